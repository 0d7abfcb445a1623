/*
 * Carries a vote screen's configuration as a Parcelable so it can travel in an Intent or Bundle:
 * button and message texts, two picture URLs, a vote limit and a vote type. Its only constructor
 * reads from a Parcel, so code outside its package and subclasses gets instances through CREATOR,
 * and the setters then adjust the fields.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteConfigBean implements Parcelable {

    private String rankButtonText;
    private String rankPictureUrl;
    private String successButtonText;
    private String successSubText;
    private String successText;
    private int voteLimitNum;
    private String votePictureUrl;
    private int voteType;

    /**
     * Reads six strings and two ints interleaved in the same order writeToParcel writes them.
     * voteLimitNum comes sixth and voteType last, so moving either int in one method alone would
     * make a string read consume int data.
     */
    protected VoteConfigBean(Parcel in) {
        rankButtonText = in.readString();
        rankPictureUrl = in.readString();
        successButtonText = in.readString();
        successSubText = in.readString();
        successText = in.readString();
        voteLimitNum = in.readInt();
        votePictureUrl = in.readString();
        voteType = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR; newArray returns an array of nulls sized for
     * typed-array unmarshalling.
     */
    public static final Creator<VoteConfigBean> CREATOR = new Creator<VoteConfigBean>() {
        @Override
        public VoteConfigBean createFromParcel(Parcel in) {
            return new VoteConfigBean(in);
        }

        @Override
        public VoteConfigBean[] newArray(int size) {
            return new VoteConfigBean[size];
        }
    };

    public String getRankButtonText() {
        return rankButtonText;
    }

    public void setRankButtonText(String rankButtonText) {
        this.rankButtonText = rankButtonText;
    }

    public String getRankPictureUrl() {
        return rankPictureUrl;
    }

    public void setRankPictureUrl(String rankPictureUrl) {
        this.rankPictureUrl = rankPictureUrl;
    }

    public String getSuccessButtonText() {
        return successButtonText;
    }

    public void setSuccessButtonText(String successButtonText) {
        this.successButtonText = successButtonText;
    }

    public String getSuccessSubText() {
        return successSubText;
    }

    public void setSuccessSubText(String successSubText) {
        this.successSubText = successSubText;
    }

    public String getSuccessText() {
        return successText;
    }

    public void setSuccessText(String successText) {
        this.successText = successText;
    }

    public int getVoteLimitNum() {
        return voteLimitNum;
    }

    public void setVoteLimitNum(int voteLimitNum) {
        this.voteLimitNum = voteLimitNum;
    }

    public String getVotePictureUrl() {
        return votePictureUrl;
    }

    public void setVotePictureUrl(String votePictureUrl) {
        this.votePictureUrl = votePictureUrl;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. describeContents above returns 0 because nothing written here is a file
     * descriptor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rankButtonText);
        dest.writeString(rankPictureUrl);
        dest.writeString(successButtonText);
        dest.writeString(successSubText);
        dest.writeString(successText);
        dest.writeInt(voteLimitNum);
        dest.writeString(votePictureUrl);
        dest.writeInt(voteType);
    }
}
