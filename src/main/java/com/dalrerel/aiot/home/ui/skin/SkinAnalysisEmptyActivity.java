/*
 * Shown when skin analysis gives no usable result. The back icon and the restart button both set
 * result code 999 and close; the preview screen starts this one for request 0x01 and closes itself
 * on that code, which returns the user to the camera.
 */
package com.dalrerel.aiot.home.ui.skin;

import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisEmptyBinding;

public class SkinAnalysisEmptyActivity extends BaseMVVMActivity<BaseViewModel, ActivitySkinAnalysisEmptyBinding> {

    @Override
    protected int resourceId() {
        return R.layout.activity_skin_analysis_empty;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.ivBack.setOnClickListener(v -> restartAnalysis());
        bindingView.tvRestartAnalysis.setOnClickListener(v -> restartAnalysis());
    }

    private void restartAnalysis() {
        setResult(999);
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
