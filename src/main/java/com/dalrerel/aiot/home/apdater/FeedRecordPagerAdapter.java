/*
 * Pages through first-food records, each page asking how the baby liked an ingredient eaten for
 * the first time and offering three face buttons. A tap swaps the choice area for a result area
 * showing a label, the ingredient name and an animated GIF. It then reports a score and the record
 * to the listener, if one is set. Pages are plain views that serve as their own keys for the
 * ViewPager.
 */
package com.dalrerel.aiot.home.apdater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.entity.FeedFirstFoodBean;
import com.dalrerel.aiot.home.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FeedRecordPagerAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * The list is held as given, not copied, so changes made by its owner show only after
     * notifyDataSetChanged.
     */
    private final List<FeedFirstFoodBean> data;
    /**
     * Read at click time rather than at inflation, so setting it after pages already exist still
     * takes effect.
     */
    private OnScoreCheckListener onScoreCheckListener;

    public FeedRecordPagerAdapter(Context context, List<FeedFirstFoodBean> data) {
        mContext = context;
        this.data = data;
    }

    public void setOnScoreCheckListener(OnScoreCheckListener onScoreCheckListener) {
        this.onScoreCheckListener = onScoreCheckListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself, so identity is the test.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object); // 移出viewpager两边之外的page布局
    }

    public interface OnScoreCheckListener {
        void onScoreCheck(int score, FeedFirstFoodBean feedFirstFoodBean);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.view_feed_record, null);
        // With an empty list the page is still inflated and added, but it gets no title and no
        // click handling.
        if (data.size() > 0) {
            // The modulo keeps the index inside the list; with three records, position 4 maps to
            // record 1.
            final FeedFirstFoodBean feedFirstFoodBean = data.get(position % data.size());
            if (!StringUtils.isEmpty(feedFirstFoodBean.getIngredientName())) {
                String title = String.format("宝宝第一次吃%s，记录一下感受吧", feedFirstFoodBean.getIngredientName());
                ((TextView) view.findViewById(R.id.tv_title)).setText(title);
            }
            View.OnClickListener onClickListener = v -> {
                view.findViewById(R.id.fl_selected).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.ll_result).setVisibility(View.VISIBLE);
                // The score defaults to 1 for the loved-it face. Dislike maps to 3 and not-bad
                // maps to 2, each with its own GIF and label.
                int score = 1;
                int gifImageRes = R.drawable.gif_face_like;
                String label = "很喜欢";
                if (v.getId() == R.id.tv_face_dislike) {
                    score = 3;
                    gifImageRes = R.drawable.gif_face_dislike;
                    label = "不喜欢";
                } else if (v.getId() == R.id.tv_face_not_bad) {
                    score = 2;
                    gifImageRes = R.drawable.gif_face_good;
                    label = "还不错";
                }
                String result = label + "｜" + feedFirstFoodBean.getIngredientName();
                ((TextView) view.findViewById(R.id.tv_result)).setText(result);
                ((GifImageView) view.findViewById(R.id.gif_image)).setImageResource(gifImageRes);

                if (onScoreCheckListener != null) {
                    onScoreCheckListener.onScoreCheck(score, feedFirstFoodBean);
                }
            };
            view.findViewById(R.id.tv_face_dislike).setOnClickListener(onClickListener);
            view.findViewById(R.id.tv_face_not_bad).setOnClickListener(onClickListener);
            view.findViewById(R.id.tv_face_loved_it).setOnClickListener(onClickListener);
        }
        container.addView(view); // 作为每一个的Item
        return view;
    }
}
