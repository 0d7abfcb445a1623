/*
 * Robolectric tests of the product help assistant, a device's AI service centre and the electronic
 * manual list, all run as a signed-in user. The assistant's reply is a server-sent event stream
 * built by streamAnswer. The tests check that its chunks are joined on screen and that the
 * question request carries the session id from the session reply. The service centre and manual
 * tests check that tapping a manual opens SampleWebActivity with the manual's file path in the
 * URL. A device without a manual is expected to show a notice instead.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.home.ui.ai.AIServiceActivity;
import com.dalrerel.aiot.home.ui.ai.HelpAssistantActivity;
import com.dalrerel.aiot.home.ui.manual.ElectronicManualActivity;

import org.junit.Before;
import org.junit.Test;

import okhttp3.mockwebserver.MockResponse;

/** The product help assistant, the AI service centre of a device and the electronic manuals. */
public class AssistantTest extends HomeTestBase {

    @Before
    public void setUp() {
        signIn();
    }

    /** The assistant's answers come as a server-sent event stream. */
    private void streamAnswer(String... events) {
        StringBuilder body = new StringBuilder();
        // Each event becomes one "data:" line followed by a blank line. Two events give "data:
        // A\n\ndata: B\n\n".
        for (String event : events) body.append("data: ").append(event).append("\n\n");
        respond("/iot/app/v1/bigModel/assistant/ask/coze", new MockResponse()
                .setHeader("Content-Type", "text/event-stream").setBody(body.toString()));
    }

    @Test
    public void helpAssistantAnswersTheQuestionWithTheStreamedAnswer() {
        // The session reply supplies the session id s1, the greeting and one starter question that
        // can be tapped.
        answer("/iot/app/v1/bigModel/assistant/session", "{\"code\":0,\"data\":{\"sessionId\":\"s1\",\"sessionRecordList\":["
                + "{\"recommendType\":3,\"content\":\"您好，我是电饭煲助手\",\"initQuestionList\":[\"怎么预约？\"]}]}}");
        // Two chunks share recordId q1, and the screen is expected to join them into one answer.
        streamAnswer("{\"content\":\"长按预约键三秒，\",\"recordId\":\"q1\",\"status\":1}",
                "{\"content\":\"再选时间。\",\"recordId\":\"q1\",\"status\":1}");
        ARouter.getInstance().build("/ft_home/HelpAssistantActivity").withString("pid", "P1").navigation();
        HelpAssistantActivity assistant = next(HelpAssistantActivity.class);
        assertTrue(shows(assistant, "您好，我是电饭煲助手"));
        assertTrue(request("/iot/app/v1/bigModel/assistant/session").getPath().contains("pid=P1"));

        tap(assistant, "怎么预约？");
        // The question must go out as a POST carrying the session id from the session reply and
        // the tapped question text.
        JSONObject asked = JSONObject.parseObject(sent("POST", "/iot/app/v1/bigModel/assistant/ask/coze").getBody().readUtf8());
        assertEquals("s1", asked.getString("sessionId"));
        assertEquals("怎么预约？", asked.getString("content"));
        assertTrue(shows(assistant, "长按预约键三秒，再选时间。"));
    }

    @Test
    public void serviceCentreShowsTheDevicesModulesManualAndQuestions() {
        // The first document has an empty documentUrl and the second points to m/sf40.pdf; only
        // the second is tapped below.
        answer("/iot/app/v1/prodModel/help/module/page", "{\"code\":0,\"data\":{\"list\":["
                + "{\"moduleName\":\"清洁保养\",\"documents\":[{\"id\":\"d1\",\"title\":\"内胆清洗\",\"documentUrl\":\"\"}]},"
                + "{\"moduleName\":\"使用说明书\",\"documents\":[{\"id\":\"d2\",\"title\":\"SF40说明书\",\"documentUrl\":\"m/sf40.pdf\"}]}]}}");
        answer("/iot/app/v1/ask/page", "{\"code\":0,\"data\":{\"total\":1,\"list\":[{\"askId\":\"a1\",\"commentContent\":\"内胆涂层会掉吗？\"}]}}");
        SuporPresenter.getInstance().sendStartAIServiceCenterPage(JSONObject.parseObject(
                "{\"askType\":2,\"pid\":\"P1\",\"modelName\":\"电饭煲\",\"salesModelName\":\"SF40\"}"));
        AIServiceActivity centre = next(AIServiceActivity.class);
        assertTrue(shows(centre, "清洁保养"));
        assertTrue(shows(centre, "产品说明书"));
        assertTrue(shows(centre, "内胆涂层会掉吗？"));
        tap(centre, "使用说明书");
        Intent manual = shadowOf(centre).getNextStartedActivity();
        assertEquals(SampleWebActivity.class.getName(), manual.getComponent().getClassName());
        // The manual's path is expected in the URL's file parameter.
        assertTrue(manual.getStringExtra("url").contains("file=m/sf40.pdf"));
    }

    @Test
    public void manualsListTheBoundDevicesAndOpenTheChosenManual() {
        // The token reply and the device page reply are registered before getBindDevice, which
        // loads the bound devices asynchronously.
        answer("/iot/app/v1/device/gizwits/getToken", "{\"code\":0,\"data\":{\"thirdUid\":\"u1\",\"thirdToken\":\"t1\"}}");
        answer("/iot/app/v1/device/page", "{\"code\":0,\"data\":{\"list\":["
                + "{\"uid\":\"d1\",\"deviceIdAlias\":\"厨房电饭煲\",\"modelDisplayName\":\"电饭煲SF40\",\"instructionsUrl\":\"m/sf40.pdf\"},"
                + "{\"uid\":\"d2\",\"deviceIdAlias\":\"老烤箱\",\"modelDisplayName\":\"烤箱O1\"}]}}");
        GlobalDataCache.getBindDevice();
        // Waits until the device tree is filled, so the manual list has devices to show.
        assertTrue(waitUntil(() -> GlobalDataCache.deviceTree != null));
        ARouter.getInstance().build("/ft_home/ElectronicManualActivity").navigation();
        ElectronicManualActivity manuals = next(ElectronicManualActivity.class);
        assertTrue(shows(manuals, "厨房电饭煲"));
        tap(manuals, "厨房电饭煲");
        Intent manual = shadowOf(manuals).getNextStartedActivity();
        assertEquals(SampleWebActivity.class.getName(), manual.getComponent().getClassName());
        assertTrue(manual.getStringExtra("url").endsWith("file=m/sf40.pdf"));
        // The second device has no instructionsUrl, so tapping it is expected to show a notice
        // instead of opening a page.
        tap(manuals, "老烤箱");
        assertTrue(shows(manuals, "该设备暂无电子说明书"));
    }
}
