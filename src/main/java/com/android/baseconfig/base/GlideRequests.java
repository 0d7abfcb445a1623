/*
 * Glide request manager whose factory methods return GlideRequest builders instead of the base
 * RequestBuilder, so options chained after load or asBitmap keep the richer type. Every typed
 * request is created in as, and the superclass's asBitmap, asGif, asDrawable, load and download
 * methods all go through it. That is what lets the casts in the remaining overrides succeed.
 * Options passed to setRequestOptions are stored as GlideOptions, with anything else wrapped
 * first.
 */
package com.android.baseconfig.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Synthetic;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    /**
     * Lifecycle ties this manager's requests to the owning component, pausing and clearing them as
     * it stops and is destroyed; treeNode links it to child managers.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Returns a fresh GlideRequest on each call, bound to this manager and its context;
     * Bitmap.class gives a builder whose result is a Bitmap.
     */
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * A GlideOptions instance is passed on as is; any other RequestOptions is merged into a new
     * GlideOptions, so the superclass only receives GlideOptions here.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    /**
     * Merges requestOptions into the current defaults, with later values winning; only builders
     * created afterwards pick up the change.
     */
    @NonNull
    @Synthetic
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Replaces the defaults entirely instead of merging, discarding options applied earlier.
     */
    @NonNull
    @Synthetic
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * The listener is told about every request this manager starts, in addition to per-request
     * listeners.
     */
    @NonNull
    @Synthetic
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Each load overload here is asDrawable().load(model), so results decode to a Drawable unless
     * the caller starts from asBitmap or asGif instead.
     */
    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }

    @Synthetic
    @Deprecated
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<Drawable> load(@Nullable Object o) {
        return (GlideRequest<Drawable>) super.load(o);
    }

    /**
     * downloadOnly applies the download-only options and yields the cached File; download(o) is
     * downloadOnly().load(o).
     */
    @NonNull
    @Synthetic
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @Synthetic
    @Override
    public GlideRequest<File> download(@Nullable Object o) {
        return (GlideRequest<File>) super.download(o);
    }

    /**
     * Returns a File-typed request without the download-only options.
     */
    @NonNull
    @Synthetic
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }
}
