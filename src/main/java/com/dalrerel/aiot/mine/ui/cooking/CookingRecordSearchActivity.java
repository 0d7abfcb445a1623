/*
 * Runs a search screen over the cooking records of one device. Typed text passes through a
 * debounced change stream, and history taps and voice input set that same text, so every search
 * goes through the view model. Results arrive as day groups that are flattened into one paged
 * list. The first page is requested with today's date and each later page with the day before the
 * oldest loaded day. Past search words are kept as a JSON array in shared preferences and shown as
 * labels that collapse to a couple of rows, with a delete mode. The screen also shows a horizontal
 * list of frequently cooked recipes and manages the soft keyboard around focus, touches and the
 * activity lifecycle.
 */
package com.dalrerel.aiot.mine.ui.cooking;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.android.baseconfig.R;
import com.android.baseconfig.base.BaseSharedPreferences;
import com.android.baseconfig.base.RxBus3;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.SystemUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.CenterImageSpan;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.AppPermissionHelper;
import com.dalrerel.aiot.common.helper.AudioSearchHelper;
import com.dalrerel.aiot.common.ui.AppTipsShortDialog;
import com.dalrerel.aiot.common.ui.view.recycleritemswipe.SwipeMenuLayout;
import com.dalrerel.aiot.common.utils.ClickUtils;
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener;
import com.dalrerel.aiot.mine.bean.CookingRecordBeanV2;
import com.dalrerel.aiot.mine.bean.CookingRecordVOBean;
import com.dalrerel.aiot.mine.databinding.ActivityCookingRecordSearchBinding;
import com.dalrerel.aiot.mine.ui.adapter.CookingRecordTopAdapter;
import com.dalrerel.aiot.mine.ui.adapter.CookingRecordV2Adapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class CookingRecordSearchActivity extends BaseMVVMActivity<CookingRecordV2VM, ActivityCookingRecordSearchBinding> {
    private CookingRecordTopAdapter cookingRecordTopAdapter;
    private CookingRecordV2Adapter cookingRecordV2Adapter;
    private String deviceId;

    /**
     * Search words with the newest at index 0, saved back to preferences after each change. Label
     * views in the history container are expected to follow this order index for index.
     */
    private JSONArray history;
    /**
     * Pixel value of the 12dp dimension, used for label margins and for the spare-room check when
     * the history is collapsed.
     */
    private int dp12;
    /**
     * A single LayoutParams instance shared by every history label, so all labels get the same
     * dp12 left and top margins.
     */
    private LinearLayout.LayoutParams params;

    /**
     * Set by a label's close-icon span when it handles a tap, so the label's own click listener
     * skips once instead of also deleting or searching.
     */
    private boolean mClickHandled = false;
    /**
     * Delete mode: labels are built with a close icon, and tapping a label removes it instead of
     * searching for it.
     */
    private boolean showDel = false;
    /**
     * When true, showHistory keeps every label and skips the collapse pass.
     */
    private boolean expand;

    /**
     * Equal to 1 when the next search result should replace the list; the load-more handler
     * increments it so results are appended instead.
     */
    private int currentListPage = 1;

    private View emptyView;

    /**
     * Day format shared by today, addDay and the day strings stored on records, so dates
     * round-trip through parse and format unchanged.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Computed once when the activity is constructed; every first-page request uses it as its date
     * bound.
     */
    private final String today = format.format(new Date());

    private boolean keyboardShow;

    /**
     * Adapter index of the record whose divider is currently hidden, or -1 when none is tracked;
     * it is moved whenever a page is added or a record is deleted.
     */
    private int hideLinePosition = -1;

    @Override
    protected int resourceId() {
        return com.dalrerel.aiot.mine.R.layout.activity_cooking_record_search;
    }

    @Override
    protected void initView() {
        super.initView();
        // Device whose records are searched; it stays null when there is no intent or no such
        // extra, and is passed on unchanged to every search request.
        if (getIntent() != null) {
            deviceId = getIntent().getStringExtra("RECORD_DEVICE_ID");
        }
        // Keeps the voice button above the keyboard by lifting it by the keyboard height less
        // 18dp. For example, an 800 px keyboard with dp_18 at 54 px gives a translationY of -746.
        // The flag it sets lets audioSearch know whether the keyboard is up.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboardShow = true;
                bindingView.tvAudio.animate().translationY(-height + getResources().getDimensionPixelSize(R.dimen.dp_18)).start();
            }

            @Override
            public void keyBoardHide(int height) {
                keyboardShow = false;
                bindingView.tvAudio.animate().translationY(0).start();
            }
        });
        // Reacts only to real Enter key events on the search field, because editor actions with a
        // null event fall through to false. Calls within one second are swallowed, and non-empty
        // text is only saved to history. The search itself comes from the text-change stream.
        bindingView.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (v.getId() == com.dalrerel.aiot.common.R.id.edt_search && event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (ClickUtils.INSTANCE.isFastClicked(1000)) {
                    return true;
                }
                String search = bindingView.edtSearch.getInputText().trim();
                if (!StringUtils.isEmpty(search)) {
                    addSearchWordsHistory(search);
                    return true;
                }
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
            public void afterTextChanged(Editable s) {
                // Moves the cursor to the end after every change, including text set from a
                // history label or from voice input.
                bindingView.edtSearch.setSelection(s.length());
            }
        });
        bindingView.ivLeft.setOnClickListener(v -> finish());
        // Pads the top bar by the status-bar height so its content starts below the status bar.
        final int statusHeight = SystemUtils.getDefaultStatusHeight(this);
        bindingView.llTop.setPadding(0, statusHeight, 0, 0);
        // Leaves delete mode. Labels are rebuilt without close icons and expand is set so the list
        // stays uncollapsed, and the header goes back to showing only the delete icon.
        bindingView.tvComplete.setOnClickListener(v -> {
            showDel = false;
            expand = true;
            showHistory(true);
            bindingView.ivDelete.setVisibility(View.VISIBLE);
            bindingView.tvDeleteAll.setVisibility(View.GONE);
            bindingView.vwLine.setVisibility(View.GONE);
            bindingView.tvComplete.setVisibility(View.GONE);
        });
        // Clears every word, saves the empty array so the clear persists across launches, and
        // hides the whole header.
        bindingView.tvDeleteAll.setOnClickListener(v -> {
            showDel = false;
            expand = false;
            history.clear();
            bindingView.flHistoryContainer.removeAllViews();
            BaseSharedPreferences.setString(this, "search_cooking_record_history", history.toJSONString());
            hideHistoryLayout();
        });
        // Enters delete mode. Every label is rebuilt with a close icon and left uncollapsed, and
        // the header swaps the delete icon for delete-all and complete.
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
        initHistory();
        initRecordSearch();
        cookingRecordTopAdapter = new CookingRecordTopAdapter(new ArrayList<>());
        bindingView.rvOftenCookingRecipes.setAdapter(cookingRecordTopAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        bindingView.rvOftenCookingRecipes.setLayoutManager(layoutManager);
        // Adds 10dp only at the outer ends of the horizontal list. With 3 items, index 0 gets a
        // left inset, index 2 a right inset and index 1 none. With a single item only the left
        // inset applies, because the checks are else-if.
        bindingView.rvOftenCookingRecipes.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int dp10 = getResources().getDimensionPixelSize(R.dimen.dp_10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childLayoutPosition = parent.getChildAdapterPosition(view);
                int itemCount = state.getItemCount();
                if (childLayoutPosition == 0) {
                    outRect.left = dp10;
                } else if (childLayoutPosition == itemCount - 1) {
                    outRect.right = dp10;
                }

            }
        });
        // Opens the recipe detail for the tapped frequent recipe using only its recipe id.
        cookingRecordTopAdapter.setOnItemClickListener((adapter, view, position) ->
                AppAgent.startRecipeDetail(cookingRecordTopAdapter.getItem(position).getRecipeId()));
    }

    private void initRecordSearch() {
        // Drives searching from the field's text. Debounce waits for a 200 ms pause, so fast
        // typing yields one request. observeOn brings values back to the main thread before views
        // are touched. Non-empty trimmed text starts a page-1 search and tints the background;
        // blank text hides the results and restores white.
        RxTextView.textChanges(bindingView.edtSearch)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String searchStr = s.trim();
                        if (!StringUtils.isEmpty(searchStr)) {
                            bindingView.rlRoot.setBackgroundColor(ResourcesCompat.getColor(getResources(), com.dalrerel.aiot.mine.R.color.white_fafafa, null));
                            updateRecordList(searchStr);
                        } else {
                            bindingView.smartRefreshLayout.setVisibility(View.GONE);
                            bindingView.rlRoot.setBackgroundColor(ResourcesCompat.getColor(getResources(), com.dalrerel.aiot.mine.R.color.white, null));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Pull-to-refresh is off, so only the load-more gesture requests further pages.
        bindingView.smartRefreshLayout.setEnableRefresh(false);
        // Finds the oldest loaded day by scanning backwards for the last record carrying
        // local_time, since only the first record of each day has one. It then asks for the day
        // before it. If no record has a day, or the day fails to parse, the date stays null.
        bindingView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentListPage++;
            List<CookingRecordVOBean> data = cookingRecordV2Adapter.getData();
            String date = null;
            for (int i = data.size() - 1; i >= 0; i--) {
                if (!StringUtils.isEmpty(data.get(i).getLocal_time())) {
                    date = addDay(data.get(i).getLocal_time(), -1, format);
                    break;
                }
            }
            viewModel.searchCookingRecordList(deviceId, bindingView.edtSearch.getInputText().trim(), date);
        });
        // Loads the digit font from assets once and hands it to the list adapter.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DIN Alternate Bold.ttf");
        cookingRecordV2Adapter = new CookingRecordV2Adapter(new ArrayList<>(), typeface);
        bindingView.rvRecordSearch.setAdapter(cookingRecordV2Adapter);
        // Change animations are turned off next, so notifyItemChanged calls for divider and
        // evaluation updates redraw rows in place.
        bindingView.rvRecordSearch.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) Objects.requireNonNull(bindingView.rvRecordSearch.getItemAnimator())).setSupportsChangeAnimations(false);
        // Dispatches by clicked child: the recook button, the swipe delete area, or anything else
        // in the row. An effective status of 0 blocks recooking and starting an evaluation, but
        // not opening an evaluation that already exists.
        cookingRecordV2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CookingRecordVOBean item = cookingRecordV2Adapter.getItem(position);
            if (view.getId() == com.dalrerel.aiot.mine.R.id.tv_recook) {
                if (item.getEffectiveStatus() == 0) {
                    return;
                }
                AppAgent.startRecipeDetail(item.getRecipeId(), item.getPid());
            } else if (view.getId() == com.dalrerel.aiot.mine.R.id.rl_delete) {
                // Confirmation dialog sized to 72% of the screen width, truncated to int. On a
                // 1080 px wide screen that is 777 px.
                AppTipsShortDialog dialog = new AppTipsShortDialog(this)
                        .setTitle("烹饪记录删除后将不可恢复")
                        .setContent("是否删除？")
                        .setDialogWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.72))
                        .setOk("删除", (dialogInterface, which) -> {
                            // Removes the row locally first, using the position captured when the
                            // dialog opened. Then it asks the server to hide the log, broadcasts
                            // the log id to other listeners and reloads the frequent-recipe list,
                            // which may change.
                            deleteRecord(position);
                            viewModel.hideCookingRecord(item.getLogId());
                            RxBus3.getInstance().post("TAG_COOKING_EVAL_DELETE", item.getLogId());
                            viewModel.getTopCookingRecord();
                            dialogInterface.cancel();
                        })
                        .setCancel("取消", (dialogInterface, which) -> dialogInterface.cancel());
                dialog.show();
                // Closes the open swipe menu as soon as the dialog is shown, whatever the user
                // then picks.
                closeSwipeMenuLayout();
            } else {
                // An isEval of 1 opens the detail of the existing evaluation. Any other value
                // opens the evaluation form, which also receives the recipe id, pid and exclusive
                // flag.
                if (item.getIsEval() == 1) {
                    ARouter.getInstance()
                            .build("/ft_mine/CookingEvalDetailActivity")
                            .withString("COOKING_EVAL_ID", item.getLogId())
                            .withString("COOKING_EVAL_NAME", item.getRecipeName())
                            .withString("COOKING_EVAL_IMG", item.getVerticalImage())
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(this);
                } else {
                    if (item.getEffectiveStatus() == 0) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/ft_mine/CookingEvaluationActivity")
                            .withString("COOKING_EVAL_ID", item.getLogId())
                            .withString("COOKING_RECIPE_ID", item.getRecipeId())
                            .withString("COOKING_EVAL_NAME", item.getRecipeName())
                            .withString("COOKING_EVAL_IMG", item.getVerticalImage())
                            .withString("pid", item.getPid())
                            .withBoolean("is_exclusive", item.isExclusive())
                            .withTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
                            .navigation(this);
                }
            }
        });
    }

    private void initHistory() {
        // Labels built later reuse these params, so dp12 must be set here before any label is
        // created.
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dp12 = getResources().getDimensionPixelSize(R.dimen.dp_12);
        params.setMargins(dp12, dp12, 0, 0);
        String record = BaseSharedPreferences.getString(this, "search_cooking_record_history");
        if (!StringUtils.isEmpty(record)) {
            // A missing key or empty string leaves history null; the null check below then starts
            // a fresh array.
            history = JSONArray.parseArray(record);
        }
        if (history == null) {
            history = new JSONArray();
        }
        // Starts outside delete mode and collapsed. The header and the delete icon are shown only
        // when saved words exist.
        showDel = false;
        expand = false;
        if (!history.isEmpty()) {
            bindingView.tvHistory.setVisibility(View.VISIBLE);
            bindingView.ivDelete.setVisibility(View.VISIBLE);
            showHistory(true);
        }
    }

    /**
     * With firstCreate, rebuilds all labels from history; without it, keeps the current views, as
     * after addLabelFirst. Unless expand is set, the collapse pass is run afterwards.
     */
    private void showHistory(boolean firstCreate) {
        if (firstCreate) {
            bindingView.flHistoryContainer.removeAllViews();
            for (Object key : history) {
                addLabel((String) key);
            }
        }
        if (expand) {
            return;
        }
        // Once laid out, collapse to two lines and append an expand button
        bindingView.flHistoryContainer.postDelayed(() -> {
            // Uses the last child's height, stored in width, as the row height. Labels are cut
            // from the first child whose top edge lies below twice that height. Nothing changes
            // unless the flex layout has more than two lines.
            int number = bindingView.flHistoryContainer.getFlexLines().size();
            int childCount = bindingView.flHistoryContainer.getChildCount();
            int width = bindingView.flHistoryContainer.getChildAt(childCount - 1).getHeight();
            if (number > 2) {
                int lastPosition = 0;
                for (int i = 0; i < childCount; i++) {
                    if (bindingView.flHistoryContainer.getChildAt(i).getTop() > width * 2) {
                        lastPosition = i;
                        break;
                    }
                }
                // Drops one more label when the space right of the last kept label is too small
                // for the square expand button plus its margin. For example, container 1000, label
                // right 920, height 60 and dp12 36 gives 80 < 96, so one more label is dropped.
                if (bindingView.flHistoryContainer.getWidth() - bindingView.flHistoryContainer.getChildAt(lastPosition - 1).getRight() < (width + dp12)) {
                    lastPosition--;
                }
                // The collapsed view is rebuilt from history indices 0 to lastPosition - 1, which
                // relies on view order matching history order.
                bindingView.flHistoryContainer.removeAllViews();
                for (int i = 0; i < lastPosition; i++) {
                    addLabel((String) history.get(i));
                }
                addMoreView(width);
            }
        }, 100);
    }

    private void addLabel(String item) {
        TextView label = getLabel(item);
        bindingView.flHistoryContainer.addView(label);
    }

    /**
     * Inserts the new word at the front without rebuilding, then runs the collapse pass again so
     * an overflowing row is trimmed.
     */
    private void addLabelFirst(String item) {
        TextView label = getLabel(item);
        bindingView.flHistoryContainer.addView(label, 0);
        showHistory(false);
    }

    private void addMoreView(int width) {
        // Square button as tall as a label row, with the same dp12 margins, so it lines up with
        // the labels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
        int p12 = getResources().getDimensionPixelSize(R.dimen.dp_12);
        lp.setMargins(p12, p12, 0, 0);
        View view = View.inflate(this, com.dalrerel.aiot.common.R.layout.view_expand, null);
        ImageView ivArrow = view.findViewById(com.dalrerel.aiot.common.R.id.iv_icon);
        ivArrow.setImageResource(com.dalrerel.aiot.common.R.mipmap.ic_down);
        view.setLayoutParams(lp);
        // Tapping shows every saved word but leaves expand unchanged, so a later
        // showHistory(false) collapses the list again.
        view.setOnClickListener(v -> {
            bindingView.flHistoryContainer.removeAllViews();
            for (Object key : history) {
                addLabel((String) key);
            }
        });
        bindingView.flHistoryContainer.addView(view);
    }

    private TextView getLabel(String item) {
        TextView label = new TextView(getApplicationContext());
        // The sp_12 dimension is already in pixels, so the size is applied as COMPLEX_UNIT_PX to
        // avoid scaling it twice.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_12));
        label.setTextColor(ResourcesCompat.getColor(getResources(), com.dalrerel.aiot.common.R.color.content_default, null));
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), com.dalrerel.aiot.common.R.mipmap.ic_label_close, null);
        // In delete mode the text becomes the word, two spaces and an x, and the x is replaced by
        // a centered close icon. For "rice" (length 4), s = 6 and e = 7, so both spans cover just
        // the x.
        if (showDel && drawable != null) {
            String diyText = item + "  x";
            SpannableString spannable = new SpannableString(diyText);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterImageSpan imageSpan = new CenterImageSpan(drawable);
            int s = item.length() + 2;
            int e = s + 1;
            spannable.setSpan(imageSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setText(spannable);
            // The clickable span over the icon deletes the word. A transparent highlight hides the
            // tap flash, and LinkMovementMethod is needed for span clicks to fire. The text is set
            // again so the shown text includes this span.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mClickHandled = true;
                    deleteTag(item);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, s, e, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            label.setHighlightColor(Color.TRANSPARENT);
            label.setText(spannable);
            label.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            label.setText(item);
        }
        label.setBackgroundResource(com.dalrerel.aiot.common.R.drawable.bg_search_history_tag);
        label.setLayoutParams(params);
        // The span may already have handled this tap: the flag is reset and nothing else happens.
        // Otherwise delete mode removes the word and normal mode searches for it.
        label.setOnClickListener(v -> {
            if (mClickHandled) {
                mClickHandled = false;
                return;
            }
            if (showDel) {
                deleteTag(item);
                return;
            }
            startSearch(item);
        });
        return label;
    }

    private void deleteTag(String item) {
        // Removes the word and the view at the same index; this only matches while the container
        // holds every label in history order. Words are unique, so indexOf finds the single entry.
        int pos = history.indexOf(item);
        if (pos > -1) {
            history.remove(pos);
            BaseSharedPreferences.setString(this, "search_cooking_record_history", history.toJSONString());
            bindingView.flHistoryContainer.removeViewAt(pos);
        }
        // The header is hidden once no views remain, including after a word that was not found.
        if (bindingView.flHistoryContainer.getChildCount() == 0) {
            hideHistoryLayout();
        }

    }

    private void startSearch(String item) {
        // Only changes the field when the text differs; the text-change stream then runs the
        // search after its debounce.
        if (!bindingView.edtSearch.getInputText().equals(item)) {
            bindingView.edtSearch.setText(item);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getTopCookingRecord();
        // Replaces the frequent list wholesale: old items are cleared with a range-removal notice,
        // then the new ones are appended. The header is hidden when the list is empty.
        viewModel.getCookingTopRecords().observe(this, cookingRecordCollectBeans -> {
            bindingView.tvOftenCooking.setVisibility(cookingRecordCollectBeans.isEmpty() ? View.GONE : View.VISIBLE);
            int itemCount = cookingRecordTopAdapter.getData().size();
            cookingRecordTopAdapter.getData().clear();
            if (itemCount > 0) {
                cookingRecordTopAdapter.notifyItemRangeRemoved(0, itemCount);
            }
            cookingRecordTopAdapter.addData(cookingRecordCollectBeans);
        });
        // Results that arrive after the field was cleared are dropped, so stale searches never
        // reappear. Page 1 scrolls to the top and clears the old rows before the new ones are
        // added.
        viewModel.getSearchCookingRecords().observe(this, cookingRecordBeanV2s -> {
            closeLoading();
            if (StringUtils.isEmpty(bindingView.edtSearch.getInputText())) {
                return;
            }
            if (bindingView.smartRefreshLayout.getVisibility() == View.GONE) {
                bindingView.smartRefreshLayout.setVisibility(View.VISIBLE);
            }
            if (currentListPage == 1) {
                bindingView.rvRecordSearch.scrollToPosition(0);
                int itemCount = cookingRecordV2Adapter.getData().size();
                cookingRecordV2Adapter.getData().clear();
                if (itemCount > 0) {
                    cookingRecordV2Adapter.notifyItemRangeRemoved(0, itemCount);
                }
            }
            if (!cookingRecordBeanV2s.isEmpty()) {
                // A new page follows, so the previously hidden divider on the last row of the last
                // page is shown again.
                if (hideLinePosition > -1 && hideLinePosition < cookingRecordV2Adapter.getData().size()) {
                    if (cookingRecordV2Adapter.getItem(hideLinePosition).isHideLine()) {
                        cookingRecordV2Adapter.getItem(hideLinePosition).setHideLine(false);
                        cookingRecordV2Adapter.notifyItemChanged(hideLinePosition);
                    }
                }
                List<CookingRecordVOBean> data = new ArrayList<>();
                for (CookingRecordBeanV2 cookingRecordBeanV2 : cookingRecordBeanV2s) {
                    if (cookingRecordBeanV2.getCookRecordVOList() == null || cookingRecordBeanV2.getCookRecordVOList().isEmpty()) {
                        continue;
                    }
                    // Stamps each day's date on that day's first record only. Row headers and the
                    // load-more date both depend on this, and day groups with null or empty lists
                    // are skipped.
                    cookingRecordBeanV2.getCookRecordVOList().get(0).setLocal_time(cookingRecordBeanV2.getCookDate());
                    data.addAll(cookingRecordBeanV2.getCookRecordVOList());
                }
                // Data is non-empty only if at least one day group had records; if all lists were
                // empty or null, no record is marked. The last record ends the page, and it gets a
                // hidden divider only when it opens its own day.
                CookingRecordVOBean cookingRecordVOBean = data.isEmpty() ? null : data.get(data.size() - 1);
                if (cookingRecordVOBean != null && !StringUtils.isEmpty(cookingRecordVOBean.getLocal_time())) {
                    cookingRecordVOBean.setHideLine(true);
                    // Index of the last new row once appended; 10 existing rows plus 5 new ones
                    // gives 14.
                    hideLinePosition = cookingRecordV2Adapter.getData().size() + data.size() - 1;
                }
                cookingRecordV2Adapter.addData(data);
                // Load-more stays on only when at least 7 day groups came back, which counts
                // groups rather than records.
                bindingView.smartRefreshLayout.setEnableLoadMore(cookingRecordBeanV2s.size() >= 7);
            } else {
                bindingView.smartRefreshLayout.setEnableLoadMore(false);
                // The empty view is set only on page 1, so an empty later page just stops loading.
                if (currentListPage == 1) {
                    cookingRecordV2Adapter.setEmptyView(getEmptyView());
                }
            }
            bindingView.smartRefreshLayout.finishLoadMore();
        });
        // An error shows its message in a toast. On success, an emptied list reloads page 1 with
        // the field's current text.
        viewModel.getHideRecordResult().observe(this, result -> {
            if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            } else {
                if (cookingRecordV2Adapter.getData().size() == 0) {
                    updateRecordList(null);
                }
            }
        });

        // Listens, keyed by this class, for a finished evaluation. The row with the same log id is
        // marked as evaluated, takes the new level and image, and is redrawn; unknown ids are
        // ignored.
        RxBus3.getInstance().register("tag_cooking_eval", (CookingRecordVOBean bean) -> {
            if (bean != null) {
                int position = -1;
                for (int i = 0; i < cookingRecordV2Adapter.getData().size(); i++) {
                    if (cookingRecordV2Adapter.getItem(i).getLogId().equals(bean.getLogId())) {
                        position = i;
                        break;
                    }
                }
                if (position < 0) {
                    return;
                }
                CookingRecordVOBean item = cookingRecordV2Adapter.getItem(position);
                item.setIsEval(1);
                item.setCommentLevelName(bean.getCommentLevelName());
                item.setCommentImageUrl(bean.getCommentImageUrl());
                cookingRecordV2Adapter.notifyItemChanged(position);

            }
        }, getClass());
    }

    private void deleteRecord(int position) {
        // If the deleted row started a day and the next row has no day of its own, the day moves
        // to that row. For example, with [A(day), B, C(next day)], deleting A makes B carry A's
        // day.
        String date = cookingRecordV2Adapter.getItem(position).getLocal_time();
        if (position < cookingRecordV2Adapter.getData().size() - 1) {
            CookingRecordVOBean record = cookingRecordV2Adapter.getItem(position + 1);
            if (!StringUtils.isEmpty(date) && StringUtils.isEmpty(record.getLocal_time())) {
                record.setLocal_time(date);
                cookingRecordV2Adapter.notifyItemChanged(position + 1);
            }
        }
        cookingRecordV2Adapter.getData().remove(position);
        if (cookingRecordV2Adapter.getData().size() == 0) {
            cookingRecordV2Adapter.removeEmptyView();
        }
        cookingRecordV2Adapter.notifyItemRemoved(position);
        // After removal, the new last row gets a hidden divider when it starts a day. Otherwise
        // the tracked index is moved down one place to follow the shifted rows.
        if (cookingRecordV2Adapter.getData().size() > 0) {
            int last = cookingRecordV2Adapter.getData().size() - 1;
            CookingRecordVOBean temp = cookingRecordV2Adapter.getItem(last);
            if (!StringUtils.isEmpty(temp.getLocal_time())) {
                temp.setHideLine(true);
                cookingRecordV2Adapter.notifyItemChanged(last);
                hideLinePosition = last;
            } else {
                hideLinePosition--;
            }
        }
    }

    private void updateRecordList(String searchStr) {
        // Resets paging so the result replaces the list. A null argument means the field's trimmed
        // text is used, and the request is bounded by today.
        currentListPage = 1;
        String szStr = searchStr == null ? bindingView.edtSearch.getInputText().trim() : searchStr;
        viewModel.searchCookingRecordList(deviceId, szStr, today);
        hideLinePosition = -1;
    }

    private View getEmptyView() {
        // Inflated once and cached, so the adapter gets the same view each time a first page comes
        // back empty.
        if (emptyView == null) {
            View emptyView = View.inflate(this, com.dalrerel.aiot.mine.R.layout.item_empty_result_v2, null);
            emptyView.findViewById(com.dalrerel.aiot.mine.R.id.tv_to_bind).setVisibility(View.GONE);
            TextView textView = emptyView.findViewById(com.dalrerel.aiot.mine.R.id.tv_tips);
            textView.setText("\uD83D\uDE22 抱歉，没有找到相关内容");
            this.emptyView = emptyView;
        }
        return emptyView;
    }

    private void addSearchWordsHistory(String search) {
        // Duplicates are ignored, so the list never holds a word twice and deleteTag's index
        // mapping holds. A new word goes first, is saved at once, and the header controls follow
        // the current delete mode.
        if (!this.history.contains(search)) {
            this.history.add(0, search);
            BaseSharedPreferences.setString(this, "search_cooking_record_history", this.history.toJSONString());
            if (bindingView.tvHistory.getVisibility() != View.VISIBLE) {
                bindingView.tvHistory.setVisibility(View.VISIBLE);
            }
            bindingView.ivDelete.setVisibility(showDel ? View.GONE : View.VISIBLE);
            bindingView.tvDeleteAll.setVisibility(showDel ? View.VISIBLE : View.GONE);
            bindingView.vwLine.setVisibility(showDel ? View.VISIBLE : View.GONE);
            bindingView.tvComplete.setVisibility(showDel ? View.VISIBLE : View.GONE);
            // When expanded, every label is rebuilt so the new word appears with the right icon.
            // When collapsed, it is inserted at the front and the collapse pass runs again.
            if (expand) {
                showHistory(true);
            } else {
                addLabelFirst(search);
            }
        }
    }

    private void audioSearch() {
        // The keyboard is hidden first only when it is up and the record-audio permission is not
        // yet held.
        if (keyboardShow && AppPermissionHelper.isNoSelfPermission(this, new String[]{"android.permission.RECORD_AUDIO"})) {
            setSoftInputMode(false);
            hideKeyboard(this, bindingView.edtSearch);
        }
        // Attaches the voice overlay to the window's decor view. A non-empty recognized text is
        // put into the field, which starts the search, and is saved to history.
        AudioSearchHelper.bind(this)
                .into((ViewGroup) getWindow().getDecorView())
                .subscribe(searchStr -> {
                    if (!StringUtils.isEmpty(searchStr)) {
                        startSearch(searchStr);
                        addSearchWordsHistory(searchStr);
                    }
                    return null;
                });
    }


    /**
     * Hides the history header and all its controls; the label container itself is left as it is.
     */
    private void hideHistoryLayout() {
        bindingView.tvHistory.setVisibility(View.GONE);
        bindingView.ivDelete.setVisibility(View.GONE);
        bindingView.tvDeleteAll.setVisibility(View.GONE);
        bindingView.vwLine.setVisibility(View.GONE);
        bindingView.tvComplete.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Focuses the field and asks for a visible keyboard each time the screen returns to the
        // foreground.
        bindingView.edtSearch.requestFocus();
        setSoftInputMode(true);
        openKeyboard();
    }

    @Override
    protected void onPause() {
        // Switches the window to keep the keyboard hidden and hides it before the activity pauses.
        setSoftInputMode(false);
        hideKeyboard(this, bindingView.edtSearch);
        super.onPause();
    }

    private void setSoftInputMode(boolean isShow) {
        if (isShow) {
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
     * Uses the given view's window token; with no view it falls back to the activity's current
     * focus.
     */
    private void hideKeyboard(Activity context, View view) {
        if (context == null) {
            return;
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            hideKeyboard(context);
        }
    }

    private void hideKeyboard(Activity context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when something has focus, then clears that focus as well.
        if (imm != null && context.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
            if (context.getCurrentFocus() != null) {
                context.getCurrentFocus().clearFocus();
            }
        }
    }

    private void openKeyboard() {
        // Waits 500 ms on a Timer thread, then asks for the keyboard on the search field.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(bindingView.edtSearch, InputMethodManager.SHOW_FORCED);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 500);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, hides the keyboard when the focused field is an EditText and the
        // touch is outside it. The event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideKeyboard(this, bindingView.edtSearch);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused view's window bounds using strict checks, so
     * points on the edge count as outside. For a field at (40, 200) sized 600 by 100, a touch at
     * (300, 250) keeps the keyboard and (300, 350) hides it. A focused view that is not an
     * EditText never hides it.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isShouldHide = false;
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            isShouldHide = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return isShouldHide;
    }

    private void closeSwipeMenuLayout() {

        // Closes the swipe menu cached as open, if there is one.
        if (SwipeMenuLayout.getViewCache() != null) {
            SwipeMenuLayout.getViewCache().smoothClose();
        }
    }

    /**
     * Parses the day with the given format, shifts it by the given number of days through
     * Calendar, so month and year rollover is handled, and formats it back. Any failure, such as a
     * null or unparsable string, returns null.
     */
    public static String addDay(String dateString, int days, SimpleDateFormat outFormat) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(Objects.requireNonNull(outFormat.parse(dateString)));
            calendar.add(Calendar.DATE, days);
            return outFormat.format(calendar.getTime());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open swipe menu and drops this class's bus listeners, so the evaluation
        // listener stops receiving events after destruction.
        closeSwipeMenuLayout();
        RxBus3.getInstance().unregister(getClass());
    }
}
