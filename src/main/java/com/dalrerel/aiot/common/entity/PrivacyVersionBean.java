/*
 * Holds one privacy agreement record, with agreement id and version, a record id and an online
 * date, all kept as Strings with plain accessors, so any version comparison or date parsing is
 * left to callers.
 */
package com.dalrerel.aiot.common.entity;

public class PrivacyVersionBean {
    private String agreementId;
    private String agreementVersion;
    private String id;
    private String onlineDate;

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public String getAgreementVersion() {
        return agreementVersion;
    }

    public void setAgreementVersion(String agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }
}
