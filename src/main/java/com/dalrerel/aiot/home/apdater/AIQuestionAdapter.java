/*
 * Renders a questionnaire list of AIQuestionBean rows. By item type, a row is a plain selectable
 * option, an expandable grid of sub-options, an icon option, or a free-text tag editor. Expanded
 * rows host a nested two-column AIQuestionAnswerAdapter. A click there flips the sub-bean's check
 * flag in place and reports it through OnTagSelectedListener. Type 5 rows share one EditText,
 * created on first expansion and moved into whichever tag container is being bound. labelNames
 * keeps the entered tags in the same order as the tag views that precede that EditText, so a list
 * index is also the child view index.
 */
package com.dalrerel.aiot.home.apdater;

import android.graphics.Color;
import android.graphics.Rect;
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
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.baseconfig.base.GlideApp;
import com.android.baseconfig.common.utils.StringUtils;
import com.android.baseconfig.common.views.CenterImageSpan;
import com.android.baseconfig.common.views.ClearEditText;
import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dalrerel.aiot.common.entity.AIQuestionBean;
import com.dalrerel.aiot.common.ui.view.InterceptFlexboxLayout;
import com.dalrerel.aiot.home.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class AIQuestionAdapter extends BaseMultiItemQuickAdapter<AIQuestionBean, BaseViewHolderEx> {
    /**
     * Optional receiver of selection, input and deletion events; every call site checks it for
     * null first.
     */
    private OnTagSelectedListener onTagSelectedListener;

    public AIQuestionAdapter(List<AIQuestionBean> data) {
        super(data);
        // Types 2 and 6 share this layout and differ only in the tips string shown under the grid.
        addItemType(1, R.layout.item_q13_a1);
        addItemType(2, R.layout.item_q1_a234);
        addItemType(6, R.layout.item_q1_a234);
        addItemType(3, R.layout.item_q1_a5);
        addItemType(4, R.layout.item_q2_a);
        addItemType(5, R.layout.item_q3_a);
    }

    /**
     * Created by the first expanded type 5 bind and kept afterwards; on each such bind the same
     * view is moved into the current container.
     */
    private EditText mEditText = null;

    //保存已添加的标签
    private final List<String> labelNames = new ArrayList<>();

    /**
     * Returns the live list itself, so callers see, and can change, the tags that the key listener
     * and the close spans edit.
     */
    public List<String> getLabelNames() {
        return labelNames;
    }

    public void setOnTagSelectedListener(AIQuestionAdapter.OnTagSelectedListener onTagSelectedListener) {
        this.onTagSelectedListener = onTagSelectedListener;
    }

    /**
     * Every branch sets selection and visibility for both checked and unchecked states, because
     * holders are recycled and would otherwise keep the previous item's state.
     */
    @Override
    protected void convert(BaseViewHolderEx helper, AIQuestionBean item) {
        switch (item.getItemType()) {
            case 1:
                helper.getItemView().setSelected(item.isCheck());
                helper.getView(R.id.tv_content).setSelected(item.isCheck());
                helper.setText(R.id.tv_content, item.getContent());
                break;
            case 2:
            case 6:
                helper.getItemView().setSelected(item.isCheck());
                helper.getView(R.id.tv_content).setSelected(item.isCheck());
                helper.setText(R.id.tv_content, item.getContent());
                helper.getView(R.id.iv_right).setSelected(item.isCheck());
                if (item.getItemType() == 6) {
                    helper.setText(R.id.tv_tips, R.string.ai_recipe_q1_a1_tips);
                } else {
                    helper.setText(R.id.tv_tips, R.string.ai_recipe_q1_a234_tips);
                }

                // Expansion follows item.isCheck(): the grid and tips appear only for a checked
                // row.
                if (item.isCheck()) {
                    helper.getView(R.id.rv_list).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tips).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.rv_list).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tips).setVisibility(View.GONE);
                }

                RecyclerView recyclerView = helper.getView(R.id.rv_list);
                // Layout manager, spacing and animator setup run once per RecyclerView; adding the
                // decoration on every bind would stack it and widen the gaps each time.
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    //添加间距
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Even positions form the left column and get a 6dp right gap; odd
                            // positions form the right column and get a 6dp left gap. For example,
                            // position 3 gets left = 6dp, which gives 12dp between the columns.
                            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                                outRect.right = UIUtil.dip2px(getContext(), 6);
                            } else {
                                outRect.left = UIUtil.dip2px(getContext(), 6);
                            }
                        }
                    });

                    // Assumes the grid uses a SimpleItemAnimator, which the RecyclerView default
                    // is.
                    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                    if (itemAnimator != null) {
                        itemAnimator.setSupportsChangeAnimations(false);  // 避免payload更新闪烁
                    }
                }

                // The nested adapter is recreated when the holder is bound to a different item's
                // list, so a recycled holder shows the list of the item it is bound to.
                if (recyclerView.getAdapter() == null || ((AIQuestionAnswerAdapter) recyclerView.getAdapter()).getData() != item.getList()) {
                    AIQuestionAnswerAdapter adapter = new AIQuestionAnswerAdapter(item.getList());
                    recyclerView.setAdapter(adapter);
                    // The click flips the sub-bean inside the outer item's list, so the outer data
                    // changes too. The listener receives the new state, and then only that tile is
                    // redrawn.
                    adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                        AIQuestionBean.AIQuestionSubBean subBean = adapter.getData().get(position);
                        //刷新选中状态
                        subBean.setCheck(!subBean.isCheck());
                        if (onTagSelectedListener != null) {
                            onTagSelectedListener.onTagSelected(position, subBean.getId(), subBean.getName(), subBean.isCheck());
                        }
                        adapter.notifyItemChanged(position);
                    });
                }

                break;
            // Like types 2 and 6, plus a free-text box whose visibility follows the same check
            // flag.
            case 3:
                helper.getItemView().setSelected(item.isCheck());
                helper.getView(R.id.tv_content).setSelected(item.isCheck());
                helper.setText(R.id.tv_content, item.getContent());
                helper.getView(R.id.iv_right).setSelected(item.isCheck());
                if (item.isCheck()) {
                    helper.getView(R.id.fl_input).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rv_list).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tips).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.fl_input).setVisibility(View.GONE);
                    helper.getView(R.id.rv_list).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tips).setVisibility(View.GONE);
                }
                ClearEditText clearEditText = helper.getView(R.id.et_content);
                // The tag marks a field that already has its watcher, so a recycled holder doesn't
                // get a second watcher and report each keystroke twice.
                if (clearEditText.getTag() == null) {
                    clearEditText.setTag("et_content");
                    clearEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (onTagSelectedListener != null) {
                                // Forwards the full current text on every change, including an
                                // empty string when the box is cleared.
                                onTagSelectedListener.onEditInput(s.toString());
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                // The same one-time grid setup and per-list adapter swap as in the type 2 branch.
                RecyclerView rvList = helper.getView(R.id.rv_list);
                if (rvList.getLayoutManager() == null) {
                    rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    //添加间距
                    rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                                outRect.right = UIUtil.dip2px(getContext(), 6);
                            } else {
                                outRect.left = UIUtil.dip2px(getContext(), 6);
                            }
                        }
                    });

                    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvList.getItemAnimator();
                    if (itemAnimator != null) {
                        itemAnimator.setSupportsChangeAnimations(false);  // 避免payload更新闪烁
                    }
                }

                if (rvList.getAdapter() == null || ((AIQuestionAnswerAdapter) rvList.getAdapter()).getData() != item.getList()) {
                    AIQuestionAnswerAdapter adapter = new AIQuestionAnswerAdapter(item.getList());
                    rvList.setAdapter(adapter);
                    adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                        AIQuestionBean.AIQuestionSubBean subBean = adapter.getData().get(position);
                        //刷新选中状态
                        subBean.setCheck(!subBean.isCheck());
                        if (onTagSelectedListener != null) {
                            onTagSelectedListener.onTagSelected(position, subBean.getId(), subBean.getName(), subBean.isCheck());
                        }
                        adapter.notifyItemChanged(position);
                    });
                }
                break;
            // An icon option with no nested list; only selection, name and icon are bound.
            case 4:
                helper.getItemView().setSelected(item.isCheck());
                helper.getView(R.id.tv_name).setSelected(item.isCheck());
                helper.setText(R.id.tv_name, item.getName());
                // Glide loads the icon into the ImageView and takes care of loading for the
                // recycled view.
                GlideApp.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
                break;
            case 5:
                helper.getItemView().setSelected(item.isCheck());
                helper.getView(R.id.tv_content).setSelected(item.isCheck());
                helper.setText(R.id.tv_content, item.getContent());
                helper.getView(R.id.iv_right).setSelected(item.isCheck());
                if (item.isCheck()) {
                    helper.getView(R.id.rv_list).setVisibility(View.VISIBLE);
                    helper.getView(R.id.fl_input).setVisibility(View.VISIBLE);

                    //初始化流式布局
                    InterceptFlexboxLayout flTagContainer = helper.getView(R.id.fl_tag_container);
                    // Clearing and rebuilding from labelNames makes the container match the list,
                    // whatever this recycled holder showed before.
                    flTagContainer.removeAllViews();
                    //EditText 按键监听，初始化一次
                    if (mEditText == null) {
                        initEditText();
                        // The listener reads v.getParent() at the time of the key event, so it
                        // acts on whichever container holds the EditText at that moment.
                        mEditText.setOnKeyListener((v, keyCode, event) -> {
                            // Only key-down is handled; all other events return false and reach
                            // normal editing.
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (KeyEvent.KEYCODE_ENTER == keyCode) {//回车添加标签
                                    // Enter adds the text as a tag unless that tag already exists,
                                    // in which case the box is only cleared. Every Enter path
                                    // returns true, so the key goes no further.
                                    String lableText = mEditText.getText().toString();
                                    // If StringUtils counts the text as empty even though it has
                                    // characters, the box is cleared. In either case no tag is
                                    // added.
                                    if (StringUtils.isEmpty(lableText)) {
                                        if (lableText.length() > 0) {
                                            mEditText.setText("");
                                            mEditText.requestFocus();
                                        }
                                        return true;
                                    }
                                    // contains compares whole strings exactly, so "Rice" and
                                    // "rice" become two tags.
                                    if (!labelNames.contains(lableText)) {
                                        // addLabel appends the name and its view together.
                                        // bringToFront then moves the EditText back to the last
                                        // child position, so child indexes keep matching
                                        // labelNames.
                                        addLabel((InterceptFlexboxLayout) v.getParent(), lableText);
                                        mEditText.bringToFront();
                                    } else {
                                        //添加标签被拦截，清空输入框
                                        mEditText.setText("");
                                        mEditText.requestFocus();
                                        return true;
                                    }
                                    //添加之后，清空输入框
                                    mEditText.setText("");
                                    mEditText.requestFocus();

                                    return true;
                                } else if (KeyEvent.KEYCODE_DEL == keyCode) {
                                    // DEL removes a tag only when the box is empty. With tags [a,
                                    // b], size is 2, so "b" and child 1 are removed and the
                                    // EditText moves down to index 1. It still returns false, so
                                    // the EditText also sees the key.
                                    if (mEditText.getText().toString().length() == 0) {
                                        int size = labelNames.size();
                                        if (size > 0) {
                                            String lableText = labelNames.get(size - 1);
                                            labelNames.remove(size - 1);
                                            ((InterceptFlexboxLayout) v.getParent()).removeViewAt(size - 1);
                                            if (onTagSelectedListener != null) {
                                                // Receives the removed name and the live list after
                                                // removal.
                                                onTagSelectedListener.onTagDelete(lableText, labelNames);
                                            }
                                        }
                                    }
                                }
                            }
                            return false;
                        });
                    }

                    if (labelNames.size() > 0) {
                        for (String labelName : labelNames) {
                            flTagContainer.addView(getLabel(flTagContainer, labelName));
                        }
                    }

                    // A view can have only one parent, so the EditText is detached from any
                    // earlier container before it is added here as the last child.
                    if (mEditText.getParent() != null) {
                        ((ViewGroup) mEditText.getParent()).removeView(mEditText);
                    }
                    flTagContainer.addView(mEditText);
                } else {
                    // Collapsing only hides the input area; the shared EditText and labelNames
                    // stay, so the tags come back on the next expand.
                    helper.getView(R.id.rv_list).setVisibility(View.GONE);
                    helper.getView(R.id.fl_input).setVisibility(View.GONE);
                }

                RecyclerView rvListQ3 = helper.getView(R.id.rv_list);
                if (rvListQ3.getLayoutManager() == null) {
                    rvListQ3.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    //添加间距，首行不加上边距
                    rvListQ3.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int position = parent.getChildAdapterPosition(view);
                            if (position % 2 == 0) {
                                outRect.right = UIUtil.dip2px(getContext(), 6);
                            } else {
                                outRect.left = UIUtil.dip2px(getContext(), 6);
                            }
                            // The row is position / 2, so positions 0 and 1 get no top gap and
                            // every later row gets 12dp. For example, position 4 is row 2 and gets
                            // top = 12dp.
                            if (position / 2 == 0) {
                                outRect.top = 0;
                            } else {
                                outRect.top = UIUtil.dip2px(getContext(), 12);
                            }
                        }
                    });

                    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvListQ3.getItemAnimator();
                    if (itemAnimator != null) {
                        itemAnimator.setSupportsChangeAnimations(false);  // 避免payload更新闪烁
                    }
                }

                if (rvListQ3.getAdapter() == null || ((AIQuestionAnswerAdapter) rvListQ3.getAdapter()).getData() != item.getList()) {
                    AIQuestionAnswerAdapter adapter = new AIQuestionAnswerAdapter(item.getList());
                    rvListQ3.setAdapter(adapter);
                    adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                        AIQuestionBean.AIQuestionSubBean subBean = adapter.getData().get(position);
                        //刷新选中状态
                        subBean.setCheck(!subBean.isCheck());
                        if (onTagSelectedListener != null) {
                            onTagSelectedListener.onTagSelected(position, subBean.getId(), subBean.getName(), subBean.isCheck());
                        }
                        adapter.notifyItemChanged(position);
                    });
                }
                break;
            default:
                break;

        }
    }

    //初始化输入框
    private void initEditText() {
        // Built in code because it moves between containers. Its margins and padding match those
        // of getLabel so it lines up with the tags.
        mEditText = new EditText(getContext());
        mEditText.setHint(getContext().getString(R.string.ai_recipe_q3_a1_hit));
        // Limits each tag to 16 characters as it is typed.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        mEditText.setLines(1);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_15));
        mEditText.setBackground(null);
        // setTextCursorDrawable(int) exists only from API 29, so older devices keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mEditText.setTextCursorDrawable(R.drawable.color_cursor);
        }

        mEditText.setHintTextColor(getContext().getResources().getColor(R.color.color_CCCCCC));
        mEditText.setTextColor(getContext().getResources().getColor(R.color.content_default));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(UIUtil.dip2px(getContext(), 12), UIUtil.dip2px(getContext(), 12), 0, 0);
        mEditText.setLayoutParams(layoutParams);
        mEditText.setPadding(UIUtil.dip2px(getContext(), 6), UIUtil.dip2px(getContext(), 4), UIUtil.dip2px(getContext(), 6), UIUtil.dip2px(getContext(), 4));
        //编辑框内容改变监听
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTagSelectedListener != null) {
                    // Reports every change together with the live tag list.
                    onTagSelectedListener.onTagEditInput(s.toString(), labelNames);
                }
                //编辑框有内容，显示激活背景
                if (s.length() > 0) {
                    mEditText.setBackgroundResource(R.drawable.shape_corner_4_solid_fafafa);
                } else {
                    mEditText.setBackground(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //请求获取焦点
    public void requestFocus() {
        // Does nothing until the first expanded type 5 row has created the EditText.
        if (mEditText != null) {
            mEditText.requestFocus();
        }
    }

    /**
     * Returns null until the first expanded type 5 bind.
     */
    public EditText getEditText() {
        return mEditText;
    }


    /**
     * 添加标签
     *
     * @param content 保存输入框输入的内容
     */
    private void addLabel(InterceptFlexboxLayout flTagContainer, String content) {
        // Callers check for duplicates first. Adding the name and the view together keeps the list
        // index and the child index aligned.
        TextView tvTag = getLabel(flTagContainer, content);
        labelNames.add(content);
        // 把控件添加到流式布局中
        flTagContainer.addView(tvTag);

    }

    @NonNull
    private TextView getLabel(InterceptFlexboxLayout flTagContainer, String content) {
        // 每次生成标签，都要重新new控件
        TextView tvTag = new TextView(getContext());
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_15));
        tvTag.setBackgroundResource(R.drawable.shape_corner_4_solid_ecfaf4);
        tvTag.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        // Without this icon the tag shows plain text with no close target, so it can only be
        // removed with DEL.
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.mipmap.ic_auth_tips_close, null);
        if (drawable != null) {
            // Content is followed by two spaces and a placeholder x. For "rice" the text is "rice
            // x", and both spans cover index 6, the x that the icon replaces.
            String fullText = content + "  x";
            SpannableString sp = new SpannableString(fullText);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterImageSpan span = new CenterImageSpan(drawable);
            sp.setSpan(span, content.length() + 2, content.length() + 2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTag.setText(sp);
            // 设置图片点击事件
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //删除当前标签
                    int index = labelNames.indexOf(content);
                    if (index > -1) {
                        labelNames.remove(index);
                        flTagContainer.removeViewAt(index);
                    }

                    // Called even when the name was no longer in the list.
                    if (onTagSelectedListener != null) {
                        onTagSelectedListener.onTagDelete(content, labelNames);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // 去掉下划线
                    ds.setUnderlineText(false);
                }
            }, content.length() + 2, content.length() + 2 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // A fully transparent highlight hides the press color that LinkMovementMethod draws
            // over a tapped span.
            tvTag.setHighlightColor(Color.parseColor("#00000000"));
            tvTag.setText(sp);
            // Without LinkMovementMethod, the ClickableSpan would get no taps.
            tvTag.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvTag.setText(content);
        }

        // 设置标签控件布局属性
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same margins as the EditText, so tags and the input box flow evenly in the container.
        layoutParams.setMargins(UIUtil.dip2px(getContext(), 12), UIUtil.dip2px(getContext(), 12), 0, 0);
        tvTag.setLayoutParams(layoutParams);
        tvTag.setPadding(UIUtil.dip2px(getContext(), 6), UIUtil.dip2px(getContext(), 4), UIUtil.dip2px(getContext(), 6), UIUtil.dip2px(getContext(), 4));
        return tvTag;
    }

    /**
     * Only onTagSelected must be implemented; the other callbacks default to doing nothing.
     */
    public interface OnTagSelectedListener {
        //选择回调
        void onTagSelected(int position, Long id, String name, boolean isCheck);

        //输入框内容改变回调
        default void onEditInput(String name) {
        }

        //标签输入框输入回调
        default void onTagEditInput(String text, List<String> labels) {
        }

        //标签删除回调
        default void onTagDelete(String text, List<String> labels) {
        }
    }
}
