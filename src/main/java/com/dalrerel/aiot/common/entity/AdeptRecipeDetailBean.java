/*
 * Describes a recipe's steps as a list of UiSteps. Each step carries an image string and a voice
 * string, an int skuType, an optional GroupSku link, and two lists of SkuDto product entries, one
 * group list and one recipe list. Unlike AdeptRecipeDetail, none of these classes is Parcelable,
 * and none has logic beyond getters and setters, so every value is returned exactly as it was last
 * set.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class AdeptRecipeDetailBean {

	/**
	 * Starts null; the getter returns the stored list itself, not a copy.
	 */
	private List<UiSteps> uiSteps;

	public List<UiSteps> getUiSteps() {
		return uiSteps;
	}

	public void setUiSteps(List<UiSteps> uiSteps) {
		this.uiSteps = uiSteps;
	}

	public static class GroupSku {
		private String jdGroupId;

		private String jdGroupUrl;

		public String getJdGroupId() {
			return jdGroupId;
		}

		public void setJdGroupId(String jdGroupId) {
			this.jdGroupId = jdGroupId;
		}

		public String getJdGroupUrl() {
			return jdGroupUrl;
		}

		public void setJdGroupUrl(String jdGroupUrl) {
			this.jdGroupUrl = jdGroupUrl;
		}
	}

	/**
	 * SkuDto keeps goodCommentsShare as an int, while AdeptRecipeDetail.RecipeSkuVO keeps the
	 * same-named value as a float. Copying from that class into this one needs a cast that drops
	 * any fraction, so 4.7 becomes 4.
	 */
	public static class SkuDto {
		private int deliveryType;

		private int goodCommentsShare;

		private String materialUrl;

		private String skuId;

		private String skuName;

		private String skuPic;

		private int stockState;

		public int getDeliveryType() {
			return deliveryType;
		}

		public void setDeliveryType(int deliveryType) {
			this.deliveryType = deliveryType;
		}

		public int getGoodCommentsShare() {
			return goodCommentsShare;
		}

		public void setGoodCommentsShare(int goodCommentsShare) {
			this.goodCommentsShare = goodCommentsShare;
		}

		public String getMaterialUrl() {
			return materialUrl;
		}

		public void setMaterialUrl(String materialUrl) {
			this.materialUrl = materialUrl;
		}

		public String getSkuId() {
			return skuId;
		}

		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}

		public String getSkuName() {
			return skuName;
		}

		public void setSkuName(String skuName) {
			this.skuName = skuName;
		}

		public String getSkuPic() {
			return skuPic;
		}

		public void setSkuPic(String skuPic) {
			this.skuPic = skuPic;
		}

		public int getStockState() {
			return stockState;
		}

		public void setStockState(int stockState) {
			this.stockState = stockState;
		}
	}

	public static class UiSteps {
		private GroupSku groupSku;

		/**
		 * groupSkuDtos and recipeSkuDtos hold the same SkuDto type and are told apart only by the
		 * field that holds them; either may be null if never set.
		 */
		private List<SkuDto> groupSkuDtos;

		private List<SkuDto> recipeSkuDtos;

		private int skuType;

		private String stepImage;

		private String stepVoice;

		public int getSkuType() {
			return skuType;
		}

		public void setSkuType(int skuType) {
			this.skuType = skuType;
		}

		public String getStepImage() {
			return stepImage;
		}

		public void setStepImage(String stepImage) {
			this.stepImage = stepImage;
		}

		public String getStepVoice() {
			return stepVoice;
		}

		public void setStepVoice(String stepVoice) {
			this.stepVoice = stepVoice;
		}

		public GroupSku getGroupSku() {
			return groupSku;
		}

		public void setGroupSku(GroupSku groupSku) {
			this.groupSku = groupSku;
		}

		public List<SkuDto> getGroupSkuDtos() {
			return groupSkuDtos;
		}

		public void setGroupSkuDtos(List<SkuDto> groupSkuDtos) {
			this.groupSkuDtos = groupSkuDtos;
		}

		public List<SkuDto> getRecipeSkuDtos() {
			return recipeSkuDtos;
		}

		public void setRecipeSkuDtos(List<SkuDto> recipeSkuDtos) {
			this.recipeSkuDtos = recipeSkuDtos;
		}
	}
}
