/*
 * Checks the specialty recipe screens that a web page's start-app-page action opens: the image and
 * text screen (action type 4) and the audio screen with goods for each step (type 12). Each test
 * sends the action through webAction, takes the started activity with startOpened, and asserts
 * shown text, requests and the goods button's visibility. The image screen gets its whole detail
 * inside the action. The audio screen is given only a recipe id and a step index, and loads its
 * steps from adeptRecipe/getDetail.
 */
package com.dalrerel.aiot.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.utils.FavoritePopUtils;
import com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity;
import com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeAudioActivity;

import org.junit.Before;
import org.junit.Test;

/** Specialty recipes opened by the web pages' "start app page" action: image/text, and image/audio with goods. */
public class SpecialtyRecipeTest extends FoodTestBase {

    @Before
    public void start() {
        startApp();
    }

    /**
     * Opens the web page first, then sends the action through the presenter singleton, the way a
     * page on screen would.
     */
    private static void webAction(String json) {
        webPage();
        SuporPresenter.getInstance().sendStartAppPage(JSONObject.parseObject(json));
    }

    @Test
    public void imageRecipeShowsNameStepsAndGoods() {
        String detail = "{\"recipeId\":\"s1\",\"recipeName\":\"秘制排骨\",\"stepContent\":\"排骨焯水后慢炖\","
                + "\"likeCount\":12,\"recipeSkuVO\":[{\"skuName\":\"老抽酱油\",\"materialUrl\":\"http://shop/1\"}]}";
        // toJSONString turns the detail into a quoted string, so adeptRecipeDetail carries JSON
        // text rather than a nested object.
        webAction("{\"type\":4,\"attrs\":{\"adeptRecipeDetail\":" + JSONObject.toJSONString(detail) + "}}");
        Activity a = startOpened(SpecialtyRecipeActivity.class);
        assertTrue(shows(a, "秘制排骨"));
        assertTrue(shows(a, "排骨焯水后慢炖"));
        assertTrue(shows(a, "老抽酱油"));
    }

    @Test
    public void favouringARecipeWithoutVideoShowsTheFavouriteNotice() {
        answer("/iot/app/v1/interact/favorite", "{\"code\":0,\"data\":{\"favoriteId\":\"f1\"}}");
        String detail = "{\"recipeId\":\"s4\",\"recipeName\":\"清炒时蔬\",\"stepContent\":\"大火快炒\"}";
        webAction("{\"type\":4,\"attrs\":{\"adeptRecipeDetail\":" + JSONObject.toJSONString(detail) + "}}");
        Activity a = startOpened(SpecialtyRecipeActivity.class);
        assertTrue(shows(a, "清炒时蔬"));
        a.findViewById(R.id.tv_favorite).performClick();
        // The favourite request's body must name the recipe id s4.
        assertTrue(request("/iot/app/v1/interact/favorite").getBody().readUtf8().contains("s4"));
        assertTrue(waitUntil(() -> FavoritePopUtils.getInstance().isPopShow()));
        // The pop belongs to a singleton that outlives the activity, so it is dismissed and
        // checked gone before the test ends.
        FavoritePopUtils.getInstance().dismissPop();
        assertTrue(waitUntil(() -> !FavoritePopUtils.getInstance().isPopShow()));
    }

    @Test
    public void audioRecipeOffersTheGoodsOfTheShownStep() {
        answer("/iot/app/v1/adeptRecipe/getDetail", "{\"code\":0,\"data\":{\"uiSteps\":["
                + "{\"stepImage\":\"http://img/1.png\"},"
                + "{\"stepImage\":\"http://img/2.png\",\"skuType\":1,\"recipeSkuDtos\":[{\"skuId\":\"k1\",\"skuName\":\"不粘炒锅\"}]}]}}");
        // index 1 selects the second step, the only one with goods, whose skuType is 1.
        webAction("{\"type\":12,\"attrs\":{\"recipeId\":\"s2\",\"index\":1}}");
        SpecialtyRecipeAudioActivity a = startOpened(SpecialtyRecipeAudioActivity.class);
        assertTrue(request("/iot/app/v1/adeptRecipe/getDetail").getPath().contains("recipeId=s2"));
        View goods = a.findViewById(R.id.iv_goods);
        // The goods button turns visible only after the detail reply has been applied, hence the
        // wait.
        assertTrue(waitUntil(() -> goods.getVisibility() == View.VISIBLE));
        goods.performClick();
        assertTrue(dialogShows("不粘炒锅"));
    }

    @Test
    public void theOnlyGoodsOfAStepCanBeBought() {
        // A single goods item with skuType 0 must open a dialog that also offers the one-stop buy
        // button 一站购买.
        answer("/iot/app/v1/adeptRecipe/getDetail", "{\"code\":0,\"data\":{\"uiSteps\":["
                + "{\"stepImage\":\"http://img/1.png\",\"skuType\":0,\"recipeSkuDtos\":[{\"skuId\":\"k2\",\"skuName\":\"铸铁砂锅\"}]}]}}");
        webAction("{\"type\":12,\"attrs\":{\"recipeId\":\"s4\",\"index\":0}}");
        SpecialtyRecipeAudioActivity a = startOpened(SpecialtyRecipeAudioActivity.class);
        View goods = a.findViewById(R.id.iv_goods);
        assertTrue(waitUntil(() -> goods.getVisibility() == View.VISIBLE));
        goods.performClick();
        assertTrue(dialogShows("铸铁砂锅"));
        assertTrue(dialogShows("一站购买"));
    }

    @Test
    public void stepWithoutGoodsHidesTheGoodsButton() {
        answer("/iot/app/v1/adeptRecipe/getDetail", "{\"code\":0,\"data\":{\"uiSteps\":[{\"stepImage\":\"http://img/1.png\",\"recipeSkuDtos\":[]}]}}");
        // index 5 is past the only step in the reply, and that step's goods list is empty.
        webAction("{\"type\":12,\"attrs\":{\"recipeId\":\"s3\",\"index\":5}}");
        SpecialtyRecipeAudioActivity a = startOpened(SpecialtyRecipeAudioActivity.class);
        // Waits for the detail request so that the visibility check follows the loaded steps.
        request("/iot/app/v1/adeptRecipe/getDetail");
        assertTrue(waitUntil(() -> a.findViewById(R.id.iv_goods).getVisibility() == View.GONE));
    }
}
