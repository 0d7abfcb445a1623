/*
 * Holds one snapshot of a cooking machine's state on top of the shared device fields from
 * BaseDeviceData. It adds status ints, usage counters, seven fault flags, a busy flag and a work
 * status, all as public fields that callers write and read directly. toString, the only method,
 * reads these together with the inherited fields into one line of text and never changes state.
 */
package com.dalrerel.aiot.common.entity;

public class ChiefMachineData extends BaseDeviceData {
    public int machineStatus, lidStatus, powerScale, realPressureValue, realBladeStatus, powerOnTotalTime,
            lightTotalTime, relayActionCount, innerIOCount;
    public boolean wifiWarning, weightWarning, wronglidWarning, pbWarning, lidWarning, bottomWarning, topWarning;//故障码
    /**
     * Stored as a boolean, while CookingQPotData and CookingRobotData store busyFlag as an int, so
     * code that handles several device types can't share one check.
     */
    public boolean busyFlag;
    public int workStatus;

    @Override
    public String toString() {
        // Fields such as productType, recipeName and workTime are not declared here and come from
        // BaseDeviceData. String fields are wrapped in single quotes, so a null productType prints
        // as productType='null'.
        return "ChiefMachineData{" +
                "machineStatus=" + machineStatus +
                ", lidStatus=" + lidStatus +
                ", powerScale=" + powerScale +
                ", realPressureValue=" + realPressureValue +
                ", realBladeStatus=" + realBladeStatus +
                ", powerOnTotalTime=" + powerOnTotalTime +
                ", lightTotalTime=" + lightTotalTime +
                ", relayActionCount=" + relayActionCount +
                ", innerIOCount=" + innerIOCount +
                ", wifiWarning=" + wifiWarning +
                ", weightWarning=" + weightWarning +
                ", wronglidWarning=" + wronglidWarning +
                ", pbWarning=" + pbWarning +
                ", lidWarning=" + lidWarning +
                ", bottomWarning=" + bottomWarning +
                ", topWarning=" + topWarning +
                ", productType='" + productType + '\'' +
                ", productModel='" + productModel + '\'' +
                ", wifiType=" + wifiType +
                ", onOffStatus=" + onOffStatus +
                ", netDbm=" + netDbm +
                ", dailyRecipesCnt=" + dailyRecipesCnt +
                ", machineVer=" + machineVer +
                ", productID='" + productID + '\'' +
                ", busyFlag=" + busyFlag +
                ", recipeName='" + recipeName + '\'' +
                ", recipeStepNum=" + recipeStepNum +
                ", totalRecipeStepNum=" + totalRecipeStepNum +
                ", contextState=" + contextState +
                ", setTempValue=" + setTempValue +
                ", realTempValue=" + realTempValue +
                ", workTime=" + workTime +
                '}';
    }
}
