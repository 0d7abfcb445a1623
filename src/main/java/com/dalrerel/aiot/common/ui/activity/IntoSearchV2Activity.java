/*
 * Runs a search-entry screen where the user types, speaks or taps a past keyword, and every chosen
 * keyword is handed to CommonSearchResultV2Activity through startSearch. Typed text passes through
 * a 200 ms debounced stream into the view model's associate lookup, whose fuzzy list fills a
 * suggestion RecyclerView. Suggestion taps, the enter key, the search button and voice results all
 * go through compareWords, which launches the search and, for new words, prepends them to a
 * history JSONArray. That array is persisted under "search_history_v2" and drawn as one label per
 * word in a flex container. The shared flags showDel and expand decide whether labels carry a
 * delete mark and whether the list is folded to two lines.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.android.baseconfig.R;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.views.CenterImageSpan;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.dalrerel.aiot.common.adapter.FuzzySearchAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.databinding.ActivityIntoSearchV2Binding;
import com.dalrerel.aiot.common.entity.FuzzyBean;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.AudioSearchHelper;
import com.dalrerel.aiot.common.models.IntoSearchV2VM;
import com.dalrerel.aiot.common.utils.ClickUtils;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class IntoSearchV2Activity extends BaseMVVMActivity<IntoSearchV2VM, ActivityIntoSearchV2Binding> {
    /**
     * 是否来自搜索跳转
     */
    private boolean formSearch;
    /**
     * 链接跳转
     */
    private boolean H5Jump;
    /**
     * Holds the suggestion rows; its data is replaced each time the view model publishes a new
     * fuzzy list.
     */
    private FuzzySearchAdapter fuzzySearchAdapter;
    /**
     * Read from the intent only when H5Jump is set; otherwise it stays null and is forwarded to
     * the result screen as null.
     */
    private String pid;
    /**
     * True while every history label is laid out; false makes showHistory fold the container to
     * two lines after layout.
     */
    private boolean expand;
    /**
     * Pixel size of dp_12, used as the label margin and in the room check for the "more" button.
     */
    private int dp12;
    /**
     * Delete mode. getLabel reads it when building a label, so it must be set before labels are
     * rebuilt for a change to show.
     */
    private boolean showDel = false;
    /**
     * Newest word first. While the container is not folded, each word's index matches its label's
     * child index, which deleteTag relies on.
     */
    private JSONArray history;
    /**
     * One LayoutParams instance shared by every history label.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Makes the voice search that starts on focus for voice entry run only once.
     */
    private boolean isShow;
    /**
     * Current hint keyword. It is searched when the box is empty and is sent to the result screen
     * as SEARCH_DEFAULT.
     */
    private String hitStr;
    private boolean enterByVoice;
    /**
     * Set by the close icon's span so the label's own click listener, which fires for the same
     * tap, skips once.
     */
    private boolean mClickHandled = false;
    /**
     * 键盘是否打开
     */
    private boolean keyboardShow;

    @Override
    protected void initView() {
        super.initView();
        // Hint order: key_words becomes the hint only when not from_search, placeholder overrides
        // it, and hot words are fetched only if both are empty.
        String default_hint = null;
        if (getIntent() != null) {
            formSearch = getIntent().getBooleanExtra("from_search", false);
            default_hint = getIntent().getStringExtra("placeholder");
            String key_words = getIntent().getStringExtra("key_words");
            if (!formSearch) {
                hitStr = key_words;
            } else {
                // From a search, the old keyword is prefilled as editable text rather than shown
                // as a hint.
                bindingView.edtSearch.setText(key_words);
            }

            H5Jump = getIntent().getBooleanExtra("H5Jump", false);
            if (H5Jump) {
                enterByVoice = getIntent().getBooleanExtra("enterByVoice", false);
                pid = getIntent().getStringExtra("pid");
            }
        }
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyBoardHeight) {
                keyboardShow = true;
                // Lifts the voice button above the keyboard. For example, a 800 px keyboard and
                // dp_18 of 54 px give translationY -746.
                bindingView.tvAudio.animate().translationY(-keyBoardHeight + getResources().getDimensionPixelSize(R.dimen.dp_18)).start();
            }

            @Override
            public void keyBoardHide(int height) {
                keyboardShow = false;
                bindingView.tvAudio.animate().translationY(0).start();
            }
        });
        if (!StringUtils.isEmpty(default_hint)) {
            hitStr = default_hint;
        }
        if (!StringUtils.isEmpty(hitStr)) {
            bindingView.edtSearch.setHint(hitStr);
        } else {
            // The result arrives later through the getHotWords observer set up in initData.
            viewModel.getHotRecipeWords();
        }


        bindingView.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Acts only when the callback carries a key event for ENTER. Callbacks with a null
            // event return false and are left to the default handling.
            if (v.getId() == com.dalrerel.aiot.common.R.id.edt_search && event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return searchWords();
            }
            return false;
        });
        bindingView.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end after every change, including the setText calls in
                // startSearch and onActivityResult.
                bindingView.edtSearch.setSelection(editable.length());

            }
        });
        bindingView.ivLeft.setOnClickListener(v -> finish());
        int statusBarHeight = SystemUtils.getDefaultStatusHeight(IntoSearchV2Activity.this);
        // Pads the top bar by the status bar height so it starts below the status bar.
        bindingView.llTop.setPadding(0, statusBarHeight, 0, 0);

        // Leaves delete mode: labels are rebuilt without close marks, and the list stays expanded.
        bindingView.tvComplete.setOnClickListener(v -> {
            showDel = false;
            expand = true;
            showHistory(true);
            bindingView.ivDelete.setVisibility(View.VISIBLE);
            bindingView.tvDeleteAll.setVisibility(View.GONE);
            bindingView.vwLine.setVisibility(View.GONE);
            bindingView.tvComplete.setVisibility(View.GONE);
        });
        bindingView.tvDeleteAll.setOnClickListener(v -> {
            showDel = false;
            expand = false;
            // Clears both the in-memory list and the stored copy before hiding the section.
            history.clear();
            bindingView.flHistoryContainer.removeAllViews();
            BaseSharedPreferences.setString(IntoSearchV2Activity.this, "search_history_v2", history.toJSONString());
            hideHistoryLayout();
        });
        // Enters delete mode. The list is expanded so every label, each with its close mark, can
        // be reached.
        bindingView.ivDelete.setOnClickListener(v -> {
            showDel = true;
            expand = true;
            showHistory(true);
            bindingView.ivDelete.setVisibility(View.GONE);
            bindingView.tvDeleteAll.setVisibility(View.VISIBLE);
            bindingView.vwLine.setVisibility(View.VISIBLE);
            bindingView.tvComplete.setVisibility(View.VISIBLE);
        });
        bindingView.tvAudio.setOnClickListener(v -> audioSearch());
        bindingView.tvSearch.setOnClickListener(v -> searchWords());
        initHistory();
        initFuzzySearch();
    }

    private void initFuzzySearch() {
        fuzzySearchAdapter = new FuzzySearchAdapter(new ArrayList<>());
        bindingView.rvFuzzySearch.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvFuzzySearch.setAdapter(fuzzySearchAdapter);
        // A tapped suggestion is searched as a typed (type 1) search, using its recipeName.
        fuzzySearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            FuzzyBean item = fuzzySearchAdapter.getItem(position);
            String words = item.recipeName;
            if (!StringUtils.isEmpty(words)) {
                compareWords(words, 1);
            }
        });
        // Debounce emits only after 200 ms without typing. observeOn moves that emission back to
        // the main thread before views are touched.
        RxTextView.textChanges(bindingView.edtSearch)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Whitespace-only input counts as empty and hides the suggestions instead
                        // of querying.
                        s = s.trim();
                        if (!StringUtils.isEmpty(s)) {
                            viewModel.getAssociateList(s);
                        } else {
                            bindingView.rvFuzzySearch.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        viewModel.getFuzzyList().observe(this, fuzzyBeans -> {
            // Old rows are dropped on every update. The trimmed current input is passed to
            // setKeyword with the new rows.
            fuzzySearchAdapter.getData().clear();
            if (fuzzyBeans.size() > 0) {
                fuzzySearchAdapter.addData(fuzzyBeans);
                fuzzySearchAdapter.setKeyword(bindingView.edtSearch.getInputText().trim());
                bindingView.rvFuzzySearch.setVisibility(View.VISIBLE);
            } else {
                bindingView.rvFuzzySearch.setVisibility(View.GONE);
            }
        });
    }

    private void initHistory() {
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dp12 = getResources().getDimensionPixelSize(R.dimen.dp_12);
        params.setMargins(dp12, dp12, 0, 0);
        // If nothing is stored, or parsing yields null, history starts as an empty array.
        String history_str = BaseSharedPreferences.getString(IntoSearchV2Activity.this, "search_history_v2");
        if (!StringUtils.isEmpty(history_str)) {
            history = JSONArray.parseArray(history_str);
        }
        if (history == null) {
            history = new JSONArray();
        }
        showDel = false;
        // Every screen opening starts in normal, folded mode.
        expand = false;
        if (!history.isEmpty()) {
            bindingView.rlSearchHistory.setVisibility(View.VISIBLE);
            // The section is shown only when history has entries.
            showHistory(true);
        }
    }

    /**
     * With init true, all labels are rebuilt from history. In every call where expand is false, a
     * fold pass is then scheduled.
     */
    private void showHistory(boolean init) {
        if (init) {
            bindingView.flHistoryContainer.removeAllViews();
            for (String word : (Iterable<String>) (Iterable) history) {
                addLabel(word);
            }
        }
        if (expand) {
            return;
        }
        // 折叠状态下最多显示两行，其余收进“更多”按钮
        bindingView.flHistoryContainer.postDelayed(() -> {
            int line = bindingView.flHistoryContainer.getFlexLines().size();
            int size = bindingView.flHistoryContainer.getChildCount();
            View last = bindingView.flHistoryContainer.getChildAt(size - 1);
            int height = last.getHeight();
            // Fold only when there are more than two lines. The loop finds the first child whose
            // top is below two rows, meaning the first label on line three.
            if (line > 2) {
                int i;
                for (i = 0; i < size; i++) {
                    View child = bindingView.flHistoryContainer.getChildAt(i);
                    if (child.getTop() > 2 * height) {
                        break;
                    }
                }
                if (i >= size) {
                    i = 0;
                }
                View child = bindingView.flHistoryContainer.getChildAt(i - 1);
                int right = bindingView.flHistoryContainer.getWidth() - child.getRight();
                // Drops one more label if the gap right of the last kept label cannot fit the
                // square "more" button plus its margin. For example, a 20 px gap, a height of 90
                // and a dp12 of 36 give 20 < 126, so i goes from 7 to 6 and labels 0–5 are kept.
                if (right < dp12 + height) {
                    i--;
                }
                bindingView.flHistoryContainer.removeAllViews();
                for (int k = 0; k < i; k++) {
                    addLabel((String) history.get(k));
                }
                addMoreView(height);
            }
        }, 100);
    }

    private void addLabel(String word) {
        TextView tv = getLabel(word);
        bindingView.flHistoryContainer.addView(tv);
    }

    /**
     * Puts the new label at index 0 so child order keeps matching history order, then refolds
     * without rebuilding.
     */
    private void addLabelFirst(String word) {
        TextView tv = getLabel(word);
        bindingView.flHistoryContainer.addView(tv, 0);
        showHistory(false);
    }

    /**
     * The button is a square whose side is the row height passed in by the fold pass. Tapping it
     * rebuilds every label but leaves expand unchanged.
     */
    private void addMoreView(int width) {
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, width);
        int more_dp = getResources().getDimensionPixelSize(R.dimen.dp_12);
        params1.setMargins(more_dp, more_dp, 0, 0);
        View childView = View.inflate(IntoSearchV2Activity.this, com.dalrerel.aiot.common.R.layout.view_expand, null);
        ((ImageView) childView.findViewById(com.dalrerel.aiot.common.R.id.iv_icon)).setImageResource(com.dalrerel.aiot.common.R.mipmap.ic_down);
        childView.setLayoutParams(params1);
        childView.setOnClickListener(v -> {
            bindingView.flHistoryContainer.removeAllViews();
            for (String word : (Iterable<String>) (Iterable) history) {
                addLabel(word);
            }
        });
        bindingView.flHistoryContainer.addView(childView);
    }


    /**
     * Text size is set in raw pixels from the sp_12 dimension resource.
     */
    private TextView getLabel(String word) {
        TextView tv = new TextView(getApplicationContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_12));
        tv.setTextColor(ResourcesCompat.getColor(getResources(), com.dalrerel.aiot.common.R.color.content_default, null));
        Drawable closeDrawable = ResourcesCompat.getDrawable(getResources(), com.dalrerel.aiot.common.R.mipmap.ic_label_close, null);
        if (showDel && closeDrawable != null) {
            // In delete mode the text gets two spaces and an "x" appended, and the x is replaced
            // by the close icon. For "egg", the text is "egg  x" and the span covers index 5 to 6.
            String mark = word + "  x";
            SpannableString spannableString = new SpannableString(mark);
            closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());
            CenterImageSpan span = new CenterImageSpan(closeDrawable);
            int start = word.length() + 2;
            int end = start + 1;
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    mClickHandled = true;
                    deleteTag(word);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv.setHighlightColor(Color.TRANSPARENT);
            tv.setText(spannableString);
            // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
            // highlight hides the tap tint.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tv.setText(word);
        }
        tv.setBackgroundResource(com.dalrerel.aiot.common.R.drawable.bg_search_history_tag);
        tv.setLayoutParams(params);
        // Outside a span tap, a label in delete mode deletes itself, and otherwise runs a history
        // (type 2) search.
        tv.setOnClickListener(v -> {
            if (mClickHandled) {
                mClickHandled = false;
                return;
            }
            if (showDel) {
                deleteTag(word);
                return;
            }
            startSearch(word, 2);
        });
        return tv;
    }

    private void deleteTag(String word) {
        // The word's history index doubles as its child index. For example, deleting the second
        // word removes history[1] and child 1.
        int index = history.indexOf(word);
        if (index > -1) {
            history.remove(index);
            BaseSharedPreferences.setString(IntoSearchV2Activity.this, "search_history_v2", history.toJSONString());
            bindingView.flHistoryContainer.removeViewAt(index);
        }
        // The section is hidden once no children remain.
        if (bindingView.flHistoryContainer.getChildCount() == 0) {
            hideHistoryLayout();
        }
    }

    /**
     * Hides the section and resets the button row to its normal, non-delete state.
     */
    private void hideHistoryLayout() {
        bindingView.rlSearchHistory.setVisibility(View.GONE);
        bindingView.ivDelete.setVisibility(View.VISIBLE);
        bindingView.tvDeleteAll.setVisibility(View.GONE);
        bindingView.vwLine.setVisibility(View.GONE);
        bindingView.tvComplete.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Hot words update the hint and hitStr and are also passed to
        // AudioSearchHelper.setHotTitle.
        viewModel.getHotWords().observe(this, s -> {
            AudioSearchHelper.setHotTitle(s);
            bindingView.edtSearch.setHint(s);
            hitStr = s;
        });
    }

    private void audioSearch() {
        // When the keyboard is up and isNoSelfPermission returns true for RECORD_AUDIO, the
        // keyboard is hidden before the voice overlay opens.
        if (keyboardShow && AppPermissionHelper.isNoSelfPermission(IntoSearchV2Activity.this, new String[]{Manifest.permission.RECORD_AUDIO})) {
            setSoftInputMode(false);
            hideKeyboard(IntoSearchV2Activity.this, bindingView.edtSearch);
        }
        // The voice UI is attached to the window's decor view. Non-empty recognized text is
        // searched as a voice (type 3) search.
        AudioSearchHelper.bind(IntoSearchV2Activity.this).into(((ViewGroup) getWindow().getDecorView())).subscribe(s -> {
            if (!StringUtils.isEmpty(s)) {
                //语音识别成功，开始对比 跳转搜索结果
                compareWords(s, 3);
            }
            return null;
        });
    }

    private boolean searchWords() {
        // Taps within 1000 ms of the last are ignored. Every path returns true, so the enter key
        // event counts as handled.
        if (ClickUtils.INSTANCE.isFastClicked(1000)) {
            return true;
        }
        // The typed text wins; the hint keyword is used only when the box is empty. If both are
        // empty, nothing happens.
        String input = bindingView.edtSearch.getInputText().trim();
        if (!StringUtils.isEmpty(input)) {
            compareWords(input, 1);
        } else if (!StringUtils.isEmpty(hitStr)) {
            compareWords(hitStr, 1);
        }
        return true;
    }

    private void startSearch(String input, int searchType) {
        bindingView.edtSearch.setText(input);
        Intent intent = new Intent(IntoSearchV2Activity.this, CommonSearchResultV2Activity.class);
        intent.putExtra("SEARCH_KEYWORD", input);
        intent.putExtra("SEARCH_DEFAULT", hitStr);
        intent.putExtra("H5Jump", H5Jump);
        intent.putExtra("pid", pid);
        // Type 2 maps to the history label, type 3 to the voice label, and any other value to the
        // text label.
        String searchText = (searchType == 2 ? "历史搜索" : (searchType == 3 ? "语音搜索" : "文字搜索"));
        intent.putExtra("SEARCH_TYPE", searchText);
        // Request code 1000 is matched in onActivityResult.
        startActivityForResult(intent, 1000);
        // When opened from a search, the keyword is also returned to the caller with result code
        // 2222, and this screen closes.
        if (formSearch) {
            Intent data = new Intent();
            data.putExtra("key_words", input);
            setResult(2222, data);
            finish();
        }
    }

    /**
     * Launches first, then records the word. A word already in history is not moved to the front
     * and no label is added.
     */
    private void compareWords(String input, int searchType) {
        startSearch(input, searchType);
        if (!history.contains(input)) {
            history.add(0, input);
            BaseSharedPreferences.setString(IntoSearchV2Activity.this, "search_history_v2", history.toJSONString());
            if (bindingView.rlSearchHistory.getVisibility() != View.VISIBLE) {
                bindingView.rlSearchHistory.setVisibility(View.VISIBLE);
            }
            // A new entry ends delete mode so the new label is not drawn with a close mark.
            if (showDel) {
                bindingView.ivDelete.setVisibility(View.VISIBLE);
                bindingView.tvDeleteAll.setVisibility(View.GONE);
                bindingView.vwLine.setVisibility(View.GONE);
                bindingView.tvComplete.setVisibility(View.GONE);
                showDel = false;
            }
            // Expanded mode rebuilds every label. Folded mode inserts only the new label and
            // refolds.
            if (expand) {
                showHistory(true);
            } else {
                addLabelFirst(input);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The first time the window gains focus after a voice entry, voice search starts; isShow
        // keeps it from running again.
        if (hasFocus && !isShow && enterByVoice) {
            audioSearch();
            isShow = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the box regains focus and the keyboard reopens when returning
        // from results.
        bindingView.edtSearch.requestFocus();
        setSoftInputMode(true);
        openKeyboard();
    }


    @Override
    protected void onPause() {
        // The keyboard is hidden and the window's soft-input state set to hidden before the
        // activity pauses.
        setSoftInputMode(false);
        hideKeyboard(IntoSearchV2Activity.this, bindingView.edtSearch);
        super.onPause();
    }

    private void setSoftInputMode(boolean show) {
        if (show) {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } else {
            if (getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    /**
     * With a view, its window token is used. Without one, the overload that uses the current focus
     * is called instead.
     */
    private void hideKeyboard(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            hideKeyboard(activity);
        }
    }

    private void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            if (activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
        }
    }

    private void openKeyboard() {
        // A new Timer is created on every call. After 500 ms, its thread shows the keyboard for
        // the search box and then toggles it with SHOW_FORCED.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(bindingView.edtSearch, InputMethodManager.SHOW_FORCED);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 500);

    }

    //点击输入框以外区域时收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN. The event is always passed on afterwards, so the tap still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                hideKeyboard(IntoSearchV2Activity.this, bindingView.edtSearch);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false when the focus is not an EditText. Because the comparisons are strict, a touch
     * on the box's exact edge counts as outside.
     */
    private boolean isShouldHideInput(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result screen returns 2222 with keywords, they fill the box, which also
        // triggers the debounced lookup.
        if (requestCode == 1000 && resultCode == 2222 && data != null) {
            String keywords = data.getStringExtra("key_words");
            if (!StringUtils.isEmpty(keywords)) {
                bindingView.edtSearch.setText(keywords);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (formSearch) {
            // Removes the closing animation only when the screen was opened from a search.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected int resourceId() {
        return com.dalrerel.aiot.common.R.layout.activity_into_search_v2;
    }
}
