/*
 * Represents either one recipe ranking entry or a top block holding a list of such entries, and
 * tells the two apart by itemType for a multi-type list adapter. An entry carries chef data,
 * recipe id, image, name, vote count and a voted flag. The only constructor builds the top-block
 * form, so a plain entry needs setItemType(TYPE_RANKING_ITEM) afterwards.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecipeRankingBean implements MultiItemEntity {

    private String chefIcon;
    private String chefId;
    private String chefText;
    private String recipeId;
    private String imageUrl;
    private String recipeName;
    private int voteNum;

    private boolean hasVote;

    /**
     * Entries of the top block, of this same type; only the constructor or setTopList fills it.
     */
    private List<RecipeRankingBean> topList;

    private int itemType;

    public static final int TYPE_RANKING_ITEM = 0;
    public static final int TYPE_RANKING_IOP = 1;

    /**
     * Stores the given list as is, which may be null, and marks the item as TYPE_RANKING_IOP (1).
     * Every other field keeps its default, such as voteNum 0 and hasVote false.
     */
    public RecipeRankingBean(List<RecipeRankingBean> list) {
        this.topList = list;
        this.itemType = TYPE_RANKING_IOP;
    }

    public String getChefIcon() {
        return chefIcon;
    }

    public void setChefIcon(String chefIcon) {
        this.chefIcon = chefIcon;
    }

    public String getChefId() {
        return chefId;
    }

    public void setChefId(String chefId) {
        this.chefId = chefId;
    }

    public String getChefText() {
        return chefText;
    }

    public void setChefText(String chefText) {
        this.chefText = chefText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public boolean isHasVote() {
        return hasVote;
    }

    public void setHasVote(boolean hasVote) {
        this.hasVote = hasVote;
    }

    public List<RecipeRankingBean> getTopList() {
        return topList;
    }

    public void setTopList(List<RecipeRankingBean> topList) {
        this.topList = topList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
