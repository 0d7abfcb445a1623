/*
 * Shows a list of bound-device entries and tracks one highlighted entry. setPosition stores the
 * index and writes the selected flag into every bean. onBindViewHolder highlights a row's text
 * only when that index and the bean's flag agree. Taps are not applied here: each row reports its
 * position and current selected flag to the click callback, and the caller can answer by calling
 * setPosition.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.bean.BindDeviceBean;

import java.util.List;

public class SelectDeviceAdapter extends RecyclerView.Adapter<SelectDeviceAdapter.RecipeDeviceHolder> {

    /**
     * -1 means no row is highlighted until setPosition is called.
     */
    private int selectedPosition = -1;
    private final List<BindDeviceBean> mList;
    private final Context mContext;
    private final onRecipeDeviceClick recipeDeviceClick;

    public SelectDeviceAdapter(List<BindDeviceBean> mList, Context mContext, onRecipeDeviceClick recipeDeviceClick) {
        this.mList = mList;
        this.mContext = mContext;
        this.recipeDeviceClick = recipeDeviceClick;
    }

    /**
     * Adapts the two-argument listener: the selected flag is dropped and 0 is always passed as the
     * item view type.
     */
    public SelectDeviceAdapter(List<BindDeviceBean> mList, Context mContext, OnDeviceListener listener) {
        this(mList, mContext, (onRecipeDeviceClick) (position, isSelected) -> listener.onClick(position, 0));
    }

    @NonNull
    @Override
    public SelectDeviceAdapter.RecipeDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_device, parent, false);
        return new RecipeDeviceHolder(view);
    }

    /**
     * Clears every other bean's flag, so at most one bean is selected; an index outside the list
     * clears them all while still storing that index.
     */
    public void setPosition(int pos) {
        this.selectedPosition = pos;
        Log.e("nail", "selectedPosition = " + selectedPosition + "mlist.size =" + mList.size());
        for (int i = 0; i < mList.size(); i++) {
            if (i == pos) {
                mList.get(selectedPosition).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectDeviceAdapter.RecipeDeviceHolder holder, int position) {
        final BindDeviceBean bean = mList.get(position);

        holder.llDeviceOuter.setOnClickListener(view -> {
            recipeDeviceClick.OnDeviceClick(position, bean.isSelected());
        });

        if (!TextUtils.isEmpty(bean.getModelTypeName())) {
            holder.tvDeviceDesc.setText(bean.getModelTypeName());
        }

        // Shows the ivMine icon only on devices whose bean reports it as bound, and hides it
        // otherwise so recycled rows are reset.
        if (bean.isBind()) {
            holder.ivMine.setVisibility(View.VISIBLE);
        } else {
            holder.ivMine.setVisibility(View.GONE);
        }


        // The highlight color needs both the stored index and the bean's flag; any other row gets
        // the default color, which also resets recycled views.
        if (position == selectedPosition) {
            if (bean.isSelected()) {
                holder.tvDeviceDesc.setTextColor(mContext.getResources().getColor(R.color.normal_btn_normal));
            } else {
                holder.tvDeviceDesc.setTextColor(mContext.getResources().getColor(R.color.content_default));
            }
        } else {
            holder.tvDeviceDesc.setTextColor(mContext.getResources().getColor(R.color.content_default));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class RecipeDeviceHolder extends RecyclerView.ViewHolder {
        public LinearLayout llDeviceOuter;
        public TextView tvDeviceDesc;
        public ImageView ivMine;

        public RecipeDeviceHolder(@NonNull View itemView) {
            super(itemView);
            llDeviceOuter = itemView.findViewById(R.id.rl_device_outer);
            tvDeviceDesc = itemView.findViewById(R.id.tv_device_type);
            ivMine = itemView.findViewById(R.id.iv_my_device);
        }
    }

    /**
     * Receives the tapped row's position and whether its bean was selected at tap time.
     */
    public interface onRecipeDeviceClick {
        void OnDeviceClick(int posioton, boolean isSelected);
    }

    public interface OnDeviceListener {
        void onClick(int position, int itemViewType);
    }

}
