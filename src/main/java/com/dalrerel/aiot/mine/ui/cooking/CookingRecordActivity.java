/*
 * Shows the user's cooking history: a header with the avatar and the cooking and evaluation
 * counts, then three swipeable tabs, each holding a list fragment for the same device. The intent
 * supplies the MAC address, the device id and an optional starting tab. The tabs, pager and
 * indicator are built in initView, before the counts are requested in initData. The count request
 * runs once at start and again whenever something is posted on the tag_cooking_eval bus topic. A
 * single observer turns each result into the two styled header lines.
 */
package com.dalrerel.aiot.mine.ui.cooking;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.dalrerel.aiot.common.adapter.VP2FragmentStateAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.ViewPager2Helper;
import com.dalrerel.aiot.common.utils.CommonExtKt;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.CookingRecordNumBean;
import com.dalrerel.aiot.mine.databinding.ActivityCookingRecordBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CookingRecordActivity extends BaseMVVMEnhanceActivity<CookingRecordModel, ActivityCookingRecordBinding> {
    private ArrayList<String> indicatorDatas;
    private String macAdr;
    private String deviceId;
    /**
     * -1 means no tab was requested. Only values 0 to 2 move the pager, matching the three tabs.
     */
    private int selectIndex = -1;

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            macAdr = getIntent().getStringExtra("RECORD_MAC_ADDR");
            deviceId = getIntent().getStringExtra("RECORD_DEVICE_ID");
            selectIndex = getIntent().getIntExtra("INDEX", -1);
        }

        bindingView.flPageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initMagicIndicator();


        // The avatar is set only for a logged-in user with cached user info. Otherwise the view
        // keeps the image set in the layout.
        if (AppAgent.isLogin() && GlobalDataCache.userInfo != null) {
            // A missing face image counts as "0". The values "0" to "4" pick built-in head images,
            // and any other string is handed to Glide as an image address.
            String faceIndex = NotNullUtils.getNotNullValue(GlobalDataCache.userInfo.getFaceImage(), "0");
            switch (faceIndex) {
                case "0":
                    GlideApp.with(this).load(R.mipmap.ic_default_head).into(bindingView.userAva);
                    break;
                case "1":
                    GlideApp.with(this).load(R.mipmap.ic_default_head1).into(bindingView.userAva);
                    break;
                case "2":
                    GlideApp.with(this).load(R.mipmap.ic_default_head2).into(bindingView.userAva);
                    break;
                case "3":
                    GlideApp.with(this).load(R.mipmap.ic_default_head3).into(bindingView.userAva);
                    break;
                case "4":
                    GlideApp.with(this).load(R.mipmap.ic_default_head4).into(bindingView.userAva);
                    break;
                default:
                    //非默认头像时按地址加载
                    GlideApp.with(this).load(faceIndex).into(bindingView.userAva);
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Every post on tag_cooking_eval triggers a fresh count request for the same device. The
        // result reaches the observer below in the same way as the first load.
        RxBus3.getInstance().register("tag_cooking_eval",
                s -> viewModel.getCookingNum(deviceId, bindDestoryAutoDispose()), getClass());

        viewModel.getCookingNumResult().observe(this, new Observer<Result<CookingRecordNumBean>>() {
            @Override
            public void onChanged(Result<CookingRecordNumBean> resp) {
                if (resp.getData() != null) {
                    String cookingTimesStr = String.valueOf(resp.getData().getPersonTotal());
                    String evalTimesStr = String.valueOf(resp.getData().getPersonEvaluateTotal());
                    String ratioStr = resp.getData().getPersonCookRate();
                    // The cooking and evaluation line is written only when the ratio is also
                    // non-empty. A result without a ratio therefore leaves both header lines
                    // unchanged.
                    if (!TextUtils.isEmpty(ratioStr) && !TextUtils.isEmpty(evalTimesStr)) {
                        String timesText = "累计烹饪" + NotNullUtils.getNumValueOrDefault(cookingTimesStr, "0") + "次，" + NotNullUtils.getNumValueOrDefault(evalTimesStr, "0") + "次评价";
                        SpannableString timesSpan = new SpannableString(timesText);
                        // Span offsets follow the fixed text. "累计烹饪" is 4 characters, so the
                        // cooking count starts at index 4, and "次，" adds 2 more, so the evaluation
                        // count starts at 6 plus the cooking count's length. For cooking "12" and
                        // evaluations "3", the text is "累计烹饪12次，3次评价", and ranges [4,6) and [8,9)
                        // are enlarged 1.3 times.
                        timesSpan.setSpan(new RelativeSizeSpan(1.3f), 4, 4 + cookingTimesStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        timesSpan.setSpan(new RelativeSizeSpan(1.3f), 6 + cookingTimesStr.length(), 6 + cookingTimesStr.length() + evalTimesStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        bindingView.tvCookingTimes.setText(timesSpan);
                    }

                    if (!TextUtils.isEmpty(ratioStr)) {
                        String ratioText = "您的烹饪次数已经超越" + NotNullUtils.getNumPercentValueOrDefault(ratioStr, "0%") + "的用户";
                        SpannableString ratioSpan = new SpannableString(ratioText);
                        // "您的烹饪次数已经超越" is 10 characters, so the enlarged span starts at index 10.
                        // Its length comes from the raw ratioStr, so a ratio string of 3
                        // characters enlarges range [10,13).
                        ratioSpan.setSpan(new RelativeSizeSpan(1.3f), 10, 10 + ratioStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        bindingView.tvRadio.setText(ratioSpan);
                    }
                }
            }
        });

        // The first count request, made after the observer is attached so the result is not
        // missed.
        viewModel.getCookingNum(deviceId, bindDestoryAutoDispose());
    }

    /**
     * Titles and fragments are paired by position. Tab 0 "全部" holds the list created with -1, tab
     * 1 "未评价" the one created with 0, and tab 2 "已评价" the one created with 1. Tapping a title
     * moves the pager to that index, and ViewPager2Helper.bind links the indicator to the pager.
     */
    private void initMagicIndicator() {
        indicatorDatas = new ArrayList<>();
        indicatorDatas.add("全部");
        indicatorDatas.add("未评价");
        indicatorDatas.add("已评价");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_10));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // indicatorDatas is filled before the adapter is set, so this returns 3. The null
                // check only guards against the list being unset.
                return indicatorDatas == null ? 0 : indicatorDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(ResourcesCompat.getColor(getResources(), R.color.color_CCCCCC, null));
                simplePagerTitleView.setSelectedColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
                simplePagerTitleView.setText(indicatorDatas.get(index));
                simplePagerTitleView.setOnClickListener(v -> bindingView.vp2Content.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonExtKt.dp2px(context, 26));
                indicator.setYOffset(CommonExtKt.dp2px(context, 6));
                indicator.setColors(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                indicator.setRoundRadius(50);
                return indicator;
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CookingRecordListFragment.newInstance(deviceId, -1, macAdr));
        fragments.add(CookingRecordListFragment.newInstance(deviceId, 0, macAdr));
        fragments.add(CookingRecordListFragment.newInstance(deviceId, 1, macAdr));
        VP2FragmentStateAdapter adapter = new VP2FragmentStateAdapter(this, fragments);
        bindingView.vp2Content.setAdapter(adapter);
        // The offscreen limit equals the page count of 3, so all three list fragments stay created
        // while the user switches tabs.
        bindingView.vp2Content.setOffscreenPageLimit(fragments.size());

        commonNavigator.setSmoothScroll(false);
        bindingView.magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(bindingView.magicIndicator, bindingView.vp2Content);
        // Applied after the indicator is bound and without animation, so the requested tab shows
        // directly when the screen opens.
        if (selectIndex > -1 && selectIndex < 3) {
            bindingView.vp2Content.setCurrentItem(selectIndex, false);
        }
    }
}
