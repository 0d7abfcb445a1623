/*
 * Horizontal row of an optional title, a body text and a toggle label. The body is cut to
 * showLines lines with an end ellipsis when it would wrap past them, and tapping the toggle
 * switches between the full text and the cut text. The line limit and the initial text come from
 * XML attributes, which are read before the layout is inflated so that initView can pass the XML
 * text to setText. Each setText call registers a one-shot pre-draw check that measures the text
 * once the view has a width and decides whether the toggle is shown.
 */
package com.dalrerel.aiot.common.ui.view.expandtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.R;

public class ExpandableEnhanceTextView extends LinearLayout {


    /**
     * Lines shown while collapsed when no showLines attribute is given, and always for views built
     * with the one-argument constructor, which reads no attributes.
     */
    public static final int DEFAULT_MAX_LINES = 2;

    private TextView contentText;
    private TextView tvTitle;
    private TextView textPlus;
    private String text;
    private int showLines = DEFAULT_MAX_LINES;

    public ExpandableEnhanceTextView(Context context) {
        super(context);
        initView(context);
    }

    public ExpandableEnhanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView(context);
    }

    public ExpandableEnhanceTextView(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
        initView(context);
    }

    /**
     * Must run before initView, because initView reads text to fill the body; the TypedArray is
     * recycled in finally even if a read throws.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext()
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);

        try {
            showLines = typedArray.getInt(R.styleable.ExpandTextView_showLines, DEFAULT_MAX_LINES);
            text = (String) typedArray.getText(R.styleable.ExpandTextView_text_content);

        } finally {
            typedArray.recycle();
        }

    }

    private void initView(final Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_enhance_expandable_text_view, this);
        tvTitle = findViewById(R.id.tvTitle);
        contentText = findViewById(R.id.contentText);
        // setText only registers a listener here; textPlus is found on the next line, before any
        // draw, so the deferred check can use it.
        if (text != null) setText(text);
        textPlus = findViewById(R.id.textPlus);
        textPlus.setText(context.getString(R.string.expand));
        textPlus.setOnClickListener(v -> {
            String textContent = textPlus.getText().toString();
            // The toggle's current label holds the state: while it reads the expand string the
            // body is collapsed, so a tap lifts the limit; otherwise the tap restores showLines.
            if (context.getString(R.string.expand).equals(textContent)) {
                contentText.setMaxLines(Integer.MAX_VALUE);
                textPlus.setText(context.getString(R.string.collapse));
            } else {
                contentText.setMaxLines(showLines);
                textPlus.setText(context.getString(R.string.expand));
            }
        });
    }

    /**
     * The line count is only known after layout, so the decision is deferred to the next pre-draw
     * pass; the listener is registered before the text is set so that it sees the layout built for
     * this content.
     */
    public void setText(final CharSequence content) {
        contentText.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removed first so the check runs once per setText call, not on every
                        // frame.
                        contentText.getViewTreeObserver()
                                .removeOnPreDrawListener(this);

                        int realLine = contentText.getLineCount();
                        int paddingLeft = contentText.getPaddingLeft();
                        int paddingRight = contentText.getPaddingRight();
                        int layoutWidth = contentText.getWidth() - paddingLeft - paddingRight;
                        // Before the first layout, or with no usable width, the text is left as is
                        // and the toggle keeps its current visibility.
                        if (contentText.getLayout() == null || layoutWidth <= 0) {
                            return true;
                        }

                        // getLineCount may already reflect an earlier maxLines cap, so a short
                        // count is confirmed by laying out the content uncapped at the same width
                        // and paint; e.g. with showLines 2, a text shown on 2 lines but needing 4
                        // falls through and stays collapsed.
                        if (realLine <= showLines) {
                            int lineCountWithText = getLayout(
                                    contentText.getLayout(), content,
                                    layoutWidth).getLineCount();
                            if (lineCountWithText <= showLines) {
                                textPlus.setVisibility(GONE);
                                return true;
                            }
                        }


                        // Reached when the text needs more than showLines lines: it is cut with an
                        // end ellipsis and the toggle is shown.
                        contentText.setMaxLines(showLines);
                        contentText.setEllipsize(TextUtils.TruncateAt.END);
                        textPlus.setVisibility(VISIBLE);


                        return true;
                    }
                });

        contentText.setText(content);

    }

    /**
     * An empty or null title leaves the title view as it is, visible or hidden.
     */
    public void setTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }
    }

    public void setContentTextGone() {
        contentText.setVisibility(GONE);
        textPlus.setVisibility(GONE);
    }

    /**
     * Builds an uncapped layout of text with the given layout's paint and line spacing, used only
     * to count the lines the full content needs at this width.
     */
    private static Layout getLayout(Layout layout, CharSequence text,
                                    int layoutWidth) {
        return new StaticLayout(text, layout.getPaint(), layoutWidth,
                Layout.Alignment.ALIGN_NORMAL, layout.getSpacingMultiplier(),
                layout.getSpacingAdd(), false);
    }

}
