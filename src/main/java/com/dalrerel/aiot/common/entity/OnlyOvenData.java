/*
 * Adds a machineStatus field to the fields inherited from BaseDeviceData and formats all of them
 * in toString for logging.
 */
package com.dalrerel.aiot.common.entity;

public class OnlyOvenData extends BaseDeviceData {
    /**
     * 状态 1：运行状态 2：空闲状态 3：启动状态
     */
    public int machineStatus;
    @Override
    public String toString() {
        // Every name here except machineStatus refers to a field declared in BaseDeviceData, so
        // renaming or removing one there requires the same change here.
        return "OnlyOvenData{" +
                "productType='" + productType + '\'' +
                ", productModel='" + productModel + '\'' +
                ", wifiType=" + wifiType +
                ", onOffStatus=" + onOffStatus +
                ", netDbm=" + netDbm +
                ", dailyRecipesCnt=" + dailyRecipesCnt +
                ", machineVer=" + machineVer +
                ", productID='" + productID + '\'' +
                ", recipeName='" + recipeName + '\'' +
                ", recipeStepNum=" + recipeStepNum +
                ", totalRecipeStepNum=" + totalRecipeStepNum +
                ", contextState=" + contextState +
                ", setTempValue=" + setTempValue +
                ", realTempValue=" + realTempValue +
                ", workTime=" + workTime +
                ", setTime=" + setTime +
                ", machineStatus=" + machineStatus +
                '}';
    }
}
