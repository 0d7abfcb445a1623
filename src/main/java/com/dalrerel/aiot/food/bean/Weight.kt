/*
 * Groups a cooking mode, tools, ingredients and steps under one weight id; only uiSteps is a
 * MutableList, so steps can be added or removed in place.
 */
package com.dalrerel.aiot.food.bean

data class Weight(
    var componentStatus: Int?,
    var cookTime: Int?,
    var cookingMode: CookingMode?,
    var cookingTools: List<CookingTool>?,
    var ingredients: List<Ingredient>?,
    var uiSteps: MutableList<UiStep?>?,
    var weightId: String?,
    var weightStandard: String?,
    var weightStandardName: String?,
)
