/*
 * Shows feed records as pages in a bottom dialog where the user scores each record and the dialog
 * then moves on by itself. The caller passes records with setList before the view is built and may
 * append more with updateList later. A map keyed by food basic id stops updateList from adding
 * records that are already shown. A score goes to the caller's OnScoreListener and then starts a
 * one-second RxTimerUtil interval that turns the page or dismisses the dialog. Selecting a page or
 * dismissing the dialog calls RxTimerUtil.cancelInterval, so each score moves at most one page.
 */
package com.dalrerel.aiot.home.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.android.baseconfig.common.utils.RxTimerUtil;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.base.BaseDialogFragment;
import com.dalrerel.aiot.common.entity.FeedFirstFoodBean;
import com.dalrerel.aiot.home.apdater.FeedRecordPagerAdapter;
import com.dalrerel.aiot.home.databinding.DialogFeedRecordBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedRecordDialog extends BaseDialogFragment<DialogFeedRecordBinding> {
    private final HashMap<String, FeedFirstFoodBean> feedFirstFoods = new HashMap<>();
    /**
     * This is the same list object the adapter is built with, so updateList adds to it in place
     * and then notifies the adapter.
     */
    private List<FeedFirstFoodBean> list;
    private FeedRecordPagerAdapter adapter;
    private OnScoreListener onScoreListener;
    public FeedRecordDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.dialog_fragment_base);
    }

    @Override
    public void onDialogCreated() {
        if(getDialog()!=null){
            getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    RxTimerUtil.cancelInterval();
                }
            });
        }
    }

    /**
     * Call this before initView, because the adapter is built from this list; the list is kept by
     * reference and a null argument throws in the loop.
     */
    public void setList(List<FeedFirstFoodBean> list) {
        this.list = list;
        for (FeedFirstFoodBean feedFoodBean : list) {
            feedFirstFoods.put(feedFoodBean.getFoodBasicId(), feedFoodBean);
        }
    }

    public interface OnScoreListener{

        void onScore(int index, FeedFirstFoodBean feedFirstFoodBean);
    }

    public void setOnScoreListener(OnScoreListener onScoreListener) {
        this.onScoreListener = onScoreListener;
    }

    /**
     * Call this only after initView, because it uses adapter and binding. Example: with A and B
     * shown and A and C passed in, only C is appended, giving three pages; if nothing is new, it
     * returns without touching the views.
     */
    public void updateList(List<FeedFirstFoodBean> list) {
        // 判断 list 是否包含  新的数据
        List<FeedFirstFoodBean> filterList = new ArrayList<>();
        for (FeedFirstFoodBean information : list) {
            if (feedFirstFoods.get(information.getFoodBasicId()) == null) {
                filterList.add(information);
            }
        }
        if (filterList.size() == 0) {
            return;
        }
        this.list.addAll(filterList);
        for (FeedFirstFoodBean information : filterList) {
            feedFirstFoods.put(information.getFoodBasicId(), information);
        }
        adapter.notifyDataSetChanged();
        // The indicator appears only when there is more than one page, and the offscreen limit
        // grows with the list so every page stays alive.
        binding.indicator.updateByViewPager();
        binding.indicator.setVisibility((this.list.size() > 1 ? View.VISIBLE : View.GONE));
        binding.vpFeeds.setOffscreenPageLimit(this.list.size());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This makes the window a full-width, content-height panel at the bottom with a
            // transparent background and a half-strength dim behind it.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.popup_window_anim);
                if (getContext() != null) {
                    window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                }
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                windowParams.dimAmount = 0.5f;
                window.setAttributes(windowParams);
            }
        }
    }

    @Override
    protected void initView() {
        // Back presses and outside touches are ignored, so only the close button, the timer or a
        // caller's dismiss can close the dialog.
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        adapter = new FeedRecordPagerAdapter(getContext(), list);
        adapter.setOnScoreCheckListener((index, feedFirstFoodBean) -> {
            if (onScoreListener != null) {
                onScoreListener.onScore(index, feedFirstFoodBean);
            }
            // hasNext is fixed when the score is given, so with a single record the first tick
            // dismisses the dialog.
            boolean hasNext = list.size() > 1;
            // Each tick dismisses on the last page and otherwise jumps one page without animation;
            // that jump fires onPageSelected, which cancels the interval. Example: with three
            // pages, scoring page 0 shows page 1 after a second, and scoring page 2 dismisses.
            RxTimerUtil.interval(1000, aLong -> {
                if (hasNext) {
                    int currentItem = binding.vpFeeds.getCurrentItem();
                    if (currentItem == list.size() - 1) {
                        dismiss();
                        return;
                    }
                    binding.vpFeeds.setCurrentItem(currentItem + 1, false);
                    return;
                }
                dismiss();
            });
        });
        binding.vpFeeds.setAdapter(adapter);
        binding.indicator.attachToViewPager(binding.vpFeeds);
        binding.indicator.setVisibility((list.size() > 1 ? View.VISIBLE : View.GONE));
        binding.vpFeeds.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page change cancels a pending auto-advance, whether the timer or a user
                // swipe caused it.
                RxTimerUtil.cancelInterval();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.vpFeeds.setOffscreenPageLimit(list.size());

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initNotify() {

    }

    @Override
    public void widgetClick(View v) {

    }
}
