/*
 * Bottom-sheet dialog that edits the analyze date and meal slot of a DietIngredientBean: initView
 * builds a seven-day grid for the current week and a two-column grid of five meal slots, each
 * preselected from the bean, and keeps one selected index per grid. The confirm button writes the
 * chosen day and slot back into that same bean object, so a caller holding it sees the new values
 * after dismissal. setDietIngredient has to be called before the views are built, because initView
 * reads the bean without a null check.
 */
package com.dalrerel.aiot.home.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.adapter.RadiusTxtAdapter;
import com.dalrerel.aiot.common.adapter.WeekAdapter;
import com.dalrerel.aiot.common.base.BaseDialogFragment;
import com.dalrerel.aiot.common.entity.CommentOption;
import com.dalrerel.aiot.common.entity.DateWeek;
import com.dalrerel.aiot.common.entity.DietIngredientBean;
import com.dalrerel.aiot.common.utils.TimeUtils;
import com.dalrerel.aiot.home.databinding.DialogEditDietTimeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class EditDietTimeDialog extends BaseDialogFragment<DialogEditDietTimeBinding> {

    private WeekAdapter weekAdapter;
    private RadiusTxtAdapter timeAdapter;
    /**
     * Index of the checked item in each grid, or -1 while none is checked; the click handlers use
     * it to uncheck the previous item so at most one stays selected.
     */
    private int weekSelectPosition = -1;
    private int timeSelectPosition = -1;
    private DietIngredientBean dietIngredient;

    public void setDietIngredient(DietIngredientBean dietIngredient) {
        this.dietIngredient = dietIngredient;
    }

    @Override
    protected void initNotify() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.dialog_fragment_base);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog has been created, so its window can be styled here: the
        // transparent background lets the layout draw its own shape, and the sheet spans the full
        // width at the bottom over a half-dimmed backdrop.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.popup_window_anim);
                if (getContext() != null) {
                    window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                }
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams p = window.getAttributes();
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                p.dimAmount = 0.5f;
                window.setAttributes(p);
            }
        }
    }

    @Override
    protected void initView() {
        // Back presses and outside touches are blocked, so only the cancel and confirm buttons
        // close the sheet.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        // Change animations are turned off so notifyItemChanged redraws a cell in place instead of
        // cross-fading; requireNonNull throws if the RecyclerView has no item animator.
        binding.rvWeeks.setLayoutManager(new GridLayoutManager(getContext(), 7));
        ((SimpleItemAnimator) Objects.requireNonNull(binding.rvWeeks.getItemAnimator())).setSupportsChangeAnimations(false);
        weekAdapter = new WeekAdapter(new ArrayList<>());
        binding.rvWeeks.setAdapter(weekAdapter);
        weekAdapter.setOnItemClickListener((adapter, view, position) -> {
            DateWeek dateWeek = weekAdapter.getItem(position);
            // Future days and the already checked day are ignored; otherwise the previous choice
            // is cleared and redrawn before the new one is checked.
            if (!dateWeek.isAfterToday() && !dateWeek.isCheck()) {
                if (weekSelectPosition > -1 && weekSelectPosition != position) {
                    weekAdapter.getItem(weekSelectPosition).setCheck(false);
                    weekAdapter.notifyItemChanged(weekSelectPosition);
                }
                weekSelectPosition = position;
                dateWeek.setCheck(true);
                weekAdapter.notifyItemChanged(position);
            }
        });
        Calendar cal = Calendar.getInstance();
        // Position 0 is Monday: i + 2 starts at Calendar.MONDAY (2), and the 7 grid columns put
        // the whole week in one row.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // Dates are compared as yyyy-MM-dd strings; the zero-padded fixed-width fields make string
        // order match date order, so compareTo > 0 means a later day.
        String current = TimeUtils.format(new Date(), "yyyy-MM-dd");
        for (int i = 0; i < 7; i++) {
            cal.set(Calendar.DAY_OF_WEEK, i + 2);
            String date = TimeUtils.format(cal.getTime(), "yyyy-MM-dd");
            boolean isCheck = date.equals(dietIngredient.getAnalyzeDate());
            if (isCheck) {
                weekSelectPosition = i;
            }
            weekAdapter.addData(new DateWeek(date, TimeUtils.formatDayByStringDate(date), date.compareTo(current) > 0, isCheck));
        }

        final String[] timeNames = new String[]{"早餐", "午餐", "下午茶", "晚餐", "夜宵"};
        List<CommentOption> times = new ArrayList<>();
        for (int i = 0; i < timeNames.length; i++) {
            // Meal types are 1-based: index i stands for type i + 1, so a stored type of 3 checks
            // the third name, and types outside 1 to 5 check nothing.
            boolean isCheck = i + 1 == dietIngredient.getLightTimeType();
            if (isCheck) {
                timeSelectPosition = i;
            }
            times.add(new CommentOption(null, timeNames[i], null, null, null, i + 1, isCheck));
        }
        timeAdapter = new RadiusTxtAdapter(times);
        binding.rvTimes.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ((SimpleItemAnimator) Objects.requireNonNull(binding.rvTimes.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.rvTimes.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommentOption commentOption = timeAdapter.getItem(position);
            // Tapping the checked slot does nothing, so a slot can be changed but never cleared.
            if (commentOption.getCheck()) {
                return;
            }
            if (timeSelectPosition > -1 && timeSelectPosition != position) {
                timeAdapter.getItem(timeSelectPosition).setCheck(false);
                timeAdapter.notifyItemChanged(timeSelectPosition);
            }
            timeSelectPosition = position;
            commentOption.setCheck(true);
            timeAdapter.notifyItemChanged(position);
        });

        binding.tvCancel.setOnClickListener(this);
        binding.tvAck.setOnClickListener(this);

    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void widgetClick(View v) {
        // Any click handled here closes the sheet; only the confirm button writes into the bean
        // first, and it always rewrites the meal type.
        if (v.getId() == com.dalrerel.aiot.home.R.id.tv_ack) {
            // If the stored date was not in this week and the user picked no day,
            // weekSelectPosition is -1 here and the stored date is kept. An unset meal slot is
            // saved as type 0.
            if (weekSelectPosition > -1) {
                dietIngredient.setAnalyzeDate(weekAdapter.getItem(weekSelectPosition).getDate());
            }
            dietIngredient.setLightTimeType(timeSelectPosition + 1);
        }
        dismiss();
    }

}
