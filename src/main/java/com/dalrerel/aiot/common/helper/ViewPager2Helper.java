/*
 * Forwards ViewPager2 page events to a MagicIndicator so the indicator follows swipes and
 * selections. bind registers a new callback each time it is called and never removes it, so
 * binding the same pager twice drives the indicator twice.
 */
package com.dalrerel.aiot.common.helper;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 如果使用ViewPager2
 * <p/>
 * 将ViewPager的滚动事件回调到MagicIndicator，ViewPager页面切换后自动切换相应的指示器。
 * 该工具仅仅做了ViewPager和MagicIndicator的简单关联，更复杂的需求请自己实现ViewPager
 * 和Indicator之间的关联。
 */
public class ViewPager2Helper {
    /**
     * A positive indicatorCount maps pager positions onto indicator positions by remainder, for
     * pagers with more pages than indicators: count 3 and position 7 give indicator 1. Zero or
     * negative counts pass positions through unchanged.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager, final int indicatorCount) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorCount > 0) {
                    magicIndicator.onPageScrolled(position % indicatorCount, positionOffset, positionOffsetPixels);
                } else {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(final int position) {
               if (indicatorCount > 0) {
                    magicIndicator.onPageSelected(position % indicatorCount);
                } else {
                    magicIndicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // Scroll state carries no position, so it is forwarded as is.
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // -1 selects the unchanged-position path.
        bind(magicIndicator, viewPager, -1);
    }

}
