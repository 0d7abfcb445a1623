/*
 * Groups a session id with its list of AIAssistantBean records; the list is stored and returned by
 * reference and stays null until set.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class AssistantSession {

    private String sessionId;
    private List<AIAssistantBean> sessionRecordList;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public List<AIAssistantBean> getSessionRecordList() {
        return sessionRecordList;
    }

    public void setSessionRecordList(List<AIAssistantBean> sessionRecordList) {
        this.sessionRecordList = sessionRecordList;
    }
}
