/*
 * Robolectric tests of the vote and raffle screens opened by the web page's start-app-page action
 * of type 1. Every test starts the app and signs in first. webAction sends the action with
 * activity v1. With userHasVote false the vote screen is expected to open; with true, the raffle
 * screen opens. A signed-out user is expected to get no vote screen.
 */
package com.dalrerel.aiot.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.food.ui.raffle.RaffleEventActivity;
import com.dalrerel.aiot.food.ui.raffle.RaffleVoteActivity;

import org.junit.Before;
import org.junit.Test;

/** Votes and raffles, opened by the web pages' "start app page" action (type 1, signed-in users). */
public class RaffleTest extends FoodTestBase {

    @Before
    public void start() {
        startApp();
        signedIn();
    }

    /**
     * Makes a foreground page first because the action opens its screen from the current activity.
     */
    private static void webAction(boolean userHasVote) {
        webPage();
        SuporPresenter.getInstance().sendStartAppPage(JSONObject.parseObject("{\"type\":1,\"attrs\":{\"activityId\":\"v1\","
                + "\"userHasVote\":" + userHasVote + ",\"activityName\":\"家乡菜评选\"}}"));
    }

    @Test
    public void votingForARecipeLeadsToTheRaffle() {
        // voteLimitNum 2 is expected to appear in the hint 最多选择2道食谱哦.
        answer("/iot/app/v1/activityBase/getVoteConfig", "{\"code\":0,\"data\":{\"voteLimitNum\":2}}");
        answer("/iot/app/v1/recipe/collection/page", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"r1\",\"recipeName\":\"宫保鸡丁\"}]}}");
        answer("/iot/app/v1/userVoteRecord/userVote", "{\"code\":0,\"data\":{}}");
        webAction(false);
        Activity vote = startOpened(RaffleVoteActivity.class);
        // tap waits for the text and then clicks the nearest view above it that has a click
        // listener.
        tap(vote, "投一票");
        assertTrue(shows(vote, "已投"));
        assertTrue(shows(vote, "最多选择2道食谱哦"));
        // tv_to_vote sends the selected recipes.
        vote.findViewById(R.id.tv_to_vote).performClick();
        String body = request("/iot/app/v1/userVoteRecord/userVote").getBody().readUtf8();
        // The body is the failure message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("\"activityId\":\"v1\"") && body.contains("r1"));
        Intent raffle = opened(RaffleEventActivity.class);
        // A successful vote passes success=true and the activity id on to the raffle screen.
        assertTrue(raffle.getBooleanExtra("success", false));
        assertEquals("v1", raffle.getStringExtra("activityId"));
    }

    @Test
    public void raffleShowsTheDrawsLeftToday() {
        // With these draw config and user detail replies, the screen is expected to read 2 draws
        // left today.
        answer("/iot/app/v1/activityBase/draw/getConfig", "{\"code\":0,\"data\":{\"title\":\"家乡菜评选\",\"drawUserDayLimitNum\":3}}");
        answer("/iot/app/v1/activityBase/draw/prize/user/getDetail", "{\"code\":0,\"data\":{\"userDrawPrizeDayNum\":2,"
                + "\"userDrawPrizeNum\":1,\"allUserLogs\":[{\"nickName\":\"小明\",\"pullDate\":\"2024-01-02\"}]}}");
        webAction(true);
        Activity raffle = startOpened(RaffleEventActivity.class);
        assertTrue(shows(raffle, "今日剩余2次"));
        assertTrue(shows(raffle, "立即抽奖"));
    }

    @Test
    public void signedOutUserIsNotTakenToTheVote() {
        // Undoes the sign-in done in start, so this test runs as a signed-out user.
        signOut();
        webAction(false);
        // opened gives null when no intent for the class was started within its wait.
        assertEquals(null, opened(RaffleVoteActivity.class));
    }
}
