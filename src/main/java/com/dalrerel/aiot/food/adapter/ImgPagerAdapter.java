/*
 * Feeds a ViewPager with recipe thumbnails that have rounded top corners, looping when there is
 * more than one. The constructor builds the list that is shown, and getCount decides whether the
 * pager loops. instantiateItem maps each page onto the shown list for the picture and onto the
 * caller's list for the click index.
 */
package com.dalrerel.aiot.food.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.baseconfig.common.views.RoundImageView;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.food.R;

import java.util.ArrayList;
import java.util.List;

public class ImgPagerAdapter extends PagerAdapter {

    private List<RecipeItemBean> hotBeans;
    private OnImageClickListener listener;
    /**
     * Keeps the list exactly as the caller gave it; click indexes are taken over this one.
     */
    private List<RecipeItemBean> realBeans;

    public void setImgClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public ImgPagerAdapter(List<RecipeItemBean> hotBeans) {
        this.realBeans = hotBeans;
        // Two or three items are duplicated back to back, so 3 items become 6 entries and 2 become
        // 4. One item, or four and more, are kept as given.
        if (hotBeans.size() > 1 && hotBeans.size() < 4) {
            this.hotBeans = new ArrayList<>();
            this.hotBeans.addAll(hotBeans);
            this.hotBeans.addAll(hotBeans);
        } else {
            this.hotBeans = hotBeans;
        }
    }


    @Override
    public int getCount() {
        // Zero or one item gives that exact count, so a single image does not scroll. More items
        // give 32767 pages to loop over.
        return hotBeans.size() <= 1 ? hotBeans.size() : Short.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        RoundImageView roundImageView = new RoundImageView(container.getContext());
        roundImageView.setRadius(container.getContext().getResources().getDimension(R.dimen.dp_10));
        roundImageView.setOnlyUp(true);
        roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Takes the picture from the shown list: with 3 items doubled to 6, page 10 shows entry 4,
        // a copy of item 1.
        Glide.with(container.getContext())
                .load(hotBeans.get(position % hotBeans.size()).getHorizontalThumbnail())
                .into(roundImageView);
        container.addView(roundImageView);
        roundImageView.setOnClickListener(v -> {
            if (listener != null) {
                // Index is into the caller's original list, so with 3 source items page 4 reports 1.
                listener.onImgClicked(position % realBeans.size());
            }
        });
        return roundImageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    public interface OnImageClickListener {
        void onImgClicked(int pos);
    }
}
