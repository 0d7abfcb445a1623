/*
 * Binds product-type tabs for a vertical navigation list. Each title is broken into lines of at
 * most five characters, and the selected tab is marked both by the view's selected state and by
 * bold type. A click on a title reports the bound position to a single optional listener, which
 * the host sets through setOnSelectListener.
 */
package com.dalrerel.aiot.home.apdater;

import android.graphics.Typeface;

import com.dalrerel.aiot.common.adapter.BaseBindingAdapter;
import com.dalrerel.aiot.common.adapter.BaseBindingHolder;
import com.dalrerel.aiot.common.entity.ProductType;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ItemNavigationBinding;

public class NavigationAdapter extends BaseBindingAdapter<ProductType, ItemNavigationBinding> {
    private OnSelectListener listener;

    public NavigationAdapter() {
        super(R.layout.item_navigation);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, ProductType element, ItemNavigationBinding dataBinding, final int position) {
        if (element != null) {
            String name = element.modelSubTypeName;
            // A null name leaves the title text unchanged, but selection styling and the click
            // handler are still applied.
            if(name!=null){
                // break the title into lines of at most five characters
                StringBuilder indexStr = new StringBuilder();
                // Whole five-character chunks are taken while more than five characters remain.
                // For example, "ABCDEFGHIJKL" becomes "ABCDE\nFGHIJ\n" with "KL" left over, and
                // the result is "ABCDE\nFGHIJ\nKL".
                while (name.length() > 5) {
                    indexStr.append(name.substring(0, 5));
                    indexStr.append("\n");
                    name = name.substring(5);
                }
                // Because the loop stops at five or fewer characters, the remainder is empty only
                // when the name itself was empty.
                if (name.length() == 0) {
                    if (indexStr.length() > 0) {
                        String lastChar = String.valueOf(indexStr.charAt(indexStr.length() - 1));
                        if ("\n".equalsIgnoreCase(lastChar)) {
                            indexStr.setLength(indexStr.length() - 1);
                        }
                    }
                } else {
                    indexStr.append(name);
                }
                dataBinding.tvTitle.setText(indexStr);
            }

            dataBinding.tvTitle.setSelected(element.selected);
            dataBinding.setBean(element);
            if (element.selected) {
                dataBinding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                dataBinding.tvTitle.setTypeface(Typeface.DEFAULT);
            }
            // The lambda captures the position from bind time. After items move without a rebind,
            // it reports the old index.
            dataBinding.tvTitle.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSelected(position);
                }
            });
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to react when a tab at the given adapter position is tapped.
     */
    public interface OnSelectListener {
        void onSelected(int position);
    }
}
