/* Stand-in for Linkage-RecyclerView (com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder). */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class LinkageSecondaryHeaderViewHolder extends LinkageSecondaryViewHolder {

    public LinkageSecondaryHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
