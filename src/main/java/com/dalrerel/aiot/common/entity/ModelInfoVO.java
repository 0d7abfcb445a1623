package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Describes one product model: applet id, display name and picture, sub-type code, id and name,
 * network type, pid, recipe package id and status, exclusive and bound flags, a selection flag,
 * plus lists of recipe SKUs and recipe weights. It is Parcelable: writeToParcel writes thirteen
 * scalar fields in a fixed order, each boolean as one byte, and the protected Parcel constructor
 * reads them back in the same order. The two list fields appear only in their getters and setters.
 */
public class ModelInfoVO implements Parcelable {
    /**
     * 小程序id
     */
    private String appletId;
    /**
     * 菜谱SKU
     */
    private List<RecipeSkuVO> recipeSkuVO;
    /**
     * 智能出品菜谱权重
     */
    private List<RecipeWeight> recipeWeightList;
    /**
     * 是否专属
     */
    private boolean exclusive;
    /**
     * 是否绑定
     */
    private boolean mineStatus;
    /**
     * 产品中文名
     */
    private String modelDisplayName;
    /**
     * 产品图片
     */
    private String modelPicture;
    /**
     * 产品小类编码
     */
    private String modelSubTypeCode;
    /**
     * 产品小类id
     */
    private String modelSubTypeId;
    /**
     * 产品小类显示化名
     */
    private String modelSubTypeName;
    /**
     * 产品支持的连接方式
     */
    private int networkType;
    /**
     * pid
     */
    private String pid;
    /**
     * 菜谱套餐id
     */
    private String recipeProductId;
    /**
     * 菜谱套餐状态
     */
    private int recipeProductStatus;
    /**
     * 该字段是用于区分用户点击了哪个一体机
     */
    private boolean select;

    /**
     * No no-argument constructor is declared, so code outside this package and its subclasses gets
     * instances through CREATOR; reads here must follow writeToParcel's order exactly.
     */
    protected ModelInfoVO(Parcel in) {
        appletId = in.readString();
        // Each boolean travels as one byte; any nonzero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        exclusive = in.readByte() != 0;
        mineStatus = in.readByte() != 0;
        modelDisplayName = in.readString();
        modelPicture = in.readString();
        modelSubTypeCode = in.readString();
        modelSubTypeId = in.readString();
        modelSubTypeName = in.readString();
        networkType = in.readInt();
        pid = in.readString();
        recipeProductId = in.readString();
        recipeProductStatus = in.readInt();
        select = in.readByte() != 0;
    }

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public boolean isMineStatus() {
        return mineStatus;
    }

    public void setMineStatus(boolean mineStatus) {
        this.mineStatus = mineStatus;
    }

    public String getModelDisplayName() {
        return modelDisplayName;
    }

    public void setModelDisplayName(String modelDisplayName) {
        this.modelDisplayName = modelDisplayName;
    }

    public String getModelPicture() {
        return modelPicture;
    }

    public void setModelPicture(String modelPicture) {
        this.modelPicture = modelPicture;
    }

    public String getModelSubTypeCode() {
        return modelSubTypeCode;
    }

    public void setModelSubTypeCode(String modelSubTypeCode) {
        this.modelSubTypeCode = modelSubTypeCode;
    }

    public String getModelSubTypeId() {
        return modelSubTypeId;
    }

    public void setModelSubTypeId(String modelSubTypeId) {
        this.modelSubTypeId = modelSubTypeId;
    }

    public String getModelSubTypeName() {
        return modelSubTypeName;
    }

    public void setModelSubTypeName(String modelSubTypeName) {
        this.modelSubTypeName = modelSubTypeName;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRecipeProductId() {
        return recipeProductId;
    }

    public void setRecipeProductId(String recipeProductId) {
        this.recipeProductId = recipeProductId;
    }

    public int getRecipeProductStatus() {
        return recipeProductStatus;
    }

    public void setRecipeProductStatus(int recipeProductStatus) {
        this.recipeProductStatus = recipeProductStatus;
    }

    /**
     * Returns the stored list reference, so edits by the caller change this object's list.
     */
    public List<RecipeSkuVO> getRecipeSkuVO() {
        return recipeSkuVO;
    }

    public void setRecipeSkuVO(List<RecipeSkuVO> recipeSkuVO) {
        this.recipeSkuVO = recipeSkuVO;
    }

    public List<RecipeWeight> getRecipeWeightList() {
        return recipeWeightList;
    }

    public void setRecipeWeightList(List<RecipeWeight> recipeWeightList) {
        this.recipeWeightList = recipeWeightList;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this in-memory flag; a copy already made through a Parcel keeps the value it
     * had when written.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format that ModelInfoVO(Parcel) reads; inserting a field in one
     * method but not the other shifts every later read, for example reading a string where the int
     * networkType was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appletId);
        dest.writeByte((byte) (exclusive ? 1 : 0));
        dest.writeByte((byte) (mineStatus ? 1 : 0));
        dest.writeString(modelDisplayName);
        dest.writeString(modelPicture);
        dest.writeString(modelSubTypeCode);
        dest.writeString(modelSubTypeId);
        dest.writeString(modelSubTypeName);
        dest.writeInt(networkType);
        dest.writeString(pid);
        dest.writeString(recipeProductId);
        dest.writeInt(recipeProductStatus);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    /**
     * The required public static CREATOR; ModelInfoVOList rebuilds its elements through it with
     * createTypedArrayList.
     */
    public static final Creator<ModelInfoVO> CREATOR = new Creator<ModelInfoVO>() {
        @Override
        public ModelInfoVO createFromParcel(Parcel in) {
            return new ModelInfoVO(in);
        }

        @Override
        public ModelInfoVO[] newArray(int size) {
            return new ModelInfoVO[size];
        }
    };
}
