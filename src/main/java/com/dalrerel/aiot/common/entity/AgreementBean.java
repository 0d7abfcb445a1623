/*
 * Carries agreement state: the current agreement version in AgreementVersionVo, plus the flag
 * newVersionIsAgree, both set and read through plain accessors.
 */
package com.dalrerel.aiot.common.entity;

public class AgreementBean {

    private AgreementVersionVo agreementVersionVo;
    /**
     * A primitive boolean, so it can never be null; an unset value reads as false.
     */
    private boolean newVersionIsAgree;

    public AgreementVersionVo getAgreementVersionVo() {
        return agreementVersionVo;
    }

    public void setAgreementVersionVo(AgreementVersionVo agreementVersionVo) {
        this.agreementVersionVo = agreementVersionVo;
    }

    public boolean isNewVersionIsAgree() {
        return newVersionIsAgree;
    }

    public void setNewVersionIsAgree(boolean newVersionIsAgree) {
        this.newVersionIsAgree = newVersionIsAgree;
    }

    /**
     * One agreement version: a long id that reads 0 while unset, plus a full and a short text
     * form. The class is static, so it can be created without an AgreementBean.
     */
    public static class AgreementVersionVo {
        private long agreementVersionId;
        private String agreementContext;
        private String agreementSimpleContext;

        public long getAgreementVersionId() {
            return agreementVersionId;
        }

        public void setAgreementVersionId(long agreementVersionId) {
            this.agreementVersionId = agreementVersionId;
        }

        public String getAgreementContext() {
            return agreementContext;
        }

        public void setAgreementContext(String agreementContext) {
            this.agreementContext = agreementContext;
        }

        public String getAgreementSimpleContext() {
            return agreementSimpleContext;
        }

        public void setAgreementSimpleContext(String agreementSimpleContext) {
            this.agreementSimpleContext = agreementSimpleContext;
        }


    }
}
