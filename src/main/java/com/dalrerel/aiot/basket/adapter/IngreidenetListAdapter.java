/*
 * Binds generated ingredient lists (name and creation date) to rows and works in two modes set by
 * showCheckBox. In delete mode a row tap is passed to its checkbox, and each checkbox change sets
 * the bean's selected flag and reports the position and state to OnItemClickListener;
 * setIsAllSelected does the same for every row at once. Otherwise a tap opens
 * IngredientListActivity with the batch number and creation date, unless DoubleClickUtils reports
 * a fast double click.
 */
package com.dalrerel.aiot.basket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.bean.IngredientListBeanV2;
import com.dalrerel.aiot.basket.ui.basket.IngredientListActivity;
import com.dalrerel.aiot.basket.view.DoubleClickUtils;
import com.dalrerel.aiot.common.utils.NotNullUtils;

import java.util.List;

/**
 * The generated ingredient lists. In delete mode each row has a checkbox whose changes go to the
 * item click listener; otherwise a tap opens the list's detail screen.
 */
public class IngreidenetListAdapter extends RecyclerView.Adapter<IngreidenetListAdapter.ListHolder> {
    /**
     * Keys under which the batch number and creation date go into the detail Intent.
     */
    private static final String BATCH_NO = "BATCH_NO";
    private static final String BATCH_TIME = "BATCH_TIME";
    private List<IngredientListBeanV2> mList;
    private Context mContext;
    private boolean showCheckBox;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, boolean isSelected);
    }

    public IngreidenetListAdapter(List<IngredientListBeanV2> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows or hides the row checkboxes; hiding them clears every tick. The caller redraws.
     */
    public void changeCBstate(boolean show) {
        this.showCheckBox = show;
        // Ticks are cleared only when hiding; showing the boxes keeps the beans' selected flags.
        if (!show) {
            for (IngredientListBeanV2 bean : mList) {
                bean.setSelected(false);
            }
        }
    }

    /**
     * Ticks or clears every row and reports each one to the listener, so its selection follows.
     */
    public void setIsAllSelected(boolean isAllSelected) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(isAllSelected);
            if (listener != null) {
                // The listener hears from every row in order, even rows already in that state.
                listener.onItemClick(i, isAllSelected);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_ingredient_list, parent, false);
        return new ListHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        IngredientListBeanV2 bean = mList.get(position);
        holder.tvListName.setText(NotNullUtils.getNotNullValue(bean.getListName()));
        holder.tvListTime.setText(NotNullUtils.getNotNullValue(bean.getCreateDate()));
        holder.cbList.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // Set on every bind, so a recycled holder shows this bean's tick and not the previous
        // row's.
        holder.cbList.setChecked(bean.isSelected());
        holder.cbList.setOnClickListener(v -> {
            // The CheckBox has toggled before onClick runs, so isChecked holds the new state.
            bean.setSelected(holder.cbList.isChecked());
            if (listener != null) {
                // getAdapterPosition is read at click time, so it follows moves since bind; it can
                // be NO_POSITION for a row being removed.
                listener.onItemClick(holder.getAdapterPosition(), bean.isSelected());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (showCheckBox) {
                // performClick toggles the box and runs its listener, so a row tap and a box tap
                // select the same way.
                holder.cbList.performClick();
            } else if (!DoubleClickUtils.isFastDoubleClick()) {
                Intent intent = new Intent(mContext, IngredientListActivity.class);
                intent.putExtra(BATCH_NO, bean.getListBatchNo());
                intent.putExtra(BATCH_TIME, bean.getCreateDate());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ListHolder extends RecyclerView.ViewHolder {
        private CheckBox cbList;
        private TextView tvListName, tvListTime;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            cbList = itemView.findViewById(R.id.cb_list);
            tvListName = itemView.findViewById(R.id.tv_list_name);
            tvListTime = itemView.findViewById(R.id.tv_list_time);
        }
    }
}
