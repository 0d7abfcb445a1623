/*
 * Covers the baby screens that web page actions open: the day's food plan and its checklist, the
 * growth record list with its height, weight and head curves, and the form for a new record.
 * openPlan builds a week of plan days around today, so the calendar always contains the current
 * date. openRecords answers the baby, record and standard-curve endpoints before sending the
 * growth records action. Chart tests reach the ViewPager2 pages through chart and poll until a
 * page's data set exists. Error tests swap RxJava's error handler and restore it in finally.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.home.ui.baby.BabyDailyRecorderActivity;
import com.dalrerel.aiot.home.ui.baby.BabyGrowsRecordActivity;
import com.dalrerel.aiot.home.ui.baby.BabyGrowsRecordAddActivity;
import com.dalrerel.aiot.home.ui.baby.BabyPlanDetailActivity;
import com.dalrerel.aiot.charting.BabyLineChart;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import okhttp3.mockwebserver.MockResponse;

/** Baby care: the food plan, ticking the day's foods, growth records and curves, adding a record. */
@Config(qualifiers = "w360dp-h780dp")
public class BabyTest extends HomeTestBase {

    @Before
    public void setUp() {
        signIn();
    }

    /** The web page's "baby food plan" action, for a baby of 6 months; today is in the plan's calendar. */
    private BabyPlanDetailActivity openPlan() {
        // The empty string adds no fields to the day's detail.
        return openPlan("");
    }

    /** As openPlan(), with these fields added to the day's plan (e.g. its todayIngredients). */
    private BabyPlanDetailActivity openPlan(String detailFields) {
        // The plan list offers a single age, 6 months, the same babyMonthAge the action sends.
        answer("/iot/app/v1/feed/plan/list", "{\"code\":0,\"data\":[{\"yearAge\":0,\"list\":[{\"monthAge\":6,\"monthAgeName\":\"6月龄\"}]}]}");
        StringBuilder days = new StringBuilder();
        // Steps back from today to this week's Monday; on a Wednesday getDayOfWeek().getValue() is
        // 3, so two days are subtracted.
        LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
        // Seven days from Monday to Sunday with monthDayAge 1 to 7. The week field maps getValue()
        // % 7 + 1, so Monday 1 gives 2 and Sunday 7 gives 1.
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            // A comma goes before every day but the first, keeping the array valid.
            days.append(i == 0 ? "" : ",").append("{\"monthAge\":6,\"monthAgeName\":\"6月龄\",\"monthDayAge\":").append(i + 1)
                    .append(",\"dateDay\":\"").append(day.format(DateTimeFormatter.ISO_LOCAL_DATE))
                    .append("\",\"week\":").append(day.getDayOfWeek().getValue() % 7 + 1).append("}");
        }
        answer("/iot/app/v1/feed/plan/assorted/all/list", "{\"code\":0,\"data\":[" + days + "]}");
        // detailFields is placed straight before foodVoList, so it must end with a comma, as the
        // todayIngredients call does.
        answer("/iot/app/v1/feed/plan/assorted/detail", "{\"code\":0,\"data\":{" + detailFields + "\"foodVoList\":["
                + "{\"id\":\"f1\",\"foodType\":1,\"foodName\":\"高铁米粉\"},{\"id\":\"f2\",\"foodType\":3,\"foodName\":\"南瓜泥\"}]}}");
        // Action type 17 carries the baby, the device pid P7 and the same 6-month age as the plan
        // replies.
        SuporPresenter.getInstance().sendStartAppPage(JSONObject.parseObject("{\"type\":17,\"attrs\":{\"babyId\":\"b1\","
                + "\"pid\":\"P7\",\"babyMonthAge\":6,\"babyMonthAgeName\":\"6月龄\"}}"));
        return next(BabyPlanDetailActivity.class);
    }

    @Test
    public void foodPlanShowsTodaysMeals() {
        BabyPlanDetailActivity plan = openPlan();
        assertTrue(shows(plan, "早餐"));
        assertTrue(shows(plan, "高铁米粉"));
        assertTrue(shows(plan, "午餐"));
        assertTrue(shows(plan, "南瓜泥"));
    }

    @Test
    public void tickingAllTheDaysFoodsSavesThemAsEaten() {
        BabyPlanDetailActivity plan = openPlan();
        assertTrue(shows(plan, "南瓜泥"));
        // iv_record on the plan opens the day's checklist.
        plan.findViewById(R.id.iv_record).performClick();
        BabyDailyRecorderActivity recorder = next(BabyDailyRecorderActivity.class);
        assertTrue(shows(recorder, "高铁米粉"));
        answer("/iot/app/v1/feedplanfoodfinish/savePlanFoodFinish", "{\"code\":0}");
        recorder.findViewById(R.id.ll_check_all).performClick();
        recorder.findViewById(R.id.btn_complete).performClick();
        // Ticking all and then completing must post both food ids, in foodVoList order, together
        // with the pid from the action.
        JSONObject body = JSONObject.parseObject(sent("POST", "/iot/app/v1/feedplanfoodfinish/savePlanFoodFinish").getBody().readUtf8());
        assertEquals("P7", body.getString("pid"));
        assertEquals("[\"f1\",\"f2\"]", body.getJSONArray("savePlanFoodIds").toJSONString());
    }

    @Test
    public void tickingAllTheDaysFoodsWithNoRecipeAmongThemLeavesNoLoadingShown() {
        // With todayIngredients set, ticking all must not leave a loading dialog up once the
        // looper is idle.
        BabyPlanDetailActivity plan = openPlan("\"todayIngredients\":\"高铁米粉,南瓜\",");
        assertTrue(shows(plan, "南瓜泥"));
        plan.findViewById(R.id.iv_record).performClick();
        BabyDailyRecorderActivity recorder = next(BabyDailyRecorderActivity.class);
        assertTrue(shows(recorder, "高铁米粉"));
        recorder.findViewById(R.id.ll_check_all).performClick();
        idle();
        // getLatestDialog is null if no dialog was ever created, which also passes.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading == null || !loading.isShowing());
    }

    /** The web page's "growth records" action, on the record list. */
    private BabyGrowsRecordActivity openRecords() {
        // One standard row at month 4, with all three measures and their Minus3 and 3 bounds.
        return openRecords("{\"ageMonth\":4,\"height\":63,\"heightMinus3\":56,\"height3\":70,\"weight\":6.4,\"weightMinus3\":4.4,\"weight3\":9,"
                + "\"headCircumference\":41,\"headCircumferenceMinus3\":37,\"headCircumference3\":45}");
    }

    /** As above, with these rows of the standard curves. */
    private BabyGrowsRecordActivity openRecords(String standardRows) {
        answer("/iot/app/v1/baby/get", "{\"code\":0,\"data\":{\"id\":\"b1\",\"babyName\":\"豆豆\",\"birth\":\"2024-01-01\",\"age\":\"6个月\"}}");
        answer("/iot/app/v1/babyGrowsRecord/page", "{\"code\":0,\"data\":{\"list\":["
                + "{\"id\":\"r1\",\"recordDate\":\"2024-06-01\",\"height\":66.5,\"weight\":7.8,\"headCircumference\":42}]}}");
        // growRecords holds the baby's own point, height 66.5 at month 5, which the height curve
        // test reads back.
        answer("/iot/app/v1/babyGrowsStandard/list", "{\"code\":0,\"data\":{\"ageDeci\":5,"
                + "\"list\":[" + standardRows + "],"
                + "\"growRecords\":[{\"ageMonth\":5,\"height\":66.5,\"weight\":7.8}]}}");
        SuporPresenter.getInstance().sendStartGrowsRecordPage(JSONObject.parseObject("{\"babyId\":\"b1\",\"index\":\"1\"}"));
        return next(BabyGrowsRecordActivity.class);
    }

    @Test
    public void growthRecordsListTheBabysMeasurements() {
        BabyGrowsRecordActivity records = openRecords();
        assertTrue(shows(records, "豆豆"));
        assertTrue(shows(records, "66.5"));
        assertTrue(shows(records, "7.8"));
        // The record page is requested with the babyId from the action.
        assertTrue(request("/iot/app/v1/babyGrowsRecord/page").getPath().contains("babyId=b1"));
    }

    @Test
    public void heightCurveDrawsTheBabysHeights() {
        BabyGrowsRecordActivity records = openRecords();
        tap(records, "身高曲线");
        // A one-slot array lets the polling lambda hand out the chart it found.
        BabyLineChart[] chart = new BabyLineChart[1];
        // Polls until the second page exists, has a view, and its chart holds the data set
        // labelled baby.
        assertTrue(await(() -> (chart[0] = heightChart(records)) != null && chart[0].getData() != null
                && chart[0].getData().getDataSetByLabel("baby", false) != null));
        // The first baby entry must be the 66.5 height from growRecords, within 0.01.
        assertEquals(66.5f, chart[0].getData().getDataSetByLabel("baby", false).getEntryForIndex(0).getY(), 0.01f);
    }

    @Test
    public void heightCurveOfTwoStandardMonthsIsDrawn() {
        BabyGrowsRecordActivity records = openRecords("{\"ageMonth\":1,\"height\":55,\"heightMinus3\":48,\"height3\":62},"
                + "{\"ageMonth\":2,\"height\":58,\"heightMinus3\":51,\"height3\":65}");
        tap(records, "身高曲线");
        BabyLineChart[] chart = new BabyLineChart[1];
        assertTrue(await(() -> (chart[0] = heightChart(records)) != null && chart[0].getData() != null
                && chart[0].getData().getDataSetByLabel("max", false) != null));
        // Two standard months must give the max curve exactly two entries.
        assertEquals(2, chart[0].getData().getDataSetByLabel("max", false).getEntryCount());
        // Measuring, laying out and drawing at 600 by 400 into a bitmap runs the chart's whole
        // drawing path; this part passes as long as nothing throws.
        chart[0].measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart[0].layout(0, 0, 600, 400);
        chart[0].draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void recordsThatFailToLoadLeaveNoErrorUnhandled() {
        // On a phone an error that no subscriber handles ends the app (RxJava hands it to the thread).
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            // The 500 is registered before opening, so the very first record load fails.
            respond("/iot/app/v1/babyGrowsRecord/page", new MockResponse().setResponseCode(500));
            openRecords();
            sent("GET", "/iot/app/v1/babyGrowsRecord/page");
            // assertFalse holds when await times out with no error collected.
            assertFalse(await(() -> !unhandled.isEmpty()));
        } finally {
            // Restores the default handler for the tests that follow.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void headCurveWithoutStandardHeadValuesStillShowsTheChart() {
        // A standard row without head circumference (as past the age it is measured to).
        BabyGrowsRecordActivity records = openRecords("{\"ageMonth\":4,\"height\":63,\"heightMinus3\":56,\"height3\":70,\"weight\":6.4,\"weightMinus3\":4.4,\"weight3\":9}");
        tap(records, "头围曲线");
        BabyLineChart[] chart = new BabyLineChart[1];
        // The head curve is the page at position 3. Its baby set must still be built, while min
        // has no entries because the row lacks headCircumferenceMinus3.
        assertTrue(await(() -> (chart[0] = chart(records, 3)) != null && chart[0].getData() != null
                && chart[0].getData().getDataSetByLabel("baby", false) != null));
        assertEquals(0, chart[0].getData().getDataSetByLabel("min", false).getEntryCount());
    }

    /** The chart of the page at this position (ViewPager2 tags its pages "f" + position). */
    private static BabyLineChart chart(BabyGrowsRecordActivity records, int position) {
        // Position 1 looks up tag f1. A page not yet added, or one without its view, yields null,
        // which the callers' polling retries.
        androidx.fragment.app.Fragment page = records.getSupportFragmentManager().findFragmentByTag("f" + position);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.chart);
    }

    /** The chart of the second page. */
    private static BabyLineChart heightChart(BabyGrowsRecordActivity records) {
        return chart(records, 1);
    }

    @Test
    public void aNewRecordIsSavedForTheBaby() {
        // The baby list names b1, the baby the saved record must carry; saveOrUpdate replies with
        // the new record's id.
        answer("/iot/app/v1/baby/list", "{\"code\":0,\"data\":[{\"id\":\"b1\",\"babyName\":\"豆豆\",\"birth\":\"2024-01-01\"}]}");
        answer("/iot/app/v1/babyGrowsRecord/saveOrUpdate", "{\"code\":0,\"data\":\"r2\"}");
        BabyGrowsRecordActivity records = openRecords();
        // The right button of the record list's toolbar opens the add form, and the form's own
        // toolbar button below saves it.
        records.findViewById(R.id.toolbar).findViewById(com.android.baseconfig.R.id.btn_right).performClick();
        BabyGrowsRecordAddActivity add = next(BabyGrowsRecordAddActivity.class);
        ((EditText) add.findViewById(R.id.et_height)).setText("72.5");
        ((EditText) add.findViewById(R.id.et_weight)).setText("9.1");
        add.findViewById(R.id.toolbar).findViewById(com.android.baseconfig.R.id.btn_right).performClick();
        // Height and weight typed as text must arrive as numbers, and the record date defaults to
        // today.
        JSONObject body = JSONObject.parseObject(sent("POST", "/iot/app/v1/babyGrowsRecord/saveOrUpdate").getBody().readUtf8());
        assertEquals("b1", body.getString("babyId"));
        assertEquals(72.5f, body.getFloatValue("height"), 0.01f);
        assertEquals(9.1f, body.getFloatValue("weight"), 0.01f);
        assertEquals(LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE), body.getString("recordDate"));
        assertTrue(await(add::isFinishing));
    }
}
