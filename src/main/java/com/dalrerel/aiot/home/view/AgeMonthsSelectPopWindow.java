/*
 * Shows a popup with a four-column grid of month items in which at most one item is checked at a
 * time. On creation, lastPosition is seeded from the first item that is already checked. Tapping a
 * non-header item moves the check to it, passes its name, head and age to the listener, and
 * dismisses the popup. setCheckMonth moves the check by month name without calling the listener or
 * dismissing, so the host can keep the grid in step with a choice made elsewhere.
 */
package com.dalrerel.aiot.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.common.entity.BabyAgeMonthBean;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.AgeMonthsAdapter;

import java.util.List;

public class AgeMonthsSelectPopWindow extends PopupWindow {
    private AgeMonthsAdapter monthsAdapter;
    private OnMonthSelectListener onMonthSelectListener;

    /**
     * Index of the checked item, or -1 when none is checked. Both the click handler and
     * setCheckMonth read it to uncheck the old item before checking a new one.
     */
    private int lastPosition = -1;

    public AgeMonthsSelectPopWindow(Context context, int height, List<BabyAgeMonthBean> data) {
        initView(context, data);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height);
        // Touches outside the window do not dismiss it. Only a selection or a tap on the root
        // frame closes it.
        setOutsideTouchable(false);
    }

    private void initView(Context context, List<BabyAgeMonthBean> data) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_select_age_month, null);
        FrameLayout rootView = contentView.findViewById(R.id.fl_root);
        RecyclerView rvAgeMonths = contentView.findViewById(R.id.rv_age_months);
        rvAgeMonths.setLayoutManager(new GridLayoutManager(context, 4));
        monthsAdapter = new AgeMonthsAdapter(data);
        // header rows (view type 1) span the full grid width
        monthsAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType == 1 ? 4 : 1);
        monthsAdapter.setOnItemClickListener((adapter, view, position) -> {
            BabyAgeMonthBean monthBean = monthsAdapter.getItem(position);
            // Header items (type 1) cannot be selected, so taps on them are ignored.
            if (monthBean.getItemType() == 1) {
                return;
            }

            // Clears the previous check before the new one is set, so only one item stays checked.
            if (lastPosition!= position && lastPosition>-1){
                monthsAdapter.getItem(lastPosition).setCheck(false);
                monthsAdapter.notifyItemChanged(lastPosition);
            }

            // Tapping the item that is already checked returns here. The popup stays open and the
            // listener is not called again.
            if (monthBean.isCheck()){
                return;
            }
            monthBean.setCheck(true);
            adapter.notifyItemChanged(position);
            lastPosition = position;
            if (onMonthSelectListener != null) {
                onMonthSelectListener.onMonthSelect(monthBean.getMonthAgeName(), monthBean.getHead(), monthBean.getMonthAge());
            }
            dismiss();
        });
        rvAgeMonths.setAdapter(monthsAdapter);
        // A tap that reaches the root frame outside the grid items closes the popup without
        // changing the selection.
        rootView.setOnClickListener(v -> {
            dismiss();
        });
        setContentView(contentView);

        // Only the first pre-checked item is recorded. If item 3 arrives checked, lastPosition
        // becomes 3 and the first later tap on another item unchecks it.
        for (int i=0; i<monthsAdapter.getData().size(); i++){
            BabyAgeMonthBean bean = monthsAdapter.getItem(i);
            if (bean.isCheck()){
                lastPosition = i;
                break;
            }
        }
    }

    /**
     * Matches by exact name with equals called on monthName, so monthName must not be null. If no
     * item matches, nothing changes. Re-checking the current item just refreshes it.
     */
    public void setCheckMonth(String monthName){
        if (monthsAdapter == null || monthsAdapter.getData().size() == 0){
            return;
        }
        for (int i=0; i<monthsAdapter.getData().size(); i++){
            BabyAgeMonthBean bean = monthsAdapter.getItem(i);
            if (monthName.equals(bean.getMonthAgeName())){
                if (lastPosition != i && lastPosition >-1){
                    monthsAdapter.getItem(lastPosition).setCheck(false);
                    monthsAdapter.notifyItemChanged(lastPosition);
                }

                lastPosition = i;
                bean.setCheck(true);
                monthsAdapter.notifyItemChanged(i);

                break;
            }
        }
    }

    public void setOnMonthSelectListener(OnMonthSelectListener onMonthSelectListener) {
        this.onMonthSelectListener = onMonthSelectListener;
    }

    public interface OnMonthSelectListener {
        void onMonthSelect(String monthName, String head, int monthAge);
    }
}
