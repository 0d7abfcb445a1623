/*
 * Holds the two ingredient lists of one product: ingredient-table entries as nested
 * CompleteIngredientBean objects with id, image, label and name, and a separate list of
 * IngredientBean entries. It is a plain getter/setter holder with no parceling or validation, so
 * either list stays null until it is set.
 */
package com.dalrerel.aiot.common.entity;

import java.util.List;

public class IngredientInfoBean {

    /**
     * 配料表原料种类
     */
    private List<CompleteIngredientBean> completeIngredientsList;
    /**
     * 适宜人群原料种类
     */
    private List<IngredientBean> completeSuitableIngredientsList;

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it are
     * seen through this bean.
     */
    public List<IngredientBean> getCompleteSuitableIngredientsList() {
        return completeSuitableIngredientsList;
    }

    public void setCompleteSuitableIngredientsList(List<IngredientBean> completeSuitableIngredientsList) {
        this.completeSuitableIngredientsList = completeSuitableIngredientsList;
    }

    public List<CompleteIngredientBean> getCompleteIngredientsList() {
        return completeIngredientsList;
    }

    public void setCompleteIngredientsList(List<CompleteIngredientBean> completeIngredientsList) {
        this.completeIngredientsList = completeIngredientsList;
    }

    /**
     * Static nested, so instances need no enclosing IngredientInfoBean and can be built on their
     * own; all four fields are Strings with no default, so an unset value reads back as null.
     */
    public static class CompleteIngredientBean {
        /**
         * id
         */
        private String ingredientsId;
        /**
         * 图片
         */
        private String ingredientsImageUrl;
        /**
         * 标识
         */
        private String ingredientsLabel;
        /**
         * 成分名称
         */
        private String ingredientsName;

        public String getIngredientsId() {
            return ingredientsId;
        }

        public void setIngredientsId(String ingredientsId) {
            this.ingredientsId = ingredientsId;
        }

        public String getIngredientsImageUrl() {
            return ingredientsImageUrl;
        }

        public void setIngredientsImageUrl(String ingredientsImageUrl) {
            this.ingredientsImageUrl = ingredientsImageUrl;
        }

        public String getIngredientsLabel() {
            return ingredientsLabel;
        }

        public void setIngredientsLabel(String ingredientsLabel) {
            this.ingredientsLabel = ingredientsLabel;
        }

        public String getIngredientsName() {
            return ingredientsName;
        }

        public void setIngredientsName(String ingredientsName) {
            this.ingredientsName = ingredientsName;
        }
    }
}
