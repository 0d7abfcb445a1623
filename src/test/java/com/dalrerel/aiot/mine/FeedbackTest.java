/*
 * Tests the advice feedback screen, its records and details, and the older v1 feedback form,
 * against the mock server. Advice feedback picks a device from the device list, and photos go
 * through a voucher request and a PUT under /vod/ before the feedback is added. The v1 form is
 * opened by a page event, loads question types from the server, and uploads through /file/upload
 * instead. pickPhoto stands in for the album picker by writing a small file into the cache dir. It
 * also fills FeedbackImageCache before the picker's result is delivered.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.service.H5Service;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.mine.ui.feedback.AdviceFeedbackActivity;
import com.dalrerel.aiot.mine.ui.feedback.AdviceFeedbackDetailActivity;
import com.dalrerel.aiot.mine.ui.feedback.AdviceFeedbackRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/** Advice feedback (device picked, photos), its records and details, and the v1 feedback form. */
public class FeedbackTest extends MineTestBase {

    /**
     * One device, p1, whose display name is the row text the tests tap.
     */
    private static final String DEVICES = "{\"code\":0,\"data\":[{\"pid\":\"p1\",\"modelDisplayName\":\"电饭煲SF40\"}]}";

    @Test
    public void aFeedbackAboutAPickedDeviceReachesTheServer() {
        signIn();
        answer("/iot/app/v1/device/base/user/list", DEVICES);
        answer("/iot/app/v1/user/feedback/add", OK);
        AdviceFeedbackActivity feedback = open(AdviceFeedbackActivity.class);
        row(feedback, feedback.findViewById(R.id.rv_devices), "电饭煲SF40").performClick();
        ((EditText) feedback.findViewById(R.id.et_question_input)).setText("煮好饭以后一直不跳保温");
        // After a device is picked and a description entered, the submit button is enabled.
        assertTrue(feedback.findViewById(R.id.btn_feedback_submit).isEnabled());
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        String body = body("/iot/app/v1/user/feedback/add");
        // This form sends questionType 1 along with the picked device's pid and the typed text.
        assertTrue(body, body.contains("\"pid\":\"p1\"") && body.contains("\"questionType\":1") && body.contains("煮好饭以后一直不跳保温"));
        assertEquals("提交成功", toast());
        // The screen finishes some time after the success toast, and 1000 ms of later time reaches
        // that point.
        later(1000);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aPickedPhotoIsUploadedBeforeTheFeedback() throws Exception {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answer("/iot/app/v1/device/base/user/list", DEVICES);
        answer("/iot/app/v1/file/image/upload/voucher/multiple", "{\"code\":0,\"data\":[" + voucher("rice.jpg", "https://img/2.jpg") + "]}");
        answer("/vod/", "");
        AdviceFeedbackActivity feedback = open(AdviceFeedbackActivity.class);
        // The picker is asked for up to 9 items, and one picked photo then shows as 1/9 in the
        // heading.
        assertEquals(9, pickPhoto(feedback, "rice.jpg").getIntExtra("num", 0));
        assertTrue(shows(feedback, "相关图片/视频（选填）（1/9）"));
        row(feedback, feedback.findViewById(R.id.rv_devices), "电饭煲SF40").performClick();
        ((EditText) feedback.findViewById(R.id.et_question_input)).setText("煮好饭以后一直不跳保温");
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        // One voucher is asked for the one photo, and the PUT to /vod/rice.jpg carries the three
        // bytes written to the file.
        assertEquals("1", request("/iot/app/v1/file/image/upload/voucher/multiple").getRequestUrl().queryParameter("num"));
        assertEquals(3, request("/vod/rice.jpg").getBodySize());
        // the post is left unanswered: its "提交成功" toast would hide the next test's (ToastUtils drops repeats for 2 s)
        String body = body("/iot/app/v1/user/feedback/add");
        assertTrue(body, body.contains("https://img/2.jpg") && body.contains("煮好饭以后一直不跳保温"));
    }

    /** Where a comma is the decimal mark (German), a picked video small enough is taken in. */
    @Test
    public void aPickedVideoIsTakenInWhereTheDecimalMarkIsAComma() throws Exception {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AdviceFeedbackActivity feedback = open(AdviceFeedbackActivity.class);
        layout(feedback);
        ((RecyclerView) feedback.findViewById(R.id.rcv_photo)).getChildAt(1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(feedback).getNextStartedActivityForResult();
        File video = new File(app().getCacheDir(), "rice.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3});
        }
        FeedbackImageCache.getInstance().getImagePaths().add(video.getPath());
        FeedbackImageCache.getInstance().getSelectItem().add(new ImageItem(video.getPath()));
        // The German locale is set only around delivering the result, and it is restored in
        // finally so other tests keep their own locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            shadowOf(feedback).receiveResult(picker.intent, 1, null);
        } finally {
            Locale.setDefault(locale);
        }
        assertTrue(shows(feedback, "相关图片/视频（选填）（1/1）"));
    }

    @Test
    public void theFeedbackRecordsAndADetailShowWhatTheServerSent() {
        signIn();
        answer("/iot/app/v1/device/base/user/list", DEVICES);
        answer("/iot/app/v1/user/feedback/page", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"fb1\",\"questionType\":1,\"fbContent\":\"保温不跳\","
                + "\"modelDisplayName\":\"电饭煲SF40\",\"replyContent\":\"已为您安排售后\",\"replyState\":1,\"fbTime\":\"2026-12-01 10:00:00\"}]}}");
        answer("/iot/app/v1/user/feedback/get", "{\"code\":0,\"data\":{\"questionType\":1,\"questionTypeName\":\"设备问题\",\"fbContent\":\"保温不跳\","
                + "\"modelDisplayName\":\"电饭煲SF40\",\"replyUserNickName\":\"客服小苏\",\"replyContent\":\"已为您安排售后\"}}");
        AdviceFeedbackActivity feedback = open(AdviceFeedbackActivity.class);
        // The right-hand toolbar icon opens the records screen.
        feedback.findViewById(R.id.toolbar).findViewById(R.id.iv_right).performClick();
        Intent recordsIntent = next(feedback);
        assertEquals(AdviceFeedbackRecordActivity.class.getName(), recordsIntent.getComponent().getClassName());

        Activity records = open(recordsIntent);
        assertTrue(shows(records, "已为您安排售后"));
        row(records, records.findViewById(R.id.rv_records), "保温不跳").performClick();
        Intent detailIntent = next(records);
        assertEquals(AdviceFeedbackDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("fb1", detailIntent.getStringExtra("feedbackId"));

        Activity detail = open(detailIntent);
        assertTrue(shows(detail, "设备问题"));
        assertTrue(shows(detail, "保温不跳"));
        assertTrue(shows(detail, "已为您安排售后"));
        // The detail screen asks for its record by the feedbackId extra it was started with.
        assertEquals("fb1", request("/iot/app/v1/user/feedback/get").getRequestUrl().queryParameter("feedbackId"));
    }

    /** A refresh of the records that fails ends its spinner, so the list can be pulled again. */
    @Test
    public void aFailedRefreshOfTheRecordsCanBePulledAgain() {
        signIn();
        // code 1 is a failed reply, and every pull gets it.
        answer("/iot/app/v1/user/feedback/page", "{\"code\":1,\"msg\":\"busy\"}");
        SmartRefreshLayout list = open(AdviceFeedbackRecordActivity.class).findViewById(R.id.smartRefreshLayout);
        // Two rounds, each clearing the logged requests and then retrying autoRefresh until it
        // returns true, that is, until the layout will start a refresh; the second round succeeds
        // only if the first failure ended the refresh.
        for (int pull = 0; pull < 2; pull++) {
            requests.clear();
            assertTrue(waitUntil(() -> {
                later(500);
                return list.autoRefresh();
            }));
            later(1000);
            // Each failed refresh still asks for the first page.
            assertTrue(request("/iot/app/v1/user/feedback/page").getPath().endsWith("page=1"));
        }
    }

    @Test
    public void theV1FormNeedsADescriptionAndAQuestionType() {
        signIn();
        Activity form = open(route("/ft_mine/FeedbackActivity", null));
        // The save button stays disabled while the description is empty.
        assertFalse(form.findViewById(R.id.btn_save).isEnabled());
        ((EditText) form.findViewById(R.id.feedback)).setText("Wi-Fi 连不上");
        assertTrue(form.findViewById(R.id.btn_save).isEnabled());
        form.findViewById(R.id.tv_select_question).performClick();
        // No question-type reply is set up in this test, and the tap on the type picker gives this
        // toast.
        assertEquals("请选择问题类型", toast());
    }

    @Test
    public void aV1FeedbackFromAPageReachesTheServerWithItsTypeAndPicture() throws Exception {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // sysCodeSub 3 is the value sent as questionType once this type is picked.
        answer("/iot/app/v1/possTSysCode/page", "{\"code\":0,\"data\":{\"list\":[{\"cnName\":\"产品连网问题\",\"sysCodeSub\":3}]}}");
        answer("/iot/app/v1/file/upload", "{\"code\":0,\"data\":{\"files\":[{\"fileId\":\"f1\",\"fileUrl\":\"https://img/1.jpg\"}]}}");
        answer("/iot/app/v1/user/feedback/add", OK);
        // A sendFeedback event from a page starts the v1 form, which is then opened from the next
        // started activity.
        new H5Service().sendEvent(new H5Event("sendFeedback", new JSONObject()), result -> { });
        Activity form = open(shadowOf(app()).getNextStartedActivity());

        pickPhoto(form, "router.jpg");

        ((EditText) form.findViewById(R.id.feedback)).setText("Wi-Fi 连不上");
        // the question types come from the server as the screen opens
        assertTrue(waitUntil(() -> {
            form.findViewById(R.id.tv_select_question).performClick();
            return shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing();
        }));
        ((ListView) popupView(R.id.list_view)).performItemClick(null, 0, 0);
        form.findViewById(R.id.btn_save).performClick();

        // This form uploads through /file/upload rather than the voucher and /vod/ path, and it
        // sends the returned fileUrl.
        assertTrue(body("/iot/app/v1/file/upload").contains("router.jpg"));
        String body = body("/iot/app/v1/user/feedback/add");
        assertTrue(body, body.contains("Wi-Fi 连不上") && body.contains("\"questionType\":3") && body.contains("https://img/1.jpg"));
        // the success dialog closes itself (and the form) after 2 s, which a busy machine may already have passed
        assertTrue(waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> find(d.getWindow().getDecorView(), "提交成功") != null)));
    }

    /** Taps the form's first media cell and hands back a photo of that name, as the album picker does; returns the picker's intent. */
    private static Intent pickPhoto(Activity form, String name) throws Exception {
        RecyclerView media = form.findViewById(R.id.rcv_photo);
        // Laid out before the tap so the media list has children to click.
        layout(form);
        media.getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        File photo = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The file's path and an item are put in the cache before the result arrives, as the album
        // picker's selection would be; result code 0 is delivered with no data.
        FeedbackImageCache.getInstance().getImagePaths().add(photo.getPath());
        FeedbackImageCache.getInstance().getSelectItem().add(new ImageItem(photo.getPath()));
        shadowOf(form).receiveResult(picker.intent, 0, null);
        return picker.intent;
    }
}
