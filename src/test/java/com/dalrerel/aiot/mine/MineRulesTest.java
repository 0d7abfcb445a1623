/*
 * Exercises the mine module's screens and view models against canned server replies, checking
 * validation rules, refusals and failure paths rather than the happy path. Each test first signs
 * in or accepts the privacy prompt, gives replies only for the endpoints it needs, and opens a
 * screen by class or by route. It then drives the views and checks toasts, dialogs, visibility and
 * which requests were or were not recorded. Global caches such as the user info and the device
 * tree are shared static state, and the one test that sets the device tree clears it in a finally
 * block.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.recyclerview.ByRecyclerView;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.DeviceTree;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.mine.ui.activity.DebugSettingActivity;
import com.dalrerel.aiot.mine.ui.feedback.AdviceFeedbackActivity;
import com.dalrerel.aiot.mine.ui.ips.IpsActivity;
import com.dalrerel.aiot.mine.ui.ips.IpsListViewModel;
import com.dalrerel.aiot.mine.ui.login.LoginActivity;
import com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity;
import com.dalrerel.aiot.mine.ui.recipe.RecipeCreateActivity;
import com.dalrerel.aiot.mine.ui.setting.SettingActivity;
import com.dalrerel.aiot.mine.ui.setting.SystemPermissionActivity;
import com.dalrerel.aiot.mine.ui.setting.UserInfoDetailExportActivity;
import com.dalrerel.aiot.mine.ui.wechat.WeChatActivity;
import com.dalrerel.aiot.mine.ui.wish.AddWishActivity;
import com.dalrerel.aiot.mine.ui.wish.WishActivity;
import com.dalrerel.aiot.mine.ui.wish.WishViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The rules, branches and error paths the mine jobs rest on. */
public class MineRulesTest extends MineTestBase {

    /**
     * Counts recorded requests whose path starts with the prefix, so a prefix that carries a query
     * such as page=2 matches only that page; tests use it to prove that a request went out a
     * second time.
     */
    private static long count(String pathPrefix) {
        return requests.stream().filter(r -> r.getPath().startsWith(pathPrefix)).count();
    }

    /**
     * Opens the login screen through its route and types an eleven-digit mobile number and a
     * four-digit code, leaving the agreement unticked so that each test decides whether to tick
     * it.
     */
    private static LoginActivity filledLogin() {
        LoginActivity login = open(route("/ft_mine/LoginActivity", null));
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_captcha)).setText("1234");
        return login;
    }

    @Test
    public void aMainlandNumberIsShownInGroupsAndLoginWaitsForTheAgreement() {
        acceptPrivacy();
        LoginActivity login = filledLogin();
        // The typed 13800138000 is displayed split 3-4-4 as 138 0013 8000, so the field text is
        // not what was typed.
        assertEquals("138 0013 8000", ((EditText) login.findViewById(R.id.et_mobile)).getText().toString());
        assertTrue(login.findViewById(R.id.btn_next_step).isEnabled());
        // A filled form enables the button, yet while the agreement is unticked the click only
        // shows the agreement toast and no login request is sent.
        login.findViewById(R.id.btn_next_step).performClick();
        assertEquals("请先阅读并勾选同意协议", toast());
        assertTrue(noRequest("/iot/app/v1/user/login"));
    }

    @Test
    public void aLoginTheServerRefusesShowsItsMessageAndKeepsThePage() {
        acceptPrivacy();
        // A non-zero code such as 1001 is a refusal, and its msg is the text the toast must show.
        answer("/iot/app/v1/user/login", "{\"code\":1001,\"msg\":\"验证码错误\",\"data\":null}");
        LoginActivity login = filledLogin();
        // Ticks the agreement so that the next click reaches the server.
        login.findViewById(R.id.cl_privacy).performClick();
        login.findViewById(R.id.btn_next_step).performClick();
        assertEquals("验证码错误", toast());
        assertFalse(AppAgent.isLogin());
        // A refused login leaves the user signed out and the page open for another try.
        assertFalse(login.isFinishing());
    }

    @Test
    public void aCodeTheServerWouldNotSendCanBeAskedForAgain() {
        acceptPrivacy();
        answer("/iot/app/v1/user/sendSmsCode", "{\"code\":1,\"msg\":\"发送太频繁\",\"data\":null}");
        LoginActivity login = filledLogin();
        login.findViewById(R.id.tv_send_captcha).performClick();
        assertEquals("发送太频繁", toast());
        // The second tap must send again, so a refused send must not leave the button blocked; the
        // wait passes only once two sendSmsCode requests are recorded.
        login.findViewById(R.id.tv_send_captcha).performClick();
        assertTrue(waitUntil(() -> count("/iot/app/v1/user/sendSmsCode") == 2));
    }

    @Test
    public void aBlankNicknameCannotBeSavedAndAnUnchangedProfileIsNotSent() {
        signIn();
        // The cached profile already holds this nickname, sex, face image and chronology 1980, so
        // retyping the same nickname later changes nothing.
        GlobalDataCache.userInfo = GsonUtil.getInstance().toObject("{\"userId\":\"7\",\"nickName\":\"小苏\",\"sex\":1,\"faceImage\":\"1\",\"chronology\":\"1980\"}", UserInfo.class);
        // The chronology dictionary maps the value 1980 to a label, and the screen must show that
        // label in place of the raw value.
        answer("/iot/app/v1/dict/list?dictType=chronology", "{\"code\":0,\"data\":[{\"dictLabel\":\"80后\",\"dictValue\":\"1980\"}]}");
        MineAccountNewActivity account = open(MineAccountNewActivity.class);
        EditText name = account.findViewById(R.id.et_nick_name);
        // Whitespace-only text counts as blank, so two spaces disable saving.
        name.setText("  ");
        assertFalse(account.findViewById(R.id.btn_save).isEnabled());
        name.setText("小苏");
        assertTrue(shows(account, "80后"));
        // Saving a profile that matches the cache closes the screen without any update request.
        account.findViewById(R.id.btn_save).performClick();
        assertTrue(account.isFinishing());
        assertTrue(noRequest("/iot/app/v1/user/update"));
    }

    @Test
    public void aDeviceQuestionNeedsADeviceAndTenCharacters() {
        signIn();
        answer("/iot/app/v1/device/base/user/list", "{\"code\":0,\"data\":[]}");
        AdviceFeedbackActivity feedback = open(AdviceFeedbackActivity.class);
        View submit = feedback.findViewById(R.id.btn_feedback_submit);
        EditText question = feedback.findViewById(R.id.et_question_input);
        // This question has eight characters, below the ten required, so submit stays off.
        question.setText("菜谱步骤看不清楚");
        assertFalse(submit.isEnabled());
        // Twelve characters pass the length rule, but the device list is empty, so the no-device
        // notice appears and submit stays off for a device question.
        question.setText("菜谱第三步的火候看不清楚");
        assertTrue(waitUntil(() -> feedback.findViewById(R.id.rl_no_device).getVisibility() == View.VISIBLE));
        assertFalse(submit.isEnabled());
        // Switching the feedback type to recipe removes the device requirement and enables submit.
        feedback.findViewById(R.id.rb_feedback_recipe).performClick();
        assertTrue(submit.isEnabled());
    }

    @Test
    public void withoutCookingRecordsTheListTellsHowTheyAreMade() {
        signIn();
        answer("/iot/app/v1/user/cook/record/days/list", "{\"code\":0,\"data\":[]}");
        Activity records = open(route("/ft_mine/CookingRecordV2Activity", null));
        assertTrue(shows(records, "在App中选择食谱，发送给设备。\n烹饪完成后将自动记录"));
    }

    @Test
    public void aDeletedCookingRecordLeavesTheListAndIsHiddenOnTheServer() {
        signIn();
        // The shared fixture holds two records; deleting one must send its id l2 in the hide
        // request body and remove its row while the other row stays.
        answer("/iot/app/v1/user/cook/record/days/list", CookingTest.RECORDS);
        answer("/iot/app/v1/user/cook/record/hide", OK);
        Activity records = open(route("/ft_mine/CookingRecordV2Activity", null));
        row(records, records.findViewById(R.id.rv_content), "清蒸鱼").findViewById(R.id.rl_delete).performClick();
        tapDialog("删除");
        assertTrue(body("/iot/app/v1/user/cook/record/hide").contains("l2"));
        // Lays the list out again so that the removed row is no longer in the view tree when it is
        // searched for.
        layout(records);
        assertTrue(find(records.getWindow().getDecorView(), "清蒸鱼") == null);
        assertTrue(shows(records, "红烧肉"));
    }

    @Test
    public void anEvaluationWithoutALevelIsNotSent() {
        signIn();
        Bundle extras = new Bundle();
        extras.putString("COOKING_EVAL_ID", "l2");
        Activity eval = open(route("/ft_mine/CookingEvaluationActivity", extras));
        eval.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择评价哦～", toast());
        // Waits a second so that any delayed post would already have been recorded before checking
        // that none was.
        later(1000);
        assertTrue(post("/iot/app/v1/comment/cook") == null);
    }

    @Test
    public void aLogoutTheServerRefusesKeepsTheUserSignedIn() {
        signIn();
        // Code 500 makes the logout fail; after confirming, the failure toast shows and the user
        // stays signed in on the settings page.
        answer("/iot/app/v1/user/logout", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.cv_logout).performClick();
        tapDialog("确定");
        assertTrue(toast().startsWith("退出登录失败"));
        assertTrue(AppAgent.isLogin());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void withdrawingThePrivacyConsentLogsOutAndStartsTheAppAgain() {
        signIn();
        answer("/iot/app/v1/user/logout", OK);
        SystemPermissionActivity permissions = open(SystemPermissionActivity.class);
        // Withdrawing consent is a row in the permissions list; once confirmed, the app logs out
        // on the server, resets the stored consent flag to 0 and starts the package's launch
        // activity, matched by component.
        row(permissions, permissions.findViewById(R.id.brv_permissions), "撤回隐私政策授权").performClick();
        tapDialog("撤回");
        assertTrue(request("/iot/app/v1/user/logout") != null);
        assertTrue(waitUntil(() -> !AppAgent.isLogin()));
        assertEquals(0, BaseSharedPreferences.getInt(app(), "authPrivacyPolicy"));
        Intent restart = shadowOf(app()).getNextStartedActivity();
        assertEquals(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()).getComponent(), restart.getComponent());
    }

    @Test
    public void anExportToAnInvalidAddressIsNotSent() {
        signIn();
        UserInfoDetailExportActivity export = open(UserInfoDetailExportActivity.class);
        export.findViewById(R.id.btn_next_step).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_email)).setText("su@");
        tapDialog("下一步");
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_email_error).getVisibility());
        assertTrue(noRequest("/iot/app/v1/user/sendMail"));
    }

    @Test
    public void aLongAddressWithoutItsDomainEndIsRefusedAtOnce() {
        signIn();
        UserInfoDetailExportActivity export = open(UserInfoDetailExportActivity.class);
        export.findViewById(R.id.btn_next_step).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_email)).setText("xiaomingwang19900101xiaoming@163");
        long start = System.currentTimeMillis();
        tapDialog("下一步");
        assertTrue(System.currentTimeMillis() - start < 2000);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_email_error).getVisibility());
    }

    @Test
    public void theDebugScreenKeepsAnUnchangedServer() {
        acceptPrivacy();
        Activity debug = open(DebugSettingActivity.class);
        // Saving while mode and environment are unchanged only shows a toast and keeps the screen
        // open.
        debug.findViewById(R.id.btn_save).performClick();
        assertEquals("当前模式和环境未改变", toast());
        assertFalse(debug.isFinishing());
    }

    @Test
    public void anUnchangedTagNameClosesWithoutAsking() {
        signIn();
        Bundle extras = new Bundle();
        extras.putString("name", "快手菜");
        extras.putString("ID", "l1");
        Activity edit = open(route("/ft_mine/TagNameEditActivity", extras));
        // The extras carry the current name, so tapping the right-hand button with the name
        // untouched closes the screen and sends no rename request.
        edit.findViewById(R.id.btn_right).performClick();
        assertTrue(edit.isFinishing());
        assertTrue(noRequest("/iot/app/v1/user/label/modify/name"));
    }

    @Test
    public void aRiceCookerOfferedForAWishIsNamedAsOne() {
        signIn();
        // One cached device with pid A004 must make the add-wish screen show the rice cooker name
        // for it.
        GlobalDataCache.deviceTree = GsonUtil.getInstance().toObject("{\"device\":[{\"pid\":\"A004\"}]}", DeviceTree.class);
        try {
            // An empty taste list is passed in the taste_list extra.
            AddWishActivity add = open(new Intent(app(), AddWishActivity.class).putParcelableArrayListExtra("taste_list", new ArrayList<>()));
            assertTrue(shows(add, "电饭煲"));
        } finally {
            // Clears the cache even when an assertion fails, so later tests see no device tree.
            GlobalDataCache.deviceTree = null;
        }
    }

    @Test
    public void anIdeaListThatFailsToRefreshSaysItIsEmpty() {
        signIn();
        // Code 500 makes every page request for the list fail.
        answer("/iot/app/v1/user/ips/page", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        IpsActivity ips = open(IpsActivity.class);
        ((TabLayout) ips.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitUntil(() -> ips.findViewById(R.id.rcv_ips) != null);
        ByRecyclerView list = ips.findViewById(R.id.rcv_ips);
        // A refresh whose request fails must still end in the empty-records text rather than a
        // stale list.
        list.setRefreshing(true);
        assertTrue(shows(ips, "暂无提交记录"));
    }

    @Test
    public void anIdeaPageThatFailedToLoadIsAskedForAgain() {
        signIn();
        // No reply is given for the page, so the load fails; both calls must ask for page=2, which
        // shows that a failed load does not move the page number on.
        IpsListViewModel ips = new IpsListViewModel(app());
        ips.ipsList(true);
        // Waits until the failure has been posted to the live data before calling again.
        waitUntil(() -> ips.getIpsListData().getValue() != null);
        ips.ipsList(true);
        assertTrue(waitUntil(() -> count("/iot/app/v1/user/ips/page?page=2") == 2));
    }

    @Test
    public void aWishAddedToAnEmptyListIsShownWithTheAddRowBelowIt() {
        signIn();
        answer("/supor-food-oss/bossTUserWish/page", "{\"code\":0,\"data\":{\"list\":[]}}");
        WishActivity wishes = open(WishActivity.class);
        ByRecyclerView list = wishes.findViewById(R.id.rcv_wish);
        list.setRefreshing(true);
        // After the empty reply the header block is hidden, proving that the first load finished
        // before the reply is changed.
        assertTrue(waitUntil(() -> wishes.findViewById(R.id.rl_wish).getVisibility() == View.GONE));
        // The reply is changed before the add, so the reload that follows returns the new wish.
        answer("/supor-food-oss/bossTUserWish/page", "{\"code\":0,\"data\":{\"list\":[{\"wishId\":\"w1\",\"wishName\":\"糖醋排骨\",\"tastes\":\"1\"}]}}");
        wishes.findViewById(R.id.ll_empty_add_wish).performClick();
        ShadowActivity.IntentForResult add = shadowOf(wishes).getNextStartedActivityForResult();
        // Hands a result back as if the add screen had finished, which makes the list reload; the
        // new wish and the add row must then both show.
        shadowOf(wishes).receiveResult(add.intent, 1, new Intent());
        assertTrue(shows(wishes, "糖醋排骨"));
        assertTrue(shows(wishes, "许个心愿"));
    }

    @Test
    public void aHealthPotWishShowsTheHealthPotPicture() {
        signIn();
        // A wish with modelId A003 must carry the health pot picture, checked by the resource the
        // drawable was created from.
        answer("/supor-food-oss/bossTUserWish/page", "{\"code\":0,\"data\":{\"list\":[{\"wishId\":\"w1\",\"wishName\":\"红枣茶\",\"tastes\":\"1\",\"modelId\":\"A003\"}]}}");
        WishActivity wishes = open(WishActivity.class);
        ((ByRecyclerView) wishes.findViewById(R.id.rcv_wish)).setRefreshing(true);
        assertTrue(waitUntil(() -> shows(wishes, "红枣茶")));
        ImageView picture = wishes.findViewById(R.id.iv_device);
        assertEquals(R.mipmap.ic_device_health_pot, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aWishListThatFailsToRefreshStopsSpinning() {
        signIn();
        // No reply is given for the wish page, so the refresh fails, and the spinner must still
        // stop.
        ByRecyclerView list = open(WishActivity.class).findViewById(R.id.rcv_wish);
        list.setRefreshing(true);
        assertTrue(waitUntil(() -> !list.isRefreshing()));
    }

    @Test
    public void aWishPageThatFailedToLoadIsAskedForAgain() {
        signIn();
        // Same rule as the idea list: after a failed load, a second call must ask for page=2
        // again.
        WishViewModel wishes = new WishViewModel(app());
        wishes.getWishList(true);
        waitUntil(() -> wishes.getWishListData().getValue() != null);
        wishes.getWishList(true);
        assertTrue(waitUntil(() -> count("/supor-food-oss/bossTUserWish/page?page=2") == 2));
    }

    @Test
    public void aWechatServiceTheServerWouldNotCloseSaysSo() {
        signIn();
        // The status data yes lets the close button be used; code 500 on the update makes closing
        // fail with a toast.
        answer("/iot/app/v1/user/wechat/status/get", "{\"code\":0,\"data\":\"yes\"}");
        answer("/iot/app/v1/user/wechat/status/update", "{\"code\":500,\"msg\":\"服务繁忙\",\"data\":null}");
        WeChatActivity wechat = open(WeChatActivity.class);
        wechat.findViewById(R.id.btn_close).performClick();
        assertTrue(toast().startsWith("关闭微信服务失败"));
    }

    @Test
    public void aRecipeCreatorStatusThatFailsToLoadSaysSo() {
        signIn();
        // No reply is given for the creator status, so opening the screen must end in the
        // load-failure toast.
        open(RecipeCreateActivity.class);
        assertTrue(toast().startsWith("获取食谱创作申请数据失败"));
    }
}
