/*
 * Serializable bean holding a type code, an identifier, a position and an external identifier,
 * read and written through plain getters and setters.
 */
package com.dalrerel.aiot.common.base;

import java.io.Serializable;

public class BaseLocalConfigBean implements Serializable {

    /**
     * The int fields default to 0 and the strings to null until their setters run.
     */
    private int localType;
    private String localId;
    private int localPosition;
    private String externalId;

    public int getLocalType() {
        return localType;
    }

    public void setLocalType(int localType) {
        this.localType = localType;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public int getLocalPosition() {
        return localPosition;
    }

    public void setLocalPosition(int localPosition) {
        this.localPosition = localPosition;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
