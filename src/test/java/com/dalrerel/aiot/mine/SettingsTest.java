/*
 * Opens settings screens and checks what each shows and sends: the about page's version and update
 * mark, the release-note list, the privacy settings page, logout, and the debug screen reached by
 * seven logo taps, which changes the server host. fromSettings returns the screen a settings row
 * starts. The host test restores the host property, the default host and the current server
 * afterwards, so later tests use the usual server.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.constact.AppGlobalHost;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.mine.ui.activity.DebugSettingActivity;
import com.dalrerel.aiot.mine.ui.setting.AboutActivity;
import com.dalrerel.aiot.mine.ui.setting.FunctionIntroductionActivity;
import com.dalrerel.aiot.mine.ui.setting.FunversionCommentActivity;
import com.dalrerel.aiot.mine.ui.setting.PrivacySetActivity;
import com.dalrerel.aiot.mine.ui.setting.SettingActivity;

import org.junit.Test;

/** Settings: about, release notes, the privacy settings page, logout, and the debug screen's server switch. */
public class SettingsTest extends MineTestBase {

    /** The screen a row of the settings page opens. */
    static Activity fromSettings(int rowId) {
        // Builds settings fresh, clicks the row, and opens whatever intent that click started.
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(rowId).performClick();
        return open(next(settings));
    }

    @Test
    public void aboutShowsTheVersionAndThatAnUpdateIsOut() throws Exception {
        acceptPrivacy();
        answer("/iot/app/v1/version/check", "{\"code\":0,\"data\":{\"appIsUpdate\":true}}");
        Activity about = fromSettings(R.id.rl_about);
        assertTrue(about instanceof AboutActivity);
        String version = app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName;
        assertTrue(shows(about, "V" + version));
        // The update mark shows once the check answers appIsUpdate true.
        assertTrue(waitUntil(() -> about.findViewById(R.id.view_remind).getVisibility() == View.VISIBLE));
        // the check names the version by its first three numbers
        assertTrue(version.startsWith(request("/iot/app/v1/version/check").getRequestUrl().queryParameter("appVersion") + "."));
    }

    @Test
    public void theReleaseNotesListTheVersionsAndOneOpensItsNote() {
        acceptPrivacy();
        answer("/iot/app/v1/version/page", "{\"code\":0,\"data\":{\"total\":1,\"allpages\":1,\"list\":["
                + "{\"appVersion\":\"3.4.3\",\"createDate\":\"2026-11-20\",\"versionComment\":\"新增烹饪记录搜索\"}]}}");
        Activity about = fromSettings(R.id.rl_about);
        about.findViewById(R.id.rl_function_introduction).performClick();
        Activity notes = open(next(about));
        assertTrue(notes instanceof FunctionIntroductionActivity);
        // The row title wraps the reply's appVersion 3.4.3 in fixed text; its note screen shows
        // versionComment.
        row(notes, notes.findViewById(R.id.rcv_apps_all), "AIoT3.4.3主要更新").performClick();
        Intent one = next(notes);
        assertEquals(FunversionCommentActivity.class.getName(), one.getComponent().getClassName());
        assertTrue(shows(open(one), "新增烹饪记录搜索"));
    }

    @Test
    public void thePrivacySettingsPageOpensFromSettingsAndCloses() {
        acceptPrivacy();
        Activity privacy = fromSettings(R.id.rl_privacy_set);
        assertTrue(privacy instanceof PrivacySetActivity);
        privacy.findViewById(R.id.toolbar).findViewById(R.id.iv_left).performClick();
        // The toolbar's left arrow finishes the page.
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void logoutTellsTheServerAndForgetsTheUser() {
        signIn();
        answer("/iot/app/v1/user/logout", OK);
        SettingActivity settings = open(SettingActivity.class);
        // The logout button bar is shown for a signed-in user.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_btn).getVisibility());
        settings.findViewById(R.id.cv_logout).performClick();
        tapDialog("确定");
        assertTrue(request("/iot/app/v1/user/logout") != null);
        assertEquals("退出登录成功", toast());
        // Logout clears the login flag and the stored token, and closes settings.
        assertFalse(AppAgent.isLogin());
        assertEquals("", BaseSharedPreferences.getString(app(), "Authorization"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void sevenTapsOnTheLogoOpenTheDebugScreenWhichSwitchesTheHost() {
        acceptPrivacy();
        Activity about = fromSettings(R.id.rl_about);
        for (int i = 0; i < 7; i++) about.findViewById(R.id.iv_logo).performClick();
        Intent debugIntent = next(about);
        assertEquals(DebugSettingActivity.class.getName(), debugIntent.getComponent().getClassName());

        Activity debug = open(debugIntent);
        // Picks the test server and types a host without a trailing slash.
        debug.findViewById(R.id.rb_test).performClick();
        ((EditText) debug.findViewById(R.id.ed_ip)).setText("http://10.0.0.5:8080");
        debug.findViewById(R.id.btn_save).performClick();
        // The host property is saved here and restored in finally; it is cleared before reading
        // the host, so getHost answers from what the save stored.
        String override = System.getProperty(AppGlobalHost.HOST_PROPERTY);
        try {
            assertEquals("正在切换环境，App将在3s后重启", toast());
            System.clearProperty(AppGlobalHost.HOST_PROPERTY);
            // The saved host gains a trailing slash, and the server choice is stored as 2.
            assertEquals("http://10.0.0.5:8080/", AppGlobalHost.getHost());
            assertEquals(2, BaseSharedPreferences.getInt(app(), "server"));
        } finally {
            System.setProperty(AppGlobalHost.HOST_PROPERTY, override);
            // Resets host and server index so the following tests talk to the default host.
            AppGlobalHost.setHost(AppGlobalHost.DEFAULT_HOST);
            AppAgent.currentServer = 0;
        }
    }
}
