/*
 * Row model for a multi-type list built on the BaseRecyclerViewAdapterHelper MultiItemEntity
 * contract. Each instance carries an itemType that the adapter reads through getItemType to pick
 * the row's layout. The constructor decides which fields are filled: banners for ad rows, a code,
 * name and URL for scene rows, one subtype for a normal tile, and a subtype list for a long tile.
 * Fields that the chosen constructor does not set stay null, so view code for a type should read
 * only the fields that type's constructor fills.
 */
package com.dalrerel.aiot.food.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrerel.aiot.common.entity.BannerInfo;

import java.util.List;

public class CategoryProductItem implements MultiItemEntity {

    /**
     * The six base codes, 4 through 9, are distinct from each other. The aliases below reuse these
     * values rather than adding new ones, so TYPE_SMART_AD and TYPE_SMART_NEW_PRODUCT both equal 4
     * and select the same layout.
     */
    public static final int TYPE_PRODUCT_CATEGORY_LONG = 7;
    public static final int TYPE_PRODUCT_CATEGORY_NORMAL = 8;
    public static final int TYPE_PRODUCT_CATEGORY_BLANK = 9;
    public static final int TYPE_PRODUCT_CATEGORY_TITLE = 5;
    public static final int TYPE_PRODUCT_SCENE = 6;
    public static final int TYPE_SMART_NEW_PRODUCT = 4;
    // Names the device category adapter uses for the same types.
    public static final int TYPE_SMART_AD = TYPE_SMART_NEW_PRODUCT, TYPE_SMART_CATEGORY_TITLE = TYPE_PRODUCT_CATEGORY_TITLE,
            TYPE_SMART_RECIPE = TYPE_PRODUCT_SCENE, TYPE_SMART_PRODUCT_LONG = TYPE_PRODUCT_CATEGORY_LONG,
            TYPE_SMART_PRODUCT_NORMAL = TYPE_PRODUCT_CATEGORY_NORMAL, TYPE_SMART_BLANK = TYPE_PRODUCT_CATEGORY_BLANK;
    /**
     * Every constructor sets this field. setItemType can change it later, and the row then renders
     * as the new type even if its fields were filled for another type.
     */
    private int itemType;
    private List<BannerInfo> appAdVos;

    private String smartCode;

    private String smartName;
    private String smartCookUrl;
    private SmartModelSubType smartModelSubType;

    private List<SmartModelSubType> smartModelSubTypes;

    /**
     * The caller picks the type, and no data field is set, so this fits only rows whose layout
     * reads no data.
     */
    public CategoryProductItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The caller picks the type here too, so a banner list can be attached to any code, for
     * example TYPE_SMART_AD, which is 4.
     */
    public CategoryProductItem(List<BannerInfo> appAdVos, int itemType) {
        this.appAdVos = appAdVos;
        this.itemType = itemType;
    }

    /**
     * Fixes the type to TYPE_PRODUCT_SCENE, which is 6. Both the single subtype and the subtype
     * list stay null.
     */
    public CategoryProductItem(String smartCode, String smartName, String smartCookUrl) {
        this.smartCode = smartCode;
        this.smartName = smartName;
        this.smartCookUrl = smartCookUrl;
        this.itemType = TYPE_PRODUCT_SCENE;
    }

    /**
     * Fixes the type to TYPE_PRODUCT_CATEGORY_NORMAL, which is 8, and keeps one subtype. The list
     * field stays null.
     */
    public CategoryProductItem(String smartCode, SmartModelSubType smartModelSubType) {
        this.smartCode = smartCode;
        this.smartModelSubType = smartModelSubType;
        this.itemType = TYPE_PRODUCT_CATEGORY_NORMAL;
    }

    /**
     * Fixes the type to TYPE_PRODUCT_CATEGORY_LONG, which is 7, and stores the list reference as
     * passed. A bare null second argument matches this constructor and the single-subtype one
     * equally, so it will not compile without a cast.
     */
    public CategoryProductItem(String smartCode, List<SmartModelSubType> smartModelSubTypes) {
        this.smartCode = smartCode;
        this.smartModelSubTypes = smartModelSubTypes;
        this.itemType = TYPE_PRODUCT_CATEGORY_LONG;
    }

    public List<BannerInfo> getAppAdVos() {
        return appAdVos;
    }

    public void setAppAdVos(List<BannerInfo> appAdVos) {
        this.appAdVos = appAdVos;
    }

    public String getSmartCode() {
        return smartCode;
    }

    public void setSmartCode(String smartCode) {
        this.smartCode = smartCode;
    }

    public String getSmartName() {
        return smartName;
    }

    public void setSmartName(String smartName) {
        this.smartName = smartName;
    }

    public String getSmartCookUrl() {
        return smartCookUrl;
    }

    public void setSmartCookUrl(String smartCookUrl) {
        this.smartCookUrl = smartCookUrl;
    }

    public SmartModelSubType getSmartModelSubType() {
        return smartModelSubType;
    }

    public void setSmartModelSubType(SmartModelSubType smartModelSubType) {
        this.smartModelSubType = smartModelSubType;
    }

    public List<SmartModelSubType> getSmartModelSubTypes() {
        return smartModelSubTypes;
    }

    public void setSmartModelSubTypes(List<SmartModelSubType> smartModelSubTypes) {
        this.smartModelSubTypes = smartModelSubTypes;
    }

    @Override
    public int getItemType() {
        // The multi-item adapter calls this to choose the view for this row.
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
