/*
 * Tests picture picking, uploading, sharing, previewing and video playing against a fake album, a
 * mock server and Robolectric shadows. The album helper serves a MediaStore cursor that the grid
 * helper's page reads. The grid tests click grid children and read the finish button's count and
 * the FeedbackImageCache singleton. The upload test pairs files with vouchers from the server and
 * checks which upload succeeds. The web tests drive pages through their JavaScript bridge or the
 * h5 helper and check the activity that opens. setUp starts the app and clears the image cache
 * before every test.
 */
package com.dalrerel.aiot.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalrerel.aiot.common.app.vod.VODUploadCallbackEx;
import com.dalrerel.aiot.common.app.vod.VODWrapper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.ui.activity.ExoPlayerActivity;
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity;
import com.dalrerel.aiot.common.ui.view.webkit.AppWebKitInterface;
import com.dalrerel.aiot.common.utils.ShareStart;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picking pictures from the album, previewing media and playing a video. */
public class MediaTest extends CommonTestBase {

    @Before
    public void setUp() {
        start();
        // The cache is a singleton reached through getInstance, so it is cleared before each test;
        // the picked-paths check expects only this test's one path.
        FeedbackImageCache.getInstance().cleanBimap();
    }

    /** The phone's album: pictures newest first, as MediaStore answers the query. */
    private static void album(String... paths) {
        // Seven columns, matching the image fields the grid reads.
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.PICASA_ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.TITLE, MediaStore.Images.Media.SIZE});
        for (int i = 0; i < paths.length; i++) {
            // Ids count up from 1 and the added date counts down from 1700000000, so the first
            // path is the newest: three paths give 1700000000, 1699999999 and 1699999998.
            images.addRow(new Object[]{i + 1, null, paths[i], 1700000000 - i, "p" + i, "p" + i, 1024});
        }
        // The cursor is registered with a Robolectric content provider on MediaStore's authority,
        // keyed by the path of the external images URI, so a query for that URI gets these rows.
        Robolectric.setupContentProvider(Provider.class, MediaStore.AUTHORITY).cursors.put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath(), images);
    }

    /**
     * num is the most pictures the grid lets the user pick, as the limit toast in the tests shows.
     */
    private static ImageGridActivity grid(int num) {
        Intent intent = new Intent(app(), ImageGridActivity.class).putExtra("num", num).putExtra("type", 0);
        ImageGridActivity page = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
        GridView grid = page.findViewById(R.id.gridview);
        // Waits for both rows and laid-out children, because the tests click child views by index
        // right after.
        waitUntil(() -> grid.getAdapter().getCount() > 0 && grid.getChildCount() > 0);
        return page;
    }

    @Test
    public void imageGridListsThePicturesAndHandsBackThePicked() {
        album("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/c.jpg");
        ImageGridActivity page = grid(8);
        GridView grid = page.findViewById(R.id.gridview);
        // One grid entry for each of the three album rows.
        assertEquals(3, grid.getAdapter().getCount());

        // Child 1 is b.jpg, the second path in the album.
        grid.getChildAt(1).findViewById(R.id.image).performClick();
        // The finish button shows the pick count in brackets, 1 after one pick.
        assertEquals("确定(1)", ((TextView) page.findViewById(R.id.btn_finish)).getText().toString());
        page.findViewById(R.id.btn_finish).performClick();
        // The picked paths go back through the image cache, not through the result intent.
        assertEquals("[/sdcard/DCIM/b.jpg]", FeedbackImageCache.getInstance().getImagePaths().toString());
        // The result code stays 0 while the page finishes.
        assertEquals(0, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void imageGridRefusesMoreThanItsLimit() {
        album("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg");
        ImageGridActivity page = grid(1);
        GridView grid = page.findViewById(R.id.gridview);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        // The second pick goes over the limit of 1, so it must show the limit toast and leave the
        // count at 1.
        grid.getChildAt(1).findViewById(R.id.image).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(toast().contains("最多选择1个"));
        assertEquals("确定(1)", ((TextView) page.findViewById(R.id.btn_finish)).getText().toString());
    }

    @Test
    public void imageGridCountsAPictureUnpickedAtItsLimit() {
        album("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg");
        ImageGridActivity page = grid(1);
        GridView grid = page.findViewById(R.id.gridview);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        // Clicking the same picture twice takes it back out, so the count returns to 0 even at the
        // limit.
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals("确定(0)", ((TextView) page.findViewById(R.id.btn_finish)).getText().toString());
    }

    @Test
    public void aPictureAfterOneTheStorageRefusedGoesUpWithItsOwnVoucher() throws Exception {
        File a = new File(app().getCacheDir(), "a.jpg");
        File b = new File(app().getCacheDir(), "b.jpg");
        // Three bytes each, so the recorded body size can tell which file was sent.
        Files.write(a.toPath(), new byte[]{1, 2, 3});
        Files.write(b.toPath(), new byte[]{4, 5, 6});
        // The server returns two vouchers in file order: index 0 for a.jpg, index 1 for b.jpg.
        answer("/iot/app/v1/file/image/upload/voucher/multiple", "{\"code\":0,\"data\":[" + voucher("a.jpg", "https://img/a.jpg")
                + "," + voucher("b.jpg", "https://img/b.jpg") + "]}");
        // the storage takes b.jpg only: a.jpg is refused (404)
        answer("/vod/b.jpg", "");
        List<String> uploaded = new ArrayList<>();
        // Only onSuccess is recorded; the other callbacks are left empty.
        VODWrapper.sharedWrapper().uploadImageFiles(Arrays.asList(a.getPath(), b.getPath()), new VODUploadCallbackEx() {
            @Override public void onStart() { }
            @Override public void onProgress(int percent) { }
            @Override public void onFailed(String msg) { }
            @Override public void onGetVoucher() { }
            @Override public void onSuccess(int voucherIndex, String fieldUrl) {
                uploaded.add(voucherIndex + " " + fieldUrl);
            }
        });
        assertTrue(waitUntil(() -> !uploaded.isEmpty()));
        // b.jpg follows the refused a.jpg yet must report its own voucher index 1 and its own URL.
        assertEquals("[1 https://img/b.jpg]", uploaded.toString());
        // Three bytes at b.jpg's address, the same as the file written above.
        assertEquals(3, request("/vod/b.jpg").getBodySize());
    }

    @Test
    public void aVideoSharedToWeChatGoesThroughTheAppsFileProvider() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // WeChat is installed with no signature; this test does not check signatures.
        shadowOf(app().getPackageManager()).installPackage(weChat);
        File video = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cook.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // The video sits in the app's external pictures folder, which the file provider maps to
        // the pictures root.
        ShareStart.shareWechat(app(), video, ShareStart.TYPE_WX);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT, and the stream is read from that
        // inner intent.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI from the app's file provider authority, never a raw file path.
        assertEquals("content://com.dalrerel.aiot.fileprovider/pictures/cook.mp4", stream.toString());
    }

    @Test
    public void aWebPageOpensTheMediaPreview() {
        Intent intent = new Intent(app(), SampleWebActivity.class).putExtra("type", 1).putExtra("url", "https://example.org/topic/3");
        SampleWebActivity page = Robolectric.buildActivity(SampleWebActivity.class, intent).setup().get();
        // The page's JavaScript bridge is fetched by the name customerInjected and called
        // directly, as the page's script would call it.
        AppWebKitInterface js = (AppWebKitInterface) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("customerInjected");
        // Two media items, an image and then a video, with position 1.
        js.sendMediaPreviewToNative("{\"position\":1,\"mediaUrls\":[{\"url\":\"https://example.org/1.jpg\",\"type\":1},"
                + "{\"url\":\"https://example.org/2.mp4\",\"type\":2}]}");
        MediaPreviewActivity preview = opened(MediaPreviewActivity.class);
        ViewPager pages = preview.findViewById(R.id.vp_content);
        assertEquals(2, pages.getAdapter().getCount());
        // Position 1 selects the second page, the video, as the page the preview opens on.
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void aVideoAskedForByAPagePlaysFromItsAddress() {
        host();
        // The video address points at the mock server, so the player's fetch shows up as a
        // recorded request.
        h5("showVideoPlayer", "{\"videoUrl\":\"" + server.url("/video/cook.mp4") + "\"}");
        opened(ExoPlayerActivity.class);
        // The player must actually have asked the server for the address it was given.
        assertTrue(request("/video/cook.mp4") != null);
    }

    @Test
    public void aVideoWithoutAddressClosesWithANotice() {
        host();
        // An empty address must not reach the player.
        h5("showVideoPlayer", "{\"videoUrl\":\"\"}");
        ExoPlayerActivity player = opened(ExoPlayerActivity.class);
        // The player finishes at once and shows a toast about the play address error.
        assertTrue(player.isFinishing());
        assertTrue(toast().contains("视频播放地址出错"));
    }
}
