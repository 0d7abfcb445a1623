/*
 * Holds a calendar date, id and cover image, each nullable.
 */
package com.dalrerel.aiot.food.bean

data class RecipeCalendarBean(
    val calDate: String?,
    val calId: String?,
    val coverImage: String?
)
