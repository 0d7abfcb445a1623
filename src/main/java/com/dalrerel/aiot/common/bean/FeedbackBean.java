/*
 * Holds one feedback entry (question type, content text, time string and a list of uploaded image
 * results) and carries it between Android components as a Parcelable. writeToParcel writes the
 * four fields and the Parcel constructor reads them back in the same order, and CREATOR calls that
 * constructor to rebuild instances, so all three must change together.
 */
package com.dalrerel.aiot.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrerel.aiot.common.entity.UploadResultBean;

import java.util.List;

public class FeedbackBean implements Parcelable {

    String questionType;
    String fbContent;
    String fbTime;
    /**
     * Image list is parcelled as a plain list; its elements are Serializable.
     */
    List<UploadResultBean> boosTFeedbackImages;

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getFbContent() {
        return fbContent;
    }

    public void setFbContent(String fbContent) {
        this.fbContent = fbContent;
    }

    public String getFbTime() {
        return fbTime;
    }

    public void setFbTime(String fbTime) {
        this.fbTime = fbTime;
    }

    public List<UploadResultBean> getBoosTFeedbackImages() {
        return boosTFeedbackImages;
    }

    public void setBoosTFeedbackImages(List<UploadResultBean> boosTFeedbackImages) {
        this.boosTFeedbackImages = boosTFeedbackImages;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields need special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly, since
        // a Parcel stores values by position and not by name.
        dest.writeString(this.questionType);
        dest.writeString(this.fbContent);
        dest.writeString(this.fbTime);
        // writeList writes the list length and then each element tagged with its type, so a null
        // list is written as a null marker.
        dest.writeList(this.boosTFeedbackImages);
    }

    public FeedbackBean() {
    }

    protected FeedbackBean(Parcel in) {
        this.questionType = in.readString();
        this.fbContent = in.readString();
        this.fbTime = in.readString();
        // readArrayList needs the element class loader to rebuild UploadResultBean items; it
        // returns a raw ArrayList, so the assignment is unchecked.
        this.boosTFeedbackImages = in.readArrayList(UploadResultBean.class.getClassLoader());
    }

    public static final Creator<FeedbackBean> CREATOR = new Creator<FeedbackBean>() {
        @Override
        public FeedbackBean createFromParcel(Parcel source) {
            return new FeedbackBean(source);
        }

        @Override
        public FeedbackBean[] newArray(int size) {
            return new FeedbackBean[size];
        }
    };
}
