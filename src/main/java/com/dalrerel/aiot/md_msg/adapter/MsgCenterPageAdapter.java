/*
 * Pager adapter for the message center's MVVM fragments that adds nothing of its own: both
 * constructors pass the fragment manager, and optionally an initial fragment list, straight to
 * PagerTabFragmentAdapter.
 */
package com.dalrerel.aiot.md_msg.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;

import com.dalrerel.aiot.common.adapter.PagerTabFragmentAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;

import java.util.List;

/**
 * 消息中心ViewPagerAdapter
 */
public class MsgCenterPageAdapter extends PagerTabFragmentAdapter<BaseMVVMFragment<? extends AndroidViewModel, ? extends ViewDataBinding>> {
    public MsgCenterPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public MsgCenterPageAdapter(FragmentManager fragmentManager, List<BaseMVVMFragment<? extends AndroidViewModel, ? extends ViewDataBinding>> mFragments) {
        super(fragmentManager, mFragments);
    }
}
