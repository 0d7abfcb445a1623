/*
 * Shows product categories as expandable groups. Each group has a header with the category name
 * and an expand or collapse indicator, plus product type children shown as square photos. Each
 * ProductCategory's isExpand flag drives getChildrenCount, so expandGroup and collapseGroup flip
 * the flag and then notify. Indicator clicks go to the listener set by setViewClick, along with
 * the group position. Child selection is exclusive across all groups, because onChildItemSelect
 * clears every selected product type before marking the chosen one.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.android.baseconfig.common.callback.OnItemClickListener;
import com.android.baseconfig.recyclerview.groupadapter.adapter.GroupedRecyclerViewAdapter;
import com.android.baseconfig.recyclerview.groupadapter.holder.BaseViewHolder;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.ips.IpsProductType;
import com.dalrerel.aiot.mine.ui.ips.ProductCategory;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends GroupedRecyclerViewAdapter {
    private List<ProductCategory> mList;
    private Context context;
    private OnItemClickListener itemClickListener;

    public ProductAdapter(Context context, List<ProductCategory> mList) {
        super(context);
        this.mList = mList;
    }

    /**
     * Stores the given list itself rather than a copy and redraws everything, so later changes to
     * that list show on the next refresh.
     */
    public void setList(List<ProductCategory> list) {
        mList = list;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, which hides them without touching productTypes.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        // A null product type list also counts as zero children.
        ArrayList<IpsProductType> beans = (ArrayList<IpsProductType>) mList.get(groupPosition).productTypes;
        return beans != null ? beans.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_product_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_product_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ProductCategory model = mList.get(groupPosition);
        holder.setText(R.id.group_item_name, model.categoryName);

        TextView tv = holder.get(R.id.group_item_indicator);
        // The label and arrow follow isExpand. An expanded group shows the pack_up text with an up
        // arrow, and a collapsed group shows the expand text with a down arrow.
        if (model.isExpand) {
            tv.setText(holder.itemView.getResources().getString(R.string.pack_up));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(holder.itemView.getResources(), R.mipmap.ic_black_up, null), null);
        } else {
            tv.setText(holder.itemView.getResources().getString(R.string.expand));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesCompat.getDrawable(holder.itemView.getResources(), R.mipmap.ic_black_down, null), null);
        }
        // The listener is captured at bind time, so setViewClick must be called before headers are
        // bound, or the headers rebound, for clicks to reach the new listener.
        tv.setOnClickListener(new ViewClick(itemClickListener, groupPosition));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Sizes the photo as a square so three fit across the screen after subtracting the dp_80
        // dimension. With a 1080 px screen and dp_80 resolving to 240 px, each photo is (1080 -
        // 240) / 3 = 280 px on each side. The sizing is skipped while the screen width is 0 or
        // less.
        if (AppAgent.getScreenWidth() > 0) {
            int realWidth = (AppAgent.getScreenWidth() - mContext.getResources().getDimensionPixelSize(R.dimen.dp_80)) / 3;
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(realWidth, realWidth);
            holder.itemView.findViewById(R.id.iv_photo).setLayoutParams(layoutParams);
        }

        IpsProductType model = mList.get(groupPosition).productTypes.get(childPosition);
        holder.setText(R.id.child_item_name, model.moudlename);
        holder.setImageResource(R.id.iv_icon, model.imageid);
        // The icon from imageid is replaced with the oven icon only when the module code equals
        // ZKQD, ignoring case.
        if (!"EPC".equalsIgnoreCase(model.moudlecode) && "ZKQD".equalsIgnoreCase(model.moudlecode)) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.ic_device_oven);
        }
        // Selection is shown through the selected state of both the photo and the name, so a
        // state-dependent look needs both views rebound.
        holder.itemView.findViewById(R.id.iv_photo).setSelected(model.selected);
        holder.itemView.findViewById(R.id.child_item_name).setSelected(model.selected);
    }

    @Override
    public void onChildItemSelect(int groupPosition, int childPosition) {
        // Walks every group, including collapsed ones, so at most one product type stays selected
        // overall. For example, with (0, 2) selected, choosing (1, 0) clears and refreshes (0, 2)
        // before marking and refreshing (1, 0).
        for (int i = 0; i < mList.size(); i++) {
            List<IpsProductType> list = mList.get(i).productTypes;
            for (int j = 0; j < list.size(); j++) {
                IpsProductType bean = list.get(j);
                if (bean.selected) {
                    bean.selected = false;
                    notifyChildChanged(i, j);
                }
            }
        }
        mList.get(groupPosition).productTypes.get(childPosition).selected = true;
        notifyChildChanged(groupPosition, childPosition);
    }

    public boolean isExpand(int groupPosition) {
        return mList.get(groupPosition).isExpand;
    }

    /**
     * 展开
     *
     * @param groupPosition 组的序号
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开
     *
     * @param groupPosition 组的序号
     * @param animate       是否开启动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying so the child count read afterwards already reflects the
        // expanded state. The animated path reports only this group's children as inserted, while
        // the other path refreshes the whole list.
        mList.get(groupPosition).isExpand = true;
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 收缩
     *
     * @param groupPosition 组的序号
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 收缩
     *
     * @param groupPosition 组的序号
     * @param animate       是否开启动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // Mirrors expandGroup: the flag changes first, then either this group's children are
        // reported removed or the whole list is refreshed.
        mList.get(groupPosition).isExpand = false;
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Click handler for a header indicator; it forwards the clicked view and the group position to
     * the listener it was built with.
     */
    public class ViewClick implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
        private int position;

        public ViewClick(OnItemClickListener itemClickListener, int position) {
            this.position = position;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setViewClick(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
