/*
 * Tests the path from a page's permission request to the page's answer. An H5 bridge call opens a
 * permission screen, whose dialog explains the need before the system is asked. systemAnswers then
 * plays the user's answer back into the screen. Granting location is announced on the RxBus,
 * declining in the dialog closes the screen without a system request, and a permission already
 * held opens no screen at all.
 */
package com.dalrerel.aiot.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.android.baseconfig.base.RxBus3;
import com.dalrerel.aiot.common.ui.activity.SuporPermissionActivity;
import com.dalrerel.aiot.common.ui.activity.WiFiNeedPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Permissions a web page asks for: the explanation, the system request, and what the page is told. */
public class PermissionsTest extends CommonTestBase {

    @Before
    public void setUp() {
        start();
    }

    /** The user answers the system's permission request. */
    private static void systemAnswers(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // One result per permission asked, all granted or all denied together.
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // A grant is also recorded with the application, so later checks of the permission see it
        // as held.
        if (grant) shadowOf(app()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // The condition is never true, so this spends waitUntil's whole wait, letting work started
        // by the answer finish.
        waitUntil(() -> false);
    }

    @Test
    public void locationAskedByAPageIsRequestedAndTheGrantAnnounced() {
        List<Object> announced = new ArrayList<>();
        // Registered before the request, so the announcement is caught when it is posted.
        RxBus3.getInstance().register("tag_location_permission", (String s) -> announced.add(s));
        host();
        h5("sendRequestNeedPermission", "{\"result\":1}");
        WiFiNeedPermissionActivity screen = opened(WiFiNeedPermissionActivity.class);
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(texts(explanation.getWindow().getDecorView()).contains("位置权限使用说明"));
        // Only "继续" leads to the system request; the dialog itself asks for nothing.
        tap(explanation.getWindow().getDecorView(), "继续");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        systemAnswers(screen, true);
        // A grant is announced on tag_location_permission as "success"; after that the screen
        // finishes.
        assertEquals("[success]", announced.toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cameraDeclinedInTheExplanationClosesTheScreen() {
        host();
        h5("sendRequestPermission", "{\"type\":1}");
        SuporPermissionActivity screen = opened(SuporPermissionActivity.class);
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(texts(explanation.getWindow().getDecorView()).contains("相机权限使用说明"));
        // "暂不" dismisses without asking the system; the screen closes after a delay, so the looper
        // is advanced 500 ms before the check.
        tap(explanation.getWindow().getDecorView(), "暂不");
        assertNull(shadowOf(screen).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionsAlreadyHeldOpenNoScreen() {
        // Type 3 is paired here with READ_PHONE_STATE; with it already held, no activity is
        // started within the wait.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        host();
        h5("sendRequestPermission", "{\"type\":3}");
        assertFalse(waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null));
    }
}
