/*
 * Shows the questions asked about one recipe or one device as a paged list, under a header that
 * names and pictures the subject. initView reads the askTransferBean extra, builds the list and
 * header through initList, then asks AskEveryoneViewModel for page 1. initData's observers then
 * add each result page and put the total in the title. Refresh, load-more, a RESULT_OK return and
 * every resume after the first all re-request pages through the shared currentPage counter. The
 * activity finishes at once when the extra is missing.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.R;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.RoundImageView;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.common.entity.AskTransferBean;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.home.apdater.AnswerAdapter;
import com.dalrerel.aiot.home.databinding.ActivityAskEveryoneBinding;

import java.util.ArrayList;

public class AskEveryoneActivity extends BaseMVVMActivity<AskEveryoneViewModel, ActivityAskEveryoneBinding> {
    /**
     * Request code for both the publish screen and the answer detail screen. A RESULT_OK from
     * either shows the success dialog and reloads page 1 in onActivityResult.
     */
    private static final int CODE_WANT_QUESTION = 10;
    /**
     * Page last requested, starting at 1. The list observer treats 1 as replace the list and any
     * higher value as append.
     */
    private int currentPage = 1;
    private AnswerAdapter answerAdapter;
    private View headerView;
    private AskTransferBean askTransferBean;
    /**
     * Subject title and picture for the header, also forwarded to the publish screen. They hold
     * the recipe values by default and the device values when askType is 2.
     */
    private String name;
    private String icon;
    /**
     * Only set in the device case. When non-empty, the header shows it in brackets after name.
     */
    private String salesModelName;
    /**
     * Stays false until the first onResume, so the first resume does not refresh on top of the
     * load already started in initView.
     */
    private boolean isShow;

    @Override
    protected int resourceId() {
        return com.dalrerel.aiot.home.R.layout.activity_ask_everyone;
    }

    @Override
    protected void initView() {
        super.initView();
        bindingView.toolbar.setIvLeftOnClickListener(v -> AskEveryoneActivity.this.finish());
        bindingView.toolbar.setTvRightOnClickListener(v -> ARouter.getInstance().build("/ft_home/MineAnswerActivity").withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit).navigation());
        bindingView.llAskEveryoneBottom.btn.setOnClickListener(v -> ARouter.getInstance()
                .build("/ft_home/PublishQuestionActivity")
                .withString("name", name)
                .withString("icon", icon)
                .withString("salesModelName", salesModelName)
                .withParcelable("askTransferBean", askTransferBean)
                .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                .navigation(AskEveryoneActivity.this, CODE_WANT_QUESTION));
        if (getIntent() != null) {
            askTransferBean = getIntent().getParcelableExtra("askTransferBean");
            if (askTransferBean != null) {
                // Recipe fields are read first and are overwritten just below in the device case.
                name = askTransferBean.getRecipeName();
                icon = askTransferBean.getSmallLandscape();
                if (askTransferBean.getAskType() == 2) {//设备
                    name = askTransferBean.getModelName();
                    icon = askTransferBean.getModelPicture();
                    salesModelName = askTransferBean.getSalesModelName();
                }
                // initList has to run before the click listener below, because it creates
                // headerView through getHeaderView. It also needs askTransferBean and the name and
                // icon fields already set.
                initList();
                headerView.setOnClickListener(v -> {
                    if (askTransferBean.getAskType() == 2) {
                        DeviceInfo deviceInfo = null;
                        // Device lookup prefers the uid and falls back to the pid only when uid is
                        // empty. With both empty, deviceInfo stays null and the toast is shown
                        // instead.
                        if (StringUtils.isEmpty(askTransferBean.getUid())) {
                            if (!StringUtils.isEmpty(askTransferBean.getPid())) {
                                deviceInfo = NFCCheckUtils.getDeviceInfoByPid(askTransferBean.getPid());
                            }
                        } else {
                            deviceInfo = NFCCheckUtils.getDeviceByUid(askTransferBean.getUid());
                        }
                        if (deviceInfo != null) {
                            AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                        } else {
                            ToastUtils.getInstance().showCustomToast("您已解绑该设备，暂时无法查看");
                        }
                    } else {
                        // Recipe case: a tap does nothing when no recipe id is present.
                        if (!StringUtils.isEmpty(askTransferBean.getRecipeId())) {
                            AppAgent.startRecipeDetail(askTransferBean.getRecipeId());
                        }
                    }
                });
                // Initial load of page 1 with page size 10 for this pid and recipe id. The result
                // arrives through the observers set in initData.
                viewModel.getAskList(askTransferBean.getPid(), askTransferBean.getRecipeId(), 10, currentPage);
            } else {
                finish();
                return;
            }
        }
    }

    /**
     * Inflates the header once, using rvAnswers for layout params without attaching it, then fills
     * the title and icon from the current fields. An empty name or icon leaves the layout's own
     * content in place.
     */
    private View getHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(com.dalrerel.aiot.home.R.layout.include_layout_ask_everyone_top, bindingView.rvAnswers, false);
        }
        if (!StringUtils.isEmpty(name)) {
            TextView tvName = headerView.findViewById(com.dalrerel.aiot.home.R.id.tv_name);
            if (!StringUtils.isEmpty(salesModelName)) {
                // Only the bracketed part is styled. For name "Oven" and salesModelName "X1",
                // content is "Oven(X1)" and the three spans cover indexes 4 to 8, so "(X1)" turns
                // grey, sp_12-sized and bold while "Oven" keeps the view's style.
                String content = name + "(" + salesModelName + ")";
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                spannableString.setSpan(foregroundColorSpan, name.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(com.dalrerel.aiot.home.R.dimen.sp_12));
                spannableString.setSpan(absoluteSizeSpan, name.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan sp = new StyleSpan(Typeface.BOLD); // 粗体
                spannableString.setSpan(sp, name.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvName.setText(spannableString);
            } else {
                tvName.setText(name);
            }
        }
        if (!StringUtils.isEmpty(icon)) {
            RoundImageView ivIcon = headerView.findViewById(com.dalrerel.aiot.home.R.id.riv_icon);
            GlideApp.with(this).load(icon).into(ivIcon);
        }
        return headerView;
    }

    private void initList() {
        // Both gestures call getAskList with page size 10. Refresh resets currentPage to 1 and
        // load-more pre-increments it, so the observer can tell a fresh list from an appended
        // page.
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            viewModel.getAskList(askTransferBean.getPid(), askTransferBean.getRecipeId(), 10, currentPage);
        });
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.getAskList(askTransferBean.getPid(), askTransferBean.getRecipeId(), 10, ++currentPage));

        bindingView.rvAnswers.setLayoutManager(new LinearLayoutManager(this));
        answerAdapter = new AnswerAdapter(new ArrayList<>());
        // A null uid becomes an empty string, so the adapter and the detail route always receive a
        // non-null value.
        final String uid = askTransferBean.getUid() == null ? "" : askTransferBean.getUid();
        answerAdapter.setActivity(this, uid, CODE_WANT_QUESTION);
        answerAdapter.setHeaderView(getHeaderView());
        // Keeps the header shown even while the adapter is in its empty state.
        answerAdapter.setHeaderWithEmptyEnable(true);
        bindingView.rvAnswers.setAdapter(answerAdapter);
        // Opening a detail also uses CODE_WANT_QUESTION, so a RESULT_OK from the detail screen is
        // handled exactly like a publish in onActivityResult.
        answerAdapter.setOnItemClickListener((adapter, view, position) -> {
            AskAnswerBean askAnswerBean = answerAdapter.getItem(position);
            ARouter.getInstance().build("/ft_home/AskAnswerDetailActivity").withString("askId", askAnswerBean.getAskId()).withString("uid", uid)
                    .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                    .navigation(AskEveryoneActivity.this, CODE_WANT_QUESTION);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code leaves the list as it is.
        if (requestCode == CODE_WANT_QUESTION && resultCode == RESULT_OK) {
            showPublishSuccessDialog();
            currentPage = 1;
            viewModel.getAskList(askTransferBean.getPid(), askTransferBean.getRecipeId(), 10, currentPage);
        }
    }

    /**
     * The dialog cannot be closed with back or an outside tap; only the positive button cancels
     * it.
     */
    private void showPublishSuccessDialog() {
        AppBasicDialog dialog = new AppBasicDialog.Builder(this, false)
                .setTitle("发布成功")
                .setMessage("请稍作等待，正在邀请相关用户为你解答")
                .setPositiveButton(com.dalrerel.aiot.common.R.string.dialog_ack, (dialogInterface, which) -> dialogInterface.cancel())
                .setCancelDown(3, null).create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getAskListResult().observe(this, askAnswerBeans -> {
            // Page 1 means a fresh load, so old rows are dropped before adding. Later pages
            // append.
            if (currentPage == 1) {
                answerAdapter.getData().clear();
                answerAdapter.notifyDataSetChanged();
            }
            if (askAnswerBeans.size() > 0) {
                answerAdapter.addData(askAnswerBeans);
                // Load-more stays on only after a full page. For example, 10 rows keep it enabled,
                // while 7 rows turn it off.
                bindingView.smartRefreshLayout.setEnableLoadMore(askAnswerBeans.size() >= 10);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                if (currentPage == 1) {
                    answerAdapter.getData().clear();
                }
            }
            // Both finish calls run for every result, including the empty list the view model
            // posts on failure, so neither the header nor the footer keeps spinning.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });
        // Total is posted only on a usable response, so after a failure the title keeps its
        // previous count.
        viewModel.getTotal().observe(this, total -> {
            bindingView.toolbar.setTitle(String.format(getString(com.dalrerel.aiot.home.R.string.ask_everyone), total));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets isShow. Each later resume, such as returning from another
        // screen, scrolls to the top and auto-refreshes, which reloads page 1 through the refresh
        // listener.
        if (isShow) {
            toTopRefresh();
        }
        if (!isShow) {
            isShow = true;
        }
    }

    public void toTopRefresh() {
        // Returns quietly if called before the binding exists.
        if (bindingView != null) {
            bindingView.rvAnswers.scrollToPosition(0);
            bindingView.smartRefreshLayout.autoRefresh();
        }
    }
}
