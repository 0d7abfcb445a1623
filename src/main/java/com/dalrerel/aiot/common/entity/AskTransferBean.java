/*
 * Carries a question's target data (ask type, pid, uid, model, recipe and image fields) between
 * Android components by implementing Parcelable. writeToParcel flattens the fields in a fixed
 * order. CREATOR rebuilds an instance through the Parcel constructor, which reads the fields back
 * in that same order. The getters and setters only store and return values.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AskTransferBean implements Parcelable {

    private int askType;
    private String pid;
    private String uid;
    private String modelName;
    private String modelPicture;
    private String recipeId;
    private String recipeName;
    private String smallLandscape;
    private String salesModelName;

    public AskTransferBean() {
    }

    /**
     * Reads must follow writeToParcel exactly: one int, then eight strings in the same sequence.
     * If a field is added on one side only, every later read shifts; for example, recipeName would
     * receive smallLandscape's value.
     */
    protected AskTransferBean(Parcel in) {
        askType = in.readInt();
        pid = in.readString();
        uid = in.readString();
        modelName = in.readString();
        modelPicture = in.readString();
        recipeId = in.readString();
        recipeName = in.readString();
        smallLandscape = in.readString();
        salesModelName = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling the class, so renaming
     * or removing it breaks unparceling.
     */
    public static final Creator<AskTransferBean> CREATOR = new Creator<AskTransferBean>() {
        @Override
        public AskTransferBean createFromParcel(Parcel in) {
            return new AskTransferBean(in);
        }

        @Override
        public AskTransferBean[] newArray(int size) {
            return new AskTransferBean[size];
        }
    };

    public int getAskType() {
        return askType;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelPicture() {
        return modelPicture;
    }

    public void setModelPicture(String modelPicture) {
        this.modelPicture = modelPicture;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getSmallLandscape() {
        return smallLandscape;
    }

    public void setSmallLandscape(String smallLandscape) {
        this.smallLandscape = smallLandscape;
    }

    public String getSalesModelName() {
        return salesModelName;
    }

    public void setSalesModelName(String salesModelName) {
        this.salesModelName = salesModelName;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back as null, so unset strings
        // round-trip unchanged, and an unset askType arrives as 0.
        dest.writeInt(askType);
        dest.writeString(pid);
        dest.writeString(uid);
        dest.writeString(modelName);
        dest.writeString(modelPicture);
        dest.writeString(recipeId);
        dest.writeString(recipeName);
        dest.writeString(smallLandscape);
        dest.writeString(salesModelName);
    }
}
