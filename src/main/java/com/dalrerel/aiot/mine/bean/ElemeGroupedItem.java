package com.dalrerel.aiot.mine.bean;

import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * One row of the country code list (assets/country_code.json, read with Gson): a group header
 * or a country with its dialling code. "end" marks the last country of a group, whose divider is
 * hidden.
 */
public class ElemeGroupedItem extends BaseGroupedItem<ElemeGroupedItem.ItemInfo> {

    /**
     * Holds one ItemInfo, for a header and a country alike.
     */
    public ElemeGroupedItem(ItemInfo item) {
        super(item);
    }

    public static class ItemInfo {
        private String title;
        private String code;
        /**
         * Kept as a String, not a boolean; any non-null use is up to the reader.
         */
        private String end;

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public String getEnd() {
            return end;
        }

        /**
         * Settable so the flag can change after the file has been read.
         */
        public void setEnd(String end) {
            this.end = end;
        }
    }
}
