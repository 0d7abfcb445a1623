/*
 * Runs a three-step food-preference questionnaire: household size with optional child and elderly
 * tags, taste preferences, and food taboos given as tags or free text. Each step's choices build
 * up in JSON arrays (personsArr, preferenceArr, taboosArr), and jumpGenerate sends them to the
 * view model from either the submit button or the skip dialog. When hasGenerate is set, previous
 * answers are fetched first and used to pre-check rows before the questions are built. Steps are
 * switched by toggling panel visibility. A keyboard listener and dispatchTouchEvent together
 * resize spacer views and move focus so the visible input stays above the keyboard.
 */
package com.dalrerel.aiot.home.ui.ai;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.ClearEditText;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.AIQuestionBean;
import com.dalrerel.aiot.common.entity.AiOptionalLog;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.AIQuestionAdapter;
import com.dalrerel.aiot.home.databinding.ActivityAirecipeInterestsBinding;
import com.dalrerel.aiot.home.view.AIRobotCardDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * AI专属美食引导
 */
public class AIRecipeInterestsActivity extends BaseMVVMActivity<AIRecipeInterestsVM, ActivityAirecipeInterestsBinding> {

    /**
     * Passed unchanged to saveAIOption; nothing else in this class reads it.
     */
    private String pid;
    /**
     * Defaults to 1 when the intent lacks the extra; also only forwarded to saveAIOption.
     */
    private int seasonType;
    /**
     * Position of the checked household row, or -1 before any choice: positions 0 to 3 stand for 1
     * to 4 people, position 4 is the manual-count row.
     */
    private int p1 = -1;
    /**
     * Position of the checked taboo row, or -1 before any choice: 0 is the "无" row, 1 is the "有"
     * row holding the tags.
     */
    private int p3 = -1;
    /** 1.输入中，有值 */
    private String inputting1 = "";
    /** 2.输入中，有值 */
    String inputting3 = "";
    /**
     * When true, saved answers are loaded and applied before any question is built.
     */
    private boolean hasGenerate;
    /**
     * Stays null until the taboo options arrive, which is why dispatchTouchEvent and jumpGenerate
     * check it first.
     */
    AIQuestionAdapter adapter3;
    /**
     * Free-text taboo labels that match no offered tag; they are sent with "data" only and no
     * "num".
     */
    final List<String> labels3 = new ArrayList<>();
    /**
     * Built lazily on first use and reused afterwards, so only one exit dialog ever exists.
     */
    private AppBasicDialog confirmCancelDialog;
    /**
     * Set by the keyboard listener and read in dispatchTouchEvent to avoid asking for the keyboard
     * while it is already open.
     */
    private boolean keyboardShow = false;
    /**
     * Carries the delayed focus request from dispatchTouchEvent; its callbacks are cleared before
     * each new post and in onDestroy.
     */
    private Handler mHandler;
    //缓存的选项
    private final List<AiOptionalLog.Optional> persons = new ArrayList<>();
    /**
     * Filled only when hasGenerate is true; initQ1 reads the first entry of the persons list, and
     * initQ2 matches these entries by name.
     */
    private final List<AiOptionalLog.Optional> preference = new ArrayList<>();
    /**
     * Saved taboos; initQ3 matches them to offered tags by name and turns the rest into free-text
     * labels.
     */
    private final List<AiOptionalLog.Optional> taboos = new ArrayList<>();
    //记录当前选择
    private final JSONArray personsArr = new JSONArray();
    /**
     * Full tag names (still carrying the "家有" prefix) checked on step 1. Row clicks and manual
     * input rebuild it; tag toggles add or remove single names.
     */
    private final List<String> personsData = new ArrayList<>();
    /**
     * One {num: option id, data: option name} object per checked preference, kept in step with the
     * grid's checked state.
     */
    private final JSONArray preferenceArr = new JSONArray();
    /**
     * One object per chosen taboo; it stays empty when the "无" row is chosen.
     */
    private final JSONArray taboosArr = new JSONArray();


    /**
     * Reads the intent extras, wires the toolbar, skip and robot buttons, then either fetches
     * saved options and builds the questions in the observer, or builds them at once.
     */
    @Override
    protected void initView() {
        super.initView();
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here, so posted focus work runs on the UI thread.
        mHandler = new Handler();
        if (getIntent() != null) {
            pid = getIntent().getStringExtra("pid");
            seasonType = getIntent().getIntExtra("seasonType", 1);
            hasGenerate = getIntent().getBooleanExtra("hasGenerate", false);
        }

        // The back icon goes through the same exit confirmation as the system back key.
        bindingView.toolbar.setIvLeftOnClickListener(v -> showConfirmCancelDialog());
        bindingView.toolbar.setLeftIcon(R.mipmap.ic_vote_white_back);
        bindingView.tvSkip.setOnClickListener(v -> {
            // The skip dialog's negative button still submits whatever has been collected so far
            // through jumpGenerate; it does not simply close the screen.
            AppBasicDialog appBasicDialog = new AppBasicDialog.Builder(this, false)
                    .setTitle("跳过AI专属美食引导")
                    .setMessage("我们将根据您的口味偏好推荐食谱内容，如跳过将不能享受个性化专属服务。")
                    .setPositiveButton("继续填写", (dialog, which) -> dialog.cancel())
                    .setNegativeButton("仍要跳过", (dialog, which) -> {
                        jumpGenerate();
                        dialog.cancel();
                    })
                    .create();
            // Not cancelable, so only the two buttons can dismiss it.
            appBasicDialog.setCancelable(false);
            appBasicDialog.show();
        });
        bindingView.ivRobot.setOnClickListener(v -> {
            AIRobotCardDialog robotCardDialog = new AIRobotCardDialog(this);
            robotCardDialog.show();
        });
        // Building the questions waits for the saved log so that initQ1 to initQ3 can see the
        // persons, preference and taboos lists; loading stays visible until then.
        if (hasGenerate) {
            showLoading();
            viewModel.getAIOption();
            viewModel.getOptionalLogs().observe(this, aiOptionalLog -> {
                closeLoading();
                // A null log or null optional JSON still builds the questions, just with nothing
                // pre-selected.
                if (aiOptionalLog != null && aiOptionalLog.getOptionalJson() != null) {
                    AiOptionalLog.OptionalJson optionalJson = aiOptionalLog.getOptionalJson();
                    if (optionalJson.getPersons() != null && optionalJson.getPersons().size() > 0) {
                        persons.addAll(optionalJson.getPersons());
                    }
                    if (optionalJson.getPreference() != null && optionalJson.getPreference().size() > 0) {
                        preference.addAll(optionalJson.getPreference());
                    }
                    if (optionalJson.getTaboos() != null && optionalJson.getTaboos().size() > 0) {
                        taboos.addAll(optionalJson.getTaboos());
                    }
                }
                initQuestion();
            });
        } else {
            initQuestion();
        }


        // When the keyboard opens, the spacer under the visible question grows to the keyboard
        // height minus dp_111 so the input can scroll above the keyboard; closing it sets the
        // height back to 0.
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        keyboardShow = true;
                        if (bindingView.llQuestion1.getVisibility() == View.VISIBLE) {
                            ViewGroup.LayoutParams layoutParams = bindingView.vwAnswer1Bottom.getLayoutParams();
                            layoutParams.height = height - getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_111);
                            bindingView.vwAnswer1Bottom.setLayoutParams(layoutParams);
                            // Posted 100 ms later so the scroll runs after the new spacer height
                            // has been laid out.
                            bindingView.nsvContainer.postDelayed(() ->
                                    bindingView.nsvContainer.fullScroll(ScrollView.FOCUS_DOWN), 100);
                        } else if (bindingView.llQuestion3.getVisibility() == View.VISIBLE) {
                            ViewGroup.LayoutParams layoutParams = bindingView.vwAnswer3Bottom.getLayoutParams();
                            layoutParams.height = height - getResources().getDimensionPixelSize(com.android.baseconfig.R.dimen.dp_111);
                            bindingView.vwAnswer3Bottom.setLayoutParams(layoutParams);
                            bindingView.nsvContainer.postDelayed(() ->
                                    bindingView.nsvContainer.scrollTo(0, bindingView.vwAnswer3Bottom.getBottom()), 100);
                            bindingView.rvAnswers3.postDelayed(() -> adapter3.requestFocus(), 200);
                        }
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        keyboardShow = false;
                        if (bindingView.llQuestion1.getVisibility() == View.VISIBLE) {
                            ViewGroup.LayoutParams layoutParams = bindingView.vwAnswer1Bottom.getLayoutParams();
                            layoutParams.height = 0;
                            bindingView.vwAnswer1Bottom.setLayoutParams(layoutParams);
                        } else if (bindingView.llQuestion3.getVisibility() == View.VISIBLE) {
                            ViewGroup.LayoutParams layoutParams = bindingView.vwAnswer3Bottom.getLayoutParams();
                            layoutParams.height = 0;
                            bindingView.vwAnswer3Bottom.setLayoutParams(layoutParams);
                        }
                    }
                });
    }

    /**
     * Builds all three steps up front even though only one is visible; steps 2 and 3 fill their
     * lists later, when the view model delivers options.
     */
    private void initQuestion() {
        initQ1();
        initQ2();
        initQ3();
    }

    /**
     * Styles the first title character, builds five fixed household rows, restores a saved choice,
     * and wires single-select clicks, tag toggles and manual-count input into personsArr.
     */
    private void initQ1() {
        String title = bindingView.tvTitle1.getText().toString();
        SpannableString spannableString = new SpannableString(title);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // The colour and size spans cover only index 0 to 1, the first character of the title.
        spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21));
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvTitle1.setText(spannableString);

        // The 1-person row offers only the elderly tag; rows 2 to 4 and the manual row offer child
        // then elderly. The manual row is item type 3, which the click handler checks.
        List<AIQuestionBean> list = new ArrayList<>();
        List<AIQuestionBean.AIQuestionSubBean> tag0 = new ArrayList<>();
        tag0.add(new AIQuestionBean.AIQuestionSubBean("家有老人", 1));
        list.add(new AIQuestionBean("1人", tag0, 6));
        List<AIQuestionBean.AIQuestionSubBean> tag1 = new ArrayList<>();
        tag1.add(new AIQuestionBean.AIQuestionSubBean("家有小孩", 1));
        tag1.add(new AIQuestionBean.AIQuestionSubBean("家有老人", 1));
        List<AIQuestionBean.AIQuestionSubBean> tag2 = new ArrayList<>();
        tag2.add(new AIQuestionBean.AIQuestionSubBean("家有小孩", 1));
        tag2.add(new AIQuestionBean.AIQuestionSubBean("家有老人", 1));
        List<AIQuestionBean.AIQuestionSubBean> tag3 = new ArrayList<>();
        tag3.add(new AIQuestionBean.AIQuestionSubBean("家有小孩", 1));
        tag3.add(new AIQuestionBean.AIQuestionSubBean("家有老人", 1));
        List<AIQuestionBean.AIQuestionSubBean> tag4 = new ArrayList<>();
        tag4.add(new AIQuestionBean.AIQuestionSubBean("家有小孩", 1));
        tag4.add(new AIQuestionBean.AIQuestionSubBean("家有老人", 1));

        list.add(new AIQuestionBean("2人", tag1, 2));
        list.add(new AIQuestionBean("3人", tag2, 2));
        list.add(new AIQuestionBean("4人", tag3, 2));
        list.add(new AIQuestionBean("其他，手动填写", tag4, 3));

        AIQuestionAdapter adapter1 = new AIQuestionAdapter(list);
        bindingView.rvAnswers1.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvAnswers1.setAdapter(adapter1);
        // Only the first saved persons entry is used. Its num maps to a row: 5 or more goes to row
        // 4, otherwise num-1 with a floor of 0. Examples: num 3 gives row 2, num 0 gives -1 and is
        // raised to 0, num 7 gives row 4.
        if (persons.size() > 0) {
            final AiOptionalLog.Optional selectPerson = persons.get(0);
            Long num = selectPerson.getNum();
            if (num != null) {
                int p;
                if (num >= 5) {
                    p = 4;
                } else {
                    p = num.intValue() - 1;
                    if (p <= 0) {
                        p = 0;
                    }
                }
                AIQuestionBean questionBean = adapter1.getItem(p);
                questionBean.setCheck(true);
                //处理家里有老人或者小孩的自定义输入个人
                String data = selectPerson.getData();
                if (!StringUtils.isEmpty(data)) {
                    // The 1-person row has no child tag, so a saved value mentioning "小孩" on row 0
                    // unchecks that row and moves the choice to the manual row, which has both
                    // tags.
                    if (p == 0 && data.contains("小孩")) {
                        questionBean.setCheck(false);
                        adapter1.notifyItemChanged(p);
                        //切到自定义输入人数
                        p = 4;
                    }
                    questionBean = adapter1.getItem(p);
                    questionBean.setCheck(true);
                    // Two-tag lists hold child at index 0 and elderly at index 1; a one-tag list
                    // holds only elderly, so the tags are ticked by position, not by name.
                    if (questionBean.getList() != null && questionBean.getList().size() > 1) {
                        if (data.contains("小孩")) {
                            questionBean.getList().get(0).setCheck(true);
                        }
                        if (data.contains("老人")) {
                            questionBean.getList().get(1).setCheck(true);
                        }
                    } else if (questionBean.getList() != null && questionBean.getList().size() == 1
                            && data.contains("老人")) {
                        questionBean.getList().get(0).setCheck(true);
                    }
                }
                p1 = p;
                adapter1.notifyItemChanged(p1);
                // The manual row's EditText exists only after binding, so the count is filled in
                // and the keyboard opened 100 ms later; a null view skips this quietly.
                if (p == 4) {
                    bindingView.rvAnswers1.postDelayed(() -> {
                        ClearEditText et = (ClearEditText) adapter1.getViewByPosition(p1, R.id.et_content);
                        if (et != null) {
                            et.setText(String.valueOf(num));
                            et.setSelection(et.getInputText().length());
                            et.postDelayed(() -> {
                                et.setFocusable(true);
                                et.setFocusableInTouchMode(true);
                                et.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et, 0);
                            }, 100);
                        }
                    }, 100);
                }
                bindingView.btnNext1.setEnabled(true);
                // Seeds personsArr with the saved values, so submitting without touching step 1
                // sends them back unchanged.
                putPerson(num, data);
            }
        }

        // Turning off change animations lets notifyItemChanged rebind rows without the default
        // cross-fade.
        SimpleItemAnimator animator1 = (SimpleItemAnimator) bindingView.rvAnswers1.getItemAnimator();
        if (animator1 != null) {
            animator1.setSupportsChangeAnimations(false);
        }
        // Single-select: the previous row is unchecked first; tapping the row that is already
        // checked returns early, keeping it checked and leaving personsArr as it was.
        adapter1.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            AIQuestionBean item = adapter1.getItem(position);
            if (p1 != position && p1 > -1) {
                adapter1.getItem(p1).setCheck(false);
                adapter1.notifyItemChanged(p1);
            }
            if (item.isCheck()) {
                return;
            }
            item.setCheck(true);
            adapter1.notifyItemChanged(position);
            p1 = position;
            bindingView.btnNext1.setEnabled(true);

            // Manual row: gathers its checked tags, reads the typed count, enables Next only when
            // a count is present, then opens the keyboard 100 ms later. If the row view is not
            // found, personsArr is not updated.
            if (item.getItemType() == 3) {
                personsData.clear();
                List<AIQuestionBean.AIQuestionSubBean> subBeans = item.getList();
                StringBuilder builder = new StringBuilder();
                boolean first = true;
                for (AIQuestionBean.AIQuestionSubBean subBean : subBeans) {
                    if (subBean.isCheck()) {
                        personsData.add(subBean.getName());
                        if (!first) {
                            builder.append(",");
                        }
                        // The "家有" prefix is stripped, so with both tags checked data becomes
                        // "小孩,老人".
                        builder.append(subBean.getName().replace("家有", ""));
                        first = false;
                    }
                }
                ClearEditText et = (ClearEditText) adapter1.getViewByPosition(position, R.id.et_content);
                if (et != null) {
                    String countInput = et.getInputText().trim();
                    bindingView.btnNext1.setEnabled(!StringUtils.isEmpty(countInput));
                    et.postDelayed(() -> {
                        et.setFocusable(true);
                        et.setFocusableInTouchMode(true);
                        et.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et, 0);
                    }, 100);
                    putPerson(countInput, builder.toString());
                }
            } else {
                personsData.clear();
                List<AIQuestionBean.AIQuestionSubBean> subBeans = item.getList();
                StringBuilder builder = new StringBuilder();
                boolean first = true;
                for (AIQuestionBean.AIQuestionSubBean subBean : subBeans) {
                    if (subBean.isCheck()) {
                        personsData.add(subBean.getName());
                        if (!first) {
                            builder.append(",");
                        }
                        builder.append(subBean.getName().replace("家有", ""));
                        first = false;
                    }
                }
                // For fixed rows the count is position plus 1; for example row 2 sends num 3.
                putPerson((long) p1 + 1, builder.toString());
            }
        });
        adapter1.setOnTagSelectedListener(new AIQuestionAdapter.OnTagSelectedListener() {
            @Override
            public void onTagSelected(int index, Long tagId, String tagData, boolean selected) {
                // Tag toggles change personsData by name and rebuild the comma-joined data from
                // it; the count comes from the typed text on the manual row, otherwise from p1.
                if (selected) {
                    personsData.add(tagData);
                } else {
                    personsData.remove(tagData);
                }
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < personsData.size(); i++) {
                    if (i > 0) {
                        builder.append(",");
                    }
                    builder.append(personsData.get(i).replace("家有", ""));
                }
                // p1 greater than 3 can only be the manual row (4), whose count is the last typed
                // text in inputting1.
                if (p1 > 3) {
                    putPerson(inputting1, builder.toString());
                } else {
                    putPerson((long) p1 + 1, builder.toString());
                }
            }

            @Override
            public void onEditInput(String editInput) {
                inputting1 = editInput;
                // Next needs a non-empty input that parses to a positive number; for example "0"
                // leaves it disabled.
                bindingView.btnNext1.setEnabled(!StringUtils.isEmpty(editInput) && Long.parseLong(editInput) > 0);
                personsData.clear();
                // Tags always come from row 4, the only row with a typed count.
                List<AIQuestionBean.AIQuestionSubBean> subBeans = adapter1.getItem(4).getList();
                StringBuilder builder = new StringBuilder();
                boolean first = true;
                for (AIQuestionBean.AIQuestionSubBean subBean : subBeans) {
                    if (subBean.isCheck()) {
                        personsData.add(subBean.getName());
                        if (!first) {
                            builder.append(",");
                        }
                        builder.append(subBean.getName().replace("家有", ""));
                        first = false;
                    }
                }
                putPerson(editInput, builder.toString());
            }
        });
        bindingView.btnNext1.setOnClickListener(v -> {
            bindingView.llQuestion1.setVisibility(View.GONE);
            bindingView.llQuestion2.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Empty input leaves personsArr untouched; text that does not parse is stored as num 0, for
     * example "abc" gives {num: 0}.
     */
    private void putPerson(String numInput, String data) {
        if (!StringUtils.isEmpty(numInput)) {
            try {
                putPerson(Long.parseLong(numInput), data);
            } catch (NumberFormatException e) {
                putPerson(0L, data);
            }
        }
    }

    /**
     * Replaces the whole of personsArr with one object, so step 1 always sends at most one entry;
     * "data" is left out when empty.
     */
    private void putPerson(Long numInput, String data) {
        personsArr.clear();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("num", numInput);
        if (!StringUtils.isEmpty(data)) {
            jsonObject.put("data", data);
        }
        personsArr.add(jsonObject);
    }

    /**
     * Styles the first title character and the part from "(" through ")" inclusive, then fills a
     * two-column multi-select grid from the view model and keeps preferenceArr in step with it.
     */
    private void initQ2() {
        String title = bindingView.tvTitle2.getText().toString();
        SpannableString spannableString = new SpannableString(title);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21));
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        spannableString.setSpan(grayColorSpan, title.indexOf("("), title.indexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan graySizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_12));
        spannableString.setSpan(graySizeSpan, title.indexOf("("), title.indexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvTitle2.setText(spannableString);


        // Starts empty; options are appended when the view model emits them.
        AIQuestionAdapter adapter2 = new AIQuestionAdapter(new ArrayList<>());
        bindingView.rvAnswers2.setLayoutManager(new GridLayoutManager(this, 2));
        bindingView.rvAnswers2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions (left column) get a 6 dp right inset and odd positions a 6 dp
                // left inset, giving a 12 dp gap between the columns.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = UIUtil.dip2px(getActivity(), 6);
                } else {
                    outRect.left = UIUtil.dip2px(getActivity(), 6);
                }
            }
        });
        bindingView.rvAnswers2.setAdapter(adapter2);
        SimpleItemAnimator animator2 = (SimpleItemAnimator) bindingView.rvAnswers2.getItemAnimator();
        if (animator2 != null) {
            animator2.setSupportsChangeAnimations(false);
        }
        // Multi-select toggle; Next is enabled while at least one option is checked.
        adapter2.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            AIQuestionBean item = adapter2.getItem(position);
            item.setCheck(!item.isCheck());
            adapter2.notifyItemChanged(position);
            boolean next = false;
            for (AIQuestionBean data : adapter2.getData()) {
                if (data.isCheck()) {
                    next = true;
                    break;
                }
            }
            bindingView.btnNext2.setEnabled(next);
            if (!item.isCheck()) {
                //取消选中，判断是否在集合中存在，存在就移除
                int index = -1;
                // Unchecking removes the first entry whose "data" equals the option name, so
                // matching is by name, not by id.
                for (int i = 0; i < preferenceArr.size(); i++) {
                    JSONObject json = (JSONObject) preferenceArr.get(i);
                    if (item.getName().equals(json.getString("data"))) {
                        index = i;
                        break;
                    }
                }
                if (index > -1) {
                    preferenceArr.remove(index);
                }
            } else {
                // Checking adds the option's id as num and its name as data.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("num", item.getId());
                jsonObject.put("data", item.getName());
                preferenceArr.add(jsonObject);
            }
        });
        bindingView.btnPrevious1.setOnClickListener(v -> {
            bindingView.llQuestion2.setVisibility(View.GONE);
            bindingView.llQuestion1.setVisibility(View.VISIBLE);
        });
        bindingView.btnNext2.setOnClickListener(v -> {
            bindingView.llQuestion2.setVisibility(View.GONE);
            bindingView.llQuestion3.setVisibility(View.VISIBLE);
        });


        // Saved preferences are matched to the fetched options by name. Each match is pre-checked
        // and added to preferenceArr before the options reach the adapter, so rows bind already
        // checked.
        viewModel.getPreferenceOption();
        viewModel.getPreferenceOptions().observe(this, aiQuestionBeans -> {
            // An empty option list adds nothing and leaves Next disabled.
            if (aiQuestionBeans.size() > 0) {
                if (preference.size() > 0) {
                    for (AiOptionalLog.Optional selectPreference : preference) {
                        for (AIQuestionBean questionBean : aiQuestionBeans) {
                            if (!questionBean.getName().equals(selectPreference.getData())) {
                                continue;
                            }
                            questionBean.setCheck(true);
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("num", selectPreference.getNum());
                            jsonObject.put("data", selectPreference.getData());
                            preferenceArr.add(jsonObject);
                        }
                    }
                    if (preferenceArr.size() > 0) {
                        bindingView.btnNext2.setEnabled(true);
                    }
                }
                adapter2.addData(aiQuestionBeans);
            }
        });
    }

    /**
     * Styles the title like step 2, then builds the two taboo rows once options arrive, restores
     * saved taboos, and keeps taboosArr, labels3 and the submit button in step with user input.
     */
    private void initQ3() {
        String title = bindingView.tvTitle3.getText().toString();
        SpannableString spannableString = new SpannableString(title);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_21));
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        spannableString.setSpan(grayColorSpan, title.indexOf("("), title.indexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan graySizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_12));
        spannableString.setSpan(graySizeSpan, title.indexOf("("), title.indexOf(")") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.tvTitle3.setText(spannableString);


        viewModel.getTaboosOption();
        viewModel.getTaboosOptions().observe(this, aiQuestionBeans -> {
            List<AIQuestionBean> list = new ArrayList<>();
            // Row 0 ("无", type 1) means no taboos; row 1 ("有", type 5) holds the fetched options
            // as tags and is the row the rest of this class reads as adapter3.getItem(1).
            list.add(new AIQuestionBean("无", 1));
            list.add(new AIQuestionBean("有", aiQuestionBeans, 5));
            adapter3 = new AIQuestionAdapter(list);
            bindingView.rvAnswers3.setLayoutManager(new LinearLayoutManager(this));
            bindingView.rvAnswers3.setAdapter(adapter3);
            SimpleItemAnimator animator3 = (SimpleItemAnimator) bindingView.rvAnswers3.getItemAnimator();
            if (animator3 != null) {
                animator3.setSupportsChangeAnimations(false);
            }
            // Restore: row 1 is chosen when saved taboos and tags both exist, otherwise row 0.
            // Saved taboos that match a tag name tick that tag; the others become free-text
            // labels.
            if (hasGenerate) {
                p3 = 1;
                List<AIQuestionBean.AIQuestionSubBean> subBeans = adapter3.getItem(p3).getList();
                if (taboos.size() > 0 && subBeans != null && subBeans.size() > 0) {
                    List<AiOptionalLog.Optional> filter3 = new ArrayList<>(taboos);
                    List<AiOptionalLog.Optional> recordSelect = new ArrayList<>();
                    for (AiOptionalLog.Optional selectTaboo : taboos) {
                        for (int i = 0; i < subBeans.size(); i++) {
                            AIQuestionBean.AIQuestionSubBean subBean = subBeans.get(i);
                            if (!subBean.getName().equals(selectTaboo.getData())) {
                                continue;
                            }
                            subBean.setCheck(true);
                            recordSelect.add(selectTaboo);
                        }
                    }
                    // Example: 3 saved taboos of which 2 match tags; the remaining one is added to
                    // the adapter's label names and to labels3.
                    if (recordSelect.size() != filter3.size()) {
                        //筛选出标签
                        filter3.removeAll(recordSelect);
                        if (filter3.size() > 0) {
                            for (AiOptionalLog.Optional taboo : filter3) {
                                adapter3.getLabelNames().add(taboo.getData());
                                labels3.add(taboo.getData());
                            }
                        }
                    }
                    // Copies every saved taboo into taboosArr by writing the list as JSON text and
                    // parsing it back into JSON objects.
                    taboosArr.addAll(JSONArray.parseArray(JSON.toJSONString(taboos)));

                } else {
                    // No saved taboos, or no tags offered, restores the "无" row instead.
                    p3 = 0;
                }
                AIQuestionBean questionBean = adapter3.getItem(p3);
                questionBean.setCheck(true);
                adapter3.notifyItemChanged(p3);
                bindingView.btnSubmit.setEnabled(true);
            }
            // Single-select like step 1. Each new choice clears taboosArr; for row 1 it is rebuilt
            // from the ticked tags (with ids) plus labels3 (without ids), and row 0 leaves it
            // empty.
            adapter3.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                AIQuestionBean item = adapter3.getItem(position);
                if (p3 != position && p3 > -1) {
                    adapter3.getItem(p3).setCheck(false);
                    adapter3.notifyItemChanged(p3);
                }
                if (item.isCheck()) {
                    return;
                }
                item.setCheck(true);
                adapter3.notifyItemChanged(position);
                p3 = position;
                bindingView.btnSubmit.setEnabled(true);
                taboosArr.clear();
                if (item.getItemType() == 5) {
                    // Choosing row 1 with nothing ticked or typed disables submit again right
                    // after it was enabled above.
                    checkSubmitBtn(item);
                    List<AIQuestionBean.AIQuestionSubBean> subBeans = item.getList();
                    for (AIQuestionBean.AIQuestionSubBean subBean : subBeans) {
                        if (subBean.isCheck()) {
                            putTaboos(subBean.getId(), subBean.getName());
                        }
                    }
                    if (labels3.size() > 0) {
                        for (String label : labels3) {
                            putTaboos(null, label);
                        }
                    }
                }
            });
            adapter3.setOnTagSelectedListener(new AIQuestionAdapter.OnTagSelectedListener() {
                @Override
                public void onTagSelected(int index, Long tagId, String tagData, boolean selected) {
                    checkSubmitBtn(adapter3.getItem(1));
                    if (selected) {
                        putTaboos(tagId, tagData);
                    } else {
                        removeTaboos(tagData);
                    }
                }

                @Override
                public void onTagEditInput(String editInput, List<String> backList) {
                    inputting3 = editInput;
                    labels3.clear();
                    labels3.addAll(backList);
                    if (StringUtils.isEmpty(editInput)) {
                        checkSubmitBtn(adapter3.getItem(1));
                    } else {
                        bindingView.btnSubmit.setEnabled(true);
                    }
                }

                @Override
                public void onTagDelete(String tag, List<String> backList) {
                    labels3.clear();
                    labels3.addAll(backList);
                    removeTaboos(tag);
                    if (backList.size() > 0) {
                        bindingView.btnSubmit.setEnabled(true);
                    } else {
                        checkSubmitBtn(adapter3.getItem(1));
                    }
                }
            });
        });
        bindingView.btnPrevious2.setOnClickListener(v -> {
            bindingView.llQuestion3.setVisibility(View.GONE);
            bindingView.llQuestion2.setVisibility(View.VISIBLE);
        });
        bindingView.btnSubmit.setOnClickListener(v -> jumpGenerate());
    }

    /**
     * Appends without checking for duplicates; a null id leaves out "num" and empty text leaves
     * out "data".
     */
    final void putTaboos(Long tagId, String tagData) {
        JSONObject jsonObject = new JSONObject();
        if (tagId != null) {
            jsonObject.put("num", tagId);
        }
        if (!StringUtils.isEmpty(tagData)) {
            jsonObject.put("data", tagData);
        }
        taboosArr.add(jsonObject);
    }

    /**
     * Removes only the first entry whose "data" equals tag; entries without "data" never match,
     * and a missing tag leaves the array unchanged.
     */
    final void removeTaboos(String tag) {
        int index = -1;
        for (int i = 0; i < taboosArr.size(); i++) {
            JSONObject json = (JSONObject) taboosArr.get(i);
            if (tag.equals(json.getString("data"))) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            taboosArr.remove(index);
        }
    }

    /**
     * On each finger-down, hides the keyboard when the touch falls outside the focused EditText
     * and outside the step-3 input zone. A touch inside that zone, while row 1 is chosen and the
     * keyboard is closed, focuses the adapter's EditText 300 ms later.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            } else if (isInputTouch(ev)) {
                if (adapter3 != null && adapter3.getItem(1).isCheck() && !keyboardShow) {
                    // Pending focus requests are dropped first, so quick repeated taps lead to a
                    // single one.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(() -> {
                        if (!keyboardShow && adapter3.getEditText() != null) {
                            adapter3.getEditText().setFocusable(true);
                            adapter3.getEditText().setFocusableInTouchMode(true);
                            adapter3.getEditText().requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(adapter3.getEditText(), 0);
                        }
                    }, 300);
                }
            }
        }
        // The event is always passed on, so hiding or focusing never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loading closes on either outcome; success ends the screen, failure shows the result's
        // error message.
        viewModel.getSaveResult().observe(this, resultT -> {
            closeLoading();
            if (resultT instanceof Result.Success) {
                AIRecipeInterestsActivity.this.finish();
            } else {
                ToastUtils.getInstance().showCustomToast(resultT.getErrorMsg());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back action runs only while the exit dialog is showing; otherwise a back
        // press just opens the dialog.
        if (confirmCancelDialog != null && confirmCancelDialog.isShowing()) {
            super.onBackPressed();
        } else {
            showConfirmCancelDialog();
        }
    }

    /**
     * 显示退出确认对话框
     */
    private void showConfirmCancelDialog() {
        // The keyboard is hidden first so it does not stay over the dialog.
        View v = getCurrentFocus();
        if (v instanceof EditText) {
            hideSoftInput(v.getWindowToken());
        }
        // A dialog already on screen is left as it is; a dismissed one is shown again rather than
        // rebuilt.
        if (confirmCancelDialog != null) {
            if (confirmCancelDialog.isShowing()) {
                return;
            } else {
                confirmCancelDialog.show();
                return;
            }
        }

        confirmCancelDialog = new AppBasicDialog.Builder(this, false)
                .setTitle("退出AI专属美食引导").setMessage("退出后，您本次的选择将不会被记录。")
                .setPositiveButton("继续填写", (dialog, which) -> dialog.cancel())
                .setNegativeButton("仍要退出", (dialog, which) -> {
                    dialog.cancel();
                    AIRecipeInterestsActivity.this.finish();
                })
                .create();
        confirmCancelDialog.setCancelable(false);
        confirmCancelDialog.show();

    }

    /**
     * 提交所选项
     */
    private void jumpGenerate() {
        // Text still in the taboo input is added as a label. The contains check uses the untrimmed
        // text while the trimmed form is added, so " 辣 " is added as "辣" even when "辣" is already
        // present.
        showLoading();
        if (!StringUtils.isEmpty(inputting3)) {
            if (!labels3.contains(inputting3)) {
                labels3.add(inputting3.trim());
            }
        }
        // Labels count only when row 1 is chosen. For each label the first entry with the same
        // text is removed and one without num is appended, so a label already in taboosArr is
        // moved to the end instead of being added twice.
        if (adapter3 != null && adapter3.getItem(1).isCheck() && labels3.size() > 0) {
            //去重
            for (String tag : labels3) {
                removeTaboos(tag);
                putTaboos(null, tag);
            }
        }
        // personsArr, preferenceArr and taboosArr are sent as they stand; the outcome arrives
        // through the getSaveResult observer set up in initData.
        viewModel.saveAIOption(pid, seasonType, personsArr, preferenceArr, taboosArr);
    }

    /**
     * Enables submit when any tag in bean's list is ticked, or when typed text or free-text labels
     * exist; otherwise disables it.
     */
    final void checkSubmitBtn(AIQuestionBean bean) {
        boolean next = false;
        List<AIQuestionBean.AIQuestionSubBean> subBeans = bean.getList();
        for (AIQuestionBean.AIQuestionSubBean subBean : subBeans) {
            if (subBean.isCheck()) {
                next = true;
                break;
            }
        }
        if (!next && (!StringUtils.isEmpty(inputting3) || labels3.size() > 0)) {
            next = true;
        }
        bindingView.btnSubmit.setEnabled(next);
    }

    /**
     * 根据点击位置，是否隐藏键盘
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            if (isInputTouch(event)) {
                return false;
            } else {
                int[] leftTop = {0, 0};
                // 获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
            }
        }
        return false;
    }

    /**
     * The zone is as wide as the step-3 spacer and runs from 101 dp above the spacer's top to 15
     * dp above it in window coordinates; it applies only while step 3 is visible.
     */
    private boolean isInputTouch(MotionEvent event) {
        if (bindingView.llQuestion3.getVisibility() == View.VISIBLE) {
            float x = event.getX();
            float y = event.getY();
            int[] location = {0, 0};
            bindingView.vwAnswer3Bottom.getLocationInWindow(location);
            int left = location[0];
            int top = location[1] - UIUtil.dip2px(this, 101.0);
            int bottom = location[1] - UIUtil.dip2px(this, 15);
            int right = left + bindingView.vwAnswer3Bottom.getWidth();
            if (x >= left && x <= right && y >= top && y <= bottom) return true;
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A null token, meaning nothing is focused, leaves the keyboard as it is.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any delayed focus request so it cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_airecipe_interests;
    }
}
