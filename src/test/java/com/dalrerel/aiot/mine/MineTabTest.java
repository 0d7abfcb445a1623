/*
 * Opens the main screen's mine tab with a user signed in and signed out, checking what it shows
 * and which screen each tapped entry starts.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrerel.aiot.MainActivity;
import com.dalrerel.aiot.mine.ui.favorites.MineFavoritesActivity;
import com.dalrerel.aiot.mine.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The mine tab of the main screen, signed in and signed out. */
public class MineTabTest extends MineTestBase {

    /**
     * Builds the main activity through its full lifecycle and switches to the mine tab by clicking
     * its radio button.
     */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.dalrerel.aiot.R.id.rb_mine).performClick();
        return main;
    }

    @Test
    public void mineTabShowsTheUserAndTheLastCookingTheServerSent() {
        signIn();
        // The tab draws the user and the last-cooking card from these two replies, not from the
        // cached sign-in user, whose nickname differs.
        answer("/iot/app/v1/user/detail", "{\"code\":0,\"data\":{\"userId\":\"7\",\"nickName\":\"苏小厨\",\"sex\":1,\"passwd\":\"tok\"}}");
        answer("/iot/app/v1/user/getUserOtherInfo", "{\"code\":0,\"data\":{\"deviceOpLogVo\":{\"logId\":\"l1\",\"verticalImage\":\"http://img/1.png\",\"isEval\":1}}}");
        MainActivity main = mineTab();
        assertTrue(shows(main, "苏小厨"));
        assertTrue(shows(main, "自动记录"));
        main.findViewById(R.id.fl_mine_favorite).performClick();
        assertEquals(MineFavoritesActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void signedOutTheTabAsksToLogInExceptForTheSettings() {
        // Only the privacy consent, no sign-in: favourites leads to the permission activity, named
        // as a string, while settings still opens directly.
        acceptPrivacy();
        MainActivity main = mineTab();
        assertTrue(shows(main, "未登录"));
        assertTrue(shows(main, "点击登录"));
        main.findViewById(R.id.fl_mine_favorite).performClick();
        assertEquals("com.dalrerel.aiot.common.ui.activity.SuporPermissionActivity", next(main).getComponent().getClassName());
        main.findViewById(R.id.iv_settings).performClick();
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
