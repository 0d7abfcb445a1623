/*
 * Serializable record for one cooking step of a recipe: its text, settings string, image, video
 * path, duration, action id and sort order, all held in public fields.
 */
package com.dalrerel.aiot.home.bean.recipe;

import java.io.Serializable;

public class RecipeAction implements Serializable {

    public String isFirst;

    public String recipeId;

    public String makeType;

    public int actId;

    public int actTimeLong;

    public String actConnent;

    public String actSetting;

    public String actImage;

    public String videoPath;

    public int processSort;
}
