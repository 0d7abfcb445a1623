/*
 * Holds recipe and product details for sharing, with every field nullable.
 */
package com.dalrerel.aiot.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalenderShareInfo(
    val modelId: String?,
    val pid: String?,
    val recipeProduct: String?,
    val productImage: String?,
    val recipeName: String?,
    val recipeId: String?,
    val recipeImage: String?,
    val shareUrl: String?
) : Parcelable
