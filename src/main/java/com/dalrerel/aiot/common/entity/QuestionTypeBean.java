package com.dalrerel.aiot.common.entity;

/**
 * A feedback question type of the server; its Chinese name is shown.
 */
public class QuestionTypeBean {
    /**
     * Shown as is in every locale; no other name is kept.
     */
    private String cnName;
    /** 问题类型编码，反馈时作为 questionType 提交 */
    private int sysCodeSub;

    public String getCnName() {
        return cnName;
    }

    public int getSysCodeSub() {
        return sysCodeSub;
    }
}
