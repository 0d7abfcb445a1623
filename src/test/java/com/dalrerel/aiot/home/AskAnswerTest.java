/*
 * Exercises the question and answer screens for one device: the list a web page opens, a
 * question's detail, posting questions and answers, and the user's own lists. Tests sign in first
 * and register replies per endpoint. They open the list with the ask-everyone action for pid P9
 * and follow each started activity with next. Posts are checked by parsing the JSON body of the
 * request that sent finds. Returning with back then checks the text the earlier screen shows. Two
 * tests swap RxJava's global error handler to catch errors that no subscriber handles, and restore
 * it in finally.
 */
package com.dalrerel.aiot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.home.ui.ask.AskAnswerDetailActivity;
import com.dalrerel.aiot.home.ui.ask.AskEveryoneActivity;
import com.dalrerel.aiot.home.ui.ask.MineAnswerActivity;
import com.dalrerel.aiot.home.ui.ask.PublishAnswerActivity;
import com.dalrerel.aiot.home.ui.ask.PublishQuestionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Questions and answers: ask everyone, a question's answers, asking, answering, my Q&A. */
public class AskAnswerTest extends HomeTestBase {

    /**
     * Two questions, so the title counts 2. Only a1 has an answer, and its text and id are what
     * openDetail and the detail tests rely on.
     */
    private static final String QUESTIONS = "{\"code\":0,\"data\":{\"total\":2,\"list\":["
            + "{\"askId\":\"a1\",\"commentContent\":\"米饭煮得太硬怎么办？\",\"askType\":2,\"replyCount\":1,"
            + "\"askReplyList\":[{\"replyId\":\"r1\",\"replyContent\":\"多加点水\",\"fromUserNickName\":\"老王\"}]},"
            + "{\"askId\":\"a2\",\"commentContent\":\"可以预约吗？\",\"askType\":2}]}}";

    @Before
    public void setUp() {
        // signIn runs before each test, before any reply is registered.
        signIn();
    }

    /** The H5 page's "ask everyone" action, for a device. */
    private AskEveryoneActivity openAskEveryone() {
        answer("/iot/app/v1/ask/page", QUESTIONS);
        // The action's pid P9 and askType 2 are what the list request and the later posts must
        // carry.
        SuporPresenter.getInstance().sendStartAskEveryOnePage(JSONObject.parseObject(
                "{\"askType\":2,\"pid\":\"P9\",\"modelName\":\"电饭煲\",\"salesModelName\":\"SF40\"}"));
        return next(AskEveryoneActivity.class);
    }

    @Test
    public void askEveryoneListsTheQuestionsAboutTheDevice() {
        AskEveryoneActivity ask = openAskEveryone();
        // The title carries the number of questions, 2 here.
        assertTrue(shows(ask, "问大家(2)"));
        assertTrue(shows(ask, "米饭煮得太硬怎么办？"));
        assertTrue(shows(ask, "多加点水"));
        assertTrue(request("/iot/app/v1/ask/page").getPath().contains("pid=P9"));
    }

    @Test
    public void aQuestionWithAnEmptyAnswerListSaysItHasNoAnswer() {
        SuporPresenter.getInstance().sendStartAskEveryOnePage(JSONObject.parseObject(
                "{\"askType\":2,\"pid\":\"P9\",\"modelName\":\"电饭煲\",\"salesModelName\":\"SF40\"}"));
        // The reply is registered after the action is sent but before next brings the activity up.
        // A replyCount of 0 with an empty reply list must show 暂无回答.
        answer("/iot/app/v1/ask/page", "{\"code\":0,\"data\":{\"total\":1,\"list\":["
                + "{\"askId\":\"a4\",\"commentContent\":\"内胆是什么材质？\",\"askType\":2,\"replyCount\":0,\"askReplyList\":[]}]}}");
        AskEveryoneActivity ask = next(AskEveryoneActivity.class);
        assertTrue(shows(ask, "内胆是什么材质？"));
        assertTrue(shows(ask, "暂无回答"));
    }

    @Test
    public void comingBackToAskEveryoneAfterItsQuestionsWentShowsThemNoMore() {
        answer("/iot/app/v1/ask/page", QUESTIONS);
        SuporPresenter.getInstance().sendStartAskEveryOnePage(JSONObject.parseObject(
                "{\"askType\":2,\"pid\":\"P9\",\"modelName\":\"电饭煲\",\"salesModelName\":\"SF40\"}"));
        // A one-slot array lets the lambda below store the intent it finds.
        Intent[] started = new Intent[1];
        assertTrue(await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null));
        // Built with a controller rather than through next, so the test can pause and resume the
        // same activity.
        ActivityController<AskEveryoneActivity> ask = Robolectric.buildActivity(AskEveryoneActivity.class, started[0]).setup();
        assertTrue(shows(ask.get(), "可以预约吗？"));
        // The user leaves the screen, the questions are withdrawn meanwhile, and the user comes back.
        ask.pause();
        answer("/iot/app/v1/ask/page", "{\"code\":0,\"data\":{\"total\":0,\"list\":[]}}");
        ask.resume();
        // Two ask/page requests are expected: the first load and the reload on resume.
        assertTrue(await(() -> requests.stream().filter(r -> r.getPath().startsWith("/iot/app/v1/ask/page")).count() == 2));
        // The withdrawn question must disappear rather than linger from the first load.
        assertTrue(await(() -> findShown(ask.get(), "可以预约吗？") == null));
    }

    @Test
    public void aQuestionPostedReachesTheServerAndTheListSaysSo() {
        AskEveryoneActivity ask = openAskEveryone();
        // btn on the list opens the question form.
        ask.findViewById(R.id.btn).performClick();
        PublishQuestionActivity publish = next(PublishQuestionActivity.class);
        answer("/iot/app/v1/ask", "{\"code\":0,\"data\":{\"askId\":\"a3\"}}");
        ((EditText) publish.findViewById(R.id.et_content)).setText("内胆可以进洗碗机吗？");
        tap(publish, "发布");

        // The POST body must carry the typed text, the device's pid and askType 2, the last two
        // taken from the action.
        RecordedRequest post = sent("POST", "/iot/app/v1/ask");
        JSONObject body = JSONObject.parseObject(post.getBody().readUtf8());
        assertEquals("内胆可以进洗碗机吗？", body.getString("askContent"));
        assertEquals("P9", body.getString("pid"));
        assertEquals(2, body.getIntValue("askType"));
        assertTrue(waitUntil(publish::isFinishing));
        // back returns from the finished form to the list, where 发布成功 must then show.
        back(ask, publish);
        assertTrue(shows(ask, "发布成功"));
    }

    /** A question tapped in the list: its detail with the answers. */
    private AskAnswerDetailActivity openDetail(AskEveryoneActivity ask) {
        // The question info and its replies are both registered before the tap that opens the
        // detail screen.
        answer("/iot/app/v1/ask/info", "{\"code\":0,\"data\":{\"askId\":\"a1\",\"askType\":2,\"pid\":\"P9\","
                + "\"commentContent\":\"米饭煮得太硬怎么办？\",\"userNickName\":\"小李\",\"createDate\":\"2024-05-01 12:00:00\",\"modelName\":\"电饭煲\"}}");
        answer("/iot/app/v1/ask/reply/page", "{\"code\":0,\"data\":{\"total\":1,\"list\":["
                + "{\"replyId\":\"r1\",\"replyContent\":\"多加点水\",\"fromUserNickName\":\"老王\",\"createDate\":\"2024-05-02 12:00:00\",\"likeCount\":3}]}}");
        tap(ask, "米饭煮得太硬怎么办？");
        return next(AskAnswerDetailActivity.class);
    }

    @Test
    public void aQuestionOpensWithItsAnswers() {
        AskAnswerDetailActivity detail = openDetail(openAskEveryone());
        assertTrue(shows(detail, "小李"));
        assertTrue(shows(detail, "米饭煮得太硬怎么办？"));
        assertTrue(shows(detail, "多加点水"));
        // 有用3 is built from the answer's likeCount of 3.
        assertTrue(shows(detail, "有用3"));
        assertTrue(request("/iot/app/v1/ask/info").getPath().contains("askId=a1"));
    }

    @Test
    public void aQuestionThatFailsToLoadLeavesNoErrorUnhandled() {
        // On a phone an error that no subscriber handles ends the app (RxJava hands it to the thread).
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        // Collects every error that RxJava would otherwise pass to the thread.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            AskEveryoneActivity ask = openAskEveryone();
            // A 500 on the info request is the failure the detail screen must absorb.
            respond("/iot/app/v1/ask/info", new MockResponse().setResponseCode(500));
            tap(ask, "米饭煮得太硬怎么办？");
            next(AskAnswerDetailActivity.class);
            sent("GET", "/iot/app/v1/ask/info");
            // The list must stay empty; assertFalse holds when await gives up because the
            // condition never came true.
            assertFalse(await(() -> !unhandled.isEmpty()));
        } finally {
            // Restores the default handler so later tests do not feed this list.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void anAnswerPostedReachesTheServerAndTheQuestionSaysSo() {
        AskAnswerDetailActivity detail = openDetail(openAskEveryone());
        assertTrue(shows(detail, "小李"));
        tap(detail, "我来回答");
        // 我来回答 opens the answer form, which repeats the question's text.
        PublishAnswerActivity publish = next(PublishAnswerActivity.class);
        assertTrue(shows(publish, "米饭煮得太硬怎么办？"));
        answer("/iot/app/v1/ask/reply", "{\"code\":0,\"data\":{\"replyId\":\"r2\"}}");
        ((EditText) publish.findViewById(R.id.et_content)).setText("水位线上再加半格");
        tap(publish, "发布");

        // The answer's body must pair the question id a1 with the typed text.
        JSONObject body = JSONObject.parseObject(sent("POST", "/iot/app/v1/ask/reply").getBody().readUtf8());
        assertEquals("a1", body.getString("askId"));
        assertEquals("水位线上再加半格", body.getString("replyContent"));
        assertTrue(waitUntil(publish::isFinishing));
        back(detail, publish);
        assertTrue(shows(detail, "回答成功"));
    }

    @Test
    public void myQuestionsAnswersFollowsAndInvitationsEachShowTheirList() {
        AskEveryoneActivity ask = openAskEveryone();
        answer("/iot/app/v1/ask/mine/ask/page", mine("askId", "我问的：怎么清洗？"));
        answer("/iot/app/v1/ask/mine/answer/page", mine("replyContent", "我答的：用软布"));
        answer("/iot/app/v1/ask/mine/follow/page", mine("askId", "我关注的：能煮粥吗？"));
        answer("/iot/app/v1/ask/mine/invite/page", mine("askId", "邀请我的：保温多久？"));
        // The right-hand button of the list's toolbar opens the user's own lists.
        ask.findViewById(R.id.toolbar).findViewById(com.android.baseconfig.R.id.tv_right).performClick();
        MineAnswerActivity mine = next(MineAnswerActivity.class);
        assertTrue(shows(mine, "我问的：怎么清洗？"));
        // Each tab asks its own mine endpoint; the questions asked are the list shown first.
        tap(mine, "我的回答");
        assertTrue(shows(mine, "我答的：用软布"));
        tap(mine, "我的关注");
        assertTrue(shows(mine, "我关注的：能煮粥吗？"));
        tap(mine, "邀请我的");
        assertTrue(shows(mine, "邀请我的：保温多久？"));
    }

    /** One item of the "mine" lists: the question, or for answers the answer text. */
    private static String mine(String field, String text) {
        // For askId the text becomes the question itself; for any other field it goes into
        // replyContent under a fixed question. E.g. mine("replyContent", "我答的：用软布") gives one item
        // with commentContent 问题 and that answer.
        String item = "askId".equals(field) ? "\"askId\":\"m1\",\"commentContent\":\"" + text + "\""
                : "\"askId\":\"m1\",\"commentContent\":\"问题\",\"replyContent\":\"" + text + "\"";
        return "{\"code\":0,\"data\":{\"total\":1,\"list\":[{" + item + ",\"showName\":\"电饭煲\"}]}}";
    }
}
