/*
 * Groups nullable, mutable ingredient fields; isMain and isCgfl are Int?, so checks compare
 * numbers and handle null.
 */
package com.dalrerel.aiot.food.bean

data class Ingredient(
    var foodBasicId : String?,
    var ingredientDeal : String?,
    var ingredientName : String?,
    var ingredientQuantity : Float?,
    var isCgfl : Int?,
    var isMain : Int?,
    var mixtureRecipeId : String?,
    var mixtureRecipeName : String?,
    var quantityUnit1 : String?,
    var quantityUnit2 : String?
)
