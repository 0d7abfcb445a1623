/*
 * Carries a list of media items plus the index to open first, passed between components through a
 * Parcel. The outer bean parcels the int position before the typed list, and each nested
 * MediaPreviewEntity parcels its type before its url; each Parcel constructor reads back in
 * exactly that order. The nested CREATOR is what createTypedArrayList uses to rebuild each list
 * element.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaPreviewInfoBean implements Parcelable {
    private List<MediaPreviewEntity> mediaUrls;
    /**
     * 需要跳转到第几张图片
     */
    private int position;

    public MediaPreviewInfoBean() {

    }

    protected MediaPreviewInfoBean(Parcel in) {
        this.position = in.readInt();
        // Pairs with writeTypedList: a null list is written as length -1 and comes back null,
        // while an empty list comes back as an empty ArrayList.
        this.mediaUrls = in.createTypedArrayList(MediaPreviewEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeTypedList(this.mediaUrls);
    }

    public List<MediaPreviewEntity> getMediaUrls() {
        return mediaUrls;
    }

    public void setMediaUrls(List<MediaPreviewEntity> mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Stored as given, with no check against the size of mediaUrls, so callers must keep it within
     * the list's range.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public static final Creator<MediaPreviewInfoBean> CREATOR = new Creator<MediaPreviewInfoBean>() {
        @Override
        public MediaPreviewInfoBean createFromParcel(Parcel source) {
            return new MediaPreviewInfoBean(source);
        }

        @Override
        public MediaPreviewInfoBean[] newArray(int size) {
            return new MediaPreviewInfoBean[size];
        }
    };

    public static class MediaPreviewEntity implements Parcelable {
        private String url;
        /**
         * setType accepts any int and it is parceled as is; TYPE_IMAGE (1) and TYPE_VIDEO (2) are
         * the two values this class defines.
         */
        private int type;
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_VIDEO = 2;

        public MediaPreviewEntity() {

        }

        protected MediaPreviewEntity(Parcel in) {
            this.type = in.readInt();
            this.url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.url);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static final Creator<MediaPreviewEntity> CREATOR = new Creator<MediaPreviewEntity>() {
            @Override
            public MediaPreviewEntity createFromParcel(Parcel source) {
                return new MediaPreviewEntity(source);
            }

            @Override
            public MediaPreviewEntity[] newArray(int size) {
                return new MediaPreviewEntity[size];
            }
        };
    }
}
