/*
 * Shows either one static icon or a rotating set of images, with a caption underneath. The
 * constructor reads the caption text, colour and size and an optional drawable from XML
 * attributes, inflates the layout and installs a child factory on the ViewSwitcher. setImage and a
 * one-entry setImages show the plain ImageView and hide the switcher. With two or more paths,
 * setImages hides the icon and calls nextImage. nextImage loads the next path into the switcher's
 * off-screen child and animates to it. The caller must keep calling nextImage to advance, and
 * position carries over between calls so the images cycle.
 */
package com.dalrerel.aiot.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.ViewUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalrerel.aiot.common.R;

import java.util.List;

public class ImageSwitcherView extends RelativeLayout {

    /**
     * Index of the path nextImage loads next. It is kept between calls, wraps to 0 once it passes
     * the last index, and is not reset when setImages receives a new list.
     */
    private int position = 0;
    /**
     * Last list handed to setImages; nextImage reads it, and it stays null until setImages runs.
     */
    private List<String> paths = null;

    private ImageView ivIcon;
    private ViewSwitcher vsIcons;
    private TextView tvBottomName;


    public ImageSwitcherView(Context context) {
        this(context, null);
    }

    public ImageSwitcherView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImageSwitcherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null when the one-argument constructor is used, and then every lookup below
        // falls back to its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageSwitcherView);

        String text = a.getString(R.styleable.ImageSwitcherView_isv_text);
        int textColor = a.getColor(R.styleable.ImageSwitcherView_isv_text_color, context.getResources().getColor(R.color.content_default));
        int textSize = a.getDimensionPixelSize(R.styleable.ImageSwitcherView_isv_text_size, context.getResources().getDimensionPixelSize(R.dimen.sp_12));
        // -1 marks that no drawable was given, so the icon keeps whatever the layout sets.
        int drawable = a.getResourceId(R.styleable.ImageSwitcherView_isv_drawable, -1);

        a.recycle();

        // Must run before the caption and icon are styled, because it assigns tvBottomName, ivIcon
        // and vsIcons.
        initView();

        // getDimensionPixelSize already returns pixels, so the size is applied as PX to avoid
        // scaling it a second time.
        tvBottomName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvBottomName.setTextColor(textColor);
        if (!TextUtils.isEmpty(text)) {
            tvBottomName.setText(text);
        }
        if (drawable != -1) {
            ivIcon.setImageResource(drawable);
        }

        // ViewSwitcher calls this factory for each of its two children; every inflated child must
        // contain iv_switcher_icon, which nextImage looks up.
        vsIcons.setFactory(() -> {
            View v = View.inflate(getContext(), R.layout.view_switcher_bg, null);
            v.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return v;
        });
    }

    /**
     * -1 is ignored, matching the constructor's no-drawable marker, and then visibility is left as
     * it was.
     */
    public void setImage(int drawable) {
        if (drawable != -1) {
            ViewUtils.setViewVisible(ivIcon, VISIBLE);
            ViewUtils.setViewVisible(vsIcons, GONE);
            ivIcon.setImageResource(drawable);
        }
    }

    public void setImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            ViewUtils.setViewVisible(ivIcon, VISIBLE);
            ViewUtils.setViewVisible(vsIcons, GONE);
            // Disk caching is turned off, so each call fetches the path again, while the in-memory
            // cache stays in use.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideApp.with(getContext())
                    .load(path)
                    .apply(options)
                    .into(ivIcon);
        }
    }

    public void setImages(List<String> paths) {
        this.paths = paths;

        // A null or empty list clears the icon to transparent instead of leaving the previous
        // picture on screen.
        if (paths == null || paths.size() == 0) {
            ViewUtils.setViewVisible(ivIcon, VISIBLE);
            ViewUtils.setViewVisible(vsIcons, GONE);
            ivIcon.setImageResource(R.color.transparent);
            return;
        }

        // With three paths, for example, the icon becomes INVISIBLE (it still takes its layout
        // space), the switcher is shown, and the first nextImage displays paths[position].
        if (paths.size() > 1) {
            ViewUtils.setViewVisible(ivIcon, INVISIBLE);
            ViewUtils.setViewVisible(vsIcons, VISIBLE);

            nextImage();
        } else {
            ViewUtils.setViewVisible(ivIcon, VISIBLE);
            ViewUtils.setViewVisible(vsIcons, GONE);
            GlideApp.with(getContext())
                    .load(paths.get(0))
                    .into(ivIcon);
        }
    }

    public void setBottomName(String name) {
        tvBottomName.setText(name);
    }

    public void nextImage() {
        // Lists with fewer than two entries are handled by the plain icon, so there is nothing to
        // switch.
        if (paths == null || paths.size() < 2) {
            return;
        }

        // With 3 paths, position runs 0, 1, 2 and goes back to 0 once it reaches 3.
        if (position > paths.size() - 1) {
            position = 0;
        }
        // getNextView returns the child that is currently off-screen, so the image is loaded there
        // before showNext brings it in. The local ivIcon here hides the field of the same name.
        View nextView = vsIcons.getNextView();
        ImageView ivIcon = nextView.findViewById(R.id.iv_switcher_icon);
        GlideApp.with(getContext())
                .load(paths.get(position % paths.size()))
                .into(ivIcon);
        position++;
        // Animations are set before showNext so that the swap is animated.
        vsIcons.setInAnimation(getContext(), R.anim.anim_switcher_change_in);
        vsIcons.setOutAnimation(getContext(), R.anim.anim_switcher_change_out);
        vsIcons.showNext();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this view.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_image_switcher, this);
        ivIcon = findViewById(R.id.iv_icon);
        vsIcons = findViewById(R.id.vs_icons);
        tvBottomName = findViewById(R.id.tv_bottom_name);
    }
}
