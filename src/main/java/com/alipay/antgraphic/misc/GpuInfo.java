/*
 * Holds a raw GPU description of "key=value" pairs separated by "|" and exposes the gpu, vendor
 * and OpenGL ES version entries parsed from it. Example: "gpu=A|gpu_vendor=B" gives getGpu "A",
 * getGpuVendor "B" and null from both version getters.
 */
package com.alipay.antgraphic.misc;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class GpuInfo {
    public static final String KEY_GPU = "gpu";
    public static final String KEY_GPU_VENDOR = "gpu_vendor";
    public static final String KEY_GLES_VERSION = "opengl_version_short";
    public static final String KEY_GLES_VERSION_FULL = "opengl_version_long";
    private String rawGpuInfo;
    private Map<String, String> data = new HashMap<>();

    /**
     * Returns null for null or empty input. Segments with fewer than two parts after splitting on
     * "=" are skipped and extra parts are ignored, so "k=v=w" stores k as v; a repeated key keeps
     * the last value.
     */
    public static GpuInfo parseFromRawInfo(String rawGpuInfo) {
        if (TextUtils.isEmpty(rawGpuInfo)) {
            return null;
        }
        GpuInfo gpuInfo = new GpuInfo();
        gpuInfo.rawGpuInfo = rawGpuInfo;

        String[] kvSegs = rawGpuInfo.split("\\|");
        for (int i = 0; i < kvSegs.length; i++) {
            String[] kv = kvSegs[i].split("=");
            if (kv.length < 2) {
                continue;
            }
            gpuInfo.data.put(kv[0], kv[1]);
        }
        return gpuInfo;
    }

    /**
     * 原始的GPU字符串
     */
    public String getRawGpuInfo() {
        return rawGpuInfo;
    }

    /**
     * A missing key returns null here, not "".
     */
    public String getGpu() {
        if (data == null) {
            return "";
        }
        return data.get(KEY_GPU);
    }

    public String getGpuVendor() {
        if (data == null) {
            return "";
        }
        return data.get(KEY_GPU_VENDOR);
    }

    public String getGlesVersion() {
        if (data == null) {
            return "";
        }
        return data.get(KEY_GLES_VERSION);
    }

    public String getGlesVersionFull() {
        if (data == null) {
            return "";
        }
        return data.get(KEY_GLES_VERSION_FULL);
    }
}
