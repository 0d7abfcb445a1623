/*
 * Runs a chat screen where the user asks a device-specific product assistant questions by typing,
 * by tapping suggested questions or by holding a button to speak, and watches each answer stream
 * in. A device pid comes from the launching intent or from a device list. With it the view model
 * loads a session whose id and history fill the list. Each question is added to the adapter and
 * sent through the view model with eventSourceListener, whose callbacks move to the UI thread to
 * grow and then finalize a single answer row. answerPosition, isAnswerFinished and the two
 * recommendation lists are the state shared by the asking, streaming and finishing steps. Because
 * the adapter has a header view, each adapter position is the data index plus one.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporPresenter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AIAssistantBean;
import com.dalrerel.aiot.common.entity.AssistantSession;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.dialogs.MineDevicesDialog;
import com.dalrerel.aiot.common.utils.ClipboardUtil;
import com.dalrerel.aiot.common.utils.JsonParser;
import com.dalrerel.aiot.common.utils.MarkdownHelper;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.HelpAssistantAdapter;
import com.dalrerel.aiot.home.databinding.ActivityHelpAssistantBinding;
import com.dalrerel.aiot.home.ui.device.AddDevicesActivity;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;
import com.dalrerel.aiot.home.view.AssistantFeedbackDialog;
import com.dalrerel.aiot.home.view.CopyDialog;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import org.json.JSONException;

/**
 * The inherited viewModel and bindingView fields are typed by these two generic parameters, and
 * every method below reaches the view model and the views through them.
 */
public class HelpAssistantActivity extends BaseMVVMActivity<HelpAssistantVM, ActivityHelpAssistantBinding> {

    private HelpAssistantAdapter helpAssistantAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Screen y of the top edge of the bottom input bar, measured once after layout. While it is 0,
     * the scroll listener skips the scroll-to-bottom button check.
     */
    private int bottomHeight;
    /**
     * Data index (not adapter position) where the current answer row sits or will be added. Set by
     * answerStart, and moved by a status 2 event.
     */
    private int answerPosition;
    /**
     * Header row of the adapter; setQuestionHit writes the prompt text into it.
     */
    private View headView;
    /**
     * Product id of the chosen device. It comes from the intent extra or from a device picked in
     * the list or dialog, and is sent with feedback and session queries.
     */
    private String pid;
    /**
     * Session id from the last session the view model delivered; every question is sent with it.
     */
    private String sessionId;
    /**
     * Last question text sent, kept so rebuildQuestion can ask it again.
     */
    private String currentQuestion;
    private String feedbackId;//反馈id, 用于撤销反馈
    private boolean isAnswerFinished = true;//聊天是否结束，SSE结束或SSE异常
    /**
     * Created in initView on the main thread, so its delayed voice-start and panel-hide runnables
     * run there; onDestroy clears it.
     */
    private Handler mHandler;
    /**
     * Tracks the soft keyboard state; while it is true the scroll listener does not switch the
     * list to stacking from the bottom.
     */
    private boolean keyboardShow;
    /**
     * Reused buffer for getLocationOnScreen in the scroll listener, so no array is allocated on
     * each scroll callback.
     */
    private final int[] location = new int[2];
    /**
     * Status bar height in px, used as top padding for the top bar and subtracted when placing the
     * copy dialog.
     */
    private int statusBarHeight;
    private MarkdownHelper markdownHelper;
    /**
     * Only one copy popup at a time is kept here; it is dismissed on scroll and a second long
     * press is ignored while it shows.
     */
    private CopyDialog copyDialog;

    @Override
    protected void initView() {
        super.initView();

        // pid may be missing here. In that case the device selection flow starts after the first
        // layout, further down.
        if (getIntent() != null) {
            pid = getIntent().getStringExtra("pid");
        }
        mHandler = new Handler();
        markdownHelper = new MarkdownHelper(this);
        statusBarHeight = SystemUtils.getDefaultStatusHeight(this);
        // Pushes the top bar content below the status bar, since the bar is drawn behind it.
        bindingView.flTopBar.setPadding(0, statusBarHeight, 0, 0);
        bindingView.ivLeft.setOnClickListener(v -> finish());
        // A clickable view consumes the touches it receives, so taps on the answering banner do
        // not reach the views beneath it.
        bindingView.tvAnswering.setClickable(true);

        initEditQuestion();
        initAudio();
        initRecyclerView();

        // post runs after the bottom bar is laid out, so getLocationOnScreen returns real
        // coordinates instead of zeros.
        bindingView.llBottom.post(() -> {
            int[] bottomProtection = new int[2];
            bindingView.llBottom.getLocationOnScreen(bottomProtection);
            bottomHeight = bottomProtection[1];

            // The picker starts only once bottomHeight is known and only when no pid came with the
            // intent.
            if(StringUtils.isEmpty(pid)) {
                selectDevice();//选择设备
            }
        });
    }

    //---------------------------------------------------设备相关-----------------------------------------------//

    private DeviceInfo selectDeviceInfo = null;//选中设备信息
    /**
     * While true, the list shows device rows instead of a chat, and the scroll listener returns at
     * once.
     */
    private boolean needSelectDevice = false;//是否需要选择设备

    /**
     * 选择设备对话后
     */
    private void selectDevice() {
        // Entering selection mode. Only choosing a device row (tv_select) clears this flag again.
        needSelectDevice = true;
        bindingView.llSelectDevice.setOnClickListener(v -> {
            // The tag lookup stops a second dialog from opening on repeated taps.
            if (getSupportFragmentManager().findFragmentByTag("MineDevicesDialog") == null) {
                // The device can be switched only after one has been chosen and while no answer is
                // streaming.
                if(selectDeviceInfo == null || !isAnswerFinished) {
                    return;
                }
                MineDevicesDialog mineDevicesDialog = new MineDevicesDialog();//我的设备
                mineDevicesDialog.setDeviceInfo(selectDeviceInfo);
                mineDevicesDialog.setOnBtnClickListener((type, array) -> {
                    // type 1 from the dialog means adding a new device; any other type carries the
                    // chosen devices in array, and only the first is used.
                    if (type == 1) {//添加设备
                        startActivity(new Intent(this, AddDevicesActivity.class));
                    } else {
                        // An empty selection changes nothing.
                        if(array == null || array.isEmpty()) {
                            return;
                        }
                        // Picking the device already in use keeps the current conversation.
                        if(selectDeviceInfo.uid.equals(array.get(0).uid)) {
                            return;
                        }

                        // The old device's rows are cleared before the new session is queried, so
                        // the two histories never mix.
                        clearAll();
                        selectDeviceInfo = array.get(0);

                        // The new conversation starts short, so stacking from the end is turned
                        // off again. The 100 ms delay matches the other setStackFromEnd calls.
                        if(stackFromEnd) {//切换设备后取消底部堆叠
                            stackFromEnd = false;
                            bindingView.rvAnswers.postDelayed(() -> mLayoutManager.setStackFromEnd(false), 100);
                        }

                        // The session observer in initData fills the list once this query returns.
                        pid = selectDeviceInfo.pid;
                        viewModel.queryAssistantSession(pid);
                        // The alias is preferred; the model name is used only when there is no
                        // alias. If both are empty, the label keeps its old text.
                        if (!StringUtils.isEmpty(selectDeviceInfo.deviceIdAlias)) {
                            bindingView.tvDevice.setText(selectDeviceInfo.deviceIdAlias);
                        } else if (!StringUtils.isEmpty(selectDeviceInfo.modelName)) {
                            bindingView.tvDevice.setText(selectDeviceInfo.modelName);
                        }
                    }
                });
                mineDevicesDialog.show(getSupportFragmentManager(), "MineDevicesDialog");
            }
        });

        // Removes all compound drawables from the title, including the drop-down arrow.
        bindingView.tvTitle.setCompoundDrawables(null, null, null, null);//隐藏标题右边下拉图标
        // The input bar stays hidden until a device row is chosen, so no question can be sent
        // without a pid.
        bindingView.llBottom.setVisibility(View.GONE);
        setQuestionHit("我是24小时苏泊尔产品问答助手，请先选择您的设备：");
        refreshDevices();
    }

    /**
     * 添加设备提示
     */
    private void refreshDevices() {
        // Rebuilds the whole device list from GlobalDataCache each time, so repeated calls do not
        // stack duplicates.
        clearAll();
        // No cached tree, a null list or an empty list all lead to the single type 9 tip row.
        if (GlobalDataCache.deviceTree == null || GlobalDataCache.deviceTree.device == null
                || GlobalDataCache.deviceTree.device.size() == 0) {
            AIAssistantBean bean = new AIAssistantBean();
            bean.setContent("您还没有添加设备，添加后即可开启对话");
            bean.setItemType(9);
            helpAssistantAdapter.addData(bean);
        } else {
            for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                // Entries without a uid cannot be told apart and get no row.
                if (StringUtils.isEmpty(deviceInfo.uid)) {
                    continue;
                }
                // An entry whose uid is "add" is skipped here, because one type 11 row is appended
                // after the loop instead.
                if ("add".equals(deviceInfo.uid)) {
                    continue;
                }
                AIAssistantBean bean = new AIAssistantBean();
                bean.setItemType(10);
                bean.setDeviceInfo(deviceInfo);
                helpAssistantAdapter.addData(bean);
            }

            // One type 11 row always ends the non-empty device list.
            AIAssistantBean bean = new AIAssistantBean();
            bean.setItemType(11);
            helpAssistantAdapter.addData(bean);
        }
    }

    //---------------------------------------------------问答相关-----------------------------------------------//

    private void clearAll() {
        // The size is read before clearing, because the removal notice needs the count of removed
        // rows.
        int size = helpAssistantAdapter.getData().size();
        helpAssistantAdapter.getData().clear();
        if (size > 0) {
            // Range starts at 1 because adapter position 0 is the header. Example: 5 data rows
            // give a removal of positions 1 to 5.
            helpAssistantAdapter.notifyItemRangeRemoved(1, size);
        }
    }

    private void setQuestionHit(String title) {
        // Writes into the header row inflated in initRecyclerView, so initRecyclerView must run
        // first.
        TextView tvTitle = headView.findViewById(R.id.tv_init_question);
        tvTitle.setText(title);
    }

    /**
     * 编辑输入问题
     */
    private void initEditQuestion() {
        // Resizes a spacer view under the list to match the keyboard, so the list can scroll above
        // it rather than being covered.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams vLp = bindingView.vwBottom.getLayoutParams();
                // The spacer is 23 dp shorter than the keyboard. Example: a 900 px keyboard with
                // dp_23 at 69 px gives an 831 px spacer.
                vLp.height = height - getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_23);
                bindingView.vwBottom.setLayoutParams(vLp);
                //触发自动滚动到底部
                bindingView.rvAnswers.scrollToPosition(helpAssistantAdapter.getItemCount() - 1);
                keyboardShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard hides, the spacer collapses to zero height.
                ViewGroup.LayoutParams vLp = bindingView.vwBottom.getLayoutParams();
                vLp.height = 0;
                bindingView.vwBottom.setLayoutParams(vLp);
                keyboardShow = false;
            }
        });

        bindingView.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text counts as empty, so the send button appears only
                // when there is something to send.
                if(!StringUtils.isEmpty(bindingView.etContent.getInputText().trim())) {
                    if(bindingView.ivSend.getVisibility() == View.GONE) {
                        bindingView.ivSend.setVisibility(View.VISIBLE);
                    }
                    if(bindingView.ivAudio.getVisibility() == View.VISIBLE) {
                        // INVISIBLE rather than GONE keeps the voice button's space, so the text
                        // field does not shift when the two buttons swap.
                        bindingView.ivAudio.setVisibility(View.INVISIBLE);
                    }
                }else {
                    if(bindingView.ivSend.getVisibility() == View.VISIBLE) {
                        bindingView.ivSend.setVisibility(View.GONE);
                    }
                    if(bindingView.ivAudio.getVisibility() == View.INVISIBLE) {
                        bindingView.ivAudio.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        bindingView.ivSend.setOnClickListener(v -> {//发送问题
            String input = bindingView.etContent.getInputText().trim();
            if(!StringUtils.isEmpty(input)) {
                // A second tap within the DoubleClickUtils window is dropped, so one question is
                // not sent twice.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }

                // Clearing the field also fires the text watcher. The explicit visibility calls
                // below set the same final state.
                bindingView.etContent.setText("");
                addQuestion(input);

                bindingView.ivSend.setVisibility(View.GONE);
                bindingView.ivAudio.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 语音输入相关
     */
    private void initAudio() {
        bindingView.ivAudio.setOnClickListener(v -> {//显示发送语音
            // The tag records the current mode. "keyboard" means text entry is showing; any other
            // tag, including none, is treated as voice mode.
            String tag = (String) bindingView.ivAudio.getTag();
            int res = R.mipmap.ic_assistant_voice_black;
            // Switching to voice: the icon becomes a keyboard, the keyboard is hidden, and the
            // hold-to-talk label takes the text field's place.
            if("keyboard".equals(tag)) {//显示发送语音
                res = R.mipmap.ic_soft_keyboard;
                tag = "audio";
                hideSoftInput(bindingView.etContent.getWindowToken());
                bindingView.etContent.setVisibility(View.INVISIBLE);
                bindingView.tvChatVoice.setVisibility(View.VISIBLE);
            }else {//显示输入框
                // Switching to text: the field comes back and the keyboard is opened after a short
                // delay.
                tag = "keyboard";
                bindingView.etContent.setVisibility(View.VISIBLE);
                bindingView.tvChatVoice.setVisibility(View.GONE);
                openKeyboard();
            }

            bindingView.ivAudio.setImageResource(res);
            bindingView.ivAudio.setTag(tag);
        });

        // Hold-to-talk gesture. Pressing schedules recording, dragging above the button arms
        // cancel, and lifting either sends or discards.
        bindingView.tvChatVoice.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:// 按下后延迟开始录音
                    // The delay means a tap shorter than 200 ms never starts recording, because
                    // ACTION_UP removes the pending startVoice first.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(this::startVoice, 200);
                    // 1 marks the normal zone and 0 the cancel zone. A haptic pulse fires only
                    // when the finger crosses between them.
                    vibrate = 1;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // getY is relative to the button, so a negative value means the finger is
                    // above its top edge.
                    float moveY = event.getY();
                    int vibrateTemp = 0;
                    isCanceledVoice = false;
                    if (moveY < 0) {
                        bindingView.tvVoiceTips.setTextColor(Color.parseColor("#FF460D"));
                        bindingView.lseSoundEffect.setBackgroundResource(R.drawable.shape_solid_ff460d_radius10);
                        isCanceledVoice = true;
                    } else {
                        bindingView.tvVoiceTips.setTextColor(Color.parseColor("#999999"));
                        bindingView.lseSoundEffect.setBackgroundResource(R.drawable.shape_primary_radius10_bg);
                        vibrateTemp = 1;
                    }
                    // Example: dragging from y=40 to y=-10 turns 1 into 0 and vibrates once;
                    // moving back below 0 vibrates again. No pulse fires while the volume panel is
                    // hidden.
                    if (vibrate != vibrateTemp && bindingView.lseSoundEffect.getVisibility() == View.VISIBLE) {
                        vibrate = vibrateTemp;
                        SuporPresenter.getInstance().sendVibrationFeedback();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Drops a start still waiting from ACTION_DOWN, so a quick release records
                    // nothing.
                    mHandler.removeCallbacksAndMessages(null);
                    //取消发送
                    if (isCanceledVoice) {
                        // Cancelling throws away the session and any partial text, so no question
                        // is sent.
                        releaseRecognize();
                    } else {//结束录音
                        //由声音转换为文字的类
                        if (mIat != null) {
                            // stopListening ends the recording and lets the recognizer deliver its
                            // last result, which onResult turns into a question.
                            mIat.stopListening();
                        }
                    }
                    bindingView.tvVoiceTips.setVisibility(View.GONE);
                    bindingView.lseSoundEffect.setVisibility(View.GONE);
                    break;
            }
            // Returning true consumes the whole gesture, so the label gets MOVE and UP events and
            // no normal click handling runs.
            return true;
        });
    }

    /**
     * 初始化并开始运行
     */
    private void startVoice() {
        // Recording is ignored while an answer is still streaming.
        if (!isAnswerFinished) {
            return;
        }

        //判断是否拥有录音权限
        if (AppPermissionHelper.isNoSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
            // When permission is missing it is requested. On grant only the SDK is set up, so the
            // user has to press again to record.
            AppPermissionHelper.getInstance().requestPermission(this, new String[]{Manifest.permission.RECORD_AUDIO}
                    , getString(R.string.permission_record_audio_title)
                    , getString(R.string.permission_record_audio_message), null, new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            initSDK();
                        }

                        @Override
                        public void onDismissAsk() {
                            // If the request is refused, the app settings screen is opened through
                            // ActivityHelper with request code 259.
                            ActivityHelper.startAppSettings(HelpAssistantActivity.this, 259);
                        }
                    });
        } else {
            // With permission already held, setup and recording start together.
            initSDK();
            start();
        }
    }

    private void initSDK() {
        // The SpeechUtility is created once per process with the application context and reused
        // afterwards.
        if (null == SpeechUtility.getUtility()) {
            SpeechUtility.createUtility(AppAgent.getApp(), "appid=YOUR_IFLYTEK_APP_ID");
        }
        // 1.创建 SpeechRecognizer 对象，第二个参数：本地听写时传 InitListener
        mIat = SpeechRecognizer.getRecognizer();
        // The shared recognizer is reused if one exists, and the parameters below are set only
        // when a new one is created.
        if (mIat == null) {
            // The init listener only logs the returned code; a failed init is not handled here
            // beyond the null check below.
            mIat = SpeechRecognizer.createRecognizer(this, code -> {
                Logc.d("SpeechRecognizer", "SpeechRecognizer code : " + code);
            });
            if(mIat == null) {
                return;
            }
            // 2.设置听写参数
            mIat.setParameter("cloud_grammar", null);
            mIat.setParameter("subject", null);
            // 设置听写引擎
            mIat.setParameter("engine_type", "cloud");
            mIat.setParameter("result_type", "json");

            // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
            mIat.setParameter("vad_bos", "10000");
            // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            mIat.setParameter("vad_eos", "10000");
            // 设置标点符号
            mIat.setParameter("asr_ptt", "0");
            //设置语音输入语言，zh_cn为简体中文
            mIat.setParameter("language", "zh_cn");
            //设置结果返回语言
            mIat.setParameter("accent", "mandarin");
            //设置语音输入超时时间，单位ms
            mIat.setParameter("speech_timeout", "60000");
        }
    }

    /**
     * Shared recognizer; null until initSDK has run with permission granted.
     */
    private SpeechRecognizer mIat = null;
    private int vibrate;
    /**
     * Set in ACTION_MOVE when the finger is above the button; read on release to choose between
     * cancel and stop.
     */
    private boolean isCanceledVoice;
    /**
     * Begins one recording: a haptic pulse, a reset of any earlier session, the volume panel in
     * its normal colors, and then listening.
     */
    private void start() {
        SuporPresenter.getInstance().sendVibrationFeedback();

        // Cancels an earlier session and clears its stored segments, so old text cannot join the
        // new question.
        releaseRecognize();
        bindingView.lseSoundEffect.setBackgroundResource(R.drawable.shape_primary_radius10_bg);
        bindingView.lseSoundEffect.setVisibility(View.VISIBLE);
        bindingView.tvVoiceTips.setTextColor(Color.parseColor("#999999"));
        bindingView.tvVoiceTips.setVisibility(View.VISIBLE);
        startRecognize();
    }

    private void startRecognize() {
        // Nothing happens if initSDK could not create the recognizer.
        if (null != mIat) {
            mIat.startListening(new RecognizerListener() {
                @Override
                public void onVolumeChanged(int volume, byte[] data) {
                    // Each volume reading from the recognizer drives the sound effect view.
                    bindingView.lseSoundEffect.setEffect(volume, 30);
                }

                @Override
                public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                    // Partial results are only collected; a question is built once the last one
                    // arrives.
                    if (recognizerResult != null) {
                        printResult(recognizerResult);
                    }
                    //最后一次结果
                    if (isLast) {
                        // Segments are joined in the order they were stored, which the
                        // LinkedHashMap keeps.
                        StringBuilder resultBuffer = new StringBuilder();
                        for (String key : mIatResults.keySet()) {
                            resultBuffer.append(mIatResults.get(key));
                        }
                        // An empty result shows a toast instead of sending a blank question.
                        if (!StringUtils.isEmpty(resultBuffer.toString())) {
                            addQuestion(resultBuffer.toString());
                        } else {
                            ToastUtils.getInstance().showCustomToast("未识别到文字");
                        }
                        // Clears the segments, so the next recording starts empty.
                        releaseRecognize();

                        // The volume panel is hidden 200 ms later, and only if it is still
                        // showing.
                        mHandler.postDelayed(() -> {
                            if (bindingView.lseSoundEffect.getVisibility() == View.VISIBLE) {
                                bindingView.tvVoiceTips.setVisibility(View.GONE);
                                bindingView.lseSoundEffect.setVisibility(View.GONE);
                            }
                        }, 200);
                    }
                }

                @Override
                public void onError(SpeechError speechError) {
                    // Any recognizer error drops the session and its partial text without a
                    // message.
                    releaseRecognize();
                }

                @Override
                public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

                }

                @Override
                public void onBeginOfSpeech() {

                }

                @Override
                public void onEndOfSpeech() {

                }
            });
        }
    }

    // 用HashMap存储听写结果
    private final HashMap<String, String> mIatResults = new LinkedHashMap<>();
    /**
     * Stores one recognizer result under its sn field. A later result with the same sn replaces
     * the text but keeps the original position in the order.
     */
    private void printResult(RecognizerResult results) {
        // JsonParser extracts the recognized words; the raw JSON is parsed again below only to
        // read sn.
        String text = JsonParser.parseIatResult(results.getResultString());
        // If parsing fails, sn stays empty, so all such results share one key and only the last is
        // kept.
        String sn = "";
        // 读取json结果中的sn字段
        try {
            org.json.JSONObject resultJson = new org.json.JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
    }

    /**
     * Cancels any running session and forgets collected segments. Safe to call before initSDK,
     * since mIat may be null.
     */
    private void releaseRecognize() {
        if (mIat != null) {
            mIat.cancel();
        }
        mIatResults.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen drops any recording in progress, so audio is not captured in the
        // background.
        releaseRecognize();
    }

    /**
     * 添加问题
     */
    private void addQuestion(String content) {
        addQuestion(content, true);
    }

    /**
     * Adds a question row and, after 500 ms, a type 4 row, then sends the question. needScroll is
     * false when the caller has already scrolled.
     */
    private void addQuestion(String content, boolean needScroll) {
        currentQuestion = content;
        // True only when the previous answer is the last data row. Then its finished state (type 2
        // or 12) becomes type 8, so only the newest answer shows the finished layout.
        if (helpAssistantAdapter.getData().size() == answerPosition + 1) {
            AIAssistantBean assistantBean = helpAssistantAdapter.getItem(answerPosition);
            if (assistantBean.getItemType() == 2 || assistantBean.getItemType() == 12) {//上一条回答转为普通状态
                assistantBean.setItemType(8);
                // The +1 converts the data index to the adapter position past the header.
                helpAssistantAdapter.notifyItemChanged(answerPosition + 1);
            }
        }

        // Focus moves to the ask area so the text field loses it and the keyboard stays down while
        // the answer streams.
        hideKeyboard(HelpAssistantActivity.this, getCurrentFocus());
        bindingView.rlAsk.setFocusable(true);
        bindingView.rlAsk.setFocusableInTouchMode(true);
        bindingView.rlAsk.requestFocus();

        // Input stays disabled until answerFinished re-enables it.
        bindingView.tvAnswering.setVisibility(View.VISIBLE);
        bindingView.etContent.setEnabled(false);
        bindingView.ivAudio.setEnabled(false);

        AIAssistantBean bean = new AIAssistantBean();
        bean.setItemType(1);
        bean.setContent(content);
        helpAssistantAdapter.addData(bean);
        // The list is not scrolled when the caller passes false.
        if(needScroll) {
            bindingView.rvAnswers.smoothScrollToPosition(helpAssistantAdapter.getItemCount() - 1);
        }

        //延迟加载
        bindingView.rvAnswers.postDelayed(() -> {
            // The type 4 row is added only after the delay, so the question row shows first.
            // answerStart or the first status 1 event removes it again.
            AIAssistantBean loadingBean = new AIAssistantBean();
            loadingBean.setItemType(4);
            helpAssistantAdapter.addData(loadingBean);
            bindingView.rvAnswers.smoothScrollToPosition(helpAssistantAdapter.getItemCount() - 1);
            // isAnswerFinished turns false only here, 500 ms after the tap, not at the moment the
            // question is added.
            viewModel.askQuestion(sessionId, content, eventSourceListener);
            isAnswerFinished = false;
        }, 500);
    }

    /**
     * 重新构建问题
     */
    private void rebuildQuestion(String recordId) {
        // Turns off bottom stacking, as on a device change, before the answer is regenerated.
        if(stackFromEnd) {//取消底部堆叠
            stackFromEnd = false;
            bindingView.rvAnswers.postDelayed(() -> mLayoutManager.setStackFromEnd(false), 100);
        }

        // The finished answer at answerPosition is removed so the regenerated answer takes its
        // place; other types stay.
        if(helpAssistantAdapter.getItem(answerPosition).getItemType() == 2) {//去掉文字结束语
            helpAssistantAdapter.getData().remove(answerPosition);
            // Adapter position is the data index plus one for the header.
            helpAssistantAdapter.notifyItemRemoved(answerPosition + 1);
        }

        hideKeyboard(HelpAssistantActivity.this, getCurrentFocus());
        bindingView.rlAsk.setFocusable(true);
        bindingView.rlAsk.setFocusableInTouchMode(true);
        bindingView.rlAsk.requestFocus();

        bindingView.tvAnswering.setVisibility(View.VISIBLE);
        bindingView.etContent.setEnabled(false);
        bindingView.ivAudio.setEnabled(false);

        //延迟加载
        bindingView.rvAnswers.postDelayed(() -> {
            AIAssistantBean bean2 = new AIAssistantBean();
            bean2.setItemType(4);
            helpAssistantAdapter.addData(bean2);
            bindingView.rvAnswers.smoothScrollToPosition(helpAssistantAdapter.getItemCount() - 1);
            // Resends currentQuestion together with the recordId of the answer being regenerated.
            viewModel.askQuestion(sessionId, recordId, currentQuestion, eventSourceListener);
            isAnswerFinished = false;
        }, 500);
    }

    //----------------------------------------------------------------------------------------------------------//

    private void initRecyclerView() {
        // Sets up the list, its header and footer, the scroll-to-bottom logic and all row click
        // and long-press handlers.
        mLayoutManager = new LinearLayoutManager(this);
        bindingView.rvAnswers.setLayoutManager(mLayoutManager);

        helpAssistantAdapter = new HelpAssistantAdapter(new ArrayList<>(), markdownHelper);
        // Keeps the header showing even when the data list is empty, so the prompt text stays
        // visible.
        helpAssistantAdapter.setHeaderWithEmptyEnable(true);
        headView = LayoutInflater.from(this).inflate(R.layout.view_help_assistant_first_question, bindingView.rvAnswers, false);
        helpAssistantAdapter.setHeaderView(headView);
        // A 46 dp blank footer leaves room after the last row.
        View footView = new View(this);
        footView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_46)));
        helpAssistantAdapter.setFooterView(footView);

        bindingView.rvAnswers.setAdapter(helpAssistantAdapter);

        // Without change animations, notifyItemChanged during streaming and feedback toggles does
        // not cross-fade rows.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator)bindingView.rvAnswers.getItemAnimator();
        if(itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        int dp4 = getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_4);
        bindingView.rvAnswers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // In device selection mode the list holds device rows, so no stacking or
                // scroll-button logic applies.
                if(needSelectDevice) {
                    return;
                }

                // canScrollVertically(1) is true when more content lies below, and
                // canScrollVertically(-1) when more lies above.
                boolean canScrollVerticallyNegative = recyclerView.canScrollVertically(1);// 向上滑动
                boolean canScrollVerticallyPositive = recyclerView.canScrollVertically(-1);// 向下滑动

                // While the keyboard is up or stacking is already on, nothing changes; the empty
                // branch only holds the existing comment.
                if(keyboardShow || stackFromEnd) {
                    //softkey 调整逻辑
                }else if(canScrollVerticallyPositive || canScrollVerticallyNegative) {//去掉填充区域
                    // Once the rows overflow the viewport in either direction, the list stacks
                    // from the end. The flag stops this from being scheduled again on each scroll.
                    stackFromEnd = true;
                    bindingView.rvAnswers.postDelayed(() -> mLayoutManager.setStackFromEnd(true), 100);
                }

                // Any scroll closes the copy popup, because it was placed at the touch point and
                // would no longer match the row.
                if(copyDialog != null && copyDialog.isShowing()) {
                    copyDialog.dismiss();
                }

                // bottomHeight is 0 until the first-layout post in initView runs; until then the
                // check is skipped.
                if(bottomHeight == 0) {
                    return;
                }

                // The item count includes the header and footer, so count minus 2 is the last data
                // row, or the header when there is no data.
                int lastItemPosition = mLayoutManager.getItemCount();

                // 获取到 RecyclerView 最下端 view
                View viewByPosition = mLayoutManager.findViewByPosition(lastItemPosition - 2);
                // A null view means that row is not laid out, so it is off screen and the button
                // is shown.
                if (viewByPosition != null) {
                    viewByPosition.getLocationOnScreen(location);
                    // Bottom edge of that row on screen, minus dp_4 and a further 30 px.
                    int listBottom = location[1] + viewByPosition.getHeight() - dp4;
                    listBottom -= 30;
                    // Example: with a row top of 1500, height 400 and dp_4 at 12 px,
                    // 1500+400-12-30 = 1858. Against a bottomHeight of 1800 the row ends under the
                    // input bar, so the button shows.
                    if (listBottom >= bottomHeight) {
                        if(bindingView.slToBottom.getVisibility() == View.GONE) {
                            bindingView.slToBottom.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(bindingView.slToBottom.getVisibility() == View.VISIBLE) {
                            bindingView.slToBottom.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if(bindingView.slToBottom.getVisibility() == View.GONE) {
                        bindingView.slToBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Jumps straight to the footer position without animation.
        bindingView.slToBottom.setOnClickListener(v -> bindingView.rvAnswers.scrollToPosition(helpAssistantAdapter.getItemCount() - 1));

        // position here is a data index, passed to getItem; notify calls add 1 for the header.
        helpAssistantAdapter.setOnItemChildClickListener((adapter, view, position) -> {//点击事件
            AIAssistantBean assistantBean = helpAssistantAdapter.getItem(position);
            // Copies the row's content only if it has some.
            if(view.getId() == R.id.iv_copy) {//复制
                String content = assistantBean.getContent();
                if(!StringUtils.isEmpty(content)) {
                    ClipboardUtil.copyText(this, content);
                    ToastUtils.getInstance().showCustomToast(R.mipmap.ic_submit_success, "已复制");
                }
            }else if(view.getId() == R.id.iv_useless) {//差评
                // whetherSolve 1 means feedback was given. Any other value opens the dialog; value
                // 1 undoes the feedback.
                if(assistantBean.getWhetherSolve() != 1) {//未反馈
                    if(getSupportFragmentManager().findFragmentByTag("AssistantFeedbackDialog") == null) {
                        AssistantFeedbackDialog feedbackDialog = new AssistantFeedbackDialog();
                        // Sends the app version name, the device pid, the answer's recordId and
                        // the typed text; the returned id arrives in feedbackId.
                        feedbackDialog.setOnContentListener(content -> viewModel.addAIFeedback(SystemUtils.getVerName(this), pid, assistantBean.getRecordId(), content));
                        feedbackDialog.show(getSupportFragmentManager(), "AssistantFeedbackDialog");
                        // The row is marked as rated and the thanks toast shows whenever the
                        // dialog reports it was hidden.
                        feedbackDialog.setOnDialogShowHideListener(isShow -> {
                            if(!isShow) {
                                assistantBean.setWhetherSolve(1);
                                helpAssistantAdapter.notifyItemChanged(position + 1);
                                ToastUtils.getInstance().showCustomToast(R.mipmap.ic_submit_success, "感谢您的反馈");
                            }
                        });
                    }
                }else {//已反馈，撤销
                    // Undoing uses feedbackId, the id from the most recent successful feedback
                    // call, not an id stored on this row.
                    assistantBean.setWhetherSolve(2);
                    viewModel.deleteFeedback(feedbackId);
                    helpAssistantAdapter.notifyItemChanged(position + 1);
                }
            }else if(view.getId() == R.id.iv_refresh) {//重新回答
                // Regenerates the answer under the given recordId using the last question text.
                rebuildQuestion(assistantBean.getRecordId());
            }else if(view.getId() == R.id.tv_question_hint) {//热门问题
                // Suggested questions ignore fast repeat taps and taps while an answer is
                // streaming.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if(!isAnswerFinished) {
                    return;
                }

                // Jumps to the end first, then asks 100 ms later with needScroll false, so the
                // list is not scrolled a second time.
                bindingView.rvAnswers.scrollToPosition(helpAssistantAdapter.getItemCount() - 1);
                bindingView.rvAnswers.postDelayed(() -> addQuestion(assistantBean.getContent(), false), 100);
            }else if(view.getId() == R.id.btn_add_device || view.getId() == R.id.tv_add_device) {//添加设备
                startActivity(new Intent(this, AddDevicesActivity.class));
            }else if(view.getId() == R.id.tv_select) {//选择设备
                // A device row without a pid cannot open a session and is ignored.
                DeviceInfo deviceInfo = assistantBean.getDeviceInfo();
                if(deviceInfo == null || StringUtils.isEmpty(deviceInfo.pid)) {
                    return;
                }

                // The device rows are cleared and the input bar appears before the chosen device's
                // session is queried.
                clearAll();
                bindingView.llBottom.setVisibility(View.VISIBLE);

                selectDeviceInfo = deviceInfo;
                pid = selectDeviceInfo.pid;
                viewModel.queryAssistantSession(pid);
                // Leaving selection mode turns the scroll listener back on and stops RxBus binding
                // events from rebuilding the device list.
                needSelectDevice = false;

                bindingView.llSelectDevice.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(deviceInfo.deviceIdAlias)) {
                    bindingView.tvDevice.setText(deviceInfo.deviceIdAlias);
                } else if (!StringUtils.isEmpty(deviceInfo.modelName)) {
                    bindingView.tvDevice.setText(deviceInfo.modelName);
                }
            }
        });

        // Long press opens a small copy popup at the finger position, for answer rows of type 8 or
        // 2 only.
        helpAssistantAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {//长按复制
            AIAssistantBean assistantBean = helpAssistantAdapter.getItem(position);
            if(assistantBean.getItemType() == 8 || assistantBean.getItemType() == 2) {
                // If a popup is already showing, the press is ignored.
                if(copyDialog != null && copyDialog.isShowing()) {
                    return false;
                }
                copyDialog = new CopyDialog(this);
                copyDialog.setOnClickListener(v -> {
                    String content = assistantBean.getContent();
                    if(!StringUtils.isEmpty(content)) {
                        ClipboardUtil.copyText(this, content);
                        ToastUtils.getInstance().showCustomToast(R.mipmap.ic_submit_success, "已复制");
                    }
                });
                Window dialogWindow = copyDialog.getWindow();
                // With TOP|START gravity, x and y below are offsets from the window's top-left
                // corner.
                dialogWindow.setGravity(Gravity.TOP | Gravity.START);
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                // Places the popup 12×dp_4 left of the touch and 18×dp_4 above it, less the status
                // bar. Example: dp_4 = 12 px, touch at (600, 900), status bar 75 gives x=456,
                // y=609.
                int left = (int) downX - 12 * dp4;
                int top =  (int) downY - statusBarHeight - 18 * dp4;
                attributes.x = left;
                attributes.y = top;
                dialogWindow.setAttributes(attributes);
                copyDialog.show();
            }

            // false is returned in every case.
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // With a pid known from the intent, the session is queried at once; otherwise a device
        // choice triggers the query later.
        if(!StringUtils.isEmpty(pid)) {
            viewModel.queryAssistantSession(pid);
        }
        // Builds the list from a delivered session: suggested questions from the opening record,
        // then the stored history.
        viewModel.getAssistantSession().observe(this, assistantSession -> {//智能助手，创建会话
            if (assistantSession != null) {
                AssistantSession session = assistantSession;
                // The session id is stored even when the session has no records, so questions can
                // still be sent.
                sessionId = session.getSessionId();
                // A null or empty history adds nothing, not even suggested questions.
                if (session.getSessionRecordList() == null || session.getSessionRecordList().size() <= 0) {
                    return;
                }
                List<AIAssistantBean> lists = session.getSessionRecordList();
                // Appends a type 3 row at the end, only when there is more than one record.
                // Example: records [opening, q, a] become [opening, q, a, type 3].
                if(lists.size() > 1) {
                    AIAssistantBean hitBean = new AIAssistantBean();
                    hitBean.setItemType(3);
                    lists.add(hitBean);
                }
                // The first record is handled as the opening only when its recommendType is 3.
                AIAssistantBean bean1 = lists.get(0);//第一条为会话开场
                // Its content replaces the header prompt, each non-empty initial question becomes
                // a type 7 row, and the record itself is then dropped from the list.
                if (bean1.getRecommendType() == 3) {//会话开场
                    if(!StringUtils.isEmpty(bean1.getContent())) {
                        setQuestionHit(bean1.getContent());//问答提示
                    }
                    if (bean1.getInitQuestionList() != null && !bean1.getInitQuestionList().isEmpty()) {
                        for (String question : bean1.getInitQuestionList()) {
                            if(StringUtils.isEmpty(question)) {
                                continue;
                            }
                            AIAssistantBean assistantBean = new AIAssistantBean();
                            assistantBean.setContent(question);
                            assistantBean.setItemType(7);
                            helpAssistantAdapter.addData(assistantBean);
                        }
                    }
                    // Example: [opening, q, a, type 3] ends up as the suggested-question rows
                    // followed by q, a and the type 3 row.
                    lists.remove(0);
                }

                // The history rows are added after any suggested-question rows, then the list
                // jumps to the end.
                helpAssistantAdapter.addData(lists);
                bindingView.rvAnswers.scrollToPosition(helpAssistantAdapter.getItemCount() - 1);
            }
        });

        viewModel.getFeedbackResult().observe(this, result -> {//反馈结果
            if(result instanceof Result.Success) {
                // A successful result carries the id that the undo action later passes to
                // deleteFeedback.
                feedbackId = result.getData();
            } else {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });

        // Binding-status events rebuild the device list, but only while the screen is in selection
        // mode. The registration is keyed by this class and removed in onDestroy.
        RxBus3.getInstance().register("tag_binding_status", type -> {
            if(needSelectDevice) {//刷新设备列表
                refreshDevices();
            }
        }, this.getClass());
    }

    /**
     * Removes the first type 4 row, if any. index tracks the data index, since a for-each loop has
     * no counter.
     */
    private void removeAnswerLoading() {
        int index = 0;
        for (AIAssistantBean bean : helpAssistantAdapter.getData()) {
            if(bean.getItemType() != 4) {
                index ++;
                continue;
            }
            // Removing from the list inside the for-each is followed at once by break, so the
            // iterator is never advanced after the change.
            helpAssistantAdapter.getData().remove(index);
            helpAssistantAdapter.notifyItemRemoved(index + 1);
            // Only one type 4 row is removed per call.
            break;
        }
    }

    //------------------------------------SSE相关-------------------------------------//

    private final EventSourceListener eventSourceListener = new EventSourceListener() {

        @Override
        public void onOpen(EventSource eventSource, Response response) {
            super.onOpen(eventSource, response);
            // OkHttp delivers these callbacks on its own thread, so each UI change is posted to
            // the main thread.
            runOnUiThread(() -> answerStart());
        }

        @Override
        public void onEvent(EventSource eventSource, String id, String type, String data) {
            super.onEvent(eventSource, id, type, data);
            // The "[DONE]" marker is ignored; the answer is finished in onClosed instead.
            if("[DONE]".equals(data)) {

            }else {
                try {
                    // Each event's data is a JSON object whose status field selects how it is
                    // handled; parse errors are caught and printed.
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    String content = jsonObject.getString("content");
                    String recordId = jsonObject.getString("recordId");
                    int status = jsonObject.getIntValue("status");
                    // status 1 carries a chunk of the answer text. An empty chunk still removes
                    // the type 4 row.
                    if (status == 1) {//回答内容
                        runOnUiThread(() -> {
                            removeAnswerLoading();
                            if(!StringUtils.isEmpty(content)) {
                                answer(content, recordId);
                            }
                        });
                    } else if (status == 2) {//问题结束
                        // status 2 adds another type 4 row 500 ms later, unless the stream has
                        // finished by then. answerPosition then points at that new row.
                        bindingView.rvAnswers.postDelayed(() -> {
                            if(isAnswerFinished) {
                                return;
                            }
                            AIAssistantBean recommendAssistantBean = new AIAssistantBean();
                            recommendAssistantBean.setItemType(4);
                            helpAssistantAdapter.addData(recommendAssistantBean);
                            bindingView.rvAnswers.smoothScrollToPosition(helpAssistantAdapter.getItemCount() - 1);
                            // When answerFinished runs later, it removes this row and converts the
                            // answer just before it, at answerPosition - 1, from type 6 to type 8.
                            answerPosition = helpAssistantAdapter.getData().size() - 1;
                        }, 500);
                    } else {
                        // Any other status may carry a product list or a recipe list. It is kept
                        // until answerFinished attaches it to the answer.
                        if(jsonObject.containsKey("recommendProductList")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("recommendProductList");
                            if(jsonArray != null && !jsonArray.isEmpty()) {
                                recommendProductList = JSONObject.parseArray(jsonArray.toJSONString(), AIAssistantBean.RecommendProduct.class);
                            }
                        }else if(jsonObject.containsKey("recommendRecipeList")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("recommendRecipeList");
                            if(jsonArray != null && !jsonArray.isEmpty()) {
                                recommendRecipeList = JSONObject.parseArray(jsonArray.toJSONString(), AIAssistantBean.RecommendRecipe.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A malformed event is printed and skipped; the stream continues.
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onClosed(EventSource eventSource) {
            super.onClosed(eventSource);
            // A normal close finishes with no error, so the answer becomes type 2.
            runOnUiThread(() -> answerFinished(null));
        }

        @Override
        public void onFailure(EventSource eventSource, Throwable t, Response response) {
            super.onFailure(eventSource, t, response);
            // After destroy, no toast is shown and no view is touched.
            if(isDestroyed()) {
                return;
            }
            // Without a Throwable, the HTTP status message and code form the toast text.
            String errorStr = t == null ? response.message() + ", code=" + response.code() : t.getMessage();
            runOnUiThread(() -> {
                ToastUtils.getInstance().showCustomToast(errorStr);
                answerFinished(t);
            });
        }
    };

    private List<AIAssistantBean.RecommendProduct> recommendProductList;//推荐产品
    private List<AIAssistantBean.RecommendRecipe> recommendRecipeList;//推荐菜谱
    /**
     * Clears the previous answer's recommendations and fixes the index where the first answer
     * chunk will be added.
     */
    private void answerStart() {
        removeAnswerLoading();
        recommendProductList = null;
        recommendRecipeList = null;
        // Example: after the type 4 row is removed, data [type 7, type 7, question] has size 3, so
        // the answer will be row 3.
        answerPosition = helpAssistantAdapter.getData().size();
    }

    /**
     * Adds the answer row on the first chunk and appends each later chunk to it, redrawing the
     * markdown in place.
     */
    private void answer(String content, String recordId) {
        // The answer row exists once it is the last data row at answerPosition.
        if(helpAssistantAdapter.getData().size() == answerPosition + 1) {
            AIAssistantBean assistantBean = helpAssistantAdapter.getItem(answerPosition);
            // Only a type 6 row is extended; content is appended in arrival order.
            if(assistantBean.getItemType() == 6) {
                assistantBean.setContent(assistantBean.getContent() + content);
            }

            // The visible TextView is updated directly instead of rebinding the row. If the row is
            // off screen the view is null, and binding renders the stored content later.
            TextView tvAnswer = (TextView)helpAssistantAdapter.getViewByPosition(answerPosition + 1, R.id.tv_answer);
            if(tvAnswer != null) {
                markdownHelper.setMarkdown(tvAnswer, assistantBean.getContent());
            }
        }else {
            // The first chunk creates the type 6 row with the chunk text and the server recordId,
            // used later for feedback and regeneration.
            AIAssistantBean answerBean = new AIAssistantBean();
            answerBean.setItemType(6);
            answerBean.setContent(content);
            answerBean.setRecordId(recordId);
            helpAssistantAdapter.addData(answerBean);
        }
    }

    /**
     * Ends an answer: marks streaming done, removes any type 4 row, sets the answer's final type
     * and recommendations, and re-enables input. t is null on a normal close.
     */
    private void answerFinished(Throwable t) {
        // Set first, so a pending status 2 runnable that runs later sees the answer as finished
        // and does nothing.
        isAnswerFinished = true;

        removeAnswerLoading();
        // Covers the case where status 2 moved answerPosition onto a trailing type 4 row: the
        // answer just before it becomes type 8.
        if(answerPosition > 0) {//转换问题为普通状态
            AIAssistantBean assistantBean = helpAssistantAdapter.getItem(answerPosition - 1);
            if(assistantBean.getItemType() == 6) {
                assistantBean.setItemType(8);
            }
        }

        // When answerPosition still points at the answer as the last row, that answer is finalized
        // in place.
        int size = helpAssistantAdapter.getData().size();
        if(size == answerPosition + 1) {
            AIAssistantBean assistantBean = helpAssistantAdapter.getItem(answerPosition);
            if(assistantBean.getItemType() == 6) {
                // A SocketException gives type 12; any other ending gives type 2.
                assistantBean.setItemType(t instanceof SocketException ? 12 : 2);
                assistantBean.setRecommendProductList(recommendProductList);
                assistantBean.setRecommendRecipeList(recommendRecipeList);
                // recommendType 2 (recipes) is checked first, so it wins when both lists are
                // present; 1 means products and 0 means none.
                int recommendType = 0;
                if(recommendRecipeList != null && !recommendRecipeList.isEmpty()) {
                    recommendType = 2;
                }else if(recommendProductList != null && !recommendProductList.isEmpty()) {
                    recommendType = 1;
                }
                assistantBean.setRecommendType(recommendType);

                // The recommendation views are changed directly only if the row is on screen; the
                // stored lists serve later binding.
                if(recommendType == 1 || recommendType == 2) {
                    View tvRecommend = helpAssistantAdapter.getViewByPosition(answerPosition + 1, R.id.tv_recommend);
                    if(tvRecommend != null) {
                        tvRecommend.setVisibility(View.VISIBLE);
                    }
                    View hsvRecommend = helpAssistantAdapter.getViewByPosition(answerPosition + 1, R.id.hsv_recommends);
                    if(hsvRecommend != null) {
                        hsvRecommend.setVisibility(View.VISIBLE);
                    }

                    // The horizontal row is emptied before refilling, so nothing is duplicated.
                    LinearLayout llRecommend = (LinearLayout)helpAssistantAdapter.getViewByPosition(answerPosition + 1, R.id.ll_recommends);
                    if(llRecommend != null) {
                        llRecommend.removeAllViews();
                        if (recommendType == 1) {
                            for (AIAssistantBean.RecommendProduct recommendProduct : recommendProductList) {
                                String recipeVideoUrl = recommendProduct.getProductUseVideoUrl();
                                // Products without a video URL are left out, so the strip can end
                                // up empty even when recommendType is 1.
                                if(StringUtils.isEmpty(recipeVideoUrl)) { //产品视频为空，不显示
                                    continue;
                                }
                                llRecommend.addView(helpAssistantAdapter.getRecommendView(this, recipeVideoUrl,
                                        recommendProduct.getDocumentId(), null, true));
                            }
                        } else {
                            for (AIAssistantBean.RecommendRecipe recommendRecipe : recommendRecipeList) {
                                llRecommend.addView(helpAssistantAdapter.getRecommendView(this, null, null, recommendRecipe, false));
                            }
                        }
                    }
                }

                // The answer's bottom action bar shows unless the stream failed with a
                // SocketException; the error tip below shows in exactly the opposite case.
                View viewByPosition = helpAssistantAdapter.getViewByPosition(answerPosition + 1, R.id.ll_answer_bottom);
                if(viewByPosition != null) {
                    viewByPosition.setVisibility(t instanceof SocketException ? View.GONE : View.VISIBLE);
                }

                viewByPosition = helpAssistantAdapter.getViewByPosition(answerPosition + 1, R.id.tv_error_tip);
                if(viewByPosition != null) {
                    viewByPosition.setVisibility(t instanceof SocketException ? View.VISIBLE : View.GONE);
                }
            }
        }

        // Input is re-enabled on every ending, success or failure, even if no answer row was
        // finalized.
        bindingView.tvAnswering.setVisibility(View.GONE);
        bindingView.etContent.setEnabled(true);
        bindingView.ivAudio.setEnabled(true);
    }

    //------------------------------------基础功能--------------------------------------//

    /**
     * 是否启用从底部堆叠
     */
    private boolean stackFromEnd;

    /**
     * 触摸事件
     * 监听软键盘，如果区域用其他区域，则点击其他区域隐藏 否则不隐藏
     */
    private float downX;
    /**
     * downX and downY hold the last ACTION_DOWN position in window coordinates; the long-press
     * popup is placed from them. The stackFromEnd field above records whether bottom stacking has
     * been scheduled.
     */
    private float downY;
    /**
     * Checks each touch before the views see it: it records the press point and hides the keyboard
     * when the press lands outside the focused text field.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();

            // Only a focused EditText can cause the keyboard to hide.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        // The event is passed on in every case, so hiding the keyboard never swallows a tap.
        return super.dispatchTouchEvent(event);
    }

    /**
     * With a view, its window token is used. With null, the current focus is used instead and also
     * cleared.
     */
    private static void hideKeyboard(Activity activity, View view) {
        if(activity == null) {
            return;
        }
        if(view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }else{
            // Falls back to whatever view currently has focus.
            hideKeyboard(activity);
        }
    }

    private static void hideKeyboard(Activity activity) {
        if(activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            // Focus is cleared as well, so the field does not reopen the keyboard.
            if (activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
        }
    }
    /**
     * A null token does nothing. HIDE_NOT_ALWAYS leaves a keyboard open that was shown with
     * SHOW_FORCED.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Both the field bounds and the touch point are in window coordinates, because
        // activity-level events are relative to the window.
        if (v instanceof EditText) {
            // Touches anywhere in the ask area, including its buttons, keep the keyboard open.
            if(isSearchTouch(event)) {
                return false;
            }

            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons treat a touch exactly on the field's edge as outside. Example:
            // field at left 40, top 1700, 800×120 px: (500, 1750) is inside and gives false, while
            // (500, 1600) gives true.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Hit test of the ask area with inclusive bounds, so its edges count as inside.
     */
    private boolean isSearchTouch(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        int[] searchLeftTop = {0, 0};
        //获取输入框当前的location位置
        bindingView.rlAsk.getLocationInWindow(searchLeftTop);
        int fromLeft = searchLeftTop[0];
        int fromTop = searchLeftTop[1];
        int fromBottom = fromTop + bindingView.rlAsk.getHeight();
        int fromRight = fromLeft + bindingView.rlAsk.getWidth();
        if ((eventX >= fromLeft && eventX <= fromRight)
                && (eventY >= fromTop && eventY <= fromBottom)) {
            return true;
        } else {
            return false;
        }
    }

    private void openKeyboard() {
        // The 100 ms delay lets the field, just made visible, become focusable before the keyboard
        // is requested.
        bindingView.etContent.postDelayed(() -> {
            bindingView.etContent.setFocusable(true);
            bindingView.etContent.setFocusableInTouchMode(true);
            bindingView.etContent.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(bindingView.etContent, 0);
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SSE request is cancelled so no more stream callbacks reach this screen.
        viewModel.cancelSSE();

        // Removes pending voice-start and panel-hide runnables held by mHandler.
        mHandler.removeCallbacksAndMessages(null);
        helpAssistantAdapter.clearAnimator();

        // Unregisters the binding-status subscription registered in initData under this class.
        RxBus3.getInstance().unregister(this.getClass());
    }

    @Override
    protected int resourceId() {
        // Layout inflated by the base class for this screen.
        return R.layout.activity_help_assistant;
    }

    /**
     * Network status changes have no effect on this screen.
     */
    @Override
    public void updateNetStatus(int netStatus) {

    }
}
