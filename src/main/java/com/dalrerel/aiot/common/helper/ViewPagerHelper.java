/*
 * Forwards ViewPager page-change events to a MagicIndicator, mirroring ViewPager2Helper for the
 * older pager class. Each bind call adds one more listener, and nothing here removes it.
 */
package com.dalrerel.aiot.common.helper;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 将ViewPager的滚动事件回调到MagicIndicator，ViewPager页面切换后自动切换相应的指示器。
 * 该工具仅仅做了ViewPager和MagicIndicator的简单关联，更复杂的需求请自己实现ViewPager
 * 和Indicator之间的关联。
 */
public class ViewPagerHelper {
    /**
     * A positive indicatorCount wraps positions by remainder, so count 4 and position 9 select
     * indicator 1. Zero or negative counts forward the raw position.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager, final int indicatorCount) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
                // Writes the raw position and count to standard output on every selection, before
                // any remainder mapping.
                System.out.println("ViewPagerHelper_debug position=" + position + " indicatorCount=" + indicatorCount);
               if (indicatorCount > 0) {
                    magicIndicator.onPageSelected(position % indicatorCount);
                } else {
                    magicIndicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // -1 keeps positions unmapped, which suits pagers whose page count equals the indicator
        // count.
        bind(magicIndicator, viewPager, -1);
    }

}
