/*
 * Shows text cut to a set number of lines with a trailing ellipsis and a separate expand label;
 * tapping the label reveals the full text and hides the label. setText stores the full string and
 * registers a one-shot pre-draw listener, so truncation is measured after layout against the real
 * width, trimming until text plus ellipsis plus label fit in showLines. isExpand is shared between
 * that listener and the click handler: once set, new text is shown in full. An
 * ExpandStatusListener is told the new state after each tap.
 */
package com.dalrerel.aiot.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrerel.aiot.common.ui.view.moretext.utils.PublicMethod;
import com.dalrerel.aiot.home.R;

public class ExpandTextView extends RelativeLayout {

    private TextView contentText;
    private TextView textPlus;

    private boolean isExpand;
    public static final int DEFAULT_MAX_LINES = 3;
    /**
     * Line limit from the showLines attribute, default 3; it stays 0 with the one-argument
     * constructor, which skips initAttrs, and then no truncation happens.
     */
    private int showLines;
    private ExpandStatusListener expandStatusListener;
    /**
     * Full, untrimmed text; contentText may show only a trimmed copy, so expanding restores from
     * here.
     */
    private String text;

    private static final String EXPAND_TEXT = "展开";

    private static final String ELLIPSIS_NORMAL = "…";

    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.ExpandTextView, 0, 0);
        try {
            showLines = typedArray.getInt(R.styleable.ExpandTextView_showLines,
                    DEFAULT_MAX_LINES);
            // Null when the attribute is absent; initView calls setText only when it is set.
            text = (String) typedArray.getText(R.styleable.ExpandTextView_text_content);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_text, this);
        contentText = findViewById(R.id.contentText);
        // setText can run here before textPlus is assigned because its listener reads textPlus
        // only at draw time, after initView has finished.
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        if (text != null) {
            setText(text);
        }

        textPlus = findViewById(R.id.textPlus);
        textPlus.setOnClickListener(view -> {
                    String plusTips = textPlus.getText().toString().trim();
                    // The label's text decides the direction: showing EXPAND_TEXT means the text
                    // is collapsed.
                    if (EXPAND_TEXT.equals(plusTips)) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        // Puts back the stored full text, replacing the trimmed copy and its
                        // ellipsis.
                        contentText.setText(text);
                        textPlus.setVisibility(GONE);
                        setExpand(true);
                    } else {
                        contentText.setMaxLines(showLines);
                        setExpand(false);
                    }
                    if (expandStatusListener != null) {
                        expandStatusListener.statusChange(isExpand());
                    }
                }
        );
    }

    public void setText(final CharSequence content) {

        this.text = content.toString();

        ViewTreeObserver observer = contentText.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the measurement runs once per setText call; the setText calls
                // below would otherwise trigger it again on the next draw.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);

                if (showLines > 0 && contentText.getLineCount() > showLines) {

                    if (isExpand) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        textPlus.setText(EXPAND_TEXT);
                        textPlus.setVisibility(View.GONE);
                    } else {
                        // Offset just past the last visible line, e.g. showLines 3 with lines
                        // ending at 60, 120 and 180 characters gives 180.
                        int lineEndIndex = contentText.getLayout().getLineEnd(showLines - 1);

                        // 获取到文字的真实长度
                        int paddingLeft = contentText.getPaddingLeft();
                        int paddingRight = contentText.getPaddingRight();
                        int textWidth = contentText.getWidth() - paddingLeft - paddingRight;
                        String trimText = content.subSequence(0, lineEndIndex).toString();

                        //根据加入尾部的文字计算是否超过显示行数限制，超过则逐字去除
                        Layout tempLayout = getLayout(contentText.getLayout(), trimText + ELLIPSIS_NORMAL + EXPAND_TEXT, textWidth);
                        // Each pass drops the last character and re-measures; trimText's length
                        // equals lineEndIndex at the top of every pass, so charAt reads its last
                        // character, and if PublicMethod flags it as emoji two more go, e.g. 180
                        // becomes 177 instead of 179.
                        while (tempLayout.getLineCount() > showLines) {
                            lineEndIndex--;
                            if (PublicMethod.INSTANCE.isEmojiCharacter(trimText.charAt(lineEndIndex))) {
                                lineEndIndex = lineEndIndex - 2;
                            }
                            trimText = trimText.substring(0, lineEndIndex);
                            tempLayout = getLayout(contentText.getLayout(), trimText + ELLIPSIS_NORMAL + EXPAND_TEXT, textWidth);
                        }

                        // 加入展开文字
                        contentText.setMaxLines(showLines);
                        textPlus.setText(EXPAND_TEXT);
                        textPlus.setVisibility(View.VISIBLE);
                        // contentText gets only the trimmed text and ellipsis; EXPAND_TEXT is
                        // shown by the separate label, which is why the measurement above reserved
                        // room for it.
                        contentText.setText(String.format("%s%s", trimText, ELLIPSIS_NORMAL));

                        // -99 is below any line width, so the loop ends with the widest of the
                        // first showLines lines.
                        float rightMargin = -99;

                        for (int i = 0; i < showLines; i++) {
                            float m = contentText.getLayout().getLineWidth(i);
                            if (m > rightMargin) {
                                rightMargin = m;
                            }
                        }

                        rightMargin = textWidth - rightMargin;

                        float textSize = contentText.getPaint().getTextSize();
                        if (rightMargin > 1 && rightMargin < textSize) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textPlus.getLayoutParams();
                            layoutParams.rightMargin = (int) rightMargin;
                            textPlus.setLayoutParams(layoutParams);
                        }

                    }
                } else {
                    // Text that fits within the limit needs no label.
                    textPlus.setVisibility(View.GONE);
                }
                // Returning true lets this frame draw.
                return true;
            }
        });
        contentText.setText(content);
    }

    /**
     * static Layout构造器
     */
    private static Layout getLayout(Layout layout, CharSequence sourceText, int textWidth) {
        // Measures text without touching contentText: a throwaway StaticLayout using the live
        // layout's paint and line spacing, with includePad false.
        return new StaticLayout(
                sourceText,
                layout.getPaint(),
                textWidth,
                Layout.Alignment.ALIGN_NORMAL,
                layout.getSpacingMultiplier(),
                layout.getSpacingAdd(),
                false);
    }

    public void setExpand(boolean expand) {
        // Only stores the flag; it takes effect in the next setText measurement.
        isExpand = expand;

    }

    public boolean isExpand() {
        return isExpand;
    }


    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns what the expand label's dispatch returns, so this layout consumes a touch only
        // when that label does.
        return textPlus.dispatchTouchEvent(event);
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

}
