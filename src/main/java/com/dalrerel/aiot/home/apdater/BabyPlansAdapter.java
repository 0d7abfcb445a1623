/*
 * Shows meal plans as rows, each with a title, subtitle and a nested food list bound by
 * BabyPlansContentAdapter in the same style. In style 1 tapping a food toggles its finished flag
 * and reports it through OnItemCheckListener; other styles open the recipe detail. Tapping a
 * food's click cover opens a mini program page with a query built from the ids stored by
 * setExtras, so setExtras should be called before such taps. checkAll sets every food in every
 * plan and refreshes each plan row.
 */
package com.dalrerel.aiot.home.apdater;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.FoodVo;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.bean.BabyPlanBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BabyPlansAdapter extends BaseQuickAdapter<BabyPlanBean, BaseViewHolderEx> {
    /**
     * Passed unchanged to every nested content adapter; the one-argument constructor uses 0.
     */
    private final int style;
    /**
     * One decoration shared by all nested lists; its offsets depend only on a child's position in
     * the list being decorated.
     */
    private final RecyclerView.ItemDecoration mItemDecoration;
    private OnItemCheckListener onItemCheckListener;
    private String uid;
    private String pid;
    private String deviceId;
    private String appletId;

    public BabyPlansAdapter(List<BabyPlanBean> plans) {
        this(plans, 0);
    }

    public BabyPlansAdapter(List<BabyPlanBean> plans, int style) {
        super(R.layout.item_baby_plans, plans);
        this.style = style;
        mItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int itemCount = state.getItemCount() - 1;

                // With 3 foods, last index 2, the tops are 12, 8 and 8dp and only the third gets a
                // 16dp bottom; a single food gets both 12dp top and 16dp bottom.
                if (childAdapterPosition == 0) {
                    outRect.top = UIUtil.dip2px(getContext(), 12);
                } else {
                    outRect.top = UIUtil.dip2px(getContext(), 8);
                }

                if (childAdapterPosition == itemCount) {
                    outRect.bottom = UIUtil.dip2px(getContext(), 16);
                }
            }
        };
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    public void setExtras(String uid, String pid, String deviceId,String appletId) {
        this.uid = uid;
        this.pid = pid;
        this.deviceId = deviceId;
        this.appletId = appletId;
    }

    public void checkAll(boolean check) {
        List<BabyPlanBean> data = getData();
        // Positions shift by one when a header is present, so with a header and 3 plans rows 1, 2
        // and 3 are refreshed.
        int headerLayoutCount = hasHeaderLayout() ? 1 : 0;
        for (BabyPlanBean plan : data) {
            List<FoodVo> foodVos = plan.getList();
            for (FoodVo foodVo : foodVos) {
                boolean foodFinishStatus = foodVo.isFoodFinishStatus();
                if (foodFinishStatus == check) {
                    continue;
                }
                foodVo.setFoodFinishStatus(check);
            }
            // Each plan row is refreshed even when none of its foods changed, which rebuilds its
            // nested list from the updated beans.
            notifyItemChanged(headerLayoutCount++);
        }
    }

    @Override
    protected void convert(BaseViewHolderEx helper, BabyPlanBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getSubTitle())
        ;
        RecyclerView rvContents = helper.getView(R.id.rv_contents);
        // A fresh layout manager and content adapter are set on each bind, so a recycled row never
        // shows another plan's foods.
        rvContents.setLayoutManager(new LinearLayoutManager(getContext()));

        // Removing first keeps the decoration attached once to a recycled nested list, so its
        // offsets are not applied twice.
        rvContents.removeItemDecoration(mItemDecoration);
        rvContents.addItemDecoration(mItemDecoration);
        // Change animations are turned off so a toggled food is redrawn in place when
        // notifyItemChanged runs.
        RecyclerView.ItemAnimator itemAnimator = rvContents.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        BabyPlansContentAdapter adapter = new BabyPlansContentAdapter(item.getList(), style);
        rvContents.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FoodVo foodInfo = adapter.getItem(position);
            if (style == 1) {
                // The old flag is read first and the listener receives the new value, e.g. a
                // finished food reports false.
                boolean foodFinishStatus = foodInfo.isFoodFinishStatus();
                foodInfo.setFoodFinishStatus(!foodFinishStatus);
                adapter.notifyItemChanged(position);
                if (onItemCheckListener != null) {
                    onItemCheckListener.onItemCheck(!foodFinishStatus, foodInfo);
                }
            } else {
                if (foodInfo.getItemType() == 1) {
                    return;
                }
                AppAgent.startRecipeDetail(foodInfo.getRecipeId(), pid, uid, deviceId);
            }
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int id = view.getId();
            if (id == R.id.vw_click_cover) {
                FoodVo foodVo = adapter.getItem(position);
                StringBuilder query = new StringBuilder();
                // Null ids become empty values, e.g. only a food id of 42 gives
                // "deviceId=&planFoodId=42&uid=&pid=".
                query.append("deviceId=")
                        .append(deviceId == null ? "" : deviceId)
                        .append("&")
                        .append("planFoodId=")
                        .append(foodVo.getId() == null ? "" : foodVo.getId())
                        .append("&")
                        .append("uid=")
                        .append(uid == null ? "" : uid)
                        .append("&")
                        .append("pid=")
                        .append(pid == null ? "" : pid);

                AppAgent.startTiny(appletId,"pages/replaceRecipe/replaceRecipe", query.toString());
            }
        });
    }

    public interface OnItemCheckListener {
        void onItemCheck(boolean checkState, FoodVo foodInfo);
    }
}
