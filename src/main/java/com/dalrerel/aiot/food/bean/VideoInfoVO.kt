/*
 * Mutable holder of one video's metadata; the time-mark list and each of its entries may be null.
 */
package com.dalrerel.aiot.food.bean

data class VideoInfoVO(
    var videoFps: Int?,
    var videoHeight: Int?,
    var videoId: String?,
    var videoLong: Int?,
    var videoName: String?,
    var videoSize: Int?,
    var videoTimeSet: List<VideoTimeSet?>?,
    var videoWidth: Int?,
)
