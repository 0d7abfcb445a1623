/*
 * Wraps Glide's RequestBuilder so that every option, transformation, listener and load call
 * returns GlideRequest instead of the base builder type. A chain such as
 * load(url).centerCrop().placeholder(id) therefore keeps this type to the end. Each override only
 * forwards its arguments to the superclass and casts the result. The cast holds because the
 * superclass returns this builder or a clone of it, and a clone keeps the GlideRequest runtime
 * class. Instances come from GlideRequests.as or from the copying constructor, and no state is
 * kept here beyond what the superclass holds.
 */
package com.android.baseconfig.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Implements Cloneable, which Object.clone requires of the runtime class before it will copy an
 * instance.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copying constructor: it takes the settings of other but changes the result type to
     * transcodeClass. getDownloadOnlyRequest uses it to turn a builder of any type into one that
     * yields a File.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Builds an empty request tied to requestManager, so its loads follow that manager's
     * lifecycle; GlideRequests.as calls this for every typed request it hands out.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Supplies the File-typed request the superclass uses for download-only loads. The copying
     * constructor keeps this builder's model and settings, then DOWNLOAD_ONLY_OPTIONS are merged
     * on top, so they win over any conflicting setting copied from here.
     */
    @NonNull
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return (GlideRequest<File>) new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Glide accepts 0 to 1 and throws IllegalArgumentException outside that range. The target size
     * is scaled by it, so 0.5 against a 200 by 100 view loads the image at 100 by 50.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * With true, a load that misses both the memory and disk caches fails instead of fetching the
     * source, so the error drawable and the listeners' failure callback run.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * Chooses which data, the original source or the decoded result, is written to and read from
     * the disk cache for this request.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * Shown in the target from the start of the load until the result or an error replaces it.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * Used when the model passed to load is null; if no fallback is set, Glide shows the error
     * drawable, then the placeholder.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    /**
     * Shown when the load fails; the RequestBuilder overload of error further down starts a whole
     * second request instead.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    /**
     * Theme used when resolving drawable resources, such as resource ids passed to placeholder or
     * load.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * With true, the result neither reads from nor writes to the in-memory cache, while the disk
     * cache still follows diskCacheStrategy.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * Fixes the load size in pixels instead of measuring the target; Target.SIZE_ORIGINAL keeps
     * the source's own size.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * Same as override(size, size), so 64 requests a 64 by 64 load.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    /**
     * The key is mixed into the cache key, so changing it, for example to a file's modification
     * time, makes an old cached entry miss.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * Sets one typed option such as a decoder setting; a later call with the same option replaces
     * the earlier value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    /**
     * Names the resource class to decode to before transcoding to TranscodeType.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * Compression quality from 0 to 100 used when Bitmaps are encoded to the disk cache.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * For video models, picks the frame at this time in microseconds, so 2000000 takes the frame
     * at two seconds.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * PREFER_RGB_565 uses two bytes per pixel against four for ARGB_8888, halving memory for
     * images without transparency.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    /**
     * Prevents Bitmap.Config.HARDWARE, whose pixels can't be read or drawn on a software Canvas;
     * needed when the result is inspected or edited.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Timeout in milliseconds for HTTP fetches made through Glide's default URL loader.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> timeout(int timeout) {
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    /**
     * The optional variants skip resource types that have no matching transformation, while the
     * plain ones fail the load with an exception for such types.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * Scales so the image fills the target on both axes, then crops the overflow around the
     * centre.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Scales so the whole image fits inside the target, keeping its aspect ratio.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * Like fitCenter but only scales down, so an image smaller than the target keeps its size.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * Centre-crops to a square, then masks it to a circle.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * Applies the transformations in the given order as one combined step, for example centerCrop
     * then rounded corners.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * Deprecated alias with the same effect as the varargs transform above.
     */
    @NonNull
    @SuppressWarnings({
            "unchecked",
            "deprecation"
    })
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * Transforms only resources of resourceClass, such as Bitmap or GifDrawable, and leaves other
     * types as decoded.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    /**
     * Removes every transformation set so far on this builder.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    /**
     * Turns off transitions and animated decoding, so results appear at once as still images.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    /**
     * Merges options into this builder: values set in options replace those already here, and
     * unset ones leave them as they are.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    /**
     * Controls how the result appears once loaded, such as a cross fade from the placeholder.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * Replaces any listeners added before, and null clears them all, whereas addListener below
     * appends.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Starts errorBuilder only after this request fails, for example to try a lower-resolution
     * URL.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    /**
     * Loads thumbnailRequest alongside the main request and shows its result until the main one
     * finishes; null removes it.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @SafeVarargs
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
    }

    /**
     * Loads the same model at the target size times sizeMultiplier as a thumbnail, so 0.1 on a 500
     * by 500 target first shows a 50 by 50 image.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * The model is matched to a registered ModelLoader by its class; a null model fails the load
     * and shows the fallback drawable.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * Bitmaps and Drawables given directly are not written to the disk cache, as they are already
     * in memory.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    /**
     * Byte arrays get disk caching off and memory-cache skipping on, unless those were set earlier
     * on this builder.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
