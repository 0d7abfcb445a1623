/*
 * Banner entry for a multi-type list, holding ad, link, location and image data as public fields,
 * with itemType chosen between TYPE_ITEM_NOMAL and TYPE_ITEM_LOAD.
 */
package com.dalrerel.aiot.common.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BannerInfo implements MultiItemEntity {

    public static final int TYPE_ITEM_NOMAL = 0;
    public static final int TYPE_ITEM_LOAD = 1;
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String imageUrl;

    public boolean isGif;

    public String adContext;
    public String adId;
    public String adName;
    public int adType;
    public int adTypeStatus;
    public int isStart;
    public int isJump;
    public int sort;

    // 内容类型
    public String linkType;

    // 链接类型
    public int linkInType;

    public String adIdX;


    /**
     * Typed as Object, so callers must cast it to whatever it actually holds.
     */
    public Object adContextX;
    public String backgroundColor;
    public String backgroundImage;
    public String linkAddress;
    public String linkUrl;
    public String putinCity;
    public String putinCityCode;
    public String putinProvince;
    public String putinProvinceCode;
    public String note;

    /**
     * TextUtils.isEmpty is true for both null and "", so either returns "#FFFFFFFF", while a value
     * like "#FF000000" is returned unchanged. Reading the public field directly skips this
     * fallback.
     */
    public String getBackgroundColor() {
        if (!TextUtils.isEmpty(backgroundColor)) {
            return backgroundColor;
        }
        return "#FFFFFFFF";
    }
}
