/*
 * Shows buy-list child beans as read-only rows. It reuses the item_basket_ingredient layout and
 * MainIngredientAdapter's holder, and hides that holder's checkbox once, when the row is created.
 */
package com.dalrerel.aiot.basket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.bean.BuyIngredientChildBean;
import com.dalrerel.aiot.common.utils.NotNullUtils;

import java.util.List;

/**
 * Read-only rows of the make-list dialog: ingredient name and quantity, no checkbox.
 */
public class IngredientDialogAdapter extends RecyclerView.Adapter<MainIngredientAdapter.IngredientHolder> {
    private List<BuyIngredientChildBean> mList;
    private Context mContext;

    public IngredientDialogAdapter(List<BuyIngredientChildBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MainIngredientAdapter.IngredientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_basket_ingredient, parent, false);
        MainIngredientAdapter.IngredientHolder holder = new MainIngredientAdapter.IngredientHolder(inflate);
        // Hidden at creation rather than in bind because no row of this adapter uses it, and
        // recycled holders stay hidden.
        holder.cbSelect.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MainIngredientAdapter.IngredientHolder holder, int position) {
        BuyIngredientChildBean bean = mList.get(position);
        holder.tvName.setText(NotNullUtils.getNotNullValue(bean.getIngredientName()));
        // Quantity and unit are joined with no space between them; each part goes through
        // NotNullUtils.getNotNullValue first.
        holder.tvNum.setText(NotNullUtils.getNotNullValue(bean.getIngredientQuantity()) + NotNullUtils.getNotNullValue(bean.getQuantityUnit1()));
    }

    @Override
    public int getItemCount() {
        // The list is held as given, so its size is read fresh on each call.
        return mList.size();
    }
}
