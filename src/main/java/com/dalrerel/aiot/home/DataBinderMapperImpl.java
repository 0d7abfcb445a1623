/*
 * Maps this module's layout resources to the binding classes that wrap them, for the androidx data
 * binding library. A call to getDataBinder takes an R.layout id and converts it through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 71. It then passes that id to one of
 * two switch methods, split at 50, which check the root view's tag and construct the matching
 * BindingImpl. getLayoutId runs the reverse path, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.dalrerel.aiot.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.home.databinding.ActivityAddDeviceBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityAddDevicesBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityAiAssistantBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityAiServiceBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityAiServiceNewBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityAirecipeInterestsBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityAirecipeInterestsGenerateBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityAskAnswerDetailBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityAskEveryoneBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityBabyDailyRecorderBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityBabyGrowsRecordAddBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityBabyGrowsRecordBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityBabyPlanDetailBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityDeviceSearchBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityDietAnalysisResultBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityDietLightResultBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityElectronicManualBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityHelpAssistantBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityInputWifiBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityMineAnswerBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityNetGuideBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityNetworkQuestionsBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityNfcApGuideBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityNfcDeviceGuideBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityNfcGuideBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityNfcIntroduceBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityPublishAnswerBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityPublishQuestionBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityRecordDietBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityRecordDietEditBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivitySelectWifiBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisCameraBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisEmptyBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisPreviewBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisPrincipleBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivitySkinAnalysisTutorialBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityWifiConfigBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityWifiQuestionBindingImpl;
import com.dalrerel.aiot.home.databinding.ActivityWlandescriptionBindingImpl;
import com.dalrerel.aiot.home.databinding.BindInputssidIncludeBindingImpl;
import com.dalrerel.aiot.home.databinding.DialogAiRobotCardBindingImpl;
import com.dalrerel.aiot.home.databinding.DialogAssistantFeedbackBindingImpl;
import com.dalrerel.aiot.home.databinding.DialogEditDietTimeBindingImpl;
import com.dalrerel.aiot.home.databinding.DialogFeedRecordBindingImpl;
import com.dalrerel.aiot.home.databinding.DialogPrivacyAuthorizationBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentAddModelDevicesBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentChefMachineConfigStateBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentGrowsChartBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentGrowsRecordBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentHomeBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentHomeNewBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentHwConfigStateBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentInviteMineBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentMineAnsweredBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentMineAskedBindingImpl;
import com.dalrerel.aiot.home.databinding.FragmentMineConcernBindingImpl;
import com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneBottomBindingImpl;
import com.dalrerel.aiot.home.databinding.IncludeLayoutAskEveryoneTopBindingImpl;
import com.dalrerel.aiot.home.databinding.ItemDeviceSearchBindingImpl;
import com.dalrerel.aiot.home.databinding.ItemNavigationBindingImpl;
import com.dalrerel.aiot.home.databinding.ItemNavigationBlankBindingImpl;
import com.dalrerel.aiot.home.databinding.ItemNavigationContentBindingImpl;
import com.dalrerel.aiot.home.databinding.ItemNavigationTitleBindingImpl;
import com.dalrerel.aiot.home.databinding.ItemWifiConfigBindingImpl;
import com.dalrerel.aiot.home.databinding.LayoutBindDeviceBindingImpl;
import com.dalrerel.aiot.home.databinding.LayoutBindDeviceNewBindingImpl;
import com.dalrerel.aiot.home.databinding.LayoutElectronicManualHeadBindingImpl;
import com.dalrerel.aiot.home.databinding.LayoutHomeSceneBindingImpl;
import com.dalrerel.aiot.home.databinding.LayoutHomeUserHelpBindingImpl;
import com.dalrerel.aiot.home.databinding.LayoutWeekBindingImpl;
import com.dalrerel.aiot.home.databinding.ViewMineDeviceEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of DataBinderMapper and keeps no instance fields, so every instance gives
 * the same answers and creating one is cheap. The three lookup tables are static and shared by all
 * instances. The JVM finishes class initialization before any thread can read them, and nothing
 * writes to them after their static blocks.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
     * getDataBinder treats 0 as "not a layout of this module", so no real layout may use it. The
     * ids run without gaps to 71 in the alphabetical order of the layout names. Each value must
     * match the case of the same value in the switch method that getDataBinder selects for it.
     */
    private static final int LAYOUT_ACTIVITYADDDEVICE = 1;

    private static final int LAYOUT_ACTIVITYADDDEVICES = 2;

    private static final int LAYOUT_ACTIVITYAIASSISTANT = 3;

    private static final int LAYOUT_ACTIVITYAISERVICE = 4;

    private static final int LAYOUT_ACTIVITYAISERVICENEW = 5;

    private static final int LAYOUT_ACTIVITYAIRECIPEINTERESTS = 6;

    private static final int LAYOUT_ACTIVITYAIRECIPEINTERESTSGENERATE = 7;

    private static final int LAYOUT_ACTIVITYASKANSWERDETAIL = 8;

    private static final int LAYOUT_ACTIVITYASKEVERYONE = 9;

    private static final int LAYOUT_ACTIVITYBABYDAILYRECORDER = 10;

    private static final int LAYOUT_ACTIVITYBABYGROWSRECORD = 11;

    private static final int LAYOUT_ACTIVITYBABYGROWSRECORDADD = 12;

    private static final int LAYOUT_ACTIVITYBABYPLANDETAIL = 13;

    private static final int LAYOUT_ACTIVITYDEVICESEARCH = 14;

    private static final int LAYOUT_ACTIVITYDIETANALYSISRESULT = 15;

    private static final int LAYOUT_ACTIVITYDIETLIGHTRESULT = 16;

    private static final int LAYOUT_ACTIVITYELECTRONICMANUAL = 17;

    private static final int LAYOUT_ACTIVITYHELPASSISTANT = 18;

    private static final int LAYOUT_ACTIVITYINPUTWIFI = 19;

    private static final int LAYOUT_ACTIVITYMINEANSWER = 20;

    private static final int LAYOUT_ACTIVITYNETGUIDE = 21;

    private static final int LAYOUT_ACTIVITYNETWORKQUESTIONS = 22;

    private static final int LAYOUT_ACTIVITYNFCAPGUIDE = 23;

    private static final int LAYOUT_ACTIVITYNFCDEVICEGUIDE = 24;

    private static final int LAYOUT_ACTIVITYNFCGUIDE = 25;

    private static final int LAYOUT_ACTIVITYNFCINTRODUCE = 26;

    private static final int LAYOUT_ACTIVITYPUBLISHANSWER = 27;

    private static final int LAYOUT_ACTIVITYPUBLISHQUESTION = 28;

    private static final int LAYOUT_ACTIVITYRECORDDIET = 29;

    private static final int LAYOUT_ACTIVITYRECORDDIETEDIT = 30;

    private static final int LAYOUT_ACTIVITYSELECTWIFI = 31;

    private static final int LAYOUT_ACTIVITYSKINANALYSISCAMERA = 32;

    private static final int LAYOUT_ACTIVITYSKINANALYSISEMPTY = 33;

    private static final int LAYOUT_ACTIVITYSKINANALYSISPREVIEW = 34;

    private static final int LAYOUT_ACTIVITYSKINANALYSISPRINCIPLE = 35;

    private static final int LAYOUT_ACTIVITYSKINANALYSISTUTORIAL = 36;

    private static final int LAYOUT_ACTIVITYWIFICONFIG = 37;

    private static final int LAYOUT_ACTIVITYWIFIQUESTION = 38;

    private static final int LAYOUT_ACTIVITYWLANDESCRIPTION = 39;

    private static final int LAYOUT_BINDINPUTSSIDINCLUDE = 40;

    private static final int LAYOUT_DIALOGAIROBOTCARD = 41;

    private static final int LAYOUT_DIALOGASSISTANTFEEDBACK = 42;

    private static final int LAYOUT_DIALOGEDITDIETTIME = 43;

    private static final int LAYOUT_DIALOGFEEDRECORD = 44;

    private static final int LAYOUT_DIALOGPRIVACYAUTHORIZATION = 45;

    private static final int LAYOUT_FRAGMENTADDMODELDEVICES = 46;

    private static final int LAYOUT_FRAGMENTCHEFMACHINECONFIGSTATE = 47;

    private static final int LAYOUT_FRAGMENTGROWSCHART = 48;

    private static final int LAYOUT_FRAGMENTGROWSRECORD = 49;

    /**
     * Value 50 is the last id served by internalGetViewDataBinding0, because getDataBinder
     * computes (50 - 1) / 50 = 0 for it. Inserting a layout earlier in this list shifts this and
     * every later constant by one. After such a shift, each layout's case must sit in the method
     * its new id selects, or its lookup ends in a null result.
     */
    private static final int LAYOUT_FRAGMENTHOME = 50;

    /**
     * Value 51 opens the second block, handled by internalGetViewDataBinding1, since (51 - 1) / 50
     * = 1. Every constant from here to 71 needs its case in that method rather than in the first
     * one.
     */
    private static final int LAYOUT_FRAGMENTHOMENEW = 51;

    private static final int LAYOUT_FRAGMENTHWCONFIGSTATE = 52;

    private static final int LAYOUT_FRAGMENTINVITEMINE = 53;

    private static final int LAYOUT_FRAGMENTMINEANSWERED = 54;

    private static final int LAYOUT_FRAGMENTMINEASKED = 55;

    private static final int LAYOUT_FRAGMENTMINECONCERN = 56;

    private static final int LAYOUT_INCLUDELAYOUTASKEVERYONEBOTTOM = 57;

    private static final int LAYOUT_INCLUDELAYOUTASKEVERYONETOP = 58;

    private static final int LAYOUT_ITEMDEVICESEARCH = 59;

    private static final int LAYOUT_ITEMNAVIGATION = 60;

    private static final int LAYOUT_ITEMNAVIGATIONBLANK = 61;

    private static final int LAYOUT_ITEMNAVIGATIONCONTENT = 62;

    private static final int LAYOUT_ITEMNAVIGATIONTITLE = 63;

    private static final int LAYOUT_ITEMWIFICONFIG = 64;

    private static final int LAYOUT_LAYOUTBINDDEVICE = 65;

    private static final int LAYOUT_LAYOUTBINDDEVICENEW = 66;

    private static final int LAYOUT_LAYOUTELECTRONICMANUALHEAD = 67;

    private static final int LAYOUT_LAYOUTHOMESCENE = 68;

    private static final int LAYOUT_LAYOUTHOMEUSERHELP = 69;

    private static final int LAYOUT_LAYOUTWEEK = 70;

    /**
     * 71 is the highest id and equals the number of layouts in this module. The initial capacity
     * 71 given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys matches this count.
     */
    private static final int LAYOUT_VIEWMINEDEVICEEMPTY = 71;

    /**
     * Keyed by the R.layout resource id and holding the internal id. Any resource id that is not
     * one of the 71 keys reads back as 0. The static block below must follow this declaration,
     * because Java runs static initializers in textual order and the block writes into this array.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

    static {
        // Each put pairs a layout resource with its internal constant. A layout added to this
        // module needs three matching entries: a row here, a case in the switch method its id
        // selects, and a tag row in InnerLayoutIdLookup. Without the row here, getDataBinder
        // returns null for that layout even if the other two exist.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_devices, LAYOUT_ACTIVITYADDDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_assistant, LAYOUT_ACTIVITYAIASSISTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_service, LAYOUT_ACTIVITYAISERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_service_new, LAYOUT_ACTIVITYAISERVICENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_airecipe_interests, LAYOUT_ACTIVITYAIRECIPEINTERESTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_airecipe_interests_generate, LAYOUT_ACTIVITYAIRECIPEINTERESTSGENERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_answer_detail, LAYOUT_ACTIVITYASKANSWERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_everyone, LAYOUT_ACTIVITYASKEVERYONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_daily_recorder, LAYOUT_ACTIVITYBABYDAILYRECORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_grows_record, LAYOUT_ACTIVITYBABYGROWSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_grows_record_add, LAYOUT_ACTIVITYBABYGROWSRECORDADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_plan_detail, LAYOUT_ACTIVITYBABYPLANDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_search, LAYOUT_ACTIVITYDEVICESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diet_analysis_result, LAYOUT_ACTIVITYDIETANALYSISRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diet_light_result, LAYOUT_ACTIVITYDIETLIGHTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electronic_manual, LAYOUT_ACTIVITYELECTRONICMANUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_assistant, LAYOUT_ACTIVITYHELPASSISTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_wifi, LAYOUT_ACTIVITYINPUTWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_answer, LAYOUT_ACTIVITYMINEANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_guide, LAYOUT_ACTIVITYNETGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_questions, LAYOUT_ACTIVITYNETWORKQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_ap_guide, LAYOUT_ACTIVITYNFCAPGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_device_guide, LAYOUT_ACTIVITYNFCDEVICEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_guide, LAYOUT_ACTIVITYNFCGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_introduce, LAYOUT_ACTIVITYNFCINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_answer, LAYOUT_ACTIVITYPUBLISHANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_question, LAYOUT_ACTIVITYPUBLISHQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_diet, LAYOUT_ACTIVITYRECORDDIET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_diet_edit, LAYOUT_ACTIVITYRECORDDIETEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_wifi, LAYOUT_ACTIVITYSELECTWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_analysis_camera, LAYOUT_ACTIVITYSKINANALYSISCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_analysis_empty, LAYOUT_ACTIVITYSKINANALYSISEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_analysis_preview, LAYOUT_ACTIVITYSKINANALYSISPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_analysis_principle, LAYOUT_ACTIVITYSKINANALYSISPRINCIPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_analysis_tutorial, LAYOUT_ACTIVITYSKINANALYSISTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_config, LAYOUT_ACTIVITYWIFICONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_question, LAYOUT_ACTIVITYWIFIQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wlandescription, LAYOUT_ACTIVITYWLANDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_inputssid_include, LAYOUT_BINDINPUTSSIDINCLUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_robot_card, LAYOUT_DIALOGAIROBOTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_assistant_feedback, LAYOUT_DIALOGASSISTANTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_diet_time, LAYOUT_DIALOGEDITDIETTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feed_record, LAYOUT_DIALOGFEEDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_authorization, LAYOUT_DIALOGPRIVACYAUTHORIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_model_devices, LAYOUT_FRAGMENTADDMODELDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chef_machine_config_state, LAYOUT_FRAGMENTCHEFMACHINECONFIGSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grows_chart, LAYOUT_FRAGMENTGROWSCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grows_record, LAYOUT_FRAGMENTGROWSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hw_config_state, LAYOUT_FRAGMENTHWCONFIGSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_mine, LAYOUT_FRAGMENTINVITEMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_answered, LAYOUT_FRAGMENTMINEANSWERED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_asked, LAYOUT_FRAGMENTMINEASKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_concern, LAYOUT_FRAGMENTMINECONCERN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_ask_everyone_bottom, LAYOUT_INCLUDELAYOUTASKEVERYONEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_ask_everyone_top, LAYOUT_INCLUDELAYOUTASKEVERYONETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_search, LAYOUT_ITEMDEVICESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_blank, LAYOUT_ITEMNAVIGATIONBLANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_content, LAYOUT_ITEMNAVIGATIONCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_title, LAYOUT_ITEMNAVIGATIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_config, LAYOUT_ITEMWIFICONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bind_device, LAYOUT_LAYOUTBINDDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bind_device_new, LAYOUT_LAYOUTBINDDEVICENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_electronic_manual_head, LAYOUT_LAYOUTELECTRONICMANUALHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_scene, LAYOUT_LAYOUTHOMESCENE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_user_help, LAYOUT_LAYOUTHOMEUSERHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_week, LAYOUT_LAYOUTWEEK);
        // Last of the 71 rows. A resource key put twice would keep only its later value, since
        // SparseIntArray.put replaces an existing mapping, and that would leave one internal id
        // unreachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_device_empty, LAYOUT_VIEWMINEDEVICEEMPTY);
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string its
     * layout's root view carries. It then constructs the matching BindingImpl from the given
     * component and view. A known id with any other tag throws rather than returning null. Only
     * getDataBinder calls this method, and it has already rejected a null tag and chosen this
     * method because (id - 1) / 50 == 0.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // The switch selects on the internal id, never on the resource id. An id with no case here
        // falls through to the return null after the switch.
        switch(internalId) {
            case  LAYOUT_ACTIVITYADDDEVICE: {
                // equals is called on the literal, not on the tag. A tag that is not a String
                // therefore compares false and leads to the exception below, never to a
                // ClassCastException. A String with any other text does the same.
                if ("layout/activity_add_device_0".equals(tag)) {
                    // A fresh binding object is built on every call; nothing is cached in this
                    // mapper. The constructor receives the DataBindingComponent unchanged,
                    // whatever the caller passed.
                    return new ActivityAddDeviceBindingImpl(component, view);
                }
                // A known id with an unexpected tag throws instead of returning null. Callers can
                // therefore tell a tag mismatch from an unknown layout, which yields null. The
                // message names the layout and appends the received tag, built through string
                // concatenation.
                throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDDEVICES: {
                if ("layout/activity_add_devices_0".equals(tag)) {
                    return new ActivityAddDevicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_devices is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAIASSISTANT: {
                if ("layout/activity_ai_assistant_0".equals(tag)) {
                    return new ActivityAiAssistantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_assistant is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAISERVICE: {
                if ("layout/activity_ai_service_0".equals(tag)) {
                    return new ActivityAiServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_service is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAISERVICENEW: {
                if ("layout/activity_ai_service_new_0".equals(tag)) {
                    return new ActivityAiServiceNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_service_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAIRECIPEINTERESTS: {
                if ("layout/activity_airecipe_interests_0".equals(tag)) {
                    return new ActivityAirecipeInterestsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_airecipe_interests is invalid. Received: " + tag);
            }
            // The tag test is exact, so the tag of activity_airecipe_interests (id 6) never
            // satisfies this case even though that name is a prefix of this one. The same holds
            // for the other prefix pairs: ids 1 and 2, 4 and 5, 11 and 12, 50 and 51, and 65 and
            // 66.
            case  LAYOUT_ACTIVITYAIRECIPEINTERESTSGENERATE: {
                if ("layout/activity_airecipe_interests_generate_0".equals(tag)) {
                    return new ActivityAirecipeInterestsGenerateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_airecipe_interests_generate is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASKANSWERDETAIL: {
                if ("layout/activity_ask_answer_detail_0".equals(tag)) {
                    return new ActivityAskAnswerDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ask_answer_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASKEVERYONE: {
                if ("layout/activity_ask_everyone_0".equals(tag)) {
                    return new ActivityAskEveryoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ask_everyone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBABYDAILYRECORDER: {
                if ("layout/activity_baby_daily_recorder_0".equals(tag)) {
                    return new ActivityBabyDailyRecorderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baby_daily_recorder is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBABYGROWSRECORD: {
                if ("layout/activity_baby_grows_record_0".equals(tag)) {
                    return new ActivityBabyGrowsRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baby_grows_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBABYGROWSRECORDADD: {
                if ("layout/activity_baby_grows_record_add_0".equals(tag)) {
                    return new ActivityBabyGrowsRecordAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baby_grows_record_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBABYPLANDETAIL: {
                if ("layout/activity_baby_plan_detail_0".equals(tag)) {
                    return new ActivityBabyPlanDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_baby_plan_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEVICESEARCH: {
                if ("layout/activity_device_search_0".equals(tag)) {
                    return new ActivityDeviceSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIETANALYSISRESULT: {
                if ("layout/activity_diet_analysis_result_0".equals(tag)) {
                    return new ActivityDietAnalysisResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_diet_analysis_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIETLIGHTRESULT: {
                if ("layout/activity_diet_light_result_0".equals(tag)) {
                    return new ActivityDietLightResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_diet_light_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYELECTRONICMANUAL: {
                if ("layout/activity_electronic_manual_0".equals(tag)) {
                    return new ActivityElectronicManualBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_electronic_manual is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHELPASSISTANT: {
                if ("layout/activity_help_assistant_0".equals(tag)) {
                    return new ActivityHelpAssistantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_assistant is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINPUTWIFI: {
                if ("layout/activity_input_wifi_0".equals(tag)) {
                    return new ActivityInputWifiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_input_wifi is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINEANSWER: {
                if ("layout/activity_mine_answer_0".equals(tag)) {
                    return new ActivityMineAnswerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_answer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNETGUIDE: {
                if ("layout/activity_net_guide_0".equals(tag)) {
                    return new ActivityNetGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_net_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNETWORKQUESTIONS: {
                if ("layout/activity_network_questions_0".equals(tag)) {
                    return new ActivityNetworkQuestionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_network_questions is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNFCAPGUIDE: {
                if ("layout/activity_nfc_ap_guide_0".equals(tag)) {
                    return new ActivityNfcApGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nfc_ap_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNFCDEVICEGUIDE: {
                if ("layout/activity_nfc_device_guide_0".equals(tag)) {
                    return new ActivityNfcDeviceGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nfc_device_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNFCGUIDE: {
                if ("layout/activity_nfc_guide_0".equals(tag)) {
                    return new ActivityNfcGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nfc_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNFCINTRODUCE: {
                if ("layout/activity_nfc_introduce_0".equals(tag)) {
                    return new ActivityNfcIntroduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nfc_introduce is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPUBLISHANSWER: {
                if ("layout/activity_publish_answer_0".equals(tag)) {
                    return new ActivityPublishAnswerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_answer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPUBLISHQUESTION: {
                if ("layout/activity_publish_question_0".equals(tag)) {
                    return new ActivityPublishQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_question is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECORDDIET: {
                if ("layout/activity_record_diet_0".equals(tag)) {
                    return new ActivityRecordDietBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_record_diet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECORDDIETEDIT: {
                if ("layout/activity_record_diet_edit_0".equals(tag)) {
                    return new ActivityRecordDietEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_record_diet_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTWIFI: {
                if ("layout/activity_select_wifi_0".equals(tag)) {
                    return new ActivitySelectWifiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_wifi is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSKINANALYSISCAMERA: {
                if ("layout/activity_skin_analysis_camera_0".equals(tag)) {
                    return new ActivitySkinAnalysisCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skin_analysis_camera is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSKINANALYSISEMPTY: {
                if ("layout/activity_skin_analysis_empty_0".equals(tag)) {
                    return new ActivitySkinAnalysisEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skin_analysis_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSKINANALYSISPREVIEW: {
                if ("layout/activity_skin_analysis_preview_0".equals(tag)) {
                    return new ActivitySkinAnalysisPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skin_analysis_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSKINANALYSISPRINCIPLE: {
                if ("layout/activity_skin_analysis_principle_0".equals(tag)) {
                    return new ActivitySkinAnalysisPrincipleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skin_analysis_principle is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSKINANALYSISTUTORIAL: {
                if ("layout/activity_skin_analysis_tutorial_0".equals(tag)) {
                    return new ActivitySkinAnalysisTutorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_skin_analysis_tutorial is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWIFICONFIG: {
                if ("layout/activity_wifi_config_0".equals(tag)) {
                    return new ActivityWifiConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wifi_config is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWIFIQUESTION: {
                if ("layout/activity_wifi_question_0".equals(tag)) {
                    return new ActivityWifiQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wifi_question is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWLANDESCRIPTION: {
                if ("layout/activity_wlandescription_0".equals(tag)) {
                    return new ActivityWlandescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wlandescription is invalid. Received: " + tag);
            }
            // Id 40 follows the same pattern as the activity layouts above. The kind of layout
            // makes no difference to the lookup or to the tag check.
            case  LAYOUT_BINDINPUTSSIDINCLUDE: {
                if ("layout/bind_inputssid_include_0".equals(tag)) {
                    return new BindInputssidIncludeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bind_inputssid_include is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAIROBOTCARD: {
                if ("layout/dialog_ai_robot_card_0".equals(tag)) {
                    return new DialogAiRobotCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ai_robot_card is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGASSISTANTFEEDBACK: {
                if ("layout/dialog_assistant_feedback_0".equals(tag)) {
                    return new DialogAssistantFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_assistant_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEDITDIETTIME: {
                if ("layout/dialog_edit_diet_time_0".equals(tag)) {
                    return new DialogEditDietTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_edit_diet_time is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFEEDRECORD: {
                if ("layout/dialog_feed_record_0".equals(tag)) {
                    return new DialogFeedRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_feed_record is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVACYAUTHORIZATION: {
                if ("layout/dialog_privacy_authorization_0".equals(tag)) {
                    return new DialogPrivacyAuthorizationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privacy_authorization is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDMODELDEVICES: {
                if ("layout/fragment_add_model_devices_0".equals(tag)) {
                    return new FragmentAddModelDevicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_model_devices is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHEFMACHINECONFIGSTATE: {
                if ("layout/fragment_chef_machine_config_state_0".equals(tag)) {
                    return new FragmentChefMachineConfigStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chef_machine_config_state is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGROWSCHART: {
                if ("layout/fragment_grows_chart_0".equals(tag)) {
                    return new FragmentGrowsChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_grows_chart is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGROWSRECORD: {
                if ("layout/fragment_grows_record_0".equals(tag)) {
                    return new FragmentGrowsRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_grows_record is invalid. Received: " + tag);
            }
            // Id 50 closes this method's range. A view tagged for fragment_home_new but looked up
            // with the fragment_home resource id lands here and throws, because its tag differs
            // from the one this case expects.
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
        }
        // getDataBinder only sends ids 1 to 50 here, and each of them has a case above that
        // returns or throws. This line is left for ids outside that range.
        return null;
    }

    /**
     * Same contract as internalGetViewDataBinding0, for internal ids 51 to 71. getDataBinder
     * chooses it when (id - 1) / 50 == 1. The switch again compares the full tag string exactly
     * and throws IllegalArgumentException on a mismatch for a known id.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
        switch(internalId) {
            // First case of this method, id 51. Its place here depends on fragment_home keeping id
            // 50. If one more layout were inserted before it, this layout would become id 52 and
            // fragment_home would become 51, and fragment_home's case would then have to move into
            // this method.
            case  LAYOUT_FRAGMENTHOMENEW: {
                if ("layout/fragment_home_new_0".equals(tag)) {
                    return new FragmentHomeNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHWCONFIGSTATE: {
                if ("layout/fragment_hw_config_state_0".equals(tag)) {
                    return new FragmentHwConfigStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hw_config_state is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVITEMINE: {
                if ("layout/fragment_invite_mine_0".equals(tag)) {
                    return new FragmentInviteMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINEANSWERED: {
                if ("layout/fragment_mine_answered_0".equals(tag)) {
                    return new FragmentMineAnsweredBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_answered is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINEASKED: {
                if ("layout/fragment_mine_asked_0".equals(tag)) {
                    return new FragmentMineAskedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_asked is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINECONCERN: {
                if ("layout/fragment_mine_concern_0".equals(tag)) {
                    return new FragmentMineConcernBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_concern is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDELAYOUTASKEVERYONEBOTTOM: {
                if ("layout/include_layout_ask_everyone_bottom_0".equals(tag)) {
                    return new IncludeLayoutAskEveryoneBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_layout_ask_everyone_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_INCLUDELAYOUTASKEVERYONETOP: {
                if ("layout/include_layout_ask_everyone_top_0".equals(tag)) {
                    return new IncludeLayoutAskEveryoneTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_layout_ask_everyone_top is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDEVICESEARCH: {
                if ("layout/item_device_search_0".equals(tag)) {
                    return new ItemDeviceSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_device_search is invalid. Received: " + tag);
            }
            // item_navigation and its blank, content and title variants each have their own id, 60
            // to 63, and their own tag. A view inflated from one variant cannot be bound with
            // another variant's class, because its tag matches only its own case.
            case  LAYOUT_ITEMNAVIGATION: {
                if ("layout/item_navigation_0".equals(tag)) {
                    return new ItemNavigationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNAVIGATIONBLANK: {
                if ("layout/item_navigation_blank_0".equals(tag)) {
                    return new ItemNavigationBlankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_navigation_blank is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNAVIGATIONCONTENT: {
                if ("layout/item_navigation_content_0".equals(tag)) {
                    return new ItemNavigationContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_navigation_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNAVIGATIONTITLE: {
                if ("layout/item_navigation_title_0".equals(tag)) {
                    return new ItemNavigationTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_navigation_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWIFICONFIG: {
                if ("layout/item_wifi_config_0".equals(tag)) {
                    return new ItemWifiConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wifi_config is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBINDDEVICE: {
                if ("layout/layout_bind_device_0".equals(tag)) {
                    return new LayoutBindDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bind_device is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBINDDEVICENEW: {
                if ("layout/layout_bind_device_new_0".equals(tag)) {
                    return new LayoutBindDeviceNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bind_device_new is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTELECTRONICMANUALHEAD: {
                if ("layout/layout_electronic_manual_head_0".equals(tag)) {
                    return new LayoutElectronicManualHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_electronic_manual_head is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTHOMESCENE: {
                if ("layout/layout_home_scene_0".equals(tag)) {
                    return new LayoutHomeSceneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_scene is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTHOMEUSERHELP: {
                if ("layout/layout_home_user_help_0".equals(tag)) {
                    return new LayoutHomeUserHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_user_help is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTWEEK: {
                if ("layout/layout_week_0".equals(tag)) {
                    return new LayoutWeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_week is invalid. Received: " + tag);
            }
            // Id 71, the last case. A layout appended after it in the constant list would get 72
            // and would also be served by this method, since (72 - 1) / 50 = 1. That holds until
            // an id reaches 101, which yields 2.
            case  LAYOUT_VIEWMINEDEVICEEMPTY: {
                if ("layout/view_mine_device_empty_0".equals(tag)) {
                    return new ViewMineDeviceEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_mine_device_empty is invalid. Received: " + tag);
            }
        }
        // Ids 51 to 71 all have cases above, so getDataBinder's dispatch does not end here for any
        // layout in the table.
        return null;
    }

    /**
     * Entry point for a single root view. It returns null when layoutId is not one of this
     * module's layouts. It throws RuntimeException when the view has no tag and
     * IllegalArgumentException when the tag is wrong. Otherwise it returns a newly built binding.
     * The layout id is checked before the tag, so an unknown layout never causes an exception
     * here, even on an untagged view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the resource id to the dense internal id. For example, R.layout.fragment_home
        // gives 50 and any resource outside the table gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids 1 to 71 pass. A 0 from an unknown resource skips straight to the final return
        // null, without reading the view's tag.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed on as an Object, unconverted. The switch methods
            // compare it against each layout's expected tag string.
            final Object tag = view.getTag();
            // A missing tag fails here, before dispatch. The equals checks in the switch methods
            // therefore see only non-null tags on this path.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the ids into blocks of 50. Id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id
            // 51 gives 50 / 50 = 1 and id 71 gives 70 / 50 = 1. Subtracting 1 first is what keeps
            // id 50 in the first block, since 50 / 50 alone would be 1. Integer division
            // truncates, so every id from 1 to 71 lands in block 0 or 1.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Block 0 holds ids 1 to 50. For each of them the first switch method either
                    // returns a binding or throws.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Block 1 holds ids 51 to 71. No case 2 exists here, so an id of 101 or more
                    // would match nothing and reach the final return null.
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any block number
        // without a case above.
        return null;
    }

    /**
     * Variant taking several root views. Every path ends in null or an exception. For a layout in
     * this module's table, it only checks that the first view has a tag and then returns null, as
     * it does for an unknown layout. None of the 71 layouts gets a binding through this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read. Reading it first would throw
        // for either input.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view variant. An unknown resource id therefore gives 0
        // and skips the tag check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A missing tag throws even though no binding
            // would be built afterwards.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id. It returns 0 when the tag is null or is
     * not one of this module's 71 tags.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 before the map is touched. A null tag therefore does not trigger
        // the loading of InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first access to sKeys runs InnerLayoutIdLookup's static initializer, so the map is
        // built lazily on the first non-null call. Keys are the full tag strings, so a tag matches
        // only when every character is equal, case included.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which becomes 0 here. Unboxing happens only for a found value,
        // so a miss cannot throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 4 give the five
     * names put there. Any other id gives null, since SparseArray.get returns null for a missing
     * key. The first call also triggers InnerBrLookup's static initializer.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call, holding one fresh mapper instance for each of six other
     * modules. The data binding library thereby gets their layouts and variable ids alongside this
     * module's. The list is built anew every time, so changes a caller makes to it do not affect
     * later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 6 matches the six adds that follow, so the list does not grow while it is
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The first entry is the androidx base adapters mapper. The remaining five are named by
        // their full package, because each class shares the simple name DataBinderMapperImpl with
        // this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.android.baseconfig.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dalrerel.aiot.common.DataBinderMapperImpl());
        result.add(new com.dalrerel.aiot.md_msg.DataBinderMapperImpl());
        result.add(new com.dalrerel.nfc.lib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the table of binding variable ids. As a static nested class, its static block
     * runs on the first convertBrIdToString call, not when the outer class loads. Only
     * convertBrIdToString reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 5 matches the five ids, 0 to 4, put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 maps to the name _all. Ids 1 to 4 follow in alphabetical order of their names:
            // bean, itemInfo, viewM and vm. Renumbering them would change the name that
            // convertBrIdToString returns for each id.
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "itemInfo");
            sKeys.put(3, "viewM");
            sKeys.put(4, "vm");
        }
    }

    /**
     * Holder for the tag-to-resource map that getLayoutId reads. Like InnerBrLookup, it is
     * initialized on first use rather than with the outer class. It holds one entry for each
     * layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 71, one entry per layout tag. The map is written only in the static
         * block below and afterwards only read through get.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

        static {
            // Each key is the exact tag that the matching case in the switch methods expects. Each
            // value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag
            // found here therefore leads, through getDataBinder, back to the case that accepts it.
            sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
            sKeys.put("layout/activity_add_devices_0", R.layout.activity_add_devices);
            sKeys.put("layout/activity_ai_assistant_0", R.layout.activity_ai_assistant);
            sKeys.put("layout/activity_ai_service_0", R.layout.activity_ai_service);
            sKeys.put("layout/activity_ai_service_new_0", R.layout.activity_ai_service_new);
            sKeys.put("layout/activity_airecipe_interests_0", R.layout.activity_airecipe_interests);
            sKeys.put("layout/activity_airecipe_interests_generate_0", R.layout.activity_airecipe_interests_generate);
            sKeys.put("layout/activity_ask_answer_detail_0", R.layout.activity_ask_answer_detail);
            sKeys.put("layout/activity_ask_everyone_0", R.layout.activity_ask_everyone);
            sKeys.put("layout/activity_baby_daily_recorder_0", R.layout.activity_baby_daily_recorder);
            sKeys.put("layout/activity_baby_grows_record_0", R.layout.activity_baby_grows_record);
            sKeys.put("layout/activity_baby_grows_record_add_0", R.layout.activity_baby_grows_record_add);
            sKeys.put("layout/activity_baby_plan_detail_0", R.layout.activity_baby_plan_detail);
            sKeys.put("layout/activity_device_search_0", R.layout.activity_device_search);
            sKeys.put("layout/activity_diet_analysis_result_0", R.layout.activity_diet_analysis_result);
            sKeys.put("layout/activity_diet_light_result_0", R.layout.activity_diet_light_result);
            sKeys.put("layout/activity_electronic_manual_0", R.layout.activity_electronic_manual);
            sKeys.put("layout/activity_help_assistant_0", R.layout.activity_help_assistant);
            sKeys.put("layout/activity_input_wifi_0", R.layout.activity_input_wifi);
            sKeys.put("layout/activity_mine_answer_0", R.layout.activity_mine_answer);
            sKeys.put("layout/activity_net_guide_0", R.layout.activity_net_guide);
            sKeys.put("layout/activity_network_questions_0", R.layout.activity_network_questions);
            sKeys.put("layout/activity_nfc_ap_guide_0", R.layout.activity_nfc_ap_guide);
            sKeys.put("layout/activity_nfc_device_guide_0", R.layout.activity_nfc_device_guide);
            sKeys.put("layout/activity_nfc_guide_0", R.layout.activity_nfc_guide);
            sKeys.put("layout/activity_nfc_introduce_0", R.layout.activity_nfc_introduce);
            sKeys.put("layout/activity_publish_answer_0", R.layout.activity_publish_answer);
            sKeys.put("layout/activity_publish_question_0", R.layout.activity_publish_question);
            sKeys.put("layout/activity_record_diet_0", R.layout.activity_record_diet);
            sKeys.put("layout/activity_record_diet_edit_0", R.layout.activity_record_diet_edit);
            sKeys.put("layout/activity_select_wifi_0", R.layout.activity_select_wifi);
            sKeys.put("layout/activity_skin_analysis_camera_0", R.layout.activity_skin_analysis_camera);
            sKeys.put("layout/activity_skin_analysis_empty_0", R.layout.activity_skin_analysis_empty);
            sKeys.put("layout/activity_skin_analysis_preview_0", R.layout.activity_skin_analysis_preview);
            sKeys.put("layout/activity_skin_analysis_principle_0", R.layout.activity_skin_analysis_principle);
            sKeys.put("layout/activity_skin_analysis_tutorial_0", R.layout.activity_skin_analysis_tutorial);
            sKeys.put("layout/activity_wifi_config_0", R.layout.activity_wifi_config);
            sKeys.put("layout/activity_wifi_question_0", R.layout.activity_wifi_question);
            sKeys.put("layout/activity_wlandescription_0", R.layout.activity_wlandescription);
            sKeys.put("layout/bind_inputssid_include_0", R.layout.bind_inputssid_include);
            sKeys.put("layout/dialog_ai_robot_card_0", R.layout.dialog_ai_robot_card);
            sKeys.put("layout/dialog_assistant_feedback_0", R.layout.dialog_assistant_feedback);
            sKeys.put("layout/dialog_edit_diet_time_0", R.layout.dialog_edit_diet_time);
            sKeys.put("layout/dialog_feed_record_0", R.layout.dialog_feed_record);
            sKeys.put("layout/dialog_privacy_authorization_0", R.layout.dialog_privacy_authorization);
            sKeys.put("layout/fragment_add_model_devices_0", R.layout.fragment_add_model_devices);
            sKeys.put("layout/fragment_chef_machine_config_state_0", R.layout.fragment_chef_machine_config_state);
            sKeys.put("layout/fragment_grows_chart_0", R.layout.fragment_grows_chart);
            sKeys.put("layout/fragment_grows_record_0", R.layout.fragment_grows_record);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
            sKeys.put("layout/fragment_hw_config_state_0", R.layout.fragment_hw_config_state);
            sKeys.put("layout/fragment_invite_mine_0", R.layout.fragment_invite_mine);
            sKeys.put("layout/fragment_mine_answered_0", R.layout.fragment_mine_answered);
            sKeys.put("layout/fragment_mine_asked_0", R.layout.fragment_mine_asked);
            sKeys.put("layout/fragment_mine_concern_0", R.layout.fragment_mine_concern);
            sKeys.put("layout/include_layout_ask_everyone_bottom_0", R.layout.include_layout_ask_everyone_bottom);
            sKeys.put("layout/include_layout_ask_everyone_top_0", R.layout.include_layout_ask_everyone_top);
            sKeys.put("layout/item_device_search_0", R.layout.item_device_search);
            sKeys.put("layout/item_navigation_0", R.layout.item_navigation);
            sKeys.put("layout/item_navigation_blank_0", R.layout.item_navigation_blank);
            sKeys.put("layout/item_navigation_content_0", R.layout.item_navigation_content);
            sKeys.put("layout/item_navigation_title_0", R.layout.item_navigation_title);
            sKeys.put("layout/item_wifi_config_0", R.layout.item_wifi_config);
            sKeys.put("layout/layout_bind_device_0", R.layout.layout_bind_device);
            sKeys.put("layout/layout_bind_device_new_0", R.layout.layout_bind_device_new);
            sKeys.put("layout/layout_electronic_manual_head_0", R.layout.layout_electronic_manual_head);
            sKeys.put("layout/layout_home_scene_0", R.layout.layout_home_scene);
            sKeys.put("layout/layout_home_user_help_0", R.layout.layout_home_user_help);
            sKeys.put("layout/layout_week_0", R.layout.layout_week);
            // Last of the 71 tags. A key put twice would keep only its later value, and the
            // earlier layout would then be unreachable through getLayoutId.
            sKeys.put("layout/view_mine_device_empty_0", R.layout.view_mine_device_empty);
        }
    }
}
