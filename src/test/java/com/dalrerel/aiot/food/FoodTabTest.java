/*
 * Starts MainActivity, whose default tab is the food tab, after stubbing category, banner and
 * recipe list replies. Each test checks what the tab shows and which activity a tap starts. `main`
 * starts the app before building the activity, so stubs must be set before calling it. CATEGORIES
 * holds two top categories, the first with two children, used to walk from the tab to a category
 * page and on to a child's recipe list.
 */
package com.dalrerel.aiot.food;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dalrerel.aiot.MainActivity;
import com.dalrerel.aiot.food.ui.food.RecipeCategoryActivity;
import com.dalrerel.aiot.food.ui.food.RecipeTagsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The food tab, the default tab of the main screen, and the category pages it opens. */
public class FoodTabTest extends FoodTestBase {

    private static final String CATEGORIES = "{\"code\":0,\"data\":{\"list\":["
            + "{\"id\":\"c1\",\"classificationName\":\"家常菜\",\"typography\":1,"
            + "\"childList\":[{\"id\":\"c11\",\"classificationName\":\"红烧\"},{\"id\":\"c12\",\"classificationName\":\"清蒸\"}]},"
            + "{\"id\":\"c2\",\"classificationName\":\"烘焙\",\"typography\":1}]}}";

    private MainActivity main() {
        // startApp must run before the activity is built so the app is ready when the tab loads.
        startApp();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsTheRecipesAndCategoriesTheServerSent() {
        answer("/iot/app/v1/recipe/classifications/page", CATEGORIES);
        answer("/iot/app/v1/recipe/collection/page",
                "{\"code\":0,\"data\":{\"list\":[{\"id\":\"r1\",\"recipeName\":\"红烧肉\"}]}}");
        MainActivity main = main();
        assertTrue(shows(main, "红烧肉"));
        assertTrue(shows(main, "家常菜"));
        assertTrue(shows(main, "全部分类"));
        // The first list load asks for page 1.
        assertTrue(request("/iot/app/v1/recipe/collection/page").getPath().contains("page=1"));
    }

    @Test
    public void aBannerLinkNoInstalledAppOpensLeavesTheTabShown() {
        answer("/iot/app/v1/banner/page", "{\"code\":0,\"data\":{\"list\":[{\"adId\":\"b1\",\"imageUrl\":\"http://img/b1.png\","
                + "\"isJump\":1,\"linkType\":\"OUT\",\"adType\":1,\"linkUrl\":\"weixin://dl/business/?t=x\"}]}}");
        MainActivity main = main();
        // a phone where no app handles the link's scheme
        shadowOf(app()).checkActivities(true);
        assertTrue(waitUntil(() -> main.findViewById(R.id.iv_image_view) != null));
        main.findViewById(R.id.iv_image_view).performClick();
        // The failed launch must leave the food tab shown.
        assertTrue(shows(main, "推荐食谱"));
    }

    @Test
    public void categoryOpensItsRecipeList() {
        signedIn();
        answer("/iot/app/v1/recipe/classifications/page", CATEGORIES);
        MainActivity main = main();
        tap(main, "家常菜");
        Activity category = startOpened(RecipeCategoryActivity.class);
        assertTrue(shows(category, "清蒸"));

        answer("/iot/app/v1/recipe/collection/page",
                "{\"code\":0,\"data\":{\"total\":1,\"list\":[{\"id\":\"r2\",\"recipeName\":\"清蒸鲈鱼\"}]}}");
        tap(category, "清蒸");
        Activity recipes = startOpened(RecipeTagsActivity.class);
        assertTrue(shows(recipes, "清蒸鲈鱼"));
        // Tapping the child sends its id c12 as classificationId, and the first page is asked for.
        assertTrue(request("/iot/app/v1/recipe/collection/page?classificationId=c12").getPath().contains("page=1"));
    }

    @Test
    public void signedOutUserTappingACategoryIsNotTakenToIt() {
        answer("/iot/app/v1/recipe/classifications/page", CATEGORIES);
        MainActivity main = main();
        tap(main, "家常菜");
        // Without signing in, the category tap must open nothing.
        assertNull(opened(RecipeCategoryActivity.class));
    }

    @Test
    public void emptyOrFailedListShowsNoContentAndKeepsAtMostFourCategories() {
        answer("/iot/app/v1/recipe/classifications/page", "{\"code\":0,\"data\":{\"list\":["
                + "{\"id\":\"1\",\"classificationName\":\"A类\"},{\"id\":\"2\",\"classificationName\":\"B类\"},"
                + "{\"id\":\"3\",\"classificationName\":\"C类\"},{\"id\":\"4\",\"classificationName\":\"D类\"},"
                + "{\"id\":\"5\",\"classificationName\":\"E类\"}]}}");
        // Five categories are sent but only the first four are shown next to the all-categories
        // entry, and the failed list shows the no-content text.
        MainActivity main = main();   // the recipe list is not answered (404)
        assertTrue(shows(main, "暂无内容"));
        assertTrue(shows(main, "D类"));
        assertTrue(shows(main, "全部分类"));
        assertFalse(shows(main, "E类"));
    }
}
