/*
 * Drives the login screens in Robolectric against replies registered per request path, then checks
 * both the request bodies sent and what the app keeps afterwards. Replies are registered before a
 * screen opens, so any request the screen makes finds its reply. For a screen started for a
 * result, the test takes the started intent, runs the child activity itself and passes its result
 * back with receiveResult. Login state is read through AppAgent and the Authorization and
 * user_info keys in BaseSharedPreferences.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.mine.ui.login.CountryCodeActivity;
import com.dalrerel.aiot.mine.ui.login.DialogLoginActivity;
import com.dalrerel.aiot.mine.ui.login.LoginActivity;
import com.dalrerel.aiot.mine.ui.mine.DialogMineAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** SMS-code login (full page and dialog), the country code list and completing the profile after a first login. */
public class LoginTest extends MineTestBase {

    /**
     * Reply registered for a successful code send: code 0, with data given as the quoted string
     * "null" rather than a JSON null.
     */
    private static final String SENT = "{\"code\":0,\"data\":\"null\"}";

    /**
     * Types into both login fields. The dialog login uses the same et_mobile and et_captcha ids as
     * the full page, so one helper serves either activity.
     */
    private static void fill(android.app.Activity a, String mobile, String captcha) {
        ((EditText) a.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) a.findViewById(R.id.et_captcha)).setText(captcha);
    }

    @Test
    public void smsLoginSendsTheCodeThenLogsInAndKeepsTheUser() {
        acceptPrivacy();
        answer("/iot/app/v1/user/sendSmsCode", SENT);
        // The passwd in this reply is the value later expected under the Authorization key, and
        // its nickName must turn up in the stored user_info.
        answer("/iot/app/v1/user/login", "{\"code\":0,\"data\":{\"userId\":\"9\",\"nickName\":\"阿苏\",\"sex\":1,\"passwd\":\"tk9\"}}");
        LoginActivity login = open(route("/ft_mine/LoginActivity", null));
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800138000");
        // Only the number is filled when the code is requested, so the send-code request must go
        // out with an empty captcha field.
        login.findViewById(R.id.tv_send_captcha).performClick();
        assertTrue(body("/iot/app/v1/user/sendSmsCode").contains("\"mobile\":\"13800138000\""));
        assertEquals("验证码已发送", toast());

        ((EditText) login.findViewById(R.id.et_captcha)).setText("1234");
        // Ticks the agreement. Without it, MineRulesTest shows the next-step tap only raises a
        // toast.
        login.findViewById(R.id.cl_privacy).performClick();
        login.findViewById(R.id.btn_next_step).performClick();
        String body = body("/iot/app/v1/user/login");
        // The areaCode +86 is never typed here. It is expected as the default code when no country
        // was picked from the list.
        assertTrue(body, body.contains("\"captcha\":\"1234\"") && body.contains("\"mobile\":\"13800138000\"") && body.contains("\"areaCode\":\"+86\""));
        // Login completes asynchronously, so the test polls until both the login flag and the
        // stored token are set instead of asserting straight after the click.
        assertTrue(waitUntil(() -> AppAgent.isLogin() && "tk9".equals(BaseSharedPreferences.getString(app(), "Authorization"))));
        assertTrue(BaseSharedPreferences.getString(app(), "user_info").contains("阿苏"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void anEmptyPhoneNumberIsRefused() {
        acceptPrivacy();
        LoginActivity login = open(route("/ft_mine/LoginActivity", null));
        // With no number typed, the send tap must be refused with a toast before any request, and
        // next step stays disabled because the form is incomplete.
        login.findViewById(R.id.tv_send_captcha).performClick();
        assertEquals("请输入正确的手机号", toast());
        assertFalse(login.findViewById(R.id.btn_next_step).isEnabled());
        assertTrue(noRequest("/iot/app/v1/user/sendSmsCode"));
    }

    @Test
    public void theCountryCodePickedFromTheListIsUsedForTheNumber() {
        acceptPrivacy();
        LoginActivity login = open(route("/ft_mine/LoginActivity", null));
        login.findViewById(R.id.tv_code).performClick();
        // The started IntentForResult is kept so that receiveResult below is matched to this same
        // request.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        CountryCodeActivity codes = open(started.intent);
        ((EditText) codes.findViewById(R.id.edt_search)).setText("香港");
        row(codes, codes.findViewById(R.id.rv_fuzzy_search), "中国香港").performClick();
        // The list is expected to answer with result code 263 and the dialing code in the "code"
        // extra. The login page must accept that same result code.
        assertEquals(263, shadowOf(codes).getResultCode());
        Intent result = shadowOf(codes).getResultIntent();
        assertEquals("+852", result.getStringExtra("code"));

        shadowOf(login).receiveResult(started.intent, 263, result);
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void theLastCountryOfTheListCanBeFound() {
        acceptPrivacy();
        CountryCodeActivity codes = open(CountryCodeActivity.class);
        ((EditText) codes.findViewById(R.id.edt_search)).setText("意大利");
        // Only the lookup is checked, with no click. The test passes once a row with this label
        // can be found among the search results.
        row(codes, codes.findViewById(R.id.rv_fuzzy_search), "意大利");
    }

    @Test
    public void aFirstLoginInTheDialogAsksForTheProfileAndSavesIt() {
        acceptPrivacy();
        // With this reply (sex 0), a dialog login is expected to start the profile dialog next
        // instead of only closing.
        answer("/iot/app/v1/user/login", "{\"code\":0,\"data\":{\"userId\":\"9\",\"nickName\":\"苏泊尔会员\",\"sex\":0,\"passwd\":\"tk9\"}}");
        // Age choices come from the chronology dictionary. The label picked later, 90后, must be
        // sent as its dictValue 1990.
        answer("/iot/app/v1/dict/list?dictType=chronology", "{\"code\":0,\"data\":[{\"dictLabel\":\"80后\",\"dictValue\":\"1980\"},{\"dictLabel\":\"90后\",\"dictValue\":\"1990\"}]}");
        answer("/iot/app/v1/dict/list?dictType=default_face_image", "{\"code\":0,\"data\":[]}");
        answer("/iot/app/v1/user/update", OK);
        answer("/iot/app/v1/user/detail", "{\"code\":0,\"data\":{\"userId\":\"9\",\"nickName\":\"小满\",\"sex\":2,\"chronology\":\"1990\"}}");
        DialogLoginActivity login = open(route("/ft_mine/DialogLoginActivity", null));
        fill(login, "13800138000", "1234");
        login.findViewById(R.id.cl_privacy).performClick();
        login.findViewById(R.id.btn_next_step).performClick();
        assertTrue(waitUntil(AppAgent::isLogin));
        // next returns the next intent the login dialog started, which must name
        // DialogMineAccountActivity.
        Intent next = next(login);
        assertNotNull(next);
        assertEquals(DialogMineAccountActivity.class.getName(), next.getComponent().getClassName());

        DialogMineAccountActivity profile = open(next);
        ((EditText) profile.findViewById(R.id.et_nick_name)).setText("小满");
        // Choosing female is expected to reach the server as gender "2", under the field name
        // gender, whereas the login reply used sex.
        profile.findViewById(R.id.rl_female).performClick();
        RecyclerView ages = profile.findViewById(R.id.rcv_age);
        row(profile, ages, "90后").performClick();
        profile.findViewById(R.id.btn_save).performClick();
        String body = body("/iot/app/v1/user/update");
        // Nickname, gender and chronology must all be in one update body. The toast and finishing
        // are only asserted after the save click.
        assertTrue(body, body.contains("\"nickName\":\"小满\"") && body.contains("\"gender\":\"2\"") && body.contains("\"chronology\":\"1990\""));
        assertEquals("个人信息保存成功", toast());
        assertTrue(profile.isFinishing());
    }
}
