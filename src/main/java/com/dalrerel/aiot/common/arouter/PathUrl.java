/*
 * Holds string constants that name navigation targets as "/group/ScreenName" paths, so callers
 * refer to a screen through a shared constant instead of repeating the literal. Most constants sit
 * directly on PathUrl, and three static nested classes group a few more. Each value is a
 * compile-time constant, so it is inlined into every class that uses it, and a change here takes
 * effect only after those callers are rebuilt. The first segment (ft_home, ft_food, ft_mine,
 * ft_basket, ft_community, common, md_msg, md_video) groups the targets, and the last segment
 * names the target.
 */
package com.dalrerel.aiot.common.arouter;

/**
 * No instances or methods: every member is a public static final String or a nested holder of such
 * strings, so the class is used only for its constants.
 */
public class PathUrl {

    /**
     * The only value here whose last segment ends in Fragment; every other path ends in Activity.
     */
    public static final String PATH_FRAGMENT_COMMUNITY = "/ft_community/CommunityFragment";//社群发现

    /**
     * The constant name and the path differ: the value points at SystemPermissionActivity, so when
     * tracing a target, search by the path string rather than by the constant name.
     */
    public static final String PATH_DYNAMIC_SET = "/ft_mine/SystemPermissionActivity";//动态权限一次性全部申请
    public static final String PATH_DIET_RECIPE_RECOMMEND = "/ft_food/DietRecipeRecommendActivity";//食材推荐筛选
    public static final String PATH_BAR_CODE_SCAN = "/ft_home/BarCodeScanActivity";//条码扫描
    public static final String PATH_INTO_SEARCH = "/ft_food/IntoSearchActivity";//进入搜索界面
    /**
     * Same screen name as PATH_INTO_SEARCH but under the common group instead of ft_food, so the
     * two constants lead to different targets.
     */
    public static final String PATH_INTO_SEARCH_V2 = "/common/IntoSearchV2Activity";//进入搜索界面2.0
    public static final String PATH_COOKER_HOME = "/ft_food/CookerHomeActivity";//食之素养
    public static final String PATH_PRIVACY_HISTORY = "/ft_mine/PrivacyHistoryActivity";//隐私协议弹窗
    /**
     * The value points at UserPermissionsActivity in ft_mine, not at a screen whose name matches
     * the constant.
     */
    public static final String PATH_PRIVACY_SETACTIVITY = "/ft_mine/UserPermissionsActivity";//个人信息管理
    public static final String PATH_AI_SERVICE = "/ft_home/AIServiceActivity";//AI助手首页
    public static final String PATH_AI_ASSISTANT = "/ft_home/AIAssistantActivity";//AI助手详情
    public static final String PATH_HELP_ASSISTANT = "/ft_home/HelpAssistantActivity";
    public static final String PATH_BASKET = "/ft_basket/BasketActivity";//购物篮
    /**
     * This path and the one below differ by a single letter, AddDeviceActivity versus
     * AddDevicesActivity, so picking the wrong constant opens the other screen with no error.
     */
    public static final String PATH_ADD_DEVICE = "/ft_home/AddDeviceActivity";//配网前切换设备
    public static final String PATH_ADD_DEVICE_V2 = "/ft_home/AddDevicesActivity";//配网前切换设备 2.0
    public static final String PATH_INPUT_WIFI = "/ft_home/InputWiFiActivity";//输入wifi密码界面
    public static final String PATH_SCAN_WIFI_NETWORK_INFO = "/common/ScanWiFiQRCodeActivity";//扫描Wifi热点
    public static final String PATH_ADD_QR_DEVICE = "/common/AddQRDevicesActivity";//扫码添加设备
    public static final String PATH_ADD_QR_DEVICE_ERROR = "/common/QRDeviceErrorActivity";//扫码添加设备错误界面
    public static final String PATH_SPECIALTY_RECIPE = "/ft_food/SpecialtyRecipeActivity";//菜谱详情-图文
    public static final String PATH_SPECIALTY_RECIPE_IMG_AUDIO = "/ft_food/SpecialtyRecipeAudioActivity";//菜谱详情-图文+声音
    public static final String PATH_LOGIN = "/ft_mine/LoginActivity";//登录
    public static final String PATH_DIALOG_LOGIN = "/ft_mine/DialogLoginActivity";//登录弹窗
    public static final String PATH_DIALOG_LOGIN_ENHANCE = "/ft_mine/DialogLoginEnhanceActivity";//登录弹窗（增强）
    public static final String PATH_MINE_ACCOUNT = "/ft_mine/MineAccountActivity";
    public static final String PATH_MINE_ACCOUNT_NEW = "/ft_mine/MineAccountNewActivity";
    public static final String PATH_MINE_ACCOUNT_DIALOG = "/ft_mine/DialogMineAccountActivity";
    public static final String PATH_MINE_ACCOUNT_MINI_DIALOG = "/ft_mine/MiniDialogMineAccountActivity";
    public static final String PATH_MINE_FAVORITES = "/ft_mine/MineFavoritesActivity";//我的收藏
    public static final String PATH_RECIPE_TAGS  = "/ft_food/RecipeTagsActivity";
    public static final String PATH_RECIPE_OPERATE  = "/ft_food/RecipeOperateActivity";

    public static final String PATH_FAVORITES_TAGS = "/ft_mine/FavoritesTagActivity";//管理标签
    public static final String PATH_FAVORITES_TAGS_NAME = "/ft_mine/TagNameEditActivity";//标签名编辑或编辑

    public static final String PATH_PUBLISH_QUESTION  = "/ft_home/PublishQuestionActivity";//发起问卷界面
    public static final String PATH_COUNTRY_CODE  = "/ft_mine/CountryCodeActivity";
    public static final String PATH_PUBLISH_ANSWER  = "/ft_home/PublishAnswerActivity";//发布回答界面
    public static final String PATH_MINE_ANSWER  = "/ft_home/MineAnswerActivity";//我的提问 我的回答界面
    public static final String PATH_ASK_ANSWER_DETAIL  = "/ft_home/AskAnswerDetailActivity";
    public static final String PATH_ADVICE_FEEDBACK  = "/ft_mine/AdviceFeedbackActivity";//意见反馈界面
    public static final String PATH_PHOTO_CROP  = "/ft_mine/PhotoCropActivity";
    public static final String PATH_FEEDBACK_DETAIL  = "/ft_mine/AdviceFeedbackDetailActivity";//意见反馈详情界面
    public static final String PATH_FEEDBACK  = "/ft_mine/FeedbackActivity";//(意见反馈、Wi-Fi重置、硬件传感器恢复出厂设置(版本更新、模式设置、关于)界面)

    public static final String PATH_RECOMMENDED_BUY  = "/ft_mine/RecommendedBuyActivity";
    /**
     * The value is WishActivity, which cannot be worked out from the constant name.
     */
    public static final String PATH_ADD_IPS  = "/ft_mine/WishActivity";

    public static final String PATH_NETWORK_QUESTION = "/ft_home/NetworkQuestionsActivity";//配网问题

    public static final String PATH_ELECTRONIC_MANUAL = "/ft_home/ElectronicManualActivity";
    public static final String PATH_RECORD_DIET = "/ft_home/RecordDietActivity";//记录页面
    public static final String PATH_RECORD_DIET_EDIT = "/ft_home/RecordDietEditActivity";//记录编辑页面

    public static final String PATH_RAFFLE_EVENT = "/ft_food/RaffleEventActivity";//活动入口
    public static final String PATH_RAFFLE_FOK = "/ft_food/FokActivity";//fok活动
    public static final String PATH_RAFFLE_FOK_SHARE = "/ft_food/FokSaveActivity";//fok活动分享
    public static final String PATH_RAFFLE_VOTE = "/ft_food/RaffleVoteActivity";//投票活动

    public static final String PATH_BABY_GROWS_RECORD = "/ft_home/BabyGrowsRecordActivity";//成长记录
    public static final String PATH_BABY_GROWS_RECORD_ADD = "/ft_home/BabyGrowsRecordAddActivity";//添加成长记录
    public static final String PATH_BABY_DAILY_RECORDER = "/ft_home/BabyDailyRecorderActivity";//宝贝日常记录
    public static final String PATH_BABY_PLAN_DETAIL = "/ft_home/BabyPlanDetailActivity";//宝贝辅食详情

    public static final String PATH_AI_RECIPE_INTERESTS = "/ft_home/AIRecipeInterestsActivity";//ai清单兴趣选择界面
    public static final String PATH_AI_RECIPE_INTERESTS_GENERATE = "/ft_home/AIRecipeInterestsGenerateActivity";//ai清单生成界面

    public static final String PATH_SKIN_ANALYSIS  = "/ft_home/SkinAnalysisCameraActivity";//肤况分析
    public static final String PATH_SKIN_ANALYSIS_PREVIEW  = "/ft_home/SkinAnalysisPreviewActivity";//肤质分析预览
    public static final String PATH_SKIN_ANALYSIS_EMPTY  = "/ft_home/SkinAnalysisEmptyActivity";//肤质分析暂无数据
    public static final String PATH_SKIN_ANALYSIS_TUTORIAL  = "/ft_home/SkinAnalysisTutorialActivity";//肤质分析教程
    public static final String PATH_SKIN_ANALYSIS_PRINCIPLE  = "/ft_home/SkinAnalysisPrincipleActivity";//肤质分析原理

    public static final String PATH_ASK_EVERYONE = "/ft_home/AskEveryoneActivity";//想跟烹小宝说点什么

    public static final String PATH_THIRD_ALBUM = "/ft_food/ThirdAlbumActivity";//提供主页面
    public static final String PATH_SINGLE_THIRD_ALBUM = "/ft_food/SingleThirdAlbumActivity";//提供单菜谱列表
    public static final String PATH_SHARED_RECIPE = "/ft_food/SharedRecipeActivity";//分享菜谱
    public static final String PATH_RECIPE_ALBUMS = "/ft_food/RecipeAlbumsActivity";//分类菜谱
    /**
     * The path ends in AllRecipeAlbumActivity, although the constant name says
     * SHARED_RECIPE_DETAIL.
     */
    public static final String PATH_SHARED_RECIPE_DETAIL = "/ft_food/AllRecipeAlbumActivity";
    public static final String PATH_NFC_INTRO = "/ft_home/NFCIntroduceActivity";//NFC配网
    public static final String PATH_NFC_DEVICE_GUIDE = "/ft_home/NFCDeviceGuideActivity";//NFC配网提示

    /**
     * Nested-group constants are referenced through their class name, for example
     * PathUrl.MsgCenter.PATH_MD_MSG_CENTER.
     */
    public static class MsgCenter{
        public static final String PATH_MD_MSG_CENTER = "/md_msg/MsgCenterActivity";//消息中心
    }

    /**
     * Both values are in the common group, like several top-level constants above
     * (PATH_INTO_SEARCH_V2, PATH_SCAN_WIFI_NETWORK_INFO, PATH_ADD_QR_DEVICE).
     */
    public static class CommonModule{
        public static final String PATH_WEB_VIEW = "/common/WebViewActivity";//web界面
        public static final String PATH_COMMUNITY_WEB = "/common/CommunityWebActivity";//社群web界面

    }

    /**
     * Despite the HomeMine class name, all six paths here are in the ft_mine group.
     */
    public static class HomeMine{
        public static final String PATH_MINE_COOKING_RECORD = "/ft_mine/CookingRecordActivity";
        public static final String PATH_MINE_COOKING_RECORD_SEARCH = "/ft_mine/CookingRecordSearchActivity";
        public static final String PATH_MINE_COOKING_RECORD_V2 = "/ft_mine/CookingRecordV2Activity";
        public static final String PATH_MINE_COOKING_EVAL = "/ft_mine/CookingEvaluationActivity";
        public static final String PATH_MINE_COOKING_EVAL_DETAIL = "/ft_mine/CookingEvalDetailActivity";
        public static final String PATH_MINE_COOKING_EVAL_SUCCESS = "/ft_mine/CookingEvalSuccessActivity";
    }
    /**
     * 多媒体模块
     */
    public static final String PATH_MD_VIDEO_LIST = "/md_video/VideoListActivity";
}
