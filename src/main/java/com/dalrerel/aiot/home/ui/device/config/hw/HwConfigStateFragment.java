package com.dalrerel.aiot.home.ui.device.config.hw;

import android.os.Bundle;

import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.FragmentHwConfigStateBinding;

/**
 * One page of the Huawei touch popup (HwTouchPop): type 1 is configuration through Huawei's
 * install-free service, type 2 through this app. The type travels in the "type" argument.
 */
public class HwConfigStateFragment extends BaseMVVMFragment<NoViewModel, FragmentHwConfigStateBinding> {

    public static HwConfigStateFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The value is not checked here; only 1 and 2 have a meaning.
        args.putInt("type", type);
        HwConfigStateFragment fragment = new HwConfigStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_hw_config_state;
    }
}
