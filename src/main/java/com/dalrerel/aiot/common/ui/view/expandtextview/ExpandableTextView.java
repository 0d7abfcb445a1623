/*
 * Vertical text block that shows at most showLines lines, three by default, with an end ellipsis
 * and an expand label below it when the text needs more. Tapping the label shows all lines and
 * hides the label, with no way back to the short form. Attributes are read before inflation so the
 * XML text reaches setText, and each setText defers the line-count check to a single pre-draw
 * pass.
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

import com.dalrerel.aiot.common.R;

public class ExpandableTextView extends LinearLayout {


    /**
     * Used when showLines is not set in XML, and always by the one-argument constructor, which
     * reads no attributes.
     */
    public static final int DEFAULT_MAX_LINES = 3;

    private TextView contentText;
    private TextView textPlus;
    private String text;
    private int showLines = DEFAULT_MAX_LINES;

    public ExpandableTextView(Context context) {
        super(context);
        initView(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
        initView(context);
    }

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

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expandable_text_view, this);
        contentText = findViewById(R.id.contentText);

        // Only registers the pre-draw check; textPlus is found on the next line, before any draw,
        // so the deferred check can use it.
        if (text != null) setText(text);
        textPlus = findViewById(R.id.textPlus);
        textPlus.setText(context.getString(R.string.expand));
        // One-way: lifts the limit and hides the label; only a later setText can cap the text and
        // show the label again.
        textPlus.setOnClickListener(v -> {
            contentText.setMaxLines(Integer.MAX_VALUE);
            textPlus.setVisibility(GONE);
        });

    }

    /**
     * Registers the listener before setting the text so that the pre-draw after this change
     * measures the new content.
     */
    public void setText(final CharSequence content) {
        contentText.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // One-shot: removed on the first call so later redraws do not recompute.
                        contentText.getViewTreeObserver()
                                .removeOnPreDrawListener(this);

                        int realLine = contentText.getLineCount();
                        int paddingLeft = contentText.getPaddingLeft();
                        int paddingRight = contentText.getPaddingRight();
                        int layoutWidth = contentText.getWidth() - paddingLeft - paddingRight;
                        // No layout or width yet: nothing is changed.
                        if (contentText.getLayout() == null || layoutWidth <= 0) {
                            return true;
                        }

                        // getLineCount can be capped by an earlier setMaxLines, so a count within
                        // the limit is checked again against an uncapped StaticLayout of the
                        // content at the padded width; e.g. 3 visible lines out of 5 needed still
                        // leads to collapse.
                        if (realLine <= showLines) {
                            int lineCountWithText = getLayout(
                                    contentText.getLayout(), content,
                                    layoutWidth).getLineCount();
                            if (lineCountWithText <= showLines) {
                                textPlus.setVisibility(GONE);
                                return true;
                            }
                        }


                        // The content overflows showLines: clip it with an ellipsis and offer the
                        // expand label.
                        contentText.setMaxLines(showLines);
                        contentText.setEllipsize(TextUtils.TruncateAt.END);
                        textPlus.setVisibility(VISIBLE);


                        return true;
                    }
                });

        contentText.setText(content);

    }

    /**
     * Measuring helper that uses the live layout's paint and line spacing, with includepad false.
     */
    private static Layout getLayout(Layout layout, CharSequence text,
                                    int layoutWidth) {
        return new StaticLayout(text, layout.getPaint(), layoutWidth,
                Layout.Alignment.ALIGN_NORMAL, layout.getSpacingMultiplier(),
                layout.getSpacingAdd(), false);
    }

}
