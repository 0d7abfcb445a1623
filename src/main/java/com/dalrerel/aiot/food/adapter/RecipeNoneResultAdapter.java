/*
 * Always shows exactly one row inflated from the no-result layout, with no data and nothing to
 * bind.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;

public class RecipeNoneResultAdapter extends RecyclerView.Adapter {

    private Context mContext;

    public RecipeNoneResultAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_none_result, parent, false);
        return new RecipeNoneHolder(view);
    }

    /**
     * The layout is static, so binding sets nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // The count is fixed at 1, so the empty-result row appears once whatever else the list
        // holds.
        return 1;
    }

    public class RecipeNoneHolder extends RecyclerView.ViewHolder {


        public RecipeNoneHolder(View itemView) {
            super(itemView);

        }
    }
}
