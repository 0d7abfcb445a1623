/*
 * Hosts four tabs of the user's own question-and-answer lists: a MagicIndicator title bar over a
 * ViewPager2 with one fragment per tab. initTabs builds the titles and the fragments in the same
 * order, so tab index i always opens fragment i. ViewPager2Helper.bind then joins the indicator to
 * the pager. No view model is used.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.dalrerel.aiot.common.adapter.VP2FragmentStateAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.helper.ViewPager2Helper;
import com.dalrerel.aiot.common.utils.CommonExtKt;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityMineAnswerBinding;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MineAnswerActivity extends BaseMVVMActivity<NoViewModel, ActivityMineAnswerBinding> {
    @Override
    protected int resourceId() {
        return R.layout.activity_mine_answer;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> MineAnswerActivity.this.finish());
        initTabs();
    }

    /**
     * Adds nothing to the base class; all setup happens in initView.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * The tabs array and fragmentList must keep the same order and length. getCount counts titles,
     * while title clicks and paging index into the fragments.
     */
    private void initTabs() {
        String[] tabs = new String[]{"我的提问", "我的回答", "我的关注", "邀请我的"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is 16sp and bold, and ColorTransitionPagerTitleView blends from
                // color_CCCCCC to color_333333 as its page becomes selected.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(ResourcesCompat.getColor(getResources(), R.color.color_CCCCCC, null));
                simplePagerTitleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
                simplePagerTitleView.setText(tabs[index]);
                // Tapping a title switches the pager to the page with the same index.
                simplePagerTitleView.setOnClickListener(v -> bindingView.vp2Content.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next, 24 converted by dp2px,
                // rather than at the title's width. The radius of 50 rounds its ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(CommonExtKt.dp2px(context, 24));
                linePagerIndicator.setColors(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                linePagerIndicator.setRoundRadius(50f);
                return linePagerIndicator;
            }
        });
        // Adjust mode spreads the four titles across the full width, and with smooth scroll off,
        // title changes are not animated.
        commonNavigator.setSmoothScroll(false);
        commonNavigator.setAdjustMode(true);
        bindingView.magicIndicator.setNavigator(commonNavigator);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MineAskedFragment.newInstance());
        fragmentList.add(MineAnsweredFragment.newInstance());
        fragmentList.add(MineConcernFragment.newInstance());
        fragmentList.add(InviteMineFragment.newInstance());
        bindingView.vp2Content.setAdapter(new VP2FragmentStateAdapter(this, fragmentList));
        // A limit equal to the page count keeps all four fragments within range of any selected
        // tab, so switching tabs does not rebuild their lists.
        bindingView.vp2Content.setOffscreenPageLimit(fragmentList.size());
        ViewPager2Helper.bind(bindingView.magicIndicator, bindingView.vp2Content);
    }
}
