/*
 * Holds one saved entry: its own id, the id, image, title and subtitle of the item it points to,
 * and a list of FavoriteLabel tags, all through plain getters and setters with no checks. id and
 * babyGrowsWikipediaId are separate values, so code that looks up or removes the saved entry has
 * to choose between them.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class GrowsFavoriteBean {

    /**
     * babyGrowsWikipediaId : 678978a5-6a02-11ea-9aa5-00163e022f10
     * babyGrowsWikipediaImage
     * babyGrowsWikipediaSubtitle : 这是一个副标题
     * babyGrowsWikipediaTitle : 这是一个标题
     * id : ea540fc0-f831-11ea-9856-00163e020406
     * labelList : [{"labelId":"2bd900b9-6e4c-4a1c-98ca-8fd68e7678d9","labelName":"宝宝辅食"},{"labelId":"39524079-1be6-463e-7400-46e48d31d1e0","labelName":"面食"}]
     */

    private String babyGrowsWikipediaId;
    private String babyGrowsWikipediaImage;
    private String babyGrowsWikipediaSubtitle;
    private String babyGrowsWikipediaTitle;
    private String id;
    /**
     * labelList reuses FavoriteLabel, the same type FTETransferBean sends through a Parcel, so
     * labels can be passed on without conversion; the list is stored by reference and is null
     * until set.
     */
    private List<FavoriteLabel> labelList;

    public String getBabyGrowsWikipediaId() {
        return babyGrowsWikipediaId;
    }

    public void setBabyGrowsWikipediaId(String babyGrowsWikipediaId) {
        this.babyGrowsWikipediaId = babyGrowsWikipediaId;
    }

    public String getBabyGrowsWikipediaImage() {
        return babyGrowsWikipediaImage;
    }

    public void setBabyGrowsWikipediaImage(String babyGrowsWikipediaImage) {
        this.babyGrowsWikipediaImage = babyGrowsWikipediaImage;
    }

    public String getBabyGrowsWikipediaSubtitle() {
        return babyGrowsWikipediaSubtitle;
    }

    public void setBabyGrowsWikipediaSubtitle(String babyGrowsWikipediaSubtitle) {
        this.babyGrowsWikipediaSubtitle = babyGrowsWikipediaSubtitle;
    }

    public String getBabyGrowsWikipediaTitle() {
        return babyGrowsWikipediaTitle;
    }

    public void setBabyGrowsWikipediaTitle(String babyGrowsWikipediaTitle) {
        this.babyGrowsWikipediaTitle = babyGrowsWikipediaTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FavoriteLabel> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<FavoriteLabel> labelList) {
        this.labelList = labelList;
    }
}
