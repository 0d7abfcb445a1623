/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder). */
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {

    private ArgbEvaluatorHolder() {
    }

    /** Blends each ARGB channel: fraction 0 gives startValue, 1 gives endValue. */
    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startValue >>> shift) & 0xff;
            int end = (endValue >>> shift) & 0xff;
            result |= ((int) (start + (end - start) * fraction) & 0xff) << shift;
        }
        return result;
    }
}
