/*
 * Mutable data holder for one step; every field may be null.
 */
package com.dalrerel.aiot.food.bean

data class UiStep(
    var stepContent: String?,
    var stepImage: String?,
    var stepName: String?,
    var stepNameId: String?,
    var stepTime: Int?,
    var stepType: Int?,
)
