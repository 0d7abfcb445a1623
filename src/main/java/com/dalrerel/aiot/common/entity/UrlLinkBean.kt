/*
 * Mutable pair of a nullable recipe id and a nullable pid.
 */
package com.dalrerel.aiot.common.entity

data class UrlLinkBean(var recipeId: String?, var pid: String?)
