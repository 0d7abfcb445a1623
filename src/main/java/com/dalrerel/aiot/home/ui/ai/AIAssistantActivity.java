/*
 * Runs a chat screen where the user asks an assistant by typed text or by speech, and the answer
 * streams back into a list with a header and a footer spacer. A question goes through addQuestion,
 * which adds the question row, then a loading row, and sends it through the view model. The view
 * model's LiveData then drives answerStart, answer and the re-enabling of input. Speech is
 * captured through the iFlytek recognizer: per-sentence results are collected in a map and joined
 * into one question when the last result arrives. isAnswerFinished is shared by the text and voice
 * paths and blocks a new question while an answer is in progress.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.ClearEditText;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AIAssistantBean;
import com.dalrerel.aiot.common.entity.AssistantSession;
import com.dalrerel.aiot.common.helper.ActivityHelper;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.ui.activity.SampleWebActivity;
import com.dalrerel.aiot.common.utils.ClipboardUtil;
import com.dalrerel.aiot.common.utils.JsonParser;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.AIAssistantAdapter;
import com.dalrerel.aiot.home.bean.AssistantAnswer;
import com.dalrerel.aiot.home.databinding.ActivityAiAssistantBinding;
import com.dalrerel.aiot.home.utils.DoubleClickUtils;
import com.dalrerel.aiot.home.view.AssistantAudioDialog;
import com.dalrerel.aiot.home.view.AssistantKFDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AIAssistantActivity extends BaseMVVMActivity<AIAssistantVM, ActivityAiAssistantBinding> {
    /**
     * Its data list holds only beans. Every adapter position is one more than the data index
     * because of the header, hence the "+ 1" in notify and view lookups below.
     */
    private AIAssistantAdapter aiAssistantAdapter;
    private View headerView;
    private View footView;

    private String sessionId;

    private String pid;//产品ID
    private String uid;

    private String url;
    private String title;
    private String imageUrl;
    private String model;

    private boolean isVoice;

    /**
     * Data index of the answer row for the current question, set in answerStart before any answer
     * text arrives.
     */
    private int answerPosition;

    //语音识别客户端
    private SpeechRecognizer mIat = null;
    /**
     * Keyed by the recognizer's sentence number. Insertion order is the order in which sentences
     * first arrived, and a repeated number replaces its earlier text in place.
     */
    private final HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private AssistantAudioDialog audioDialog;

    /**
     * True while no answer is pending. It is cleared when a question is sent and set again when
     * the stream closes or reports a status above 3.
     */
    private boolean isAnswerFinished = true;

    /**
     * Latest measured height of the ask area. It stays 0 until the first layout pass, and the
     * layout listener does nothing until then.
     */
    private int askBottomHeight = 0;
    /**
     * Height of the ask area at first layout. askBottomHeight minus this value is how much the
     * input has grown since.
     */
    private int oldBottomHeight = 0;

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            pid = getIntent().getStringExtra("pid");
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            imageUrl = getIntent().getStringExtra("imageUrl");
            model = getIntent().getStringExtra("model");
            uid = getIntent().getStringExtra("uid");
            // isVoice decides, once the session loads, whether the screen opens the keyboard or
            // starts voice input.
            isVoice = getIntent().getBooleanExtra("isVoice", false);
        }
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setLeftIcon(R.mipmap.ic_vote_white_back);

        // Without a document URL the document entry is hidden and gets no click listener.
        if (StringUtils.isEmpty(url)) {
            bindingView.tvPdf.setVisibility(View.GONE);
        } else {
            bindingView.tvPdf.setOnClickListener(view -> {
                // Server index 0 selects the first URL template, and any other index selects the
                // second. The document URL is placed into the file parameter.
                String pdfUrl = String.format(AppAgent.currentServer == 0 ?
                        "https://docs.example/pdf/?file=%s" :
                        "https://docs-staging.example/pdf/?file=%s", url);

                Intent intent = new Intent();
                Bundle extras = new Bundle();
                extras.putInt("type", 1);
                extras.putString("title", title);
                extras.putString("url", pdfUrl);
                extras.putString("imageUrl", imageUrl);
                extras.putString("model", model);
                intent.putExtras(extras);
                intent.setClass(getActivity(), SampleWebActivity.class);
                startActivity(intent);
            });
        }
        initEditQuestion();
        initAudio();

        initRecyclerView();
    }

    private void initEditQuestion() {
        //拦截Cover点击事件
        bindingView.vwRight.setClickable(true);
        //获取布局初始高度
        bindingView.rlAsk.post(() -> oldBottomHeight = askBottomHeight = bindingView.rlAsk.getHeight());
        //键盘弹起监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The keyboard spacer is set to the keyboard height minus a fixed margin.
                // keyBoardHide sets it back to 0.
                ViewGroup.LayoutParams params = bindingView.vwBottom.getLayoutParams();
                params.height = height - getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_23);
                bindingView.vwBottom.setLayoutParams(params);

                ViewGroup.LayoutParams params2 = bindingView.vwAnswerBottom.getLayoutParams();
                // The answer spacer also includes the ask area's growth. For example, with a
                // keyboard height of 800 and an ask area that grew from 150 to 190, it becomes 800
                // + 40 minus the dp_20 margin.
                params2.height = height + (askBottomHeight - oldBottomHeight) - getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_20);
                bindingView.vwAnswerBottom.setLayoutParams(params2);

                bindingView.rvAnswers.scrollToPosition(aiAssistantAdapter.getItemCount() - 1);
            }

            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams params = bindingView.vwBottom.getLayoutParams();
                params.height = 0;
                bindingView.vwBottom.setLayoutParams(params);

                ViewGroup.LayoutParams params2 = bindingView.vwAnswerBottom.getLayoutParams();
                // With the keyboard gone, only the ask area's growth is left as space under the
                // answers.
                params2.height = askBottomHeight - oldBottomHeight;
                bindingView.vwAnswerBottom.setLayoutParams(params2);
            }
        });

        // Only the send action is handled here. Returning true consumes it, even for empty text,
        // so the editor does nothing more. Any other action returns false and gets default
        // handling.
        EditText.OnEditorActionListener actionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                ClearEditText editText = (ClearEditText) v;
                if (editText != null) {
                    String content = editText.getInputText().trim();
                    if (!StringUtils.isEmpty(content)) {
                        // Repeated taps and sends while an answer is pending are dropped, but the
                        // typed text is kept.
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return true;
                        }
                        if (!isAnswerFinished) {
                            ToastUtils.getInstance().showCustomToast("正在思考，请稍后～");
                            return true;
                        }

                        // The field is cleared before addQuestion, which also disables the field
                        // until the answer closes.
                        bindingView.etContent.setText("");
                        addQuestion(content);
                    }
                    return true;
                }
            }
            return false;
        };
        bindingView.etContent.setOnEditorActionListener(actionListener);
        //监听输入框布局长度
        bindingView.rlAsk.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Only a change in height is applied. For example, when a new line grows the ask area
            // from 150 to 190, the answer spacer grows by 40 and the list scrolls to its end.
            if (askBottomHeight > 0) {
                int currentHeight = bindingView.rlAsk.getHeight();
                if (askBottomHeight != currentHeight) {
                    ViewGroup.LayoutParams params = bindingView.vwAnswerBottom.getLayoutParams();
                    params.height += currentHeight - askBottomHeight;
                    bindingView.vwAnswerBottom.setLayoutParams(params);
                    bindingView.rvAnswers.scrollToPosition(aiAssistantAdapter.getItemCount() - 1);

                    // Storing the new height lets the next pass see no change, so each growth is
                    // applied once.
                    askBottomHeight = currentHeight;
                }
            }
        });
    }

    private void initAudio() {
        //拦截Cover点击事件
        bindingView.vwCover.setClickable(true);
        // Voice input starts only after the audio permission flow in useAudio.
        bindingView.ivAudio.setOnClickListener(view -> useAudio());
    }

    private void initSDK() {
        // The utility is created once for the application context. Later calls reuse it.
        if (null == SpeechUtility.getUtility()) {
            SpeechUtility.createUtility(AppAgent.getApp(), SpeechConstant.APP_ID + "=YOUR_APP_ID");
        }

        // An existing recognizer is reused as it is. The parameters below are set only when a new
        // one is created here.
        mIat = SpeechRecognizer.getRecognizer();
        if (mIat == null) {
            // 初始化识别无UI识别对象
            // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
            mIat = SpeechRecognizer.createRecognizer(this, code -> {
                Logc.d("SpeechRecognizer", "SpeechRecognizer code : " + code);
            });
            if (mIat != null) {
                // 清空参数
                mIat.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
                mIat.setParameter(SpeechConstant.SUBJECT, null);

                // 设置听写引擎
                mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
                // 设置返回结果格式
                mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

                mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");

                mIat.setParameter(SpeechConstant.ACCENT, "mandarin");

                // The speech timing values are strings because setParameter takes strings.
                mIat.setParameter(SpeechConstant.VAD_BOS, "7000");
                mIat.setParameter(SpeechConstant.VAD_EOS, "1500");
                mIat.setParameter(SpeechConstant.ASR_PTT, "0");
                mIat.setParameter(SpeechConstant.SPEECH_TIMEOUT, "10000");
            }
        }
        // Listening starts on both branches, whether the recognizer was created or reused.
        start();
    }

    private void start() {
        // Recognition begins 500 ms after this call. useAudio plays its prompt sound just before
        // calling initSDK.
        bindingView.ivAudio.postDelayed(() -> {
            //开始听写
            startRecognize();
        }, 500);
    }

    /**
     * 开始听写,
     * 如何判断一次听写结束：OnResult isLast=true 或者 onError
     */
    private void startRecognize() {
        if (null != mIat) {
            // Clearing here keeps sentences from an earlier session out of this one.
            mIatResults.clear();
            mIat.startListening(new RecognizerListener() {
                @Override
                public void onVolumeChanged(int volume, byte[] data) {

                }

                @Override
                public void onBeginOfSpeech() {

                }

                @Override
                public void onEndOfSpeech() {

                }

                @Override
                public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                    if (recognizerResult != null) {
                        printResult(recognizerResult);
                    }

                    // Only the last result assembles the full text from all stored sentences. The
                    // map is cleared when listening starts, so only this session's sentences are
                    // concatenated.
                    if (isLast) {
                        StringBuilder resultBuffer = new StringBuilder();
                        for (String key : mIatResults.keySet()) {
                            resultBuffer.append(mIatResults.get(key));
                        }
                        String text = resultBuffer.toString();
                        if (!StringUtils.isEmpty(text)) {
                            addQuestion(resultBuffer.toString());
                        }
                        // Both a final result and an error end the session through
                        // releaseRecognize, which dismisses the dialog and cancels the recognizer.
                        releaseRecognize();
                    }
                }

                @Override
                public void onError(SpeechError speechError) {
                    releaseRecognize();
                }

                @Override
                public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

                }
            });
        }
    }

    /**
     * 其格式为：{"sn":1,"ls":false,"bg":0,"ed":0,"ws":[{"bg":0,"cw":[{"sc":0.00,"w":"want"}]}]}
     * <p>
     * 其中sn字段为第几个句子，ls字段标志是不是最后一个句子
     */
    private void printResult(RecognizerResult results) {
        // The text comes from the shared parser, while the sentence number is read from the same
        // JSON string on its own.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = "";
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If sn is missing, optString gives an empty key. If parsing fails, sn keeps its
            // initial empty value. Either way, such results share one key and overwrite each
            // other.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
    }

    private void releaseRecognize() {
        // Both steps are guarded, so this can run when no dialog is showing or no recognizer
        // exists, as onPause may do.
        if (null != audioDialog && audioDialog.isShowing()) {
            audioDialog.dismiss();
        }
        if (null != mIat) {
            // cancel stops the session without delivering a final result, so no question is added
            // from it.
            mIat.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //页面退到后台，释放资源
        releaseRecognize();
    }

    private void useAudio() {
        AppPermissionHelper.getInstance().requestPermission(this,
                new String[]{Manifest.permission.RECORD_AUDIO},
                getString(R.string.permission_record_audio_title),
                getString(R.string.permission_record_audio_message),
                null,
                new AppPermissionHelper.OnPermissionListener() {
                    @Override
                    public void onPermissionsAccess() {
                        // Voice is refused while an answer is pending, the same rule as the text
                        // send.
                        if (!isAnswerFinished) {
                            ToastUtils.getInstance().showCustomToast("正在思考，请稍后～");
                            return;
                        }

                        // A dialog that is already showing means a session is running, so a second
                        // tap does not start another.
                        if (null != audioDialog && audioDialog.isShowing()) {
                            return;
                        }

                        showAudioDialog();

                        // The cover is shown before listening and taps on it are consumed. The
                        // dialog's dismiss listener hides it again.
                        bindingView.vwCover.setVisibility(View.VISIBLE);
                        GlobalDataCache.soundPool.play(GlobalDataCache.soundId, 1, 1, 0, 0, 1);
                        //初始化SDK
                        initSDK();
                    }

                    @Override
                    public void onDismissAsk() {
                        // The app settings screen is opened with request code 259.
                        ActivityHelper.startAppSettings(AIAssistantActivity.this, 259);
                    }
                });
    }

    private void showAudioDialog() {
        // The dialog and its listeners are created once and reused. Cancel ends recognition, and
        // dismiss removes the cover.
        if (null == audioDialog) {
            audioDialog = new AssistantAudioDialog(this);
            audioDialog.setOnCancelClickListener(view -> {
                releaseRecognize();
            });
            audioDialog.setOnDismissListener(() -> bindingView.vwCover.setVisibility(View.GONE));
        }
        audioDialog.showAsDropDown(bindingView.llBottom);
    }

    private void addQuestion(String content) {
        // 倒序移除加载项，避免遍历时修改列表
        for (int i = aiAssistantAdapter.getData().size() - 1; i >= 0; i--) {
            // Type 4 is the loading row. Removing it first leaves at most one loading row after
            // this question is added. The notify index adds 1 for the header.
            if (aiAssistantAdapter.getData().get(i).getItemType() == 4) {
                aiAssistantAdapter.getData().remove(i);
                aiAssistantAdapter.notifyItemRemoved(i + 1);
            }
        }

        // Focus moves to the ask area after the keyboard is hidden. Input and voice stay disabled
        // until the answer-closed event.
        hideKeyboard(this, getCurrentFocus());
        bindingView.rlAsk.setFocusable(true);
        bindingView.rlAsk.setFocusableInTouchMode(true);
        bindingView.rlAsk.requestFocus();
        bindingView.etContent.setHint("正在思考，请稍后～");
        bindingView.etContent.setEnabled(false);
        bindingView.ivAudio.setEnabled(false);

        AIAssistantBean bean = new AIAssistantBean();
        // Type 1 is the question row, shown at once and scrolled into view.
        bean.setItemType(1);
        bean.setContent(content);
        aiAssistantAdapter.addData(bean);
        bindingView.rvAnswers.smoothScrollToPosition(aiAssistantAdapter.getItemCount() - 1);

        // After 500 ms the loading row is added and the request is sent. The busy flag is set at
        // that same time.
        bindingView.rvAnswers.postDelayed(() -> {
            AIAssistantBean loadingBean = new AIAssistantBean();
            loadingBean.setItemType(4);
            aiAssistantAdapter.addData(loadingBean);
            bindingView.rvAnswers.smoothScrollToPosition(aiAssistantAdapter.getItemCount() - 1);

            viewModel.askByAssistant(sessionId, content);
            isAnswerFinished = false;
        }, 500);
    }

    private void answerStart() {
        // 倒序移除加载项，避免遍历时修改列表
        for (int i = aiAssistantAdapter.getData().size() - 1; i >= 0; i--) {
            // The loading row is removed when the stream opens, so the answer row takes its place.
            if (aiAssistantAdapter.getData().get(i).getItemType() == 4) {
                aiAssistantAdapter.getData().remove(i);
                aiAssistantAdapter.notifyItemRemoved(i + 1);
            }
        }
        // For example, with rows [question, answer, question] left after the removal,
        // answerPosition is 3, the index where this answer's row will be appended.
        answerPosition = aiAssistantAdapter.getData().size();
    }

    private void answer(String text, String recordId) {
        // The first chunk finds size == answerPosition and appends a new type 2 row. Later chunks
        // find size == answerPosition + 1 and update that row.
        if (aiAssistantAdapter.getData().size() == answerPosition + 1) {
            AIAssistantBean bean = aiAssistantAdapter.getItem(answerPosition);
            if (bean.getItemType() == 2) {
                // Each update replaces the stored text and the visible text rather than appending
                // to them. The row is rebound directly, not through notifyItemChanged.
                bean.setContent(text);
            }
            // answerPosition + 1 is the adapter position, past the header. The view is null if the
            // row is not currently bound.
            TextView textView = (TextView) aiAssistantAdapter.getViewByPosition(answerPosition + 1, R.id.tv_answer);
            if (null != textView) {
                textView.setText(text);
            }
        } else {
            AIAssistantBean bean = new AIAssistantBean();
            bean.setItemType(2);
            bean.setContent(text);
            // A value of 2 marks feedback as not yet given. The click handler accepts feedback
            // only while the value is above 1. The record id comes from the first chunk only.
            bean.setWhetherSolve(2);
            bean.setRecordId(recordId);
            aiAssistantAdapter.addData(bean);
            bindingView.rvAnswers.smoothScrollToPosition(aiAssistantAdapter.getItemCount() - 1);
        }
    }

    private void initRecyclerView() {
        bindingView.rvAnswers.setLayoutManager(new LinearLayoutManager(this));
        aiAssistantAdapter = new AIAssistantAdapter(new ArrayList<>());
        // The header stays visible even when the list has no data.
        aiAssistantAdapter.setHeaderWithEmptyEnable(true);
        aiAssistantAdapter.setHeaderView(getHeaderView());
        aiAssistantAdapter.setFooterView(getFooterView());
        bindingView.rvAnswers.setAdapter(aiAssistantAdapter);
        SimpleItemAnimator animator = (SimpleItemAnimator) bindingView.rvAnswers.getItemAnimator();
        if (null != animator) {
            // With change animations off, notifyItemChanged rebinds a row in place without a
            // cross-fade.
            animator.setSupportsChangeAnimations(false);
        }
        aiAssistantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AIAssistantBean bean = aiAssistantAdapter.getItem(position);

            int id = view.getId();

            if (id == R.id.tv_copy) {
                // Copy reads the text shown on screen, found at the data position plus 1 for the
                // header. Nothing is copied if the row is not bound or is empty.
                TextView textView = (TextView) aiAssistantAdapter.getViewByPosition(position + 1, R.id.tv_answer);
                if (null != textView) {
                    String text = textView.getText().toString();
                    if (!StringUtils.isEmpty(text)) {
                        ClipboardUtil.copyText(this, text);
                        ToastUtils.getInstance().showCustomToast(R.mipmap.ic_submit_success, "已复制");
                    }
                }
            } else {
                // Feedback can be given once per answer. After a tap the value is 1 or 0, and
                // later taps return here.
                if (bean.getWhetherSolve() <= 1) {
                    return;
                }

                if (id == R.id.fl_good) {
                    bean.setWhetherSolve(1);
                    bindingView.rvAnswers.postDelayed(() -> ToastUtils.getInstance().showCustomToast(R.mipmap.ic_submit_success, "感谢您的反馈"), 200);
                    viewModel.feedback(bean.getRecordId(), 1);
                } else if (id == R.id.fl_bad) {
                    bean.setWhetherSolve(0);
                    bindingView.rvAnswers.postDelayed(() -> {
                        // The dialog gets the uid passed in the intent.
                        AssistantKFDialog dialog = new AssistantKFDialog(this, uid);
                        dialog.show();
                    }, 200);
                    viewModel.feedback(bean.getRecordId(), 0);
                }
                // The row is redrawn to show the new feedback state. The position gets the +1
                // header offset.
                aiAssistantAdapter.notifyItemChanged(position + 1);
            }
        });
    }

    private View getHeaderView() {
        if (headerView == null) {
            // Inflated against the list with attachToRoot false, so it gets the list's layout
            // params without being added to it. It is built once and cached.
            headerView = LayoutInflater.from(this).inflate(R.layout.view_head_assistant, bindingView.rvAnswers, false);
        }
        return headerView;
    }

    private View getFooterView() {
        if (footView == null) {
            footView = new View(this);
            // A blank spacer, dp_110 tall, so the last row can scroll clear of the bottom ask
            // area.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_110));
            footView.setLayoutParams(params);
        }
        return footView;
    }

    @Override
    protected void initData() {
        super.initData();

        // With no product id, no session is requested here.
        if (!StringUtils.isEmpty(pid)) {
            viewModel.queryAssistantSession(pid);
        }

        // Sets the session id used by every question and appends the earlier records. Only then
        // does it open the keyboard or start voice input, depending on isVoice.
        viewModel.getAssistantSession().observe(this, (AssistantSession session) -> {
            if (null != session) {
                sessionId = session.getSessionId();
                if (null != session.getSessionRecordList() && session.getSessionRecordList().size() > 0) {
                    aiAssistantAdapter.addData(session.getSessionRecordList());
                    bindingView.rvAnswers.scrollToPosition(aiAssistantAdapter.getItemCount() - 1);
                }
            }

            if (!isVoice) {
                openKeyboard();
            } else {
                useAudio();
            }
        });

        viewModel.getAnswerOpen().observe(this, (String key) -> {
            // The key is not used. The stream opening only clears the loading row and fixes
            // answerPosition.
            answerStart();
        });

        viewModel.getAnswerClosed().observe(this, (String key) -> {
            // The stream closing is what re-enables the input field and the voice button.
            isAnswerFinished = true;
            bindingView.etContent.setHint(getString(R.string.ai_assistant_edit_hit));
            bindingView.etContent.setEnabled(true);
            bindingView.ivAudio.setEnabled(true);
        });

        viewModel.getAnswerResult().observe(this, (AssistantAnswer answer) -> {
            // A status above 3 shows its content as a toast and frees isAnswerFinished without
            // touching the list. Lower statuses with content update the answer row.
            if (answer.sseStatus > 3) {
                if (!StringUtils.isEmpty(answer.content)) {
                    ToastUtils.getInstance().showCustomToast(answer.content);
                }
                isAnswerFinished = true;
            } else {
                if (!StringUtils.isEmpty(answer.content)) {
                    answer(answer.content, answer.recordId);
                }
            }
        });

        viewModel.getFeedbackResult().observe(this, (String text) -> ToastUtils.getInstance().showCustomToast(text));
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_ai_assistant;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        aiAssistantAdapter.clearAnimator();
        if (null != audioDialog) {
            audioDialog.clearAnimator();
        }
        // Cancelling the stream here means no LiveData update arrives for this screen after it is
        // destroyed.
        viewModel.cancelSSE();
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on touch down. The event is always passed on, so the tap still reaches its
        // target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            // openKeyboard shows it with flag 0, so it can be hidden here.
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断点击的是否是空白区域
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            // A touch inside the whole ask area keeps the keyboard open, including taps on its
            // buttons.
            if (isSearchTouch(event)) {
                return false;
            }

            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on the field's edge counts as outside
            // and hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    private static void hideKeyboard(Activity activity, View view) {
        if (activity != null) {
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } else {
                // With no view given, the current focus is used instead, and that variant also
                // clears the focus.
                hideKeyboard(activity);
            }
        }
    }

    private static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                // Checked again because focus can change after hideSoftInputFromWindow.
                if (activity.getCurrentFocus() != null) {
                    activity.getCurrentFocus().clearFocus();
                }
            }
        }
    }

    private boolean isSearchTouch(MotionEvent event) {
        float rawX = event.getX();
        float rawY = event.getY();
        int[] l = {0, 0};
        bindingView.rlAsk.getLocationInWindow(l);
        int left = l[0],
                top = l[1],
                bottom = top + bindingView.rlAsk.getHeight(),
                right = left + bindingView.rlAsk.getWidth();
        // The bounds are inclusive, so touches on the edge of the ask area count as inside it.
        boolean isX = rawX >= left && rawX <= right,
                isY = rawY >= top && rawY <= bottom;
        return isX && isY;
    }

    private void openKeyboard() {
        // Delayed 100 ms after the session arrives, then the field is made focusable and focused
        // before the keyboard is asked for.
        bindingView.etContent.postDelayed(() -> {
            //设置可获得焦点
            bindingView.etContent.setFocusable(true);
            bindingView.etContent.setFocusableInTouchMode(true);
            //请求获得焦点
            bindingView.etContent.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(bindingView.etContent, 0);
        }, 100);
    }
}
