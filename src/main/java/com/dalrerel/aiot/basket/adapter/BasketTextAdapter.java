/*
 * Shows a list of ingredient names as text, coloured content_default when selected and
 * content_assist otherwise. The list is stored by reference, and each row only reads its
 * SelectedTextBean.
 */
package com.dalrerel.aiot.basket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.bean.SelectedTextBean;

import java.util.List;

public class BasketTextAdapter extends RecyclerView.Adapter<BasketTextAdapter.BasketHolder> {
    private List<SelectedTextBean> mList;
    private Context mContext;

    /**
     * No copy is made; the adapter reads the caller's list on every bind and count.
     */
    public BasketTextAdapter(List<SelectedTextBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public BasketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_ingredients_outer, parent, false);
        return new BasketHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BasketHolder holder, int position) {
        SelectedTextBean textBean = mList.get(position);
        holder.tvHideName.setText(textBean.getDesc());
        // Both branches set the colour, so a recycled view never keeps the colour of an earlier
        // item.
        if(textBean.isSelected()){
            holder.tvHideName.setTextColor(mContext.getResources().getColor(R.color.content_default));
        }else {
            holder.tvHideName.setTextColor(mContext.getResources().getColor(R.color.content_assist));

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class BasketHolder extends RecyclerView.ViewHolder {
        private TextView tvHideName;

        public BasketHolder(@NonNull View itemView) {
            super(itemView);
            tvHideName = itemView.findViewById(R.id.tv_ingredients_name);
        }
    }
}
