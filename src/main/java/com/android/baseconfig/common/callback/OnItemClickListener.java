/*
 * Callback pair for list item taps; the long-press handler returns a boolean result.
 */
package com.android.baseconfig.common.callback;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);

    boolean onItemLongClick(View view, int position);
}
