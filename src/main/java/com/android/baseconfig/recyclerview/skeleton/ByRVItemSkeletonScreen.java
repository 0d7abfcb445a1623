/*
 * Swaps a RecyclerView's adapter between a placeholder adapter and the caller's real one. The
 * Builder collects the list, the skeleton layout, the real adapter and the shimmer flag, and its
 * show() builds the screen and shows it at once. The shown flag guards both show() and hide(), so
 * repeated calls do not set the adapter again. hide() should come once the real data is ready,
 * since it puts realAdapter back on the list.
 */
package com.android.baseconfig.recyclerview.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows placeholder rows in a RecyclerView while its data loads: show() puts in an adapter that
 * repeats the skeleton layout, hide() gives the list its real adapter back. With shimmer the
 * placeholder rows pulse.
 */
public class ByRVItemSkeletonScreen {

    /**
     * The number of placeholder rows the skeleton adapter reports, whatever the real list's size.
     */
    private static final int COUNT = 10;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> realAdapter;
    private final SkeletonAdapter skeletonAdapter;

    private ByRVItemSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        realAdapter = builder.adapter;
        // The skeleton adapter is built once per screen and reused by every show().
        skeletonAdapter = new SkeletonAdapter(builder.layoutId, builder.shimmer);
    }

    private boolean shown;

    public void show() {
        if (!shown) {
            shown = true;
            // setAdapter replaces the current adapter, so the real one is detached from the list
            // until hide().
            recyclerView.setAdapter(skeletonAdapter);
        }
    }

    public void hide() {
        if (shown) {
            shown = false;
            recyclerView.setAdapter(realAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int layoutId;
        /**
         * Shimmer stays on unless the caller turns it off.
         */
        private boolean shimmer = true;

        /**
         * Package-private, so code outside the package gets a Builder through BySkeleton.bindItem.
         */
        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder load(int skeletonLayoutId) {
            layoutId = skeletonLayoutId;
            return this;
        }

        /**
         * The real adapter, put back by hide().
         */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ByRVItemSkeletonScreen show() {
            ByRVItemSkeletonScreen screen = new ByRVItemSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutId;
        private final boolean shimmer;

        SkeletonAdapter(int layoutId, boolean shimmer) {
            this.layoutId = layoutId;
            this.shimmer = shimmer;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            if (shimmer) {
                // Alpha fades from full to 0.4 over 800 ms and back. REVERSE with INFINITE keeps
                // this going while the view is attached.
                ObjectAnimator pulse = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f).setDuration(800);
                pulse.setRepeatMode(ValueAnimator.REVERSE);
                pulse.setRepeatCount(ValueAnimator.INFINITE);
                // Pulses only while on screen.
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(@NonNull View v) {
                        pulse.start();
                    }

                    @Override
                    public void onViewDetachedFromWindow(@NonNull View v) {
                        // Stopping the animator on detach keeps rows that are off screen or
                        // dropped from running it.
                        pulse.cancel();
                    }
                });
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        /**
         * Placeholder rows carry no data, so nothing is bound.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return COUNT;
        }
    }
}
