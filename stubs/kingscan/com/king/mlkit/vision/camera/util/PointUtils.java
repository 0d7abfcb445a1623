/* Stand-in for jenly MLKit 1.x (com.king.mlkit.vision.camera.util.PointUtils). */
package com.king.mlkit.vision.camera.util;

import android.graphics.Point;

public final class PointUtils {

    private PointUtils() {
    }

    /**
     * Maps a point of a srcWidth x srcHeight image onto a view of destWidth x destHeight that
     * shows the whole image stretched to its size, as the camera preview does.
     */
    public static Point transform(int x, int y, int srcWidth, int srcHeight, int destWidth, int destHeight) {
        // The library scales both axes by one ratio and crops to the centre; this stretches each
        // axis on its own.
        return new Point(x * destWidth / srcWidth, y * destHeight / srcHeight);
    }
}
