/*
 * Drives the shopping basket screens end to end against a mock server: each test queues canned
 * JSON replies for the basket endpoints, opens the basket or ingredient-list activity, waits for
 * the UI to reflect the reply, then clicks views and checks both what is shown and the exact
 * request body or query the app sent back. The recipe tab, the made-lists tab and the ingredient
 * list share the fixtures RECIPES, CHOSEN and OK plus the helpers batch and detail. A reply must
 * be queued before the screen that asks for it is opened, or before the click that triggers the
 * reload. Every test starts signed in except the one that signs out first.
 */
package com.dalrerel.aiot.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dalrerel.aiot.basket.ui.basket.IngredientListActivity;
import com.dalrerel.aiot.testing.JobTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** The shopping basket: recipes in it, ingredient lists made from them, ingredients marked bought. */
public class BasketTest extends JobTestBase {
    /**
     * Common prefix of every basket endpoint; the tests append the endpoint name and also use the
     * bare prefix to check that no basket request was sent at all.
     */
    private static final String API = "/iot/app/v1/user/shoppingBasket/";
    /**
     * Two basket entries, b1 (recipe r1) and b2 (recipe r2), each with one main ingredient whose
     * isSelect is 1, so both rows load with their ingredient ticked.
     */
    private static final String RECIPES = "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"total\":2,\"list\":["
            + "{\"id\":\"b1\",\"recipeId\":\"r1\",\"recipeName\":\"番茄炒蛋\",\"effectiveStatus\":1,"
            + "\"main\":[{\"id\":\"i1\",\"ingredientName\":\"番茄\",\"isSelect\":1}],\"tsSup\":[],\"cgSup\":[]},"
            + "{\"id\":\"b2\",\"recipeId\":\"r2\",\"recipeName\":\"红烧肉\",\"effectiveStatus\":1,"
            + "\"main\":[{\"id\":\"i2\",\"ingredientName\":\"五花肉\",\"isSelect\":1}],\"tsSup\":[],\"cgSup\":[]}]}}";
    /**
     * Chosen-ingredient reply: two main items plus one cgSup item and no tsSup, so the summary
     * counts 2 + 0 + 1 = 3 and shows "已选3种食材"; "500" and "克" are the quantity and unit the dialog
     * must join as "500克".
     */
    private static final String CHOSEN = "{\"code\":0,\"msg\":\"\",\"data\":{"
            + "\"main\":[{\"ingredientName\":\"番茄\",\"ingredientQuantity\":\"2\",\"quantityUnit1\":\"个\"},"
            + "{\"ingredientName\":\"五花肉\",\"ingredientQuantity\":\"500\",\"quantityUnit1\":\"克\"}],"
            + "\"tsSup\":[],\"cgSup\":[{\"ingredientName\":\"盐\"}]}}";
    /**
     * Bare success reply with empty data, used for endpoints whose result the screen only checks
     * for code 0.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"\",\"data\":\"\"}";

    @Before
    public void logIn() {
        // Runs before every test, so the basket loads as a signed-in user;
        // loggedOutBasketAsksForLoginAndLoadsNothing undoes it.
        signIn();
    }

    @Test
    public void basketListsTheRecipesTheServerSent() {
        // Both replies are queued before the activity opens, because loading the page leads
        // straight into the ingredientsList/basketId request.
        answer(API + "page", RECIPES);
        answer(API + "ingredientsList/basketId", CHOSEN);
        Activity basket = open("/ft_basket/BasketActivity");

        // Waits on the second recipe so that the whole list has been bound before the first is
        // checked without waiting.
        assertTrue(waitUntil(() -> shown(basket).contains("红烧肉")));
        assertTrue(shown(basket).contains("番茄炒蛋"));
        // The basket ids travel as one query value in server order, with the comma URL-encoded: b1
        // and b2 give idList=b1%2Cb2.
        assertEquals(API + "ingredientsList/basketId?idList=b1%2Cb2", request(API + "ingredientsList/basketId").getPath());
        // The count comes from the second reply (CHOSEN), so it can appear later than the recipe
        // names and needs its own wait.
        assertTrue(waitUntil(() -> shown(basket).contains("已选3种食材")));
    }

    @Test
    public void chosenIngredientsBecomeAList() {
        answer(API + "page", RECIPES);
        answer(API + "ingredientsList/basketId", CHOSEN);
        // The add endpoint answers with the new list's batch number, B9, which has to reach the
        // next screen as its BATCH_NO extra.
        answer(API + "ingredientsList/add", "{\"code\":0,\"msg\":\"\",\"data\":\"B9\"}");
        Activity basket = open("/ft_basket/BasketActivity");
        assertTrue(waitUntil(() -> shown(basket).contains("已选3种食材")));

        // Tapping the selection summary opens the dialog that previews the ingredients the list
        // will be made from.
        basket.findViewById(R.id.ll_select_desc).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog fills in after it appears, so this waits until its window has any text before
        // reading it.
        waitUntil(() -> false == texts(dialog.getWindow().getDecorView()).isEmpty());
        List<String> listed = texts(dialog.getWindow().getDecorView());
        assertTrue(listed.toString(), listed.contains("五花肉") && listed.contains("500克") && listed.contains("盐"));
        // Confirming sends both basket ids to ingredientsList/add, then opens the ingredient list
        // for the returned batch number and closes the dialog.
        dialog.findViewById(R.id.tv_confirm_list).performClick();

        RecordedRequest add = request(API + "ingredientsList/add");
        assertEquals("{\"idList\":[\"b1\",\"b2\"]}", add.getBody().readUtf8());
        Intent next = next(basket);
        assertEquals(IngredientListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B9", next.getStringExtra("BATCH_NO"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tickingAnIngredientMarksItBought() {
        // The made list starts with its one ingredient unbought, so the bought section must be
        // hidden at first.
        answer(API + "ingredientsList/B9", detail("[{\"id\":\"d1\",\"ingredientName\":\"番茄\",\"isBuy\":0}]", "[]"));
        // The share URL reply is queued because the ingredient list asks for it while loading.
        answer(API + "ingredientsList/shareUrl", OK);
        answer(API + "ingredientsList/detail/updateBuyStatus", OK);
        Activity list = Robolectric.buildActivity(IngredientListActivity.class, batch("B9")).setup().get();
        assertTrue(waitUntil(() -> shown(list).contains("番茄")));
        assertEquals(View.GONE, list.findViewById(R.id.ll_buyed_ingredient).getVisibility());

        // The reply is swapped before the tick, so the reload that follows the buy-status update
        // sees d1 moved into ingredientsBuy.
        answer(API + "ingredientsList/B9", detail("[]", "[{\"id\":\"d1\",\"ingredientName\":\"番茄\",\"isBuy\":1}]"));
        ViewGroup main = list.findViewById(R.id.rv_ingredient_list);
        // Row 0 of the main list is d1; ticking its box sends that one detail id with isBuy 1.
        main.getChildAt(0).findViewById(R.id.cb_ingredient).performClick();

        assertEquals("{\"idList\":[\"d1\"],\"isBuy\":1}", request(API + "ingredientsList/detail/updateBuyStatus").getBody().readUtf8());
        assertTrue(waitUntil(() -> list.findViewById(R.id.ll_buyed_ingredient).getVisibility() == View.VISIBLE));
        // Once every ingredient is bought the main section hides and the bought section shows, and
        // the action flips to undoing all.
        assertEquals(View.GONE, list.findViewById(R.id.ll_main_ingredient).getVisibility());
        assertTrue(shown(list).contains("取消全部已买"));
    }

    @Test
    public void allBoughtListWithoutTheOtherSectionsOffersToUndo() {
        // The reply carries only listBatchNo and ingredientsBuy, with no main, tsSup or cgSup
        // keys, so the screen must cope with absent sections and still show the bought one.
        answer(API + "ingredientsList/B9", "{\"code\":0,\"msg\":\"\",\"data\":{\"listBatchNo\":\"B9\","
                + "\"ingredientsBuy\":[{\"id\":\"d1\",\"ingredientName\":\"番茄\",\"isBuy\":1}]}}");
        answer(API + "ingredientsList/shareUrl", OK);
        Activity list = Robolectric.buildActivity(IngredientListActivity.class, batch("B9")).setup().get();
        assertTrue(waitUntil(() -> list.findViewById(R.id.ll_buyed_ingredient).getVisibility() == View.VISIBLE));
        assertTrue(waitUntil(() -> shown(list).contains("取消全部已买")));
    }

    // ---- the rules these rest on ----

    @Test
    public void loggedOutBasketAsksForLoginAndLoadsNothing() {
        // No replies are queued, so any basket request would show up in sent(API).
        signOut();
        Activity basket = open("/ft_basket/BasketActivity");
        // Lets pending work finish before checking that nothing went out and that the login prompt
        // "去登录" is shown.
        settle();
        assertTrue(shown(basket).toString(), shown(basket).contains("去登录"));
        assertTrue(sent(API).isEmpty());
    }

    @Test
    public void emptyBasketShowsTheEmptyPageWithoutManage() {
        // An empty page (total 0, empty list) must show the empty message "菜篮空空如也", hide the "管理"
        // action and skip the chosen-ingredient request.
        answer(API + "page", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"total\":0,\"list\":[]}}");
        Activity basket = open("/ft_basket/BasketActivity");
        assertTrue(waitUntil(() -> shown(basket).contains("菜篮空空如也")));
        assertFalse(shown(basket).contains("管理"));
        assertTrue(sent(API + "ingredientsList/basketId").isEmpty());
    }

    @Test
    public void deleteModeDeletesTheRecipesLeftTicked() {
        answer(API + "page", RECIPES);
        answer(API + "ingredientsList/basketId", CHOSEN);
        answer(API + "batch/delete", OK);
        Activity basket = open("/ft_basket/BasketActivity");
        assertTrue(waitUntil(() -> shown(basket).contains("红烧肉")));

        // tv_manage switches the recipe tab into delete mode, where the bottom button reads "删除菜谱"
        // and the rows carry delete ticks.
        basket.findViewById(R.id.tv_manage).performClick();
        assertTrue(shown(basket).contains("删除菜谱"));
        ViewGroup rows = basket.findViewById(R.id.rv_basket_detail);
        CheckBox second = rows.getChildAt(1).findViewById(R.id.cb_for_all);
        // Rows enter delete mode already ticked, so unticking row 1 leaves only b1, and the
        // summary drops from two recipes to one.
        assertTrue(second.isChecked());
        second.performClick();
        assertTrue(shown(basket).contains("已选1个菜谱"));
        // In delete mode tv_make_list acts as the delete button, and it asks for confirmation in a
        // dialog whose positive button sends the request.
        basket.findViewById(R.id.tv_make_list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();

        assertEquals("{\"idList\":[\"b1\"]}", request(API + "batch/delete").getBody().readUtf8());
        // "生成清单" shows again on the bottom button after the deletion, which the test takes as a
        // sign that the screen has left delete mode.
        assertTrue(waitUntil(() -> shown(basket).contains("生成清单")));
    }

    @Test
    public void listTabOpensAMadeListWhereSelectAllMarksItBought() {
        answer(API + "page", RECIPES);
        answer(API + "ingredientsList/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"total\":1,\"list\":["
                + "{\"id\":\"7\",\"listBatchNo\":\"B9\",\"listName\":\"周末清单\",\"createDate\":\"2024-05-01 10:00:00\"}]}}");
        answer(API + "ingredientsList/B9", detail("[{\"id\":\"d1\",\"ingredientName\":\"番茄\",\"isBuy\":0}]", "[]"));
        // The list-level buy endpoint (ingredientsList/updateBuyStatus, keyed by batch numbers) is
        // not the same endpoint as the per-ingredient detail/updateBuyStatus used above.
        answer(API + "ingredientsList/updateBuyStatus", OK);
        Activity basket = open("/ft_basket/BasketActivity");
        // ll_list_outer switches the basket to the tab of made lists, which loads
        // ingredientsList/page.
        basket.findViewById(R.id.ll_list_outer).performClick();
        assertTrue(waitUntil(() -> shown(basket).contains("周末清单")));

        ((ViewGroup) basket.findViewById(R.id.rv_basket_detail)).getChildAt(0).performClick();
        // Tapping a made-list row starts the ingredient list with that row's listBatchNo as
        // BATCH_NO; launch then brings up the screen that intent names.
        Intent opened = next(basket);
        assertEquals("B9", opened.getStringExtra("BATCH_NO"));
        Activity list = launch(opened);
        assertTrue(waitUntil(() -> shown(list).contains("全部已买")));
        // Select-all marks the whole list bought by batch number rather than by ingredient id,
        // then flips its label to "取消全部已买".
        list.findViewById(R.id.tv_select_all).performClick();
        assertEquals("{\"batchNoList\":[\"B9\"],\"isBuy\":1}", request(API + "ingredientsList/updateBuyStatus").getBody().readUtf8());
        assertTrue(shown(list).contains("取消全部已买"));
    }

    @Test
    public void deletingMadeListsSendsTheTickedOnes() {
        answer(API + "page", RECIPES);
        // Two made lists, ids 7 and 8, with no batch numbers, since this test only deletes them.
        answer(API + "ingredientsList/page", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,\"allpages\":1,\"total\":2,\"list\":["
                + "{\"id\":\"7\",\"listName\":\"周末清单\"},{\"id\":\"8\",\"listName\":\"早餐清单\"}]}}");
        answer(API + "ingredientsList/batch/delete", OK);
        Activity basket = open("/ft_basket/BasketActivity");
        basket.findViewById(R.id.ll_list_outer).performClick();
        assertTrue(waitUntil(() -> shown(basket).contains("早餐清单")));

        basket.findViewById(R.id.tv_manage).performClick();
        // Manage mode on this tab rebinds the rows, so the test waits for it to settle before
        // reading the label "删除清单" and clicking row 1.
        settle();
        assertTrue(shown(basket).contains("删除清单"));
        ((ViewGroup) basket.findViewById(R.id.rv_basket_detail)).getChildAt(1).performClick();
        basket.findViewById(R.id.tv_make_list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        // Only the start of the body is checked: row 1's id 8 must be the first id sent, so row
        // 0's id 7 cannot come before it; nothing after it is checked.
        assertTrue(request(API + "ingredientsList/batch/delete").getBody().readUtf8().startsWith("{\"idList\":[\"8\""));
    }

    @Test
    public void tickingARecipeIngredientChoosesItAndReloadsTheBasket() {
        answer(API + "page", RECIPES);
        answer(API + "ingredients/updateSelectStatus", OK);
        Activity basket = open("/ft_basket/BasketActivity");
        assertTrue(waitUntil(() -> shown(basket).contains("红烧肉")));
        // ingredientOf expands row 1 (红烧肉) and returns its first main-ingredient box, which starts
        // ticked because i2 has isSelect 1.
        CheckBox pork = ingredientOf(basket, 1);
        // The number of page loads so far is taken before the click, so the wait below can tell
        // that exactly one more load followed.
        int loads = sent(API + "page").size();
        pork.performClick();

        // Unticking sends the new state, isSelect 0, for ingredient i2 alone.
        assertEquals("{\"idList\":[\"i2\"],\"isSelect\":0}", request(API + "ingredients/updateSelectStatus").getBody().readUtf8());
        assertTrue(waitUntil(() -> sent(API + "page").size() == loads + 1));
    }

    @Test
    public void refusedIngredientTickIsUndone() {
        answer(API + "page", RECIPES);
        // A code-500 reply makes the server refuse the change.
        answer(API + "ingredients/updateSelectStatus", "{\"code\":500,\"msg\":\"\",\"data\":\"\"}");
        Activity basket = open("/ft_basket/BasketActivity");
        assertTrue(waitUntil(() -> shown(basket).contains("红烧肉")));
        CheckBox pork = ingredientOf(basket, 1);
        int loads = sent(API + "page").size();
        pork.performClick();
        // The box flips as soon as it is clicked, before the server has answered.
        assertFalse(pork.isChecked());

        // Waits for the refused request to arrive before checking that the tick is restored.
        request(API + "ingredients/updateSelectStatus");
        // The box is looked up again rather than read from pork, so the check sees whatever view
        // the row holds after the undo.
        assertTrue(waitUntil(() -> ingredientOf(basket, 1).isChecked()));
        settle();
        // A refused tick restores the box without reloading the basket, so the page count is
        // unchanged.
        assertEquals(loads, sent(API + "page").size());
    }

    @Test
    public void listWithoutBatchNumberRequestsNothing() {
        // A null BATCH_NO must stop the ingredient list before it sends any basket request.
        Robolectric.buildActivity(IngredientListActivity.class, batch(null)).setup();
        settle();
        assertTrue(sent(API).isEmpty());
    }

    /** The main-ingredient box of a recipe row, its details opened as the user does. */
    private static CheckBox ingredientOf(Activity basket, int row) {
        // Row indexes follow RECIPES order, so 0 is 番茄炒蛋 and 1 is 红烧肉.
        View recipe = ((ViewGroup) basket.findViewById(R.id.rv_basket_detail)).getChildAt(row);
        CheckBox open = recipe.findViewById(R.id.cb_click_up);
        // cb_click_up toggles the details, so it is only clicked while closed; clicking an open
        // row would collapse it and hide the ingredient list.
        if (!open.isChecked()) {
            open.performClick();
            // Lets the expanded row lay out its ingredient list before its first child is read.
            settle();
        }
        return ((ViewGroup) recipe.findViewById(R.id.rv_main_ingredients)).getChildAt(0).findViewById(R.id.cb_ingredient);
    }

    private static Intent batch(String batchNo) {
        // Builds the intent that opens the ingredient list for one batch; batchNo may be null to
        // test that case, and BATCH_TIME is a fixed time string.
        return new Intent(app(), IngredientListActivity.class).putExtra("BATCH_NO", batchNo).putExtra("BATCH_TIME", "2024-05-01 10:00:00");
    }

    /**
     * Wraps the given main and bought arrays, both JSON array text, into a list-detail reply for
     * batch B9, with the other two sections empty.
     */
    private static String detail(String main, String bought) {
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"listBatchNo\":\"B9\",\"main\":" + main
                + ",\"tsSup\":[],\"cgSup\":[],\"ingredientsBuy\":" + bought + "}}";
    }
}
