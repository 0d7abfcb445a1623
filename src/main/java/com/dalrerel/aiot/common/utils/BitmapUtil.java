/*
 * Loads images into ImageViews through Glide using shared RequestOptions presets, and offers
 * standalone Bitmap helpers: flattening transparency onto white, shrinking JPEG size, sampled
 * decoding, PNG saving, drawable conversion and stacking a scaled watermark under a picture. The
 * URL and local load overloads funnel into a few full-argument methods. When context is null,
 * those methods substitute the application object from AppAgent, and when options are null they
 * substitute options1. Two decode helpers share calculateInSampleSize, which picks a power-of-two
 * sample size from the bounds read in a first inJustDecodeBounds pass.
 */
package com.dalrerel.aiot.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.alipay.mobile.beehive.capture.utils.Logger;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class BitmapUtil {

    /**
     * Default preset, used whenever a load call passes null options: a rotating placeholder, a
     * failure image, no memory cache, and a disk strategy of RESOURCE, which caches the
     * transformed result.
     */
    public static RequestOptions options1 = new RequestOptions()
            . placeholder(R.drawable.shape_loading_rotate)
            . error(R.mipmap.load_photo_fail)
            . fitCenter()
            . centerCrop()
            . skipMemoryCache(true)//不使用内存缓存
            . diskCacheStrategy(DiskCacheStrategy.ALL)// 依次设置，最终生效的是最后一次设置的策略
            . diskCacheStrategy(DiskCacheStrategy.NONE)
            . diskCacheStrategy(DiskCacheStrategy.DATA)
            . diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            ;

    /**
     * Same as options1, but it also asks Glide for a 300 by 300 target, so the decoded image is
     * sized for that target and not for the view's own size.
     */
    public static RequestOptions options2 = new RequestOptions()
            . placeholder(R.drawable.shape_loading_rotate)
            . error(R.mipmap.load_photo_fail)
            . override(300, 300)//重写大小
            . fitCenter()
            . centerCrop()
            . skipMemoryCache(true)//不使用内存缓存
            . diskCacheStrategy(DiskCacheStrategy.ALL)// 依次设置，最终生效的是最后一次设置的策略
            . diskCacheStrategy(DiskCacheStrategy.NONE)
            . diskCacheStrategy(DiskCacheStrategy.DATA)
            . diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            ;

    /**
     * Like options1 but without centerCrop.
     */
    public static RequestOptions options3 = new RequestOptions()
            . placeholder(R.drawable.shape_loading_rotate)
            . error(R.mipmap.load_photo_fail)
            . fitCenter()
            . skipMemoryCache(true)//不使用内存缓存
            . diskCacheStrategy(DiskCacheStrategy.ALL)// 依次设置，最终生效的是最后一次设置的策略
            . diskCacheStrategy(DiskCacheStrategy.NONE)
            . diskCacheStrategy(DiskCacheStrategy.DATA)
            . diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            ;

    /**
     * Has no placeholder or error image and no caching in memory or on disk, so each load fetches
     * and decodes the source again.
     */
    public static RequestOptions options4 = new RequestOptions()
            . fitCenter()
            . centerCrop()
            . skipMemoryCache(true)//不使用内存缓存
            . diskCacheStrategy(DiskCacheStrategy.NONE)// 不使用磁盘缓存
            ;

    /**
     * Keeps both the memory and the disk cache for all image versions; it shows an error image but
     * no placeholder while loading.
     */
    public static RequestOptions options5 = new RequestOptions()
            . error(R.mipmap.load_photo_fail)
            . fitCenter()
            . centerCrop()
            . skipMemoryCache(false)//使用内存缓存
            . diskCacheStrategy(DiskCacheStrategy.ALL)// 缓存所有版本的图片
            ;

    /**
     * 将带透明度的图片与白色背景混合
     *
     * @param bmp
     * @return 混合后的不透明图片
     */
    public static Bitmap changeColor(Bitmap bmp) {
        if (bmp == null)
            return null;
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        // A null bitmap returns null. Pixels are collected row by row (i is y, j is x), so the
        // flat array is in the row-major order that createBitmap expects, with the stride equal to
        // the width.
        int numPixels = width * height;
        int[] pixels = new int[numPixels];
        int pixelsIndex = 0;
        for (int i = 0; i < height; ++i) {
            for (int j = 0; j < width; ++j) {
                pixels[pixelsIndex++] = getMixtureWhite(bmp.getPixel(j, i));
            }
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 将颜色按透明度与白色混合
     *
     * @param color 色彩值
     * @return
     */
    private static int getMixtureWhite(int color) {
        int aTemp = Color.alpha(color);
        int rTemp = Color.red(color);
        int gTemp = Color.green(color);
        int bTemp = Color.blue(color);
        // Color.rgb sets alpha to 255, so every output pixel is opaque whatever the input alpha
        // was.
        return Color.rgb(getSingleMixtureWhite(rTemp, aTemp), getSingleMixtureWhite(gTemp, aTemp),
                getSingleMixtureWhite(bTemp, aTemp));
    }

    private static int getSingleMixtureWhite(int v, int alpha) {
        // Integer blend over white. For alpha 128 and v 0 the result is 127 + 0 = 127. For alpha
        // 255 the channel is unchanged, and for alpha 0 it becomes 255.
        int tmpWhite = 255 - alpha + alpha * v / 255; // 和白色混合
        return Math.min(tmpWhite, 255);
    }

    /**
     * @param videoPath video的路径 或url
     * @param iv
     * @param frameMicrosecond 截取帧的时间，单位为微秒
     */
    public static void loadVideoScreenshot(Context context, final String videoPath, ImageView iv, long frameMicrosecond) {
        // frameOf picks the frame at the given time in microseconds. OPTION_CLOSEST asks the media
        // retriever for the frame nearest that time, which need not be a key frame.
        RequestOptions requestOptions = RequestOptions.frameOf(frameMicrosecond);
        requestOptions. set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // A null context falls back to the application object; finalContext captures it for use
        // inside the anonymous transformation.
        if (context == null)
            context = AppAgent.getApp();
        final Context finalContext = context;
        // The transformation returns the frame unchanged, so its only effect is on the disk cache
        // key through updateDiskCacheKey.
        requestOptions. transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The key bytes are the package name plus a fixed suffix, so they are the same
                    // for every video in the app. An encoding failure is printed and leaves the
                    // digest unchanged.
                    messageDigest.update((finalContext.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        Glide.with(context).load(videoPath).apply(requestOptions). into(iv);
    }

    /**
     * Full-argument URL loader that the three shorter overloads call. With the application
     * context, Glide ties the request to the application lifecycle rather than to an activity's.
     */
    public static void loadUrl(Context context, String url, ImageView iv, RequestOptions requestOptions) {
        if (context == null)
            context = AppAgent.getApp();
        if (requestOptions == null)
            requestOptions = options1;

        Glide.with(context). load(url). apply(requestOptions). into(iv);
    }

    public static void loadUrl(String url, ImageView iv, RequestOptions requestOptions) {
        loadUrl(null, url, iv, requestOptions);
    }

    public static void loadUrl(Context context, String url, ImageView iv) {
        loadUrl(context, url, iv, null);
    }

    public static void loadUrl(String url, ImageView iv) {
        loadUrl(null, url, iv, null);
    }

    /**
     * A file that does not exist is logged and shown as the failure image at once, without
     * starting a Glide request.
     */
    public static void loadLocal(Context context, File file, ImageView iv, RequestOptions requestOptions) {
        if (!file.exists()) {
            Logc.e("ContentValues", "invalid parameters absPath 16842794");
            iv.setImageResource(R.mipmap. load_photo_fail);
            return;
        }

        if (context == null)
            context = AppAgent.getApp();
        if (requestOptions == null)
            requestOptions = options1;


        Glide.with(context). load(file). apply(requestOptions). into(iv);
    }

    public static void loadLocal(File file, ImageView iv, RequestOptions requestOptions) {
        loadLocal(null, file, iv, requestOptions);
    }

    /**
     * Wraps the path in a File and passes it on; unlike the four-argument path overload, it does
     * not first check for an empty path or a null view.
     */
    public static void loadLocal(String absPath, ImageView iv, RequestOptions requestOptions) {
        File file = new File(absPath);
        loadLocal(file, iv, requestOptions);
    }

    public static void loadLocal(Context context, int resId, ImageView iv, RequestOptions requestOptions) {
        if (resId != 0)
            iv.setImageResource(R.mipmap.load_photo_fail);

        if (context == null)
            context = AppAgent.getApp();
        if (requestOptions == null)
            requestOptions = options1;

        Glide.with(context). load(resId). apply(requestOptions). into(iv);
    }

    public static void loadLocal(int resId, ImageView iv, RequestOptions requestOptions) {
        loadLocal(null, resId, iv, requestOptions);
    }

    public static void loadLocal(int resId, ImageView iv) {
        loadLocal(null, resId, iv, null);
    }

    public static void loadLocal(Context context, int resId, ImageView iv) {
        loadLocal(context, resId, iv, null);
    }

    /**
     * Passes a null context and null options, so the application context and options1 apply.
     */
    public static void loadLocal(String absPath, ImageView iv) {
        loadLocal(null, absPath, iv);
    }

    public static void loadLocal(Context context, String absPath, ImageView iv) {
        loadLocal(context, absPath, iv, null);
    }

    public static void loadLocal(Context context, String absPath, ImageView iv, RequestOptions requestOptions) {
        // An empty path or a null view is logged and ignored. Otherwise the path goes to the File
        // overload, which also checks that the file exists.
        if (StringUtils. isEmpty(absPath) || iv == null) {
            Logger.error("", "loadLocal path is null");
            return;
        }
        File file = new File(absPath);
        loadLocal(context, file, iv, requestOptions);
    }

    public static boolean saveImage(Bitmap bitmap, String path) {
        return saveImage(bitmap, path, 100);
    }

    public static boolean saveImage(Bitmap bitmap, String path, int quality) {
        boolean saveImage = false;
        try {
            File destFileCache = new File(path);
            FileOutputStream fileOutputStream = new FileOutputStream(destFileCache);
            BufferedOutputStream bufferOutputStream = new BufferedOutputStream(fileOutputStream);
            // The bitmap is always written as PNG. That format is lossless, so Android ignores the
            // quality value for it.
            bitmap. compress(Bitmap.CompressFormat.PNG, quality, bufferOutputStream);
            bufferOutputStream.flush();
            bufferOutputStream.close();

            // True is returned once the stream has been flushed and closed without an IOException.
            saveImage = true;
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error("ContentValues", "failed to write image content");
        }
        return saveImage;
    }

    /**
     * 将Bitmap按JPEG压缩到指定大小以内，再解码成Bitmap
     *
     * @param maxSize        最大值 kb单位
     * @param src
     * @return
     */
    public static Bitmap compressImage(int maxSize, Bitmap src) {
        // First encodes at quality 100 to measure the size in whole kilobytes (integer division).
        // It then picks a coarse quality from four size bands before the fine loop runs.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src. compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        int len = baos. toByteArray().length / 1024;
        // For example, a 4500 KB first pass falls in the over-4000 band and is re-encoded at
        // quality 20. Anything at or under 2000 KB keeps the quality-100 bytes.
        if (len > 5000) {
            baos. reset();
            // 以10%的质量压缩
            src. compress(Bitmap.CompressFormat.JPEG, 10, baos);
        } else if (len > 4000) {
            baos. reset();
            // 以20%的质量压缩
            src. compress(Bitmap.CompressFormat.JPEG, 20, baos);
        } else if (len > 3000) {
            baos. reset();
            // 以50%的质量压缩
            src. compress(Bitmap.CompressFormat.JPEG, 50, baos);
        } else if (len > 2000) {
            baos. reset();
            // 以70%的质量压缩
            src. compress(Bitmap.CompressFormat.JPEG, 70, baos);
        }

        // While the result is above maxSize, the bitmap is re-encoded from quality 90 downward in
        // steps of 5, starting at 90 whatever band was chosen above. The last possible attempt is
        // at quality 0, after which options is -5 and the loop stops even if the result is still
        // too large.
        while ((baos. toByteArray().length / 1024) > maxSize && options >= 0) {
            baos. reset();
            // 这里压缩options%，把压缩后的数据存放到baos中
            src. compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 5;// 每次都减少5
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos. toByteArray());
        // Decoding the JPEG bytes gives a bitmap with the source's pixel dimensions; only the
        // encoding quality has changed.
        Bitmap bitmap = BitmapFactory.decodeStream(bais, null, null);
        return bitmap;
    }

    /**
     * 根据图片画剪裁线旁加生成 水印
     *
     * @param context
     * @param originalImagePath
     * @param waterMarkBitmap
     * @return 生成水印的和源图片比例 宽度相同
     */
    public static Bitmap concatBitmap(Context context, String originalImagePath, Bitmap waterMarkBitmap) {
        // A null watermark returns null before anything is decoded.
        if (waterMarkBitmap == null)
            return null;
        // 剪切掉的单位像素
        int cutPixel = SystemUtils. getHeightWithNav(context) - SystemUtils. getHeightWithoutNav(context);

        // 获取原图
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, and the height used for the pixel budget is
        // reduced by cutPixel.
        options. inJustDecodeBounds = true;
        options. inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(originalImagePath, options);
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight - cutPixel;

        // 压缩原图
        options.inSampleSize = 1;
        final int MAX_PIXELS = 1024 * 1024; // 最多1M像素
        // Doubles inSampleSize until the sampled area fits in 1,048,576 pixels. For a 4000 by 3000
        // source with no cut, 1 gives 12,000,000 and 2 gives 3,000,000, while 4 gives 1000 by 750,
        // which is 750,000, so the size is 4.
        while (srcWidth / options.inSampleSize * srcHeight / options.inSampleSize > MAX_PIXELS) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The second pass decodes the full image, including the cut rows, at that sample size in
        // RGB_565.
        Bitmap bmp = BitmapFactory.decodeFile(originalImagePath, options);

        // 压缩水印
        double scale = waterMarkBitmap.getWidth() * 1.0d / bmp.getWidth();
        int waterMarkHeight = (int) (waterMarkBitmap.getHeight() / scale);
        Bitmap scaleWaterMarkBitmap = Bitmap.createScaledBitmap(waterMarkBitmap, bmp.getWidth(), waterMarkHeight, false);

        // 画原图水印
        Bitmap waterMarkOriBitmap = Bitmap.createBitmap(bmp.getWidth(),
                bmp.getHeight() - cutPixel / options.inSampleSize + waterMarkHeight, Bitmap.Config.RGB_565);
        // The output bitmap is as wide as the decoded picture and as tall as the picture, minus
        // the cut rows divided by inSampleSize, plus the watermark height. The picture is drawn at
        // its top.
        Canvas canvas = new Canvas();
        canvas.setBitmap(waterMarkOriBitmap);
        canvas.drawBitmap(bmp, 0, 0, null);
        // The watermark's top sits heightCut rows above the picture's bottom, where cutPixel is
        // converted by the ratio of display width to decoded width. The context must be an
        // Activity, or this cast throws.
        double scaleCut = SystemUtils. getDisplayWidth((Activity) context) * 1.d / bmp.getWidth();
        int heightCut = (int) (cutPixel / scaleCut);
        canvas.drawBitmap(scaleWaterMarkBitmap, 0, bmp.getHeight() - heightCut, null);
        // The caller's watermark bitmap is recycled here and must not be used after this call
        // returns.
        waterMarkBitmap.recycle();

        return waterMarkOriBitmap;

    }

    /**
     * 将文件转成Bitmap
     */
    public final Bitmap file2Bitmap(String filePath) {
        // Unlike the other helpers, this is an instance method. It returns the decoded bitmap, or
        // null when the file is missing or BitmapFactory cannot decode it.
        File file = new File(filePath);
        Bitmap bitmap = null;
        if (file.exists()) {
            return bitmap = BitmapFactory.decodeFile(filePath);
        } else {
            Logc.e("", "The file is not exist!");
        }
        return null;
    }

    /**
     * 将Drawable转成Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own backing bitmap, so changing the result also changes
        // what the drawable shows.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawables are drawn at their intrinsic size; a drawable with no intrinsic size
            // reports -1 and is drawn on a 1 pixel side instead.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                    Math.max(1, drawable.getIntrinsicHeight()),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds are set to the canvas size, so the drawable fills the whole new bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    /**
     * 通过inJustDecodeBounds参数先读取图片尺寸，计算采样率后再解码，实现图片的压缩。
     * <p>
     * 其中reqWidth和reqHeight我们根据我们需要显示的imageView来自定义。
     *
     * @param src
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap decodeSampledBitmapFromBitmap(Bitmap src, int reqWidth, int reqHeight) {
        // Round-trips the bitmap through a quality-100 JPEG so that BitmapFactory can read the
        // bounds and then decode with a sample size. Any transparency is lost in the JPEG step.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        src. compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] data = outputStream. toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options. inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return bitmap;
    }

    /**
     * 获取压缩后的Bitmap
     *
     * @param res       获取资源文件对象（从那个资源文件获取到的Bitmap）
     * @param resId     图片id
     * @param reqWidth  所需图片压缩尺寸最小宽度
     * @param reqHeight 所需图片压缩尺寸最小高度
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        //不加载bitmap到内存中
        options. inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // This is the same two-pass scheme as for a bitmap, but it reads from a resource, so
        // nothing is decoded into memory until the second call.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        //真正加载图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Returns 1 when both sides already fit the request. For a 2000 by 1000 image and a 500 by
        // 250 request, the halves are 1000 and 500. Sizes 1 and 2 both pass, but 4 fails (500 / 4
        // = 125 < 250), so the result is 4, which samples to exactly 500 by 250.
        if (height > reqHeight || width > reqWidth) {
            // 取实际宽高的一半
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 取最大的2的幂作为inSampleSize，使采样后的宽和高仍大于等于目标的宽和高
            while (heightRatio / inSampleSize >= reqHeight && widthRatio / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

}
