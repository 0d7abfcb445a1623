package com.dalrerel.aiot.md_msg.entity;

/**
 * Plain holder for the fields of a message's address payload. Every field is optional, so String
 * fields stay null and int fields stay 0 when the payload leaves them out.
 */
public class AddrJsonBean {
    private String fromId;
    private String toId;
    private String activityId;
    private String recipeId;
    private String askId;
    private String feedBackId;
    private String replyId;
    /**
     * Set by the user who replied, liked or favorited; toReviewer names the user on the other side
     * of that action.
     */
    private String fromReviewer;//发起回复/点赞/收藏的用户
    private String toReviewer;//点赞/收藏的用户
    private String typeId;
    /**
     * An unset value reads as 0, which tells no season type apart from a missing one.
     */
    private int seasonType;
    private String type;
    /**
     * 0 means the payload carried no action; callers should only act on the listed codes 1 to 4.
     */
    private int actionType; // 帖子动作类型 1-删除 2-点赞 3-收藏 4 评论(回复)
    /**
     * Only 1 triggers a jump on tap; 0, meaning absent, and any other value do not.
     */
    private int isJump;  // 1-点击跳转
    /**
     * bossUserId and faceUrl go together: the system account opened from the drawer, and its icon.
     */
    private String bossUserId; // 点抽屉的系统号
    private String faceUrl; // 点抽屉系统号对应的图标
    private String fromFaceUrl; // 点帖子或评论的用户id对应的头像
    private String recipeName; // 跳转指定菜谱详情的菜谱名字
    /**
     * Both image fields hold URLs on a dynamic domain, so build them from the value given here,
     * not from a fixed host.
     */
    private String imageVertical; // 排菜默认图片-竖-已加深淡灰色蒙层-动态域名-回复详情
    private String smallLandscape; // 排菜提醒图片-动态域名-排菜提醒
    private String pid;
    private String mac;
    private String did;
    private String productModel;

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getFromReviewer() {
        return fromReviewer;
    }

    public void setFromReviewer(String fromReviewer) {
        this.fromReviewer = fromReviewer;
    }

    public String getToReviewer() {
        return toReviewer;
    }

    public void setToReviewer(String toReviewer) {
        this.toReviewer = toReviewer;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getBossUserId() {
        return bossUserId;
    }

    public void setBossUserId(String bossUserId) {
        this.bossUserId = bossUserId;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getFeedBackId() {
        return feedBackId;
    }

    public void setFeedBackId(String feedBackId) {
        this.feedBackId = feedBackId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getImageVertical() {
        return imageVertical;
    }

    public void setImageVertical(String imageVertical) {
        this.imageVertical = imageVertical;
    }

    public String getSmallLandscape() {
        return smallLandscape;
    }

    public void setSmallLandscape(String smallLandscape) {
        this.smallLandscape = smallLandscape;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFromFaceUrl() {
        return fromFaceUrl;
    }

    public void setFromFaceUrl(String fromFaceUrl) {
        this.fromFaceUrl = fromFaceUrl;
    }

    public int getIsJump() {
        return isJump;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSeasonType(int seasonType) {
        this.seasonType = seasonType;
    }

    public int getSeasonType() {
        return seasonType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
