package com.talrarex.wificonfiglib.task;

/**
 * Timing and counting settings of a configuration task.
 */
public interface IWifiConfigLibParameter {
    /**
     * Answers a device must give before it counts as configured.
     */
    int getThresholdSucBroadcastCount();

    int getExpectTaskResultCount();

    void setExpectTaskResultCount(int expectTaskResultCount);

    /**
     * Read timeout of each answer, in ms.
     */
    int getWaitUdpReceivingMillisecond();

    /**
     * Socket timeout set right after connecting, in ms.
     */
    int getWaitUdpSendingMillisecond();

    /**
     * Send-and-listen rounds before giving up.
     */
    int getTotalRepeatTime();

    /**
     * Length of the device's answer, in bytes.
     */
    int getEsptouchResultTotalLen();
}
