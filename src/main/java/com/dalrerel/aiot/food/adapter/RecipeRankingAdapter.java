/*
 * Binds a ranking list with two item types. Type 1 is a header that fills up to three top slots
 * from its own top list. Every other item is an ordinary row with a rank number, images, names and
 * a vote count. Taps on the recipe images are registered as child clicks, so the adapter's child
 * click listener receives them.
 */
package com.dalrerel.aiot.food.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.entity.RecipeRankingBean;
import com.dalrerel.aiot.food.R;

import java.util.List;

public class RecipeRankingAdapter extends BaseMultiItemQuickAdapter<RecipeRankingBean, BaseViewHolderEx> {
    private final Typeface mNumberTF;

    public RecipeRankingAdapter(List<RecipeRankingBean> data, Typeface numberTF) {
        super(data);
        // Type numbers map to layouts. convert treats type 1 as the header and any other type as
        // an ordinary row.
        addItemType(0,R.layout.item_recipe_rank);
        addItemType(1,R.layout.item_recipe_rank_top);
        mNumberTF=numberTF;
        // Child clicks reach the adapter's child click listener with the tapped view id, whether
        // it is one of the three header images or the row image.
        addChildClickViewIds(R.id.civ_top_recipe_head1,R.id.civ_top_recipe_head2,R.id.civ_top_recipe_head3,R.id.civ_recipe_head);
    }

    @Override
    protected void convert(BaseViewHolderEx helper, RecipeRankingBean item) {
        if(item.getItemType()==1){
            int size=item.getTopList().size();
            // With fewer than three top entries, the unused slots are hidden, and used slots are
            // made visible again for a recycled header. An
            // empty top list hides nothing and binds nothing.
            if(size==1){
                helper.setVisible(R.id.rl_top2,false).setVisible(R.id.rl_top3,false);
            }else if(size==2){
                helper.setVisible(R.id.rl_top2,true).setVisible(R.id.rl_top3,false);
            }else if(size>=3){
                helper.setVisible(R.id.rl_top2,true).setVisible(R.id.rl_top3,true);
            }
            // Index 0 fills the first slot, index 1 the second, and any other index the third
            // slot.
            for (int i = 0; i < size; i++) {
                RecipeRankingBean recipeRankingBean = item.getTopList().get(i);
                if(i==0){
                    Glide.with(getContext()).load(recipeRankingBean.getImageUrl()).into((ImageView) helper.getView(R.id.civ_top_recipe_head1));
                    helper.setText(R.id.tv_top1_recipe_name,recipeRankingBean.getRecipeName())
                            .setText(R.id.tv_top_chief_name1,recipeRankingBean.getChefText())
                            .setText(R.id.tv_top1_recipe_votes_count,String.format("得票数 %s",recipeRankingBean.getVoteNum()));
                    Glide.with(getContext()).load(recipeRankingBean.getChefIcon()).into((ImageView)helper.getView(R.id.civ_top_chief_head1));
                    // setGone with the negated flag shows the voted tag only when the entry has
                    // been voted for.
                    helper.setGone(R.id.tv_has_voted1,!recipeRankingBean.isHasVote());

                }else if(i==1){
                    Glide.with(getContext()).load(recipeRankingBean.getImageUrl()).into((ImageView) helper.getView(R.id.civ_top_recipe_head2));
                    helper.setText(R.id.tv_top2_recipe_name,recipeRankingBean.getRecipeName())
                            .setText(R.id.tv_top_chief_name2,recipeRankingBean.getChefText())
                            .setText(R.id.tv_top2_recipe_votes_count,String.format("得票数 %s",recipeRankingBean.getVoteNum()));
                    Glide.with(getContext()).load(recipeRankingBean.getChefIcon()).into((ImageView)helper.getView(R.id.civ_top_chief_head2));
                    helper.setGone(R.id.tv_has_voted2,!recipeRankingBean.isHasVote());
                }else {
                    Glide.with(getContext()).load(recipeRankingBean.getImageUrl()).into((ImageView) helper.getView(R.id.civ_top_recipe_head3));

                    helper.setText(R.id.tv_top3_recipe_name,recipeRankingBean.getRecipeName())
                            .setText(R.id.tv_top_chief_name3,recipeRankingBean.getChefText())
                            .setText(R.id.tv_top3_recipe_votes_count,String.format("得票数 %s",recipeRankingBean.getVoteNum()));
                    Glide.with(getContext()).load(recipeRankingBean.getChefIcon()).into((ImageView)helper.getView(R.id.civ_top_chief_head3));
                    helper.setGone(R.id.tv_has_voted3,!recipeRankingBean.isHasVote());
                }
            }
        } else {
            TextView tvRanking = helper.getView(R.id.tv_ranking);
            tvRanking.setTypeface(mNumberTF);
            // The rank is the holder's adapter position plus 3. With the header at position 0, the
            // row at position 1 shows 4, continuing after the three top slots.
            tvRanking.setText(String.valueOf(helper.getAdapterLayoutPosition()+3));
            Glide.with(getContext()).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.civ_recipe_head));
            helper.setGone(R.id.tv_has_voted,!item.isHasVote());
            // Both branches set a background, so a reused row does not keep the voted background.
            if(item.isHasVote()){
                helper.setBackgroundResource(R.id.rl_root,R.drawable.bg_rank_voted);
            }else {
                helper.setBackgroundResource(R.id.rl_root,R.color.transparent);
            }


            helper.setText(R.id.tv_recipe_name,item.getRecipeName())
                    .setText(R.id.tv_chief_name,item.getChefText())
                    .setText(R.id.tv_recipe_votes_count,String.format("得票数 %s",item.getVoteNum()));
            Glide.with(getContext()).load(item.getChefIcon()).into((ImageView)helper.getView(R.id.civ_top_chief_head));
        }
    }
}
