/*
 * Runs the recipe search entry screen. The saved search history (a single comma-joined string
 * under "search_history" in shared preferences) is loaded into cacheList and shown as a flow of
 * tags. Hot and newly listed recipes and a default hint word are fetched from SearchFoodImpl.
 * Typing triggers a 200 ms debounced suggestion query. Submitting by keyboard, suggestion, history
 * tag or voice goes through compireWords or initSearch, which starts CommonSearchResultActivity
 * for a result. When that screen returns, initClassifyData reloads the history and the hint. A
 * global layout listener estimates the keyboard height and moves the voice button above it.
 */
package com.dalrerel.aiot.food.ui.food;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.mobile.common.utils.StringUtils;
import com.android.baseconfig.base.BaseActivity;
import com.android.baseconfig.base.BasePresenter;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.DataApiResult;
import com.android.baseconfig.common.utils.DialogUtils;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.ClearEditText;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.dalrerel.aiot.common.adapter.FuzzySearchAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.RecipeItemBean;
import com.dalrerel.aiot.common.helper.AudioSearchHelper;
import com.dalrerel.aiot.common.ui.activity.CommonSearchResultActivity;
import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.adapter.FlowAdapter;
import com.dalrerel.aiot.food.adapter.SearchRecommondAdapter;
import com.dalrerel.aiot.food.api.SearchFoodImpl;
import com.dalrerel.aiot.food.bean.FuzzyBean;
import com.dalrerel.aiot.food.ormlite.Cache;
import com.dalrerel.aiot.food.utils.DoubleClickUtils;
import com.dalrerel.aiot.food.utils.FlowLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 目的：输入框搜索
 * 历史记录是流式布局的RecycleView，热门菜谱、最新上架菜谱和模糊搜索结果是纵向RecycleView
 * 历史记录长按点击暂时没有实现
 */
public class IntoSearchActivity extends BaseActivity implements View.OnClickListener,
        TextView.OnEditorActionListener, TextWatcher {
    /**
     * Holds the history strings split from preferences; it is rebuilt on every initClassifyData
     * call.
     */
    private List<String> mList;
    private FlowAdapter flowAdapter;
    private SearchRecommondAdapter recomandAdapter;
    private SearchRecommondAdapter nowHotAdapter;
    ClearEditText edtSearch;
    ImageView ivHistoryClear;
    TextView tvSearchCancle;
    RecyclerView rvSearchHistory;
    RecyclerView rvSearchMore;
    RecyclerView rvSearchNew;
    RelativeLayout rlResultTitle;
    ImageView ivScane;
    private FlowLayoutManager flowLayoutManager;
    private String historyInput;
    /**
     * Shared by reference with flowAdapter, so the code changes this list and then calls
     * setShowMore to redraw; the newest keyword sits at index 0.
     */
    private List<Cache> cacheList = new ArrayList<>();
    /**
     * Backing list of recomandAdapter, filled by initHotRecipe; the adapter's click lambda indexes
     * into the same list.
     */
    private List<RecipeItemBean> searchRecommandBeans = new ArrayList<>();
    /**
     * Backing list of nowHotAdapter, filled by initNewRecipe with at most six entries.
     */
    private List<RecipeItemBean> searchNewBeans = new ArrayList<>();
    private static final String CLASSIFY_POSITION = "CLASSIFY_POSITION";
    private static final String SEARCH_KEYWORD = "SEARCH_KEYWORD";
    private static final String RECOMOND_WORD = "RECOMOND_WORD";
    private static final String SEARCH_DEFAULT = "SEARCH_DEFAULT";
    private AppBasicDialog basicDialog;
    /**
     * Request code for the result screen; onActivityResult does not compare against it.
     */
    private int code = 1000;
    /**
     * Default keyword shown as the hint; it is searched when the user submits an empty box and is
     * forwarded as SEARCH_DEFAULT.
     */
    private String recomondWord;
    private FuzzySearchAdapter fuzzySearchAdapter;
    RecyclerView rvFuzzySearch;
    LinearLayout ll_search_none;
    private ImageView ivAudio;
    private RelativeLayout rlInotSearchRoot;
    /**
     * Kept in a field so the same listener instance is the one registered on the root view's tree
     * observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;
    /**
     * H5过来的标识
     */
    private boolean H5Jump;

    /**
     * Read from the intent only when H5Jump is true; when set, the voice prompt opens
     * automatically once the window first gains focus.
     */
    private boolean enterByVoice;
    private String pid;
    /**
     * Null until the first keyboard submission; it holds the time of the last accepted submission
     * for the one-second throttle in onEditorAction.
     */
    private Long lastSearchTime;
    /**
     * Becomes true once the automatic voice prompt has opened, so later focus changes do not open
     * it again.
     */
    private boolean isShow;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected int resourceId() {
        return R.layout.activity_search;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView binds the views that initClassifyData writes hints and
        // visibility to, initRecycleView creates the adapters that the network callbacks and
        // initListener use, and initkeyboardHeight needs the root view bound.
        setContentView(resourceId());
        initView();
        initClassifyData();
        initRecycleView();
        initNewRecipe();
        initHotRecipe();
        initListener();
        initkeyboardHeight();
    }


    private void initListener() {
        tvSearchCancle.setOnClickListener(this);
        edtSearch.setOnEditorActionListener(this);
        ivHistoryClear.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
        rvFuzzySearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change in the suggestion list hides the keyboard, so dragging
                // the list frees screen space.
                hideKeyboard(IntoSearchActivity.this, edtSearch);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Debounced so that fast typing, such as "egg" typed within 200 ms, sends one suggestion
        // query for the final text instead of one per character.
        RxTextView.textChanges(edtSearch)
                .debounce(200L, TimeUnit.MILLISECONDS)// 连续输入时候防抖，一段时间内只发射最后一项数据出来
                .observeOn(AndroidSchedulers.mainThread())// 在Android主线程回调
                .map(CharSequence::toString)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Input is trimmed, so text made only of spaces counts as empty and shows
                        // the empty-state layout.
                        String keyword = s.trim();
                        if (!TextUtils.isEmpty(keyword)) {
                            // The success callback replaces the adapter contents: it clears them,
                            // converts each response bean into the common FuzzyBean (name and id
                            // only), adds them, and passes the keyword to the adapter.
                            SearchFoodImpl.getInstance().getAssociateList(keyword).subscribe(result -> {
                                Log.e(TAG, "模糊搜索: " + result);
                                // A result that is not successful leaves the current suggestions
                                // and visibility as they were; a thrown error is only logged.
                                if (result.isSuccess()) {
                                    if (result.data.size() > 0) {
                                        fuzzySearchAdapter.getData().clear();
                                        fuzzySearchAdapter.notifyDataSetChanged();
                                        List<com.dalrerel.aiot.common.entity.FuzzyBean> list = new ArrayList<>();
                                        for (FuzzyBean bean : result.data) {
                                            com.dalrerel.aiot.common.entity.FuzzyBean fuzzyBean = new com.dalrerel.aiot.common.entity.FuzzyBean();
                                            fuzzyBean.recipeName = bean.recipeName;
                                            fuzzyBean.recipeId = bean.recipeId;
                                            list.add(fuzzyBean);
                                        }
                                        fuzzySearchAdapter.addData(list);
                                        fuzzySearchAdapter.setKeyword(keyword);
                                        rvFuzzySearch.setVisibility(View.VISIBLE);
                                        ll_search_none.setVisibility(View.GONE);
                                    } else {
                                        // Zero matches hide the list and show the no-result
                                        // layout.
                                        rvFuzzySearch.setVisibility(View.GONE);
                                        ll_search_none.setVisibility(View.VISIBLE);
                                    }

                                }
                            }, throwable -> {
                                Log.e(TAG, "模糊搜索: " + throwable.getMessage());
                            });
                        } else {
                            rvFuzzySearch.setVisibility(View.GONE);
                            ll_search_none.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        flowAdapter.setOnFlowListener(new FlowAdapter.OnFlowClickListener() {
            @Override
            public void OnItemClick(int position) {
                // A history tag starts the search through initSearch with type 2 and bypasses
                // compireWords, so the history order does not change.
                initSearch(cacheList.get(position).getCache(), 2);
            }


            @Override
            public void OnItemLongClick(Cache cache) {

            }

            @Override
            public void OnShowHideClick(boolean ShowMore) {
                // Remembered in ShowState so later setShowMore calls keep the expanded or
                // collapsed state the user picked.
                ShowState = ShowMore;
                flowAdapter.setShowMore(ShowState, cacheList);
            }
        });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.edt_common_search) {
            // The IME send action or the Enter key submits the search.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                // Throttle: after a search at t=5000 ms, a second submit at t=5600 gives 600 <
                // 1000 and is consumed without searching; a submit at t=6100 goes through.
                if (lastSearchTime != null && System.currentTimeMillis() - lastSearchTime < 1000) {
                    return true;
                }
                lastSearchTime = System.currentTimeMillis();
                String keyword = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    compireWords(keyword, 1);
                } else {
                    /*
                     * 未输入搜索词时，按下键盘搜索符时也要跳转到搜索结果页
                     * */
                    if (!TextUtils.isEmpty(recomondWord)) {
                        // With both the input and recomondWord empty, the key is still consumed
                        // but no search starts.
                        compireWords(recomondWord, 1);
                    }

                }
                // Returning true consumes the action, so the IME does not also handle it.
                return true;
            }
        }
        // Other editor actions and views fall through to default handling.
        return false;
    }

    private void initkeyboardHeight() {
        mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rlInotSearchRoot.getWindowVisibleDisplayFrame(r);
                // Height of the window area not covered by the keyboard.
                int visibleHeight = r.bottom - r.top;

                // Example: root height 2000 and visible height 1200 give 0.6, below 0.7, so the
                // keyboard counts as shown and keyboardHeight is 800. The double divisor turns a
                // zero root height into Infinity or NaN instead of throwing, and the comparison is
                // then false.
                if (visibleHeight / (rlInotSearchRoot.getHeight()/*根布局高度*/ * 1d) < 0.7d) {
                    // 可见区域小于根布局高度的0.7时认为键盘已弹出，语音按钮随键盘上移
                    int keyboardHeight = rlInotSearchRoot.getHeight() - visibleHeight;
                    // The button moves up by the keyboard height minus 100 px, so with 800 it
                    // shifts -700. Duration 0 applies the move at once, while the reset below uses
                    // the default animation duration.
                    ivAudio.animate().translationY(-keyboardHeight + 100).setDuration(0).start();
                } else {
                    ivAudio.animate().translationY(0).start();
                }
            }
        };

        rlInotSearchRoot.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
    }

    private void compireWords(String keyword, int type) {
        // The search starts first, for new and repeated keywords alike; the history update
        // follows.
        initSearch(keyword, type);
        boolean same = false;
        //第一种情况，相同历史，第二，都为新值
        for (int i = 0; i < cacheList.size(); i++) {
            if (keyword.equals(cacheList.get(i).getCache())) {
                same = true;
            }
        }
        if (!same) {
            Cache cache = new Cache(keyword);
            // A new keyword goes to the front, and the whole list is rewritten to preferences.
            cacheList.add(0, cache);
            List<String> historyList = new ArrayList<String>();
            for (int i = 0; i < cacheList.size(); i++) {
                historyList.add(cacheList.get(i).getCache());
            }
            // The comma-joined format means stringToList splits a keyword containing a comma into
            // several entries on the next load.
            BaseSharedPreferences.setString(IntoSearchActivity.this, "search_history", listToString(historyList));
            rlResultTitle.setVisibility(View.VISIBLE);
            rvSearchHistory.setVisibility(View.VISIBLE);
            flowAdapter.setShowMore(ShowState, cacheList);
        }
    }

    //新上架菜谱
    private void initNewRecipe() {
        // Takes at most six items and stops early at result.data.total. For example, ten returned
        // items with total 4 give four entries.
        SearchFoodImpl.getInstance().getHotRecipeFoodV2(1, "", 1, 10).subscribe(result -> {
            if (result.isSuccess()) {
                searchNewBeans.clear();
                int size = result.data.list.size();
                //每次取前六个
                size = Math.min(size, 6);
                for (int i = 0; i < size; i++) {
                    if (i < result.data.total) {
                        RecipeItemBean entity = result.data.list.get(i);
                        searchNewBeans.add(entity);
                    } else {
                        break;
                    }

                }
                // nowHotAdapter wraps searchNewBeans by reference, so a notify is enough to show
                // the new items.
                nowHotAdapter.notifyDataSetChanged();
            } else {
                Log.e(TAG, "rsult error");
            }
        }, throwable -> Log.e(TAG, "查询失败: " + throwable.getMessage()));
    }

    private boolean ShowState;

    //热门菜谱
    private void initHotRecipe() {
        // Fills the hot list with the same six-item and total limits used in initNewRecipe.
        SearchFoodImpl.getInstance().getPopularRecipe(1, 10).subscribe(result -> {
            if (result.isSuccess()) {
                searchRecommandBeans.clear();
                int size = result.data.list.size();
                //每次取前六个
                size = Math.min(size, 6);

                for (int i = 0; i < size; i++) {
                    if (i < result.data.total) {
                        RecipeItemBean entity = result.data.list.get(i);
                        searchRecommandBeans.add(entity);
                    } else {
                        break;
                    }

                }
                // recomandAdapter wraps searchRecommandBeans, so the refill is shown by notifying
                // it.
                recomandAdapter.notifyDataSetChanged();
            } else {
                Log.e(TAG, "rsult error");
            }
        }, throwable -> Log.e(TAG, "查询失败: " + throwable.getMessage()));
    }


    /**
     * @param keyword 搜索词
     * @param type    搜索方式：2 历史搜索，3 语音搜索，其他为文字搜索
     */
    public void initSearch(String keyword, int type) {
        // Setting the text fires the text watchers, so the debounced suggestion query also runs
        // for this keyword, and afterTextChanged moves the cursor to the end.
        edtSearch.setText(keyword);
        Intent intent = new Intent(this, CommonSearchResultActivity.class);
        intent.putExtra(SEARCH_KEYWORD, keyword);
        intent.putExtra(SEARCH_DEFAULT, recomondWord);
        intent.putExtra("H5Jump", H5Jump);
        intent.putExtra("pid", pid);
        // Maps the type to a label: 2 gives the history label, 3 the voice label, and any other
        // value the text label.
        intent.putExtra("SEARCH_TYPE", type == 2 ? "历史搜索" : (type == 3 ? "语音搜索" : "文字搜索"));
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request or result code, history and hint are reloaded from preferences and
        // intent extras when a started screen returns.
        initClassifyData();
    }

    @Override
    protected void onPause() {
        // Paired with onResume: the window is switched to always-hidden input and the keyboard is
        // closed before the screen leaves the foreground.
        setSoftInputMode(false);
        hideKeyboard(IntoSearchActivity.this, edtSearch);
        super.onPause();
    }

    /**
     * Joins with commas and no trailing separator. For example, ["a","b","c"] gives "a,b,c", and
     * an empty list gives "".
     */
    public String listToString(List<String> list) {
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {

            if (i == list.size() - 1) {
                stringBuffer.append(list.get(i));
            } else {
                stringBuffer.append(list.get(i)).append(",");
            }
        }
        return stringBuffer.toString();
    }

    private List<String> stringToList(String strList) {
        if (!StringUtils.isEmpty(strList)) {
            String[] str = strList.split(",");
            // The result of Arrays.asList has a fixed size; it is only read here. String.split
            // drops trailing empty parts, so "a,b," yields two entries.
            return Arrays.asList(str);
        } else {
            // Empty input yields a new mutable empty list, so callers can iterate without a null
            // check.
            return new ArrayList<>();
        }
    }


    @Override
    protected void initView() {
        super.initView();
        ivHistoryClear = findViewById(R.id.iv_history_clean);
        tvSearchCancle = findViewById(R.id.tv_search_cancle);
        rvSearchHistory = findViewById(R.id.rv_search_history);
        edtSearch = findViewById(R.id.edt_common_search);
        rvSearchMore = findViewById(R.id.rv_search_more);
        rvSearchNew = findViewById(R.id.rv_search_new);
        ivScane = findViewById(R.id.iv_scan);
        rlResultTitle = findViewById(R.id.rl_result_title);
        rvFuzzySearch = findViewById(R.id.fuzzy_search);
        ll_search_none = findViewById(R.id.ll_search_none);
        ivAudio = findViewById(R.id.iv_audio);
        rlInotSearchRoot = findViewById(R.id.rl_into_search_root);
        ivAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Attaches the voice helper to the decor view; each recognized string is recorded
                // and searched through compireWords with type 3.
                AudioSearchHelper helper = AudioSearchHelper.bind(IntoSearchActivity.this);
                helper.into((ViewGroup) (getWindow().getDecorView()))
                        .subscribe(s -> {
                            compireWords(s, 3);
                            return null;
                        });
            }
        });
        // When opened with H5Jump, the view with id test is hidden and enterByVoice and pid are
        // read. Otherwise they stay false and null, and the null pid is still forwarded by
        // initSearch.
        if (getIntent() != null) {
            H5Jump = getIntent().getBooleanExtra("H5Jump",false);
            if (H5Jump) {
                findViewById(R.id.test).setVisibility(View.GONE);
                enterByVoice = getIntent().getBooleanExtra("enterByVoice", false);
                pid = getIntent().getStringExtra("pid");
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can be gained many times (after dialogs or on returning), so isShow limits the
        // automatic voice prompt to the first time.
        if (hasFocus && !isShow && enterByVoice) {
            AudioSearchHelper helper = AudioSearchHelper.bind(IntoSearchActivity.this);
            helper.into((ViewGroup) (getWindow().getDecorView()))
                    .subscribe(s -> {
                        compireWords(s, 3);
                        return null;
                    });
            isShow = true;
        }
    }

    /**
     * True requests a visible soft keyboard; false requests that it always stay hidden. Both
     * branches skip the call when there is no window.
     */
    private void setSoftInputMode(boolean keyboardEnable) {
        if (keyboardEnable) {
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
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity, View editText) {
        // A null activity does nothing; a null view falls back to hiding by the currently focused
        // view.
        if (activity != null) {
            if (editText != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            } else {
                hideKeyboard(activity);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Does nothing when no view has focus; otherwise it hides the keyboard and then clears
            // that focus.
            if (inputMethodManager != null && activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                if (activity.getCurrentFocus() != null) {
                    activity.getCurrentFocus().clearFocus();
                }
            }
        }
    }

    private void openKeyboard() {
        // Waits 500 ms before showing the keyboard so edtSearch, focused in onResume, can be
        // attached first. The task runs on the Timer's own thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edtSearch, InputMethodManager.RESULT_SHOWN);
                inputManager.toggleSoftInput(InputMethodManager.RESULT_SHOWN, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 500);
    }

    private void initRecycleView() {
        //流式布局是横向布局中设置完Adapter，然后再设置流式布局
        if (cacheList != null) {
            flowAdapter = new FlowAdapter(cacheList, this);
            flowLayoutManager = new FlowLayoutManager();
            rvSearchHistory.setAdapter(flowAdapter);
            rvSearchHistory.setLayoutManager(flowLayoutManager);
        }
        //热门推荐
        recomandAdapter = new SearchRecommondAdapter(searchRecommandBeans, this, positon -> {
            RecipeItemBean item = searchRecommandBeans.get(positon);
            AppAgent.startRecipeDetail(item.getId());
        });
        // The hot list hides dates, while the newly listed adapter below shows them.
        recomandAdapter.setShowDate(false);
        //最新上架
        nowHotAdapter = new SearchRecommondAdapter(searchNewBeans, this, positon -> {
            RecipeItemBean item = searchNewBeans.get(positon);
            AppAgent.startRecipeDetail(item.getId());
        });
        nowHotAdapter.setShowDate(true);

        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(this);
        linearLayoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchNew.setLayoutManager(linearLayoutManager0);
        rvSearchNew.setAdapter(nowHotAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchMore.setLayoutManager(linearLayoutManager);
        rvSearchMore.setAdapter(recomandAdapter);

        fuzzySearchAdapter = new FuzzySearchAdapter(new ArrayList<>());
        rvFuzzySearch.setLayoutManager(new LinearLayoutManager(this));
        rvFuzzySearch.setAdapter(fuzzySearchAdapter);
        fuzzySearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tapped suggestion is submitted and added to history by its recipe name as a text
            // search (type 1), not by its id.
            com.dalrerel.aiot.common.entity.FuzzyBean fuzzyBean = (com.dalrerel.aiot.common.entity.FuzzyBean) adapter.getData().get(position);

            if (!TextUtils.isEmpty(fuzzyBean.recipeName)) {
                compireWords(fuzzyBean.recipeName, 1);
            }
        });
    }

    private void initNewRecomond() {
        // The resource string is the fallback hint. A successful response replaces it with the
        // first hot word when that name is not empty; in that success path with an empty name, the
        // hint is left unchanged.
        recomondWord = getResources().getString(R.string.default_recomond);
        SearchFoodImpl.getInstance().getHotRecipeWord().subscribe(result -> {
            if (result.isSuccess()) {
                if (!TextUtils.isEmpty(result.data.list.get(0).getRecipeName())) {
                    recomondWord = result.data.list.get(0).getRecipeName();
                    edtSearch.setHint(recomondWord);
                }
            } else {
                Logc.e(result.msg);
                edtSearch.setHint(recomondWord);
            }
        }, throwable -> {
            Logc.e(throwable.getMessage());
            edtSearch.setHint(recomondWord);
        });
    }


    private void initClassifyData() {
        // Runs from onCreate and again after the result screen returns, so the history always
        // reflects what is stored in preferences.
        historyInput = BaseSharedPreferences.getString(IntoSearchActivity.this, "search_history");
        //读取上一页传入的推荐搜索词，placeholder优先
        recomondWord = getIntent().getStringExtra(RECOMOND_WORD);
        // A non-empty placeholder extra overrides RECOMOND_WORD. If both are empty, the hint is
        // fetched from the network instead.
        String placeholder = getIntent().getStringExtra("placeholder");
        if (!StringUtils.isEmpty(placeholder)) {
            recomondWord = placeholder;
        }
        if (!TextUtils.isEmpty(recomondWord)) {
            edtSearch.setHint(recomondWord);
        } else {
            initNewRecomond();
        }
        mList = stringToList(historyInput);
        // The list is cleared and rebuilt rather than merged, and each entry gets its index in the
        // stored order.
        cacheList.clear();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                Cache cache = new Cache(i, mList.get(i));
                cacheList.add(cache);
            }
        }
        // The history title and tag list are shown only when at least one entry exists.
        if (cacheList.size() == 0) {
            rlResultTitle.setVisibility(View.GONE);
            rvSearchHistory.setVisibility(View.GONE);
        } else {
            rlResultTitle.setVisibility(View.VISIBLE);
            rvSearchHistory.setVisibility(View.VISIBLE);
        }
        // Null on the first call from onCreate, because initRecycleView runs afterwards and builds
        // the adapter over this same list.
        if (flowAdapter != null) {
            flowAdapter.setShowMore(ShowState, cacheList);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Focuses the search box, requests a visible keyboard, and opens it after a delay; onPause
        // reverses this.
        edtSearch.requestFocus();
        setSoftInputMode(true);
        openKeyboard();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search_cancle) {
            finish();
        } else if (v.getId() == R.id.iv_history_clean) {

            // Ignores a second tap on the clear icon that comes too soon after the first.
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            setSoftInputMode(false);
            hideKeyboard(IntoSearchActivity.this, edtSearch);

            //清空
            basicDialog = DialogUtils.easyTipsDialog(this, R.string.confirm_delete, (dialog, which) -> {
                cacheList.clear();
                BaseSharedPreferences.setString(IntoSearchActivity.this, "search_history", null);
                flowAdapter.setShowMore(ShowState, cacheList);
                rlResultTitle.setVisibility(View.GONE);
                rvSearchHistory.setVisibility(View.GONE);
                basicDialog.dismiss();
            });
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        //光标问题处理 将光标放置到内容最后
        edtSearch.setSelection(s.length());
    }

    private void showInputManager(EditText editText) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
