/*
 * Image helpers that flatten translucent bitmaps onto white, load files or resources into
 * ImageViews through Glide with shared RequestOptions presets, stitch a decoded image file
 * together with a control bitmap drawn near its bottom, and convert files and Drawables to
 * Bitmaps. The loadLocal overloads funnel into two workers, one for File and one for resource IDs,
 * and each fills in the application context and options1 when it gets null. The overloads that
 * take a Context and a String path reject an empty path or a null view before reaching the File
 * worker.
 */
package com.dalrerel.aiot.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alipay.mobile.beehive.capture.utils.Logger;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.SuporApplication;

import java.io.File;

public class BitmapUtil {


    //解码像素数上限，超过则加大采样率
    private static final int BITMAP_PIXEL_LIMIT = 1024 * 1024;

    /**
     * Returns a new opaque ARGB_8888 bitmap the same size as the input, reading pixels one at a
     * time with getPixel; null input gives null.
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int area = width * height;
        int[] pix = new int[area];

        int index = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                pix[index++] = getMixtureWhite(pixel);
            }
        }
        return Bitmap.createBitmap(pix, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Alpha is folded into the colour channels and then dropped, because Color.rgb returns a fully
     * opaque pixel.
     */
    private static int getMixtureWhite(int pixel) {
        int alpha = Color.alpha(pixel);
        int red = Color.red(pixel);
        int green = Color.green(pixel);
        int blue = Color.blue(pixel);
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        return Color.rgb(red, green, blue);
    }

    private static int getSingleMixtureWhite(int color, int alpha) {
        // Blends against white as 255 - a + c*a/255 with integer division. For a = 128 and c = 0
        // this gives 127; a = 0 gives 255 (white); a = 255 leaves c unchanged.
        int newC = 255 - alpha + color * alpha / 255;
        if (newC > 0xff) {
            newC = 0xff;
        }
        return newC;
    }

    /**
     * Glide preset with the memory cache skipped and a failure image on error; of the chained
     * diskCacheStrategy calls, the last one (RESOURCE) is in effect. loadLocal uses it when
     * options is null.
     */
    public static RequestOptions options1 = new RequestOptions()
            .placeholder(R.drawable.shape_loading_rotate)
            .error(R.mipmap.load_photo_fail)
            .fitCenter()
            .centerCrop()
            .skipMemoryCache(true)//不使用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    ;

    /**
     * Same as options1, but requests a 300 x 300 target size.
     */
    public static RequestOptions options2 = new RequestOptions()
            .placeholder(R.drawable.shape_loading_rotate)
            .error(R.mipmap.load_photo_fail)
            .override(300, 300)
            .fitCenter()
            .centerCrop()
            .skipMemoryCache(true)//不使用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    ;

    /**
     * Like options1, without centerCrop.
     */
    public static RequestOptions options3 = new RequestOptions()
            .placeholder(R.drawable.shape_loading_rotate)
            .error(R.mipmap.load_photo_fail)
            .fitCenter()
            .skipMemoryCache(true)//不使用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    ;

    /**
     * 加载本地图像
     *
     * @param file  本地文件
     * @param view    ImageView
     * @param options 图像加载选项
     */
    public static void loadLocal(File file, ImageView view, RequestOptions options) {
        loadLocal(null, file, view, options);
    }

    /**
     * 加载本地图像
     *
     * @param ctx   上下文
     * @param file  本地文件
     * @param view    ImageView
     * @param options 图像加载选项
     */
    public static void loadLocal(Context ctx, File file, ImageView view, RequestOptions options) {
        // A missing file shows the failure image directly and skips Glide; file itself must not be
        // null.
        if (!file.exists()) {
            Logc.e("ContentValues", "invalid parameters absPath 16842794");
            view.setImageResource(R.mipmap.load_photo_fail);
            return;
        }
        // A null context falls back to the application instance, so the request is not tied to any
        // Activity lifecycle.
        if (ctx == null) {
            ctx = SuporApplication.getInstance();
        }
        if (options == null) {
            options = BitmapUtil.options1;
        }
        Glide.with(ctx).load(file).apply(options)
                .into(view);

    }

    /**
     * 加载本地图像
     *
     * @param absPath 本地文件路径
     * @param view    ImageView
     * @param options 图像加载选项
     */
    public static void loadLocal(String absPath, ImageView view, RequestOptions options) {
        loadLocal(new File(absPath), view, options);
    }

    /**
     * 加载本地资源图像
     *
     * @param resId   资源文件ID
     * @param view    ImageView
     * @param options 图像加载选项
     */
    public static void loadLocal(int resId, ImageView view, RequestOptions options) {
        loadLocal(null, resId, view, options);
    }

    /**
     * 加载本地资源图像
     *
     * @param ctx     上下文
     * @param resId   资源文件ID
     * @param view    ImageView
     * @param options 图像加载选项
     */
    public static void loadLocal(Context ctx, int resId, ImageView view, RequestOptions options) {
        if(resId!=0)
            view.setImageResource(R.mipmap.load_photo_fail);
        if (ctx == null) {
            ctx = SuporApplication.getInstance();
        }
        if (options == null) {
            options = BitmapUtil.options1;
        }

        Glide.with(ctx).load(resId).apply(options).into(view);
    }


    /**
     * 加载本地资源图像
     *
     * @param resId 资源文件ID
     * @param view  ImageView
     */
    public static void loadLocal(int resId, ImageView view) {
        loadLocal(null, resId, view,null);
    }

    /**
     * 加载本地资源图像
     *
     * @param ctx   上下文
     * @param resId 资源文件ID
     * @param view  ImageView
     */
    public static void loadLocal(Context ctx, int resId, ImageView view) {
        loadLocal(ctx, resId, view, null);
    }

    /**
     * 加载本地文件图像
     *
     * @param absPath 本地文件路径
     * @param view    ImageView
     */
    public static void loadLocal(String absPath, ImageView view) {
        loadLocal(null, absPath, view);
    }

    /**
     * 加载本地文件图像
     *
     * @param ctx     上下文
     * @param absPath 本地文件路径
     * @param view    ImageView
     */
    public static void loadLocal(Context ctx, String absPath, ImageView view) {
        loadLocal(ctx, absPath, view, null);
    }

    /**
     * 加载本地文件图像
     *
     * @param ctx     上下文
     * @param absPath 本地文件路径
     * @param view    ImageView
     * @param options 图像加载选项
     */
    public static void loadLocal(Context ctx, String absPath, ImageView view, RequestOptions options) {
        // An empty path or null view is logged and the method returns without changing the view,
        // unlike the File overload, which shows the failure image.
        if (StringUtils.isEmpty(absPath) || view == null) {
            Logger.error("", "loadLocal path is null");
            return;
        }
        loadLocal(ctx, new File(absPath), view, options);
    }

    public static Bitmap concatBitmap(Context context, String videoPath, Bitmap controlBitmap) {

        if (controlBitmap == null) {
            return null;
        }

        // Taken as the difference between the two heights SystemUtils reports; it is trimmed from
        // the decoded height and also used to place the control bitmap.
        int statusHeight = SystemUtils.getHeightWithNav(context) - SystemUtils.getHeightWithoutNav(context);
        BitmapFactory.Options biOptions = new BitmapFactory.Options();
        // The first pass reads only the dimensions, not the pixels, to choose a sample size.
        biOptions.inJustDecodeBounds = true;
        biOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(videoPath, biOptions);
        int w = biOptions.outWidth;
        int h = biOptions.outHeight - statusHeight;
        int scale = 1;
        // Evaluated left to right in ints as ((w/scale)*h)/scale. For w 1080 and h 2200, scale 1
        // gives 2,376,000 > 1,048,576 and scale 2 gives 594,000, so inSampleSize becomes 2.
        while (w / scale * h / scale > BITMAP_PIXEL_LIMIT) {
            scale *= 2;
        }
        biOptions.inSampleSize = scale;
        biOptions.inJustDecodeBounds = false;

        // The second pass decodes at 1/scale per side; videoPath must decode, because videoBitmap
        // is used without a null check.
        Bitmap videoBitmap = BitmapFactory.decodeFile(videoPath, biOptions);
        double ratio1;

        // ratio1 is the decoded width over the control width; the control bitmap gets the decoded
        // width, and its height is divided by ratio1.
        ratio1 = videoBitmap.getWidth() * 1.00 / controlBitmap.getWidth();
        Bitmap scaledControlBitmap = Bitmap.createScaledBitmap(controlBitmap, videoBitmap.getWidth(), (int) (controlBitmap.getHeight() / ratio1), false);


        // The height is the decoded height minus the status height scaled by 1/scale, plus the
        // control height; RGB_565 drops alpha.
        Bitmap finalBitmap = Bitmap.createBitmap(videoBitmap.getWidth(), videoBitmap.getHeight() - statusHeight / scale + scaledControlBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas();
        canvas.setBitmap(finalBitmap);

        canvas.drawBitmap(videoBitmap, 0, 0, null);
        // ratio2 is the screen width over the decoded width; context must be an Activity for this
        // cast.
        double ratio2 = SystemUtils.getDisplayWidth((Activity) context) * 1.00 / videoBitmap.getWidth();
        // The control is drawn starting statusHeight / ratio2 pixels above the bottom of the
        // decoded image, so it covers that image's lower edge.
        canvas.drawBitmap(scaledControlBitmap, 0, videoBitmap.getHeight() - (int) (statusHeight / ratio2), null);

        // The caller's controlBitmap is recycled here and must not be used afterwards; the
        // returned bitmap is a new one.
        controlBitmap.recycle();
        return finalBitmap;
    }

    /**
     * 读取文件为Bitmap，文件不存在时返回null
     */
    public final Bitmap file2Bitmap(String absPath) {
        Bitmap screenshot;
        File file = new File(absPath);
        // Decodes at full size with no sampling; a file that exists but cannot be decoded also
        // yields null from BitmapFactory.
        if (file.exists()) {
            screenshot = BitmapFactory.decodeFile(absPath);
        } else {
            screenshot = null;
            Logc.e("", "The file is not exist!");
        }
        return screenshot;
    }

    /**
     * Drawable转Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable){
        if (drawable instanceof BitmapDrawable){
            // Returns the drawable's own bitmap rather than a copy, so recycling the result also
            // affects the drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1 and are drawn on a 1 pixel side instead.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the canvas so that the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
