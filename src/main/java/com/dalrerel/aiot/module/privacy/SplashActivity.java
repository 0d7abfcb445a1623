/*
 * Runs a five-page intro pager with a row of indicator dots. initData builds the fragments for
 * steps 1 to 5, installs them in the ViewPager and keeps the dot of the current page selected.
 * currentIndicator holds the index of the dot last marked selected, so each page change restyles
 * two dots. The dot row is hidden on the last page, where SplashFragment shows its start button.
 */
package com.dalrerel.aiot.module.privacy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baseconfig.base.BaseActivity;
import com.dalrerel.aiot.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {


    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    private List<Fragment> fragmentList;
    private ImageView[] imageViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        initData();
    }

    private int currentIndicator = 0;

    public void initData() {
        fragmentList = new ArrayList<>();
        // llIndicator must hold at least this many children, because the loop below takes one dot
        // per fragment.
        int count = 5;
        for (int i = 0; i < count; i++) {
            fragmentList.add(SplashFragment.newInstance(i + 1));
        }
        // getItem returns the prebuilt instances, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
        // only the visible page reach the resumed state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        //总的页数
        int size = fragmentList.size();
        imageViews = new ImageView[size];
        for (int i = 0; i < size; i++) {
            // The cast throws if a child is not an ImageView, and a missing child gives null,
            // which makes the next call throw.
            imageViews[i] = (ImageView) llIndicator.getChildAt(i);

            imageViews[i].setBackgroundResource(R.drawable.image_indicator_normal);
        }
        imageViews[currentIndicator].setBackgroundResource(R.drawable.image_indicator_selected);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping from page 0 to page 1 selects dot 1, resets dot 0 and sets
                // currentIndicator to 1.
                imageViews[position].setBackgroundResource(R.drawable.image_indicator_selected);
                imageViews[currentIndicator].setBackgroundResource(R.drawable.image_indicator_normal);
                currentIndicator = position;
                // Index 4 is the fifth and last fragment.
                if (position == 4) {
                    llIndicator.setVisibility(View.GONE);
                } else {
                    llIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

}
