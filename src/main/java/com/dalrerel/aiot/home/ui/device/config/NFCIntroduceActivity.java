package com.dalrerel.aiot.home.ui.device.config;

import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityNfcIntroduceBinding;

/**
 * "/ft_home/NFCIntroduceActivity": opened for an NFC-only product (network type 2) on a phone
 * without NFC; it introduces NFC configuration. The title bar's back button closes it.
 */
public class NFCIntroduceActivity extends BaseConfigActivity<NoViewModel, ActivityNfcIntroduceBinding> {

    @Override
    protected int resourceId() {
        // ActivityNfcIntroduceBinding is generated from this layout; the two must match.
        return R.layout.activity_nfc_introduce;
    }

    @Override
    public void initView() {
        super.initView();
        // Set after the base class's initView, so that setup comes first.
        setTitle(getString(R.string.nfc_introduce_title));
    }
}
