/*
 * Lists fuzzy-search suggestions in a RecyclerView. Each string is rendered through
 * BoldSearchUtils together with the current keyword, and row taps go to the listener registered
 * through OnItemClick. The list passed in is kept by reference, so the caller's later changes show
 * once the adapter is notified.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.common.utils.BoldSearchUtils;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class FuzzySearchAdapter extends RecyclerView.Adapter<FuzzySearchAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    private String keywords;

    public FuzzySearchAdapter(List<String> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public FuzzySearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fuzzy_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FuzzySearchAdapter.ViewHolder holder, int position) {
        String item = mList.get(position);
        // keywords stays null until setKeywords is called, and BoldSearchUtils receives it as it
        // is.
        holder.FuzzySearchname.setText(BoldSearchUtils.changeSearchContentStyle(item, keywords));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured when the row was bound.
                itemClickListener.OnItemClick(position);
            }
        });
    }

    public interface OnFuzzySearchClickListener {
        void OnItemLongClickListener(int pos);

        void OnItemClick(int pos);
    }

    private OnFuzzySearchClickListener itemClickListener;

    /**
     * Stores the listener that every bound row's click handler calls.
     */
    public void OnItemClick(OnFuzzySearchClickListener itemWithTagClickListener) {
        itemClickListener = itemWithTagClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Rows already on screen are not rebound, so the new keyword shows only on rows bound
     * afterwards.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView FuzzySearchname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            FuzzySearchname = itemView.findViewById(R.id.fuzzy_searchitem);
        }
    }
}
