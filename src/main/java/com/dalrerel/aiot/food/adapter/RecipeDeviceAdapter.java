/*
 * Shows device entries in a RecyclerView, each with a name, a description, an image and a bound
 * tag, and draws at most one entry as highlighted. A tap only reports the row's position and its
 * current selected flag to the listener. The caller then calls setPosition or setPositionDevice,
 * which rewrite every bean's selected flag, store the position and redraw the whole list. A row is
 * highlighted only when its position equals the stored position and its bean is selected, so
 * calling setPosition twice on the same row turns the highlight off.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.bean.BindDeviceBean;

import java.util.List;

public class RecipeDeviceAdapter extends RecyclerView.Adapter<RecipeDeviceAdapter.RecipeDeviceHolder> {

    private final List<BindDeviceBean> mList;
    private final Context mContext;
    private final onRecipeDeviceClick recipeDeviceClick;
    /**
     * -1 matches no position, so no row is highlighted until setPosition or setPositionDevice
     * stores one.
     */
    private int selectedPosition = -1;


    public RecipeDeviceAdapter(List<BindDeviceBean> mList, Context mContext, onRecipeDeviceClick recipeDeviceClick) {
        this.mList = mList;
        this.mContext = mContext;
        this.recipeDeviceClick = recipeDeviceClick;
    }

    @Override
    public RecipeDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recipe_device, parent, false);
        return new RecipeDeviceHolder(view);
    }

    /**
     * Toggles the given row and deselects every other row. For example, if row 2 is selected,
     * setPosition(2) leaves all rows unselected; if it is not, only row 2 ends up selected. The
     * position must be a valid index, or get throws before any flag changes.
     */
    public void setPosition(int position) {
        selectedPosition = position;
        // Read before the loop, because the loop overwrites this same flag.
        boolean selected = mList.get(position).isSelected();
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(position).setSelected(!selected);
            } else {
                mList.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setPosition this never toggles: the given row always ends up selected and all others
     * unselected.
     */
    public void setPositionDevice(int position) {
        selectedPosition = position;
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                mList.get(position).setSelected(true);
            } else {
                mList.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * selectedPosition is left as it was, but since highlighting also needs isSelected, no row is
     * highlighted afterwards.
     */
    public void clearAll() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecipeDeviceHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse by another position.
        holder.setIsRecyclable(false);
        BindDeviceBean deviceBean = mList.get(position);
        holder.rlDeviceOuter.setOnClickListener(view -> {
            // The position is the one captured at bind time, and the flag is read when the tap
            // happens, before any toggling by the caller.
            recipeDeviceClick.OnDeviceClick(position, deviceBean.isSelected());
        });

        // An empty model type name leaves the name view's text unchanged.
        if (!TextUtils.isEmpty(deviceBean.getModelTypeName()))
            holder.tvDeviceName.setText(deviceBean.getModelTypeName());

        // The note takes priority; the remark is shown whenever the note is empty, even if the
        // remark is empty too.
        if (!TextUtils.isEmpty(deviceBean.getNote())) {
            holder.tvDeviceDesc.setText(deviceBean.getNote());
        } else {
            holder.tvDeviceDesc.setText(deviceBean.getRemark());
        }

        // The image is loaded only when the URL is non-empty and contains "http"; otherwise the
        // image view is left untouched.
        if (!TextUtils.isEmpty(deviceBean.getParentTypeImage()) && deviceBean.getParentTypeImage().contains("http")) {
            Glide.with(mContext)
                    .load(deviceBean.getParentTypeImage())
                    .placeholder(new ColorDrawable(mContext.getResources().getColor(R.color.white_f5f5f5)))
                    .into(holder.ivDevice);
        }


        if (deviceBean.isBind()) {
            holder.tvBind.setVisibility(View.VISIBLE);
        } else {
            holder.tvBind.setVisibility(View.GONE);
        }

        // The selected style is applied only when both the position matches and the bean is
        // selected; a matching but deselected row gets the same plain style as any other row.
        if (position == selectedPosition) {
            if (deviceBean.isSelected()) {
                holder.rlDeviceOuter.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.common_main_board, null));
                holder.tvDeviceName.setTextColor(mContext.getResources().getColor(R.color.normal_btn_normal));
                holder.tvDeviceDesc.setTextColor(mContext.getResources().getColor(R.color.normal_btn_normal));
                holder.tvBind.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.device_bind_bg, null));
                holder.tvBind.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.rlDeviceOuter.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.common_write_shape_bg, null));
                holder.tvDeviceName.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tvDeviceDesc.setTextColor(mContext.getResources().getColor(R.color.content_assist));
                holder.tvBind.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.device_bg, null));
                holder.tvBind.setTextColor(mContext.getResources().getColor(R.color.normal_btn_normal));
            }
        } else {
            // Every branch sets all five attributes, so no style from an earlier bind carries
            // over.
            holder.rlDeviceOuter.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.common_write_shape_bg, null));
            holder.tvDeviceName.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvDeviceDesc.setTextColor(mContext.getResources().getColor(R.color.content_assist));
            holder.tvBind.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.device_bg, null));
            holder.tvBind.setTextColor(mContext.getResources().getColor(R.color.normal_btn_normal));

        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * The callback gets the tapped position and whether that row was selected at the time of the
     * tap.
     */
    public interface onRecipeDeviceClick {
        void OnDeviceClick(int position, boolean isSelected);
    }


    /**
     * Looks up the row's views once when the holder is created.
     */
    public static class RecipeDeviceHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlDeviceOuter;
        public ImageView ivDevice;
        public TextView tvDeviceName, tvDeviceDesc, tvBind;

        public RecipeDeviceHolder(View itemView) {
            super(itemView);

            rlDeviceOuter = itemView.findViewById(R.id.rl_device_outer);
            ivDevice = itemView.findViewById(R.id.iv_recipe_device);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            tvDeviceDesc = itemView.findViewById(R.id.tv_device_desc);
            tvBind = itemView.findViewById(R.id.tv_bind);

        }
    }
}
