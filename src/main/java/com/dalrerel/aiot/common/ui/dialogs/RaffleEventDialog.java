/*
 * Shows a fixed-width dialog that ignores outside touches in one of two modes, chosen and filled
 * by chained setters that must run before the dialog is first shown, because onCreate reads the
 * fields only then. In poster mode the text views are hidden and a paging view shows posterList
 * with a page indicator. Otherwise the title, content and button text are shown, and the button
 * calls the supplied listener. The close button looks up an activity id, hands it to
 * SuporPresenter's cacheUserPopUp when it is non-empty, then cancels the dialog.
 */
package com.dalrerel.aiot.common.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.adapter.EventPosterPageAdapter;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.entity.EventPosterBean;
import com.dalrerel.aiot.common.ui.view.NeedScrollViewPager;
import com.dalrerel.aiot.common.ui.view.indicator.UIndicator;

import java.util.List;

public class RaffleEventDialog extends Dialog {
    private boolean isPoster;
    private List<EventPosterBean> posterList;
    private NeedScrollViewPager viewPager;
    private Typeface mTypeface;
    private String title, content, buttonTxt;
    private String activityId;
    /**
     * Receives this dialog and which value 1 when the text-mode button is tapped; the dialog is
     * not dismissed for it.
     */
    private DialogInterface.OnClickListener btnClickListener;


    public RaffleEventDialog(Context context) {
        this(context, R.style.AppTipsDialog);
    }

    public RaffleEventDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RaffleEventDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RaffleEventDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public RaffleEventDialog setButtonTxt(String buttonTxt, DialogInterface.OnClickListener btnClickListener) {
        this.buttonTxt = buttonTxt;
        this.btnClickListener = btnClickListener;
        return this;
    }

    public RaffleEventDialog setPoster(boolean poster) {
        isPoster = poster;
        return this;
    }

    public RaffleEventDialog setPosterList(List<EventPosterBean> posterList) {
        this.posterList = posterList;
        return this;
    }

    public RaffleEventDialog setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font is loaded on each onCreate but is applied only to the button in text mode when
        // button text is set.
        mTypeface = Typeface.createFromAsset(getContext().getAssets(), "AlimamaShuHeiTi-Bold.ttf");
        setContentView(R.layout.dialog_raffle_event);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 74% of the screen width, truncated to an int, so a 1080 px wide screen
        // gives 799 px.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.74);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        TextView txtTitle = findViewById(R.id.tv_title);
        TextView txtContent = findViewById(R.id.tv_content);
        TextView txtBtn = findViewById(R.id.tv_button);
        if (isPoster) {
            txtTitle.setVisibility(View.GONE);
            txtContent.setVisibility(View.GONE);
            txtBtn.setVisibility(View.GONE);
            findViewById(R.id.iv_bg).setVisibility(View.GONE);
            findViewById(R.id.iv_top).setVisibility(View.GONE);
            findViewById(R.id.vw_blank).setVisibility(View.GONE);
            findViewById(R.id.rrl_poster).setVisibility(View.VISIBLE);
            viewPager = findViewById(R.id.vp_posters);
            UIndicator indicator = findViewById(R.id.indicator);
            // Poster mode needs posterList to be non-null before showing, since size() is called
            // on it right after.
            EventPosterPageAdapter adapter = new EventPosterPageAdapter(getContext(), posterList, this);
            viewPager.setAdapter(adapter);
            indicator.attachToViewPager(viewPager);
            if (posterList.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                viewPager.setNeedScroll(true);
                // Starts far from item 0 so the user can also swipe backwards. With 3 posters it
                // starts at item 3000, which the modulo in the close handler maps to index 0, the
                // first poster.
                viewPager.setCurrentItem(posterList.size() * 1000);
            } else {
                indicator.setVisibility(View.GONE);
                viewPager.setNeedScroll(false);
            }
        } else {
            // Empty or null strings leave the layout's own text in place.
            if (!TextUtils.isEmpty(title)) {
                txtTitle.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                txtContent.setText(content);
            }
            if (!TextUtils.isEmpty(buttonTxt)) {
                txtBtn.setTypeface(mTypeface);
                txtBtn.setText(buttonTxt);
            }
            if (btnClickListener != null) {
                txtBtn.setOnClickListener(v -> btnClickListener.onClick(this, 1));
            }
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            String id = null;
            if (isPoster) {
                if (viewPager != null && posterList != null && posterList.size() > 0) {
                    // Maps the large pager position back into the list, for example item 3004 with
                    // 3 posters gives 3004 % 3 = 1, the second poster.
                    int index = viewPager.getCurrentItem() % posterList.size();
                    EventPosterBean bean = posterList.get(index);
                    if (bean != null) {
                        id = bean.getActivityId();
                    }
                }
            } else {
                id = activityId;
            }
            // An empty id skips the caching, but the dialog is still cancelled.
            if (!StringUtils.isEmpty(id)) {
                SuporPresenter.getInstance().cacheUserPopUp(id);
            }
            cancel();
        });
    }
}
