/*
 * A load-more footer built on the classic footer base that inflates the foot_sideslip_recipe
 * layout into itself. The two shorter constructors delegate to the three-argument one, so every
 * constructor inflates it.
 */
package com.dalrerel.aiot.food.ui.food;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.dalrerel.aiot.food.R;

public class SideslipRecipeFooter extends InternalClassics<SideslipRecipeFooter> implements RefreshFooter {

    public SideslipRecipeFooter(Context context) {
        this(context, null);
    }

    public SideslipRecipeFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideslipRecipeFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.foot_sideslip_recipe, this);

    }



}
