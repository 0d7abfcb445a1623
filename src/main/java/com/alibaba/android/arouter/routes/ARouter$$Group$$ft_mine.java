package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrerel.aiot.mine.ui.buy.RecommendedBuyActivity;
import com.dalrerel.aiot.mine.ui.cooking.CookingEvalDetailActivity;
import com.dalrerel.aiot.mine.ui.cooking.CookingEvalSuccessActivity;
import com.dalrerel.aiot.mine.ui.cooking.CookingEvaluationActivity;
import com.dalrerel.aiot.mine.ui.cooking.CookingRecordActivity;
import com.dalrerel.aiot.mine.ui.cooking.CookingRecordSearchActivity;
import com.dalrerel.aiot.mine.ui.cooking.CookingRecordV2Activity;
import com.dalrerel.aiot.mine.ui.favorites.FavoritesTagActivity;
import com.dalrerel.aiot.mine.ui.favorites.MineFavoritesActivity;
import com.dalrerel.aiot.mine.ui.favorites.TagNameEditActivity;
import com.dalrerel.aiot.mine.ui.feedback.AdviceFeedbackActivity;
import com.dalrerel.aiot.mine.ui.feedback.AdviceFeedbackDetailActivity;
import com.dalrerel.aiot.mine.ui.feedback.FeedbackActivity;
import com.dalrerel.aiot.mine.ui.login.CountryCodeActivity;
import com.dalrerel.aiot.mine.ui.login.DialogLoginActivity;
import com.dalrerel.aiot.mine.ui.login.DialogLoginEnhanceActivity;
import com.dalrerel.aiot.mine.ui.login.LoginActivity;
import com.dalrerel.aiot.mine.ui.mine.DialogMineAccountActivity;
import com.dalrerel.aiot.mine.ui.mine.MineAccountActivity;
import com.dalrerel.aiot.mine.ui.mine.MineAccountNewActivity;
import com.dalrerel.aiot.mine.ui.mine.MiniDialogMineAccountActivity;
import com.dalrerel.aiot.mine.ui.mine.PhotoCropActivity;
import com.dalrerel.aiot.mine.ui.setting.PrivacyHistoryActivity;
import com.dalrerel.aiot.mine.ui.setting.SystemPermissionActivity;
import com.dalrerel.aiot.mine.ui.setting.UserPermissionsActivity;
import com.dalrerel.aiot.mine.ui.wish.WishActivity;

import java.util.Map;

/**
 * Route table of the group "ft_mine", as ARouter's annotation processor writes it (the pages are
 * not annotated here; the paths are those of PathUrl and the callers).
 */
public class ARouter$$Group$$ft_mine implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/ft_mine/AdviceFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, AdviceFeedbackActivity.class, "/ft_mine/AdviceFeedbackActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/AdviceFeedbackDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AdviceFeedbackDetailActivity.class, "/ft_mine/AdviceFeedbackDetailActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/CookingEvalDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CookingEvalDetailActivity.class, "/ft_mine/CookingEvalDetailActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/CookingEvalSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, CookingEvalSuccessActivity.class, "/ft_mine/CookingEvalSuccessActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/CookingEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, CookingEvaluationActivity.class, "/ft_mine/CookingEvaluationActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/CookingRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CookingRecordActivity.class, "/ft_mine/CookingRecordActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/CookingRecordSearchActivity", RouteMeta.build(RouteType.ACTIVITY, CookingRecordSearchActivity.class, "/ft_mine/CookingRecordSearchActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/CookingRecordV2Activity", RouteMeta.build(RouteType.ACTIVITY, CookingRecordV2Activity.class, "/ft_mine/CookingRecordV2Activity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/CountryCodeActivity", RouteMeta.build(RouteType.ACTIVITY, CountryCodeActivity.class, "/ft_mine/CountryCodeActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/DialogLoginActivity", RouteMeta.build(RouteType.ACTIVITY, DialogLoginActivity.class, "/ft_mine/DialogLoginActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/DialogLoginEnhanceActivity", RouteMeta.build(RouteType.ACTIVITY, DialogLoginEnhanceActivity.class, "/ft_mine/DialogLoginEnhanceActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/DialogMineAccountActivity", RouteMeta.build(RouteType.ACTIVITY, DialogMineAccountActivity.class, "/ft_mine/DialogMineAccountActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/FavoritesTagActivity", RouteMeta.build(RouteType.ACTIVITY, FavoritesTagActivity.class, "/ft_mine/FavoritesTagActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/ft_mine/FeedbackActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/ft_mine/LoginActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/MineAccountActivity", RouteMeta.build(RouteType.ACTIVITY, MineAccountActivity.class, "/ft_mine/MineAccountActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/MineAccountNewActivity", RouteMeta.build(RouteType.ACTIVITY, MineAccountNewActivity.class, "/ft_mine/MineAccountNewActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/MineFavoritesActivity", RouteMeta.build(RouteType.ACTIVITY, MineFavoritesActivity.class, "/ft_mine/MineFavoritesActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/MiniDialogMineAccountActivity", RouteMeta.build(RouteType.ACTIVITY, MiniDialogMineAccountActivity.class, "/ft_mine/MiniDialogMineAccountActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/PhotoCropActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoCropActivity.class, "/ft_mine/PhotoCropActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/PrivacyHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyHistoryActivity.class, "/ft_mine/PrivacyHistoryActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/RecommendedBuyActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendedBuyActivity.class, "/ft_mine/RecommendedBuyActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/SystemPermissionActivity", RouteMeta.build(RouteType.ACTIVITY, SystemPermissionActivity.class, "/ft_mine/SystemPermissionActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/TagNameEditActivity", RouteMeta.build(RouteType.ACTIVITY, TagNameEditActivity.class, "/ft_mine/TagNameEditActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/UserPermissionsActivity", RouteMeta.build(RouteType.ACTIVITY, UserPermissionsActivity.class, "/ft_mine/UserPermissionsActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/ft_mine/WishActivity", RouteMeta.build(RouteType.ACTIVITY, WishActivity.class, "/ft_mine/WishActivity", "ft_mine", null, -1, Integer.MIN_VALUE));
    }
}
