/*
 * Walks the diet recording screens opened by web page action type 26. A meal can come in as a
 * photo picked from the album, uploaded with a server voucher and analysed, or as words typed by
 * the user. Both paths lead to the analysis screen and then to the screen that lights up new
 * foods. Tests answer the album's pick intent with a small PNG written to a temp file, and check
 * uploads and analysis posts through the requests that sent finds. Animations are scaled to zero
 * for each test and restored afterwards, since the scale is global to the process.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.home.ui.ai.DietAnalysisResultActivity;
import com.dalrerel.aiot.home.ui.ai.DietLightResultActivity;
import com.dalrerel.aiot.home.ui.ai.RecordDietActivity;
import com.dalrerel.aiot.home.ui.ai.RecordDietEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import java.io.FileOutputStream;

/** Diet records: a meal by photo or by words, its analysis, and the foods it lights up. */
public class DietTest extends HomeTestBase {

    @Before
    public void setUp() {
        signIn();
        // As with "remove animations": the loading dots repeat forever, which the test clock would follow.
        ValueAnimator.setDurationScale(0f);
    }

    @After
    public void animationsBack() {
        // The duration scale is static, so it is set back for the tests that run after this class.
        ValueAnimator.setDurationScale(1f);
    }

    /** The web page's "record a meal" action. */
    private RecordDietActivity openRecordDiet() {
        SuporPresenter.getInstance().sendStartAppPage(JSONObject.parseObject("{\"type\":26,\"attrs\":{}}"));
        return next(RecordDietActivity.class);
    }

    /** The user picks a photo of the meal from the album; the server hands out the voucher for its upload. */
    private RecordDietActivity pickPhoto(File photo) throws Exception {
        // Storage permissions are granted up front so the album button is not held up by a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The voucher ties meal.png to the upload path the PUT goes to and to the image URL the
        // analysis request must carry.
        answer("/iot/app/v1/file/image/upload/voucher/multiple", "{\"code\":0,\"data\":[" + voucher("meal.png", "https://img.example/meal.png") + "]}");
        RecordDietActivity record = openRecordDiet();
        tap(record, "暂不");
        Thread.sleep(1100); // the album button drops a tap within 1 s of the last one (ClickUtils)
        record.findViewById(R.id.tv_album).performClick();
        // The album's pick intent is captured so a result can be delivered to it.
        Intent pick = shadowOf(record).getNextStartedActivity();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG gives the upload real bytes to compare against the file's length.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(record).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return record;
    }

    @Test
    public void aPhotoFromTheAlbumIsUploadedAndAnalysed() throws Exception {
        // Answers the /vod/ path so the PUT of meal.png succeeds; the next test leaves this out
        // and gets a 404.
        answer("/vod/", "");
        answer("/iot/app/v1/diet/light/ingredients/analyze", "{\"code\":0,\"data\":{\"analyzeDate\":\"2024-05-06\",\"lightTimeType\":1,\"ingredientsList\":[\"鸡蛋\"]}}");
        File photo = File.createTempFile("meal", ".png");
        pickPhoto(photo);
        // The uploaded body must be exactly as long as the file.
        assertEquals(photo.length(), sent("PUT", "/vod/meal.png").getBodySize());
        JSONObject body = JSONObject.parseObject(sent("POST", "/iot/app/v1/diet/light/ingredients/analyze").getBody().readUtf8());
        assertEquals("https://img.example/meal.png", body.getString("imageUrl"));
        assertTrue(shows(next(DietAnalysisResultActivity.class), "鸡蛋"));
    }

    @Test
    public void aPhotoTheStorageRefusesEndsInAnalysisFailed() throws Exception {
        // The storage has no answer for the PUT (404).
        RecordDietActivity record = pickPhoto(File.createTempFile("meal", ".png"));
        // Waits for the failing PUT before checking the screen.
        sent("PUT", "/vod/meal.png");
        assertTrue(shows(record, "分析失败"));
        // After a failed upload, no analysis request may be sent.
        assertTrue(requests.stream().noneMatch(r -> r.getPath().startsWith("/iot/app/v1/diet/light/ingredients/analyze")));
    }

    /** The user describes the meal in words instead; the server names its ingredients. */
    private DietAnalysisResultActivity describeMeal() {
        RecordDietActivity record = openRecordDiet();
        tap(record, "暂不");
        record.findViewById(R.id.tv_edit).performClick();
        RecordDietEditActivity edit = next(RecordDietEditActivity.class);
        // lightTimeType 2 is shown as 午餐 on the analysis screen and later returns as
        // recordTimeSlotType 2.
        answer("/iot/app/v1/diet/light/ingredients/analyze", "{\"code\":0,\"data\":{\"analyzeDate\":\"2024-05-06\","
                + "\"lightTimeType\":2,\"ingredientsList\":[\"西兰花\",\"牛肉\"]}}");
        ((EditText) edit.findViewById(R.id.et_content)).setText("中午吃了西兰花炒牛肉");
        edit.findViewById(R.id.iv_send).performClick();
        JSONObject body = JSONObject.parseObject(sent("POST", "/iot/app/v1/diet/light/ingredients/analyze").getBody().readUtf8());
        assertEquals("中午吃了西兰花炒牛肉", body.getString("content"));
        return next(DietAnalysisResultActivity.class);
    }

    @Test
    public void aMealInWordsIsAnalysedIntoItsIngredients() {
        DietAnalysisResultActivity analysis = describeMeal();
        assertTrue(shows(analysis, "西兰花"));
        assertTrue(shows(analysis, "牛肉"));
        // The date line ends with the meal name that lightTimeType 2 selects.
        assertTrue(((TextView) analysis.findViewById(R.id.tv_date)).getText().toString().endsWith("午餐"));
    }

    /** The meal's day (2024-05-06) is not in this week's row, and the user confirms without picking one. */
    @Test
    public void confirmingTheMealTimeWithoutPickingADayKeepsTheMealsDay() {
        DietAnalysisResultActivity analysis = describeMeal();
        TextView date = analysis.findViewById(R.id.tv_date);
        String shown = date.getText().toString();
        click(date);
        // The time dialog is found by its fragment tag and confirmed with its own tv_ack.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                analysis.getSupportFragmentManager().findFragmentByTag("EditDietTimeDialog");
        click(dialog.getDialog().findViewById(R.id.tv_ack));
        assertEquals(shown, date.getText().toString());
    }

    @Test
    public void confirmingTheIngredientsLightsUpTheNewFoods() {
        DietAnalysisResultActivity analysis = describeMeal();
        // The server takes its time to sort the meal out (the screen shows "整理中" meanwhile).
        respond("/iot/app/v1/diet/light", new MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS)
                .setBody("{\"code\":0,\"data\":{\"lightTotal\":1,\"lightIngredientsList\":["
                        + "{\"ingredientsName\":\"西兰花\",\"lightStatus\":1,\"lightType\":4,\"lightTypeName\":\"蔬果\"}]}}"));
        // The light reply's headers are held back 300 ms, so the waiting state can show before the
        // result screen opens.
        analysis.findViewById(R.id.tv_ack).performClick();
        DietLightResultActivity light = next(DietLightResultActivity.class);
        assertTrue(shows(light, "点亮了1种新食材！"));
        JSONObject body = JSONObject.parseObject(sent("POST", "/iot/app/v1/diet/light").getBody().readUtf8());
        assertEquals("2024-05-06", body.getString("recordDate"));
        assertEquals(2, body.getIntValue("recordTimeSlotType"));
        // The light request must carry the meal's date and time slot from the analysis, and every
        // ingredient it found, in order.
        assertEquals("[\"西兰花\",\"牛肉\"]", body.getJSONArray("identifiedIngredientsList").toJSONString());
        light.findViewById(R.id.tv_ack).performClick();
        // Confirming the light screen must finish it with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(light).getResultCode());
    }
}
