/*
 * Parcelable holder for a meal's title, sub title and FoodVo list, with plain getters and setters.
 * Parceling writes the two strings and then the list. The Parcel constructor reads them back in
 * the same order, so any new field must go at the same position on both sides.
 */
package com.dalrerel.aiot.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrerel.aiot.common.entity.FoodVo;

import java.util.ArrayList;
import java.util.List;

/**
 * One meal of a baby plan day (title such as "早餐", a suggested time as sub title) and its foods.
 */
public class BabyPlanBean implements Parcelable {
    /**
     * Android uses this to rebuild beans passed through Intents or Bundles.
     */
    public static final Creator<BabyPlanBean> CREATOR = new Creator<BabyPlanBean>() {
        @Override
        public BabyPlanBean createFromParcel(Parcel in) {
            return new BabyPlanBean(in);
        }

        @Override
        public BabyPlanBean[] newArray(int size) {
            return new BabyPlanBean[size];
        }
    };
    private String title;
    private String subTitle;
    private List<FoodVo> list;

    public BabyPlanBean() {
    }

    protected BabyPlanBean(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        // A new list is always created before reading, so after unparceling the list is never
        // null.
        list = new ArrayList<>();
        // FoodVo's class loader lets readList rebuild the items. Each item must be a type Parcel
        // can write for writeList to succeed.
        in.readList(list, FoodVo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeList(list);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public List<FoodVo> getList() {
        return list;
    }

    public void setList(List<FoodVo> list) {
        this.list = list;
    }
}
