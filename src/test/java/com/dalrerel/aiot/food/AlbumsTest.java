package com.dalrerel.aiot.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrerel.aiot.food.ui.food.SharedRecipeLooprFragment;
import com.dalrerel.aiot.food.ui.food.SharedRecipeSingleListFragment;
import com.dalrerel.aiot.food.ui.food.SharedRecipeStaggeredFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Topics (the shared recipe page in its three layouts) and the single third-party album. */
public class AlbumsTest extends FoodTestBase {

    private static final String RECIPES = "{\"code\":0,\"data\":{\"total\":2,\"allpages\":1,\"list\":["
            + "{\"id\":\"r1\",\"recipeName\":\"绿豆汤\",\"recipeContent\":\"消暑\",\"chefInfoVO\":{\"chefId\":\"ch1\",\"chefText\":\"李厨\"}},"
            + "{\"id\":\"r2\",\"recipeName\":\"凉拌黄瓜\",\"chefInfoVO\":{\"chefId\":\"ch1\",\"chefText\":\"李厨\"}}]}}";

    @Before
    public void start() {
        startApp();
    }

    /** Opens the topic as the web pages and banners do and checks the layout its type picks. */
    private Activity topic(int type, Class<?> layout) {
        answer("/iot/app/v1/recipe/cuisine/detail", "{\"code\":0,\"data\":{\"id\":\"t1\",\"cuisineType\":" + type
                + ",\"cuisineTitle\":\"夏日清凉\",\"cuisineIntroduce\":\"清爽一夏\"}}");
        answer("/iot/app/v1/recipe/collection/page", RECIPES);
        Activity a = open(ARouter.getInstance().build("/ft_food/SharedRecipeActivity").withString("CUISINE_ID", "t1"));
        assertTrue(waitUntil(() -> layout.isInstance(((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fl_shared_recipe_root))));
        assertTrue(shows(a, "夏日清凉"));
        assertTrue(shows(a, "清爽一夏"));
        assertTrue(request("/iot/app/v1/recipe/collection/page").getPath().contains("cuisineId=t1"));
        return a;
    }

    @Test
    public void staggeredTopicShowsItsRecipes() {
        Activity a = topic(1, SharedRecipeStaggeredFragment.class);
        assertTrue(shows(a, "凉拌黄瓜"));
    }

    @Test
    public void carouselTopicShowsTheFirstRecipe() {
        Activity a = topic(2, SharedRecipeLooprFragment.class);
        assertTrue(shows(a, "绿豆汤"));
        assertTrue(shows(a, "1/2"));
    }

    @Test
    public void singleListTopicShowsItsRecipes() {
        Activity a = topic(3, SharedRecipeSingleListFragment.class);
        assertTrue(shows(a, "凉拌黄瓜"));
    }

    @Test
    public void carouselTopicShowsADotPerRecipe() {
        Activity a = topic(2, SharedRecipeLooprFragment.class);
        assertTrue(shows(a, "1/2"));
        assertTrue(waitUntil(() -> ((ViewGroup) a.findViewById(R.id.ll_shared_dot)).getChildCount() == 2));
    }

    @Test
    public void carouselTapsWithoutARecipeOrItsDeviceDoNothing() throws InterruptedException {
        signedIn();
        Activity a = topic(2, SharedRecipeLooprFragment.class);
        assertTrue(shows(a, "绿豆汤"));
        // The recipe names no device.
        Thread.sleep(600); // past the double-tap guard
        a.findViewById(R.id.tv_shared_tag).performClick();

        answer("/iot/app/v1/recipe/collection/page", "{\"code\":1,\"msg\":\"busy\"}");
        Activity empty = open(ARouter.getInstance().build("/ft_food/SharedRecipeActivity").withString("CUISINE_ID", "t1"));
        assertTrue(waitUntil(() -> ((FragmentActivity) empty).getSupportFragmentManager().findFragmentById(R.id.fl_shared_recipe_root) != null));
        Thread.sleep(600); // past the double-tap guard
        empty.findViewById(R.id.iv_recipe_like).performClick();
        Thread.sleep(600);
        empty.findViewById(R.id.iv_recipe_favorite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void topicOfUnknownTypeFallsBackToTheCarousel() {
        topic(0, SharedRecipeLooprFragment.class);
    }

    @Test
    public void sharingATopicBeforeItsDetailLoadedShowsTheErrorToast() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        // the topic detail is not answered (404), so nothing is known to share yet
        Activity a = open(ARouter.getInstance().build("/ft_food/SharedRecipeActivity").withString("CUISINE_ID", "t1"));
        request("/iot/app/v1/recipe/cuisine/detail");
        ReflectionHelpers.setStaticField(com.android.baseconfig.common.utils.ToastUtils.class, "sLast", "");
        a.findViewById(R.id.iv_right).performClick();
        assertEquals("获取数据失败，请稍后重试", texts(ShadowToast.getLatestToast().getView()).get(0));
    }

    @Test
    public void singleThirdAlbumShowsTitleCountAndRecipes() {
        answer("/iot/app/v1/recipe/cuisine/detail", "{\"code\":0,\"data\":{\"id\":\"t2\",\"cuisineTitle\":\"粤式早茶\",\"cuisineIntroduce\":\"一盅两件\"}}");
        answer("/iot/app/v1/recipe/collection/page", RECIPES);
        Activity a = open(ARouter.getInstance().build("/ft_food/SingleThirdAlbumActivity").withString("CUISINE_ID", "t2"));
        assertTrue(shows(a, "粤式早茶"));
        assertTrue(shows(a, "共2道食谱"));
        assertTrue(shows(a, "绿豆汤"));
    }
}
