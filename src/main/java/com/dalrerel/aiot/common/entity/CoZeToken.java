package com.dalrerel.aiot.common.entity;

/**
 * Access to the AI assistant's workflow service (Coze): its address, workflow and token.
 */
public class CoZeToken {
    /**
     * No setters or constructor; the fields keep what the answer held, or null if it left one out.
     */
    private String token;
    private String workflowId;
    private String interfaceAddress;

    public String getToken() {
        return token;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public String getInterfaceAddress() {
        return interfaceAddress;
    }
}
