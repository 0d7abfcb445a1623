/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties the text when a touch is released over that icon. It registers itself as its own focus
 * listener and text watcher. Both callbacks decide whether the icon shows and route through
 * setDrawableVisible, which swaps only the right compound drawable. The touch handler checks for
 * that drawable, so clearing works only while the icon is shown.
 */
package com.android.baseconfig.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.android.baseconfig.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Captured once in init with fixed bounds, and kept even while hidden so it can be put back.
     */
    private Drawable mClearDrawable;
    /**
     * Set from the clear_visible attribute, default true; when false, neither the focus nor the
     * text callback ever shows the icon.
     */
    private boolean drawableVisible = true;
    /**
     * Resource id from the bg attribute; -1 means none, and init then falls back to a fully
     * transparent color.
     */
    int bg_resource = -1;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attrs the field defaults above stay: no background resource and the clear icon
        // enabled.
        if (null != attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.clear_edit_text);
            bg_resource = array.getResourceId(R.styleable.clear_edit_text_bg, -1);
            drawableVisible = array.getBoolean(R.styleable.clear_edit_text_clear_visible, true);
            array.recycle();
        }
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (null != attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.clear_edit_text);
            bg_resource = array.getResourceId(R.styleable.clear_edit_text_bg, -1);
            drawableVisible = array.getBoolean(R.styleable.clear_edit_text_clear_visible, true);
            array.recycle();
        }
        init();
    }

    private void init() {
        if (bg_resource != -1) {
            this.setBackgroundResource(bg_resource);
        } else {
            this.setBackgroundColor(Color.parseColor("#00ffffff"));
        }
        // Index 2 is the right drawable, so a drawableRight set in XML takes precedence over the
        // bundled icon.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.imgbuttonclear);
        }
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // Starts hidden; the icon appears only once focus and text are both present.
        setDrawableVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // clear the text when the touch is released over the clear icon
                int widthSize = getWidth();
                int rightPadSize = getTotalPaddingRight();
                int rightSize = getPaddingRight();
                int totalWidthSize = getWidth();
                // The hit zone runs from 5px left of the right padding area up to the right edge;
                // e.g. a width of 400 and a total right padding of 60 accept x strictly between
                // 335 and 400.
                boolean isInnerWidth = (event.getX() > (getWidth()
                        - getTotalPaddingRight() - 5)) && (event.getX() < ((getWidth())));
                if (isInnerWidth) {
                    this.setText("");
                }
            }
        }
        // Focus is requested on every touch event, not only on ACTION_UP, before the default
        // handling runs.
        this.requestFocus();
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Cached for onTextChanged; it only updates while this view remains its own focus
        // listener.
        this.hasFocus = hasFocus;
        if (hasFocus && getText().length() > 0 && drawableVisible) {
            setDrawableVisible(true);
        } else {
            setDrawableVisible(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    private boolean hasFocus;

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // When unfocused or disabled, the icon stays as onFocusChange last set it.
        if (hasFocus && drawableVisible) {
            setDrawableVisible(sequence.length() > 0);
        }
    }

    public void setDrawableVisible(boolean visible) {
        // Null removes the right drawable; the left, top and bottom drawables are re-read and
        // kept.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public String getInputText() {
        return this.getText().toString();
    }

    /**
     * Replaces every existing input filter with a single maximum-length filter.
     */
    public void setLength(int length) {
        InputFilter.LengthFilter[] filter = new InputFilter.LengthFilter[1];
        filter[0] = new InputFilter.LengthFilter(length);
        this.setFilters(filter);
    }

}
