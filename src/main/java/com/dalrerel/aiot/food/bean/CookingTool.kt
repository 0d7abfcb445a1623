/*
 * Wraps one nullable string; equality depends only on that value.
 */
package com.dalrerel.aiot.food.bean

data class CookingTool(
    var cookingTool : String?
)
