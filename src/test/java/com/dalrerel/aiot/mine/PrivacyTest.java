/*
 * Drives the privacy and security screens reached from settings: agreement pages and their version
 * history, the one-tap-login agreements, account deletion by SMS code, the community permission
 * switch, and the mail export of personal information. Screens are opened with open(next(...)) or
 * by route, and server replies are primed per path. Each test then checks the intent extras, the
 * shown texts, or the bodies and query parameters of the recorded requests.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.GsonUtil;
import com.android.baseconfig.common.views.SlideButton;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.UserInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.WebActivity;
import com.dalrerel.aiot.common.ui.activity.WebToPDFDownloadActivity;
import com.dalrerel.aiot.mine.ui.setting.LogoffAccountActivity;
import com.dalrerel.aiot.mine.ui.setting.LogoffAccountConfirmActivity;
import com.dalrerel.aiot.mine.ui.setting.OneKeyLoginActivity;
import com.dalrerel.aiot.mine.ui.setting.PrivacySafeServiceActivity;
import com.dalrerel.aiot.mine.ui.setting.SystemPermissionActivity;
import com.dalrerel.aiot.mine.ui.setting.UserInfoDetailExportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Privacy and security: agreements and their history, one-tap-login agreements, account deletion, system permissions, personal information and its export. */
public class PrivacyTest extends MineTestBase {

    /** Signed in as a user whose details the server holds. */
    private static void signInWithDetails() {
        // signIn writes the short user to preferences; only the in-memory cache gets the mobile,
        // sign and other details below, which the deletion and export screens then show.
        signIn();
        GlobalDataCache.userInfo = GsonUtil.getInstance().toObject("{\"userId\":\"7\",\"nickName\":\"小苏\",\"sex\":1,\"passwd\":\"tok\","
                + "\"mobile\":\"13800138000\",\"genderName\":\"男\",\"chronologyName\":\"80后\",\"userSign\":\"爱做饭\"}", UserInfo.class);
    }

    @Test
    public void theAgreementsOpenWithTheirHistoryLink() {
        signIn();
        Activity privacy = SettingsTest.fromSettings(R.id.rl_privacy_service);
        assertTrue(privacy instanceof PrivacySafeServiceActivity);
        // The privacy row opens the PDF download web page on the notice URL with showHistory=true
        // and names the agreement type in an extra.
        privacy.findViewById(R.id.rl_privacy).performClick();
        Intent page = next(privacy);
        assertEquals(WebToPDFDownloadActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("iot/app/v1/notice/USERPRIVACYAGREE?showHistory=true"));
        assertEquals("USERPRIVACYAGREE", page.getStringExtra("agreementType"));
    }

    @Test
    public void theAgreementHistoryListsTheVersionsTheServerSent() {
        acceptPrivacy();
        answer("/iot/app/v1/agreement/version/page", "{\"code\":0,\"data\":{\"total\":2,\"allpages\":1,\"list\":["
                + "{\"id\":\"v2\",\"agreementVersion\":\"隐私政策V2.0\"},{\"id\":\"v1\",\"agreementVersion\":\"隐私政策V1.0\"}]}}");
        Bundle extras = new Bundle();
        extras.putString("agreementType", "USERPRIVACYAGREE");
        // Routes to the history screen with the agreement type, which its list request sends as a
        // query parameter.
        Activity history = open(route("/ft_mine/PrivacyHistoryActivity", extras));
        assertTrue(shows(history, "隐私政策V1.0"));
        assertEquals("USERPRIVACYAGREE", request("/iot/app/v1/agreement/version/page").getRequestUrl().queryParameter("agreementType"));
        // row scrolls and lays out the list until a row shows the text; tapping v2 opens the
        // notice for that version id, with its name as title.
        row(history, history.findViewById(R.id.rcv_history), "隐私政策V2.0").performClick();
        Intent version = next(history);
        assertTrue(version.getStringExtra("url").endsWith("iot/app/v1/notice/versionId/v2"));
        assertEquals("隐私政策V2.0", version.getStringExtra("title"));
    }

    @Test
    public void theOneTapLoginAgreementsOpenTheCarriersPages() {
        acceptPrivacy();
        Activity privacy = SettingsTest.fromSettings(R.id.rl_privacy_service);
        privacy.findViewById(R.id.rl_one_key_login).performClick();
        Activity oneKey = open(next(privacy));
        assertTrue(oneKey instanceof OneKeyLoginActivity);
        // The first carrier's row opens the plain web activity on that carrier's fixed contract
        // page.
        oneKey.findViewById(R.id.rl_one_key_login_cmcc).performClick();
        Intent page = next(oneKey);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://wap.cmpassport.com/resources/html/contract.html", page.getStringExtra("url"));
    }

    @Test
    public void deletingTheAccountSendsTheCodeAndTheDeletion() {
        signInWithDetails();
        // The SMS reply's data is the string null, and the screen still reports the code as sent.
        answer("/iot/app/v2/user/sendSmsCode", "{\"code\":0,\"data\":\"null\"}");
        answer("/iot/app/v2/user/logOff", OK);
        Activity privacy = SettingsTest.fromSettings(R.id.rl_privacy_service);
        privacy.findViewById(R.id.cv_logoff).performClick();
        Activity intro = open(next(privacy));
        assertTrue(intro instanceof LogoffAccountActivity);
        intro.findViewById(R.id.btn_apply_logoff).performClick();
        Activity confirm = open(next(intro));
        assertTrue(confirm instanceof LogoffAccountConfirmActivity);
        // The prompt names the last four digits of the cached mobile that signInWithDetails set.
        assertTrue(shows(confirm, "验证码将发送至尾号8000的手机"));
        confirm.findViewById(R.id.tv_send_captcha).performClick();
        assertTrue(request("/iot/app/v2/user/sendSmsCode") != null);
        assertEquals("验证码已发送", toast());
        ((EditText) confirm.findViewById(R.id.et_captcha)).setText("5678");
        confirm.findViewById(R.id.btn_next_step).performClick();
        // The deletion goes out only after the confirm dialog, with the typed code in the body;
        // afterwards the app is logged out and user_info is emptied.
        tapDialog("确认注销");
        assertTrue(body("/iot/app/v2/user/logOff").contains("\"captcha\":\"5678\""));
        assertTrue(waitUntil(() -> !AppAgent.isLogin()));
        assertEquals("", BaseSharedPreferences.getString(app(), "user_info"));
    }

    @Test
    public void theSystemPermissionsShowTheCommunitySettingAndSendItsChange() {
        signIn();
        answer("/iot/app/v1/community/user/get", "{\"code\":0,\"data\":{\"status\":true}}");
        answer("/iot/app/v1/community/user/update", OK);
        Activity permissions = SettingsTest.fromSettings(R.id.rl_system_permission);
        assertTrue(permissions instanceof SystemPermissionActivity);
        assertTrue(shows(permissions, "相机"));
        // Runs the main-thread clock on 500 ms so delayed work comes due before the community
        // setting request is checked.
        later(500);
        assertTrue(request("/iot/app/v1/community/user/get") != null);
        RecyclerView list = permissions.findViewById(R.id.brv_permissions);
        // The setting the server holds (on) is shown before the user switches it.
        assertTrue(waitUntil(() -> ((SlideButton) row(permissions, list, "社区动态").findViewById(R.id.sb_check)).isOpen()));
        // Tapping the row flips the switch from on, and the update body carries status false.
        row(permissions, list, "社区动态").performClick();
        assertTrue(body("/iot/app/v1/community/user/update").contains("\"status\":false"));
    }

    @Test
    public void personalInformationIsShownAndExportedByMail() {
        signInWithDetails();
        answer("/iot/app/v1/user/sendMail", OK);
        Activity info = SettingsTest.fromSettings(R.id.rl_user_info);
        info.findViewById(R.id.rl_export).performClick();
        Activity export = open(next(info));
        assertTrue(export instanceof UserInfoDetailExportActivity);
        assertTrue(shows(export, "小苏"));
        assertTrue(shows(export, "13800138000"));
        assertTrue(shows(export, "爱做饭"));
        export.findViewById(R.id.btn_next_step).performClick();
        // Kept because the same dialog steps through mail entry, confirmation and the submitted
        // title, while tapDialog acts on whichever dialog was shown last.
        Dialog email = ShadowDialog.getLatestDialog();
        ((EditText) email.findViewById(R.id.et_email)).setText("susan@example.com");
        tapDialog("下一步");
        tapDialog("确定导出");
        // The address travels as the mailAddress query parameter.
        assertEquals("susan@example.com", request("/iot/app/v1/user/sendMail").getRequestUrl().queryParameter("mailAddress"));
        assertTrue(waitUntil(() -> "已提交".contentEquals(((TextView) email.findViewById(R.id.dialog_title)).getText())));
    }
}
