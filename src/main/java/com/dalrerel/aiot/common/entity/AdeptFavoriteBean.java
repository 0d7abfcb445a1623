/*
 * Carries one favorited recipe: its image address, content text, recipe id and name, the
 * favoriteId of the favorite record itself, and a list of FavoriteLabel entries.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class AdeptFavoriteBean {

	private String adeptImageUrl;
	private String adeptRecipeContent;
	private String adeptRecipeId;
	private String adeptRecipeName;
	private String favoriteId;
	/**
	 * Starts null, and the getter returns the stored list object itself, so edits made through
	 * getLabelList change this bean.
	 */
	private List<FavoriteLabel> labelList;

	public String getAdeptImageUrl() {
		return adeptImageUrl;
	}

	public void setAdeptImageUrl(String adeptImageUrl) {
		this.adeptImageUrl = adeptImageUrl;
	}

	public String getAdeptRecipeContent() {
		return adeptRecipeContent;
	}

	public void setAdeptRecipeContent(String adeptRecipeContent) {
		this.adeptRecipeContent = adeptRecipeContent;
	}

	public String getAdeptRecipeId() {
		return adeptRecipeId;
	}

	public void setAdeptRecipeId(String adeptRecipeId) {
		this.adeptRecipeId = adeptRecipeId;
	}

	public String getAdeptRecipeName() {
		return adeptRecipeName;
	}

	public void setAdeptRecipeName(String adeptRecipeName) {
		this.adeptRecipeName = adeptRecipeName;
	}

	public String getFavoriteId() {
		return favoriteId;
	}

	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}

	public List<FavoriteLabel> getLabelList() {
		return labelList;
	}

	public void setLabelList(List<FavoriteLabel> labelList) {
		this.labelList = labelList;
	}
}
