/*
 * Checks the shared recipe topic screen and the third-party album screens, stubbing topic detail
 * and recipe list replies and reading back what is shown and requested. `topic` opens the screen
 * by route with a cuisine id and waits until the fragment in fl_shared_recipe_root is the class
 * expected for the stubbed cuisineType, so every caller verifies the layout choice. `loadMore`
 * drives SmartRefreshLayout directly and idles the main looper so each page request and its reply
 * are handled before the next step. `loadsAgainThePageThatFailed` chains three pulls to show that
 * a failed page number is reused.
 */
package com.dalrerel.aiot.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrerel.aiot.food.ui.food.SharedRecipeLooprFragment;
import com.dalrerel.aiot.food.ui.food.SharedRecipeSingleListFragment;
import com.dalrerel.aiot.food.ui.food.SharedRecipeStaggeredFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Topics (the shared recipe page in its three layouts) and the single third-party album. */
public class AlbumsTest extends FoodTestBase {

    /**
     * Two recipes by one chef. total 2 and allpages 1 mean there is no further page, and only the
     * first recipe has recipeContent.
     */
    private static final String RECIPES = "{\"code\":0,\"data\":{\"total\":2,\"allpages\":1,\"list\":["
            + "{\"id\":\"r1\",\"recipeName\":\"绿豆汤\",\"recipeContent\":\"消暑\",\"chefInfoVO\":{\"chefId\":\"ch1\",\"chefText\":\"李厨\"}},"
            + "{\"id\":\"r2\",\"recipeName\":\"凉拌黄瓜\",\"chefInfoVO\":{\"chefId\":\"ch1\",\"chefText\":\"李厨\"}}]}}";

    @Before
    public void start() {
        startApp();
    }

    /** Opens the topic as the web pages and banners do and checks the layout its type picks. */
    private Activity topic(int type, Class<?> layout) {
        return topic(type, layout, RECIPES);
    }

    private Activity topic(int type, Class<?> layout, String recipes) {
        // cuisineType picks the layout, as the tests assert: 1 staggered, 2 carousel, 3 single
        // list, and 0 falls back to the carousel.
        answer("/iot/app/v1/recipe/cuisine/detail", "{\"code\":0,\"data\":{\"id\":\"t1\",\"cuisineType\":" + type
                + ",\"cuisineTitle\":\"夏日清凉\",\"cuisineIntroduce\":\"清爽一夏\"}}");
        answer("/iot/app/v1/recipe/collection/page", recipes);
        Activity a = open(ARouter.getInstance().build("/ft_food/SharedRecipeActivity").withString("CUISINE_ID", "t1"));
        assertTrue(waitUntil(() -> layout.isInstance(((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fl_shared_recipe_root))));
        assertTrue(shows(a, "夏日清凉"));
        assertTrue(shows(a, "清爽一夏"));
        // The list request must name the opened topic through cuisineId.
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
        // The position counter reads first of two recipes.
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
        // The carousel has one dot per recipe, so two recipes give two children.
        assertTrue(waitUntil(() -> ((ViewGroup) a.findViewById(R.id.ll_shared_dot)).getChildCount() == 2));
    }

    @Test
    public void carouselTapsWithoutARecipeOrItsDeviceDoNothing() throws InterruptedException {
        signedIn();
        Activity a = topic(2, SharedRecipeLooprFragment.class);
        assertTrue(shows(a, "绿豆汤"));
        // The recipe names no device.
        Thread.sleep(600); // past the double-tap guard
        // The shown recipe names no device, so tapping its tag must do nothing; the test only
        // requires that no tap throws.
        a.findViewById(R.id.tv_shared_tag).performClick();

        // A code-1 reply leaves the second screen with no recipe under its like and favorite
        // buttons.
        answer("/iot/app/v1/recipe/collection/page", "{\"code\":1,\"msg\":\"busy\"}");
        Activity empty = open(ARouter.getInstance().build("/ft_food/SharedRecipeActivity").withString("CUISINE_ID", "t1"));
        assertTrue(waitUntil(() -> ((FragmentActivity) empty).getSupportFragmentManager().findFragmentById(R.id.fl_shared_recipe_root) != null));
        Thread.sleep(600); // past the double-tap guard
        empty.findViewById(R.id.iv_recipe_like).performClick();
        Thread.sleep(600);
        empty.findViewById(R.id.iv_recipe_favorite).performClick();
        // Idling runs any work the taps posted, so a failure there still fails the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * total 30 over three pages, so pulling up asks for page 2.
     */
    private static final String FIRST_OF_THREE_PAGES = "{\"code\":0,\"data\":{\"total\":30,\"allpages\":3,\"list\":["
            + "{\"id\":\"r1\",\"recipeName\":\"绿豆汤\",\"chefInfoVO\":{\"chefId\":\"ch1\"}}]}}";

    /** Pulls up for more: the failed second page (refused, then lost) is asked for again until it comes. */
    private void loadsAgainThePageThatFailed(int type, Class<?> layout) {
        Activity a = topic(type, layout, FIRST_OF_THREE_PAGES);
        assertTrue(shows(a, "绿豆汤"));
        // First attempt: the server refuses page 2 with code 1.
        answer("/iot/app/v1/recipe/collection/page", "{\"code\":1,\"msg\":\"busy\"}");
        assertTrue(loadMore(a).contains("&page=2&"));
        // Second attempt: with the stubs cleared, the request goes unanswered as in the other 404
        // cases.
        clearAnswers();
        assertTrue(loadMore(a).contains("&page=2&"));
        answer("/iot/app/v1/recipe/collection/page", "{\"code\":0,\"data\":{\"total\":30,\"allpages\":3,\"list\":["
                + "{\"id\":\"r4\",\"recipeName\":\"红烧肉\",\"chefInfoVO\":{\"chefId\":\"ch1\"}}]}}");
        // The third pull still asks for page 2, so neither failure advanced the page number, and
        // this time the new recipe appears.
        assertTrue(loadMore(a).contains("&page=2&"));
        assertTrue(shows(a, "红烧肉"));
    }

    /** Pulls the list up as a finger would and returns the path of the page request it sent. */
    private static String loadMore(Activity a) {
        // Clears recorded requests so the lookup below finds the one this pull sends.
        requests.clear();
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // autoLoadMore returns false until the layout can start loading, so the looper is idled
        // half a second between tries.
        assertTrue(waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return refresh.autoLoadMore();
        }));
        // One second lets the request go out; the two after it let the reply be handled before the
        // caller's next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String path = request("/iot/app/v1/recipe/collection/page").getPath();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return path;
    }

    @Test
    public void singleListTopicLoadsAgainThePageThatFailed() {
        loadsAgainThePageThatFailed(3, SharedRecipeSingleListFragment.class);
    }

    @Test
    public void staggeredTopicLoadsAgainThePageThatFailed() {
        loadsAgainThePageThatFailed(1, SharedRecipeStaggeredFragment.class);
    }

    @Test
    public void topicOfUnknownTypeFallsBackToTheCarousel() {
        // Type 0 names no layout, yet the screen must still show the carousel.
        topic(0, SharedRecipeLooprFragment.class);
    }

    @Test
    public void sharingATopicBeforeItsDetailLoadedShowsTheErrorToast() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs a package under that name in the shadow package manager before the share tap.
        shadowOf(app().getPackageManager()).installPackage(wechat);
        // the topic detail is not answered (404), so nothing is known to share yet
        Activity a = open(ARouter.getInstance().build("/ft_food/SharedRecipeActivity").withString("CUISINE_ID", "t1"));
        // Waiting for the unanswered detail request makes the share tap come after the load has
        // failed.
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
        // The count label follows total from the list reply; total 2 gives two recipes.
        assertTrue(shows(a, "共2道食谱"));
        assertTrue(shows(a, "绿豆汤"));
    }

    @Test
    public void albumsByCuisineOpenEvenWithNoCuisine() {
        answer("/iot/app/v1/recipe/cuisine/page", "{\"code\":0,\"data\":{\"total\":0,\"list\":[]}}");
        Activity a = open(ARouter.getInstance().build("/ft_food/ThirdAlbumActivity"));
        ViewPager2 pages = a.findViewById(R.id.vp2_content);
        assertTrue(waitUntil(() -> pages.getAdapter() != null));
        // An empty cuisine list must still give the pager an adapter and hide the jump arrow.
        assertTrue(waitUntil(() -> a.findViewById(R.id.iv_jump_arrow).getVisibility() == View.GONE));
    }
}
