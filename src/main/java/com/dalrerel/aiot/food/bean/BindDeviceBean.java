package com.dalrerel.aiot.food.bean;

/**
 * Device model entry of the device pickers (the user's bound models among them). selected is the
 * pickers' local selection flag and never comes from the server.
 */
public class BindDeviceBean {

    /**
     * No setters for modelId, note, remark, parentTypeImage or bind, so once parsed they can't be
     * changed through this class.
     */
    private String modelId;
    private String modelTypeId;
    private String modelTypeName;
    private String note;
    private String remark;
    private String parentTypeImage;
    /**
     * True when the user has bound a device of this model.
     */
    private boolean bind;
    private boolean selected;

    public String getModelId() {
        return modelId;
    }

    public void setModelTypeId(String modelTypeId) {
        this.modelTypeId = modelTypeId;
    }

    public String getModelTypeName() {
        return modelTypeName;
    }

    public void setModelTypeName(String modelTypeName) {
        this.modelTypeName = modelTypeName;
    }

    public String getNote() {
        return note;
    }

    public String getRemark() {
        return remark;
    }

    public String getParentTypeImage() {
        return parentTypeImage;
    }

    public boolean isBind() {
        return bind;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The pickers flip this themselves; a freshly parsed entry starts unselected because the field
     * defaults to false.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
