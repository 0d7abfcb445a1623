/*
 * Stand-in for jenly MLKit 1.x (com.king.mlkit.vision.barcode.BarcodeDecoder): finds all codes in an
 * image with ZXing and gives them as ML Kit Barcodes. A format of FORMAT_ALL_FORMATS (0) looks for
 * every format ZXing reads.
 */
package com.king.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.king.mlkit.vision.camera.analyze.Analyzer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeDecoder {
    private static final int[] ML_KIT_FORMATS = {Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93,
            Barcode.FORMAT_CODABAR, Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13, Barcode.FORMAT_EAN_8, Barcode.FORMAT_ITF,
            Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E, Barcode.FORMAT_PDF417, Barcode.FORMAT_AZTEC};
    private static final BarcodeFormat[] ZXING_FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    private BarcodeDecoder() {
    }

    /** Decodes on the calling thread; no code found is a success with an empty list. */
    public static void process(@NonNull Bitmap bitmap, @NonNull Analyzer.OnAnalyzeListener<List<Barcode>> listener, int format, int... formats) {
        List<Barcode> barcodes;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // ZXing takes the place of ML Kit's detector here, so the codes found in an image, and
            // their points, can differ from what the library returns for the same image.
            barcodes = decode(new RGBLuminanceSource(width, height, pixels), format, formats);
        } catch (RuntimeException e) {
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(barcodes);
    }

    static List<Barcode> decode(LuminanceSource source, int format, int... formats) {
        int wanted = format;
        for (int f : formats) wanted |= f;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (wanted != Barcode.FORMAT_ALL_FORMATS) {
            List<BarcodeFormat> possible = new ArrayList<>();
            for (int i = 0; i < ML_KIT_FORMATS.length; i++) {
                if ((wanted & ML_KIT_FORMATS[i]) != 0) possible.add(ZXING_FORMATS[i]);
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        }
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            barcodes.add(new Barcode(new ResultSource(result)));
        }
        return barcodes;
    }

    /** An ML Kit barcode read from a ZXing result; only Wi-Fi content is parsed into its parts. */
    private static final class ResultSource implements BarcodeSource {
        private final Result mResult;
        private final ParsedResult mParsed;

        ResultSource(Result result) {
            mResult = result;
            mParsed = ResultParser.parseResult(result);
        }

        @Override
        public int getFormat() {
            for (int i = 0; i < ZXING_FORMATS.length; i++) {
                if (ZXING_FORMATS[i] == mResult.getBarcodeFormat()) return ML_KIT_FORMATS[i];
            }
            return Barcode.FORMAT_UNKNOWN;
        }

        @Override
        public int getValueType() {
            if (mParsed.getType() == ParsedResultType.WIFI) return Barcode.TYPE_WIFI;
            // Only Wi-Fi and plain text get a value type here; ML Kit also reports types such as
            // URL, email, phone and contact, which this stub gives as text or unknown.
            return mParsed.getType() == ParsedResultType.TEXT ? Barcode.TYPE_TEXT : Barcode.TYPE_UNKNOWN;
        }

        @Override
        public Rect getBoundingBox() {
            Point[] corners = getCornerPoints();
            if (corners == null) return null;
            Rect box = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
            for (Point p : corners) box.union(p.x, p.y);
            return box;
        }

        @Override
        public Point[] getCornerPoints() {
            ResultPoint[] points = mResult.getResultPoints();
            // ML Kit gives four corner points. This stub gives ZXing's own result points instead,
            // such as two for a 1D code or three or four for a QR code, so the bounding box only
            // spans those points.
            if (points == null || points.length == 0) return null;
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return corners;
        }

        @Override
        public Barcode.WiFi getWifi() {
            if (!(mParsed instanceof WifiParsedResult)) return null;
            WifiParsedResult wifi = (WifiParsedResult) mParsed;
            String encryption = wifi.getNetworkEncryption();
            int type = "WPA".equalsIgnoreCase(encryption) ? Barcode.WiFi.TYPE_WPA
                    : "WEP".equalsIgnoreCase(encryption) ? Barcode.WiFi.TYPE_WEP : Barcode.WiFi.TYPE_OPEN;
            return new Barcode.WiFi(wifi.getSsid(), wifi.getPassword(), type);
        }

        @Override
        public String getDisplayValue() {
            return mResult.getText();
        }

        @Override
        public String getRawValue() {
            return mResult.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return mResult.getRawBytes();
        }

        /**
         * This stub always returns null for these structured contents. ML Kit fills in the one
         * that matches the code's value type.
         */
        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }
    }
}
