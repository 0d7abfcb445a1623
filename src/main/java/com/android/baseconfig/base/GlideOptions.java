package com.android.baseconfig.base;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of the generated Glide API of MyAppGlideModule. The module adds no
 * options of its own, so it is plain RequestOptions.
 */
public final class GlideOptions extends RequestOptions {
}
