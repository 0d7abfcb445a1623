/*
 * Tests the message centre screens against the mock server, building page replies with page() and
 * message rows with msg(). The centre's two tabs request messageType 1 and 3. The collection and
 * follow-answer screens request messageType 2 with note FAVORITE or ASK. Every request adds limit
 * 20 and a page number counted from 1. Further tests cover a signed-out centre, the title size,
 * deleting one message, clearing all, and retrying a failed page. find walks a view tree to reach
 * a TextView by its text.
 */
package com.dalrerel.aiot.md_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static java.util.Arrays.asList;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.md_msg.ui.CollectionMsgActivity;
import com.dalrerel.aiot.md_msg.ui.FollowAnswerActivity;
import com.dalrerel.aiot.testing.JobTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The message centre: its two notification tabs, and the collection and follow-answer messages. */
public class MsgCenterTest extends JobTestBase {
    private static final String PAGE = "/iot/app/v1/user/message/page";
    /**
     * A success reply with empty data, used for the read, delete and clear-all endpoints.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"\",\"data\":\"\"}";

    /**
     * Wraps the rows as a single page of one, with total set to the row count, so page() with no
     * rows is an empty list.
     */
    private static String page(String... rows) {
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"total\":" + rows.length + ",\"list\":["
                + String.join(",", rows) + "]}}";
    }

    /**
     * extra is spliced in just before the closing brace, so it must begin with a comma, and an
     * empty string adds no fields; isRead 0 marks a row as unread.
     */
    private static String msg(String id, String title, String content, int isRead, String extra) {
        return "{\"messageId\":\"" + id + "\",\"messageTitle\":\"" + title + "\",\"messageContent\":\"" + content
                + "\",\"createDate\":\"2024-05-01 10:00:00\",\"isRead\":" + isRead + extra + "}";
    }

    @Test
    public void tabsListTheServiceAndActivityMessages() {
        signIn();
        answer(PAGE + "?messageType=1", page(msg("1", "烹饪完成", "红烧肉已经做好了", 0, "")));
        answer(PAGE + "?messageType=3", page(msg("2", "新活动", "周末烘焙大赛开始了", 0, "")));
        Activity centre = open("/md_msg/MsgCenterActivity");

        assertTrue(shown(centre).containsAll(asList("消息中心", "服务通知", "活动通知")));
        // The query carries limit 20 and page 1 after the type, in exactly this order.
        assertEquals(PAGE + "?messageType=1&limit=20&page=1", request(PAGE + "?messageType=1").getPath());
        assertTrue(waitUntil(() -> shown(centre).contains("红烧肉已经做好了")));

        find(centre.getWindow().getDecorView(), "活动通知").performClick();
        assertEquals(PAGE + "?messageType=3&limit=20&page=1", request(PAGE + "?messageType=3").getPath());
        assertTrue(waitUntil(() -> shown(centre).contains("周末烘焙大赛开始了")));
    }

    @Test
    public void collectionMessagesListWhoCollectedWhat() {
        signIn();
        // The reply is keyed on the bare path while the screen's request carries a query, so the
        // key also matches the query-bearing path that is checked below.
        answer(PAGE, page(msg("5", "收藏了你的菜谱", "", 0, ",\"note\":\"FAVORITE\",\"addrJson\":{\"fromReviewer\":\"小明\"}")));
        Activity collections = launch(new Intent(app(), CollectionMsgActivity.class));

        assertEquals(PAGE + "?messageType=2&note=FAVORITE&limit=20&page=1", request(PAGE).getPath());
        assertTrue(waitUntil(() -> shown(collections).containsAll(asList("被收藏的内容", "小明", "收藏了你的菜谱"))));
    }

    @Test
    public void followAnswerMessageOpensTheAnswerAndIsMarkedRead() {
        signIn();
        // addrJson carries the reviewer's name shown in the row and, for ASK_REPLY, the askId that
        // the tap opens.
        answer(PAGE, page(msg("6", "回答了你关注的问题", "多放点糖", 0,
                ",\"note\":\"ASK\",\"addrJson\":{\"fromReviewer\":\"老王\",\"type\":\"ASK_REPLY\",\"askId\":\"q3\"}")));
        answer("/iot/app/v1/user/message/read", OK);
        Activity follow = launch(new Intent(app(), FollowAnswerActivity.class));
        assertEquals(PAGE + "?messageType=2&note=ASK&limit=20&page=1", request(PAGE).getPath());
        assertTrue(waitUntil(() -> shown(follow).containsAll(asList("关注的回答", "老王", "多放点糖"))));

        // The first child of the list is the row of the only message.
        View row = ((ViewGroup) follow.findViewById(R.id.rv_content)).getChildAt(0);
        row.findViewById(R.id.ll_content).performClick();
        // The read request's body is just the messageId; after it the unread dot is hidden and the
        // answer detail starts with askId q3.
        assertEquals("{\"messageId\":\"6\"}", request("/iot/app/v1/user/message/read").getBody().readUtf8());
        assertEquals(View.GONE, row.findViewById(R.id.view_unread).getVisibility());
        Intent answer = next(app());
        assertEquals("com.dalrerel.aiot.home.ui.ask.AskAnswerDetailActivity", answer.getComponent().getClassName());
        assertEquals("q3", answer.getStringExtra("askId"));
    }

    /** Page 2 of the follow answers fails to load; the next pull asks for page 2 again, not page 3. */
    @Test
    public void aFollowAnswerPageThatFailedIsLoadedOnTheNextPull() {
        signIn();
        // Page numbers are appended to this prefix, so the first and second page requests can each
        // be matched exactly.
        String follow2 = PAGE + "?messageType=2&note=ASK&limit=20&page=";
        // allpages 2 lets the list load a second page, but page 2 has no reply yet, so the first
        // load-more fails.
        answer(follow2 + "1", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":2,\"total\":2,\"list\":["
                + msg("6", "回答了你关注的问题", "多放点糖", 1, ",\"note\":\"ASK\",\"addrJson\":{\"fromReviewer\":\"老王\"}") + "]}}");
        Activity follow = launch(new Intent(app(), FollowAnswerActivity.class));
        assertTrue(waitUntil(() -> shown(follow).contains("老王")));
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = follow.findViewById(R.id.smartRefreshLayout);
        // The user pulls the list up for more (the layout's load-more listener).
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener more =
                org.robolectric.util.ReflectionHelpers.getField(pull, "mLoadMoreListener");
        more.onLoadMore(pull);
        // One failed page-2 request is awaited and settled; only then is a page-2 reply added, so
        // 小李 can appear only if the next pull asks for page 2 again.
        assertTrue(waitUntil(() -> sent(follow2 + "2").size() == 1));
        settle();
        answer(follow2 + "2", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":2,\"allpages\":2,\"total\":2,\"list\":["
                + msg("7", "回答了你关注的问题", "少放点盐", 1, ",\"note\":\"ASK\",\"addrJson\":{\"fromReviewer\":\"小李\"}") + "]}}");
        more.onLoadMore(pull);
        assertTrue(waitUntil(() -> shown(follow).contains("小李")));
    }

    // ---- the rules these rest on ----

    @Test
    public void signedOutCentreRequestsNoMessages() {
        // start without signIn leaves the user signed out; the tab still renders, but no page
        // request may be sent.
        start();
        Activity centre = open("/md_msg/MsgCenterActivity");
        settle();
        assertTrue(shown(centre).contains("服务通知"));
        assertTrue(sent(PAGE).isEmpty());
    }

    @Test
    public void theCentreTitleHasTheSizeTheScreenGivesIt() {
        start();
        Activity centre = open("/md_msg/MsgCenterActivity");
        TextView title = (TextView) find(centre.getWindow().getDecorView(), "消息中心");
        // 17 sp converted with the screen's density, allowing half a pixel either way.
        assertEquals(Util.sp2px(centre, 17), title.getTextSize(), 0.5f);
    }

    @Test
    public void deletingAMessageRemovesItsRowAndTellsTheServer() {
        signIn();
        answer(PAGE + "?messageType=1", page(msg("1", "烹饪完成", "红烧肉已经做好了", 1, ""), msg("3", "保温完成", "米饭保温中", 1, "")));
        answer("/iot/app/v1/user/message/delete", OK);
        Activity centre = open("/md_msg/MsgCenterActivity");
        assertTrue(waitUntil(() -> shown(centre).contains("米饭保温中")));

        ViewGroup list = centre.findViewById(R.id.rv_content);
        // ll_right_del is the first row's delete control; its request names message 1, and the
        // other row must stay.
        list.getChildAt(0).findViewById(R.id.ll_right_del).performClick();
        assertEquals("{\"messageId\":\"1\"}", request("/iot/app/v1/user/message/delete").getBody().readUtf8());
        assertTrue(waitUntil(() -> !shown(centre).contains("红烧肉已经做好了")));
        assertTrue(shown(centre).contains("米饭保温中"));
    }

    @Test
    public void clearingAllAsksFirstThenReloadsTheFirstPage() {
        signIn();
        answer(PAGE + "?messageType=1", page(msg("1", "烹饪完成", "红烧肉已经做好了", 1, "")));
        answer("/iot/app/v1/user/message/delete/all", OK);
        Activity centre = open("/md_msg/MsgCenterActivity");
        assertTrue(waitUntil(() -> shown(centre).contains("红烧肉已经做好了")));

        // The reply is swapped for an empty page before clearing, so the reload after the clear
        // shows no rows.
        answer(PAGE + "?messageType=1", page());
        centre.findViewById(R.id.ll_msg_del_all).performClick();
        settle();
        // Nothing is sent until the confirm dialog's positive button is tapped.
        assertTrue(sent("/iot/app/v1/user/message/delete/all").isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();

        assertEquals("{}", request("/iot/app/v1/user/message/delete/all").getBody().readUtf8());
        // Two page requests are expected: the first load and the reload after clearing.
        assertTrue(waitUntil(() -> sent(PAGE + "?messageType=1").size() == 2));
        assertTrue(waitUntil(() -> !shown(centre).contains("红烧肉已经做好了")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Depth-first search, in child order, for a TextView whose text equals the given text exactly;
     * returns the first match, or null when none is found.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
