/*
 * Drives the skin-analysis flow under Robolectric, with every test starting signed in and firing
 * the web page's start-app event of type 2. Shared preference flags and the cached user's sex
 * decide where that event lands: with no flags set, the principle screen opens. With the principle
 * flag cleared and a sex set, the tutorial opens. With the tutorial and consent flags also set,
 * the camera opens. The shoot helper feeds a hand-built picture result into the camera view's own
 * listeners to reach the preview, and the upload tests check each request the preview sends to the
 * mock server and the empty-result screen it falls back to.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisCameraActivity;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisEmptyActivity;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisPrincipleActivity;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisTutorialActivity;
import com.dalrerel.aiot.home.view.SkinAnalysisPrincipleDialog;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;

/** Skin analysis: the principle and sex choice of the first use, the tutorial's consent, the camera, its shot's preview and upload, no result. */
public class SkinTest extends HomeTestBase {

    /**
     * Runs before each test, so every flow begins signed in; returningUser writes onto the
     * existing GlobalDataCache.userInfo rather than creating one.
     */
    @Before
    public void setUp() {
        signIn();
    }

    /** The web page's "skin test" action. */
    private static void startSkinTest() {
        // Type 2 with empty attrs is the event that starts the skin test; the tests rely on it
        // opening whichever skin screen the stored flags and sex select.
        SuporPresenter.getInstance().sendStartAppPage(JSONObject.parseObject("{\"type\":2,\"attrs\":{}}"));
    }

    @Test
    public void firstUseExplainsThePrincipleAndSavesTheChosenSex() {
        // The chosen sex is saved through this endpoint before the tutorial opens, so its reply is
        // set up before the flow starts.
        answer("/iot/app/v1/user/update", "{\"code\":0}");
        startSkinTest();
        SkinAnalysisPrincipleActivity principle = next(SkinAnalysisPrincipleActivity.class);
        assertTrue(shows(principle, "拍照"));
        // The first tap on next step only reveals the sex choice on the same screen; the tutorial
        // starts only after a sex is picked and next is tapped again.
        click(principle.findViewById(R.id.tv_next_step));
        assertEquals(View.VISIBLE, principle.findViewById(R.id.ll_sex_select).getVisibility());
        click(principle.findViewById(R.id.fl_male));
        click(principle.findViewById(R.id.tv_next_step));
        // Picking the male option sends gender 1 in the update body, and the same value is in the
        // cached user info once the tutorial has opened.
        assertEquals(1, JSONObject.parseObject(sent("POST", "/iot/app/v1/user/update").getBody().readUtf8()).getIntValue("gender"));
        next(SkinAnalysisTutorialActivity.class);
        assertEquals(1, GlobalDataCache.userInfo.getSex());
    }

    /** A user who has seen the principle and chosen a sex. */
    private static void returningUser() {
        // Clearing this first-use flag together with a non-zero sex skips the principle screen, so
        // the skin test opens the tutorial instead.
        BaseSharedPreferences.setBoolean(app(), "principleUseFirst", false);
        GlobalDataCache.userInfo.setSex(2);
    }

    @Test
    public void tutorialOpensTheCameraOnlyOnceThePrivacyTermsAreAccepted() {
        returningUser();
        startSkinTest();
        SkinAnalysisTutorialActivity tutorial = next(SkinAnalysisTutorialActivity.class);
        // With the agree box unchecked, the start tap only shows the privacy tips and starts
        // nothing, which the null next-started activity confirms.
        tutorial.findViewById(R.id.tv_start_analysis).performClick();
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.sl_privacy_tips).getVisibility());
        assertNull(shadowOf(app()).getNextStartedActivity());
        ((CheckBox) tutorial.findViewById(R.id.cb_agree)).setChecked(true);
        tutorial.findViewById(R.id.tv_start_analysis).performClick();
        next(SkinAnalysisCameraActivity.class);
    }

    /** A user who has also seen the tutorial and accepted its terms: the skin test opens the camera. */
    private static SkinAnalysisCameraActivity openCamera() {
        returningUser();
        // Both the tutorial flag and the consent flag are set here so that the skin test goes
        // straight to the camera.
        BaseSharedPreferences.setBoolean(app(), "tutorialUseFirst", false);
        BaseSharedPreferences.setBoolean(app(), "skinAnalysisOpen", true);
        startSkinTest();
        return next(SkinAnalysisCameraActivity.class);
    }

    @Test
    public void cameraAsksForTheCameraAndExplainsThePrinciple() {
        SkinAnalysisCameraActivity camera = openCamera();
        // No permission is granted in this test, so a dialog with the continue text shows first;
        // tapping the decline text dismisses it before the principle link is tried.
        assertTrue(dialogShows("继续"));
        tap(camera, "暂不");
        camera.findViewById(R.id.tv_principle).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SkinAnalysisPrincipleDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The camera takes a picture of the user's face (it hands the shot to the screen's camera listener). */
    @SuppressWarnings("unchecked")
    private static SkinAnalysisPreviewActivity shoot() throws Exception {
        // Camera and storage access are granted before openCamera, so the screen starts with them
        // in place.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SkinAnalysisCameraActivity camera = openCamera();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to JPEG gives real image bytes that the preview can decode
        // and save.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // PictureResult and its Stub have non-public constructors, so reflection builds a
        // front-facing JPEG snapshot result by hand.
        Constructor<PictureResult.Stub> stubOf = PictureResult.Stub.class.getDeclaredConstructor();
        stubOf.setAccessible(true);
        PictureResult.Stub shot = stubOf.newInstance();
        shot.isSnapshot = true;
        shot.size = new Size(8, 8);
        shot.facing = Facing.FRONT;
        shot.format = PictureFormat.JPEG;
        shot.data = jpeg.toByteArray();
        Constructor<PictureResult> resultOf = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        resultOf.setAccessible(true);
        PictureResult result = resultOf.newInstance(shot);
        // mListeners is CameraView's private list of registered listeners; calling each
        // onPictureTaken stands in for the user pressing the shutter, with no camera hardware
        // involved.
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        for (CameraListener l : (List<CameraListener>) listeners.get(camera.findViewById(R.id.camera))) {
            l.onPictureTaken(result);
        }
        // The screen's listener passes the shot on to the preview screen, which is returned here.
        return next(SkinAnalysisPreviewActivity.class);
    }

    @Test
    public void theShotIsUploadedForAnalysisAndNoResultOffersANewShot() throws Exception {
        // The phone's album (Robolectric has no media store): the first picture saved to it lands here, and is read back from it.
        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // Writes to the saved image's URI collect in this buffer, and the input supplier replays
        // whatever was written, so the preview reads back the very bytes it saved.
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        shadowOf(app().getContentResolver()).registerOutputStream(saved, album);
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(saved, () -> new ByteArrayInputStream(album.toByteArray()));
        // The voucher reply names face.png, so the upload goes as a PUT to /vod/face.png, and its
        // URL is what the analysis request must carry.
        answer("/iot/app/v1/file/image/upload/voucher/multiple", "{\"code\":0,\"data\":[" + voucher("face.png", "https://img.example/face.png") + "]}");
        answer("/vod/", "");
        // An empty data field is the no-result answer that sends the flow to the empty screen.
        answer("/iot/app/v1/skin/analysis", "{\"code\":0,\"data\":\"\"}");
        SkinAnalysisPreviewActivity preview = shoot();
        // The image appears asynchronously, so the test waits for a drawable before starting the
        // analysis.
        assertTrue(await(() -> ((ImageView) preview.findViewById(R.id.image)).getDrawable() != null));
        click(preview.findViewById(R.id.tv_start_analysis));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.tv_analysing).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.ll_bottom).getVisibility());
        // num=1 asks for a single voucher, one for the one picture.
        assertTrue(sent("GET", "/iot/app/v1/file/image/upload/voucher/multiple").getPath().contains("num=1"));
        assertTrue(album.size() > 0);
        // The PUT body size equals the album's byte count, so the upload carries exactly the saved
        // picture.
        assertEquals(album.size(), sent("PUT", "/vod/face.png").getBodySize());
        assertEquals("https://img.example/face.png", JSONObject.parseObject(sent("POST", "/iot/app/v1/skin/analysis").getBody().readUtf8()).getString("skinImage"));
        SkinAnalysisEmptyActivity empty = next(SkinAnalysisEmptyActivity.class);
        click(empty.findViewById(R.id.tv_restart_analysis));
        back(preview, empty);
        // After the restart tap and going back, the preview itself is expected to be finishing.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aFailedUploadOffersANewShot() throws Exception {
        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // Only the output stream is registered, since this upload fails at the voucher request.
        shadowOf(app().getContentResolver()).registerOutputStream(saved, new ByteArrayOutputStream());
        // A 500 on the voucher request is the failure; no PUT or analysis reply is set up.
        respond("/iot/app/v1/file/image/upload/voucher/multiple", new MockResponse().setResponseCode(500));
        SkinAnalysisPreviewActivity preview = shoot();
        assertTrue(await(() -> ((ImageView) preview.findViewById(R.id.image)).getDrawable() != null));
        click(preview.findViewById(R.id.tv_start_analysis));
        sent("GET", "/iot/app/v1/file/image/upload/voucher/multiple");
        // A failed upload leads to the same empty screen as a no-result answer.
        next(SkinAnalysisEmptyActivity.class);
    }
}
