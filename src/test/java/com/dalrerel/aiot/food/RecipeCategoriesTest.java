/*
 * Tests the recipe category, tag and album pages against canned server answers. Pages are opened
 * by route or started with an intent, items are tapped by text, and the tests check what the pages
 * show, the query parameters they send and the extras of the next page. Every test starts the app
 * first through startApp. One test swaps the mock server's dispatcher to delay one tab's answer
 * and restores it in a finally block so later tests get the original dispatcher.
 */
package com.dalrerel.aiot.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrerel.aiot.common.ui.activity.CommonSearchResultV2Activity;
import com.dalrerel.aiot.food.ui.food.RecipeCategoryActivity;
import com.dalrerel.aiot.food.ui.food.SharedRecipeActivity;
import com.dalrerel.aiot.food.ui.food.YZIntelligenceActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Recipe categories and tags: by classification, by device scene, albums by cuisine, all albums. */
public class RecipeCategoriesTest extends FoodTestBase {

    @Before
    public void start() {
        startApp();
    }

    @Test
    public void classificationLinkShowsItsTabsAndRecipes() {
        // One parent, c1, with two children, c11 and c12; the link asks for the child c12.
        answer("/iot/app/v1/recipe/classifications/page", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"c1\",\"classificationName\":\"家常菜\","
                + "\"childList\":[{\"id\":\"c11\",\"classificationName\":\"红烧\"},{\"id\":\"c12\",\"classificationName\":\"清蒸\"}]}]}}");
        answer("/iot/app/v1/recipe/collection/page", "{\"code\":0,\"data\":{\"total\":1,\"list\":[{\"id\":\"r2\",\"recipeName\":\"清蒸鲈鱼\"}]}}");
        // The route passes only the child id, yet the page must show the parent's tab and both
        // child tabs.
        Activity tags = open(ARouter.getInstance().build("/ft_food/RecipeTagsActivity").withString("CLASSIFICATION_ID", "c12"));
        assertTrue(shows(tags, "家常菜"));
        assertTrue(shows(tags, "红烧"));
        assertTrue(shows(tags, "清蒸鲈鱼"));
        // Recipes are fetched for the child c12 that was asked for, not for its parent.
        assertTrue(request("/iot/app/v1/recipe/collection/page").getPath().contains("classificationId=c12"));
    }

    @Test
    public void theKeyboardsActionKeySearchesTheTypedWord() {
        // This test registers no answers; only the page's search box is used.
        Activity tags = open(ARouter.getInstance().build("/ft_food/RecipeTagsActivity").withString("CLASSIFICATION_ID", "c12"));
        EditText search = tags.findViewById(R.id.edt_common_search);
        search.setText("鲈鱼");
        // Masking imeOptions with IME_MASK_ACTION gives the action id the field was set up with,
        // so the field's own action key is fired whatever the layout chose.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // The typed word reaches the search results page as SEARCH_KEYWORD.
        assertEquals("鲈鱼", opened(CommonSearchResultV2Activity.class).getStringExtra("SEARCH_KEYWORD"));
    }

    @Test
    public void deviceCategoryOpensTheProductsOfAModel() {
        // Four placeholders in order: scene code, scene name, subtype id and subtype name. For
        // example cook, 智能烹饪, m1 and 电饭煲 give the cook scene with one subtype m1 named 电饭煲.
        String scene = "{\"smartCode\":\"%s\",\"smartName\":\"%s\",\"smartCookUrl\":\"http://img/x.png\","
                + "\"smartModelSubType\":[{\"modelSubTypeId\":\"%s\",\"modelSubTypeName\":\"%s\"}]}";
        // Two top classifications with typography 3 and 1; the device classification comes first.
        answer("/iot/app/v1/recipe/classifications/page", "{\"code\":0,\"data\":{\"list\":["
                + "{\"id\":\"d\",\"classificationName\":\"设备\",\"typography\":3},{\"id\":\"c\",\"classificationName\":\"家常菜\",\"typography\":1}]}}");
        answer("/iot/app/v2/prodModel/classifications/smartDisplayList", "{\"code\":0,\"data\":{"
                + "\"smartCook\":" + String.format(scene, "cook", "智能烹饪", "m1", "电饭煲")
                + ",\"smartFeed\":" + String.format(scene, "feed", "智能喂养", "m2", "辅食机")
                + ",\"smartDrink\":" + String.format(scene, "drink", "智能饮品", "m3", "破壁机") + "}}");
        // The intent gives the category by name with type 3, the same value as the device
        // classification's typography.
        Activity category = start(RecipeCategoryActivity.class, new Intent().putExtra("categoryName", "设备").putExtra("categoryType", 3));
        assertTrue(shows(category, "智能烹饪"));
        tap(category, "电饭煲");
        Intent toProducts = opened(YZIntelligenceActivity.class);
        // The tapped subtype's id, m1, is passed on as productID.
        assertEquals("m1", toProducts.getStringExtra("productID"));

        answer("/iot/app/v2/prodModel/classifications/smartModelProductPage",
                "{\"code\":0,\"data\":{\"list\":[{\"modelDisplayName\":\"IH电饭煲X1\",\"minuteParameter\":\"4L大容量\"}]}}");
        // The intent captured from the category page starts the products page, so it gets exactly
        // the extras the tap produced.
        Activity products = start(YZIntelligenceActivity.class, toProducts);
        assertTrue(shows(products, "IH电饭煲X1"));
        // The products page also shows the other scenes, not only the one tapped.
        assertTrue(shows(products, "智能喂养"));
        String path = request("/iot/app/v2/prodModel/classifications/smartModelProductPage").getPath();
        // The product request carries both the scene code and the subtype id of the tapped item;
        // the message prints the path when the check fails.
        assertTrue(path, path.contains("smartCode=cook") && path.contains("modelSubTypeId=m1"));
    }

    @Test
    public void theLastCategoryAskedForByNameShowsItsItems() {
        // Two classifications, each with a single child.
        answer("/iot/app/v1/recipe/classifications/page", "{\"code\":0,\"data\":{\"list\":["
                + "{\"id\":\"c1\",\"classificationName\":\"家常菜\",\"typography\":1,\"childList\":[{\"id\":\"c11\",\"classificationName\":\"红烧\"}]},"
                + "{\"id\":\"c2\",\"classificationName\":\"烘焙\",\"typography\":1,\"childList\":[{\"id\":\"c21\",\"classificationName\":\"蛋糕\"}]}]}}");
        // The name picks the second classification, so its child 蛋糕 must show, not the first one's
        // child.
        Activity category = start(RecipeCategoryActivity.class, new Intent().putExtra("categoryName", "烘焙"));
        assertTrue(shows(category, "蛋糕"));
    }

    @Test
    public void albumsByCuisineSwitchWithTheTabs() {
        answer("/iot/app/v1/recipe/cuisine/group/classification/list",
                "{\"code\":0,\"data\":[{\"id\":\"k1\",\"classificationName\":\"川菜\"}]}");
        answer("/iot/app/v1/recipe/cuisine/group/page", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"g1\",\"groupTitle\":\"麻辣合集\"}]}}");
        Activity albums = open(ARouter.getInstance().build("/ft_food/RecipeAlbumsActivity"));
        // A tab named 全部 is shown along with the server's one tab, and the first album page is
        // loaded under it.
        assertTrue(shows(albums, "全部"));
        assertTrue(shows(albums, "麻辣合集"));
        // Clearing the recorded requests means the request checked after the tap is the tab's own,
        // not the first page load.
        requests.clear();
        tap(albums, "川菜");
        assertTrue(request("/iot/app/v1/recipe/cuisine/group/page").getPath().contains("cuisineClassificationId=k1"));
    }

    @Test
    public void aTabsAlbumsThatComeAfterTheUserLeftItStayOffTheTabShown() {
        answer("/iot/app/v1/recipe/cuisine/group/classification/list",
                "{\"code\":0,\"data\":[{\"id\":\"k1\",\"classificationName\":\"川菜\"}]}");
        answer("/iot/app/v1/recipe/cuisine/group/page", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"g0\",\"groupTitle\":\"家常合集\"}]}}");
        // The same path is answered twice, plainly and with the k1 query, so the two tabs get
        // different albums.
        answer("/iot/app/v1/recipe/cuisine/group/page?cuisineClassificationId=k1",
                "{\"code\":0,\"data\":{\"list\":[{\"id\":\"g1\",\"groupTitle\":\"麻辣合集\"}]}}");
        // The original dispatcher is kept both for delegation and for restoring in the finally
        // block.
        Dispatcher api = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                MockResponse response = api.dispatch(request);
                // The 川菜 albums come slowly.
                return request.getPath().contains("cuisineClassificationId=k1") ? response.setBodyDelay(1, TimeUnit.SECONDS) : response;
            }
        });
        try {
            Activity albums = open(ARouter.getInstance().build("/ft_food/RecipeAlbumsActivity"));
            assertTrue(shows(albums, "家常合集"));
            tap(albums, "川菜");
            // Waits until the k1 request reached the server, so the switch back happens while its
            // body is still delayed.
            request("/iot/app/v1/recipe/cuisine/group/page?cuisineClassificationId=k1");
            tap(albums, "全部");
            // The late 川菜 albums must not replace those of the tab the user went back to.
            assertFalse(shows(albums, "麻辣合集"));
            assertTrue(shows(albums, "家常合集"));
        } finally {
            server.setDispatcher(api);
        }
    }

    @Test
    public void allAlbumsOpenTheChosenAlbum() {
        // One album, a1, on a single page.
        answer("/iot/app/v1/recipe/cuisine/page", "{\"code\":0,\"data\":{\"allpages\":1,\"total\":1,"
                + "\"list\":[{\"id\":\"a1\",\"cuisineTitle\":\"春日餐桌\"}]}}");
        Activity all = open(ARouter.getInstance().build("/ft_food/AllRecipeAlbumActivity"));
        // The page title 美食专辑 shows when no product is given.
        assertTrue(shows(all, "美食专辑"));
        tap(all, "春日餐桌");
        assertEquals("a1", opened(SharedRecipeActivity.class).getStringExtra("CUISINE_ID"));
    }

    @Test
    public void albumsOfAProductComeFromTheProductList() {
        answer("/iot/app/v1/recipe/cuisine/product/page", "{\"code\":0,\"data\":{\"allpages\":1,\"total\":1,"
                + "\"list\":[{\"id\":\"a2\",\"cuisineTitle\":\"电饭煲专辑\"}]}}");
        // With a productID, the page asks the product album endpoint instead.
        Activity all = open(ARouter.getInstance().build("/ft_food/AllRecipeAlbumActivity").withString("productID", "p9"));
        assertTrue(shows(all, "电饭煲专辑"));
        // The product id is sent as pid.
        assertTrue(request("/iot/app/v1/recipe/cuisine/product/page").getPath().contains("pid=p9"));
        tap(all, "电饭煲专辑");
        // The same product id is passed on as pids to the album page.
        assertEquals("p9", opened(SharedRecipeActivity.class).getStringExtra("pids"));
    }
}
