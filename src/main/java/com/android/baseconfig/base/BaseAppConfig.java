package com.android.baseconfig.base;

/**
 * Keeps one mutable static font scale for the whole process, starting at 1.
 */
public class BaseAppConfig {
    public static float oldFontScale = 1f;
}
