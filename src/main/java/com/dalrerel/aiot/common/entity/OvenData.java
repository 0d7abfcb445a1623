package com.dalrerel.aiot.common.entity;

/**
 * Oven state; a workStatus value falls either in the preparation set 1,2,3,4,5,8,11 or in the
 * working set 6,7,9,10.
 */
public class OvenData extends BaseDeviceData {

    /**
     * 机器当前状态 0/1：开机 2:工作 3:暂停 4:取消 5:状态切换
     */
    public int machineStatus;
    /**
     * 工作阶段 1/2：预热 3/4：水浴/保温 5/6/7/9/10：工作阶段 8：加水 11：烘干 1,2,3,4,5,8,11 准备阶段 6,7,9,10 工作阶段
     */
    public int workStatus;
    /**
     * 开关机或者取消状态
     */
    public int onOffCancel;
    /**
     * 探针温度
     */
    public int probeTemp;
    /**
     * 上管温度状态 true 加热，
     */
    public boolean upHeater;
    /**
     * 下管温度状态 true 加热，
     */
    public boolean downHeater;
    /**
     * 蒸汽加热1状态 true 加热，
     */
    public boolean steamHeater1;
    /**
     * 蒸汽加热2状态 true 加热，
     */
    public boolean steamHeater2;
    /**
     * 水满 缺水 警告 3种状态
     */
    public int waterBox;
    /**
     * 注水开关 true 加水，
     */
    public boolean waterBoxOnoff;
    /**
     * 上盖未关警告 true 告警，
     */
    public boolean E01;
    /**
     * 门锁未打开警告 true 告警，
     */
    public boolean E02;
    /**
     * 上下温度过大警告 true 告警，
     */
    public boolean E03;
    /**
     * 水管未取出警告 true 告警，
     */
    public boolean E04;
    /**
     * E05警告 true 告警，
     */
    public boolean E05;
    /**
     * 烤盘状态 true 盖上烤盘，false 未盖上烤盘
     */
    public boolean gateState;
    /**
     * wifi连接警告 true 告警，
     */
    public boolean wifiWarning;
    /**
     * 加水任务 true 加水中，
     */
    public boolean busyFlag;
    /**
     * Prints only the fields declared here; inherited fields and busyFlag are left out.
     */
    @Override
    public String toString() {
        return "OvenData{" +
                "machineStatus=" + machineStatus +
                ", workStatus=" + workStatus +
                ", onOffCancel=" + onOffCancel +
                ", probeTemp=" + probeTemp +
                ", upHeater=" + upHeater +
                ", downHeater=" + downHeater +
                ", steamHeater1=" + steamHeater1 +
                ", steamHeater2=" + steamHeater2 +
                ", waterBox=" + waterBox +
                ", waterBoxOnoff=" + waterBoxOnoff +
                ", E01=" + E01 +
                ", E02=" + E02 +
                ", E03=" + E03 +
                ", E04=" + E04 +
                ", E05=" + E05 +
                ", gateState=" + gateState +
                ", wifiWarning=" + wifiWarning +
                '}';
    }
}
