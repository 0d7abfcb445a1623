/*
 * Immutable record of an icon, id and text, all non-null strings.
 */
package com.dalrerel.aiot.common.entity

data class ChefInfoVO(
    val chefIcon: String,
    val chefId: String,
    val chefText: String
)
