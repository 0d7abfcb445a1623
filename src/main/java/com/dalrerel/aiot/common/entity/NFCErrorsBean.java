/*
 * Pairs a pid with a list of NFCErrors entries; both start null and are read and written only
 * through the plain accessors below.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class NFCErrorsBean {

    private List<NFCErrors> errors;

    private String pid;

    public List<NFCErrors> getErrors() {
        return errors;
    }

    public void setErrors(List<NFCErrors> errors) {
        this.errors = errors;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
