/*
 * Shows one growth record per row: the date and age, the three measurements, and a label under
 * each. The label turns to a highlight color when a value lies above the record's own upper bound
 * (getHeight3 and its siblings) or below its lower bound (getHeightMinus3 and its siblings).
 */
package com.dalrerel.aiot.home.apdater;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.entity.BabyGrowsRecord;
import com.dalrerel.aiot.home.R;

import java.util.List;

public class BabyRecordAdapter extends BaseQuickAdapter<BabyGrowsRecord, BaseViewHolder> {

    public BabyRecordAdapter(List<BabyGrowsRecord> list) {
        super(R.layout.item_baby_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyGrowsRecord item) {
        // Every dash in the record date becomes a dot, and the age follows after one space.
        String date = item.getRecordDate().replaceAll("-", ".") + " " + item.getAge();
        helper.setText(R.id.tv_date, date);
        helper.setText(R.id.tv_height, formatZero(item.getHeight()))
                .setText(R.id.tv_weight, formatZero(item.getWeight()))
                .setText(R.id.tv_head_circumference, formatZero(item.getHeadCircumference()));

        // Above getHeight3 marks the height high and below getHeightMinus3 marks it low; weight
        // and head circumference follow the same pattern with their own bounds.
        float height = item.getHeight();
        if (height > item.getHeight3()) {
            helper.setText(R.id.tv_height_sub, "身高偏高");
            helper.setTextColor(R.id.tv_height_sub, Color.parseColor("#FC884C"));
        } else if (height < item.getHeightMinus3() && height > 0) {
            helper.setText(R.id.tv_height_sub, "身高偏低");
            helper.setTextColor(R.id.tv_height_sub, Color.parseColor("#FC884C"));
        } else {
            helper.setText(R.id.tv_height_sub, "身高");
            helper.setTextColor(R.id.tv_height_sub, Color.parseColor("#999999"));
        }

        float weight = item.getWeight();
        if (weight > item.getWeight3()) {
            helper.setText(R.id.tv_weight_sub, "体重偏重");
            helper.setTextColor(R.id.tv_weight_sub, Color.parseColor("#FC884C"));
        } else if (weight < item.getWeightMinus3() && weight > 0) {
            helper.setText(R.id.tv_weight_sub, "体重偏轻");
            helper.setTextColor(R.id.tv_weight_sub, Color.parseColor("#FC884C"));
        } else {
            helper.setText(R.id.tv_weight_sub, "体重");
            helper.setTextColor(R.id.tv_weight_sub, Color.parseColor("#999999"));
        }

        float headCircumference = item.getHeadCircumference();
        if (headCircumference > item.getHeadCircumference3()) {
            helper.setText(R.id.tv_head_circumference_sub, "头围偏大");
            helper.setTextColor(R.id.tv_head_circumference_sub, Color.parseColor("#FC884C"));
        } else if (headCircumference < item.getHeadCircumferenceMinus3() && headCircumference > 0) {
            helper.setText(R.id.tv_head_circumference_sub, "头围偏小");
            helper.setTextColor(R.id.tv_head_circumference_sub, Color.parseColor("#FC884C"));
        } else {
            helper.setText(R.id.tv_head_circumference_sub, "头围");
            helper.setTextColor(R.id.tv_head_circumference_sub, Color.parseColor("#999999"));
        }
    }

    /**
     * Positive values print with Float's default formatting, e.g. 75.5 gives "75.5" and 12 gives
     * "12.0"; zero or negative gives "--".
     */
    private String formatZero(float value) {
        if (value > 0) {
            return String.valueOf(value);
        }

        return "--";
    }
}
