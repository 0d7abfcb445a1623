/*
 * Encodes text as a QR code with ZXing and renders the resulting bit matrix into an Android Bitmap
 * of the requested size. The short overload fixes UTF-8, error correction "H", margin "2" and
 * black on white, then delegates to the full one. The full one validates input, builds encoding
 * hints from the non-empty options, and encodes straight at the target size. It then maps each
 * module to a colour in a pixel array and copies the array into the bitmap. Invalid input or an
 * encoding failure yields null.
 */
package com.dalrerel.aiot.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 生成二维码工具类
 */
public class QRCodeUtil {

    /**
     * 生成二维码Bitmap
     *
     * @param content
     *            内容
     * @param widthPix
     *            图片宽度
     * @param heightPix
     *            图片高度
     * @return 生成的二维码
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix) {
        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * 生成二维码Bitmap
     *
     * @param content
     *            内容
     * @param widthPix
     *            图片宽度
     * @param heightPix
     *            图片高度
     * @param character_set
     *            字符集/字符转码格式 （支持格式:{@link com.google.zxing.EncodeHintType#CHARACTER_SET}），为空时不设置
     * @param error_correction
     *            容错级别 （支持级别:{@link com.google.zxing.EncodeHintType#ERROR_CORRECTION}），为空时不设置
     * @param margin
     *            空白边距 （支持格式:{@link com.google.zxing.EncodeHintType#MARGIN}），为空时不设置
     * @param color_black
     *            黑色色块
     * @param color_white
     *            白色色块
     * @return 生成的二维码
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, String character_set,
                                            String error_correction, String margin, int color_black, int color_white) {

        // 1.验证参数
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Negative sizes return null; a size of zero passes this check.
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }

        try {
            // 2.生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // Options left null or empty are not put in the hints, so ZXing's own defaults apply
            // to them.
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // The matrix is read below only within widthPix by heightPix, starting at its top-left
            // corner.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            // 3.二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        // The layout is row-major: with widthPix 200, the module at x 3, y 2 lands
                        // at 2 * 200 + 3 = 403, and setPixels later uses widthPix as the stride to
                        // match.
                        pixels[y * widthPix + x] = color_black;
                    } else {
                        pixels[y * widthPix + x] = color_white;
                    }
                }
            }

            // 4.生成二维码图片
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // 设置像素
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            return bitmap;
        } catch (WriterException e) {
            // On WriterException the trace is printed and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }


}
