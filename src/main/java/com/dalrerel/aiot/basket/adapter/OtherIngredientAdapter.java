package com.dalrerel.aiot.basket.adapter;

import android.content.Context;

import com.dalrerel.aiot.basket.bean.BasketIngredientsBean;

import java.util.List;

/**
 * Optional added ingredients (tsSup) of one basket recipe; selectable like the main ones.
 */
public class OtherIngredientAdapter extends MainIngredientAdapter {
    /**
     * Rows, selection handling and the listener contract are all inherited from the
     * main-ingredient list; only the data passed in differs.
     */
    public OtherIngredientAdapter(List<BasketIngredientsBean> list, Context context, IngredientSelectedListener listener) {
        super(list, context, listener);
    }
}
