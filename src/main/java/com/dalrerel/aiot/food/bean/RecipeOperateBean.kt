/*
 * Holds one record of recipe data as a plain mutable value with no logic of its own: counts,
 * status codes, yes/no flags, image and video strings, and nested objects and lists of other
 * types. Any property may be null, so readers must null-check each value before use.
 */
package com.dalrerel.aiot.food.bean

/**
 * None of the 41 constructor parameters has a default, so every call must pass all of them, using
 * null where a value is absent. The generated equals, hashCode, toString and copy use all 41
 * properties.
 */
data class RecipeOperateBean (
    var activationTime: String?,
    var appointment: Int?,
    var basketWhetherUserParticipate: Boolean?,
    var chefInfoVO: ChefInfoVO?,
    var commentCount: Int?,
    var cookingCount: Int?,
    var cookingCountPerson: Int?,
    var cookingUserParticipateCount: Int?,
    var coverImage: String?,
    var degreeLevel: DegreeLevel?,
    var effectiveStatus: Int?,
    var favoriteCount: Int?,
    var favoriteWhetherUserParticipate: Boolean?,
    var horizontalThumbnail: String?,
    var id: String?,
    var iotRecipe: Int?,
    var likeCount: Int?,
    var likeWhetherUserParticipate: Boolean?,
    var maxAppointmentTime: Int?,
    var modelInfoVOList: List<ModelInfoVO>?,
    var modelSubTypeName: String?,
    var readCount: Int?,
    var readCountPerson: Int?,
    var readUserParticipateCount: Int?,
    var readWhetherUserParticipate: Boolean?,
    var recipeContent: String?,
    var recipeName: String?,
    var recipeRootId: String?,
    var recipeShareCount: Int?,
    var recipeStatus: Int?,
    var recipeType: Int?,
    var seasons: List<Season>?,
    var suitblePeopleCodes: List<SuitblePeopleCode>?,
    var tabooPeopleCodes: List<TabooPeopleCode>?,
    var tastes: List<Taste>?,
    var verticalImage: String?,
    var video: String?,
    var videoInfoVO: VideoInfoVO?,
    var weights: List<Weight>?,
    var whetherNew: Boolean?,
    var ygdcStatus: Int?
)
