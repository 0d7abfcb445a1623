/*
 * Serializable holder of one recipe's id, name and two image strings, as public fields.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

public class RecipeQuick implements Serializable {
    public String recipeId;
    public String smallLandscape;
    public String smallVertical;
    public String recipeName;

}
