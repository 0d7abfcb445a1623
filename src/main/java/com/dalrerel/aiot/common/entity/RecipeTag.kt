/*
 * Holds a recipe classification name with a mutable check flag and pid.
 */
package com.dalrerel.aiot.common.entity

data class RecipeTag(
    val classificationName: String?,
    var isCheck: Boolean = false,
    var pid: String = ""
)
