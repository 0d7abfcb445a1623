/*
 * Feeds a ViewPager2 from a list of already-built MVVM fragments. Each constructor picks the host
 * (an activity, a parent fragment, or a manager plus lifecycle) and stores the list through init.
 * createFragment hands back the stored instance for a position, and the item count follows the
 * list's size.
 */
package com.dalrerel.aiot.common.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalrerel.aiot.common.base.BaseMVVMFragment;

import java.util.List;

public class VP2FragmentStateAdapter<T extends BaseMVVMFragment<? extends AndroidViewModel, ? extends ViewDataBinding>> extends FragmentStateAdapter {

    /**
     * Held by reference. Changes made through getDatas show up in getItemCount and createFragment,
     * but the pager only notices them after a notify call.
     */
    private List<T> fragments;

    public VP2FragmentStateAdapter(FragmentActivity fragmentActivity, List<T> fragments) {
        super(fragmentActivity);
        init(fragments);
    }

    public VP2FragmentStateAdapter(Fragment fragment, List<T> fragments) {
        super(fragment);
        init(fragments);
    }

    public VP2FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<T> fragments) {
        super(fragmentManager, lifecycle);
        init(fragments);
    }

    private void init(List<T> fragments) {
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int positon) {
        // Returns the same stored instance for a position. The position must be in 0..size-1, or
        // List.get throws.
        return fragments.get(positon);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public List<T> getDatas() {
        return fragments;
    }
}
