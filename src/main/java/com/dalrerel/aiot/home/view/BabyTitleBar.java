/*
 * Provides a title bar with a left icon and a month-age selector that shows the month name and a
 * round baby avatar. Tapping the selector flips an expanded flag, updates the frame's and arrow's
 * selected state, and passes the new flag to the listener. The host pushes the chosen month back
 * in through setAgeMonth and can reset the expanded state through selected(). The bar's top
 * padding is set to the status bar height.
 */
package com.dalrerel.aiot.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.views.CircleImageView;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.home.R;

public class BabyTitleBar extends RelativeLayout {
    private ImageView ivLeft;
    private FrameLayout flAgeMonths;//月龄选择器
    private CircleImageView civBabyHead;
    private TextView tvAgeMonths;//月份选择提示 (月份名称)
    private ImageView ivDirection;//月龄下拉箭头

    private AgeMonthsSelectedListener ageMonthsSelectedListener;
    /**
     * Mirrors the selected state of the selector. Taps flip it, and selected() overwrites it.
     */
    private boolean isExpended;
    private int monthAge;

    public BabyTitleBar(Context context) {
        this(context, null);
    }

    public BabyTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BabyTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setBackgroundResource(R.color.white);
    }

    private void initView() {
        View.inflate(getContext(), R.layout.layout_baby_toolbar, this);
        ivLeft = findViewById(R.id.iv_left);
        flAgeMonths = findViewById(R.id.fl_age_months);
        civBabyHead = findViewById(R.id.civ_baby_head);
        tvAgeMonths = findViewById(R.id.tv_age_months);
        ivDirection = findViewById(R.id.iv_direction);

        flAgeMonths.setOnClickListener(v -> {
            // The first tap sends true to the listener and the second sends false. If the host
            // calls selected(false) in between, the next tap sends true again.
            isExpended = !isExpended;
            selected(isExpended);
            if (ageMonthsSelectedListener != null) {
                ageMonthsSelectedListener.onMonthsSelected(isExpended);
            }
        });

        // Only the top padding is replaced, with the status bar height, so the content starts
        // below the status bar while the other sides keep their padding.
        int statusHeight = SystemUtils.getDefaultStatusHeight(getContext());
        setPadding(getPaddingLeft(), statusHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setIvLeftOnClickListener(OnClickListener onClickListener) {
        ivLeft.setOnClickListener(onClickListener);
    }

    /**
     * Keeps the frame, the arrow and the flag in agreement so the next tap toggles from this
     * value.
     */
    public void selected(boolean selected) {
        flAgeMonths.setSelected(selected);
        ivDirection.setSelected(selected);
        isExpended = selected;
    }

    /**
     * monthAge is always stored. An empty name keeps the previous label text. An empty head hides
     * the avatar, and otherwise Glide loads it.
     */
    public void setAgeMonth(String monthName, String head, int monthAge) {
        this.monthAge = monthAge;

        if (!StringUtils.isEmpty(monthName)) {
            tvAgeMonths.setText(monthName);
        }

        if (!StringUtils.isEmpty(head)) {
            civBabyHead.setVisibility(VISIBLE);
            Glide.with(getContext()).load(head).into(civBabyHead);
        } else {
            civBabyHead.setVisibility(GONE);
        }
    }

    /**
     * Returns the label as currently shown. This stays whatever the layout set until a non-empty
     * name has been given to setAgeMonth.
     */
    public String getAgeMonthName() {
        return tvAgeMonths.getText().toString();
    }

    /**
     * Returns 0 until setAgeMonth has been called.
     */
    public int getMonthAge() {
        return monthAge;
    }

    public void setAgeMonthsSelectedListener(AgeMonthsSelectedListener ageMonthsSelectedListener) {
        this.ageMonthsSelectedListener = ageMonthsSelectedListener;
    }

    public interface AgeMonthsSelectedListener {
        void onMonthsSelected(boolean selected);
    }
}
