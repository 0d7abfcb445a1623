/*
 * Holds two lists of the nested FavoriteFilterDevice type, each entry carrying a model code, a
 * sub-type name, a display name and a pid. Both lists share the entry type and the outer class
 * adds no logic, so an entry from either list can be handled the same way; each list is null until
 * set.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class FavoriteFilterDeviceBean {


    private List<FavoriteFilterDevice> modelTypeList;
    private List<FavoriteFilterDevice> userDeviceBaseInfoList;


    public List<FavoriteFilterDevice> getModelTypeList() {
        return modelTypeList;
    }

    public void setModelTypeList(List<FavoriteFilterDevice> modelTypeList) {
        this.modelTypeList = modelTypeList;
    }

    public List<FavoriteFilterDevice> getUserDeviceBaseInfoList() {
        return userDeviceBaseInfoList;
    }

    public void setUserDeviceBaseInfoList(List<FavoriteFilterDevice> userDeviceBaseInfoList) {
        this.userDeviceBaseInfoList = userDeviceBaseInfoList;
    }

    /**
     * Static nested, so entries can be created without an outer instance; all four fields are
     * plain strings with no checks, and the sample shows modelSubTypeCode may be null while pid is
     * filled.
     */
    public static class FavoriteFilterDevice {
        /**
         * modelSubTypeCode : null
         * modelSubTypeName : 炒锅
         * modelDisplayName : IH速热炒菜无烟锅
         * pid : d523a8ff6c05499fae82fdbe81474556
         */

        private String modelSubTypeCode;
        private String modelSubTypeName;
        private String modelDisplayName;
        private String pid;

        public String getModelSubTypeCode() {
            return modelSubTypeCode;
        }

        public void setModelSubTypeCode(String modelSubTypeCode) {
            this.modelSubTypeCode = modelSubTypeCode;
        }

        public String getModelSubTypeName() {
            return modelSubTypeName;
        }

        public void setModelSubTypeName(String modelSubTypeName) {
            this.modelSubTypeName = modelSubTypeName;
        }

        public String getModelDisplayName() {
            return modelDisplayName;
        }

        public void setModelDisplayName(String modelDisplayName) {
            this.modelDisplayName = modelDisplayName;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}
