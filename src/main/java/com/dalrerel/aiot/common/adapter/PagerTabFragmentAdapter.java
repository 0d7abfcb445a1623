/*
 * Supplies fragment pages from a list to a ViewPager with tabs. Only the current fragment is
 * resumed (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT). Each tab reports the same icon drawable.
 */
package com.dalrerel.aiot.common.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.AndroidViewModel;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;

import java.util.List;

public class PagerTabFragmentAdapter<T extends BaseMVVMFragment<? extends AndroidViewModel, ? extends ViewDataBinding>> extends FragmentPagerAdapter implements IconPagerAdapter {
    /**
     * Protected so subclasses can fill or replace the page list.
     */
    protected List<T> list;

    /**
     * This constructor leaves list null. The list must be assigned before the pager asks for
     * getCount or getItem.
     */
    public PagerTabFragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public PagerTabFragmentAdapter(FragmentManager fm, List<T> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance stored in the list, not a new one.
        return list.get(position);
    }

    @Override
    public int getIconResId(int index) {
        // The same drawable is returned for every index, regardless of the tab.
        return R.drawable.shape_calendar_blue;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public List<T> getDatas() {
        return list;
    }

}
