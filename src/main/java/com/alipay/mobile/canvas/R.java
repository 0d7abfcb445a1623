package com.alipay.mobile.canvas;

public final class R {
    public static final class string {
        public static final int app_name = 2131886222;

        private string() {
        }
    }

    private R() {
    }
}
