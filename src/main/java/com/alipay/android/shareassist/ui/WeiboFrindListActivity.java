/*
 * Shows a paged list of the signed-in Weibo user's friends and lets the user pick one, returning
 * the chosen name to the caller. onCreate reads the OAuth token from the "weibo_token" extra,
 * wires the adapter and the search button, then loads the first page with searchFriends. Each
 * friends request starts at the shared cursor mCurrentCursor and appends its page to mFrindInfos,
 * and the adapter calls onMore for the next page while mHasMore is true. A search replaces the
 * list with nickname matches and clears mHasMore, which stops further paging. Results are applied
 * in a Runnable posted to the list view, so mFrindInfos and mHasMore are changed on the UI thread.
 */
package com.alipay.android.shareassist.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.android.shareassist.api.WeiboApi;
import com.alipay.android.shareassist.misc.Oauth2AccessToken;
import com.alipay.android.shareassist.ui.widget.APSearchBar;
import com.alipay.android.shareassist.ui.widget.ScrollMoreListAdapter;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.app.ui.DialogHelper;
import com.alipay.mobile.share.ui.ShareUiResources;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiboFrindListActivity extends BaseActivity {
    private FrindListAdapter mAdapter;

    private ListView         mFrindListView;

    private View             mLoadingView;

    private Oauth2AccessToken mAuthToken;
    private WeiboApi         mWeiboApi;

    private APSearchBar      mSearchBar;

    private DialogHelper     mDialogHelper;

    /**
     * Maximum number of matches requested from the at-user search.
     */
    private static int AT_USER_SEARCH_COUNT = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ShareUiResources.layout.ap_weibo_friend_list);

        mSearchBar = (APSearchBar) this.findViewById(ShareUiResources.id.at_urer_search_bar);

        // Footer handed to the adapter through getLoadingView while another page is loading.
        mLoadingView = LayoutInflater.from(this).inflate(ShareUiResources.layout.ap_footview_more_loading,
            null);
        mFrindListView = (ListView) this.findViewById(ShareUiResources.id.frind_list);
        mWeiboApi = new WeiboApi();
        mAdapter = new FrindListAdapter(this, mFrindListView);
        mFrindListView.setAdapter(mAdapter);
        mFrindListView.setOnItemClickListener(mAdapter);

        // May be null when the extra is absent, in which case searchFriends returns without
        // requesting anything.
        mAuthToken = (Oauth2AccessToken) getIntent().getSerializableExtra("weibo_token");
        mDialogHelper = new DialogHelper(this);
        mSearchBar.getmSearchBarButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                searchAtUser();
            }
        });
        searchFriends();
    }

    private void searchFriends() {

        // Friends can only be listed for a known numeric user id; without one nothing is loaded
        // and the list stays empty.
        if (mAuthToken == null || TextUtils.isEmpty(mAuthToken.getUserId())) {
            return;
        }

        // Requests FRIND_REQUEST_COUNT (20) friends starting at mCurrentCursor, which is 0 for the
        // first page.
        mWeiboApi.friends(Long.parseLong(mAuthToken.getUserId()), FRIND_REQUEST_COUNT,
            mCurrentCursor, mAuthToken, new WeiboApi.RequestListener() {

                @Override
                public void onComplete(String response) {
                    final List<FrindInfo> page = new ArrayList<FrindInfo>();
                    // One-element array so a value set here can be read by the posted Runnable,
                    // which may only capture effectively final locals.
                    final boolean[] hasMore = { true };
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONArray items = object.optJSONArray("users");
                        // The server's next_cursor becomes the start of the next request; when it
                        // is "0", hasMore[0] below becomes false and paging ends.
                        mCurrentCursor = Integer.parseInt(object.getString("next_cursor"));
                        mTotalNumber = Integer.parseInt(object.getString("total_number"));
                        hasMore[0] = mCurrentCursor > 0;
                        Log.i("weibo", mCurrentCursor + ":" + mTotalNumber);
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject item = items.getJSONObject(i);
                            FrindInfo info = new FrindInfo();
                            info.frindName = item.optString("screen_name");
                            info.avatarUrl = item.optString("avatar_large");
                            page.add(info);
                        }
                    } catch (JSONException e) {
                    }
                    // Posting moves the list update onto the UI thread, where the adapter reads
                    // mFrindInfos.
                    mFrindListView.post(new Runnable() {

                        @Override
                        public void run() {
                            // A page is appended only while mHasMore is still true, so a friends
                            // response arriving after a search, which clears mHasMore, does not
                            // mix friends into the search results.
                            if (mHasMore) {
                                mFrindInfos.addAll(page);
                                mHasMore = hasMore[0];
                            }
                            // Runs after every response, even one that added no rows, before the
                            // list is redrawn.
                            mAdapter.getMoreFinish(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void onException(Exception arg0) {
                }
            });
    }

    private void searchAtUser() {

        // The typed text is sent as it stands; an empty box still makes a request.
        String searchKey = mSearchBar.getmSearchBarInputBox().getEditableText().toString();
        mWeiboApi.atUsers(searchKey, AT_USER_SEARCH_COUNT, new WeiboApi.RequestListener() {
            @Override
            public void onException(Exception e) {
                mDialogHelper.dismissProgressDialog();
            }

            @Override
            public void onComplete(String response) {
                mDialogHelper.dismissProgressDialog();
                final List<FrindInfo> results = new ArrayList<FrindInfo>();
                try {
                    // This response is a bare JSON array of matches, unlike the friends response,
                    // which wraps its users in an object.
                    JSONArray items = new JSONArray(response);
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        FrindInfo info = new FrindInfo();
                        info.frindName = item.optString("nickname");
                        // Search matches carry no avatar; getItemView hides the avatar on every
                        // row anyway.
                        info.avatarUrl = null;
                        results.add(info);
                    }
                } catch (JSONException e) {
                }
                mFrindListView.post(new Runnable() {

                    @Override
                    public void run() {
                        // Replaces any loaded friend pages with the matches, and clearing mHasMore
                        // keeps the adapter from calling onMore, so the friend cursor is not
                        // advanced again.
                        mFrindInfos.clear();
                        mFrindInfos.addAll(results);
                        mHasMore = false;
                        mAdapter.getMoreFinish(true);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

    }

    /**
     * Page size for each friends request.
     */
    private static int FRIND_REQUEST_COUNT = 20;
    private final List<FrindInfo> mFrindInfos;

    private int mCurrentCursor;
    private int mTotalNumber;
    private boolean mHasMore;

    /**
     * Starts paging at cursor 0 with more pages expected, so the first searchFriends call adds its
     * page.
     */
    public WeiboFrindListActivity() {
        mFrindInfos = new ArrayList<FrindInfo>();
        mCurrentCursor = 0;
        mTotalNumber = 0;
        mHasMore = true;
    }

    /**
     * One list row; frindName is the value returned to the caller.
     */
    private class FrindInfo {
        String frindName = null;
        String avatarUrl = null;
    }

    /**
     * Feeds rows from mFrindInfos and the paging hooks to ScrollMoreListAdapter, and also serves
     * as the list's item click listener.
     */
    private class FrindListAdapter extends ScrollMoreListAdapter {

        public FrindListAdapter(Context context, ListView listView) {
            super(context, listView);
        }

        @Override
        public int getCount() {
            return mFrindInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return mFrindInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since rows have no stable key.
            return position;
        }

        @Override
        protected View getLoadingView() {
            return mLoadingView;
        }

        @Override
        protected boolean hasMore() {
            return mHasMore;
        }

        /**
         * Fetches the next page from the current mCurrentCursor.
         */
        @Override
        protected void onMore() {
            searchFriends();
        }

        @Override
        protected void onRetry() {
        }

        @Override
        protected View getItemView(final int position, View convertView, ViewGroup parent) {

            FrindInfo item = mFrindInfos.get(position);
            ViewHold viewHold;
            // Rows are recycled: a view is inflated only when none is passed in, and its child
            // views are cached in a ViewHold tag for later reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(WeiboFrindListActivity.this).inflate(
                    ShareUiResources.layout.ap_friend_item_view, null);
                viewHold = new ViewHold();
                viewHold.avatarIV = (ImageView) convertView.findViewById(ShareUiResources.id.avatar_iv);
                viewHold.userNameTV = (TextView) convertView.findViewById(ShareUiResources.id.usename_tv);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }

            // Avatars are not loaded here, so the image view is hidden on every row.
            viewHold.avatarIV.setVisibility(View.GONE);
            TextView nameTv = (TextView) convertView.findViewById(ShareUiResources.id.usename_tv);
            nameTv.setText(item.frindName);
            return convertView;
        }

        @Override
        protected View getFailView() {
            return null;
        }

        @Override
        protected void itemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Positions at or past getCount are not friend rows and are ignored.
            if (position >= getCount()) {
                return;
            }
            Intent data = new Intent();
            // The chosen name goes back to the caller as "user_name" with RESULT_OK, and the
            // activity closes.
            data.putExtra("user_name", mFrindInfos.get(position).frindName);
            WeiboFrindListActivity.this.setResult(RESULT_OK, data);
            WeiboFrindListActivity.this.finish();
        }

    }

    /**
     * Cached child views of a recycled row, stored as the row's tag.
     */
    private class ViewHold {
        ImageView avatarIV;
        TextView  userNameTV;
    }

}
