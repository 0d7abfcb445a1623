/*
 * Shows a warning screen chosen by the integer "STATUS" extra. Status 1 shows the device-illegal
 * message, and 2 to 5 fill the illegal-check template with a different app name. Any other value,
 * including a missing extra (which reads as 0), turns the screen into an update prompt whose
 * button opens the app market. Image, tip text and toolbar title are applied together after the
 * switch.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Intent;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.databinding.ActivityNfcCheckBinding;
import com.dalrerel.aiot.common.utils.MarketUtils;

public class NFCCheckActivity extends BaseMVVMActivity<NoViewModel, ActivityNfcCheckBinding> {
    @Override
    protected int resourceId() {
        return R.layout.activity_nfc_check;
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent != null) {
            int STATUS = intent.getIntExtra("STATUS", 0);
            // Defaults for statuses 1 to 5; only the default branch overrides them.
            int resPic = R.mipmap.ic_device_illegal;
            int resTitle = R.string.check_illegal;
            String str = "";
            // Set before the switch so the default branch can replace it with the market listener.
            bindingView.btnAck.setOnClickListener(v -> finish());
            switch (STATUS) {
                case 1://设备非法弹框
                    str = getString(R.string.device_illegal);
                    break;
                case 2://美的app
                    // The template's placeholder receives the app name given here.
                    str = String.format(getString(R.string.device_illegal_check), "美的");
                    break;
                case 3://海尔
                    str = String.format(getString(R.string.device_illegal_check), "海尔");
                    break;
                case 4://九阳
                    str = String.format(getString(R.string.device_illegal_check), "九阳");
                    break;
                case 5://米家
                    str = String.format(getString(R.string.device_illegal_check), "米家");
                    break;
                default:
                    resPic = R.mipmap.pic_update;
                    resTitle = R.string.app_update;
                    str = "为了让您获得更流畅的体验，请\n更新到最新版本后使用设备";
                    bindingView.btnAck.setText("立刻升级");
                    bindingView.btnAck.setOnClickListener(v -> {
                       MarketUtils.getTools().startMarket(this);
                    });
                    break;
            }
            bindingView.ivImg.setImageResource(resPic);
            bindingView.tvTip.setText(str);
            bindingView.toolbar.setTitle(resTitle);
        }
        // Set outside the null check so the back icon works even without an intent.
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
    }
}
