/*
 * Message center screen with two tabs. initView sets up the toolbar, then initTabs builds a
 * MagicIndicator navigator from the tabs array and a ViewPager2 holding one fragment per tab. A
 * title tap selects the page with the same index, so the tabs array and the fragment list must
 * keep the same order and length.
 */
package com.dalrerel.aiot.md_msg.ui;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.common.adapter.VP2FragmentStateAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity;
import com.dalrerel.aiot.common.helper.ViewPager2Helper;
import com.dalrerel.aiot.common.utils.CommonExtKt;
import com.dalrerel.aiot.md_msg.R;
import com.dalrerel.aiot.md_msg.databinding.ActivityMsgCenterBinding;
import com.dalrerel.aiot.md_msg.model.MsgCenterModel;
import com.dalrerel.aiot.md_msg.ui.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * @description 消息中心：服务通知、活动通知两个页签
 */
public class MsgCenterActivity extends BaseMVVMEnhanceActivity<MsgCenterModel, ActivityMsgCenterBinding> {
    /**
     * Titles in the order of the fragments added in initTabs.
     */
    private final String[] tabs = new String[]{"服务通知", "活动通知"};

    @Override
    protected void initView() {
        super.initView();
        bindingView.classifyToolbar.setTitle("消息中心");
        // The size is 17 passed through Util.sp2px, and the colour 0xFF333333 is fully opaque
        // (alpha FF).
        bindingView.classifyToolbar.setTitleTextSize(Util.sp2px(this, 17));
        bindingView.classifyToolbar.setTitleColor(0xFF333333);
        // The left icon closes the screen.
        bindingView.classifyToolbar.setIvLeftOnClickListener(view -> finish());
        initTabs();
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is tabs.length, 2 here, so a title added to tabs needs a matching
                // fragment added in initTabs.
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setNormalColor(ResourcesCompat.getColor(getResources(), R.color.color_CCCCCC, null));
                titleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
                titleView.setText(tabs[index]);
                // Each title captures its own index, so tapping title i moves the pager to page i.
                titleView.setOnClickListener(v -> bindingView.vp2Content.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 24 dp width set next, instead of
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonExtKt.dp2px(context, 24));
                indicator.setColors(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                indicator.setRoundRadius(50f);
                return indicator;
            }
        });
        // Adjust mode spreads the titles across the navigator's width instead of laying them out
        // in a scrolling row.
        commonNavigator.setAdjustMode(true);
        bindingView.magicIndicator.setNavigator(commonNavigator);

        // The order must match tabs: service notices at index 0 and activity notices at index 1.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ServiceNotificFragment.newInstance());
        fragments.add(ActivityNotificFragment.newInstance());
        bindingView.vp2Content.setAdapter(new VP2FragmentStateAdapter(this, fragments));
        // Both lists stay alive, so switching tabs does not reload them.
        bindingView.vp2Content.setOffscreenPageLimit(fragments.size());
        // Bound last, after the navigator and the adapter have both been set on their views.
        ViewPager2Helper.bind(bindingView.magicIndicator, bindingView.vp2Content);
    }
}
