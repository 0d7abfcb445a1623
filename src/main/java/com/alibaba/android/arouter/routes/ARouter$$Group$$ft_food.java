/*
 * Registers the sixteen food-module activity routes of the "ft_food" group in ARouter's shared
 * route map. Each entry maps "/ft_food/<class simple name>" to that activity class, with the same
 * path and group repeated inside the RouteMeta. Activities from the food, raffle, specialty and
 * v2.album packages share this group, because ARouter groups by the path's first segment, not by
 * Java package. Entries are put in alphabetical order of path, and that order has no effect on
 * lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrerel.aiot.food.ui.food.AllRecipeAlbumActivity;
import com.dalrerel.aiot.food.ui.food.CookerHomeActivity;
import com.dalrerel.aiot.food.ui.food.DietRecipeRecommendActivity;
import com.dalrerel.aiot.food.ui.food.IntoSearchActivity;
import com.dalrerel.aiot.food.ui.food.RecipeOperateActivity;
import com.dalrerel.aiot.food.ui.food.RecipeTagsActivity;
import com.dalrerel.aiot.food.ui.food.SharedRecipeActivity;
import com.dalrerel.aiot.food.ui.food.SingleThirdAlbumActivity;
import com.dalrerel.aiot.food.ui.food.ThirdAlbumActivity;
import com.dalrerel.aiot.food.ui.raffle.FokActivity;
import com.dalrerel.aiot.food.ui.raffle.FokSaveActivity;
import com.dalrerel.aiot.food.ui.raffle.RaffleEventActivity;
import com.dalrerel.aiot.food.ui.raffle.RaffleVoteActivity;
import com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeActivity;
import com.dalrerel.aiot.food.ui.specialty.SpecialtyRecipeAudioActivity;
import com.dalrerel.aiot.food.ui.v2.album.RecipeAlbumsActivity;

import java.util.Map;

/**
 * Route table of the group "ft_food", as ARouter's annotation processor writes it (the pages are
 * not annotated here; the paths are those of PathUrl and the callers).
 */
public class ARouter$$Group$$ft_food implements IRouteGroup {
    /**
     * Each call adds or replaces one key and loadInto keeps no state of its own, so calling it
     * twice leaves the same map.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // RouteType.ACTIVITY makes navigation start this class as an activity; null means no
        // parameter types for autowiring, and -1 and Integer.MIN_VALUE are @Route's default
        // priority and extras.
        atlas.put("/ft_food/AllRecipeAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, AllRecipeAlbumActivity.class, "/ft_food/AllRecipeAlbumActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/CookerHomeActivity", RouteMeta.build(RouteType.ACTIVITY, CookerHomeActivity.class, "/ft_food/CookerHomeActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/DietRecipeRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, DietRecipeRecommendActivity.class, "/ft_food/DietRecipeRecommendActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        // FokActivity and FokSaveActivity come from the raffle package but route under ft_food
        // like the rest.
        atlas.put("/ft_food/FokActivity", RouteMeta.build(RouteType.ACTIVITY, FokActivity.class, "/ft_food/FokActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/FokSaveActivity", RouteMeta.build(RouteType.ACTIVITY, FokSaveActivity.class, "/ft_food/FokSaveActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/IntoSearchActivity", RouteMeta.build(RouteType.ACTIVITY, IntoSearchActivity.class, "/ft_food/IntoSearchActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/RaffleEventActivity", RouteMeta.build(RouteType.ACTIVITY, RaffleEventActivity.class, "/ft_food/RaffleEventActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/RaffleVoteActivity", RouteMeta.build(RouteType.ACTIVITY, RaffleVoteActivity.class, "/ft_food/RaffleVoteActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        // The key follows the class name, not its package, so RecipeAlbumsActivity from v2.album
        // sits beside AllRecipeAlbumActivity from ui.food.
        atlas.put("/ft_food/RecipeAlbumsActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeAlbumsActivity.class, "/ft_food/RecipeAlbumsActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/RecipeOperateActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeOperateActivity.class, "/ft_food/RecipeOperateActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/RecipeTagsActivity", RouteMeta.build(RouteType.ACTIVITY, RecipeTagsActivity.class, "/ft_food/RecipeTagsActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/SharedRecipeActivity", RouteMeta.build(RouteType.ACTIVITY, SharedRecipeActivity.class, "/ft_food/SharedRecipeActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/SingleThirdAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, SingleThirdAlbumActivity.class, "/ft_food/SingleThirdAlbumActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        // SpecialtyRecipeActivity and SpecialtyRecipeAudioActivity are separate routes, and lookup
        // takes only the whole path, so neither path stands for the other.
        atlas.put("/ft_food/SpecialtyRecipeActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialtyRecipeActivity.class, "/ft_food/SpecialtyRecipeActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_food/SpecialtyRecipeAudioActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialtyRecipeAudioActivity.class, "/ft_food/SpecialtyRecipeAudioActivity", "ft_food", null, -1, Integer.MIN_VALUE));
        // A new page needs one more put in this form, with the same path as key and in RouteMeta,
        // and first segment ft_food, since ARouter picks the group to load from that segment.
        atlas.put("/ft_food/ThirdAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, ThirdAlbumActivity.class, "/ft_food/ThirdAlbumActivity", "ft_food", null, -1, Integer.MIN_VALUE));
    }
}
