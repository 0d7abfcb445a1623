/*
 * Row model for a multi-type list whose itemType picks the layout; unlike the question rows,
 * setItemType can change itemType later. The two-argument constructor builds a named row with a
 * type the caller chooses. The three-argument constructor always builds type 3, holding a question
 * transfer object, a total and its answers. No constructor sets the module picture, document count
 * or documents; among these, only documents has a setter.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of the AI service page: a title (1), a module of the device with its documents (2, from
 * the server), or the device's questions and answers (3).
 */
public class AIServiceBean implements MultiItemEntity {
    private String moduleName;
    private String modulePic;
    private int documentNums;
    private List<Documents> documents;
    /**
     * isPdf and isExpend start false, and setPdf and setExpend are their only writers in this
     * class.
     */
    private boolean isPdf;
    private boolean isExpend;
    private int itemType;
    private AskTransferBean askTransferBean;
    /**
     * Only the type-3 constructor sets total and askAnswerList; other rows leave them at 0 and
     * null.
     */
    private int total;
    private List<AskAnswerBean> askAnswerList;

    public AIServiceBean(String moduleName, int itemType) {
        this.moduleName = moduleName;
        this.itemType = itemType;
    }

    public AIServiceBean(AskTransferBean askTransferBean, int total, List<AskAnswerBean> askAnswerList) {
        this.askTransferBean = askTransferBean;
        this.total = total;
        this.askAnswerList = askAnswerList;
        // Fixed at type 3 for question and answer rows; the caller cannot choose another type
        // through this constructor.
        this.itemType = 3;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModulePic() {
        return modulePic;
    }

    public int getDocumentNums() {
        return documentNums;
    }

    public List<Documents> getDocuments() {
        return documents;
    }

    public void setDocuments(List<Documents> documents) {
        this.documents = documents;
    }

    public boolean isPdf() {
        return isPdf;
    }

    public void setPdf(boolean pdf) {
        isPdf = pdf;
    }

    public boolean isExpend() {
        return isExpend;
    }

    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    /**
     * Lets a row change its layout after construction, unlike rows whose type is final.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public AskTransferBean getAskTransferBean() {
        return askTransferBean;
    }

    public int getTotal() {
        return total;
    }

    public List<AskAnswerBean> getAskAnswerList() {
        return askAnswerList;
    }

    /**
     * A document (article or manual) of a module.
     */
    public static class Documents {
        /**
         * No constructor or setter in this class assigns these fields; they are only read through
         * the getters.
         */
        private String id;
        private String title;
        private String documentUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDocumentUrl() {
            return documentUrl;
        }
    }
}
