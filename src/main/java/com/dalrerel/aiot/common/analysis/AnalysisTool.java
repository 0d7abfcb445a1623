/*
 * Logs bind-failure analytics events through MPLogger and can push all queued logs at once.
 */
package com.dalrerel.aiot.common.analysis;

import com.mpaas.mas.adapter.api.MPLogger;
import com.dalrerel.aiot.common.analysis.event.BindFailureEvent;

import java.util.Map;

public class AnalysisTool {

    /**
     * 绑定失败事件
     */
    public static void bindFailureEvent(Map<String, String> param) {
        // Leaves the event to MPLogger's normal upload rather than forcing one.
        bindFailureEvent(param, false);
    }

    /**
     * 绑定失败事件
     */
    public static void bindFailureEvent(Map<String, String> param, boolean isFormatSend) {
        MPLogger.event(BindFailureEvent.Event.BIND_FAILURE, param);
        if(isFormatSend){
            //立即发送
            MPLogger.uploadAll();
        }
    }

}
