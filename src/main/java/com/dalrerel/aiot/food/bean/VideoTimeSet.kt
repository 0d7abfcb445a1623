/*
 * Mutable holder for one time mark with a description; every field is nullable.
 */
package com.dalrerel.aiot.food.bean

data class VideoTimeSet(
    var description: String?,
    var secondNode: Int?,
    var timeHour: Int?,
    var timeMinute: Int?,
    var timeSecone: Int?,
)
