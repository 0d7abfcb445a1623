/* Stand-in for Linkage-RecyclerView (com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder). */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinkagePrimaryViewHolder extends RecyclerView.ViewHolder {
    private final View mGroupTitle;

    public LinkagePrimaryViewHolder(@NonNull View itemView, int groupTitleViewId) {
        super(itemView);
        mGroupTitle = itemView.findViewById(groupTitleViewId);
    }

    public View getGroupTitle() {
        return mGroupTitle;
    }
}
