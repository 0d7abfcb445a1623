package com.dalrerel.aiot.common.base;

import java.io.Serializable;

/**
 * Data of the recipe-like answer; callers only check that the call succeeded.
 */
public class RecipeThumbsBean implements Serializable {
}
