package com.android.baseconfig.base;

/**
 * Exposes one value, a float font scale, for implementers to supply.
 */
public interface AppConfigChange {
    public float getFontScale();
}
