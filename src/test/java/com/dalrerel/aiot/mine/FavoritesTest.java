/*
 * Tests the favourites screen and its tag screens against the mock server. It covers the recipes
 * shown, picking a tag for a favourite, and the keyword search of the third tab. It also checks
 * renaming a tag, with the result handed back. Both edit screens finish with result code 909, and
 * the rename result intent also returns the name and key extras.
 */
package com.dalrerel.aiot.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalrerel.aiot.mine.ui.favorites.FavoritesTagActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.stream.Collectors;

/** My favourites and their tags. */
public class FavoritesTest extends MineTestBase {

    /**
     * One favourite f1 already tagged l1, for recipe r1 whose participate count of 2 becomes the
     * 已做过2次 text.
     */
    private static final String FAVORITES = "{\"code\":0,\"data\":{\"list\":[{\"id\":\"f1\",\"labelList\":[{\"id\":\"l1\",\"labelName\":\"快手菜\"}],"
            + "\"recipeDetail\":{\"id\":\"r1\",\"recipeName\":\"番茄炒蛋\",\"cookingUserParticipateCount\":2}}]}}";

    @Test
    public void favouritesShowTheRecipesTheServerSent() {
        signIn();
        answer("/iot/app/v1/user/recipe/page/new", FAVORITES);
        Activity favorites = open(route("/ft_mine/MineFavoritesActivity", null));
        assertTrue(shows(favorites, "番茄炒蛋"));
        assertTrue(shows(favorites, "已做过2次"));
        assertTrue(shows(favorites, "加入菜篮"));
    }

    @Test
    public void aTagPickedForAFavouriteIsSaved() {
        signIn();
        answer("/iot/app/v1/user/recipe/page/new", FAVORITES);
        answer("/iot/app/v1/user/label/list", "{\"code\":0,\"data\":[{\"id\":\"l1\",\"labelName\":\"快手菜\"},{\"id\":\"l2\",\"labelName\":\"下饭\"}]}");
        answer("/iot/app/v1/user/label/favorite/recipe/link", OK);
        Activity favorites = open(route("/ft_mine/MineFavoritesActivity", null));
        row(favorites, favorites.findViewById(R.id.rv_content), "番茄炒蛋").findViewById(R.id.rl_edit).performClick();
        // The edit icon starts the tag screen for a result, and that intent is then opened
        // directly as the tag screen.
        ShadowActivity.IntentForResult edit = shadowOf(favorites).getNextStartedActivityForResult();
        assertEquals(FavoritesTagActivity.class.getName(), edit.intent.getComponent().getClassName());

        FavoritesTagActivity tags = open(edit.intent);
        tap(tags, "下饭");
        tags.findViewById(R.id.btn_right).performClick();
        String body = body("/iot/app/v1/user/label/favorite/recipe/link");
        // The saved link body carries the favourite's id as externalId, together with the existing
        // tag and the newly tapped one.
        assertTrue(body, body.contains("\"externalId\":\"f1\"") && body.contains("快手菜") && body.contains("下饭"));
        assertTrue(waitUntil(tags::isFinishing));
        assertEquals(909, shadowOf(tags).getResultCode());
    }

    @Test
    public void clearingTheTypedTextKeepsTheOneKeywordTag() {
        signIn();
        answer("/iot/app/v1/interact/favorite/page/adeptRecipe", "{\"code\":0,\"data\":{\"list\":[]}}");
        Activity favorites = open(route("/ft_mine/MineFavoritesActivity", null));
        ((TabLayout) favorites.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Idling the main looper and laying out after selecting the third tab brings up its search
        // bar with children to reach.
        shadowOf(Looper.getMainLooper()).idle();
        layout(favorites);
        FlexboxLayout bar = favorites.findViewById(R.id.fl_search);
        // The input is taken as the bar's last child.
        EditText input = (EditText) bar.getChildAt(bar.getChildCount() - 1);
        input.setText("鸡翅");
        // The search action turns 鸡翅 into a keyword tag, and 蛋 is then typed as free text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        input.setText("蛋");
        assertTrue(waitUntil(() -> adeptSearches().stream().anyMatch(b -> b.contains("蛋"))));
        // typed counts the searches so far; clearing the field must send one more, and the newest
        // must still carry the 鸡翅 tag.
        int typed = adeptSearches().size();
        input.setText("");
        assertTrue(waitUntil(() -> adeptSearches().size() > typed));
        String last = adeptSearches().get(adeptSearches().size() - 1);
        assertTrue(last, last.contains("鸡翅"));
    }

    /** The bodies of the adept favourites searches, in the order they came. */
    private static List<String> adeptSearches() {
        // clone() reads a copy of each body buffer, so repeated calls can read the same bodies
        // again.
        return requests.stream().filter(r -> r.getPath().startsWith("/iot/app/v1/interact/favorite/page/adeptRecipe"))
                .map(r -> r.getBody().clone().readUtf8()).collect(Collectors.toList());
    }

    @Test
    public void aRenamedTagIsSentAndHandedBack() {
        signIn();
        answer("/iot/app/v1/user/label/modify/name", OK);
        Bundle extras = new Bundle();
        extras.putString("name", "快手菜");
        extras.putString("ID", "l1");
        // The key extra is expected back unchanged in the result intent, as the last assertion
        // checks.
        extras.putInt("key", 2);
        Activity edit = open(route("/ft_mine/TagNameEditActivity", extras));
        ((EditText) edit.findViewById(R.id.et_tag_name)).setText("快手好菜");
        edit.findViewById(R.id.btn_right).performClick();
        String body = body("/iot/app/v1/user/label/modify/name");
        assertTrue(body, body.contains("\"labelId\":\"l1\"") && body.contains("\"labelName\":\"快手好菜\""));
        assertTrue(waitUntil(edit::isFinishing));
        assertEquals(909, shadowOf(edit).getResultCode());
        assertEquals("快手好菜", shadowOf(edit).getResultIntent().getStringExtra("name"));
        assertEquals(2, shadowOf(edit).getResultIntent().getIntExtra("key", -1));
    }
}
