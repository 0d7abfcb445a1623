/*
 * Tests the cooking record list, its search, the evaluation form, the success page and the
 * evaluation detail against stubbed replies. The record fixtures give one day with a rated and an
 * unrated record, or a day with no records. The list and search tests check what is shown and the
 * query sent. The evaluation tests stub the rating options, pick a level and sub-level, and read
 * the JSON posted to the comment endpoint. Screens are opened by router path with extras built by
 * extras, and the intents they start are captured with next.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.mine.ui.cooking.CookingEvalDetailActivity;
import com.dalrerel.aiot.mine.ui.cooking.CookingEvalSuccessActivity;
import com.dalrerel.aiot.mine.ui.cooking.CookingEvaluationActivity;
import com.dalrerel.aiot.mine.ui.cooking.CookingRecordSearchActivity;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.RecordedRequest;

/** Cooking records: the list, its search, evaluating a cooking, the success page and the evaluation's detail. */
public class CookingTest extends MineTestBase {

    /**
     * l1 is rated (isEval 1), so its commentLevelName is shown; l2 is not, so its fl_eval button
     * opens the evaluation with its logId and recipeId.
     */
    static final String RECORDS = "{\"code\":0,\"data\":[{\"cookDate\":\"2026-12-13\",\"cookRecordVOList\":["
            + "{\"logId\":\"l1\",\"recipeId\":\"r1\",\"recipeName\":\"红烧肉\",\"modelDisplayName\":\"电饭煲SF40\",\"isEval\":1,\"commentLevelName\":\"好吃\",\"effectiveStatus\":1},"
            + "{\"logId\":\"l2\",\"recipeId\":\"r2\",\"recipeName\":\"清蒸鱼\",\"modelDisplayName\":\"蒸烤箱\",\"isEval\":0,\"effectiveStatus\":1}]}]}";
    /** A day whose records are all gone (hidden or deleted). */
    static final String NO_RECORDS_THAT_DAY = "{\"code\":0,\"data\":[{\"cookDate\":\"2026-12-14\",\"cookRecordVOList\":[]}]}";

    /**
     * Takes alternating keys and values as String extras; for example, extras("A", "1", "B", "2")
     * holds A=1 and B=2. An odd count throws on the last key.
     */
    private static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    /** Opens the cooking records of every device. */
    private static Activity openRecords() {
        // INDEX must be an int extra, so it cannot go through extras, which only puts strings.
        Bundle index = new Bundle();
        index.putInt("INDEX", -1);
        return open(route("/ft_mine/CookingRecordV2Activity", index));
    }

    @Test
    public void theCookingRecordsTheServerSentAreListedAndOneNotYetRatedOpensItsEvaluation() {
        signIn();
        answer("/iot/app/v1/user/cook/record/days/list", RECORDS);
        Activity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rv_content);
        assertTrue(shows(records, "红烧肉"));
        assertTrue(shows(records, "好吃"));
        RecordedRequest asked = request("/iot/app/v1/user/cook/record/days/list");
        // The list asks for the last seven days.
        assertTrue(asked.getPath(), asked.getPath().contains("days=7"));

        // The button is taken from the unrated row, found by its recipe name.
        row(records, list, "清蒸鱼").findViewById(R.id.fl_eval).performClick();
        Intent eval = next(records);
        assertEquals(CookingEvaluationActivity.class.getName(), eval.getComponent().getClassName());
        assertEquals("l2", eval.getStringExtra("COOKING_EVAL_ID"));
        assertEquals("r2", eval.getStringExtra("COOKING_RECIPE_ID"));
    }

    @Test
    public void aDayWithoutRecordsLeavesTheListAbleToShowTheRecordsOfARefresh() {
        signIn();
        answer("/iot/app/v1/user/cook/record/days/list", NO_RECORDS_THAT_DAY);
        Activity records = openRecords();
        // The refresh listener is read by reflection and called directly, after the stub is
        // swapped to the full records.
        SmartRefreshLayout pull = records.findViewById(R.id.smartRefreshLayout);
        assertTrue(waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing())); // the week came
        answer("/iot/app/v1/user/cook/record/days/list", RECORDS);
        ((OnRefreshListener) ReflectionHelpers.getField(pull, "mRefreshListener")).onRefresh(pull);
        assertTrue(shows(records, "红烧肉"));
    }

    @Test
    public void aSearchThatFoundOnlyEmptyDaysLeavesTheNextSearchShown() {
        signIn();
        answer("/iot/app/v1/user/cook/record/days/list", NO_RECORDS_THAT_DAY);
        CookingRecordSearchActivity search = open(route("/ft_mine/CookingRecordSearchActivity", null));
        ((EditText) search.findViewById(R.id.edt_search)).setText("鱼");
        SmartRefreshLayout pull = search.findViewById(R.id.smartRefreshLayout);
        // Even the empty-day result must leave the results layout visible; the next search's
        // records are then stubbed before the text changes.
        assertTrue(waitUntil(() -> pull.getVisibility() == View.VISIBLE));
        answer("/iot/app/v1/user/cook/record/days/list", RECORDS);
        ((EditText) search.findViewById(R.id.edt_search)).setText("红烧");
        assertTrue(shows(search, "红烧肉"));
    }

    @Test
    public void searchingTheRecordsShowsTheMatchingCookings() {
        signIn();
        // cookTotal 3 is shown as 烹饪过3次 in the top list.
        answer("/iot/app/v1/user/cook/record/top/list", "{\"code\":0,\"data\":[{\"recipeId\":\"r9\",\"recipeName\":\"宫保鸡丁\",\"cookTotal\":3}]}");
        answer("/iot/app/v1/user/cook/record/days/list", RECORDS);
        CookingRecordSearchActivity search = open(route("/ft_mine/CookingRecordSearchActivity", null));
        assertTrue(shows(search, "烹饪过3次"));
        ((EditText) search.findViewById(R.id.edt_search)).setText("红烧");
        RecordedRequest asked = request("/iot/app/v1/user/cook/record/days/list");
        // Typing alone sends the search, with the typed text as the recipeName query.
        assertTrue(asked.getPath(), asked.getRequestUrl().queryParameter("recipeName").equals("红烧"));
        assertTrue(shows(search, "红烧肉"));
    }

    @Test
    public void anEvaluationIsSentAndTheSuccessPageOpens() {
        signIn();
        // Three levels with levelValue 1 to 3; only c3 has a sub-level to tap.
        answer("/iot/app/v1/comment/cook/option", "{\"code\":0,\"data\":["
                + "{\"commentLevelId\":\"c1\",\"levelName\":\"一般\",\"levelValue\":1},"
                + "{\"commentLevelId\":\"c2\",\"levelName\":\"不错\",\"levelValue\":2},"
                + "{\"commentLevelId\":\"c3\",\"levelName\":\"超好吃\",\"levelValue\":3,\"commentSubLevelList\":[{\"content\":\"鲜嫩\"}]}]}");
        answer("/iot/app/v1/comment/cook", OK);
        CookingEvaluationActivity eval = open(route("/ft_mine/CookingEvaluationActivity",
                extras("COOKING_EVAL_ID", "l2", "COOKING_RECIPE_ID", "r2", "COOKING_EVAL_NAME", "清蒸鱼")));
        assertTrue(shows(eval, "清蒸鱼"));
        assertTrue(shows(eval, "超好吃"));
        // ll_fantastic picks c3, as the body check confirms, and then its sub-level is tapped.
        eval.findViewById(R.id.ll_fantastic).performClick();
        tap(eval, "鲜嫩");
        ((EditText) eval.findViewById(R.id.et_content)).setText("鱼肉很嫩");
        eval.findViewById(R.id.tv_submit).performClick();
        String body = body("/iot/app/v1/comment/cook");
        assertTrue(body, body.contains("\"opLogId\":\"l2\"") && body.contains("\"commentLevelId\":\"c3\"")
                && body.contains("鱼肉很嫩") && body.contains("鲜嫩"));
        // Levels valued 1, 2 and 3 rank c3 first, so the success page receives 1.
        assertTrue(waitUntil(eval::isFinishing));
        Intent success = next(eval);
        assertEquals(CookingEvalSuccessActivity.class.getName(), success.getComponent().getClassName());
        // the option with the highest level value ranks first
        assertEquals(1, success.getIntExtra("satisfaction", 0));
    }

    @Test
    public void aRatingTappedBeforeTheOptionsCameIsNotTakenAsChosen() {
        signIn();
        // No options are stubbed, so the rating taps before any level exists, and submitting must
        // ask the user to pick one.
        CookingEvaluationActivity eval = open(route("/ft_mine/CookingEvaluationActivity",
                extras("COOKING_EVAL_ID", "l2", "COOKING_RECIPE_ID", "r2", "COOKING_EVAL_NAME", "清蒸鱼")));
        eval.findViewById(R.id.ll_fantastic).performClick();
        eval.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择评价哦～", toast());
    }

    @Test
    public void anEvaluationSentAgainAfterAFailureCarriesItsPictureOnce() throws Exception {
        signIn();
        // These options carry no levelValue; this test only checks the picture list.
        answer("/iot/app/v1/comment/cook/option", "{\"code\":0,\"data\":[{\"commentLevelId\":\"c1\",\"levelName\":\"一般\"},"
                + "{\"commentLevelId\":\"c2\",\"levelName\":\"不错\"},{\"commentLevelId\":\"c3\",\"levelName\":\"超好吃\"}]}");
        answer("/iot/app/v1/file/image/upload/voucher/multiple", "{\"code\":0,\"data\":[" + voucher("fish.jpg", "http://img/fish.jpg") + "]}");
        answer("/vod/", "");
        CookingEvaluationActivity eval = open(route("/ft_mine/CookingEvaluationActivity",
                extras("COOKING_EVAL_ID", "l2", "COOKING_RECIPE_ID", "r2", "COOKING_EVAL_NAME", "清蒸鱼")));
        assertTrue(shows(eval, "超好吃"));
        eval.findViewById(R.id.ll_fantastic).performClick();
        // FeedbackImageCache is a shared singleton, so it is emptied before exactly one temp file
        // path is added for this evaluation.
        FeedbackImageCache.getInstance().cleanBimap();
        FeedbackImageCache.getInstance().getImagePaths().add(File.createTempFile("fish", ".jpg").getPath());
        eval.onActivityResult(258, 0, null); // the picker's answer
        eval.findViewById(R.id.tv_submit).performClick(); // the server refuses it (404)
        // The failure's toast is read before the retry.
        toast();
        answer("/iot/app/v1/comment/cook", OK);
        eval.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitUntil(eval::isFinishing));
        // reduce keeps the last matching POST, which is the retry; a single commentImageList entry
        // shows that the retry did not append the uploaded picture a second time.
        RecordedRequest again = requests.stream().filter(r -> "POST".equals(r.getMethod()) && r.getPath().equals("/iot/app/v1/comment/cook"))
                .reduce((first, second) -> second).get();
        assertEquals(1, new JSONObject(again.getBody().readUtf8()).getJSONArray("commentImageList").length());
    }

    @Test
    public void theSuccessPageLeadsToTheEvaluation() {
        // Privacy is accepted without signing in; this screen only needs its extras.
        acceptPrivacy();
        Bundle extras = extras("COOKING_EVAL_ID", "l2", "COOKING_EVAL_NAME", "清蒸鱼");
        // A satisfaction of 3 shows the tips and hides tv_to_play.
        extras.putInt("satisfaction", 3);
        Activity success = open(route("/ft_mine/CookingEvalSuccessActivity", extras));
        assertEquals(View.VISIBLE, success.findViewById(R.id.tv_tips).getVisibility());
        assertEquals(View.GONE, success.findViewById(R.id.tv_to_play).getVisibility());
        success.findViewById(R.id.tv_look_eval).performClick();
        Intent detail = next(success);
        assertEquals(CookingEvalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("l2", detail.getStringExtra("COOKING_EVAL_ID"));
    }

    @Test
    public void theEvaluationDetailShowsWhatTheServerKept() {
        signIn();
        answer("/iot/app/v1/comment/cook/info", "{\"code\":0,\"data\":{\"commentLevelName\":\"好吃\",\"commentContent\":\"肥而不腻\","
                + "\"commentLevelSubContentList\":[\"软烂\"],\"syncCommunity\":true}}");
        Activity detail = open(route("/ft_mine/CookingEvalDetailActivity", extras("COOKING_EVAL_ID", "l1", "COOKING_EVAL_NAME", "红烧肉")));
        assertTrue(shows(detail, "肥而不腻"));
        assertTrue(shows(detail, "软烂"));
        assertTrue(shows(detail, "红烧肉"));
        // The detail asks with the COOKING_EVAL_ID extra as its opLogId query.
        assertEquals("l1", request("/iot/app/v1/comment/cook/info").getRequestUrl().queryParameter("opLogId"));
    }
}
