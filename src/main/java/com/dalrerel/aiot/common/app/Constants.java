package com.dalrerel.aiot.common.app;

/**
 * Fixed values shared by the app.
 */
public class Constants {

    /**
     * The private constructors here and in App keep these classes as holders of constants only.
     */
    private Constants() {
    }

    /**
     * Mini program (tiny app) ids.
     */
    public static class App {
        /** 通用小程序（正式） */
        public static final String TINY_GENERAL = "2022000000000001";
        /** 非物联网设备的设备页小程序 */
        public static final String TINY_DEVICE_NONE_IOT = "YOUR_NONE_IOT_DEVICE_APP_ID";

        private App() {
        }
    }
}
