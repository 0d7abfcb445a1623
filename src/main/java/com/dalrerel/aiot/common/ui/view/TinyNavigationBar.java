package com.dalrerel.aiot.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.mobile.nebula.view.H5TitleView;
import com.dalrerel.aiot.common.R;

/**
 * Title bar of H5 pages and tiny apps (given to Nebula by the H5ViewProvider): a white bar with a
 * back arrow; pages hide and show it through sendShowNavigationBar.
 */
public class TinyNavigationBar extends FrameLayout implements H5TitleView {
    private int backgroundColor = Color.WHITE;

    public TinyNavigationBar(Context context) {
        super(context);
        // Goes through the override below, so the stored colour and the drawn colour stay the
        // same.
        setBackgroundColor(backgroundColor);
        int height = getResources().getDimensionPixelSize(R.dimen.dp_44);
        setMinimumHeight(height);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.icon_arrow_back);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        super.setBackgroundColor(color);
    }

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 1 shows the bar, any other value hides it.
     */
    public void showNavigationBar(int visible) {
        // Posted, so the visibility is changed on the UI thread even when the caller is on another
        // thread.
        post(() -> setVisibility(visible == 1 ? VISIBLE : GONE));
    }
}
