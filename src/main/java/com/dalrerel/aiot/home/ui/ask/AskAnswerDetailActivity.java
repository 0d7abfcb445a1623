/*
 * Shows one question with its header and a paged list of answers, and lets the user like, dislike,
 * follow and answer. initView reads askId and uid from the intent and asks the view model for the
 * question. initData's ask-info observer fills the header and loads the first answer page.
 * getQuestionDetailPage fetches pages of ten from AskAnswerImpl and rebuilds or extends the
 * adapter, using currentPage and lastPosition shared with the refresh, load-more and result
 * callbacks. Vote and follow taps update the beans and visible views at once and send the matching
 * view-model request without waiting for its result.
 */
package com.dalrerel.aiot.home.ui.ask;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.RoundImageView;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dalrerel.aiot.common.api.AskAnswerImpl;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AnswerDetailBean;
import com.dalrerel.aiot.common.entity.AskAnswerBean;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.utils.NFCCheckUtils;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.AnswerDetailNewAdapter;
import com.dalrerel.aiot.home.databinding.ActivityAskAnswerDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问详情
 */
public class AskAnswerDetailActivity extends BaseMVVMActivity<AnswerDetailViewModel, ActivityAskAnswerDetailBinding> {

    /**
     * Request code for the publish-answer page; onActivityResult acts only when this code comes
     * back with RESULT_OK.
     */
    private static final int CODE_WANT_ANSWER = 11;
    private String askId;
    /**
     * Optional; forwarded to the publish page, and when not empty it is used to find the device in
     * the header's bottom click.
     */
    private String uid;
    /**
     * Null until the ask-info observer delivers data, so a tap on the answer button before then
     * forwards null.
     */
    private AskAnswerBean askAnswerBean;
    private AnswerDetailNewAdapter answerDetailAdapter;
    /**
     * name, icon and salesModelName are set by the ask-info observer and forwarded to the publish
     * page.
     */
    private String name;
    private String icon;
    private String salesModelName;
    private View headerView;
    /**
     * Follow state as it was before the last follow tap, so the follow-result observer can tell a
     * follow from an unfollow.
     */
    private boolean isWhetherIsFollow;
    /**
     * Index in the adapter data, which excludes the header, so its on-screen position is
     * lastPosition + 1; 0 means no answer row has been marked yet.
     */
    private int lastPosition;//最后一条回答在列表中的位置
    /**
     * One-based page number; the load-more listener increments it before requesting.
     */
    private int currentPage = 1;

    @Override
    protected int resourceId() {
        return R.layout.activity_ask_answer_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // An empty askId finishes the page and returns before the list is set up, so nothing below
        // it that needs askId runs.
        if (getIntent() != null) {
            askId = getIntent().getStringExtra("askId");
            uid = getIntent().getStringExtra("uid");
            if (StringUtils.isEmpty(askId)) {
                finish();
                return;
            }
            // The reply feeds the ask-info observer in initData, which then loads the first answer
            // page.
            viewModel.getQuestionDetail(askId);
            initList();
        }
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setTvRightOnClickListener(v -> {
            ARouter.getInstance().build("/ft_home/MineAnswerActivity")
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation();
        });
        bindingView.llAskAnswerDetailBottom.btn.setText(getString(R.string.want_answer));
        bindingView.llAskAnswerDetailBottom.btn.setOnClickListener(v -> {
            // Navigating with a request code sends the publish page's result back to
            // onActivityResult.
            ARouter.getInstance().build("/ft_home/PublishAnswerActivity")
                    .withString("name", name)
                    .withString("icon", icon)
                    .withString("salesModelName", salesModelName)
                    .withString("uid", uid)
                    .withSerializable("askAnswerBean", askAnswerBean)
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(this, CODE_WANT_ANSWER);
        });
    }

    private void initList() {
        bindingView.smartRefreshLayout.setEnableRefresh(true);
        bindingView.smartRefreshLayout.setEnableLoadMore(true);
        // Both fields are reset before the fetch, because getQuestionDetailPage checks the
        // currentPage field, not its argument, to decide whether to clear the list.
        bindingView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            lastPosition = 0;
            getQuestionDetailPage(askId,1);
        });
        bindingView.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        bindingView.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pre-increment: with page 1 shown, the next load requests page 2.
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getQuestionDetailPage(askId,++currentPage));
        bindingView.rvAsksAnswers.setLayoutManager(new LinearLayoutManager(this));
        answerDetailAdapter = new AnswerDetailNewAdapter(new ArrayList<>());
        // The header takes adapter position 0, which is why item clicks look up views at position
        // + 1; header-with-empty keeps the question visible while there are no rows.
        answerDetailAdapter.setHeaderView(getHeaderView());
        answerDetailAdapter.setHeaderWithEmptyEnable(true);
        bindingView.rvAsksAnswers.setAdapter(answerDetailAdapter);
        answerDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AnswerDetailBean answerDetailBean = answerDetailAdapter.getItem(position);
            if (view.getId() == R.id.iv_answer_useful || view.getId() == R.id.tv_answer_useful_num) {
                // getViewByPosition can return null when the row is off screen, so each view below
                // is null-checked before use.
                TextView textView  = (TextView) answerDetailAdapter.getViewByPosition(position + 1,R.id.tv_answer_useful_num);
                ImageView imageView  = (ImageView) answerDetailAdapter.getViewByPosition(position + 1,R.id.iv_answer_useful);
                // Toggle logic: if the user already liked, the count drops by one (clamped at 0)
                // and the like is cancelled; otherwise it rises by one and the like is sent.
                // Example: count 3 and liked gives 2, shown as "有用2".
                boolean whetherUserParticipate = answerDetailBean.isLikeWhetherUserParticipate();
                int likeCount = answerDetailBean.getLikeCount();
                if (whetherUserParticipate) {
                    likeCount--;
                    if (likeCount <= -1) {
                        likeCount = 0;
                    }
                    viewModel.answerUsefulCancel(answerDetailBean.getReplyId());
                } else {
                    likeCount++;
                    viewModel.answerUseful(answerDetailBean.getReplyId());
                    // Liking an answer the user had disliked also clears the dislike in the row
                    // and the bean, so both marks are never on at once.
                    if(answerDetailBean.isDisLikeWhetherUserParticipate()){
                        int dislikeCount = answerDetailBean.getDislikeCount();
                        dislikeCount--;
                        if (dislikeCount <= -1) {
                            dislikeCount = 0;
                        }
                        String dislikeCountStr = "无用" + (dislikeCount > 0 ? dislikeCount : "");
                        TextView dislikeTextView  = (TextView) answerDetailAdapter.getViewByPosition(position + 1,R.id.tv_answer_unuseful_num);
                        ImageView dilikeImageView  = (ImageView) answerDetailAdapter.getViewByPosition(position + 1,R.id.iv_answer_unuseful);
                        if (dislikeTextView != null) {
                            dislikeTextView.setText(dislikeCountStr);
                            dislikeTextView.setTextColor(Color.parseColor("#666666"));
                        }
                        if (dilikeImageView != null) {
                            dilikeImageView.setBackgroundResource(R.mipmap.ic_unuseful);
                        }
                        answerDetailBean.setDisLikeWhetherUserParticipate(false);
                        answerDetailBean.setDislikeCount(dislikeCount);
                    }
                }
                // A count of 0 shows the bare label with no number.
                String likeCountStr = "有用" + (likeCount > 0? likeCount : "");
                if (textView != null) {
                    textView.setText(likeCountStr);
                    // Colours follow the state before the tap: a removed like turns grey, a new
                    // like turns orange.
                    textView.setTextColor(whetherUserParticipate ? Color.parseColor("#666666") : Color.parseColor("#FC884C"));
                }
                if (imageView != null) {
                    imageView.setBackgroundResource(whetherUserParticipate ? R.mipmap.ic_useful : R.mipmap.ic_useful_clicked);
                }
                // The bean is updated so the next tap toggles from the new state; the row is not
                // rebound, so the views set above are what the user sees.
                answerDetailBean.setLikeWhetherUserParticipate(!whetherUserParticipate);
                answerDetailBean.setLikeCount(likeCount);
            }else  if (view.getId() == R.id.iv_answer_unuseful|| view.getId() == R.id.tv_answer_unuseful_num) {
                TextView textView  = (TextView) answerDetailAdapter.getViewByPosition(position + 1,R.id.tv_answer_unuseful_num);
                ImageView imageView  = (ImageView) answerDetailAdapter.getViewByPosition(position + 1,R.id.iv_answer_unuseful);
                boolean whetherUserParticipate = answerDetailBean.isDisLikeWhetherUserParticipate();
                int dislikeCount = answerDetailBean.getDislikeCount();
                if (whetherUserParticipate) {
                    dislikeCount--;
                    if (dislikeCount <= -1) {
                        dislikeCount = 0;
                    }
                    viewModel.answerUnusefulCancel(answerDetailBean.getReplyId());
                } else {
                    dislikeCount++;
                    viewModel.answerUnuseful(answerDetailBean.getReplyId());
                    // A new dislike on a liked answer drops the like count by one and resets the
                    // like row to grey.
                    if(answerDetailBean.isLikeWhetherUserParticipate()){
                        int likeCount = answerDetailBean.getLikeCount();
                        likeCount--;
                        if (likeCount <= -1) {
                            likeCount = 0;
                        }
                        String likeCountStr = "有用" + (likeCount > 0 ? likeCount : "");
                        TextView likeTextView  = (TextView) answerDetailAdapter.getViewByPosition(position + 1,R.id.tv_answer_useful_num);
                        ImageView likeImageView  = (ImageView) answerDetailAdapter.getViewByPosition(position + 1,R.id.iv_answer_useful);
                        if (likeTextView != null) {
                            likeTextView.setText(likeCountStr);
                            likeTextView.setTextColor(Color.parseColor("#666666"));
                        }
                        if (likeImageView != null) {
                            likeImageView.setBackgroundResource(R.mipmap.ic_useful);
                        }
                        answerDetailBean.setLikeWhetherUserParticipate(false);
                        answerDetailBean.setLikeCount(likeCount);
                    }
                }
                // Same format as the like label: "无用" plus the count, or no number when it is 0.
                String dislikeCountStr = "无用" + (dislikeCount > 0 ? dislikeCount : "");
                if (textView != null) {
                    textView.setText(dislikeCountStr);
                    textView.setTextColor(whetherUserParticipate ? Color.parseColor("#666666") : Color.parseColor("#FC884C"));
                }
                if (imageView != null) {
                    imageView.setBackgroundResource(whetherUserParticipate ? R.mipmap.ic_unuseful : R.mipmap.ic_unuseful_clicked);
                }
                answerDetailBean.setDisLikeWhetherUserParticipate(!whetherUserParticipate);
                answerDetailBean.setDislikeCount(dislikeCount);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful answer, page 1 is reloaded with both counters reset so the list is
        // rebuilt from scratch.
        if (requestCode == CODE_WANT_ANSWER && resultCode == RESULT_OK) {
            showAnswerSuccessDialog();
            currentPage = 1;
            lastPosition = 0;
            getQuestionDetailPage(askId,1);
        }
    }

    /**
     * Not cancelable, so back and outside taps do not close it; the positive button dismisses it.
     */
    private void showAnswerSuccessDialog() {
        AppBasicDialog answerDialog = new AppBasicDialog.Builder(this, false)
                .setTitle("回答成功")
                .setMessage("感谢你帮助大家答疑解惑")
                .setPositiveButton(com.dalrerel.aiot.common.R.string.dialog_ack, (dialog, which) -> dialog.cancel())
                .setCancelDown(3, null)
                .create();
        answerDialog.setCancelable(false);
        answerDialog.show();
    }

    /**
     * Shown by the follow-result observer only when the tap was a follow, not an unfollow.
     */
    private void showConcernDialog() {
        AppBasicDialog concernDialog = new AppBasicDialog.Builder(this, false)
                .setTitle("关注成功")
                .setMessage("有新的回答会发消息通知你哦")
                .setPositiveButton(com.dalrerel.aiot.common.R.string.dialog_ack, (dialog, which) -> dialog.cancel())
                .setCancelDown(3, null)
                .create();
        concernDialog.setCancelable(false);
        concernDialog.show();
    }

    /**
     * Inflated once and reused; the RecyclerView is passed as parent only for layout params, and
     * the adapter attaches the view.
     */
    private View getHeaderView(){
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.view_header_answer_detail, bindingView.rvAsksAnswers, false);
        }
        return headerView;
    }


    @Override
    protected void initData() {
        super.initData();
        // Fires when the question detail arrives: stores the bean, fills the header and loads the
        // current answer page.
        viewModel.getAskInfo().observe(this, askAnswerBean -> {
            if (askAnswerBean != null) {
                this.askAnswerBean = askAnswerBean;
                showQuestion(askAnswerBean);
                getQuestionDetailPage(askId, currentPage);
                name = askAnswerBean.getRecipeName();
                icon = askAnswerBean.getSmallLandscape();
                // Ask type 2 is a device question, so the device model's name and picture replace
                // the recipe name and image.
                if(askAnswerBean.getAskType() == 2) {
                    name = askAnswerBean.getModelName();
                    icon = askAnswerBean.getModelPicture();
                }
                if (!StringUtils.isEmpty(name)) {
                    // Uses the headerView field directly, which exists because initList ran before
                    // any data could arrive.
                    TextView textView = headerView.findViewById(R.id.tv_name);
                    // salesModelName is assigned inside the condition. Example: name "A" and model
                    // "X1" give "A(X1)", and the spans cover indices 1 to 5, so only "(X1)" turns
                    // grey and small.
                    if (!StringUtils.isEmpty(salesModelName = askAnswerBean.getSalesModelName())) {
                        String nameSpan = name + "(" + salesModelName + ")";
                        SpannableString spannableString = new SpannableString(nameSpan);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                                name.length(), nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_12)),
                                name.length(), nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableString);
                    } else {
                        textView.setText(name);
                    }
                }
                if (!StringUtils.isEmpty(icon)) {
                    RoundImageView roundImageView = headerView.findViewById(R.id.riv_icon);
                    GlideApp.with(this)
                            .load(icon)
                            .into(roundImageView);
                }
            }
        });
        // On success the saved pre-tap state chooses the message: true means the user just
        // unfollowed and gets a toast; otherwise the follow dialog appears. A failure shows the
        // error text.
        viewModel.getFollowResult().observe(this, input -> {
            if (input instanceof Result.Success) {
                if (isWhetherIsFollow) {
                    ToastUtils.getInstance().showCustomToast("已取消关注");
                } else {
                    showConcernDialog();
                }
            } else {
                ToastUtils.getInstance().showCustomToast(input.getErrorMsg());
            }
        });
    }

    /**
     * Fills the header's asker, question and date rows, and sets up the action button in one of
     * two modes: the asker can cancel notifications, and anyone else can follow or unfollow.
     */
    private void showQuestion(AskAnswerBean askAnswerBean){
        if (askAnswerBean != null) {
            ImageView ivAskIcon  = getHeaderView().findViewById(R.id.civ_ask_icon);
            GlideApp.with(this)
                    .load(askAnswerBean.getUserFaceImage())
                    .into(ivAskIcon);
            TextView tvAskName = getHeaderView().findViewById(R.id.tv_ask_name);
            tvAskName.setText(askAnswerBean.getUserNickName());
            TextView question = getHeaderView().findViewById(R.id.tv_question);
            question.setText(askAnswerBean.getCommentContent());
            TextView date = getHeaderView().findViewById(R.id.tv_question_date);
            date.setText(NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(askAnswerBean.getCreateDate())));
            TextView tvConcernQuestion = getHeaderView().findViewById(R.id.tv_concern);
            // For the asker, cancel status 0 means notifications are on; any other value shows the
            // cancelled look.
            if (askAnswerBean.isWhetherIsQuestioner()) {
                if (askAnswerBean.getCancelStatus() == 0) {
                    tvConcernQuestion.setText("取消通知");
                    tvConcernQuestion.setBackgroundResource(R.drawable.concern_bg);
                    tvConcernQuestion.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvConcernQuestion.setText("已取消通知");
                    tvConcernQuestion.setBackgroundResource(R.drawable.unconcern_bg);
                    tvConcernQuestion.setTextColor(getResources().getColor(R.color.content_assist));
                }
            } else {
                if (askAnswerBean.isWhetherIsFollow()) {
                    tvConcernQuestion.setText("已关注问题");
                    tvConcernQuestion.setBackgroundResource(R.drawable.unconcern_bg);
                    tvConcernQuestion.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvConcernQuestion.setText("关注问题");
                    tvConcernQuestion.setBackgroundResource(R.drawable.concern_bg);
                    tvConcernQuestion.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
            tvConcernQuestion.setOnClickListener(v -> {
                if (askAnswerBean.isWhetherIsQuestioner()) {
                    // Only an active question can be cancelled; once the status is not 0 the tap
                    // does nothing.
                    if (askAnswerBean.getCancelStatus() == 0) {
                        AppBasicDialog dialogCancel = new AppBasicDialog.Builder(this, false)
                                .setTitle("提示")
                                .setMessage("取消提问后将不再收到新回答，操作不可恢复哦")
                                .setPositiveButton("确认取消", (dialog, which) -> {
                                    // The cancel request is sent and the status and button are
                                    // changed locally at once, without waiting for the server.
                                    viewModel.askCancel(askAnswerBean.getAskId());
                                    askAnswerBean.setCancelStatus(1);
                                    tvConcernQuestion.setText("已取消通知");
                                    tvConcernQuestion.setBackgroundResource(R.drawable.unconcern_bg);
                                    tvConcernQuestion.setTextColor(getResources().getColor(R.color.content_assist));
                                    dialog.cancel();
                                })
                                .setNegativeButton("我再想想", (dialog, which) -> dialog.cancel())
                                .create();
                        dialogCancel.setCancelable(false);
                        dialogCancel.show();
                    }
                } else {
                    // The pre-tap state goes into the field before the request is sent, so the
                    // follow-result observer can choose its message; the bean and button are then
                    // flipped.
                    boolean whetherIsFollow = askAnswerBean.isWhetherIsFollow();
                    this.isWhetherIsFollow = whetherIsFollow;
                    viewModel.askFollow(askAnswerBean.getAskId());
                    askAnswerBean.setWhetherIsFollow(!whetherIsFollow);
                    if (!whetherIsFollow) {
                        tvConcernQuestion.setText("已关注问题");
                        tvConcernQuestion.setBackgroundResource(R.drawable.unconcern_bg);
                        tvConcernQuestion.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        tvConcernQuestion.setText("关注问题");
                        tvConcernQuestion.setBackgroundResource(R.drawable.concern_bg);
                        tvConcernQuestion.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                }

            });
        }
        // Bound even when askAnswerBean is null, so the null check inside guards the click.
        headerView.findViewById(R.id.ll_bottom).setOnClickListener(v -> {
            if (askAnswerBean == null) {
                return;
            }
            if (askAnswerBean.getAskType() == 2) {// 设备
                DeviceInfo deviceInfo = null;
                // With no uid, the device is found by pid when the bean has one; otherwise by uid.
                // No match means the device is no longer bound, and a toast is shown.
                if (StringUtils.isEmpty(uid)) {
                    if (!StringUtils.isEmpty(askAnswerBean.getPid())) {
                        deviceInfo = NFCCheckUtils.getDeviceInfoByPid(askAnswerBean.getPid());
                    }
                } else {
                    deviceInfo  = NFCCheckUtils.getDeviceByUid(uid);
                }
                if (deviceInfo != null) {
                    AppAgent.startDevicePageByDeviceInfo(deviceInfo.appletId, deviceInfo, 1);
                } else {
                    ToastUtils.getInstance().showCustomToast("您已解绑该设备，暂时无法查看");
                }
            }else {// 菜谱
                // Recipe questions open the recipe detail only when a recipe id is present.
                if (!StringUtils.isEmpty(askAnswerBean.getRecipeId())) {
                    AppAgent.startRecipeDetail(askAnswerBean.getRecipeId());
                }
            }
        });
    }

    private void getQuestionDetailPage(String askId,int currentPage) {
        // Requests up to 10 replies for the given page; the 10 must match the full-page check that
        // decides whether load more stays on.
        AskAnswerImpl.getInstance().getAskReplyList(askId,10,currentPage).subscribe(input -> {
            List<AnswerDetailBean> list = new ArrayList<>();
            // An error reply or missing data becomes an empty list, so the code below runs the
            // same way as for a page with no answers.
            if (input.isSuccess() && input.data != null && input.data.list != null) {
                list = input.data.list;
            }
            // On page 1 the list is cleared and a first row is added: type 2 carrying the reply
            // total in likeCount when answers exist, or type 7 when none do.
            if (this.currentPage == 1) {
                answerDetailAdapter.getData().clear();
                if (list.size() > 0) {
                    AnswerDetailBean answerDetailBean = new AnswerDetailBean();
                    answerDetailBean.setLikeCount(input.data.total);
                    answerDetailBean.setItemType(2);
                    answerDetailAdapter.addData(answerDetailBean);
                }else {
                    AnswerDetailBean answerDetailBean = new AnswerDetailBean();
                    answerDetailBean.setItemType(7);
                    answerDetailAdapter.addData(answerDetailBean);
                }
            }
            // Every answer gets type 4 and the page's last one type 5; the previous last row goes
            // back to type 4 and is refreshed at lastPosition + 1 because of the header.
            if(list.size() > 0) {
                for (AnswerDetailBean answerDetailBean : list) {
                    answerDetailBean.setItemType(4);
                }
                list.get(list.size() - 1).setItemType(5);
                if (lastPosition > 0) {
                    answerDetailAdapter.getData().get(lastPosition).setItemType(4);
                    answerDetailAdapter.notifyItemChanged(lastPosition + 1);
                }
                // Computed before addData. Example: the summary row plus 10 answers make 11 items;
                // another 10 give 11 + 10 - 1 = 20, the index of the new last row.
                lastPosition = answerDetailAdapter.getData().size() + list.size() - 1;
                answerDetailAdapter.addData(list);
                // A short page means there is nothing more to load, so load more is turned off.
                bindingView.smartRefreshLayout.setEnableLoadMore(list.size() < 10 ? false : true);
            }else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
            }
            // Both are finished whichever gesture started the load, so neither indicator keeps
            // spinning.
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        }, throwable -> {
            // On a failed request load more is turned off and both indicators are stopped.
            bindingView.smartRefreshLayout.setEnableLoadMore(false);
            bindingView.smartRefreshLayout.finishRefresh();
            bindingView.smartRefreshLayout.finishLoadMore();
        });
    }
}
