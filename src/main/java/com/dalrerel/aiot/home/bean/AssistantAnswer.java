/*
 * Public-field holder for one answer: a record id, its content text and an int sseStatus.
 */
package com.dalrerel.aiot.home.bean;

public class AssistantAnswer {

    public String recordId;

    public String content;

    public int sseStatus;
}
