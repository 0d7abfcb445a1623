/*
 * Fills ARouter's route map with the twenty-nine activity routes of the "ft_home" group. Each path
 * "/ft_home/<class simple name>" points to the class of that name. The screens come from the ai,
 * ask, baby, device, device.config, manual and skin packages of the home module, all in one group
 * because the group follows the path, not the package. Every entry has the same shape, so the map
 * key, the path passed to RouteMeta and the class's simple name always agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrerel.aiot.home.ui.ai.AIAssistantActivity;
import com.dalrerel.aiot.home.ui.ai.AIRecipeInterestsActivity;
import com.dalrerel.aiot.home.ui.ai.AIRecipeInterestsGenerateActivity;
import com.dalrerel.aiot.home.ui.ai.AIServiceActivity;
import com.dalrerel.aiot.home.ui.ai.HelpAssistantActivity;
import com.dalrerel.aiot.home.ui.ai.RecordDietActivity;
import com.dalrerel.aiot.home.ui.ai.RecordDietEditActivity;
import com.dalrerel.aiot.home.ui.ask.AskAnswerDetailActivity;
import com.dalrerel.aiot.home.ui.ask.AskEveryoneActivity;
import com.dalrerel.aiot.home.ui.ask.MineAnswerActivity;
import com.dalrerel.aiot.home.ui.ask.PublishAnswerActivity;
import com.dalrerel.aiot.home.ui.ask.PublishQuestionActivity;
import com.dalrerel.aiot.home.ui.baby.BabyDailyRecorderActivity;
import com.dalrerel.aiot.home.ui.baby.BabyGrowsRecordActivity;
import com.dalrerel.aiot.home.ui.baby.BabyGrowsRecordAddActivity;
import com.dalrerel.aiot.home.ui.baby.BabyPlanDetailActivity;
import com.dalrerel.aiot.home.ui.device.AddDeviceActivity;
import com.dalrerel.aiot.home.ui.device.AddDevicesActivity;
import com.dalrerel.aiot.home.ui.device.BarCodeScanActivity;
import com.dalrerel.aiot.home.ui.device.config.InputWiFiActivity;
import com.dalrerel.aiot.home.ui.device.config.NFCDeviceGuideActivity;
import com.dalrerel.aiot.home.ui.device.config.NFCIntroduceActivity;
import com.dalrerel.aiot.home.ui.device.config.NetworkQuestionsActivity;
import com.dalrerel.aiot.home.ui.manual.ElectronicManualActivity;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisCameraActivity;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisEmptyActivity;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisPreviewActivity;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisPrincipleActivity;
import com.dalrerel.aiot.home.ui.skin.SkinAnalysisTutorialActivity;

import java.util.Map;

/**
 * Route table of the "ft_home" group (the home module's screens), in the shape ARouter's compiler
 * writes; ARouter loads it when a "/ft_home/..." path is first navigated to.
 */
public class ARouter$$Group$$ft_home implements IRouteGroup {
  /**
   * Called by ARouter with its shared map; it only adds entries, and a repeated path would replace
   * the earlier one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // null for parameter types registers no autowired field types, and -1 and Integer.MIN_VALUE
    // are @Route's default priority and extras; only the class and path change from line to line.
    atlas.put("/ft_home/AIAssistantActivity", RouteMeta.build(RouteType.ACTIVITY, AIAssistantActivity.class, "/ft_home/AIAssistantActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    // AIRecipeInterestsActivity and AIRecipeInterestsGenerateActivity are distinct keys, since
    // lookup matches the whole path exactly.
    atlas.put("/ft_home/AIRecipeInterestsActivity", RouteMeta.build(RouteType.ACTIVITY, AIRecipeInterestsActivity.class, "/ft_home/AIRecipeInterestsActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/AIRecipeInterestsGenerateActivity", RouteMeta.build(RouteType.ACTIVITY, AIRecipeInterestsGenerateActivity.class, "/ft_home/AIRecipeInterestsGenerateActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/AIServiceActivity", RouteMeta.build(RouteType.ACTIVITY, AIServiceActivity.class, "/ft_home/AIServiceActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    // AddDeviceActivity and AddDevicesActivity differ by one letter and are two routes to two
    // classes, so a caller must use the exact spelling.
    atlas.put("/ft_home/AddDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, AddDeviceActivity.class, "/ft_home/AddDeviceActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/AddDevicesActivity", RouteMeta.build(RouteType.ACTIVITY, AddDevicesActivity.class, "/ft_home/AddDevicesActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/AskAnswerDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AskAnswerDetailActivity.class, "/ft_home/AskAnswerDetailActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/AskEveryoneActivity", RouteMeta.build(RouteType.ACTIVITY, AskEveryoneActivity.class, "/ft_home/AskEveryoneActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/BabyDailyRecorderActivity", RouteMeta.build(RouteType.ACTIVITY, BabyDailyRecorderActivity.class, "/ft_home/BabyDailyRecorderActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/BabyGrowsRecordActivity", RouteMeta.build(RouteType.ACTIVITY, BabyGrowsRecordActivity.class, "/ft_home/BabyGrowsRecordActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/BabyGrowsRecordAddActivity", RouteMeta.build(RouteType.ACTIVITY, BabyGrowsRecordAddActivity.class, "/ft_home/BabyGrowsRecordAddActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/BabyPlanDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BabyPlanDetailActivity.class, "/ft_home/BabyPlanDetailActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    // BarCodeScanActivity comes from the device package along with the two add-device pages.
    atlas.put("/ft_home/BarCodeScanActivity", RouteMeta.build(RouteType.ACTIVITY, BarCodeScanActivity.class, "/ft_home/BarCodeScanActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    // ElectronicManualActivity is the only route from the manual package.
    atlas.put("/ft_home/ElectronicManualActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicManualActivity.class, "/ft_home/ElectronicManualActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/HelpAssistantActivity", RouteMeta.build(RouteType.ACTIVITY, HelpAssistantActivity.class, "/ft_home/HelpAssistantActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    // InputWiFiActivity and the NFC and network pages come from device.config but keep the flat
    // /ft_home/<name> path, with no subpackage in it.
    atlas.put("/ft_home/InputWiFiActivity", RouteMeta.build(RouteType.ACTIVITY, InputWiFiActivity.class, "/ft_home/InputWiFiActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/MineAnswerActivity", RouteMeta.build(RouteType.ACTIVITY, MineAnswerActivity.class, "/ft_home/MineAnswerActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/NFCDeviceGuideActivity", RouteMeta.build(RouteType.ACTIVITY, NFCDeviceGuideActivity.class, "/ft_home/NFCDeviceGuideActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/NFCIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, NFCIntroduceActivity.class, "/ft_home/NFCIntroduceActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/NetworkQuestionsActivity", RouteMeta.build(RouteType.ACTIVITY, NetworkQuestionsActivity.class, "/ft_home/NetworkQuestionsActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/PublishAnswerActivity", RouteMeta.build(RouteType.ACTIVITY, PublishAnswerActivity.class, "/ft_home/PublishAnswerActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/PublishQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, PublishQuestionActivity.class, "/ft_home/PublishQuestionActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/RecordDietActivity", RouteMeta.build(RouteType.ACTIVITY, RecordDietActivity.class, "/ft_home/RecordDietActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/RecordDietEditActivity", RouteMeta.build(RouteType.ACTIVITY, RecordDietEditActivity.class, "/ft_home/RecordDietEditActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    // The five skin-analysis routes sit together because entries are sorted by path and share a
    // name prefix, not because they are grouped by package.
    atlas.put("/ft_home/SkinAnalysisCameraActivity", RouteMeta.build(RouteType.ACTIVITY, SkinAnalysisCameraActivity.class, "/ft_home/SkinAnalysisCameraActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/SkinAnalysisEmptyActivity", RouteMeta.build(RouteType.ACTIVITY, SkinAnalysisEmptyActivity.class, "/ft_home/SkinAnalysisEmptyActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/SkinAnalysisPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, SkinAnalysisPreviewActivity.class, "/ft_home/SkinAnalysisPreviewActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/ft_home/SkinAnalysisPrincipleActivity", RouteMeta.build(RouteType.ACTIVITY, SkinAnalysisPrincipleActivity.class, "/ft_home/SkinAnalysisPrincipleActivity", "ft_home", null, -1, Integer.MIN_VALUE));
    // A new screen needs one line in this same form, with the map key and the path argument as the
    // same string and ft_home as its first segment.
    atlas.put("/ft_home/SkinAnalysisTutorialActivity", RouteMeta.build(RouteType.ACTIVITY, SkinAnalysisTutorialActivity.class, "/ft_home/SkinAnalysisTutorialActivity", "ft_home", null, -1, Integer.MIN_VALUE));
  }
}
