/*
 * Mutable classification entry whose properties all default to null until assigned.
 */
package com.dalrerel.aiot.common.entity

class ChildList {
    var id: String? = null
    var childList: String? = null
    var classificationImage: String? = null
    var classificationName: String? = null
    var parentId: String? = null
}
