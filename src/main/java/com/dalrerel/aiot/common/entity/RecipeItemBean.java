/*
 * Holds one recipe as a list row: counts, flags, media strings, chef info, cuisine groups, avatar
 * entries and a list of model entries, mostly behind plain getters and setters. getNetworkType and
 * getModelDisplayName read only the first model entry and fall back to 0 or an empty string when
 * the list is null or empty. getMlist returns an empty list in place of null. getItemType hands
 * the stored itemType to the multi-type list adapter, and that value stays 0 unless setItemType is
 * called.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrerel.aiot.common.utils.NotNullUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MultiItemEntity requires getItemType, which the multi-type adapter reads for each row to choose
 * its layout.
 */
public class RecipeItemBean implements Serializable, MultiItemEntity, VideoRecipeType, SearchRecipeType{

    private String activationTime;

    private boolean whetherHaveTips;

    private ChefInfoVODTO chefInfoVO;

    /**
     * Row type returned by getItemType; it is 0 until setItemType is called, because neither
     * constructor sets it.
     */
    private int itemType;

    public boolean isWhetherNew() {
        return whetherNew;
    }

    public void setWhetherNew(boolean whetherNew) {
        this.whetherNew = whetherNew;
    }

    /**
     * Declared below its accessors, like whetherWeekNew and cuisineGroupList; a Java field is
     * visible to the whole class whatever its position, so the order changes nothing.
     */
    private boolean whetherNew;

    public boolean isWhetherWeekNew() {
        return whetherWeekNew;
    }

    public void setWhetherWeekNew(boolean whetherWeekNew) {
        this.whetherWeekNew = whetherWeekNew;
    }

    private boolean whetherWeekNew;

    /**
     * Reads networkType from the first model entry only and ignores later ones. Example: entries
     * with networkType 2 and 5 give 2, and a null or empty list gives 0, which callers cannot tell
     * apart from a first entry whose networkType is 0.
     */
    public int getNetworkType() {
        if(modelInfoVOList!=null&&modelInfoVOList.size()>0){
            return modelInfoVOList.get(0).getNetworkType();
        }
        return 0;
    }

    public List<CuisineGroupBean> getCuisineGroupList() {
        return cuisineGroupList;
    }

    public void setCuisineGroupList(List<CuisineGroupBean> cuisineGroupList) {
        this.cuisineGroupList = cuisineGroupList;
    }

    public boolean isWhetherHaveTips() {
        return whetherHaveTips;
    }

    public void setWhetherHaveTips(boolean whetherHaveTips) {
        this.whetherHaveTips = whetherHaveTips;
    }

    /**
     * Leaves every field at its default: mlist null, itemType 0 and recipeType the empty string.
     */
    public RecipeItemBean() {

    }

    /**
     * Sets only mlist; every other field keeps its default, including itemType 0, so setItemType
     * is still needed for any other row type.
     */
    public RecipeItemBean(List<MutiAvatarBean> mlist) {
        this.mlist = mlist;
    }

    private List<MutiAvatarBean> mlist;

    /**
     * Avatar entry built from a URL. recipeProductId is an int here, unlike the String of the same
     * name in ModelInfoVOListDTO, and it stays 0 unless setRecipeProductId is called.
     */
    public static class MutiAvatarBean{
        private String avatarurl;
        private int recipeProductId;

        public MutiAvatarBean(String url){
            this.avatarurl=url;
        }

        public String getAvatarurl() {
            return avatarurl;
        }

        public void setAvatarurl(String avatarurl) {
            this.avatarurl = avatarurl;
        }

        public void setRecipeProductId(int recipeProductId) {
            this.recipeProductId = recipeProductId;
        }
    }

    /**
     * Null-safe read: when mlist is null, each call returns a new empty ArrayList that is not
     * stored, so items added to it are lost. Attach a list with setMlist or the constructor
     * instead.
     */
    public List<MutiAvatarBean> getMlist() {
        if(mlist!=null){
            return mlist;
        }
        return  new ArrayList<>();
    }

    public void setMlist(List<MutiAvatarBean> mlist) {
        this.mlist = mlist;
    }

    /**
     * Uses only the first model entry's display name, passed through NotNullUtils.getNotNullValue.
     * A null or empty list yields the empty string without calling the helper.
     */
    public String getModelDisplayName() {
        if(modelInfoVOList!=null&&modelInfoVOList.size()>0){
            return NotNullUtils.getNotNullValue(modelInfoVOList.get(0).getModelDisplayName());
        }
        return "";
    }



    public String getActivationTime() {
        return activationTime;
    }

    public void setActivationTime(String activationTime) {
        this.activationTime = activationTime;
    }

    private List<CuisineGroupBean> cuisineGroupList;
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    /**
     * Plain int with a getter and setter and no other use in this class; it starts at 0.
     */
    private int localIsMuteEnb;

    public int getLocalIsMuteEnb() {
        return localIsMuteEnb;
    }

    public void setLocalIsMuteEnb(int localIsMuteEnb) {
        this.localIsMuteEnb = localIsMuteEnb;
    }

    private boolean basketWhetherUserParticipate;

    /**
     * Starts as the empty string, not null, so getRecipeType is non-null unless
     * setRecipeType(null) is called.
     */
    private String recipeType = "";

    public boolean isBasketWhetherUserParticipate() {
        return basketWhetherUserParticipate;
    }

    public void setBasketWhetherUserParticipate(boolean basketWhetherUserParticipate) {
        this.basketWhetherUserParticipate = basketWhetherUserParticipate;
    }

    private VideoPointInfo videoInfoVO;

    public VideoPointInfo getVideoInfoVO() {
        return videoInfoVO;
    }

    public void setVideoInfoVO(VideoPointInfo videoInfoVO) {
        this.videoInfoVO = videoInfoVO;
    }

    public ChefInfoVODTO getChefInfoVO() {
        return chefInfoVO;
    }

    public void setChefInfoVO(ChefInfoVODTO chefInfoVO) {
        this.chefInfoVO = chefInfoVO;
    }

    private int cookingCount;

    private int cookingCountPerson;

    private int cookingUserParticipateCount;

    private String coverImage;

    private int favoriteCount;

    private boolean favoriteWhetherUserParticipate;

    private String horizontalThumbnail;


    private int hotValue;

    private String id;

    private int likeCount;

    private boolean likeWhetherUserParticipate;

    /**
     * May be null. getNetworkType and getModelDisplayName guard against null and empty, but
     * getModelInfoVOList returns the raw reference, so direct callers need their own check.
     */
    private List<ModelInfoVOListDTO> modelInfoVOList;

    private int readCount;

    private boolean readWhetherUserParticipate;

    private String recipeContent;

    private String recipeName;

    private int recipeStatus;

    private String verticalImage;

    private String video;

    public int getCookingCount() {
        return cookingCount;
    }

    public void setCookingCount(int cookingCount) {
        this.cookingCount = cookingCount;
    }

    public int getCookingCountPerson() {
        return cookingCountPerson;
    }

    public void setCookingCountPerson(int cookingCountPerson) {
        this.cookingCountPerson = cookingCountPerson;
    }

    public int getCookingUserParticipateCount() {
        return cookingUserParticipateCount;
    }

    public void setCookingUserParticipateCount(int cookingUserParticipateCount) {
        this.cookingUserParticipateCount = cookingUserParticipateCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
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

    public String getHorizontalThumbnail() {
        return horizontalThumbnail;
    }

    public void setHorizontalThumbnail(String horizontalThumbnail) {
        this.horizontalThumbnail = horizontalThumbnail;
    }

    public int getHotValue() {
        return hotValue;
    }

    public void setHotValue(int hotValue) {
        this.hotValue = hotValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<ModelInfoVOListDTO> getModelInfoVOList() {
        return modelInfoVOList;
    }

    public void setModelInfoVOList(List<ModelInfoVOListDTO> modelInfoVOList) {
        this.modelInfoVOList = modelInfoVOList;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public boolean isReadWhetherUserParticipate() {
        return readWhetherUserParticipate;
    }

    public void setReadWhetherUserParticipate(boolean readWhetherUserParticipate) {
        this.readWhetherUserParticipate = readWhetherUserParticipate;
    }

    public String getRecipeContent() {
        return recipeContent;
    }

    public void setRecipeContent(String recipeContent) {
        this.recipeContent = recipeContent;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public int getRecipeStatus() {
        return recipeStatus;
    }

    public void setRecipeStatus(int recipeStatus) {
        this.recipeStatus = recipeStatus;
    }

    public String getVerticalImage() {
        return verticalImage;
    }

    public void setVerticalImage(String verticalImage) {
        this.verticalImage = verticalImage;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getRecipeType() {
        return recipeType;
    }

    public void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    /**
     * Chef data nested in the recipe; it is Serializable so it can be written along with the outer
     * bean under Java serialization. All four strings start null.
     */
    public static class ChefInfoVODTO implements Serializable{

        private String chefIcon;
        private String chefId;
        private String chefText;
        private String chefBrandIcon;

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

        public String getChefBrandIcon() {
            return chefBrandIcon;
        }

        public void setChefBrandIcon(String chefBrandIcon) {
            this.chefBrandIcon = chefBrandIcon;
        }
    }

    /**
     * Nested model entry. It implements Serializable so it can travel with the outer bean.
     */
    public static class ModelInfoVOListDTO implements Serializable {

        private String appletId;
        private boolean exclusive;

        private String modelDisplayName;
        /**
         * Only the first entry's value reaches the outer bean's getNetworkType; this class never
         * reads the values in later entries.
         */
        private int networkType;
        private String pid;
        /**
         * Stored as a String here, while MutiAvatarBean keeps an int under the same name, so
         * moving a value between them needs a conversion.
         */
        private String recipeProductId;
        /**
         * Null until set; no accessor here substitutes an empty list.
         */
        private List<RecipeSkuVO> recipeSkuVO;

        public String getAppletId() {
            return appletId;
        }

        public void setAppletId(String appletId) {
            this.appletId = appletId;
        }

        public String getModelDisplayName() {
            return modelDisplayName;
        }

        public void setModelDisplayName(String modelDisplayName) {
            this.modelDisplayName = modelDisplayName;
        }

        public int getNetworkType() {
            return networkType;
        }

        public void setNetworkType(int networkType) {
            this.networkType = networkType;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getRecipeProductId() {
            return recipeProductId;
        }

        public void setRecipeProductId(String recipeProductId) {
            this.recipeProductId = recipeProductId;
        }

        public List<RecipeSkuVO> getRecipeSkuVO() {
            return recipeSkuVO;
        }

        public void setRecipeSkuVO(List<RecipeSkuVO> recipeSkuVO) {
            this.recipeSkuVO = recipeSkuVO;
        }

        public boolean isExclusive() {
            return exclusive;
        }

        public void setExclusive(boolean exclusive) {
            this.exclusive = exclusive;
        }
    }


}
