package com.dalrerel.md_video.entity;

/**
 * Reply of the comment-like call (commThumbs); callers only check that it succeeded.
 */
public class VideoCommThumbsBean {
}
