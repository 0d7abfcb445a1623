package com.dalrerel.aiot.mine.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.constact.AppGlobalHost;
import com.jakewharton.rxbinding4.view.RxView;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMFragment;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.MPNebulaStartupHelper;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.common.utils.CommunityUtils;
import com.dalrerel.aiot.common.utils.MPLoggerUtils;
import com.dalrerel.aiot.common.utils.MarketUtils;
import com.dalrerel.aiot.common.utils.NotNullUtils;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.databinding.FragmentMineBinding;
import com.dalrerel.aiot.mine.ui.feedback.AdviceFeedbackActivity;
import com.dalrerel.aiot.mine.ui.ips.IpsActivity;
import com.dalrerel.aiot.mine.ui.recipe.RecipeCreateActivity;
import com.dalrerel.aiot.mine.ui.setting.SettingActivity;
import com.dalrerel.aiot.mine.ui.wish.WishActivity;
import com.dalrerel.aiot.mine.view.EditSignatureDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class MineFragment extends BaseMVVMFragment<MineViewModel, FragmentMineBinding> {

    private EditSignatureDialog signatureDialog;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindingView.layoutHeadMine.setViewM(this);
        bindingView.layoutMineFunNew.setViewM(this);
        bindingView.layoutRecipeCreator.setViewM(this);
        bindingView.layoutRecipeCreatorList.setViewM(this);
        bindingView.layoutMoreService.setViewM(this);
        bindingView.layoutVip.setViewM(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        int statusHeight = SystemUtils.getDefaultStatusHeight(getContext());
        // Top padding is replaced by the status bar height while the other paddings are kept, so
        // the content starts below the status bar.
        bindingView.llRoot.setPadding(bindingView.llRoot.getPaddingLeft(), statusHeight, bindingView.llRoot.getPaddingRight(), bindingView.llRoot.getPaddingBottom());
        // The user is fetched only when one is already cached. The false argument is passed
        // through to the view model unchanged.
        if(GlobalDataCache.userInfo != null){
            viewModel.getUser(false);
        }
        // The emitted value is ignored; the header is always redrawn from the global cache, so the
        // cache must be updated before the live data is set.
        viewModel.getUserInfo().observe (this, userInfo -> displayUser (GlobalDataCache.userInfo));
        viewModel.getCreatorInfoResult().observe(this, creatorInfo -> {
            if(creatorInfo != null){
                // An applyStatus other than 10 shows the creator application banner and hides the
                // creator list. Status 10 shows the list instead. A null result hides both.
                if(creatorInfo.applyStatus != 10){
                    bindingView.layoutRecipeCreator.getRoot().setVisibility(View.VISIBLE);
                    // Loading the cover image reads inviteActivityVO without a null check, so it
                    // assumes that object is present whenever applyStatus is not 10.
                    GlideApp.with(getActivity())
                            .load(creatorInfo.inviteActivityVO.coverImageUrl)
                            .into(bindingView.layoutRecipeCreator.rivRecipeCreator);
                    bindingView.layoutRecipeCreatorList.getRoot().setVisibility(View.GONE);
                } else {
                    bindingView.layoutRecipeCreator.getRoot().setVisibility(View.GONE);
                    bindingView.layoutRecipeCreatorList.getRoot().setVisibility(View.VISIBLE);
                }
            }else {
                bindingView.layoutRecipeCreator.getRoot().setVisibility(View.GONE);
                bindingView.layoutRecipeCreatorList.getRoot().setVisibility(View.GONE);
            }
        });
        viewModel.getUserRankResult().observe(this, s -> {
            if(s != null && s.startsWith("Lv")){
                // The rank arrives as "Lv" followed by the level; a dot is inserted after the
                // prefix, so "Lv3" becomes "Lv.3", and that formatted text is also saved under
                // "user_rank" in shared preferences. Values without the "Lv" prefix, and null, are
                // ignored and leave the previous text in place.
                String levelText = "Lv." + s.substring(2);
                bindingView.layoutVip.tvExperienceValue.setText(levelText);
                BaseSharedPreferences.setString(AppAgent.getApp(), "user_rank", levelText);
            }
        });
        viewModel.getMsgUnReadResult().observe(this, msgUnreadCountResponse -> {
            // A response with no data hides the badge just like a zero count.
            if(msgUnreadCountResponse.getData() != null){
                if(msgUnreadCountResponse.getData().getMessageCount() > 0){
                    bindingView.layoutHeadMine.tvUnreadNum.setVisibility(View.VISIBLE);
                    final int messageCount = msgUnreadCountResponse.getData().getMessageCount();
                    // Counts above 99 are capped at "99+" to keep the badge short. INVISIBLE
                    // rather than GONE keeps the badge's layout space.
                    bindingView.layoutHeadMine.tvUnreadNum.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
                }else{
                    bindingView.layoutHeadMine.tvUnreadNum.setVisibility(View.INVISIBLE);
                }
            }else{
                bindingView.layoutHeadMine.tvUnreadNum.setVisibility(View.INVISIBLE);
            }
        });
        // 监听个性签名更新结果
        viewModel.getUpdateResult().observe(this, result -> {
            // The loading indicator was shown before updateUser, so it is closed for every result,
            // whether success or error.
            closeLoading();
            if (result instanceof Result.Success) {
                // 更新成功，刷新用户信息显示
                displayUser(GlobalDataCache.userInfo);
                ToastUtils.getInstance().showCustomToast("个性签名保存成功");
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("个性签名保存失败: " + result.getErrorMsg());
            }
        });

        // 监听微信授权状态结果
        viewModel.getOauthStatusResult().observe(this, result -> {
            if (result instanceof Result.Success) {
                // 更新微信按钮的可见性
                if("yes".equalsIgnoreCase(((Result.Success<String>)result).getData())){
                    bindingView.layoutHeadMine.tvStartWechat.setVisibility(View.GONE);
                }else {
                    bindingView.layoutHeadMine.tvStartWechat.setVisibility(View.VISIBLE);
                }
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("获取微信授权信息失败: " + result.getErrorMsg());
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        displayUser(GlobalDataCache.userInfo);
    }

    @Override
    protected void initEvent() {
        // Login and logout both refresh the header through the live data. Login then reloads the
        // rank, the creator info and the official tag. Logout resets the level display to Lv.1 and
        // hides it, then reloads the creator info and the tag for the logged-out state.
        RxBus3.getInstance().register("tag_login", o -> {
            if("success".equalsIgnoreCase(o)){
                viewModel.getUserInfo().setValue(GlobalDataCache.userInfo);
                viewModel.getUserRank();
                getCreatorInfo();
                checkUserTag();
            }
        }, this.getClass());
        RxBus3.getInstance().register("tag_logout", o -> {
            if("success".equalsIgnoreCase(o)){
                viewModel.getUserInfo().setValue(GlobalDataCache.userInfo);
                bindingView.layoutVip.tvExperienceValue.setText("Lv.1");
                bindingView.layoutVip.tvExperienceValue.setVisibility(View.GONE);
                bindingView.layoutVip.sendProgress.setVisibility(View.GONE);
                bindingView.layoutHeadMine.tvStartWechat.setVisibility(View.VISIBLE);
                bindingView.layoutRecipeCreatorList.getRoot().setVisibility(View.GONE);
                getCreatorInfo();
                checkUserTag();
            }
        }, this.getClass());

        // Any value other than "success" shows the follow button again.
        RxBus3.getInstance().register("wetchat", o -> {
            if("success".equalsIgnoreCase(o)){
                bindingView.layoutHeadMine.tvStartWechat.setVisibility(View.GONE);
            }else{
                bindingView.layoutHeadMine.tvStartWechat.setVisibility(View.VISIBLE);
            }
        }, this.getClass());

        //绑定事件
        RxView.clicks(bindingView.layoutHeadMine.ivHead)
                //防止重复点击
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> headClick());
        RxView.clicks(bindingView.layoutHeadMine.tvName)
                //防止重复点击
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {

                    // Tapping the name only does something when logged out, where it opens the
                    // login screen.
                    if(!AppAgent.isLogin()){
                        SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                    }
                });
        RxView.clicks(bindingView.layoutHeadMine.tvStartWechat)
                //防止重复点击
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> wechatClick());
        RxView.clicks(bindingView.layoutHeadMine.ivWechat)
                //防止重复点击
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> wechatClick());
    }

    private void checkUserTag(){
        // The official tag is shown only when logged in, a user is cached, and that user has
        // authority status.
        if(AppAgent.isLogin() && GlobalDataCache.userInfo != null && GlobalDataCache.userInfo.isAuthorityStatus()){
            bindingView.layoutRecipeCreatorList.ivOfficialUserTag.setVisibility(View.VISIBLE);
        }else {
            bindingView.layoutRecipeCreatorList.ivOfficialUserTag.setVisibility(View.GONE);
        }
    }

    protected void showSignatureDialog(String defaultValue) {
        // Any dialog that is still showing is dismissed before a new one replaces the reference,
        // so only one dialog stays open.
        if (signatureDialog != null && signatureDialog.isShowing()) {
            signatureDialog.dismiss();
        }
        EditSignatureDialog.Builder builder = new EditSignatureDialog.Builder(getContext());
        builder.setTitle(R.string.edit_signature);
        builder.setEditValue(defaultValue);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.save, (dialog, which) -> {
            UserInfo originalUser = GlobalDataCache.userInfo;
            // The edit goes into a clone, so the cached user is not changed before the update
            // succeeds. The positive button assumes a user is cached; this path is only reached
            // from the signature row, which click() handles after the login check.
            UserInfo newUser = originalUser.clone();
            newUser.setSign(builder.getEditValue());
            // 检查用户签名是否有变化
            if(originalUser.getSign() == null || !originalUser.getSign().equalsIgnoreCase(newUser.getSign())){
                showLoading();
                viewModel.updateUser(newUser);
            }
            dialog.dismiss();
        });
        signatureDialog = builder.create();
        // 禁止点击空白处取消弹窗
        signatureDialog.setCancelable(false);
        signatureDialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    public void click(View v) {
        int id = v.getId();
        // While the carrier login screen is flagged as showing, every click is dropped before any
        // routing, including the routes that need no login.
        if(AppAgent.isShowCmcc){
            Logc.i("onClick show cmcc: " + AppAgent.isShowCmcc);
            return;
        }
        if(id == R.id.siv_settings){
            startActivity(new Intent(activity, SettingActivity.class));
        }else if(id == R.id.siv_400_service){
            if(!AppAgent.isLogin()){
                SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
                return;
            }
            SuporPresenter.getInstance().jumpAppCustomerService("", 2);
        }else if(id == R.id.siv_help){
            if(AppAgent.h5Debug){
                AppAgent.startDebugTiny(activity,"pages/usingHelp/usingHelp", "","");
            }else {
                AppAgent.startHelpPage();
            }
        }else if(!AppAgent.isLogin()){
            SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
        }else if(id == R.id.cl_vip || id == R.id.iv_bg) {
            if(AppAgent.h5Debug){
                AppAgent.startDebugTiny(activity,"pages/memberIntroduction/memberIntroduction", "","");
            }else {
                AppAgent.startMemberPage();
            }
        }else if(id == R.id.fiv_mine_recipe){
            //专属菜谱
            String miniProgramId = AppAgent.currentServer == 0
                    ? "20230019"
                    : "20220019";
            StringBuilder url = new StringBuilder("jumppage=exclusiverecipelist")
                    .append("&baseUrl=").append(AppGlobalHost.getHost()).append("iot/app/&token=");
            if(AppAgent.isLogin()){
                url.append(BaseSharedPreferences.getString(activity, "Authorization"));//整个app的authorization
            }
            // The status bar height is converted from pixels to dp before it is passed to the mini
            // program.
            url.append("&statusBarHeight=").append(Util.px2dip(activity,SystemUtils.getDefaultStatusHeight (getContext())));
            MPNebulaStartupHelper.getInstance().startTiny(miniProgramId, "", url.toString());
            SuporPresenter.getInstance().logBrowse("mine_exclusive_page");
        }else if(id == R.id.fiv_cook_record){
            ARouter.getInstance().build("/ft_mine/CookingRecordV2Activity")
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(getContext());
            SuporPresenter.getInstance().logBrowse("mine_oplog_page");
        }else if(id == R.id.fiv_mine_favorite){
            ARouter.getInstance().build("/ft_mine/MineFavoritesActivity")
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(getActivity());
            SuporPresenter.getInstance().logBrowse("mine_favorite_page");
        }else if(id == R.id.fiv_basket){
            ARouter.getInstance().build("/ft_basket/BasketActivity")
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(getContext());
            SuporPresenter.getInstance().logBrowse("mine_basket_page");
        }else if(id == R.id.fiv_recommended_buy){
            ARouter.getInstance().build("/ft_mine/RecommendedBuyActivity")
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(getContext());
            SuporPresenter.getInstance().logBrowse("mine_recommend_page");
        }else if(id == R.id.fiv_mine_activity){
            AppAgent.startMineActivity();
            SuporPresenter.getInstance().logBrowse("mine_activity_page");
        }else if(id == R.id.siv_idea_center){
            startActivity(new Intent(activity, IpsActivity.class));
        }else if(id == R.id.siv_wish_list){
            startActivity(new Intent(activity, WishActivity.class));
        }else if(id == R.id.siv_feedback){
            startActivity(new Intent(activity, AdviceFeedbackActivity.class));
        }else if(id == R.id.fl_msg){
            ARouter.getInstance().build("/md_msg/MsgCenterActivity")
                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                    .navigation(getContext());
        }else if (id == R.id.tv_user_page) {
            CommunityUtils.toUserChannelPage(getActivity(), GlobalDataCache.userInfo.getUserAccount());
        }else if (id == R.id.siv_recipe_create) {
            startActivity(new Intent(activity, RecipeCreateActivity.class));
        }else if (id == R.id.ll_signature) {
            // 获取当前签名，如果是占位字符串则视为空
            String currentSign = bindingView.layoutHeadMine.tvSignature.getText().toString();
            // The placeholder text is shown when the user has no signature, so it must not be
            // passed into the dialog as an editable value.
            if (getString(R.string.signature_placeholder).equals(currentSign)) {
                currentSign = "";
            }
            showSignatureDialog(currentSign);
        }else if (id == R.id.riv_recipe_creator) {
            if(AppAgent.h5Debug){
                AppAgent.startDebugTiny(activity, "pages/creatorApplication/creatorApplication", "","");
            }else {
                AppAgent.startCreatorApply();
            }
        }else if (id == R.id.siv_creator_listed) {
            if(AppAgent.h5Debug){
                AppAgent.startDebugTiny(activity, "pages/recipeCreation/recipeCreation", "","");
            }else {
                AppAgent.startCreatorList(0);
            }
        }else if (id == R.id.siv_creator_under_review) {
            if(AppAgent.h5Debug){
                AppAgent.startDebugTiny(activity, "pages/recipeCreation/recipeCreation", "","");
            }else {
                AppAgent.startCreatorList(1);
            }
        }else if (id == R.id.siv_creator_to_be_list) {
            if(AppAgent.h5Debug){
                AppAgent.startDebugTiny(activity, "pages/recipeCreation/recipeCreation", "","");
            }else {
                AppAgent.startCreatorList(2);
            }
        }else if (id == R.id.siv_creator_audit_failed) {
            if(AppAgent.h5Debug){
                AppAgent.startDebugTiny(activity, "pages/recipeCreation/recipeCreation", "","");
            }else {
                AppAgent.startCreatorList(3);
            }
        }else if (id == R.id.siv_creator_unlisted) {
            if(AppAgent.h5Debug){
                AppAgent.startDebugTiny(activity, "pages/recipeCreation/recipeCreation", "","");
            }else {
                AppAgent.startCreatorList(4);
            }
        }
    }

    private void wechatClick() {
        if(AppAgent.isShowCmcc){
            return;
        }
        if(AppAgent.isLogin()){
            // The follow button is hidden once the account is already bound or authorised, so a
            // click on the WeChat icon then only shows the unsubscribe hint.
            if(bindingView.layoutHeadMine.tvStartWechat.getVisibility() == View.GONE){
                ToastUtils.getInstance().showCustomToast("请前往公众号取消订阅");
                return;
            }
            // Checking the WeChat package first avoids sending a launch request that cannot be
            // handled.
            if (!MarketUtils.getTools().isInstalled(activity, "com.tencent.mm")) {
                ToastUtils.getInstance().showCustomToast("请先安装微信客户端");
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; //填小程序原始id
            // The path carries the current user id; login was checked above, but the cached user
            // is still read directly.
            req.path = "pages/follow-account/follow-account?userId=" + GlobalDataCache.userInfo.getUserId();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;//可选打开 开发版，体验版和正式版
            // Server 0 overrides the mini program type set on the line above with the release type.
            if(AppAgent.currentServer == 0){
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            }
            api.sendReq(req);
        }else {
            SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
        }
    }

    private void headClick() {
        if(AppAgent.isShowCmcc){
            return;
        }
        if(AppAgent.isLogin ()){
            startActivity(new Intent(activity, MineAccountNewActivity.class));
        }else {
            SuporPresenter.getInstance().getCmccHelper().displayLogin(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logc.i("onActivityResult: requestCode: " + requestCode + ", resultCode: " + resultCode);
        // Only request code 258 is handled. Its result must carry the user under "user_info"; a
        // missing intent leaves the header unchanged.
        if(requestCode == 258){
            if(data == null) return;
            UserInfo userInfo = data.getParcelableExtra("user_info");
            displayUser (userInfo);
        }
    }

    private void displayUser(UserInfo userInfo) {
        // Null means logged out. The header falls back to the logout avatar and tip text, and the
        // level shows Lv.1 but hidden.
        if(userInfo == null){
            bindingView.layoutHeadMine.tvName.setText(getString(R.string.not_logged_in));
            BitmapUtil.loadLocal(activity, R.mipmap.ic_default_head_logout, bindingView.layoutHeadMine.ivHead);
            bindingView.layoutHeadMine.ivEdit.setVisibility(View.GONE);
            bindingView.layoutHeadMine.tvSignature.setText(R.string.not_logged_in_tip);
            bindingView.layoutVip.tvValueName.setText(R.string.experience_value_tip);
            bindingView.layoutVip.tvValueName.setVisibility(View.VISIBLE);
            bindingView.layoutVip.tvExperienceValue.setText("Lv.1");
            bindingView.layoutVip.tvExperienceValue.setVisibility(View.GONE);
            bindingView.layoutVip.sendProgress.setVisibility(View.GONE);
        }else {
            String faceImage = userInfo.getFaceImage();
            // The default avatar is set first, so an empty faceImage keeps it. The values "1" to
            // "4" select built-in avatars, and any other value is loaded as a URL.
            bindingView.layoutHeadMine.ivHead.setImageResource(R.mipmap.ic_default_head);
            if (!TextUtils.isEmpty(faceImage)) {
                if ("1".equalsIgnoreCase(faceImage)) {
                    bindingView.layoutHeadMine.ivHead.setImageResource(R.mipmap.ic_default_head1);
                }else if ("2".equalsIgnoreCase(faceImage)) {
                    bindingView.layoutHeadMine.ivHead.setImageResource(R.mipmap.ic_default_head2);
                }else if ("3".equalsIgnoreCase(faceImage)) {
                    bindingView.layoutHeadMine.ivHead.setImageResource(R.mipmap.ic_default_head3);
                }else if ("4".equalsIgnoreCase(faceImage)) {
                    bindingView.layoutHeadMine.ivHead.setImageResource(R.mipmap.ic_default_head4);
                }else {
                    BitmapUtil.loadUrl (activity, faceImage, bindingView.layoutHeadMine.ivHead);
                }
            }
            bindingView.layoutHeadMine.tvName.setText (NotNullUtils.getNotNullValue( userInfo.getNickName()));
            bindingView.layoutVip.tvValueName.setVisibility (View.GONE);
            bindingView.layoutVip.tvExperienceValue.setVisibility (View.VISIBLE);
            bindingView.layoutVip.sendProgress.setVisibility (View.VISIBLE);
            bindingView.layoutHeadMine.ivEdit.setVisibility (View.VISIBLE);
            // 优先显示用户签名，没有则显示占位文字
            if (!TextUtils.isEmpty(userInfo.getUserSign())) {
                bindingView.layoutHeadMine.tvSignature.setText(userInfo.getUserSign());
                // 设置签名颜色
                bindingView.layoutHeadMine.tvSignature.setTextColor(getResources().getColor(R.color.content_default));
            } else {
                bindingView.layoutHeadMine.tvSignature.setText ( R.string.signature_placeholder);
                // 设置占位符颜色
                bindingView.layoutHeadMine.tvSignature.setTextColor(getResources().getColor(R.color.content_assist));
            }
        }
    }

    private void getUnReadMsgCount(){
        // Without a login and a cached user, no request is made and the badge is hidden.
        if(AppAgent.isLogin() && GlobalDataCache.userInfo != null){
            // The request is tied to this fragment's lifecycle, so it is disposed when the
            // fragment's lifecycle ends.
            viewModel.getMsgcount(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        }else {
            bindingView.layoutHeadMine.tvUnreadNum.setVisibility(View.INVISIBLE);
        }
    }

    private void getCreatorInfo(){
        viewModel.getCreatorInfo(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
    }

    @Override
    public void onResume() {
        super.onResume ();
        MPLoggerUtils.homeMinePageCount ();
        getUnReadMsgCount();
        // Creator info is reloaded on every resume, whether logged in or not. The WeChat status is
        // reloaded only when logged in.
        getCreatorInfo();
        if(AppAgent.isLogin ()){
            viewModel.getWechatOauthStatus();
        }
        hideKeyboard();
    }

    private void hideKeyboard() {
        // 固定签名弹窗的高度
        if (signatureDialog != null) {
            WindowManager.LayoutParams params = signatureDialog.getWindow ().getAttributes ();
            params.height = getResources().getDimensionPixelSize(R.dimen.dp_300);
            signatureDialog.getWindow ().setAttributes (params);
        }
    }

    @Override
    public void updateNetStatus(int status) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus3.getInstance().unregister(this.getClass());
    }
}
