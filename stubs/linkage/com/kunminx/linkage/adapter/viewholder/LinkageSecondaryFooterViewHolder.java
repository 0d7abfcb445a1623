/* Stand-in for Linkage-RecyclerView (com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder). */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class LinkageSecondaryFooterViewHolder extends LinkageSecondaryViewHolder {

    public LinkageSecondaryFooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
