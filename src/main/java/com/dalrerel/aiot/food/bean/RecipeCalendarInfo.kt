/*
 * Holds one calendar record with recipe, product, image and timestamp strings; calColor, calCopy,
 * calCopyFontsize, calTransparent, note and remark are typed Any, so readers must cast them.
 */
package com.dalrerel.aiot.food.bean

data class RecipeCalendarInfo(
    val calColor: Any,
    val calCopy: Any,
    val calCopyFontsize: Any,
    val calDate: String,
    val calFestival: String,
    val calId: Int,
    val calTransparent: Any,
    val coverImage: String,
    val createTime: String,
    val isDel: Int,
    val lastUpdate: String,
    val modelId: String,
    val note: Any,
    val productImage: String,
    val recipeImage: String,
    val recipeName: String,
    val recipeProduct: String,
    val recipeUrl: String,
    val remark: Any
)
