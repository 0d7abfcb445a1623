/*
 * Runs a chat-style screen where the user describes what they ate, either by typing or by holding
 * a button to dictate through a cloud speech recognizer. Each submitted text is added to the list
 * as a question, followed after a short delay by a loading item and a call to the view model's
 * wordsAnalysis. The observer in initData removes the loading item and sends the result either
 * back to the caller or on to a result screen, or shows the failure and re-enables input. The
 * isAnswerFinished flag is shared by these paths and keeps voice capture from starting while an
 * answer is pending. The singleton recognizer and the mIatResults map are also shared: recognizer
 * callbacks fill the map, and releaseRecognize empties it.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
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
import com.dalrerel.aiot.common.entity.DietIngredientBean;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.utils.JsonParser;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.DietRecordChatAdapter;
import com.dalrerel.aiot.home.databinding.ActivityRecordDietEditBinding;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordDietEditActivity extends BaseMVVMActivity<RecordDietVM, ActivityRecordDietEditBinding> {
    /**
     * 语音对象
     */
    private SpeechRecognizer mIat = null;

    private DietRecordChatAdapter dietRecordChatAdapter;
    /**
     * 声音识别成功的数据
     */
    private final HashMap<String, String> mIatResults = new LinkedHashMap<>();
    /**
     * Set when the finger slides above the voice button; on release it means the recording is
     * cancelled rather than submitted. Only ACTION_MOVE resets it.
     */
    private boolean isCanceledVoice;
    private Handler mHandler;
    /**
     * Last touch zone for haptic feedback: 1 means inside the button (send zone) and 0 means above
     * it (cancel zone). A change of zone triggers one vibration.
     */
    private int vibrate;
    /**
     * False from the moment the analysis request is sent until its result is observed; startVoice
     * refuses to record while it is false.
     */
    private boolean isAnswerFinished = true;
    /**
     * Ingredients already recognized for this record, passed from the caller; stays null when none
     * were given and is sent along with every analysis request.
     */
    private List<String> identifiedIngredientsList;
    /**
     * 1 means "add" mode, where a successful analysis is returned straight to the caller; any
     * other value opens the result screen instead.
     */
    private int type;
    /**
     * Request code used to tell the result screen's reply apart in onActivityResult.
     */
    private static final int REQUEST_ANALYSIS_RESULT = 1;


    @Override
    protected int resourceId() {
        return R.layout.activity_record_diet_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        // A stored height of 0 (the default) keeps the layout's own height. Only a positive saved
        // value resizes the content panel.
        int height = BaseSharedPreferences.getInt(this, "dialog_record_height", 0);
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = bindingView.llContent.getLayoutParams();
            layoutParams.height = height;
            bindingView.llContent.setLayoutParams(layoutParams);
        }
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            if (type == 1) {
                bindingView.tvTitle.setText(getString(R.string.add));
            }

            // The bean's list is kept only when it is non-empty, so an empty list and a missing
            // bean are treated alike.
            DietIngredientBean dietIngredientBean = getIntent().getParcelableExtra("bean");
            if (dietIngredientBean != null && dietIngredientBean.getIngredientsList() != null
                    && !dietIngredientBean.getIngredientsList().isEmpty()) {
                identifiedIngredientsList = dietIngredientBean.getIngredientsList();
            }
        }

        bindingView.ivClose.setOnClickListener(v -> {
            finish();
        });



        // Handler on the main thread that delays recording start; ACTION_DOWN and ACTION_UP clear
        // all of its pending callbacks.
        mHandler = new Handler();
        // 默认可点击
        bindingView.tvAnswering.setClickable(true);
        // Order matters: initEdit's keyboard callback and initAudio's handlers use the adapter
        // created in initRecyclerView, but they only fire later in response to user input, so
        // creating the adapter last is enough.
        initEdit();
        initAudio();
        initRecyclerView();
    }

    private void initEdit() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams layoutParams = bindingView.vwBottom.getLayoutParams();
                // Grows a spacer under the input bar to lift it above the keyboard. For example,
                // an 800 px keyboard gives a spacer 800 px minus the dp_23 dimension. The chat
                // then scrolls to its last item so it stays visible.
                layoutParams.height = height - getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_23);
                bindingView.vwBottom.setLayoutParams(layoutParams);
                bindingView.rvContents.scrollToPosition(dietRecordChatAdapter.getItemCount() - 1);
            }

            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams layoutParams = bindingView.vwBottom.getLayoutParams();
                layoutParams.height = 0;
                bindingView.vwBottom.setLayoutParams(layoutParams);
            }
        });

        bindingView.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the send icon and hides the microphone icon whenever the trimmed text is
                // non-empty. INVISIBLE, rather than GONE, keeps the microphone's space in the
                // layout.
                if (!StringUtils.isEmpty(bindingView.etContent.getInputText().trim())) {
                    if (bindingView.ivSend.getVisibility() == View.GONE) {
                        bindingView.ivSend.setVisibility(View.VISIBLE);
                    }
                    if (bindingView.ivAudio.getVisibility() == View.VISIBLE) {
                        bindingView.ivAudio.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (bindingView.ivSend.getVisibility() == View.VISIBLE) {
                        bindingView.ivSend.setVisibility(View.GONE);
                    }
                    if (bindingView.ivAudio.getVisibility() == View.INVISIBLE) {
                        bindingView.ivAudio.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bindingView.ivSend.setOnClickListener(v -> {
            String content = bindingView.etContent.getInputText().trim();
            if (!StringUtils.isEmpty(content)) {
                // A fast repeat tap is dropped before the field is cleared, so the text stays put
                // and no second question is sent.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                bindingView.etContent.setText("");
                addQuestion(content);
                bindingView.ivSend.setVisibility(View.GONE);
                bindingView.ivAudio.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initAudio() {
        bindingView.ivAudio.setOnClickListener(v -> {
            // A "keyboard" tag means the text field is showing, so a tap switches to hold-to-talk
            // mode. A null or any other tag switches back to the keyboard. The icon and tag are
            // then swapped together.
            String tag = (String) bindingView.ivAudio.getTag();
            String nextTag;
            int nextImgResource;
            if ("keyboard".equals(tag)) {
                nextImgResource = R.mipmap.ic_soft_keyboard;
                nextTag = "audio";
                hideSoftInput(bindingView.etContent.getWindowToken());
                bindingView.etContent.setVisibility(View.INVISIBLE);
                bindingView.tvChatVoice.setVisibility(View.VISIBLE);
            } else {
                nextImgResource = R.mipmap.ic_assistant_voice_black;
                nextTag = "keyboard";
                bindingView.etContent.setVisibility(View.VISIBLE);
                bindingView.tvChatVoice.setVisibility(View.GONE);
                openKeyboard();
            }
            bindingView.ivAudio.setImageResource(nextImgResource);
            bindingView.ivAudio.setTag(nextTag);
        });

        bindingView.tvChatVoice.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Recording starts only after the button has been held for 200 ms. A release
                    // within that time removes the pending start, so a simple tap records nothing.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(() -> startVoice(), 200);
                    vibrate = 1;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHandler.removeCallbacksAndMessages(null);
                    // A cancel gesture discards the recording and any partial text. A normal
                    // release calls stopListening, so the recognizer delivers its final result
                    // through onResult with isLast set.
                    if (isCanceledVoice) {
                        releaseRecognize();
                    } else if (mIat != null) {
                        mIat.stopListening();
                    }
                    bindingView.tvVoiceTips.setVisibility(View.GONE);
                    bindingView.lseSoundEffect.setVisibility(View.GONE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveY = event.getY();
                    isCanceledVoice = false;
                    int nowvibrate = 0;
                    // The y value is relative to the button, so a negative value means the finger
                    // has slid above it into the cancel zone.
                    if (moveY < 0) {
                        bindingView.tvVoiceTips.setTextColor(Color.parseColor("#FF460D"));
                        bindingView.lseSoundEffect.setBackgroundResource(R.drawable.shape_solid_ff460d_radius10);
                        isCanceledVoice = true;
                    } else {
                        bindingView.tvVoiceTips.setTextColor(Color.parseColor("#999999"));
                        bindingView.lseSoundEffect.setBackgroundResource(R.drawable.shape_primary_radius10_bg);
                        nowvibrate = 1;
                    }
                    // Vibrates only when the zone changes while the sound-wave view is showing.
                    // For example, down sets vibrate to 1, and moving above sets nowvibrate to 0,
                    // which triggers one vibration.
                    if (vibrate != nowvibrate && bindingView.lseSoundEffect.getVisibility() == View.VISIBLE) {
                        vibrate = nowvibrate;
                        SuporPresenter.getInstance().sendVibrationFeedback();
                    }
                    break;
            }
            return true;
        });
    }

    private void startVoice() {
        // Holding the button while an answer is pending does nothing.
        if (!isAnswerFinished) {
            return;
        }
        if (AppPermissionHelper.isNoSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
            AppPermissionHelper.getInstance().requestPermission(this,
                    new String[]{Manifest.permission.RECORD_AUDIO}, getString(R.string.permission_record_audio_title),
                    getString(R.string.permission_record_audio_message), null, new AppPermissionHelper.OnPermissionListener() {
                        @Override
                        public void onPermissionsAccess() {
                            // After permission is granted, only the recognizer is prepared.
                            // Recording begins on the next hold of the button.
                            initSDK();
                        }

                        @Override
                        public void onDismissAsk() {
                            // If the user declines, the app settings screen opens with request
                            // code 259.
                            ActivityHelper.startAppSettings(RecordDietEditActivity.this, 259);
                        }
                    });
        } else {
            initSDK();
            start();
        }
    }

    private void initSDK() {
        // The speech utility is created once per process with the application context; later calls
        // reuse it.
        if (SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(AppAgent.getApp(), "appid=YOUR_IFLYTEK_APP_ID");
        }
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.getRecognizer();
        // Parameters are set only when a new recognizer is created. An existing singleton keeps
        // whatever configuration it already has.
        if (mIat == null) {
            // 初始化识别无UI识别对象
            mIat = SpeechRecognizer.createRecognizer(this, code -> Logc.d("SpeechRecognizer", "SpeechRecognizer code : " + code));
            if (mIat != null) {
                // Setting null clears any grammar or subject a previous session may have set, so
                // plain dictation is used.
                mIat.setParameter("cloud_grammar", null);
                mIat.setParameter("subject", null);
                // 设置返回结果格式
                mIat.setParameter("result_type", "json");

                mIat.setParameter("engine_type", "cloud");// 设置引擎为云端
                //设置语言
                mIat.setParameter("language", "zh_cn");
                //设置语言区域
                mIat.setParameter("accent", "mandarin");
                // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
                mIat.setParameter("vad_bos", "10000");
                // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，自动停止录音
                mIat.setParameter("vad_eos", "10000");
                // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
                mIat.setParameter("asr_ptt", "0");
                // 设置语音输入的最长时间(单位ms)
                mIat.setParameter("speech_timeout", "60000");
            }
        }

    }

    /**
     * 开始录音
     */
    private void start() {
        // Gives haptic feedback that recording has begun, then resets the wave and tip views to
        // their default send-zone style.
        SuporPresenter.getInstance().sendVibrationFeedback();
        // 最开始释放资源，避免语音长按无效
        releaseRecognize();
        bindingView.lseSoundEffect.setBackgroundResource(R.drawable.shape_primary_radius10_bg);
        bindingView.lseSoundEffect.setVisibility(View.VISIBLE);
        bindingView.tvVoiceTips.setTextColor(Color.parseColor("#999999"));
        bindingView.tvVoiceTips.setVisibility(View.VISIBLE);
        startRecognize();
    }

    private void startRecognize() {
        if (mIat != null) {
            // Results and errors arrive on this listener. onResult joins the collected segments
            // once isLast is set; onError just cancels and clears them.
            mIat.startListening(new RecognizerListener() {
                /**
                 * 音量值0~30
                 */
                @Override
                public void onVolumeChanged(int volume, byte[] data) {
                    // The volume is scaled against a maximum of 30 to drive the sound-wave
                    // animation.
                    bindingView.lseSoundEffect.setEffect(volume, 30);
                }

                @Override
                public void onBeginOfSpeech() {

                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onResult(RecognizerResult results, boolean isLast) {
                    if (null != results) {
                        printResult(results);
                    }
                    if (isLast) {
                        // The buffer must be built before releaseRecognize runs, because that call
                        // empties mIatResults.
                        StringBuilder resultBuffer = new StringBuilder();
                        for (String key : mIatResults.keySet()) {
                            resultBuffer.append(mIatResults.get(key));
                        }
                        if (!StringUtils.isEmpty(resultBuffer.toString())) {
                            addQuestion(resultBuffer.toString());
                        } else {
                            ToastUtils.getInstance().showCustomToast("未识别到文字");
                        }
                        // 收起声波隐藏，动画显示
                        releaseRecognize();
                        // Hides the wave and tip after 200 ms, unless a release has already hidden
                        // them.
                        mHandler.postDelayed(() -> {
                            if (bindingView.lseSoundEffect.getVisibility() == View.VISIBLE) {
                                bindingView.tvVoiceTips.setVisibility(View.GONE);
                                bindingView.lseSoundEffect.setVisibility(View.GONE);
                            }

                        }, 200);
                    }
                }

                @Override
                public void onError(SpeechError error) {
                    releaseRecognize();
                }

                @Override
                public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                }
            });
        }
    }

    /**
     * 解析听写结果，按序号保存
     */
    private void printResult(RecognizerResult results) {
        // The display text comes from JsonParser, and the segment number is parsed separately from
        // the same JSON. If that parse fails, sn stays empty, and all such segments share one key,
        // each replacing the last.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = "";
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
    }

    /**
     * 取消识别并清空已识别的结果
     */
    private void releaseRecognize() {
        if (null != mIat) {
            // Cancelling stops capture without producing a final result, so clearing the map here
            // discards partial text.
            mIat.cancel();
        }
        mIatResults.clear();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The keyboard is reopened every time the window regains focus, including after returning
        // from the result screen, whatever input mode the bar is in.
        if (hasFocus) {
            openKeyboard();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen cancels any recording in progress and drops its partial text.
        releaseRecognize();
    }

    private void addQuestion(String content) {
        // The keyboard is hidden first, then focus moves to the ask area so the list does not pull
        // focus when it scrolls.
        hideKeyboard(this, getCurrentFocus());
        // 兼容RecyclerView在显示滚到底自动获取焦点
        bindingView.rlAsk.setFocusable(true);
        bindingView.rlAsk.setFocusableInTouchMode(true);
        bindingView.rlAsk.requestFocus();
        // 会话中，不能点击发送
        bindingView.tvAnswering.setVisibility(View.VISIBLE);
        // Disabling the text field and microphone, together with the answering overlay, blocks new
        // questions until continueAnswer re-enables them.
        bindingView.etContent.setEnabled(false);
        bindingView.ivAudio.setEnabled(false);
        // 隐藏tips
        bindingView.llBottom.setVisibility(View.GONE);
        // 加入提问
        AIAssistantBean aiAssistantBean = new AIAssistantBean();
        // Item types used by the adapter here: 1 is a user question, 2 is an assistant message and
        // 4 is the loading placeholder.
        aiAssistantBean.setItemType(1);
        aiAssistantBean.setContent(content);
        dietRecordChatAdapter.addData(aiAssistantBean);
        bindingView.rvContents.smoothScrollToPosition(dietRecordChatAdapter.getItemCount() - 1);
        // The loading item and the request follow 500 ms after the question appears.
        // isAnswerFinished turns false only then, so a hold within that window can still start
        // recording.
        bindingView.rvContents.postDelayed(() -> {
            // 加入回答loading
            AIAssistantBean aiAssistantAnswer = new AIAssistantBean();
            // 回答加载
            aiAssistantAnswer.setItemType(4);
            dietRecordChatAdapter.addData(aiAssistantAnswer);
            bindingView.rvContents.smoothScrollToPosition(dietRecordChatAdapter.getItemCount() - 1);
            // 调用AI
            viewModel.wordsAnalysis(content, identifiedIngredientsList);
            isAnswerFinished = false;
        }, 500);


    }

    private void initRecyclerView() {
        bindingView.rvContents.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty with a 20 dp blank footer as bottom padding. The greeting message
        // is then added as its first item.
        dietRecordChatAdapter = new DietRecordChatAdapter(new ArrayList<>());
        View footerView = new View(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_20));
        footerView.setLayoutParams(linearParams);

        dietRecordChatAdapter.setFooterView(footerView);
        bindingView.rvContents.setAdapter(dietRecordChatAdapter);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) bindingView.rvContents.getItemAnimator();
        if (itemAnimator != null) {
            // Turning off change animations stops items from flashing when they are updated.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        AIAssistantBean aiAssistantBean = new AIAssistantBean();
        aiAssistantBean.setContent("和我分享一下你今天的饮食吧，如果能直接告诉我用了什么食材就更好啦！");
        aiAssistantBean.setItemType(2);
        dietRecordChatAdapter.addData(aiAssistantBean);
    }

    private void removeAnswerLoading() {
        int position = 0;
        // Removes only the first loading item. Returning right after the removal means the list is
        // never iterated again once it has changed.
        for (AIAssistantBean aiAssistantBean : dietRecordChatAdapter.getData()) {
            // 回答时loading的视图
            if (aiAssistantBean.getItemType() == 4) {
                dietRecordChatAdapter.getData().remove(position);
                dietRecordChatAdapter.notifyItemRemoved(position);
                return;
            }
            position++;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getAnalyzeResult().observe(this, data -> {
            removeAnswerLoading();
            isAnswerFinished = true;
            // A null result, a missing ingredient list or an empty one all count as failure.
            if (data == null || data.getIngredientsList() == null || data.getIngredientsList().isEmpty()) {
                analysisFailed(data);
            } else {
                analysisSuccess(data);
            }
        });
    }

    private void analysisSuccess(DietIngredientBean dietIngredientBean) {
        if (type == 1) {
            Intent result = new Intent();
            result.putExtra("bean", dietIngredientBean);
            // In add mode the recognized bean goes back to the caller with result code 999, and
            // this screen closes.
            setResult(999, result);
            finish();
        } else {
            Intent intent = new Intent(this, DietAnalysisResultActivity.class);
            intent.putExtra("bean", dietIngredientBean);
            intent.putExtra("type", 1);
            // Otherwise the result screen opens in type 1; its reply is handled in
            // onActivityResult.
            startActivityForResult(intent, REQUEST_ANALYSIS_RESULT);
            overridePendingTransition(0, 0);
        }
    }

    private void analysisFailed(DietIngredientBean dietIngredientBean) {
        // The server message is shown as an assistant reply only when it is non-empty. Input is
        // re-enabled either way, and the scroll waits 500 ms for the new item to be laid out.
        if (dietIngredientBean != null && !StringUtils.isEmpty(dietIngredientBean.getMessage())) {
            AIAssistantBean aiAssistantResult = new AIAssistantBean();
            aiAssistantResult.setItemType(2);
            aiAssistantResult.setContent(dietIngredientBean.getMessage());
            dietRecordChatAdapter.addData(aiAssistantResult);
        }
        continueAnswer(false);
        bindingView.rvContents.postDelayed(() -> bindingView.rvContents.smoothScrollToPosition(dietRecordChatAdapter.getItemCount() - 1), 500);
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit animation on every close path, including the close icon, add-mode
        // success and a confirmed result screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // 焦点在输入框上，且点击的地方在输入框之外
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 关闭键盘
     *
     * @param activity 当前Activity
     * @param view     用于获取窗口token的view，为空时使用当前焦点
     */
    private static void hideKeyboard(Activity activity, View view) {
        // A null view falls back to the overload that uses the current focus and also clears it.
        if (activity == null) return;

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            hideKeyboard(activity);
        }
    }

    /**
     * get InputMethodManager, hide soft input.
     *
     * @param activity activity
     */
    private static void hideKeyboard(Activity activity) {
        if (activity == null) return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus. Focus is read again before clearing because hiding
        // the keyboard can change it.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            if (activity.getCurrentFocus() != null)
                activity.getCurrentFocus().clearFocus();
        }
    }

    /**
     * 收起输入法
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断是否该隐藏输入法
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding, and touches on the ask area never do. Bounds
        // are strict, so a touch exactly on an edge counts as outside. For example, with left 40
        // and width 600, x of 40 or 640 hides the keyboard.
        if (v instanceof EditText) {
            if (isSearchTouch(event)) {
                return false;
            }
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 判断是否点击在搜索区域
     *
     * @param event event
     * @return 是否点击了搜索区域
     */
    private boolean isSearchTouch(MotionEvent event) {
        // Event coordinates are compared with getLocationInWindow, so both are in window space.
        // Unlike the EditText check, edges count as inside here.
        float x = event.getX();
        float y = event.getY();
        // 获取提问区域在窗口中的位置
        int[] location = { 0, 0 };
        bindingView.rlAsk.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + bindingView.rlAsk.getHeight();
        int right = left + bindingView.rlAsk.getWidth();
        // 判断是否在搜索框区域
        return (x >= left && x <= right) && (y >= top && y <= bottom);
    }

    private void openKeyboard() {
        // The 100 ms delay lets the view become focusable and attached before showSoftInput is
        // asked to show the keyboard.
        bindingView.etContent.postDelayed(() -> {
            bindingView.etContent.setFocusable(true);
            bindingView.etContent.setFocusableInTouchMode(true);
            bindingView.etContent.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(bindingView.etContent, 0);
        }, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ANALYSIS_RESULT) {
            // Confirming on the result screen also closes this one. Any other result, including
            // back, starts a fresh conversation.
            if (resultCode == Activity.RESULT_OK) {
                finish();
            } else {
                continueAnswer(true);
            }
        }
    }

    private void continueAnswer(boolean isClearAll) {
        bindingView.llBottom.setVisibility(View.VISIBLE);
        // Clearing removes every item, including earlier questions, notifies the removed range and
        // then re-adds the greeting. The answering overlay is hidden and input re-enabled in both
        // cases.
        if (isClearAll) {
            int size = dietRecordChatAdapter.getData().size();
            dietRecordChatAdapter.getData().clear();
            if (size > 0) {
                dietRecordChatAdapter.notifyItemRangeRemoved(0, size);
            }
            AIAssistantBean aiAssistantBean = new AIAssistantBean();
            aiAssistantBean.setContent("和我分享一下你今天的饮食吧，如果能直接告诉我用了什么食材就更好啦！");
            aiAssistantBean.setItemType(2);
            dietRecordChatAdapter.addData(aiAssistantBean);
        }

        bindingView.tvAnswering.setVisibility(View.GONE);
        bindingView.etContent.setEnabled(true);
        bindingView.ivAudio.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's animation resources once the screen is destroyed.
        dietRecordChatAdapter.clearAnimator();
    }
}
