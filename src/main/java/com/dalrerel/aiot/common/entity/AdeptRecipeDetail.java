/*
 * Holds a recipe's detail and makes it Parcelable so it can be flattened into a Parcel and rebuilt
 * from one. The detail covers counters, whether the current user has liked or favorited the
 * recipe, text content, a list of product entries and a video. writeToParcel and the Parcel
 * constructor form a pair that must stay in step: every field is written and read in the same
 * order. The product list and the video are flattened through their own writeToParcel methods, and
 * the two nested classes follow the same pairing for their fields.
 */
package com.dalrerel.aiot.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdeptRecipeDetail implements Parcelable {

	private int commentCount;
	private int effectiveStatus;
	private int favoriteCount;
	private boolean favoriteWhetherUserParticipate;
	private int likeCount;
	private boolean likeWhetherUserParticipate;
	private int lookCount;
	private String recipeContent;
	private String recipeId;
	private String recipeName;
	private List<RecipeSkuVO> recipeSkuVO;
	private String stepContent;

	public Video getVideo() {
		return video;
	}

	public void setVideo(Video video) {
		this.video = video;
	}

	/**
	 * video is declared after its accessors but is still written last and read last, so its
	 * position in the source does not affect the parcel order.
	 */
	private Video video;

	/**
	 * The no-argument constructor leaves every count at 0, both flags false and every reference
	 * null; the Parcel constructor, which CREATOR calls, is separate.
	 */
	public AdeptRecipeDetail() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no names, so
	 * swapping two reads, for example lookCount before likeCount, would silently put one value in
	 * the other field.
	 */
	protected AdeptRecipeDetail(Parcel in) {
		commentCount = in.readInt();
		effectiveStatus = in.readInt();
		favoriteCount = in.readInt();
		// A byte of 0 reads back as false and any other byte as true, matching the 1 or 0 that
		// writeToParcel writes.
		favoriteWhetherUserParticipate = in.readByte() != 0;
		likeCount = in.readInt();
		likeWhetherUserParticipate = in.readByte() != 0;
		lookCount = in.readInt();
		recipeContent = in.readString();
		recipeId = in.readString();
		recipeName = in.readString();
		// Uses RecipeSkuVO.CREATOR to rebuild each element; a list written as null comes back as
		// null rather than as an empty list.
		recipeSkuVO = in.createTypedArrayList(RecipeSkuVO.CREATOR);
		stepContent = in.readString();
		// Passes Video's class loader so readParcelable can resolve the class name stored by
		// writeParcelable; a null video reads back as null.
		video = in.readParcelable(Video.class.getClassLoader());
	}

	/**
	 * CREATOR is the static field the Parcelable mechanism looks up to rebuild instances; newArray
	 * only allocates an array of nulls of the requested size.
	 */
	public static final Creator<AdeptRecipeDetail> CREATOR = new Creator<AdeptRecipeDetail>() {
		@Override
		public AdeptRecipeDetail createFromParcel(Parcel in) {
			return new AdeptRecipeDetail(in);
		}

		@Override
		public AdeptRecipeDetail[] newArray(int size) {
			return new AdeptRecipeDetail[size];
		}
	};

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public int getEffectiveStatus() {
		return effectiveStatus;
	}

	public void setEffectiveStatus(int effectiveStatus) {
		this.effectiveStatus = effectiveStatus;
	}

	public int getFavoriteCount() {
		return favoriteCount;
	}

	public void setFavoriteCount(int favoriteCount) {
		this.favoriteCount = favoriteCount;
	}

	public boolean isFavoriteWhetherUserParticipate() {
		return favoriteWhetherUserParticipate;
	}

	public void setFavoriteWhetherUserParticipate(boolean favoriteWhetherUserParticipate) {
		this.favoriteWhetherUserParticipate = favoriteWhetherUserParticipate;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public boolean isLikeWhetherUserParticipate() {
		return likeWhetherUserParticipate;
	}

	public void setLikeWhetherUserParticipate(boolean likeWhetherUserParticipate) {
		this.likeWhetherUserParticipate = likeWhetherUserParticipate;
	}

	public int getLookCount() {
		return lookCount;
	}

	public void setLookCount(int lookCount) {
		this.lookCount = lookCount;
	}

	public String getRecipeContent() {
		return recipeContent;
	}

	public void setRecipeContent(String recipeContent) {
		this.recipeContent = recipeContent;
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

	public List<RecipeSkuVO> getRecipeSkuVO() {
		return recipeSkuVO;
	}

	public void setRecipeSkuVO(List<RecipeSkuVO> recipeSkuVO) {
		this.recipeSkuVO = recipeSkuVO;
	}

	public String getStepContent() {
		return stepContent;
	}

	public void setStepContent(String stepContent) {
		this.stepContent = stepContent;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes in the same order the Parcel constructor reads, so a new field has to be added at the
	 * same position in both places.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(commentCount);
		dest.writeInt(effectiveStatus);
		dest.writeInt(favoriteCount);
		// Booleans are encoded as a single byte, 1 for true and 0 for false.
		dest.writeByte((byte) (favoriteWhetherUserParticipate ? 1 : 0));
		dest.writeInt(likeCount);
		dest.writeByte((byte) (likeWhetherUserParticipate ? 1 : 0));
		dest.writeInt(lookCount);
		dest.writeString(recipeContent);
		dest.writeString(recipeId);
		dest.writeString(recipeName);
		dest.writeTypedList(recipeSkuVO);
		dest.writeString(stepContent);
		// flags is passed through so the nested Video is written with the same flags as the outer
		// call.
		dest.writeParcelable(video, flags);
	}

	/**
	 * One product entry of the recipe. Here goodCommentsShare is a float, written with writeFloat
	 * and read with readFloat, so any fractional part survives the round trip.
	 */
	public static class RecipeSkuVO implements Parcelable {

		private float goodCommentsShare;
		private String materialUrl;
		private String skuName;
		private String skuPic;
		private int stockState;
		private int deliveryType;

		public RecipeSkuVO() {
		}

		/**
		 * The order here must match writeToParcel below: one float, three strings, then two ints.
		 */
		protected RecipeSkuVO(Parcel in) {
			goodCommentsShare = in.readFloat();
			materialUrl = in.readString();
			skuName = in.readString();
			skuPic = in.readString();
			stockState = in.readInt();
			deliveryType = in.readInt();
		}

		public static final Creator<RecipeSkuVO> CREATOR = new Creator<RecipeSkuVO>() {
			@Override
			public RecipeSkuVO createFromParcel(Parcel in) {
				return new RecipeSkuVO(in);
			}

			@Override
			public RecipeSkuVO[] newArray(int size) {
				return new RecipeSkuVO[size];
			}
		};

		public float getGoodCommentsShare() {
			return goodCommentsShare;
		}

		public void setGoodCommentsShare(float goodCommentsShare) {
			this.goodCommentsShare = goodCommentsShare;
		}

		public String getMaterialUrl() {
			return materialUrl;
		}

		public void setMaterialUrl(String materialUrl) {
			this.materialUrl = materialUrl;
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

		public int getDeliveryType() {
			return deliveryType;
		}

		public void setDeliveryType(int deliveryType) {
			this.deliveryType = deliveryType;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeFloat(goodCommentsShare);
			dest.writeString(materialUrl);
			dest.writeString(skuName);
			dest.writeString(skuPic);
			dest.writeInt(stockState);
			dest.writeInt(deliveryType);
		}
	}

	/**
	 * Video details, parcelled in both directions as imageIndex, then videoLong, then videoUrl;
	 * videoLong is an int with no unit stated.
	 */
	public static class Video implements Parcelable {
		private String imageIndex;

		private int videoLong;

		private String videoUrl;

		public Video() {
		}

		protected Video(Parcel in) {
			imageIndex = in.readString();
			videoLong = in.readInt();
			videoUrl = in.readString();
		}

		public static final Creator<Video> CREATOR = new Creator<Video>() {
			@Override
			public Video createFromParcel(Parcel in) {
				return new Video(in);
			}

			@Override
			public Video[] newArray(int size) {
				return new Video[size];
			}
		};

		public String getImageIndex() {
			return imageIndex;
		}

		public void setImageIndex(String imageIndex) {
			this.imageIndex = imageIndex;
		}

		public int getVideoLong() {
			return videoLong;
		}

		public void setVideoLong(int videoLong) {
			this.videoLong = videoLong;
		}

		public String getVideoUrl() {
			return videoUrl;
		}

		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(imageIndex);
			dest.writeInt(videoLong);
			dest.writeString(videoUrl);
		}
	}
}
