/*
 * Models one row for a multi-item list adapter, where rows are either a record entry or a month
 * entry, chosen by an itemType the caller sets. Nothing in the class ties itemType to which fields
 * are filled, so a month row carries the same record fields as any other row. The record part
 * holds string ids and timestamps, int flags, several fields typed Object, and one nested
 * FoodTRecipeVoDTO with the linked recipe's details. Every member is a plain accessor with no
 * validation or copying.
 */
package com.dalrerel.aiot.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Package: com.dalrerel.aiot.mine.bean
 * @ClassName: CookingRecordItemBean
 */
public class CookingRecordItemBean implements MultiItemEntity {
    /**
     * Value for an ordinary record row; it is also the value itemType has when setItemType is
     * never called, because an unset int field is 0.
     */
    public static final int TYPE_ITEM=0x0;
    /**
     * Value for a month row; it is 0x2, not 0x1, and nothing in this class uses the value 1.
     */
    public static final int TYPE_MONTH=0x2;

    /**
     * Only set through setItemType. The adapter reads it through getItemType to pick a row layout,
     * so set it before the item reaches the adapter.
     */
    private int itemType;
    /**
     * Stores any int as given; values other than TYPE_ITEM and TYPE_MONTH are not rejected here.
     */
    public void setItemType(int itemType){
        this.itemType=itemType;
    }

    /**
     * Implements MultiItemEntity. The imported adapter library calls this for each row to choose
     * the matching layout, so the value must match a type the adapter has registered.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * A separate field from FoodTRecipeVoDTO.prCount; nothing in this class copies one into the
     * other, so callers must fill it themselves.
     */
    private int local_prcount;
    /**
     * Plain string with no format enforced here; it is independent of createTime and lastUpdate.
     */
    private String local_time;
    private String logId;
    /**
     * The nested foodTRecipeVo has its own recipeId field; the two are not kept in sync, so a
     * caller may find them different or one of them null.
     */
    private String recipeId;
    private String bossUserId;
    private String deviceId;
    /**
     * Typed Object, so any value can be stored; a reader has to check the runtime type before
     * casting, and the field is null until set.
     */
    private Object deviceType;
    private String deviceName;
    /**
     * opType through opDuration are all typed Object and default to null, so a reader must check
     * for null and for the expected type before use.
     */
    private Object opType;
    private Object opId;
    private Object opName;
    private Object opImage;
    private Object opTime;
    private Object opDuration;
    /**
     * Timestamps here are strings with no parsing or ordering checks; comparing them as dates
     * needs parsing by the caller.
     */
    private String createTime;
    private String lastUpdate;
    /**
     * Int flag that defaults to 0 when never set; the setter accepts any int, not just 0 or 1.
     */
    private int isDel;
    /**
     * Typed String here, while the nested DTO types its note and remark as Object; code moving
     * values between them cannot assign them directly without a conversion.
     */
    private String note;
    private String remark;
    /**
     * isEval and isSync are plain ints that default to 0; no method in this class reads them or
     * changes them in response to other fields.
     */
    private int isEval;
    private int isSync;
    /**
     * Null until set, so code that reads nested recipe fields through getFoodTRecipeVo must check
     * for null first.
     */
    private FoodTRecipeVoDTO foodTRecipeVo;
    /**
     * Typed Object, so its runtime type is not fixed here and the default is null.
     */
    private Object satisfaction;

    /**
     * Plain getter for the separately kept count; it returns 0 if the setter was never called.
     */
    public int getLocal_prcount() {
        return local_prcount;
    }

    public void setLocal_prcount(int local_prcount) {
        this.local_prcount = local_prcount;
    }

    public String getLocal_time() {
        return local_time;
    }

    public void setLocal_time(String local_time) {
        this.local_time = local_time;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getBossUserId() {
        return bossUserId;
    }

    public void setBossUserId(String bossUserId) {
        this.bossUserId = bossUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the stored Object as is; callers cast it according to the type they expect.
     */
    public Object getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Object deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Object getOpType() {
        return opType;
    }

    public void setOpType(Object opType) {
        this.opType = opType;
    }

    public Object getOpId() {
        return opId;
    }

    public void setOpId(Object opId) {
        this.opId = opId;
    }

    public Object getOpName() {
        return opName;
    }

    public void setOpName(Object opName) {
        this.opName = opName;
    }

    public Object getOpImage() {
        return opImage;
    }

    public void setOpImage(Object opImage) {
        this.opImage = opImage;
    }

    public Object getOpTime() {
        return opTime;
    }

    public void setOpTime(Object opTime) {
        this.opTime = opTime;
    }

    public Object getOpDuration() {
        return opDuration;
    }

    public void setOpDuration(Object opDuration) {
        this.opDuration = opDuration;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsEval() {
        return isEval;
    }

    public void setIsEval(int isEval) {
        this.isEval = isEval;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it are visible from this
     * item as well.
     */
    public FoodTRecipeVoDTO getFoodTRecipeVo() {
        return foodTRecipeVo;
    }

    /**
     * Stores the reference given, null included; later changes to that object also show up through
     * this item.
     */
    public void setFoodTRecipeVo(FoodTRecipeVoDTO foodTRecipeVo) {
        this.foodTRecipeVo = foodTRecipeVo;
    }

    /**
     * May return null or any type, since the setter takes an Object.
     */
    public Object getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(Object satisfaction) {
        this.satisfaction = satisfaction;
    }

    /**
     * A static nested class, so an instance has no link to an enclosing CookingRecordItemBean and
     * can be created or shared on its own.
     */
    public static class FoodTRecipeVoDTO {
        private String crmModelName;
        private String recipeId;
        private String providerId;
        private String recipeCode;
        private String recipeName;
        private String recipeType;
        /**
         * keyword, recipeBrief, recipeImage and recipeVideo are typed Object, unlike the String
         * fields around them, so their contents need a type check before use.
         */
        private Object keyword;
        private String smallLandscape;
        private Object recipeBrief;
        private String recipeContent;
        /**
         * Stored as double, so decimal amounts may not be exact; this class does no rounding or
         * formatting.
         */
        private double recipePrice;
        private Object recipeImage;
        private Object recipeVideo;
        private String ybUserType;
        private String ybUserId;
        private String ybUserName;
        private String ybUserImage;
        /**
         * Kept as a String, not a number; any arithmetic needs parsing by the caller.
         */
        private String recipePeople;
        private String degree;
        private Object makeType;
        private Object foodType;
        private String taste;
        private Object bodyEffice;
        private Object worldFoodType;
        private Object serceType;
        private Object styleType;
        /**
         * energy, protein, axunge, carbohydrate and cholesterol are doubles that default to 0.0,
         * so a value of 0.0 can also mean the field was never set.
         */
        private double energy;
        private double protein;
        private double axunge;
        private double carbohydrate;
        private double cholesterol;
        /**
         * An int with no unit or range enforced here.
         */
        private int timeRange;
        private Object scoreValue;
        /**
         * likeCount, lookCount, replyCount, shareCount and favoriteCount are plain ints. Nothing
         * here changes them together with isLike or favoriteType, or limits them to non-negative
         * values.
         */
        private int likeCount;
        private int lookCount;
        private int replyCount;
        private int shareCount;
        private int favoriteCount;
        private String recipeStatus;
        /**
         * Held as a double, so a version such as 1.10 is stored the same as 1.1.
         */
        private double recipeVersion;
        private int isOffline;
        /**
         * createTime, lastUpdate and isDel repeat field names from the outer item but are separate
         * values; the outer record's fields are not derived from these.
         */
        private String createTime;
        private String lastUpdate;
        private int isDel;
        /**
         * Typed Object here, whereas the outer item's note and remark are Strings.
         */
        private Object note;
        private Object remark;
        private String releaseTime;
        private String exportTime;
        /**
         * isLike is an int paired with likeId, which is an Object that may be null; nothing here
         * requires a likeId when isLike is set.
         */
        private int isLike;
        private Object likeId;
        /**
         * favoriteType is an int next to favoriteId, which is typed Object; the two are set
         * independently.
         */
        private int favoriteType;
        private Object favoriteId;
        private Object shoppingId;
        private int isShopping;
        private int isSynch;
        /**
         * imageVertical, smallVertical and highVertical are Object-typed, unlike smallLandscape,
         * which is a String.
         */
        private Object imageVertical;
        private Object smallVertical;
        private Object highVertical;
        private String chefId;
        private Object chefText;
        private Object cuisineId;
        private Object chefIcon;
        private String modelId;
        private String productName;
        private int isNew;
        /**
         * The base counts are stored apart from likeCount, shareCount and favoriteCount; this
         * class never adds or compares them.
         */
        private int baseLikeCount;
        private int baseShareCount;
        private int baseFavoriteCount;
        private int cookingType;
        private int isYgdc;
        /**
         * Separate from the outer item's local_prcount; neither setter updates the other.
         */
        private int prCount;
        private int doCount;
        /**
         * An int with no ordering applied in this class; any sorting by it happens in calling
         * code.
         */
        private int sort;
        private int smallCookingTime;
        private int isAllOne;
        private int isChefOne;
        /**
         * Typed Object and null by default; a reader must check its type before treating it as
         * text.
         */
        private Object emallUrl;

        /**
         * Each accessor below only reads or writes its field, with no validation, defaulting or
         * copying of references.
         */
        public String getCrmModelName() {
            return crmModelName;
        }

        public void setCrmModelName(String crmModelName) {
            this.crmModelName = crmModelName;
        }

        public String getRecipeId() {
            return recipeId;
        }

        public void setRecipeId(String recipeId) {
            this.recipeId = recipeId;
        }

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public String getRecipeCode() {
            return recipeCode;
        }

        public void setRecipeCode(String recipeCode) {
            this.recipeCode = recipeCode;
        }

        public String getRecipeName() {
            return recipeName;
        }

        public void setRecipeName(String recipeName) {
            this.recipeName = recipeName;
        }

        public String getRecipeType() {
            return recipeType;
        }

        public void setRecipeType(String recipeType) {
            this.recipeType = recipeType;
        }

        public Object getKeyword() {
            return keyword;
        }

        public void setKeyword(Object keyword) {
            this.keyword = keyword;
        }

        public String getSmallLandscape() {
            return smallLandscape;
        }

        public void setSmallLandscape(String smallLandscape) {
            this.smallLandscape = smallLandscape;
        }

        public Object getRecipeBrief() {
            return recipeBrief;
        }

        public void setRecipeBrief(Object recipeBrief) {
            this.recipeBrief = recipeBrief;
        }

        public String getRecipeContent() {
            return recipeContent;
        }

        public void setRecipeContent(String recipeContent) {
            this.recipeContent = recipeContent;
        }

        public double getRecipePrice() {
            return recipePrice;
        }

        public void setRecipePrice(double recipePrice) {
            this.recipePrice = recipePrice;
        }

        public Object getRecipeImage() {
            return recipeImage;
        }

        public void setRecipeImage(Object recipeImage) {
            this.recipeImage = recipeImage;
        }

        public Object getRecipeVideo() {
            return recipeVideo;
        }

        public void setRecipeVideo(Object recipeVideo) {
            this.recipeVideo = recipeVideo;
        }

        public String getYbUserType() {
            return ybUserType;
        }

        public void setYbUserType(String ybUserType) {
            this.ybUserType = ybUserType;
        }

        public String getYbUserId() {
            return ybUserId;
        }

        public void setYbUserId(String ybUserId) {
            this.ybUserId = ybUserId;
        }

        public String getYbUserName() {
            return ybUserName;
        }

        public void setYbUserName(String ybUserName) {
            this.ybUserName = ybUserName;
        }

        public String getYbUserImage() {
            return ybUserImage;
        }

        public void setYbUserImage(String ybUserImage) {
            this.ybUserImage = ybUserImage;
        }

        public String getRecipePeople() {
            return recipePeople;
        }

        public void setRecipePeople(String recipePeople) {
            this.recipePeople = recipePeople;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public Object getMakeType() {
            return makeType;
        }

        public void setMakeType(Object makeType) {
            this.makeType = makeType;
        }

        public Object getFoodType() {
            return foodType;
        }

        public void setFoodType(Object foodType) {
            this.foodType = foodType;
        }

        public String getTaste() {
            return taste;
        }

        public void setTaste(String taste) {
            this.taste = taste;
        }

        public Object getBodyEffice() {
            return bodyEffice;
        }

        public void setBodyEffice(Object bodyEffice) {
            this.bodyEffice = bodyEffice;
        }

        public Object getWorldFoodType() {
            return worldFoodType;
        }

        public void setWorldFoodType(Object worldFoodType) {
            this.worldFoodType = worldFoodType;
        }

        public Object getSerceType() {
            return serceType;
        }

        public void setSerceType(Object serceType) {
            this.serceType = serceType;
        }

        public Object getStyleType() {
            return styleType;
        }

        public void setStyleType(Object styleType) {
            this.styleType = styleType;
        }

        public double getEnergy() {
            return energy;
        }

        public void setEnergy(double energy) {
            this.energy = energy;
        }

        public double getProtein() {
            return protein;
        }

        public void setProtein(double protein) {
            this.protein = protein;
        }

        public double getAxunge() {
            return axunge;
        }

        public void setAxunge(double axunge) {
            this.axunge = axunge;
        }

        public double getCarbohydrate() {
            return carbohydrate;
        }

        public void setCarbohydrate(double carbohydrate) {
            this.carbohydrate = carbohydrate;
        }

        public double getCholesterol() {
            return cholesterol;
        }

        public void setCholesterol(double cholesterol) {
            this.cholesterol = cholesterol;
        }

        public int getTimeRange() {
            return timeRange;
        }

        public void setTimeRange(int timeRange) {
            this.timeRange = timeRange;
        }

        public Object getScoreValue() {
            return scoreValue;
        }

        public void setScoreValue(Object scoreValue) {
            this.scoreValue = scoreValue;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getLookCount() {
            return lookCount;
        }

        public void setLookCount(int lookCount) {
            this.lookCount = lookCount;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public String getRecipeStatus() {
            return recipeStatus;
        }

        public void setRecipeStatus(String recipeStatus) {
            this.recipeStatus = recipeStatus;
        }

        public double getRecipeVersion() {
            return recipeVersion;
        }

        public void setRecipeVersion(double recipeVersion) {
            this.recipeVersion = recipeVersion;
        }

        public int getIsOffline() {
            return isOffline;
        }

        public void setIsOffline(int isOffline) {
            this.isOffline = isOffline;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        /**
         * Returns Object, not String, so code that expects text must check and cast.
         */
        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getExportTime() {
            return exportTime;
        }

        public void setExportTime(String exportTime) {
            this.exportTime = exportTime;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public Object getLikeId() {
            return likeId;
        }

        public void setLikeId(Object likeId) {
            this.likeId = likeId;
        }

        public int getFavoriteType() {
            return favoriteType;
        }

        public void setFavoriteType(int favoriteType) {
            this.favoriteType = favoriteType;
        }

        public Object getFavoriteId() {
            return favoriteId;
        }

        public void setFavoriteId(Object favoriteId) {
            this.favoriteId = favoriteId;
        }

        public Object getShoppingId() {
            return shoppingId;
        }

        public void setShoppingId(Object shoppingId) {
            this.shoppingId = shoppingId;
        }

        public int getIsShopping() {
            return isShopping;
        }

        public void setIsShopping(int isShopping) {
            this.isShopping = isShopping;
        }

        public int getIsSynch() {
            return isSynch;
        }

        public void setIsSynch(int isSynch) {
            this.isSynch = isSynch;
        }

        public Object getImageVertical() {
            return imageVertical;
        }

        public void setImageVertical(Object imageVertical) {
            this.imageVertical = imageVertical;
        }

        public Object getSmallVertical() {
            return smallVertical;
        }

        public void setSmallVertical(Object smallVertical) {
            this.smallVertical = smallVertical;
        }

        public Object getHighVertical() {
            return highVertical;
        }

        public void setHighVertical(Object highVertical) {
            this.highVertical = highVertical;
        }

        public String getChefId() {
            return chefId;
        }

        public void setChefId(String chefId) {
            this.chefId = chefId;
        }

        public Object getChefText() {
            return chefText;
        }

        public void setChefText(Object chefText) {
            this.chefText = chefText;
        }

        public Object getCuisineId() {
            return cuisineId;
        }

        public void setCuisineId(Object cuisineId) {
            this.cuisineId = cuisineId;
        }

        public Object getChefIcon() {
            return chefIcon;
        }

        public void setChefIcon(Object chefIcon) {
            this.chefIcon = chefIcon;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getBaseLikeCount() {
            return baseLikeCount;
        }

        public void setBaseLikeCount(int baseLikeCount) {
            this.baseLikeCount = baseLikeCount;
        }

        public int getBaseShareCount() {
            return baseShareCount;
        }

        public void setBaseShareCount(int baseShareCount) {
            this.baseShareCount = baseShareCount;
        }

        public int getBaseFavoriteCount() {
            return baseFavoriteCount;
        }

        public void setBaseFavoriteCount(int baseFavoriteCount) {
            this.baseFavoriteCount = baseFavoriteCount;
        }

        public int getCookingType() {
            return cookingType;
        }

        public void setCookingType(int cookingType) {
            this.cookingType = cookingType;
        }

        public int getIsYgdc() {
            return isYgdc;
        }

        public void setIsYgdc(int isYgdc) {
            this.isYgdc = isYgdc;
        }

        /**
         * Reads only this DTO's own count; the outer item's local_prcount is a separate value.
         */
        public int getPrCount() {
            return prCount;
        }

        public void setPrCount(int prCount) {
            this.prCount = prCount;
        }

        public int getDoCount() {
            return doCount;
        }

        public void setDoCount(int doCount) {
            this.doCount = doCount;
        }

        /**
         * Returns the stored int; 0 if the value was never set.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSmallCookingTime() {
            return smallCookingTime;
        }

        public void setSmallCookingTime(int smallCookingTime) {
            this.smallCookingTime = smallCookingTime;
        }

        public int getIsAllOne() {
            return isAllOne;
        }

        public void setIsAllOne(int isAllOne) {
            this.isAllOne = isAllOne;
        }

        public int getIsChefOne() {
            return isChefOne;
        }

        public void setIsChefOne(int isChefOne) {
            this.isChefOne = isChefOne;
        }

        /**
         * May return null or any type, since setEmallUrl accepts any Object.
         */
        public Object getEmallUrl() {
            return emallUrl;
        }

        public void setEmallUrl(Object emallUrl) {
            this.emallUrl = emallUrl;
        }
    }
}
