/*
 * Fills a looping pager inside a dialog with event poster images and turns a tap on a poster into
 * opening that event's detail page in a mini app. instantiateItem picks the poster by position
 * modulo the list size and attaches a touch listener. The start and end coordinates that listener
 * uses are adapter fields shared by every page. A tap logs the visit, caches the pop-up as shown,
 * records a browse and cancels the dialog.
 */
package com.dalrerel.aiot.common.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.EventPosterBean;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.utils.ClickUtils;

import java.util.List;

public class EventPosterPageAdapter extends LoopPagerAdapter {

    private final Context mContext;
    private final List<EventPosterBean> data;
    private final Dialog dialog;
    private float startX ;
    private float startY;
    private float endX ;
    private float endY ;

    public EventPosterPageAdapter(Context context, List<EventPosterBean> data, Dialog dialog) {
        mContext = context;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public int getRealCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.item_image_view, null);
        if(data.size() > 0) {
            EventPosterBean bean = data.get(position % data.size());
            ImageView imageView = view.findViewById(R.id.iv_image_view);
            if(!TextUtils.isEmpty(bean.getPopUpStyle())) {
                GlideApp.with(mContext).load(bean.getPopUpStyle()).into(imageView);
            }

            // a touch that stays within 50px between down and up counts as a click
            imageView.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();
                        // Down at (100, 100) and up at (130, 140) moves 30 and 40 pixels and
                        // counts as a tap; up at (100, 160) moves 60 pixels vertically and does
                        // not.
                        if (Math.abs(endX - startX) < 50 && Math.abs(endY - startY) < 50) {

                            // The app id depends on the server that AppAgent.currentServer
                            // selects; path stays empty.
                            String appId = AppAgent.currentServer == 0 ? "20230019" : "20220019";
                            String path = "";

                            // A fast repeat click, as ClickUtils judges it with 500, is consumed
                            // without opening anything.
                            if (ClickUtils.INSTANCE.isFastClicked(500)) {
                                return true;
                            }
                            // Builds the start parameters as a query string:
                            // jumppage=activityDetail&id=<activity>&from=app&baseUrl=<host>iot/app/&token=<token>&statusBarHeight=<dp>.
                            // The token is empty when the user isn't logged in, and the status bar
                            // height is converted from pixels to dp.
                            StringBuilder sb = new StringBuilder("jumppage=activityDetail");
                            sb.append("&id=" + bean.getActivityId());
                            sb.append("&from=app");
                            sb.append("&baseUrl=");
                            sb.append(AppGlobalHost.getHost());
                            sb.append("iot/app/");
                            sb.append("&token=");
                            if (AppAgent.isLogin()) {
                                sb.append(BaseSharedPreferences.getString(mContext, "Authorization"));
                            }
                            sb.append("&statusBarHeight=");
                            sb.append(Util.px2dip(mContext, SystemUtils.getDefaultStatusHeight(mContext)));
                            MPNebulaStartupHelper.getInstance().startTiny(appId, path, sb.toString());
                            SuporPresenter.getInstance().userActivityOpLog(bean.getActivityId(), 30);

                            SuporPresenter.getInstance().cacheUserPopUp(bean.getActivityId());

                            SuporPresenter.getInstance().logBrowse("activity_page", bean.getActivityId());

                            dialog.cancel();
                        } break;
                }

                // Returning true for every event, ACTION_DOWN included, is what keeps the later
                // ACTION_UP coming to this listener.
                return true;
            });
        }

        container.addView(view);
        return view;
    }

}
