/*
 * Hosts the basket screen: the layout supplies a title bar whose left icon closes the activity and
 * a container that receives the basket fragment on first creation. No presenter is created.
 */
package com.dalrerel.aiot.basket.ui.basket;

import android.os.Bundle;

import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.basket.R;

public class BasketOuterActivity extends BaseActivity {

    CustomTitleBar customTitleBar;

    @Override
    protected int resourceId() {
        return R.layout.basket_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        customTitleBar = findViewById(R.id.recipe_titlebar);
        customTitleBar.setIvLeftOnClickListener(v -> finish());

        // On recreation the fragment manager restores the fragment already in the container, so
        // adding one here again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, BasketFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
