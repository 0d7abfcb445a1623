/*
 * Abstract Serializable base that holds device status as public fields for subclasses to inherit.
 * It declares no abstract methods, so being abstract only prevents direct instantiation.
 */
package com.dalrerel.aiot.common.entity;

import java.io.Serializable;

public abstract class BaseDeviceData implements Serializable {
    //设备串号
    public String productID;
    //设备型号
    public String productModel;
    //机器运行模式
    public String productType;
    //产品运行状态
    public int contextState;
    //配方名称
    public String recipeName;
    //开关状态
    public boolean onOffStatus;
    //实时温度
    public int realTempValue;
    //设置温度
    public int setTempValue;
    /**
     * wifiType, netDbm and dailyRecipesCnt are raw ints with no range checks here.
     */
    public int wifiType;
    //完成时间
    public int workTime;
    //设置时间
    public int setTime;
    //当前阶段
    public int recipeStepNum;
    //总阶段
    public int totalRecipeStepNum;

    public int netDbm;

    public int dailyRecipesCnt;
    public boolean machineVer;

}
