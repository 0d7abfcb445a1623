package com.dalrerel.md_video.entity;

import com.android.baseconfig.base.DataApiResult;

import java.util.List;

/**
 * One page of the video feed.
 */
public class VideoListBean extends DataApiResult<List<VideoItemInfoBean>> {

    /**
     * Returns the page items held in DataApiResult's list field.
     */
    public List<VideoItemInfoBean> getList() {
        return list;
    }
}
