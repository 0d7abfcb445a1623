/*
 * Walks the v2 recipe search from the input screen through the workflow call to the results
 * screen, with the workflow endpoint pointed at the local mock server. `setUp` sets a CoZeToken on
 * GlobalDataCache's static field, so every run request carries that token and workflow id. It also
 * stubs the collection list that supplies the input box hint. `workflowAnswers` wraps a result
 * text as the data string of a code-0 reply. `searchFor` types words, taps search and returns the
 * results activity, after which tests read back the recorded requests and the shown text.
 */
package com.dalrerel.aiot.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.dalrerel.aiot.common.entity.CoZeToken;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.CommonSearchResultActivity;
import com.dalrerel.aiot.common.ui.activity.CommonSearchResultV2Activity;
import com.dalrerel.aiot.common.ui.activity.IntoSearchV2Activity;
import com.google.gson.Gson;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;

/** Recipe search v2: the input screen, then the results the search workflow sent. */
public class SearchV2Test extends CommonTestBase {

    @Before
    public void setUp() {
        start();
        // The workflow address as the app configuration hands it out (FoodVM): here, the local server.
        GlobalDataCache.mCoZeToken = new Gson().fromJson("{\"token\":\"t1\",\"workflowId\":\"wf9\",\"interfaceAddress\":\""
                + server.url("/v1/workflow/run") + "\"}", CoZeToken.class);
        // The first recipe name in this list becomes the search box hint used by the empty-box
        // test.
        answer("/iot/app/v1/recipe/collection/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"recipeName\":\"糖醋排骨\"}]}}");
    }

    /** The workflow's answer: its result is a JSON text in data. */
    private static void workflowAnswers(String result) {
        // data holds the result as a string, not a nested object, so the workflow's JSON is
        // serialized twice. An empty result text is the no-result case.
        JSONObject o = new JSONObject();
        o.put("code", 0);
        o.put("msg", "");
        o.put("data", result);
        answer("/v1/workflow/run", o.toJSONString());
    }

    private static Activity searchFor(String words) {
        // Opens the input screen by its route path, fills the box and taps the search text view.
        ARouter.getInstance().build("/common/IntoSearchV2Activity").navigation();
        Activity input = opened(IntoSearchV2Activity.class);
        ((EditText) input.findViewById(R.id.edt_search)).setText(words);
        input.findViewById(R.id.tv_search).performClick();
        return opened(CommonSearchResultV2Activity.class);
    }

    @Test
    public void searchShowsTheRecipesTheServerSent() {
        workflowAnswers("{\"data\":{\"list\":[{\"id\":\"r1\",\"recipeName\":\"番茄炒蛋\"},{\"id\":\"r2\",\"recipeName\":\"红烧肉\"}],"
                + "\"page\":1,\"allpages\":2},\"searchType\":0,\"requestUrl\":\"iot/app/recipe/search\",\"requestBody\":{\"name\":\"蛋\"}}");
        Activity result = searchFor("蛋");

        // The run request must carry workflow_id from the token, the typed words as
        // parameters.search_content, and a Bearer header built from the token value.
        RecordedRequest run = request("/v1/workflow/run");
        JSONObject body = JSONObject.parseObject(run.getBody().readUtf8());
        assertEquals("wf9", body.getString("workflow_id"));
        assertEquals("蛋", body.getJSONObject("parameters").getString("search_content"));
        assertEquals("Bearer t1", run.getHeader("Authorization"));
        assertTrue(waitUntil(() -> texts(result).contains("红烧肉")));
        assertTrue(texts(result).contains("番茄炒蛋"));
        // Once the search runs, the word is stored as a JSON array under search_history_v2.
        assertEquals("[\"蛋\"]", BaseSharedPreferences.getString(app(), "search_history_v2"));
    }

    @Test
    public void anEmptyBoxSearchesTheHotRecipeShownAsHint() {
        // This test only checks what an empty box sends, so a bare searchType 0 reply is enough.
        workflowAnswers("{\"searchType\":0}");
        ARouter.getInstance().build("/common/IntoSearchV2Activity").navigation();
        IntoSearchV2Activity input = opened(IntoSearchV2Activity.class);
        EditText box = input.findViewById(R.id.edt_search);
        // Waits for the hint to be filled from the stubbed collection list before tapping search.
        assertTrue(waitUntil(() -> "糖醋排骨".contentEquals(box.getHint())));
        input.findViewById(R.id.tv_search).performClick();
        // With the box empty, the hint text is sent on as the SEARCH_KEYWORD extra of the started
        // activity.
        assertEquals("糖醋排骨", started().getStringExtra("SEARCH_KEYWORD"));
    }

    @Test
    public void aRecipeSearchWithoutMorePagesGoesOnWithTheFullMatchList() {
        // allpages equals page, so no further page exists. With searchType 1, the results screen
        // then asks the more endpoint instead.
        workflowAnswers("{\"data\":{\"list\":[{\"id\":\"r1\",\"recipeName\":\"番茄炒蛋\"}],\"page\":1,\"allpages\":1},\"searchType\":1,"
                + "\"requestUrl\":\"iot/app/recipe/search\",\"requestBody\":{\"name\":\"蛋\"}}");
        answer("/iot/app/v1/recipe/seekTaste/more/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"r9\",\"recipeName\":\"蛋炒饭\"}]}}");
        Activity result = searchFor("蛋");

        // The follow-up body repeats the name, starts again at page 1 and sets
        // resultIsFilterAllMatch.
        JSONObject more = JSONObject.parseObject(request("/iot/app/v1/recipe/seekTaste/more/page").getBody().readUtf8());
        assertEquals("蛋", more.getString("name"));
        assertEquals(1, more.getIntValue("page"));
        assertTrue(more.getBooleanValue("resultIsFilterAllMatch"));
        assertTrue(waitUntil(() -> texts(result).contains("蛋炒饭")));
    }

    @Test
    public void pickingMyAppliancesSearchesAgainForTheirRecipes() {
        signIn();
        // Each device is shown by its alias or, when it has none, its model name. Picking the
        // first must send only its pid.
        boundDevices("[{\"uid\":\"U1\",\"pid\":\"KZG\",\"deviceIdAlias\":\"厨房炸锅\"},{\"uid\":\"U2\",\"pid\":\"DFB\",\"modelName\":\"电饭煲\"}]");
        workflowAnswers("{\"data\":{\"list\":[{\"id\":\"r1\",\"recipeName\":\"番茄炒蛋\"}],\"page\":1,\"allpages\":2},\"searchType\":0,"
                + "\"requestUrl\":\"iot/app/v1/recipe/search\",\"requestBody\":{\"name\":\"蛋\"}}");
        // The re-search goes to the requestUrl the workflow reply named, here the v1 recipe search
        // path.
        answer("/iot/app/v1/recipe/search", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"r5\",\"recipeName\":\"空气炸锅鸡翅\"}]}}");
        CommonSearchResultV2Activity result = (CommonSearchResultV2Activity) searchFor("蛋");
        waitUntil(() -> texts(result).contains("番茄炒蛋"));

        result.findViewById(R.id.ll_select_device).performClick();
        // The dialog is added after the click, so wait for its tag before reading its window.
        waitUntil(() -> result.getSupportFragmentManager().findFragmentByTag("MineDevicesDialog") != null);
        View dialog = ((DialogFragment) result.getSupportFragmentManager().findFragmentByTag("MineDevicesDialog")).getDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(Arrays.asList("厨房炸锅", "电饭煲")));
        tapItem(dialog, R.id.rv_devices, 0);
        dialog.findViewById(R.id.tv_ack).performClick();

        JSONObject body = JSONObject.parseObject(sent("/iot/app/v1/recipe/search").getBody().readUtf8());
        // Only the picked device's pid is listed, and paging restarts at 1.
        assertEquals("[\"KZG\"]", body.getJSONArray("myPidList").toJSONString());
        assertEquals(1, body.getIntValue("page"));
        assertTrue(waitUntil(() -> texts(result).contains("空气炸锅鸡翅")));
        // The chosen device's name stays shown on the results screen.
        assertTrue(texts(result).contains("厨房炸锅"));
    }

    @Test
    public void aWorkflowWithoutResultShowsItsError() {
        // An empty result text must show the error toast and leave the skeleton placeholder
        // hidden.
        workflowAnswers("");
        Activity result = searchFor("蛋");
        assertTrue(waitUntil(() -> toast().contains("response data is null")));
        assertTrue(result.findViewById(R.id.fl_skeletons).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aWorkflowTheServerRefusesShowsItsError() {
        // Nothing is stubbed for the run path, so the server answers 404 and that code must
        // surface in a toast.
        Activity result = searchFor("蛋");
        assertTrue(waitUntil(() -> toast().contains("response code 404")));
        assertTrue(result.findViewById(R.id.fl_skeletons).getVisibility() != View.VISIBLE);
    }

    @Test
    public void sortingASearchThatFoundNothingLeavesNoSkeletonOverTheScreen() {
        workflowAnswers("{\"searchType\":0}");
        Activity result = searchFor("蛋");
        View skeletons = result.findViewById(R.id.fl_skeletons);
        // Waiting for the run request first makes sure the search has been sent before the
        // skeleton is checked.
        request("/v1/workflow/run");
        assertTrue(waitUntil(() -> skeletons.getVisibility() != View.VISIBLE));
        CompoundButton hot = result.findViewById(R.id.rb_check_hot);
        // The pressed state is set around the click, as a finger would leave it.
        hot.setPressed(true);
        hot.performClick();
        hot.setPressed(false);
        // Sorting an empty result gives a parameter error toast, and the skeleton must still be
        // hidden after it.
        assertTrue(waitUntil(() -> toast().contains("请求参数异常")));
        assertTrue(skeletons.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aGuestSearchFromADevicePageKeepsToThatDevice() {
        answer("/iot/app/v1/recipe/es/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"total\":0,\"list\":[]}}");
        Intent intent = new Intent(app(), CommonSearchResultActivity.class)
                .putExtra("SEARCH_KEYWORD", "鸡翅").putExtra("H5Jump", true).putExtra("pid", "KZG");
        // A guest arriving with H5Jump and a pid uses the older results screen. Its es/page body
        // must carry the keyword, the pid in pids and the text search type.
        Robolectric.buildActivity(CommonSearchResultActivity.class, intent).setup();
        JSONObject body = JSONObject.parseObject(request("/iot/app/v1/recipe/es/page").getBody().readUtf8());
        assertEquals("鸡翅", body.getString("keyword"));
        assertEquals("KZG", body.getString("pids"));
        assertEquals("文字搜索", body.getString("searchType"));
    }
}
