package com.dalrerel.aiot.common.entity;

/**
 * A feedback question type of the server; its Chinese name is shown.
 */
public class QuestionTypeBean {
    private String cnName;

    public String getCnName() {
        return cnName;
    }
}
