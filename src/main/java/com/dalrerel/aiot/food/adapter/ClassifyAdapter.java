/*
 * Fills the classify screen's left menu from a list of ChildListBean held by reference, and styles
 * each row from the bean's clicked flag. The adapter never changes that flag. A tap only reports
 * the row's current adapter position to the listener, which must update the beans and call a
 * notify method before the highlight moves. Changes the owner makes to the shared list likewise
 * show only after a notify call.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.bean.ChildListBean;

import java.util.List;

/**
 * Left menu of the classify screen: one row per first-level classification; the row whose bean is
 * clicked is drawn bold on white, the others plain on grey.
 */
public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ClassifyHolder> {

    private final List<ChildListBean> mList;
    private final Context mContext;
    private final OnClassifyClickListener listener;

    public ClassifyAdapter(List<ChildListBean> mList, Context mContext, OnClassifyClickListener listener) {
        this.mList = mList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClassifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_left, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyHolder holder, int position) {
        // Each bind sets text, typeface, text colour and background, so a recycled holder keeps no
        // style from the row it showed before.
        ChildListBean bean = mList.get(position);
        holder.tvName.setText(bean.getClassificationName());
        boolean clicked = bean.isClicked();
        holder.tvName.setTypeface(clicked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.tvName.setTextColor(mContext.getResources().getColor(clicked ? R.color.normal_btn_normal : R.color.content_assist));
        holder.tvName.setBackgroundColor(mContext.getResources().getColor(clicked ? R.color.white : R.color.white_f5f5f5));
        // getAdapterPosition is read at tap time, not at bind time, so a row moved since binding
        // reports where it is now. It can be RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> listener.OnClassifyClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClassifyClickListener {
        void OnClassifyClick(int position);
    }

    static class ClassifyHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ClassifyHolder(View itemView) {
            super(itemView);
            // The id is looked up once per holder and reused on every bind.
            tvName = itemView.findViewById(R.id.tv_classify_name);
        }
    }
}
