/*
 * Lets the user pick tags for a favorited item, shown with its image, and submits them for one of
 * three item types. Chosen tags live in three parallel sequences: labelNames, labels and the child
 * views of flTagContainer. The EditText is kept as the last child, so a tag's index is the same in
 * all three. The user's existing tags and server matches for the typed text ("fuzzy" tags) appear
 * as toggles whose selected state mirrors membership in labelNames. Typing, Enter, Delete, a tag's
 * close icon and toggle taps all edit the chosen set; the right toolbar button flushes unconfirmed
 * text and sends the set through FavoritesTagVM, whose LiveData results drive the views.
 */
package com.dalrerel.aiot.mine.ui.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.android.baseconfig.R;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.CenterImageSpan;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexLine;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.FTETransferBean;
import com.dalrerel.aiot.common.entity.FavoriteLabel;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.ui.AppTipsDialog;
import com.dalrerel.aiot.common.utils.FavoritePopUtils;
import com.dalrerel.aiot.mine.databinding.ActivityFavoritesTagBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏标签页
 */
public class FavoritesTagActivity extends BaseMVVMActivity<FavoritesTagVM, ActivityFavoritesTagBinding> {

    /**
     * Shared by every tag, toggle and the editor: wrap-content with a 12dp left and top margin. It
     * is set once in initLabel, before any view is built.
     */
    private LinearLayout.LayoutParams params;

    /**
     * Created in initEditText after any preloaded tags, so it starts as the last child of
     * flTagContainer; each later addLabel that runs while it exists is followed by bringToFront to
     * keep it last.
     */
    private EditText mEditText;

    //当前 tag 输入框中已保存和编辑的标签
    private final List<String> labelNames = new ArrayList<>();

    //当前 tag 输入框中已保存和编辑的标签view
    private final List<TextView> labels = new ArrayList<>();


    //用户已有标签
    private final List<String> mineLabelNames = new ArrayList<>();


    //用户已有标签view
    private final List<TextView> mineLabels = new ArrayList<>();

    /**
     * Built on first use and then reused; onBackPressed checks whether it is showing.
     */
    private AppTipsDialog cancelDialog;

    //页面用于传输数据的封装
    private FTETransferBean fteTransferBean;
    /**
     * Read from the intent with a default of 0; only the value 1 shows the success popup after
     * saving.
     */
    private int source;

    /**
     * Wires the toolbar, reads the transfer bean and source from the intent, preloads tags and the
     * editor, then attaches the submit handler. A missing bean finishes the page and returns
     * before the submit handler is attached.
     */
    @Override
    protected void initView() {
        super.initView();

        // The left toolbar button asks for confirmation instead of leaving directly.
        bindingView.toolbar.setTvLeftOnClickListener(v -> showCancelDialog());

        // Must run before initLabels, because every tag view built there takes these layout
        // params.
        initLabel();

        if (null != getIntent()) {
            fteTransferBean = getIntent().getParcelableExtra("tagEditTransferBean");
            source = getIntent().getIntExtra("source", 0);
            if (null == fteTransferBean) {
                finish();
                return;
            }
            // Loads the item's image into the header through Glide.
            Glide.with(this).load(fteTransferBean.getImage()).into(bindingView.rivPic);
            initLabels(fteTransferBean.getFavoriteLabels());
        }

        // Submit hides the keyboard and turns any unconfirmed text into a tag, the same way Enter
        // does. It then sends the whole labelNames list to the call that matches the item type.
        bindingView.toolbar.setBtnRightOnClickListener(v -> {
            showLoading();
            setSoftInputMode(false);
            hideKeyboard(FavoritesTagActivity.this);
            //提交前把输入框中尚未确认的文字也添加为标签
            String text = mEditText.getText().toString();
            // Text equal to a chosen tag is only cleared, so the chosen list gets no duplicate.
            if (!StringUtils.isEmpty(text)) {
                if (labelNames.contains(text)) {
                    mEditText.setText("");
                    mEditText.requestFocus();
                } else {
                    addLabel(text);
                    // Moves the editor back to the last child so list indexes and child indexes
                    // stay aligned.
                    mEditText.bringToFront();
                    mEditText.setText("");
                    mEditText.requestFocus();
                    setLabelsHeight();
                    // Selects the same-named toggle among the user's tags, if there is one, so it
                    // matches the new tag.
                    int index = mineLabelNames.indexOf(text);
                    if (index > -1) {
                        mineLabels.get(index).setSelected(true);
                    }
                    // Leaves the fuzzy list and shows the user's own tags again.
                    if (bindingView.flMineTagContainer.getVisibility() == View.GONE) {
                        bindingView.flMineTagContainer.setVisibility(View.VISIBLE);
                        bindingView.flFuzzyTagContainer.setVisibility(View.GONE);
                    }
                }
            }
            // Types 1, 2 and 3 pick the recipe, grows and adept calls, all keyed by the bean's
            // external id. Any other type closes the page without saving.
            switch (fteTransferBean.getType()) {
                case 1:
                    viewModel.addRecipeLabels(fteTransferBean.getExternalId(), labelNames);
                    break;
                case 2:
                    viewModel.addGrowsLabels(fteTransferBean.getExternalId(), labelNames);
                    break;
                case 3:
                    viewModel.addAdeptLabels(fteTransferBean.getExternalId(), labelNames);
                    break;
                default:
                    finish();
                    break;
            }

        });
    }

    /**
     * Builds the shared layout params; the right and bottom margins stay 0, so spacing between
     * items comes only from the 12dp left and top margins.
     */
    private void initLabel() {
        // 自定义布局参数
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置布局参数的边距
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_12);
        params.setMargins(margin, margin, 0, 0);
    }


    /**
     * Requests the user's tags for this item type and subscribes to the three result streams. It
     * reads fteTransferBean, which initView set from the intent.
     */
    @Override
    protected void initData() {
        super.initData();
        viewModel.queryMineLabels(fteTransferBean.getType());
        viewModel.getMineLabels().observe(this, favoritesMineLabelEntities -> {
            // Each existing tag becomes a toggle that starts selected when it is already chosen.
            // An empty list leaves the title as it was.
            if (favoritesMineLabelEntities.size() > 0) {
                bindingView.tvMineTags.setVisibility(View.VISIBLE);
                for (FavoriteLabel item : favoritesMineLabelEntities) {
                    String labelName = item.getLabelName();
                    addMineLabel(labelName, labelNames.contains(labelName));
                }
            }
        });
        viewModel.getAddLabelsResult().observe(this, result -> {
            // Loading ends for success and failure alike.
            closeLoading();
            // On success, result code 909 goes back to the caller and the page closes.
            if (result instanceof Result.Success) {
                setResult(909);
                finish();
                // The popup is posted 500 ms later on the app's main handler, after this page has
                // finished, so it attaches to whichever activity is current by then.
                if (source == 1) {
                    //添加完成后弹出成功提示
                    SuporApplication.getInstance().mainHandler.postDelayed(
                            () -> {
                                // labelNames is still readable here because the lambda holds this
                                // instance; the chosen names are copied into the bean for the
                                // popup.
                                List<FavoriteLabel> favoriteLabels = new ArrayList<>();
                                for (String string : labelNames) {
                                    favoriteLabels.add(new FavoriteLabel(string));
                                }
                                fteTransferBean.setFavoriteLabels(favoriteLabels);
                                Activity activity = AppAgent.getCurrentActivity();
                                FavoritePopUtils.getInstance().showPopSuccess(activity, activity.getWindow().getDecorView(), fteTransferBean);
                            }, 500);
                }

            } else {
                // On failure the page stays open with its tags, so the user can submit again.
                ToastUtils.getInstance().showCustomToast(result.getErrorMsg());
            }
        });
        // While shown, typed-text matches replace the user's tag list. Tags already chosen are
        // skipped, and the title hides when that skip leaves nothing. An empty result hides both
        // lists and the title.
        viewModel.getFuzzyLabels().observe(this, favoritesMineLabelEntities -> {
            if (favoritesMineLabelEntities.size() > 0) {
                bindingView.tvMineTags.setVisibility(View.VISIBLE);
                bindingView.flMineTagContainer.setVisibility(View.GONE);
                bindingView.flFuzzyTagContainer.setVisibility(View.VISIBLE);
                // Clears the previous keystroke's matches before adding the new ones.
                bindingView.flFuzzyTagContainer.removeAllViews();
                for (FavoriteLabel item : favoritesMineLabelEntities) {
                    String labelName = item.getLabelName();
                    if (!labelNames.contains(labelName)) {
                        addFuzzyLabel(labelName);
                    }
                }
                if (bindingView.flFuzzyTagContainer.getFlexItemCount() == 0) {
                    bindingView.tvMineTags.setVisibility(View.GONE);
                }
            } else {
                bindingView.flMineTagContainer.setVisibility(View.GONE);
                bindingView.flFuzzyTagContainer.setVisibility(View.GONE);
                bindingView.tvMineTags.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the single-line tag editor, appends it to flTagContainer, attaches the key and text
     * handlers and opens the keyboard after a delay.
     */
    private void initEditText() {
        mEditText = new EditText(getApplicationContext());
        mEditText.setHint(getString(com.dalrerel.aiot.mine.R.string.favorites_tag_hint));
        // Limits a single tag to 16 characters.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        mEditText.setLines(1);
        mEditText.setTextSize(13);
        mEditText.setBackground(null);
        // setTextCursorDrawable with a resource id exists only from API 29 (Q); older devices keep
        // the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mEditText.setTextCursorDrawable(com.dalrerel.aiot.mine.R.drawable.color_cursor);
        }
        mEditText.setHintTextColor(getResources().getColor(com.dalrerel.aiot.mine.R.color.content_assist));
        mEditText.setTextColor(getResources().getColor(com.dalrerel.aiot.mine.R.color.content_assist));
        mEditText.setLayoutParams(params);
        bindingView.flTagContainer.addView(mEditText);
        mEditText.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Acts only on key-down, so each press is handled once.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (KeyEvent.KEYCODE_ENTER == keyCode) {
                    //回车时把输入内容添加为标签
                    String text = mEditText.getText().toString();
                    // Blank input adds nothing. When StringUtils reports the text empty but it
                    // still has characters, the field is cleared. Returning true consumes Enter so
                    // the field does not handle it.
                    if (StringUtils.isEmpty(text)) {
                        if (text.length() > 0) {
                            mEditText.setText("");
                            mEditText.requestFocus();
                        }
                        return true;
                    }
                    // A duplicate name is dropped and the field is cleared.
                    if (labelNames.contains(text)) {
                        mEditText.setText("");
                        mEditText.requestFocus();
                        return true;
                    }
                    addLabel(text);
                    mEditText.bringToFront();
                    mEditText.setText("");
                    mEditText.requestFocus();
                    setLabelsHeight();
                    int index = mineLabelNames.indexOf(text);
                    if (index > -1) {
                        mineLabels.get(index).setSelected(true);
                    }
                    if (bindingView.flMineTagContainer.getVisibility() == View.GONE) {
                        bindingView.flMineTagContainer.setVisibility(View.VISIBLE);
                        bindingView.flFuzzyTagContainer.setVisibility(View.GONE);
                    }
                    return true;
                }
                // Delete on an empty editor removes the last chosen tag. Because the editor is the
                // last child, list index total-1 is also child total-1: with 3 tags, index 2 is
                // removed from both lists and from the container.
                if (KeyEvent.KEYCODE_DEL == keyCode) {
                    if (mEditText.getText().toString().length() == 0) {
                        //输入框为空时删除最后一个标签
                        int total = labelNames.size();
                        if (total > 0) {
                            String labelName = labelNames.get(total - 1);
                            labelNames.remove(total - 1);
                            labels.remove(total - 1);
                            bindingView.flTagContainer.removeViewAt(total - 1);
                            int index = mineLabelNames.indexOf(labelName);
                            if (index > -1) {
                                mineLabels.get(index).setSelected(false);
                            }
                            setLabelsHeight();
                            // Returns false on this path too, so the key event is never consumed
                            // here.
                            return false;
                        }
                    }
                }
            }
            return false;
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = mEditText.getText().toString();
                // Submit is enabled when there is typed text or at least one chosen tag.
                bindingView.toolbar.setRightBtnEnable(text.length() > 0 || labelNames.size() > 0);
                // Every change that leaves text in the field starts a new server match query and
                // shows the editor's framed background.
                if (text.length() > 0) {
                    //查询模糊匹配
                    viewModel.queryFuzzyLabels(text, fteTransferBean.getType());
                    mEditText.setBackgroundResource(com.dalrerel.aiot.mine.R.drawable.tag_edit);
                } else {
                    // With the field empty, the fuzzy list gives way to the user's tags again.
                    if (bindingView.flMineTagContainer.getVisibility() == View.GONE) {
                        bindingView.flMineTagContainer.setVisibility(View.VISIBLE);
                        bindingView.flFuzzyTagContainer.setVisibility(View.GONE);
                    }
                    mEditText.setBackground(null);
                }
                setLabelsHeight();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Waits 500 ms after creating the editor, then sets the window to a visible soft input,
        // forces the keyboard open and focuses the editor.
        mEditText.postDelayed(() -> {
            setSoftInputMode(true);
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            mEditText.requestFocus();
        }, 500);
        // Sizes the edit area for the preloaded tags.
        setLabelsHeight();
    }

    /**
     * Builds a toggle view used by both the user's-tag list and the fuzzy list. Its text is
     * colorPrimary when selected and color_666666 otherwise. The empty state set comes last
     * because a ColorStateList uses the first entry that matches, and the empty set matches any
     * state.
     */
    private TextView getMineLabel(String labelName) {
        TextView textView = new TextView(getApplicationContext());
        textView.setTextSize(13);
        textView.setBackgroundResource(com.dalrerel.aiot.mine.R.drawable.selector_mine_label_bg);
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};

        int[] colors = new int[2];
        colors[0] = getResources().getColor(com.dalrerel.aiot.mine.R.color.colorPrimary);
        colors[1] = getResources().getColor(com.dalrerel.aiot.mine.R.color.color_666666);

        ColorStateList colorStateList = new ColorStateList(states, colors);
        textView.setTextColor(colorStateList);
        textView.setText(labelName);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Adds a toggle for one of the user's existing tags and records it in mineLabelNames and
     * mineLabels at the same index. A tap on a selected toggle removes that name from the chosen
     * lists and the container; a tap on an unselected one adds it. The selected state flips last,
     * so it matches the new membership.
     */
    private void addMineLabel(String labelName, boolean selected) {
        TextView textView = getMineLabel(labelName);
        textView.setSelected(selected);
        mineLabelNames.add(labelName);
        mineLabels.add(textView);
        textView.setOnClickListener(v -> {
            boolean select = textView.isSelected();
            String clickedName = textView.getText().toString();
            if (select) {
                //remove
                int index = labelNames.indexOf(clickedName);
                labelNames.remove(index);
                labels.remove(index);
                bindingView.flTagContainer.removeViewAt(index);
            } else {
                //add
                addLabel(clickedName);
                mEditText.bringToFront();
            }
            setLabelsHeight();
            textView.setSelected(!select);
        });
        bindingView.flMineTagContainer.addView(textView);
    }

    /**
     * Adds a toggle for a typed-text match. Besides adding or removing the tag, it keeps the
     * same-named toggle in the user's list in step. On add it also clears the editor, and the text
     * watcher then brings the user's list back.
     */
    private void addFuzzyLabel(String labelName) {
        TextView textView = getMineLabel(labelName);
        textView.setSelected(false);
        textView.setOnClickListener(v -> {
            boolean select = textView.isSelected();
            String clickedName = textView.getText().toString();
            //remove
            if (select) {
                int index = labelNames.indexOf(clickedName);
                labelNames.remove(index);
                labels.remove(index);
                bindingView.flTagContainer.removeViewAt(index);
                int mineIndex = mineLabelNames.indexOf(clickedName);
                if (mineIndex > -1) {
                    mineLabels.get(mineIndex).setSelected(false);
                }
                //add
            } else {
                addLabel(clickedName);
                int mineIndex = mineLabelNames.indexOf(clickedName);
                if (mineIndex > -1) {
                    mineLabels.get(mineIndex).setSelected(true);
                }
                mEditText.bringToFront();
                mEditText.setText("");
                mEditText.requestFocus();
            }
            setLabelsHeight();
            textView.setSelected(!select);
        });
        bindingView.flFuzzyTagContainer.addView(textView);
    }

    /**
     * 添加新标签
     */
    private void addLabel(String labelName) {
        // Appends a closable tag to the end of both chosen lists and of the container, then
        // enables submit. It does not move the editor, so callers follow it with bringToFront once
        // the editor exists.
        TextView textView = getLabel(labelName);
        labelNames.add(labelName);
        labels.add(textView);
        bindingView.flTagContainer.addView(textView);
        bindingView.toolbar.setRightBtnEnable(true);
    }

    /**
     * Builds a chosen-tag view whose text is the name, two spaces and an x that the close icon
     * replaces. Tapping the icon removes this view from both chosen lists and the container, then
     * unselects the same-named user toggle. Without the icon drawable, the view shows the plain
     * name and has no close target.
     */
    private TextView getLabel(String labelName) {
        TextView textView = new TextView(getApplicationContext());
        textView.setTextSize(13);
        textView.setBackgroundResource(com.dalrerel.aiot.mine.R.drawable.tag_selected);
        textView.setTextColor(getResources().getColor(com.dalrerel.aiot.mine.R.color.colorPrimary));
        //获取关闭按钮
        Drawable closeBtnDrawable = ResourcesCompat.getDrawable(getResources(), com.dalrerel.aiot.mine.R.mipmap.ic_label_close, null);
        if (closeBtnDrawable != null) {
            String str = labelName + "  x";
            // 将背景跟字符串合并成一个链接
            SpannableString ss = new SpannableString(str);
            // Sets the icon's bounds to its minimum size so the image span has a defined size to
            // draw.
            closeBtnDrawable.setBounds(0, 0, closeBtnDrawable.getMinimumWidth(), closeBtnDrawable.getMinimumHeight());
            CenterImageSpan span = new CenterImageSpan(closeBtnDrawable);
            //因为有两个空格，所以+2
            int position = labelName.length() + 2;
            // The x follows the name and two spaces: for "soup" the text is "soup  x", position is
            // 4 + 2 = 6, and both spans cover [6, 7). The image span draws the close icon in place
            // of the x.
            ss.setSpan(span, position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The view is looked up at tap time, since earlier removals may have shifted
                    // its index.
                    int index = labels.indexOf(textView);
                    if (index > -1) {
                        labelNames.remove(index);
                        labels.remove(index);
                        bindingView.flTagContainer.removeViewAt(index);
                    }
                    int index1 = mineLabelNames.indexOf(labelName);
                    if (index1 > -1) {
                        mineLabels.get(index1).setSelected(false);
                    }
                    setLabelsHeight();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the clickable icon from being underlined like a link.
                    ds.setUnderlineText(false);
                }
            }, position, position + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // A transparent highlight hides the press tint; LinkMovementMethod is what routes taps
            // to the ClickableSpan.
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(ss);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(labelName);
        }
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * 根据标签行数设置标签编辑区域的高度
     */
    private void setLabelsHeight() {
        // Posted 100 ms later so the flex lines are read after the container has had time to lay
        // out the change. Under three lines the area is 115dp, otherwise 156dp: two lines give
        // 115dp and three give 156dp. The layout params are reapplied only when the height
        // changes.
        bindingView.flTagContainer.postDelayed(() -> {
            List<FlexLine> list = bindingView.flTagContainer.getFlexLines();
            int size = list.size();
            ViewGroup.LayoutParams layoutParams = bindingView.llTagEdit.getLayoutParams();
            int originHeight = layoutParams.height;
            int newHeight = getResources().getDimensionPixelSize(R.dimen.dp_156);
            if (size < 3) {
                newHeight = getResources().getDimensionPixelSize(R.dimen.dp_115);
            }
            if (originHeight != newHeight) {
                layoutParams.height = newHeight;
                bindingView.llTagEdit.setLayoutParams(layoutParams);
            }
        }, 100);


    }

    @Override
    public void onBackPressed() {
        // The first Back shows the discard dialog; Back while it is showing falls through to the
        // default handling.
        if (null == cancelDialog || !cancelDialog.isShowing()) {
            showCancelDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the keyboard, then shows the discard dialog, building it on first use. The first
     * button only dismisses it; the second dismisses it and closes the page without saving.
     */
    private void showCancelDialog() {
        setSoftInputMode(false);
        hideKeyboard(this);
        if (null == cancelDialog) {
            cancelDialog = new AppTipsDialog(this)
                    .setTitle("是否放弃编辑？")
                    .setContent("放弃后编辑内容将不会保留")
                    .setOk("继续", (dialog, which) -> dialog.cancel())
                    .setCancel("放弃", (dialog, which) -> {
                        dialog.cancel();
                        finish();
                    });
        }
        cancelDialog.show();
    }

    @Override
    protected int resourceId() {
        return com.dalrerel.aiot.mine.R.layout.activity_favorites_tag;
    }

    /**
     * Hides the keyboard whenever the page leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        setSoftInputMode(false);
        hideKeyboard(this);
    }

    /**
     * Hides the soft keyboard for the focused view and then clears that focus. With no focused
     * view there is no window token to pass, so nothing happens.
     */
    public static void hideKeyboard(final Activity context) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && context.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
                if (context.getCurrentFocus() != null) {
                    context.getCurrentFocus().clearFocus();
                }
            }
        }
    }

    /**
     * true asks for the keyboard to show on this window; false keeps it hidden.
     */
    private void setSoftInputMode(boolean focus) {
        if (focus) {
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
     * Adds the item's existing tags in order and then creates the editor, so the editor starts
     * after them as the last child. A null or empty list only creates the editor.
     */
    private void initLabels(List<FavoriteLabel> labelList) {
        if (null != labelList && labelList.size() > 0) {
            for (FavoriteLabel item : labelList) {
                addLabel(item.getLabelName());
            }
        }
        initEditText();
    }
}
