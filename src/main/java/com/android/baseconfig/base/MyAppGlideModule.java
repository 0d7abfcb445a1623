/*
 * Registers the app's Glide module; overriding nothing, it keeps Glide's default settings.
 */
package com.android.baseconfig.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule{
}
