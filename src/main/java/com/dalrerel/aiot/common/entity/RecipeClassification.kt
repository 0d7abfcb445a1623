/*
 * Mutable classification record with id, name, image, parent id and child entries, reached only
 * through explicit getter and setter pairs rather than Kotlin properties.
 */
package com.dalrerel.aiot.common.entity

class RecipeClassification {

    /**
     * Every field starts null, so each getter returns null until its matching setter runs.
     */
    private var id: String? = null
    private var classificationName: String? = null
    private var classificationImage: String? = null
    private var parentId: String? = null
    /**
     * Child entries use the ChildList type; setChildList stores the list it is given, and null is
     * allowed.
     */
    private var childList: List<ChildList>? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getParentId(): String? {
        return parentId
    }

    fun setParentId(parentId: String?) {
        this.parentId = parentId
    }

    fun getClassificationName(): String? {
        return classificationName
    }

    fun setClassificationName(classificationName: String?) {
        this.classificationName = classificationName
    }

    fun getClassificationImage(): String? {
        return classificationImage
    }

    fun setClassificationImage(classificationImage: String?) {
        this.classificationImage = classificationImage
    }

    fun getChildList(): List<ChildList>? {
        return childList
    }

    fun setChildList(childList: List<ChildList>?) {
        this.childList = childList
    }


}
