// Stand-in for the Ariver kernel's BundleUtils (closed mPaaS SDK): null-safe Bundle reads.
package com.alibaba.ariver.kernel.common.utils;

import android.os.Bundle;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static String getString(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getString(key);
    }
}
