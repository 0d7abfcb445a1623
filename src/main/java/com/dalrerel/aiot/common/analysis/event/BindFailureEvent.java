/*
 * Holds the string names used for bind-failure analytics: the event name, the parameter keys, and
 * the coded values some parameters take. Callers build a Map<String, String> from Param keys and
 * Value codes. They pass it to AnalysisTool.bindFailureEvent, which logs it under
 * Event.BIND_FAILURE.
 */
package com.dalrerel.aiot.common.analysis.event;

/**
 * 绑定失败事件定义
 */
public class BindFailureEvent {

    /**
     * The nested classes hold only compile-time constants, read statically as in
     * BindFailureEvent.Event.BIND_FAILURE, so no instance is ever needed.
     */
    public class Event {
        public static final String BIND_FAILURE = "Bind_Failure";    //绑定失败事件
    }

    public class Param {
        public static final String USER_ID = "user_id";    //String 用户ID
        public static final String BIND_TYPE = "bind_type";   //String 绑定类型
        public static final String PRODUCT_MAC = "product_mac";   //String 设备MAC地址
        /**
         * The key actually sent is "bind_step", not "bind_stage", so reports must match on that
         * string.
         */
        public static final String BIND_STAGE = "bind_step";   //String 绑定阶段
        public static final String NETWORK_RATE = "network_rate";   //String 配网轮询次数
        public static final String NETWORK_RSSI = "network_rssi";   //String 配网阶段rssi值
        public static final String NETWORK_PACKETLOSS = "network_packetloss";   //String 配网阶段丢包率
        public static final String NETWORK_DELAY = "network_delay";   //String 配网阶段平均延迟
        /**
         * Marked as an int, but AnalysisTool takes a Map<String, String>, so the count has to be
         * put in as its decimal string.
         */
        public static final String NETWORK_DEVICES = "network_devices";   //int 配网设备可用网络数量
        public static final String WIFI_NAME = "wifi_name";   //String 路由器WIFI名称
        public static final String WIFI_PSW = "wifi_psw";   //String 路由器WIFI密码
        public static final String FAILURE_REASON = "failure_reason";   //String 失败原因
        public static final String FAILURE_MSG = "failure_msg";   //String 错误提示
    }

    /**
     * Every code is a string, such as STAGE_BINDING "2000", so it goes into the map with no
     * conversion. Reason codes form a 100x series and a 200x series.
     */
    public class Value {

        //String 绑定类型
        public static final String BIND_TYPE_NFC = "NFC";
        public static final String BIND_TYPE_AP = "AP";

        //String 绑定阶段
        public static final String STAGE_TOUCH = "1000";
        public static final String STAGE_BINDING = "2000";

        //String 失败原因
        public static final String REASON_MAC_NOT_FOUND = "1001";
        public static final String REASON_NFCA = "1002";
        public static final String REASON_RECORD = "1003";

        public static final String REASON_OFFLINE = "2001";
        public static final String REASON_UNBIND = "2002";
        public static final String REASON_AP_NOT_FOUND = "2003";
        public static final String REASON_MAC_INVALID = "2004";
        public static final String REASON_AP_DISCONNECTED = "2005";
        public static final String REASON_ABANDON = "2006";
        public static final String REASON_QUERY_FAILURE = "2007";
        public static final String REASON_NOT_LOGIN = "2008";
    }

}
