package com.dalrerel.aiot.basket.adapter;

import android.content.Context;

import com.dalrerel.aiot.basket.bean.BasketIngredientsBean;

import java.util.List;

/**
 * Common seasonings to buy (cgSup) of one basket recipe, shown in a horizontal row; selectable
 * like the main ingredients.
 */
public class CommonIngredientAdapter extends MainIngredientAdapter {
    /**
     * Same rows, ticking and server call as MainIngredientAdapter; only the list passed in
     * differs.
     */
    public CommonIngredientAdapter(List<BasketIngredientsBean> list, Context context, IngredientSelectedListener listener) {
        super(list, context, listener);
    }
}
