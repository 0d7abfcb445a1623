/*
 * Shows a baby's growth records as four swipeable tabs: a record list and three chart pages, with
 * a MagicIndicator tab strip kept in step with a ViewPager2. The baby id and the starting tab
 * index come from intent extras. The id is passed to each page fragment and to the add-record
 * screen that the toolbar's right button opens, and that button's visibility can be switched
 * through setBtnVisible.
 */
package com.dalrerel.aiot.home.ui.baby;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.adapter.VP2FragmentStateAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.helper.ViewPager2Helper;
import com.dalrerel.aiot.common.utils.CommonExtKt;
import com.dalrerel.aiot.home.databinding.ActivityBabyGrowsRecordBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BabyGrowsRecordActivity extends BaseMVVMActivity<NoViewModel, ActivityBabyGrowsRecordBinding>{

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        if (getIntent() == null) {
            finish();
            return;
        }

        // INDEX arrives as a string and is parsed into the starting tab in initTabs.
        final String babyId = getIntent().getStringExtra("babyId");
        final String index = getIntent().getStringExtra("INDEX");
        initTabs(babyId, index);
        // Opens the add-record screen by router path, passing the same baby id along with open
        // transition animations.
        bindingView.toolbar.setBtnRightOnClickListener(v -> {
            ARouter.getInstance().build("/ft_home/BabyGrowsRecordAddActivity")
                    .withString("babyId", babyId)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation();
        });

    }

    private void initTabs(String babyId, String index) {
        // Titles are record list, height curve, weight curve and head circumference curve; their
        // order must match the order of the fragments added below.
        final String[] tabs = {"记录列表", "身高曲线", "体重曲线", "头围曲线"};

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                // Colors use the fully qualified home R because the imported R is the base-config
                // one, which is used for the transition animations.
                colorTransitionPagerTitleView.setNormalColor(ResourcesCompat.getColor(getResources(), com.dalrerel.aiot.home.R.color.color_999999, null));
                colorTransitionPagerTitleView.setSelectedColor(ResourcesCompat.getColor(getResources(), com.dalrerel.aiot.home.R.color.color_333333, null));
                colorTransitionPagerTitleView.setText(tabs[index]);
                // Tapping a title moves the pager to that title's index; ViewPager2Helper keeps
                // the strip following swipes.
                colorTransitionPagerTitleView.setOnClickListener(v -> bindingView.vp2Content.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A fixed-width 19dp rounded underline, offset 8dp from the bottom, in the primary
                // color.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonExtKt.dp2px(context, 19));
                indicator.setYOffset(CommonExtKt.dp2px(context, 8));
                indicator.setColors(ResourcesCompat.getColor(getResources(), com.dalrerel.aiot.home.R.color.colorPrimary, null));
                indicator.setRoundRadius(50f);
                return indicator;
            }
        });
        commonNavigator.setSmoothScroll(false);
        commonNavigator.setAdjustMode(true); // 让navigator充满ViewPager的宽度
        bindingView.magicIndicator.setNavigator(commonNavigator);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GrowsRecordFragment.newInstance(babyId));
        // The chart fragments get the numbers 1, 2 and 3 in the same order as their titles.
        fragments.add(GrowsChartFragment.newInstance(babyId, 1));
        fragments.add(GrowsChartFragment.newInstance(babyId, 2));
        fragments.add(GrowsChartFragment.newInstance(babyId, 3));
        bindingView.vp2Content.setAdapter(new VP2FragmentStateAdapter(this, fragments));
        // An offscreen limit equal to the page count keeps all four pages attached once they are
        // created.
        bindingView.vp2Content.setOffscreenPageLimit(fragments.size());
        ViewPager2Helper.bind(bindingView.magicIndicator, bindingView.vp2Content);

        // A null or non-numeric INDEX throws NumberFormatException; the pager then stays on the
        // first tab and the exception message is shown as a toast.
        try {
            bindingView.vp2Content.setCurrentItem(Integer.parseInt(index), false);
        } catch (Exception e) {
            ToastUtils.getInstance().showCustomToast(e.getMessage());
        }
    }

    public void setBtnVisible(boolean isVisible){
        // GONE hides the right toolbar button and also removes it from the toolbar layout.
        bindingView.toolbar.getBtnRight().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int resourceId() {
        return com.dalrerel.aiot.home.R.layout.activity_baby_grows_record;
    }
}
