package com.dalrerel.aiot.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrerel.aiot.common.R;

/**
 * Title bar of Mriver mini-programs (made by the TitleViewFactoryProxy set in MriverInitImpl): a
 * white bar whose back arrow goes back in the hosting page.
 */
public class MriverCustomTitleView extends FrameLayout {

    public MriverCustomTitleView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // The back button is square, with the bar height as both width and height.
        int height = getResources().getDimensionPixelSize(R.dimen.dp_44);
        setMinimumHeight(height);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.icon_arrow_back);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> {
            // Going back only works when the view was created with an Activity context; otherwise
            // the arrow does nothing.
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
    }
}
