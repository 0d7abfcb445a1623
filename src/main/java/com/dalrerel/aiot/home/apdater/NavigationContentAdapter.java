/*
 * Binds a list of ProductType items into three kinds of rows: title rows for items without
 * children, content rows built from the first child, and a blank spacer row for items whose sub
 * type name is "blank". Under a GridLayoutManager, title rows fill the whole grid width and every
 * other row takes 3 spans. notifyTitle moves the bold "selected" marker from one title position to
 * another. The view of the last bound blank row is kept, so setBlankViewVisible can restore it to
 * blankHeight or start the main-looper handler, which shrinks its height 10 px per message until
 * it is no longer positive.
 */
package com.dalrerel.aiot.home.apdater;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.recyclerview.adapter.BaseByRecyclerViewAdapter;
import com.dalrerel.aiot.common.adapter.BaseBindingHolder;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ItemNavigationBlankBinding;
import com.dalrerel.aiot.home.databinding.ItemNavigationContentBinding;
import com.dalrerel.aiot.home.databinding.ItemNavigationTitleBinding;

import java.util.ArrayList;

public class NavigationContentAdapter extends BaseByRecyclerViewAdapter<ProductType, BaseBindingHolder> {

    private final static int TYPE_TITLE = 1;
    private final static int TYPE_CONTENT = 2;
    private final static int TYPE_BLANK = 3;
    /**
     * Positions set by the caller; a content row at position p hides its divider when p + 1 is in
     * this list, so [5] hides the divider of row 4.
     */
    private ArrayList<Integer> positions = new ArrayList<>();

    /**
     * Null until a blank row is bound; setBlankViewVisible does nothing while it is null.
     */
    View blankView;
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * setHandler replaces this, after which messages sent by setBlankViewVisible go to the
     * supplied handler instead of the shrink callback below.
     */
    Handler handler;
    public NavigationContentAdapter() {
        // shrinks the blank view step by step until its height reaches zero
        handler = new Handler(SuporApplication.getInstance().getMainLooper(),
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        ViewGroup.LayoutParams rlparams = blankView.getLayoutParams();
                        if (rlparams.height > 0) {
                            rlparams.height = rlparams.height - 10;
                            blankView.setLayoutParams(rlparams);
                            // Each step is queued again 1 ms later through the current handler
                            // field, so every 10 px cut runs in its own main-thread pass; a height
                            // of 25 goes 15, 5, -5 and then stops because -5 is not above zero.
                            handler.postDelayed(() -> handler.sendEmptyMessage(0), 1);
                        }
                        return false;
                    }
                });
    }

    @Override
    public BaseBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than title or content gets the blank holder.
        if (viewType == TYPE_TITLE) {
            return new ViewTitleHolder(parent, R.layout.item_navigation_title);
        } else if (viewType == TYPE_CONTENT) {
            return new ViewContentHolder(parent, R.layout.item_navigation_content);
        } else {
            return new ViewBlankHolder(parent, R.layout.item_navigation_blank);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The blank check runs first, so a "blank" item is a spacer whatever its children are.
        if ("blank".equalsIgnoreCase(getData().get(position).modelSubTypeName)) {
            return TYPE_BLANK;
        }
        // Null children mean a title; any non-null list means a content row, whose holder reads
        // children.get(0), so content items need at least one child.
        if (getData().get(position).children == null) {
            return TYPE_TITLE;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) lm);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 6, two content or blank rows share a line while a title
                    // takes all 6.
                    if (getItemViewType(position) != TYPE_TITLE) {
                        return 3;
                    }

                    return gridManager.getSpanCount();
                }
            });
        }
    }

    /**
     * Only the reference is stored; the new list takes effect as rows are next bound.
     */
    public void setPositions(ArrayList<Integer> positions) {
        this.positions = positions;
    }

    public void setBlankViewVisible(boolean isVisiable) {
        if (blankView != null) {
            if (isVisiable) {
                // Pending shrink steps are removed first so they cannot cut the height again after
                // it is restored.
                handler.removeCallbacksAndMessages(null);
                ViewGroup.LayoutParams layoutParams = blankView.getLayoutParams();
                layoutParams.height = blankHeight;
                blankView.setLayoutParams(layoutParams);
                blankView.setVisibility(View.VISIBLE);
            } else {
                // Hiding only starts the shrink loop; the view stays VISIBLE while its height
                // falls toward zero.
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Index of the currently bold title, starting at 0.
     */
    int currentPos = 0;
    /**
     * Full spacer height in pixels, resolved once when the adapter is created.
     */
    int blankHeight = AppAgent.getApp().getResources().getDimensionPixelSize(R.dimen.dp_640);
    public void notifyTitle(Integer position) {
        // Both the new position and currentPos must be inside the data; with 10 items, currentPos
        // 3 and position 7, item 3 is cleared, item 7 is selected and both rows rebind. Passing
        // the current position clears it and then sets it again, so it stays selected.
        if (getData() != null && getData().size() > position && getData().size() > currentPos) {
            getData().get(currentPos).selected = false;
            notifyItemChanged(currentPos);
            currentPos = position;
            getData().get(currentPos).selected = true;
            notifyItemChanged(currentPos);
        }

    }

    private class ViewContentHolder extends BaseBindingHolder<ProductType, ItemNavigationContentBinding> {

        ViewContentHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, ProductType bean, int position) {
            if (bean != null) {
                BitmapUtil.loadUrl(bean.children.get(0).modelPicture, binding.ivIcon, BitmapUtil.options5);
                binding.tvName.setText(bean.children.get(0).modelDisplayName);
                binding.tvTip.setText(bean.children.get(0).networkTypeName);
                // The divider is set on every bind because holders are recycled.
                if (positions.contains(position + 1)) {
                    binding.viewLine.setVisibility(View.GONE);
                } else {
                    binding.viewLine.setVisibility(View.VISIBLE);
                }
                // The status label is hidden when the status code is 4 or the status name is
                // empty.
                if (bean.children.get(0).modelStatus == 4 || TextUtils.isEmpty(bean.children.get(0).modelStatusName)) {
                    binding.tvModelStatusName.setVisibility(android.view.View.GONE);
                } else {
                    binding.tvModelStatusName.setVisibility(android.view.View.VISIBLE);
                    binding.tvModelStatusName.setText(bean.children.get(0).modelStatusName);
                }
            }
        }
    }

    private class ViewTitleHolder extends BaseBindingHolder<ProductType, ItemNavigationTitleBinding> {

        ViewTitleHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }


        @Override
        protected void onBindingView(BaseBindingHolder holder, ProductType bean, int position) {
            if (bean != null) {
                // INVISIBLE keeps the header's space while hiding it when there is no sub type
                // name.
                if (TextUtils.isEmpty(bean.modelSubTypeName)) {
                    binding.idByStickyItem.setVisibility(View.INVISIBLE);
                } else {
                    binding.idByStickyItem.setVisibility(View.VISIBLE);
                }
                binding.tvTitle.setText(bean.modelSubTypeName);
                if (bean.selected) {
                    binding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    binding.tvTitle.setTypeface(Typeface.DEFAULT);
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.tvTitle.getLayoutParams();
                // The first row gets a 12dp top margin and all others 20dp; both branches set it,
                // because recycled holders keep earlier margins.
                if (position == 0) {
                    layoutParams.setMargins(layoutParams.leftMargin,
                            holder.itemView.getResources().getDimensionPixelSize(R.dimen.dp_12),
                            layoutParams.rightMargin, layoutParams.bottomMargin);
                } else {
                    layoutParams.setMargins(layoutParams.leftMargin,
                            holder.itemView.getResources().getDimensionPixelSize(R.dimen.dp_20),
                            layoutParams.rightMargin, layoutParams.bottomMargin);
                }
                binding.tvTitle.setLayoutParams(layoutParams);
            }

        }
    }

    private class ViewBlankHolder extends BaseBindingHolder<ProductType, ItemNavigationBlankBinding> {

        ViewBlankHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        protected void onBindingView(BaseBindingHolder holder, ProductType bean, int position) {
            if (bean != null) {
                // Each bind points blankView at this holder's view, so the adapter always acts on
                // the latest bound spacer.
                blankView = binding.flBlank;
                binding.flBlank.setVisibility(View.VISIBLE);
            }

        }
    }

}
