/*
 * Shows either a three-page carousel explaining how skin analysis works or a male/female picker,
 * then opens the tutorial screen. The intent extra "skinSexSelect" picks the starting mode, and
 * the selectSex field records whether the picker is showing. In picker mode, Next sends the chosen
 * sex through SkinAnalysisVM.updateUser. The observer set in initData writes that sex into the
 * cached user and preferences, then opens the tutorial. In carousel mode, Next goes straight to
 * the tutorial if the cached user already has a sex; otherwise it switches to the picker.
 */
package com.dalrerel.aiot.home.ui.skin;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.ViewPager2Helper;
import com.dalrerel.aiot.common.ui.view.ScaleCircleNavigator;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.SkinPrincipleAdapter;
import com.dalrerel.aiot.home.bean.SkinPrincipleBean;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisPrincipleBinding;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SkinAnalysisPrincipleActivity extends BaseMVVMActivity<SkinAnalysisVM, ActivitySkinAnalysisPrincipleBinding> {
    /**
     * True while the picker is visible, which makes Next submit the choice instead of checking the
     * cached user.
     */
    private boolean selectSex;
    /**
     * Set just before updateUser and read by the result observer, so the value saved locally is
     * the one that was sent.
     */
    private int sex;

    @Override
    protected int resourceId() {
        return R.layout.activity_skin_analysis_principle;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.ivBack.setOnClickListener(view -> finish());
        bindingView.flMale.setOnClickListener(view -> selectSex(true));
        bindingView.flFemale.setOnClickListener(view -> selectSex(false));
        bindingView.tvNextStep.setOnClickListener(view -> {
            // Ignores rapid repeat taps so the request or navigation does not run twice.
            if (DoubleClickUtils.isFastDoubleClick()) return;
            if (selectSex) {
                // 1 = male, 2 = female
                sex = 2;
                if (bindingView.flMale.isSelected()) {
                    sex = 1;
                }
                showLoading();
                viewModel.updateUser(sex);
            } else {
                // A missing cached user or a sex of 0 counts as not yet chosen.
                boolean userSelectSex = GlobalDataCache.userInfo != null && GlobalDataCache.userInfo.getSex() != 0;
                if (userSelectSex) {
                    jumpTutorial();
                } else {
                    selectSex = true;
                    initSexSelect();
                }
            }
            // Runs on every tap that passes the debounce, in either mode, even if the later
            // request fails.
            BaseSharedPreferences.setBoolean(AppAgent.getApp(), "principleUseFirst", false);
        });
        // Listeners are attached first, so the picker set up below works as soon as it is shown.
        if (getIntent() != null) {
            selectSex = getIntent().getBooleanExtra("skinSexSelect", false);
        }
        if (selectSex) {
            initSexSelect();
        } else {
            initPrinciple();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Pairs with showLoading in the Next handler; the dialog closes on both success and error.
        viewModel.getUpdateUserResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                if (GlobalDataCache.userInfo != null) {
                    GlobalDataCache.userInfo.setSex(sex);
                    // Keeps the stored "user_info" JSON in step with the in-memory user, so the
                    // sex survives a restart.
                    BaseSharedPreferences.setString(AppAgent.getApp(), "user_info", GsonUtil.getInstance().toJson(GlobalDataCache.userInfo));
                }
                jumpTutorial();
            } else {
                // On failure the picker stays visible with the same choice, so tapping Next
                // retries.
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });
    }

    private void initPrinciple() {
        List<SkinPrincipleBean> skinPrincipleBeans = new ArrayList<>();
        skinPrincipleBeans.add(new SkinPrincipleBean(R.mipmap.ic_skin_principle_1, getString(R.string.skin_principle_t1), getString(R.string.skin_principle_st1)));
        skinPrincipleBeans.add(new SkinPrincipleBean(R.mipmap.ic_skin_principle_2, getString(R.string.skin_principle_t2), getString(R.string.skin_principle_st2)));
        skinPrincipleBeans.add(new SkinPrincipleBean(R.mipmap.ic_skin_principle_3, getString(R.string.skin_principle_t3), getString(R.string.skin_principle_st3)));
        SkinPrincipleAdapter adapter = new SkinPrincipleAdapter();
        adapter.setList(skinPrincipleBeans);
        bindingView.vp2Content.setAdapter(adapter);
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getActivity());
        // The dot count and the count passed to ViewPager2Helper.bind both come from the list
        // size, so they match the page count of 3.
        navigator.setCircleCount(skinPrincipleBeans.size());
        // Opaque ARGB colours; the selected dot uses the same green as the tutorial's privacy
        // link.
        navigator.setNormalCircleColor(0xffe0e0e0);
        navigator.setSelectedCircleColor(0xff16bf86);
        navigator.setCircleSpacing(UIUtil.dip2px(getActivity(), 12));
        navigator.setMinRadius(UIUtil.dip2px(getActivity(), 4));
        // The selected dot grows from 4 dp to 4.5 dp, so the size change is small.
        navigator.setMaxRadius(UIUtil.dip2px(getActivity(), 4.5));
        bindingView.indicator.setNavigator(navigator);
        ViewPager2Helper.bind(bindingView.indicator, bindingView.vp2Content, skinPrincipleBeans.size());
    }

    /**
     * Hides the carousel and preselects female, so a choice always exists when Next reads flMale.
     */
    private void initSexSelect() {
        bindingView.indicator.setVisibility(View.GONE);
        bindingView.vp2Content.setVisibility(View.GONE);
        bindingView.llSexSelect.setVisibility(View.VISIBLE);
        selectSex(false);
    }

    /**
     * Works like a radio pair: selecting one side clears the other, and tapping the side already
     * selected does nothing. The frame and its label change together.
     */
    private void selectSex(boolean male) {
        if (male) {
            if (bindingView.flMale.isSelected()) return;
            bindingView.flMale.setSelected(true);
            bindingView.tvMale.setSelected(true);
            bindingView.tvFemale.setSelected(false);
            bindingView.flFemale.setSelected(false);
        } else {
            if (bindingView.flFemale.isSelected()) return;
            bindingView.tvFemale.setSelected(true);
            bindingView.flFemale.setSelected(true);
            bindingView.flMale.setSelected(false);
            bindingView.tvMale.setSelected(false);
        }
    }

    /**
     * Starts the tutorial route, then closes this screen after 500 ms instead of at once.
     */
    private void jumpTutorial() {
        ARouter.getInstance().build("/ft_home/SkinAnalysisTutorialActivity").navigation(this);
        new android.os.Handler().postDelayed(this::finish, 500);
    }
}
