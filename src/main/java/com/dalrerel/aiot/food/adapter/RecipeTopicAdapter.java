/*
 * Lists recipe topics, each row showing a title and a detail image loaded with a light grey
 * placeholder. Tapping a row starts SharedRecipeActivity from the stored context and passes the
 * topic's id under the "CUISINE_ID" extra. Rapid repeated taps are filtered out before the intent
 * is built.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.RoundImageView;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.common.entity.RecipeTopicBean;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.ui.food.SharedRecipeActivity;
import com.dalrerel.aiot.food.utils.DoubleClickUtils;

import java.util.List;

public class RecipeTopicAdapter extends RecyclerView.Adapter<RecipeTopicAdapter.TopicHolder> {

    private List<RecipeTopicBean> mList;
    private Context mContext;

    public RecipeTopicAdapter(List<RecipeTopicBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public TopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recipe_class, parent, false);
        return new TopicHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicHolder holder, int position) {
        RecipeTopicBean searchRecipeBean = mList.get(position);
        holder.rlTopicOuter.setOnClickListener(v->{
            // When DoubleClickUtils reports a fast repeat tap, the handler returns before building
            // the intent, so that tap starts nothing.
            if (DoubleClickUtils.isFastDoubleClick()) return;
            Intent intent = new Intent(mContext, SharedRecipeActivity.class);
            // The id is read from the bean captured at bind time for this row.
            intent.putExtra("CUISINE_ID", searchRecipeBean.getId());
            mContext.startActivity(intent);
        });

        holder.tvTopicName.setText(searchRecipeBean.getCuisineTitle());

        // The ColorDrawable placeholder fills the image area until the detail image loads.
        Glide.with(mContext)
                .load(searchRecipeBean.getDetailImage())
                .placeholder(new ColorDrawable(mContext.getResources().getColor(R.color.white_f5f5f5)))
                .into(holder.rivTopic);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's title, image and outer click area, looked up once per holder.
     */
    public class TopicHolder extends RecyclerView.ViewHolder {
        private TextView tvTopicName;
        private RoundImageView rivTopic;
        private RelativeLayout rlTopicOuter;
        public TopicHolder(View itemView) {
            super(itemView);
            tvTopicName = itemView.findViewById(R.id.tv_topic_name);
            rivTopic = itemView.findViewById(R.id.iv_recipe_class);
            rlTopicOuter = itemView.findViewById(R.id.rl_topic_outer);

        }
    }
}
