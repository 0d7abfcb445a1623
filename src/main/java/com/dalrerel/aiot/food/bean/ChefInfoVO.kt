/*
 * Holds nullable chef fields; generated equality compares every constructor property.
 */
package com.dalrerel.aiot.food.bean

data class ChefInfoVO(
    var chefBrand : String?,
    var chefBrandIcon : String?,
    var chefIcon : String?,
    var chefId : String?,
    var chefText : String?
)
