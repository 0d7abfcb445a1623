// The share bundle's ScrollMoreListAdapter: a list
// adapter that loads the next page when the list is scrolled to its end. The footer shows the
// loading view while a page is being fetched (the first page is fetched by the owner), or the fail
// view after a failed page, whose click retries.
package com.alipay.android.shareassist.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

public abstract class ScrollMoreListAdapter extends BaseAdapter
        implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    private final ListView listView;
    private boolean loading = true;
    private View footer;

    public ScrollMoreListAdapter(Context context, ListView listView) {
        this.listView = listView;
        listView.setOnScrollListener(this);
        setFooter(getLoadingView());
    }

    /** Ends the page being fetched. */
    public void getMoreFinish(boolean success) {
        loading = false;
        if (!success) {
            setFooter(getFailView());
        } else {
            setFooter(hasMore() ? getLoadingView() : null);
        }
    }

    private void setFooter(View view) {
        if (footer == view) {
            return;
        }
        if (footer != null) {
            listView.removeFooterView(footer);
        }
        footer = view;
        if (view != null) {
            listView.addFooterView(view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view != null && view == footer && !loading && footer == getFailView()) {
            loading = true;
            setFooter(getLoadingView());
            onRetry();
            return;
        }
        itemClick(parent, view, position, id);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!loading && hasMore() && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            setFooter(getLoadingView());
            onMore();
        }
    }

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    protected abstract View getLoadingView();

    protected abstract View getFailView();

    protected abstract boolean hasMore();

    protected abstract void onMore();

    protected abstract void onRetry();

    protected abstract void itemClick(AdapterView<?> adapterView, View view, int position, long id);
}
