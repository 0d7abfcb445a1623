/*
 * Covers the chef home page and the diet recommendation screen, each opened by route with stubbed
 * detail and list replies. Tests check the shown text and the query or body of the list request.
 * The share test leaves the chef detail unanswered so that the share tap reaches the error toast.
 */
package com.dalrerel.aiot.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The chef's home page and the diet recipe recommendations. */
public class ChefAndDietTest extends FoodTestBase {

    @Before
    public void start() {
        startApp();
    }

    @Test
    public void chefHomeShowsTheChefAndTheNewestRecipes() {
        answer("/iot/app/v1/chef/detail", "{\"code\":0,\"data\":{\"chefId\":\"ch1\",\"chefText\":\"王师傅\",\"chefIntroduce\":\"二十年鲁菜经验\"}}");
        answer("/iot/app/v1/recipe/collection/page", "{\"code\":0,\"data\":{\"total\":1,\"list\":[{\"id\":\"r5\",\"recipeName\":\"九转大肠\"}]}}");
        Activity chef = open(ARouter.getInstance().build("/ft_food/CookerHomeActivity").withString("CHEF_ID", "ch1"));
        assertTrue(shows(chef, "王师傅"));
        assertTrue(shows(chef, "二十年鲁菜经验"));
        assertTrue(shows(chef, "九转大肠"));
        String path = request("/iot/app/v1/recipe/collection/page").getPath();
        // The recipe list is asked for by chefId with type=2; the path is passed as the failure
        // message.
        assertTrue(path, path.contains("chefId=ch1") && path.contains("type=2"));
    }

    @Test
    public void sharingTheChefBeforeTheDetailLoadedShowsTheErrorToast() {
        // the chef detail is not answered (404), so nothing is known to share yet
        Activity chef = open(ARouter.getInstance().build("/ft_food/CookerHomeActivity").withString("CHEF_ID", "ch1"));
        // Waits for the failed detail request so the share tap comes after it.
        request("/iot/app/v1/chef/detail");
        ReflectionHelpers.setStaticField(com.android.baseconfig.common.utils.ToastUtils.class, "sLast", "");
        chef.findViewById(R.id.iv_wechat).performClick();
        assertEquals("获取数据失败，请稍后重试", texts(ShadowToast.getLatestToast().getView()).get(0));
    }

    @Test
    public void dietRecommendationsFollowTheChosenLightType() {
        answer("/iot/app/v1/diet/light/typical/option", "{\"code\":0,\"data\":["
                + "{\"lightType\":1,\"lightTypeName\":\"低脂\",\"typicalList\":[{\"foodId\":\"f1\",\"typicalIngredientsName\":\"鸡胸肉\"}]},"
                + "{\"lightType\":2,\"lightTypeName\":\"低糖\",\"typicalList\":[{\"foodId\":\"f2\",\"typicalIngredientsName\":\"燕麦\"},"
                + "{\"foodId\":\"f3\",\"typicalIngredientsName\":\"南瓜\"}]}]}");
        answer("/iot/app/v1/recipe/seekTaste/page", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"r6\",\"recipeName\":\"燕麦粥\"}]}}");
        // type 2 selects the entry with lightType 2. No ingredient is chosen yet, so the first
        // body has lightType and no ingredientsIdList.
        Activity diet = open(ARouter.getInstance().build("/ft_food/DietRecipeRecommendActivity").withInt("type", 2));
        assertTrue(shows(diet, "低糖"));
        assertTrue(shows(diet, "燕麦粥"));
        String body = request("/iot/app/v1/recipe/seekTaste/page").getBody().readUtf8();
        assertTrue(body, body.contains("\"lightType\":2") && !body.contains("ingredientsIdList"));
        // Clears recorded requests so the next read is the request the ingredient tap sends.
        requests.clear();
        tap(diet, "南瓜");
        body = request("/iot/app/v1/recipe/seekTaste/page").getBody().readUtf8();
        // Tapping the third listed food sends its foodId, f3, as the only entry of
        // ingredientsIdList.
        assertTrue(body, body.contains("\"ingredientsIdList\":[\"f3\"]"));
    }
}
