package com.dalrerel.aiot.common.ui.scan.widget;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dalrerel.aiot.common.R;

/**
 * Scan frame over the camera preview: a centred square window (70% of the width) with a moving
 * ray, the rest dimmed by the finder. It maps the window to camera preview pixels for the scanner.
 */
public class QRDeviceScanView extends FrameLayout {
    private final QRDeviceRayView rayView;
    private int cropWidth;

    public QRDeviceScanView(Context context) {
        this(context, null);
    }

    public QRDeviceScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        QRDeviceFinderView finderView = new QRDeviceFinderView(context, null);
        finderView.setShadowColor(0x66000000);
        addView(finderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rayView = new QRDeviceRayView(context);
        rayView.setImageResource(R.drawable.scan_ray);
        rayView.setScaleType(QRDeviceRayView.ScaleType.FIT_XY);
        rayView.setVisibility(INVISIBLE);
        rayView.setFinderView(finderView);
        // Sized from the screen width. Example: 1080 px wide gives a 756 px square.
        int size = (int) (getResources().getDisplayMetrics().widthPixels * 0.7f);
        addView(rayView, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void onStartScan() {
        rayView.startScanAnimation();
    }

    public void onStopScan() {
        rayView.stopScanAnimation();
    }

    /**
     * The window in camera preview coordinates. The preview is landscape while the page is
     * portrait, so the screen's x runs along the preview's y. Null without an open camera.
     */
    public Rect getScanRect(Camera camera, int previewWidth, int previewHeight) {
        if (camera == null || previewWidth <= 0 || previewHeight <= 0) {
            return null;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return null;
        }
        int[] location = new int[2];
        rayView.getLocationInWindow(location);
        // The preview is rotated, so the screen x maps to the preview height and the screen y to
        // the preview width.
        double rateX = (double) size.height / previewWidth;
        double rateY = (double) size.width / previewHeight;
        // Example: preview size 1280x720, view 1080x1920, ray at (162, 582) with size 756. Both
        // rates are 2/3, which gives 388, 108, 892, 612.
        int left = (int) (location[1] * rateY);
        int top = (int) (location[0] * rateX);
        int right = (int) ((location[1] + rayView.getHeight()) * rateY);
        int bottom = (int) ((location[0] + rayView.getWidth()) * rateX);
        // Along the preview's y, so this is the window's screen width in preview pixels. It is 504
        // in the example.
        cropWidth = bottom - top;
        return new Rect(left, top, right, bottom);
    }

    /**
     * Width of the window in preview pixels, from the last getScanRect; 0 before.
     */
    public int getCropWidth() {
        return cropWidth;
    }
}
