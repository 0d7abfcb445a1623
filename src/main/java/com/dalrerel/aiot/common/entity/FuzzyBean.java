/*
 * Holds a recipe name and a recipe id as public fields with no accessors or logic.
 */
package com.dalrerel.aiot.common.entity;

public  class FuzzyBean {



    /**
     * recipeName : 沙拉皮儿
     * recipeId : 64b41725-80b0-4fa7-a586-77695e655ed2
     */

    public String recipeName;
    public String recipeId;
}
