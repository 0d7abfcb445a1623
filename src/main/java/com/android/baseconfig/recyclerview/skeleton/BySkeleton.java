/*
 * Static entry point that hands out a skeleton Builder for a RecyclerView; the private constructor
 * prevents instances.
 */
package com.android.baseconfig.recyclerview.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Entry point for skeleton placeholders: BySkeleton.bindItem(list).load(layout).adapter(real).show().
 */
public final class BySkeleton {

    private BySkeleton() {
    }

    public static ByRVItemSkeletonScreen.Builder bindItem(RecyclerView recyclerView) {
        return new ByRVItemSkeletonScreen.Builder(recyclerView);
    }
}
