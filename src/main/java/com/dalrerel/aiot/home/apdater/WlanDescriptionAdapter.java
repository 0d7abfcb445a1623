/*
 * Shows guide entries, each an image resource with a description, from the list given to the
 * constructor. The adapter keeps the caller's list reference, so changes to it appear once the
 * caller notifies the adapter.
 */
package com.dalrerel.aiot.home.apdater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.bean.WlanDescriptionBean;

import java.util.ArrayList;
import java.util.List;

public class WlanDescriptionAdapter extends RecyclerView.Adapter<WlanDescriptionAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty initial list is replaced by the constructor's argument.
     */
    private List<WlanDescriptionBean> mlist = new ArrayList<>();
    private LayoutInflater inflater;

    public WlanDescriptionAdapter(Context mContext, List<WlanDescriptionBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
        // The inflater comes from the context's system service and is reused for every row.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public WlanDescriptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_wlandescription, null);
        return new WlanDescriptionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WlanDescriptionAdapter.ViewHolder holder, int position) {
        // getImageid supplies a drawable resource id for the guide image.
        holder.image_guide.setImageResource(mlist.get(position).getImageid());
        holder.tv_descripition.setText(mlist.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Caches the description text and guide image views found in each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_descripition;
        private ImageView image_guide;

        public ViewHolder(View view) {
            super(view);
            tv_descripition = view.findViewById(R.id.tv_descripition);
            image_guide = view.findViewById(R.id.image_guide);
        }
    }
}
