/*
 * Extends RecyclerView so that one list can carry pull-to-refresh, an empty state, footers and
 * paged loading around any plain adapter. setAdapter wraps the caller's adapter in WrapAdapter,
 * which maps every list position either to one of the view's own rows or, shifted by the header,
 * to the wrapped adapter. WrapAdapter also forwards the wrapped adapter's change notifications
 * with the same shift. The outer view owns all the flags and single row views that WrapAdapter
 * reads when it counts and binds rows. Touch handling drives the header height, and scroll state
 * drives load-more.
 */
package com.android.baseconfig.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.baseconfig.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that wraps the adapter given to setAdapter with extra rows around its data:
 * <pre>
 *   [pull-to-refresh header]  only while refresh is enabled
 *   data rows, or the empty view when it is enabled and there is no data
 *   footer views              in the order they were added
 *   [load-more row]           while load-more is enabled and there is data
 * </pre>
 * Item click listeners get the position in the data, headers not counted. Load-more fires when the
 * list comes to rest with its last row on screen, and stays quiet until the data changes or
 * loadMoreComplete/loadMoreEnd/setLoadMoreEnabled is called.
 */
public class ByRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(View view, int position);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * The row types of the view itself sit in one band checked by isOwnType. Footers take
     * 10000100, 10000101 and so on, one per added view, and a type is never reused after its
     * footer is removed.
     */
    private static final int TYPE_REFRESH = 10000001;
    private static final int TYPE_EMPTY = 10000002;
    private static final int TYPE_LOAD_MORE = 10000003;
    private static final int TYPE_FOOTER = 10000100;

    /**
     * The order of this list is the order of the footer rows.
     */
    private final List<View> footerViews = new ArrayList<>();
    /** Footer view by view type; each added footer gets a type of its own. */
    private final SparseArray<View> footerTypes = new SparseArray<>();
    /**
     * Counts up forever, so a footer that is removed and added again gets a new type.
     */
    private int nextFooterType = TYPE_FOOTER;

    private WrapAdapter wrapAdapter;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    private View emptyView;
    private boolean emptyViewEnabled;

    private boolean refreshEnabled;
    private boolean refreshing;
    private OnRefreshListener refreshListener;
    private FrameLayout refreshHeader;
    private ValueAnimator headerAnimator;
    /**
     * 60dp in px, e.g. 180 at density 3. It is the open header height and the pull distance needed
     * to refresh, and it also sizes the progress bar (half of it) and the load-more padding (a
     * quarter of it).
     */
    private final int refreshHeight;
    /**
     * -1 means that no drag is being tracked.
     */
    private float lastY = -1;

    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private boolean loadMoreEnd;
    private long loadMoreDelay;
    private OnLoadMoreListener loadMoreListener;
    private TextView loadMoreView;
    /**
     * Kept in a field so that removeCallbacks can cancel a pending call.
     */
    private final Runnable loadMoreCall = () -> {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    };

    public ByRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            // Unregisters the observer from the previous adapter so that its changes stop reaching
            // this list.
            wrapAdapter.release();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    // ---- footers and empty view ----

    public void addFooterView(View view) {
        // Null and already added views are ignored, so each view appears as a footer at most once.
        if (view == null || footerViews.contains(view)) {
            return;
        }
        footerViews.add(view);
        footerTypes.put(nextFooterType++, view);
        // A full refresh is used because the row count and the row types after the body both
        // change.
        notifyRows();
    }

    public void removeFooterView(View view) {
        if (view == null || !footerViews.remove(view)) {
            return;
        }
        // Looks up the type entry that belongs to this view and drops it, so getItemViewType never
        // maps to it again.
        footerTypes.removeAt(footerTypes.indexOfValue(view));
        notifyRows();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyRows();
    }

    public void setEmptyViewEnabled(boolean enabled) {
        emptyViewEnabled = enabled;
        notifyRows();
    }

    // ---- pull to refresh ----

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
        // The header is built once with height 0 and is kept when refresh is turned off.
        // headerCount drops the header row while refresh is disabled.
        if (enabled && refreshHeader == null) {
            refreshHeader = new FrameLayout(getContext());
            refreshHeader.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            ProgressBar bar = new ProgressBar(getContext());
            int size = refreshHeight / 2;
            refreshHeader.addView(bar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
        notifyRows();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * true opens the header and calls the refresh listener, as a pull would; false closes it.
     */
    public void setRefreshing(boolean refreshing) {
        // A true request is ignored while refresh is disabled or already running. false always
        // clears the flag.
        if (refreshing && (!refreshEnabled || this.refreshing)) {
            return;
        }
        this.refreshing = refreshing;
        // Without a header the flag changes but nothing animates and the listener is not called.
        if (refreshHeader == null) {
            return;
        }
        if (refreshing) {
            scrollToPosition(0);
            animateHeader(refreshHeight);
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            animateHeader(0);
        }
    }

    private int headerHeight() {
        return refreshHeader.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeader.getLayoutParams();
        // Clamped at 0, because an upward drag or a downward animation may compute a negative
        // height.
        lp.height = Math.max(0, height);
        refreshHeader.setLayoutParams(lp);
    }

    private void animateHeader(int to) {
        // Cancelling first stops two animators from setting the height in turn.
        if (headerAnimator != null) {
            headerAnimator.cancel();
        }
        // Animates from the current height over 200 ms. For example, a pull released at 220px with
        // refreshHeight 180 settles back to 180.
        headerAnimator = ValueAnimator.ofInt(headerHeight(), to).setDuration(200);
        headerAnimator.addUpdateListener(a -> setHeaderHeight((int) a.getAnimatedValue()));
        headerAnimator.start();
    }

    /**
     * While at the top, a downward drag pulls the header open at half the finger's speed;
     * releasing past the header's full height starts a refresh, otherwise it springs shut.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshEnabled && !refreshing && refreshHeader != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (lastY == -1) {
                        lastY = e.getRawY();
                    }
                    float dy = e.getRawY() - lastY;
                    lastY = e.getRawY();
                    // A non-null parent means the header row is attached, so the list is at its
                    // top. An upward drag is still followed while the header is open, which lets
                    // the user push it shut again.
                    if (refreshHeader.getParent() != null && !canScrollVertically(-1)
                            && (dy > 0 || headerHeight() > 0)) {
                        // The height grows by half the finger movement. With refreshHeight 180,
                        // the finger has to travel 360px down to reach the refresh threshold.
                        setHeaderHeight((int) (headerHeight() + dy / 2));
                        if (headerHeight() > 0) {
                            // The move is consumed while the header is open, so the list does not
                            // scroll under the finger.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastY = -1;
                    if (headerHeight() >= refreshHeight) {
                        setRefreshing(true);
                    } else if (headerHeight() > 0) {
                        animateHeader(0);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    // ---- load more ----

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        // Both flags are reset, so switching load-more on again can fire at once, even after
        // loadMoreEnd.
        loadingMore = false;
        loadMoreEnd = false;
        notifyRows();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener, 0);
    }

    /**
     * The listener is called delayMillis after the last row comes into view.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener, long delayMillis) {
        loadMoreListener = listener;
        loadMoreDelay = delayMillis;
    }

    /**
     * A page arrived: the next one may be asked for.
     */
    public void loadMoreComplete() {
        loadingMore = false;
        loadMoreEnd = false;
        updateLoadMoreView();
    }

    /**
     * No more pages: the last row says so and load-more stops firing.
     */
    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnd = true;
        updateLoadMoreView();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Fires only when scrolling stops, load-more is armed, no request or end is pending, and
        // the load-more row exists.
        if (state != SCROLL_STATE_IDLE || !loadMoreEnabled || loadingMore || loadMoreEnd
                || loadMoreListener == null || wrapAdapter == null || !wrapAdapter.showsLoadMore()) {
            return;
        }
        // The last position is the load-more row itself. With a header, 20 items and one footer
        // the count is 23, so the call fires once position 22 is visible.
        if (lastVisiblePosition() >= wrapAdapter.getItemCount() - 1) {
            // Setting this blocks further calls until loadMoreComplete, loadMoreEnd,
            // setLoadMoreEnabled or a change in the data clears it.
            loadingMore = true;
            updateLoadMoreView();
            // Removing any earlier post first keeps a single call pending.
            removeCallbacks(loadMoreCall);
            postDelayed(loadMoreCall, loadMoreDelay);
        }
    }

    private int lastVisiblePosition() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so grids also take this path.
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int last = NO_POSITION;
            // Passing null lets the layout manager allocate the array. The list end is the largest
            // position across all spans.
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        // Any other layout manager yields -1, which is never at least the count minus 1 when the
        // load-more row shows, so load-more never fires there.
        return NO_POSITION;
    }

    private void updateLoadMoreView() {
        if (loadMoreView != null) {
            // The end text wins over loading, and loading wins over idle.
            loadMoreView.setText(loadMoreEnd ? R.string.by_load_more_end
                    : loadingMore ? R.string.by_load_more_loading : R.string.by_load_more_idle);
        }
    }

    /**
     * Drops listeners, footers and pending callbacks; call when the screen goes away.
     */
    public void destroy() {
        removeCallbacks(loadMoreCall);
        if (headerAnimator != null) {
            headerAnimator.cancel();
        }
        itemClickListener = null;
        itemLongClickListener = null;
        refreshListener = null;
        loadMoreListener = null;
        // The row views and listeners are dropped and the observer is unregistered. From then on,
        // changes in the wrapped adapter no longer reach the list.
        footerViews.clear();
        footerTypes.clear();
        emptyView = null;
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
    }

    private void notifyRows() {
        if (wrapAdapter != null) {
            // A full refresh is used because settings changed here can add or remove whole rows.
            wrapAdapter.notifyDataSetChanged();
        }
    }

    private static class SimpleHolder extends ViewHolder {
        SimpleHolder(View view) {
            super(view);
        }
    }

    /**
     * Puts the extra rows around the wrapped adapter and passes its changes on, shifted by the
     * header row.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        // Maps changes from the wrapped adapter onto outer positions by adding headerCount. It
        // falls back to a full refresh whenever the change also adds or removes an extra row.
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                // New data means a pending page has arrived, so the next load-more may fire.
                loadingMore = false;
                updateLoadMoreView();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + headerCount(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
                notifyItemRangeChanged(start + headerCount(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                loadingMore = false;
                updateLoadMoreView();
                // A full refresh is used when the empty row may be replaced, or when the inserted
                // items are all the data there is, meaning the load-more row appears with them.
                // Otherwise only the shifted range is announced.
                if (emptyViewEnabled || (showsLoadMore() && inner.getItemCount() == count)) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(start + headerCount(), count);
                }
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                // A full refresh is used when the empty row may appear, or when the last item is
                // gone and the load-more row disappears with it.
                if (emptyViewEnabled || (loadMoreEnabled && inner.getItemCount() == 0)) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeRemoved(start + headerCount(), count);
                }
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                // notifyItemMoved moves a single row, so a move of several rows falls back to a
                // full refresh.
                if (count == 1) {
                    notifyItemMoved(from + headerCount(), to + headerCount());
                } else {
                    notifyDataSetChanged();
                }
            }
        };
        private boolean registered;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
            registered = true;
        }

        void release() {
            // The flag makes release safe to call from both setAdapter and destroy.
            if (registered) {
                inner.unregisterAdapterDataObserver(observer);
                registered = false;
            }
        }

        int headerCount() {
            return refreshEnabled && refreshHeader != null ? 1 : 0;
        }

        boolean showsEmpty() {
            return emptyViewEnabled && emptyView != null && inner.getItemCount() == 0;
        }

        boolean showsLoadMore() {
            return loadMoreEnabled && inner.getItemCount() > 0;
        }

        int bodyCount() {
            return showsEmpty() ? 1 : inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            // For example, with refresh on, 20 items, 2 footers and load-more enabled the count is
            // 1 + 20 + 2 + 1 = 24. With no data and the empty view enabled it is 1 + 1 + 2 + 0 =
            // 4.
            return headerCount() + bodyCount() + footerViews.size() + (showsLoadMore() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // With one header, position 0 is the header and positions 1 to 20 ask the wrapped
            // adapter for positions 0 to 19. After the body, positions go to the footers in list
            // order and then to the load-more row.
            int p = position - headerCount();
            if (p < 0) {
                return TYPE_REFRESH;
            }
            if (p < bodyCount()) {
                return showsEmpty() ? TYPE_EMPTY : inner.getItemViewType(p);
            }
            p -= bodyCount();
            if (p < footerViews.size()) {
                // Looks up the type that was stored for this footer view when it was added.
                return footerTypes.keyAt(footerTypes.indexOfValue(footerViews.get(p)));
            }
            return TYPE_LOAD_MORE;
        }

        private boolean isOwnType(int type) {
            // All own types lie in one band far below the wrapped adapter's large special types.
            return type >= TYPE_REFRESH && type < TYPE_REFRESH + 100000;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH) {
                // The header, footers and load-more row are single views, so each holder created
                // for them takes over that one view.
                return new SimpleHolder(detach(refreshHeader));
            }
            if (viewType == TYPE_EMPTY) {
                // The empty row is an empty box. The empty view is moved into it at bind time, so
                // setEmptyView can swap it without a new view type.
                FrameLayout box = new FrameLayout(parent.getContext());
                box.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new SimpleHolder(box);
            }
            if (viewType == TYPE_LOAD_MORE) {
                // Built on first use and then kept, so its text state survives later holders.
                if (loadMoreView == null) {
                    loadMoreView = new TextView(parent.getContext());
                    loadMoreView.setGravity(Gravity.CENTER);
                    int pad = refreshHeight / 4;
                    loadMoreView.setPadding(0, pad, 0, pad);
                    updateLoadMoreView();
                }
                return new SimpleHolder(detach(loadMoreView));
            }
            if (footerTypes.get(viewType) != null) {
                return new SimpleHolder(detach(footerTypes.get(viewType)));
            }
            // Any other type belongs to the wrapped adapter, which creates the holder.
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            View itemView = holder.itemView;
            // These listeners replace any click listeners the wrapped adapter set on itemView. The
            // layout position minus the header gives the data position, and a negative result is
            // dropped.
            itemView.setOnClickListener(v -> {
                int position = holder.getLayoutPosition() - headerCount();
                if (itemClickListener != null && position >= 0) {
                    itemClickListener.onClick(v, position);
                }
            });
            itemView.setOnLongClickListener(v -> {
                int position = holder.getLayoutPosition() - headerCount();
                // Returns false when there is no listener, so the long press is left unhandled.
                return itemLongClickListener != null && position >= 0
                        && itemLongClickListener.onLongClick(v, position);
            });
            return holder;
        }

        /**
         * The extra rows are single views; one shown by a previous holder is taken off it first.
         */
        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // The row needs RecyclerView layout params. Other params are replaced by full width
            // with the old height kept, and missing params by full width with wrap-content height.
            if (!(lp instanceof LayoutParams)) {
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
            }
            return view;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Goes through the payload version with an empty list, so that both paths bind the
            // same way.
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int type = holder.getItemViewType();
            if (type == TYPE_EMPTY) {
                FrameLayout box = (FrameLayout) holder.itemView;
                // The empty view is moved only when it is not already in this box, taking it from
                // any earlier box first.
                if (emptyView != null && emptyView.getParent() != box) {
                    box.removeAllViews();
                    if (emptyView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                    }
                    box.addView(emptyView);
                }
            } else if (type == TYPE_LOAD_MORE) {
                updateLoadMoreView();
            } else if (!isOwnType(type)) {
                // Own rows such as the header and footers need no binding. Wrapped rows get their
                // data position, with the header taken off.
                inner.onBindViewHolder(holder, position - headerCount(), payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            // Holders of the view's own rows are never passed on, so the wrapped adapter only sees
            // holders it created.
            if (!isOwnType(holder.getItemViewType())) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!isOwnType(holder.getItemViewType())) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!isOwnType(holder.getItemViewType())) {
                inner.onViewRecycled(holder);
            }
        }
    }
}
