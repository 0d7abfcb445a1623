/*
 * Models one tag card for a multi-type list: an image, name, tag text with colour and background,
 * description, a round-image flag, and one linked payload that is a chef, a searched product or an
 * ingredient. Each of the three constructors fills the shared fields, stores exactly one payload,
 * leaves the other two null and sets itemType to TYPE_W300. getItemType, from the adapter
 * library's MultiItemEntity, lets a multi-item adapter pick a layout per item, and TYPE_MATCH is
 * reached only through setItemType.
 */
package com.dalrerel.aiot.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TagsBean implements MultiItemEntity {
    public static final int TYPE_W300 = 0;
    public static final int TYPE_MATCH = 1;

    private String pic;
    private String name;
    /**
     * tagColor and tagBg are stored as plain ints and are never interpreted in this class.
     */
    private int tagColor;
    private int tagBg;
    private String tag;
    private String description;
    private boolean circleImage;

    private int itemType;
    private ChefDetailBean chefDetailBean;
    private SearchProductBean productBean;
    /**
     * Only the chef constructor sets spic; the product and ingredient constructors leave it at 0.
     */
    private int spic;


    private IngredientInfoBean.CompleteIngredientBean completeIngredientBean;

    /**
     * The only constructor in which the caller chooses circleImage.
     */
    public TagsBean(String pic, String name, int spic, int tagColor, int tagBg, String tag, String description, boolean circleImage, ChefDetailBean chefDetailBean) {
        this.pic = pic;
        this.name = name;
        this.spic = spic;
        this.tagColor = tagColor;
        this.tagBg = tagBg;
        this.tag = tag;
        this.description = description;
        this.circleImage = circleImage;
        this.chefDetailBean = chefDetailBean;
        itemType=TYPE_W300;
    }

    /**
     * Forces circleImage to false and leaves spic at 0.
     */
    public TagsBean(String pic, String name, int tagColor, int tagBg, String tag, String description, SearchProductBean productBean) {
        this.pic = pic;
        this.name = name;
        this.tagColor = tagColor;
        this.tagBg = tagBg;
        this.tag = tag;
        this.description = description;
        this.circleImage = false;
        this.productBean = productBean;
        itemType=TYPE_W300;
    }

    /**
     * Forces circleImage to true; spic stays 0.
     */
    public TagsBean(String pic, String name, int tagColor, int tagBg, String tag, String description, IngredientInfoBean.CompleteIngredientBean completeIngredientBean) {
        this.pic = pic;
        this.name = name;
        this.tagColor = tagColor;
        this.tagBg = tagBg;
        this.tag = tag;
        this.description = description;
        this.circleImage = true;
        this.completeIngredientBean = completeIngredientBean;
        itemType=TYPE_W300;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTagColor() {
        return tagColor;
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
    }

    public int getTagBg() {
        return tagBg;
    }

    public void setTagBg(int tagBg) {
        this.tagBg = tagBg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isCircleImage() {
        return circleImage;
    }

    public void setCircleImage(boolean circleImage) {
        this.circleImage = circleImage;
    }

    public ChefDetailBean getChefDetailBean() {
        return chefDetailBean;
    }

    public void setChefDetailBean(ChefDetailBean chefDetailBean) {
        this.chefDetailBean = chefDetailBean;
    }

    public SearchProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(SearchProductBean productBean) {
        this.productBean = productBean;
    }

    public IngredientInfoBean.CompleteIngredientBean getCompleteIngredientBean() {
        return completeIngredientBean;
    }

    public void setCompleteIngredientBean(IngredientInfoBean.CompleteIngredientBean completeIngredientBean) {
        this.completeIngredientBean = completeIngredientBean;
    }

    public int getSpic() {
        return spic;
    }

    public void setSpic(int spic) {
        this.spic = spic;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The only way to give an item TYPE_MATCH, since every constructor starts it at TYPE_W300.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
