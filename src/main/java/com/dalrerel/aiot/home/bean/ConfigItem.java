/*
 * Builds one row of a Wi-Fi configuration progress display. The constructor inflates
 * item_wifi_config and caches its child views in public fields, which callers then update
 * directly. The row shows a device label and four stages in order (step 1, step 2, bind, step 3).
 * Each stage has a status icon, a progress indicator and a label, and bind and step 3 also have
 * countdown text. A failure area holds a link to the reason.
 */
package com.dalrerel.aiot.home.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.ui.device.config.WifiConfigContainer;

public class ConfigItem {

    public View root;

    /**
     * Starts empty rather than null, so callers can compare or show it before one is assigned.
     */
    public String mac = "";
    /**
     * Set once by the constructor from the caller's argument.
     */
    public int index;

    //配网设备
    public TextView tvDevice;
    public ImageView ivDevice;
    //配网步骤1
    public ImageView ivStepStatus1;
    public ProgressBar indicatorStep1;
    public TextView tvStep1;
    public View tvConfigLine1;
    //配网步骤2
    public ImageView ivStepStatus2;
    public ProgressBar indicatorStep2;
    public TextView tvStep2;
    public View tvConfigLine2;
    //设备绑定
    public ImageView ivStepStatusBind;
    public ProgressBar indicatorStepBind;
    public TextView tvStepBind;
    public TextView tvStepBindCountdown;
    public View tvConfigLineBind;
    //配网步骤3
    public ImageView ivStepStatus3;
    public ProgressBar indicatorStep3;
    public TextView tvStep3;
    public TextView tvStep3Countdown;

    //配网失败原因
    public View llConfigFailed;//整体布局
    public TextView tvDeviceFailed;//设备
    public TextView tvCheckReason;//查看原因

    public ConfigItem(Context context, int index) {
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied
        // until the caller adds root to a container.
        root = LayoutInflater.from(context).inflate(R.layout.item_wifi_config, null);
        // Each lookup returns null if its id is missing from item_wifi_config, so the layout and
        // these fields must change together.
        tvDevice = root.findViewById(R.id.tv_device);
        ivDevice = root.findViewById(R.id.iv_device);
        ivStepStatus1 = root.findViewById(R.id.iv_step_status1);
        indicatorStep1 = root.findViewById(R.id.indicator_step1);
        tvStep1 = root.findViewById(R.id.tv_step1);
        tvConfigLine1 = root.findViewById(R.id.tv_config_line1);
        ivStepStatus2 = root.findViewById(R.id.iv_step_status2);
        indicatorStep2 = root.findViewById(R.id.indicator_step2);
        tvStep2 = root.findViewById(R.id.tv_step2);
        tvConfigLine2 = root.findViewById(R.id.tv_config_line2);
        ivStepStatusBind = root.findViewById(R.id.iv_step_status_bind);
        indicatorStepBind = root.findViewById(R.id.indicator_step_bind);
        tvStepBind = root.findViewById(R.id.tv_step_bind);
        tvStepBindCountdown = root.findViewById(R.id.tv_step_bind_countdown);
        tvConfigLineBind = root.findViewById(R.id.tv_config_line_bind);
        ivStepStatus3 = root.findViewById(R.id.iv_step_status3);
        indicatorStep3 = root.findViewById(R.id.indicator_step3);
        tvStep3 = root.findViewById(R.id.tv_step3);
        tvStep3Countdown = root.findViewById(R.id.tv_step3_countdown);
        llConfigFailed = root.findViewById(R.id.ll_config_failed);
        tvDeviceFailed = root.findViewById(R.id.tv_device_failed);
        tvCheckReason = root.findViewById(R.id.tv_check_reason);

        this.index = index;
    }

    /**
     * Only the check-reason text is made clickable. The handler is a
     * WifiConfigContainer.ViewClick, which this call accepts as a View.OnClickListener.
     */
    public void setViewClickListener(WifiConfigContainer.ViewClick viewClick) {
        tvCheckReason.setOnClickListener(viewClick);
    }
}
