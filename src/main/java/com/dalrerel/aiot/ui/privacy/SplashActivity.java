/*
 * Hosts a swipeable onboarding pager of SplashFragment pages with a page indicator. Back finishes
 * the activity with result 0, while the pages themselves set result 1 and finish when the user
 * skips or starts.
 */
package com.dalrerel.aiot.ui.privacy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.databinding.ActivitySplashBinding;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseMVVMActivity<NoViewModel,ActivitySplashBinding> {
    @Override
    protected int resourceId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }


    private List<Fragment> fragmentList;

    @Override
    public void initData() {
        fragmentList = new ArrayList<>();
        // Steps 3 and 4 give two pages, so the pager holds only positions 0 and 1.
        for (int i = 3; i <= 4; i++) {
            SplashFragment splashFragment = SplashFragment.newInstance(i);
            fragmentList.add(splashFragment);
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the adapter serves the prebuilt fragments from fragmentList by position.
        bindingView.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        bindingView.indicator.attachToViewPager(bindingView.viewPager);

        bindingView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the step-4 page that shows the start button, so the indicator is
                // hidden there and shown again when swiping back to position 0.
                if (position == 1) {
                    bindingView.indicator.setVisibility(View.GONE);
                } else {
                    bindingView.indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(0);
        finish();
    }
}
