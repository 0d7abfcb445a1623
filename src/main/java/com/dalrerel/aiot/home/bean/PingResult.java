/*
 * Holds one ping summary as strings, one field per statistic; toString prints every field.
 */
package com.dalrerel.aiot.home.bean;

/**
 * Ping 返回结果
 */
public class PingResult {
    public String transmitted; // 发送
    public String received; // 接收
    /**
     * loss and avgRtt start as "0", so they have a value even if never set. The other fields stay
     * null, which toString prints as null.
     */
    public String loss = "0"; // 丢失
    public String time; // 耗时
    public String minRtt; // 最小往返时间
    public String maxRtt; // 最大往返时间
    public String avgRtt = "0"; // 平均往返时间

    @Override
    public String toString() {
        return "PingResult{" +
                "transmitted='" + transmitted + '\'' +
                ", received='" + received + '\'' +
                ", loss='" + loss + '\'' +
                ", time='" + time + '\'' +
                ", minRtt='" + minRtt + '\'' +
                ", maxRtt='" + maxRtt + '\'' +
                ", avgRtt='" + avgRtt + '\'' +
                '}';
    }
}
