/*
 * Five Wheel columns, one each for year, month, day, hour and minute, each followed by a label,
 * pick a time kept inside [minMillis, maxMillis]. Every setter that changes the time or a bound
 * ends in refresh. refresh clamps millis and gives each wheel the range its left neighbours still
 * allow. When a drag ends, the wheel calls onWheelChanged, which rebuilds millis from the five
 * wheel values and refreshes again. The style setters write the wheels' fields and then invalidate
 * or relayout them.
 */
package com.android.baseconfig.common.views.date_time_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Year / month / day / hour / minute picker made of five scroll wheels. The choice always stays
 * between the min and max time: each wheel only offers the values still reachable given the ones
 * to its left. The selected row is drawn in the theme colour at the larger text size.
 */
public class SuporDateTimePicker extends LinearLayout {

    private static final String[] LABELS = {"年", "月", "日", "时", "分"};
    /**
     * Index i means the same column in LABELS, FIELDS, wheels and labels. The order runs from
     * coarsest to finest because refresh narrows each wheel by the ones to its left and
     * onWheelChanged reads wheels[0..4] in this order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Wheel[] wheels = new Wheel[5];
    private final TextView[] labels = new TextView[5];
    private long minMillis;
    private long maxMillis;
    /**
     * After refresh, millis lies within [minMillis, maxMillis] with seconds and milliseconds zero.
     */
    private long millis;

    public SuporDateTimePicker(Context context) {
        this(context, null);
    }

    public SuporDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar c = Calendar.getInstance();
        // The default bounds are 1900-01-01 00:00 to 2100-12-31 23:59 in the device's default time
        // zone.
        c.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        minMillis = c.getTimeInMillis();
        c.set(2100, Calendar.DECEMBER, 31, 23, 59, 0);
        maxMillis = c.getTimeInMillis();
        millis = System.currentTimeMillis();
        for (int i = 0; i < 5; i++) {
            wheels[i] = new Wheel(context);
            // The year column gets weight 1.4 against 1 for the others. The labels take only their
            // text width between the columns.
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, i == 0 ? 1.4f : 1f));
            labels[i] = new TextView(context);
            labels[i].setText(LABELS[i]);
            addView(labels[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // This must run before the first layout: Wheel.onMeasure sizes itself from selectSize,
        // which stays 0 until this call.
        setTextSize(16, 18);
        refresh();
    }

    public void showLabel(boolean show) {
        for (TextView label : labels) {
            label.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        for (Wheel wheel : wheels) {
            wheel.selectedBold = bold;
            wheel.invalidate();
        }
    }

    public void setTextBold(boolean bold) {
        for (Wheel wheel : wheels) {
            wheel.textBold = bold;
            wheel.invalidate();
        }
    }

    public void setTextColor(int color) {
        for (int i = 0; i < 5; i++) {
            wheels[i].textColor = color;
            wheels[i].invalidate();
            labels[i].setTextColor(color);
        }
    }

    public void setThemeColor(int color) {
        for (Wheel wheel : wheels) {
            wheel.themeColor = color;
            wheel.invalidate();
        }
    }

    /**
     * Sizes in sp: the other rows, then the selected row.
     */
    public void setTextSize(int normalSp, int selectSp) {
        // This converts sp to px with the current density and font scale, e.g. 16sp at density 2
        // and font scale 1 gives 32px.
        float normal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, normalSp, getResources().getDisplayMetrics());
        float select = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, selectSp, getResources().getDisplayMetrics());
        for (int i = 0; i < 5; i++) {
            wheels[i].normalSize = normal;
            wheels[i].selectSize = select;
            wheels[i].requestLayout();
            // The labels use the unselected row size, passed as px because it is already
            // converted.
            labels[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, normal);
        }
    }

    public void setDefaultMillisecond(long time) {
        millis = time;
        refresh();
    }

    public void setMinMillisecond(long time) {
        minMillis = time;
        // Raising min above max pulls max up with it so the range never inverts; setMaxMillisecond
        // does the mirror of this.
        if (maxMillis < minMillis) {
            maxMillis = minMillis;
        }
        refresh();
    }

    public void setMaxMillisecond(long time) {
        maxMillis = time;
        if (minMillis > maxMillis) {
            minMillis = maxMillis;
        }
        refresh();
    }

    /**
     * The chosen time, to the minute (seconds and milliseconds are zero).
     */
    public long getMillisecond() {
        return millis;
    }

    /**
     * Clamps the choice into [min, max], then gives every wheel the range still allowed by the
     * wheels to its left: e.g. in the min year the months start at the min month.
     */
    private void refresh() {
        // A default before min becomes min and one after max becomes max, e.g. a year-1800 time
        // becomes 1900-01-01 00:00 under the default bounds.
        millis = Math.max(minMillis, Math.min(maxMillis, millis));
        Calendar sel = calendar(millis);
        Calendar lo = calendar(minMillis);
        Calendar hi = calendar(maxMillis);
        boolean atLo = true;
        boolean atHi = true;
        for (int i = 0; i < 5; i++) {
            int field = FIELDS[i];
            // Calendar months are 0-based while the wheel shows 1 to 12, so only MONTH is shifted
            // by one.
            int shift = field == Calendar.MONTH ? 1 : 0;
            // Trace with min 2020-03-15 and selection 2020-05-02. The year wheel starts at 2020
            // and atLo stays true. The month wheel starts at 3 (March), but May differs, so atLo
            // turns false. The day wheel then starts at 1.
            int from = atLo ? lo.get(field) : sel.getActualMinimum(field);
            // getActualMaximum on the selected date gives the length of its month, e.g. 29 for
            // February 2024, so the day wheel never offers a day that does not exist.
            int to = atHi ? hi.get(field) : sel.getActualMaximum(field);
            int value = sel.get(field);
            wheels[i].set(from + shift, to + shift, value + shift);
            // atLo stays true only while every wheel so far equals min's field. Once it turns
            // false, it stays false for all finer wheels.
            atLo &= value == lo.get(field);
            atHi &= value == hi.get(field);
        }
        // This writes back the clamped time with its seconds and milliseconds cut to zero.
        millis = sel.getTimeInMillis();
    }

    private void onWheelChanged() {
        // The epoch only seeds the calendar; every field the picker uses is overwritten below.
        Calendar c = calendar(0);
        c.set(Calendar.YEAR, wheels[0].value);
        // The day is set to 1 before the month changes, so getActualMaximum reads the new month
        // and an old day like 31 cannot roll the date into the following month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, wheels[1].value - 1);
        // A day past the end of the new month (e.g. 31 -> February) becomes its last day.
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].value, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, wheels[3].value);
        c.set(Calendar.MINUTE, wheels[4].value);
        millis = c.getTimeInMillis();
        // The rebuilt time may leave the range, e.g. after the year moves to the min year while
        // the month sits before the min month. refresh clamps it and re-derives every wheel's
        // range.
        refresh();
    }

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Cutting seconds and milliseconds makes every time compare at minute precision, which
        // matches what the wheels can show.
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * One column of numbers; dragging it vertically moves the selection one row per row height.
     */
    private class Wheel extends View {
        private static final int ROWS = 5;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int min;
        int max;
        int value;
        int textColor = Color.GRAY;
        int themeColor = Color.BLACK;
        float normalSize;
        float selectSize;
        boolean textBold;
        boolean selectedBold;
        /**
         * offset is the drag distance in px not yet turned into a value step. ACTION_MOVE keeps it
         * within half a row either way.
         */
        private float offset;
        private float lastY;

        Wheel(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void set(int min, int max, int value) {
            this.min = min;
            this.max = max;
            // The value is clamped into [min, max] even when the caller's value lies outside.
            this.value = Math.max(min, Math.min(max, value));
            invalidate();
        }

        private float rowHeight() {
            // The row height is twice the selected size, e.g. 18sp at density 2 gives 36px text,
            // 72px rows and a 360px wheel for five rows.
            return selectSize * 2;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            paint.setTextSize(selectSize);
            // The width fits four digits at the selected size plus padding.
            int w = (int) paint.measureText("0000") + getPaddingLeft() + getPaddingRight();
            setMeasuredDimension(resolveSize(w, widthMeasureSpec),
                    resolveSize((int) (rowHeight() * ROWS), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Rows -3 to 3 are drawn, one beyond the five visible rows on each side, so a row
            // sliding in during a drag already shows. Values outside min..max are skipped and
            // leave blank rows.
            for (int i = -ROWS / 2 - 1; i <= ROWS / 2 + 1; i++) {
                int v = value + i;
                if (v < min || v > max) {
                    continue;
                }
                boolean selected = i == 0;
                paint.setTextSize(selected ? selectSize : normalSize);
                paint.setColor(selected ? themeColor : textColor);
                paint.setTypeface((selected ? selectedBold : textBold) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                float y = cy + i * rowHeight() + offset;
                Paint.FontMetrics fm = paint.getFontMetrics();
                // Subtracting half of ascent plus descent centres the glyphs on y. Values below 10
                // get a leading zero.
                canvas.drawText(v < 10 ? "0" + v : String.valueOf(v), cx, y - (fm.ascent + fm.descent) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = event.getY();
                    // This stops the parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    offset += event.getY() - lastY;
                    lastY = event.getY();
                    float row = rowHeight();
                    // Every half row of downward drag steps the value down by one, e.g. with 72px
                    // rows an offset of 100 gives value - 1 and offset 28. At min the loop stops.
                    while (offset > row / 2 && value > min) {
                        value--;
                        offset -= row;
                    }
                    while (offset < -row / 2 && value < max) {
                        value++;
                        offset += row;
                    }
                    // At min or max the leftover drag is capped, so the column moves at most half
                    // a row past its end.
                    offset = Math.max(-row / 2, Math.min(row / 2, offset));
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // On release the partial offset is dropped. The new value reaches the picker
                    // only now, through onWheelChanged, and not during the moves.
                    offset = 0;
                    onWheelChanged();
                    return true;
                default:
                    return true;
            }
        }
    }
}
