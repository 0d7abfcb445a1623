/*
 * Renders a mixed list of privacy and permission rows, choosing the row layout from each bean's
 * type. getItemViewType passes the bean type through, and onCreateViewHolder maps it to one of
 * three binding holders: a permission row with a grant status, a row with a switch, or a plain
 * text row. Each holder fills in the title and detail, then sets its own extra view.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.android.baseconfig.recyclerview.adapter.BaseByRecyclerViewAdapter;
import com.dalrerel.aiot.common.adapter.BaseBindingHolder;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.PrivacySecurityBean;
import com.dalrerel.aiot.mine.databinding.ItemIndividuationDynamicBinding;
import com.dalrerel.aiot.mine.databinding.ItemPrivacyWithdrawBinding;
import com.dalrerel.aiot.mine.databinding.ItemSystemPermissionBinding;

public class PrivacySecurityAdapter extends BaseByRecyclerViewAdapter<PrivacySecurityBean, BaseBindingHolder> {
    @Override
    public BaseBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the permission layout, and 2, 3, 5 and 6 get the switch layout. Any other
        // value, such as 0 or 4, falls through to the withdraw layout.
        if (viewType == 1) {
            return new SystemPermissionsHolder(parent, R.layout.item_system_permission);
        } else if (viewType == 2 || viewType == 3 || viewType == 5 || viewType == 6) {
            return new IndividuationDynamicHolder(parent, R.layout.item_individuation_dynamic);
        }
        return new WithDrawHolder(parent, R.layout.item_privacy_withdraw);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is used unchanged as the view type, so only the values tested in
        // onCreateViewHolder pick a special layout.
        return getItemData(position).getType();
    }

    private static class WithDrawHolder extends BaseBindingHolder<PrivacySecurityBean, ItemPrivacyWithdrawBinding> {

        public WithDrawHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, PrivacySecurityBean model, int position) {
            binding.tvPermissionName.setText(model.getTitle());
            binding.tvPermissionDetail.setText(model.getDetail());
            // The status text is blanked and the divider hidden on every bind, so this row never
            // shows a status or a separator.
            binding.tvPermissionStatus.setText("");
            binding.flLine.setVisibility(View.GONE);
        }
    }


    private static class SystemPermissionsHolder extends BaseBindingHolder<PrivacySecurityBean, ItemSystemPermissionBinding> {

        public SystemPermissionsHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, PrivacySecurityBean model, int position) {
            binding.tvPermissionName.setText(model.getTitle());
            binding.tvPermissionDetail.setText(model.getDetail());
            // Text and color are both set in each branch so a recycled holder never keeps the
            // previous row's state. Granted rows use the lighter gray #999999, and ungranted rows
            // use the darker #333333 set-up prompt.
            if (model.isGrant()) {
                binding.tvPermissionStatus.setText("已开启");
                binding.tvPermissionStatus.setTextColor(Color.parseColor("#999999"));
            } else {
                binding.tvPermissionStatus.setText("去设置");
                binding.tvPermissionStatus.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    private class IndividuationDynamicHolder extends BaseBindingHolder<PrivacySecurityBean, ItemIndividuationDynamicBinding> {

        public IndividuationDynamicHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, PrivacySecurityBean model, int position) {
            binding.tvPermissionName.setText(model.getTitle());
            binding.tvPermissionDetail.setText(model.getDetail());
            // The switch only mirrors isCheck here; this adapter attaches no change listener to
            // it.
            binding.sbCheck.setOpen(model.isCheck());
        }
    }
}
