/*
 * Stand-in for Linkage-RecyclerView (com.kunminx.linkage.LinkageRecyclerView): a list of group
 * titles on the left linked to the grouped list on the right. Clicking a group scrolls its header
 * to the top; scrolling the list selects the group at the top.
 */
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The library can show the right-hand list as a grid, but this stub always lays it out as a linear
 * list. Both lists are RecyclerViews built in code.
 */
public class LinkageRecyclerView extends LinearLayout {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    private final RecyclerView mPrimary;
    private final RecyclerView mSecondary;
    private final LinearLayoutManager mSecondaryLayout;
    private final List<String> mGroups = new ArrayList<>();
    /** Position of each group's header in the secondary list. */
    private final List<Integer> mHeaderPositions = new ArrayList<>();
    private int mSelectedGroup;
    private boolean mScrollSmoothly = true;
    /** Set while the list scrolls to a clicked group, so the scroll does not reselect. */
    private boolean mScrollingToGroup;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPrimary = new RecyclerView(context);
        mPrimary.setLayoutManager(new LinearLayoutManager(context));
        addView(mPrimary, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mSecondary = new RecyclerView(context);
        mSecondaryLayout = new LinearLayoutManager(context);
        mSecondary.setLayoutManager(mSecondaryLayout);
        addView(mSecondary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        mSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) mScrollingToGroup = false;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mScrollingToGroup) return;
                int group = groupAt(mSecondaryLayout.findFirstVisibleItemPosition());
                if (group != mSelectedGroup) {
                    setSelectedGroup(group);
                    mPrimary.scrollToPosition(group);
                }
            }
        });
    }

    public <T> void init(List<? extends BaseGroupedItem<T>> items, ILinkagePrimaryAdapterConfig primaryConfig,
                         ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        primaryConfig.setContext(getContext());
        secondaryConfig.setContext(getContext());
        mGroups.clear();
        mHeaderPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                mGroups.add(items.get(i).header);
                mHeaderPositions.add(i);
            }
        }
        mSelectedGroup = 0;
        mPrimary.setAdapter(new RecyclerView.Adapter<LinkagePrimaryViewHolder>() {
            @NonNull
            @Override
            public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(primaryConfig.getLayoutId(), parent, false);
                return new LinkagePrimaryViewHolder(view, primaryConfig.getGroupTitleViewId());
            }

            @Override
            public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
                View root = holder.itemView.findViewById(primaryConfig.getRootViewId());
                (root != null ? root : holder.itemView).setOnClickListener(v -> scrollToGroup(holder.getBindingAdapterPosition()));
                primaryConfig.onBindViewHolder(holder, position == mSelectedGroup, mGroups.get(position));
            }

            @Override
            public int getItemCount() {
                return mGroups.size();
            }
        });
        mSecondary.setAdapter(new RecyclerView.Adapter<LinkageSecondaryViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                if (position == items.size()) return TYPE_FOOTER;
                return items.get(position).isHeader ? TYPE_HEADER : TYPE_ITEM;
            }

            @NonNull
            @Override
            public LinkageSecondaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                if (viewType == TYPE_HEADER) {
                    return new LinkageSecondaryHeaderViewHolder(inflater.inflate(secondaryConfig.getHeaderLayoutId(), parent, false));
                } else if (viewType == TYPE_FOOTER) {
                    return new LinkageSecondaryFooterViewHolder(inflater.inflate(secondaryConfig.getFooterLayoutId(), parent, false));
                }
                // Every item row is inflated from the linear layout id, so there is no grid mode
                // here.
                return new LinkageSecondaryViewHolder(inflater.inflate(secondaryConfig.getLinearLayoutId(), parent, false));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(@NonNull LinkageSecondaryViewHolder holder, int position) {
                if (holder instanceof LinkageSecondaryFooterViewHolder) {
                    secondaryConfig.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder, null);
                } else if (holder instanceof LinkageSecondaryHeaderViewHolder) {
                    secondaryConfig.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, (BaseGroupedItem<T>) items.get(position));
                } else {
                    secondaryConfig.onBindViewHolder(holder, (BaseGroupedItem<T>) items.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return items.size() + 1;
            }
        });
    }

    public void setScrollSmoothly(boolean scrollSmoothly) {
        mScrollSmoothly = scrollSmoothly;
    }

    private void scrollToGroup(int group) {
        if (group < 0 || group >= mGroups.size()) return;
        setSelectedGroup(group);
        int target = mHeaderPositions.get(group);
        mScrollingToGroup = true;
        if (mScrollSmoothly) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            scroller.setTargetPosition(target);
            mSecondaryLayout.startSmoothScroll(scroller);
        } else {
            mSecondaryLayout.scrollToPositionWithOffset(target, 0);
        }
    }

    private void setSelectedGroup(int group) {
        int old = mSelectedGroup;
        mSelectedGroup = group;
        RecyclerView.Adapter<?> adapter = mPrimary.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(old);
            adapter.notifyItemChanged(group);
        }
    }

    /** Index of the group the row at position belongs to (0 for rows before the first header). */
    private int groupAt(int position) {
        int group = 0;
        for (int i = 0; i < mHeaderPositions.size() && mHeaderPositions.get(i) <= position; i++) {
            group = i;
        }
        return group;
    }
}
