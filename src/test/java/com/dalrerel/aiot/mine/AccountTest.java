/*
 * Tests profile editing on the account page, the mini dialog and the avatar crop page against
 * stubbed profile replies. Each test edits fields, taps save, and checks the JSON body sent to the
 * update endpoint, then that the screen finishes. The avatar tests play the system picker and
 * cropper through Robolectric shadow activity results. A pick result carrying a content URI makes
 * the page start a crop intent, and the test backs that intent's EXTRA_OUTPUT with three bytes.
 * The upload of those bytes to /vod/ is then checked by its size. pickAndCrop holds the pick steps
 * the later tests share.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.mine.ui.mine.MineAccountActivity;
import com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity;
import com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity;
import com.dalrerel.aiot.mine.ui.mine.PhotoCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

/** Editing the account: the account page, the mini dialog and the avatar crop page. */
public class AccountTest extends MineTestBase {

    /**
     * The chronology dict's dictValue is what is sent as chronology; picking the row labelled 80后
     * sends 1980. The default face list is left empty here, and tests that need faces stub it
     * again.
     */
    private static void answerProfile() {
        answer("/iot/app/v1/dict/list?dictType=chronology", "{\"code\":0,\"data\":[{\"dictLabel\":\"80后\",\"dictValue\":\"1980\"},{\"dictLabel\":\"90后\",\"dictValue\":\"1990\"}]}");
        answer("/iot/app/v1/dict/list?dictType=default_face_image", "{\"code\":0,\"data\":[]}");
        answer("/iot/app/v1/user/update", OK);
        answer("/iot/app/v1/user/detail", "{\"code\":0,\"data\":{\"userId\":\"7\",\"nickName\":\"苏大厨\",\"sex\":1,\"chronology\":\"1980\"}}");
    }

    @Test
    public void theAccountPageSavesTheNewNicknameAndAge() {
        signIn();
        answerProfile();
        // The nickname field starts with a value different from the one typed next, so the body
        // can only contain the typed name if the edit reached it.
        MineAccountNewActivity account = open(MineAccountNewActivity.class);
        assertEquals("小苏", ((EditText) account.findViewById(R.id.et_nick_name)).getText().toString());
        ((EditText) account.findViewById(R.id.et_nick_name)).setText("苏大厨");
        // row finds the rcv_age item by its label text; clicking it picks that age.
        row(account, account.findViewById(R.id.rcv_age), "80后").performClick();
        account.findViewById(R.id.btn_save).performClick();
        String body = body("/iot/app/v1/user/update");
        // The body is matched with contains on the raw JSON, so key order doesn't matter, but
        // exact spacing and quoting do; gender goes out as the string "1", though the detail reply
        // carries sex as a number.
        assertTrue(body, body.contains("\"nickName\":\"苏大厨\"") && body.contains("\"chronology\":\"1980\"") && body.contains("\"gender\":\"1\""));
        assertEquals("个人信息保存成功", toast());
        assertTrue(account.isFinishing());
    }

    @Test
    public void theMiniDialogSavesTheNewNickname() {
        signIn();
        answerProfile();
        // Opened through its router path, with no extras.
        MiniDialogMineAccountActivity dialog = open(route("/ft_mine/MiniDialogMineAccountActivity", null));
        ((EditText) dialog.findViewById(R.id.et_nick_name)).setText("苏大厨");
        dialog.findViewById(R.id.btn_save).performClick();
        assertTrue(body("/iot/app/v1/user/update").contains("\"nickName\":\"苏大厨\""));
        assertEquals("个人信息保存成功", toast());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void thePhotoPickedAndCroppedIsUploadedAndThePageCloses() {
        signIn();
        // Both permissions are granted up front, so the popup's camera and gallery actions proceed
        // without a prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The voucher reply names the file and its final URL; the upload itself then arrives at
        // /vod/face.jpg, which is checked below.
        answer("/iot/app/v1/file/image/upload/voucher", "{\"code\":0,\"data\":[" + voucher("face.jpg", "https://img/1.jpg") + "]}");
        answer("/vod/", "");
        Intent start = route("/ft_mine/PhotoCropActivity", null);
        // The double cast is needed because buildActivity takes a Class<Activity>; setup runs the
        // page through create, start and resume.
        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) (Class<?>) PhotoCropActivity.class, start).setup();
        controller.windowFocusChanged(true);
        Activity crop = controller.get();
        popupView(R.id.tv_photo).performClick();
        // Tapping the gallery item starts an ACTION_PICK for a result.
        ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // Returning a media content URI from the pick makes the page start the crop request read
        // next.
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        ShadowActivity.IntentForResult cropping = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", cropping.intent.getAction());
        Uri output = cropping.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the system cropper writes the cropped photo to the output it was given
        shadowOf(app().getContentResolver()).registerInputStream(output, new ByteArrayInputStream(new byte[]{1, 2, 3}));

        // The crop result carries no data, so the page reads the cropped photo from its own output
        // URI; the three bytes registered there become the upload body, hence size 3.
        shadowOf(crop).receiveResult(cropping.intent, Activity.RESULT_OK, null);
        assertEquals(3, request("/vod/face.jpg").getBodySize());
        assertTrue(waitUntil(() -> "上传成功".equals(toast())));
        // The page closes after a delay that follows the success toast; advancing the clock 2 s
        // lets it finish.
        later(2000);
        assertTrue(crop.isFinishing());
    }

    /** Picks a gallery photo from the page's shown photo popup; the crop the page then starts. */
    private static ShadowActivity.IntentForResult pickAndCrop(Activity page) {
        // Only storage is granted here, and the caller must already have tapped the head so that
        // the photo popup is showing. The crop request is returned so that the caller chooses its
        // result.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        popupView(R.id.tv_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        return shadowOf(page).getNextStartedActivityForResult();
    }

    @Test
    public void aCancelledCropLeavesTheAvatarAsItWas() {
        signIn();
        answerProfile();
        MineAccountNewActivity account = open(MineAccountNewActivity.class);
        account.findViewById(R.id.iv_head).performClick();
        ShadowActivity.IntentForResult cropping = pickAndCrop(account);
        // With the crop cancelled, nothing is uploaded, and the saved body must carry no faceImage
        // key.
        shadowOf(account).receiveResult(cropping.intent, Activity.RESULT_CANCELED, null);
        ((EditText) account.findViewById(R.id.et_nick_name)).setText("苏大厨");
        row(account, account.findViewById(R.id.rcv_age), "80后").performClick();
        account.findViewById(R.id.btn_save).performClick();
        assertFalse(body("/iot/app/v1/user/update").contains("faceImage"));
        assertTrue(waitUntil(account::isFinishing));
    }

    @Test
    public void aCroppedAvatarIsUploadedThoughNoDefaultFacesCame() {
        signIn();
        answerProfile();
        // The default face list from answerProfile stays empty, while the voucher and /vod/ upload
        // are stubbed for the cropped head.
        answer("/iot/app/v1/file/image/upload/voucher", "{\"code\":0,\"data\":[" + voucher("face.jpg", "https://img/1.jpg") + "]}");
        answer("/vod/", "");
        MiniDialogMineAccountActivity dialog = open(route("/ft_mine/MiniDialogMineAccountActivity", null));
        dialog.findViewById(R.id.iv_head).performClick();
        ShadowActivity.IntentForResult cropping = pickAndCrop(dialog);
        // The bytes must be registered at the crop's output URI before the result is delivered,
        // because the page reads them as it handles that result.
        shadowOf(app().getContentResolver()).registerInputStream(cropping.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(dialog).receiveResult(cropping.intent, Activity.RESULT_OK, null);
        ((EditText) dialog.findViewById(R.id.et_nick_name)).setText("苏大厨");
        dialog.findViewById(R.id.btn_save).performClick();
        assertTrue(body("/iot/app/v1/user/update").contains("\"faceImage\":\"https://img/1.jpg\""));
        assertTrue(waitUntil(dialog::isFinishing));
    }

    @Test
    public void theOwnHeadPickedAgainAfterADefaultOneIsSaved() {
        signIn();
        // A face image and age are set on the cached user before the page opens, so the page shows
        // the user's own head next to the defaults.
        GlobalDataCache.userInfo.setFaceImage("https://img/me.jpg");
        GlobalDataCache.userInfo.setChronology("1980");
        answerProfile();
        // Replaces answerProfile's empty default list with four faces, which fill the first four
        // head slots, leaving the fifth for the user's own head.
        answer("/iot/app/v1/dict/list?dictType=default_face_image", "{\"code\":0,\"data\":[{\"dictValue\":\"https://img/d1.jpg\"},"
                + "{\"dictValue\":\"https://img/d2.jpg\"},{\"dictValue\":\"https://img/d3.jpg\"},{\"dictValue\":\"https://img/d4.jpg\"}]}");
        MineAccountActivity account = open(MineAccountActivity.class);
        // The own-head slot starts checked once the defaults have loaded.
        assertTrue(waitUntil(() -> account.findViewById(R.id.iv_head5_check).isShown()));
        // A default face is picked and then the own head again; the save must carry the own URL,
        // not the default's.
        account.findViewById(R.id.rl_head1).performClick();
        account.findViewById(R.id.rl_head5).performClick();
        ((EditText) account.findViewById(R.id.et_name)).setText("苏大厨");
        account.findViewById(R.id.btn_save).performClick();
        assertTrue(body("/iot/app/v1/user/update").contains("\"faceImage\":\"https://img/me.jpg\""));
        assertTrue(waitUntil(account::isFinishing));
    }
}
