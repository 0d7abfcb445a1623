/*
 * Builds a filter panel from title rows (type 1) and tag-list rows (type 2), giving each tag-list
 * row a nested RecyclerView with a SelectFilterTagAdapter. The type passed to the constructor
 * picks the nested layout, and type 3 also enables long-press deletion or renaming of tags. Up to
 * three tag adapters are cached in tagAdapters so selection can stay exclusive across them.
 * oldPosition tracks the selected tag when at most one adapter is cached. Tag taps, renames and
 * deletions are reported through the OnTagClickListener.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baseconfig.common.utils.Util;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SelectFilterBean;
import com.dalrerel.aiot.mine.bean.SelectFilterTagBean;
import com.dalrerel.aiot.mine.view.SelectFilterPopWindow;
import com.dalrerel.aiot.mine.view.TagDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectFilterAdapter extends BaseMultiItemQuickAdapter<SelectFilterBean, BaseViewHolder> {
    /**
     * 1 wraps tags in flexbox rows, and 2 puts them in one horizontal line. Any other value uses a
     * three-column grid, and 3 also adds the edit actions.
     */
    private final int type;
    private final Activity activity;
    private SelectFilterPopWindow.OnTagClickListener onTagClickListener;
    /**
     * Shared by every tag-list row, and -1 means no selection has been seen.
     */
    private int oldPosition = -1;// 记录第一个tag选中的位置
    /**
     * Set when the dialog deletes a tag so the dismiss handler skips restoring the removed item's
     * view; it is reset on every long press.
     */
    private boolean isDelete;
    /**
     * Filled in bind order with at most three entries; in mode 3 the entry at index 0 is the
     * adapter that renames and long-press edits act on.
     */
    private final List<SelectFilterTagAdapter> tagAdapters = new ArrayList<>();

    public SelectFilterAdapter(List<SelectFilterBean> data, Activity activity, int type) {
        super(data);
        addItemType(1, R.layout.item_filter_title);
        addItemType(2, R.layout.item_recipe_filter_tags);
        this.type = type;
        this.activity = activity;
    }

    public void setOnTagClickListener(SelectFilterPopWindow.OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Renames the tag at position in the first cached adapter, in mode 3 only. If that tag is
     * selected, the listener is told again so it sees the new name.
     */
    public void setTagRenameSuccess(String newName, int position) {
        if (tagAdapters.size() > 0 && type == 3) {
            SelectFilterTagAdapter tagAdapter = tagAdapters.get(0);
            tagAdapter.getItem(position).setName(newName);
            tagAdapter.notifyItemChanged(position);
            if (tagAdapter.getItem(position).isSelect()) {
                if (onTagClickListener != null) onTagClickListener.onTagClick(position, newName, tagAdapter.getItem(position).getFilter());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectFilterBean item) {
        if (item.getItemType() == 1) {
            holder.setText(R.id.tv_title, item.getTitle());
        } else if (item.getItemType() == 2) {

            // A null list is treated as empty, so the row binds with no tags.
            List<SelectFilterTagBean> list = item.getList();
            if (list == null) {
                list = new ArrayList<>();
            }
            // The first selected tag in the list, including the last one, sets oldPosition.
            for (int i = 0; i < list.size(); i++) {
                // When no tag is selected, the loop ends without a match and oldPosition keeps its
                // previous value, possibly one set by another row.
                if (list.get(i).isSelect()) {
                    oldPosition = i;
                    break;
                }
            }
            SelectFilterTagAdapter tagAdapter = new SelectFilterTagAdapter(list);
            RecyclerView recyclerView = holder.getView(R.id.rv_tags);

            if (type == 1) {
                FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
                manager.setFlexDirection(FlexDirection.ROW);
                manager.setFlexWrap(FlexWrap.WRAP);
                manager.setAlignItems(AlignItems.CENTER);
                manager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(manager);
            } else if (type == 2) {
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }

            String title = item.getTitle();
            // Each of the first three binds caches its new adapter. In mode 3 the second and third
            // binds then show the first cached adapter instead, after replacing its data with this
            // row's list. Once three are cached, the title "1", "2" or "3" picks cache slot 0, 1
            // or 2, and any other title keeps the fresh, uncached adapter.
            if (tagAdapters.size() < 3) {
                tagAdapters.add(tagAdapter);
                if (type == 3 && tagAdapters.size() > 1) {
                    tagAdapter = tagAdapters.get(0);
                    tagAdapter.getData().clear();
                    tagAdapter.addData(list);
                }
            } else {
                if ("1".equals(title)) {
                    tagAdapter = tagAdapters.get(0);
                } else if ("2".equals(title)) {
                    tagAdapter = tagAdapters.get(1);
                } else if ("3".equals(title)) {
                    tagAdapter = tagAdapters.get(2);
                }
            }
            // The click listener is set again on every bind and replaces any earlier one on a
            // reused adapter.
            recyclerView.setAdapter(tagAdapter);
            tagAdapter.setOnItemClickListener((adapter, view, position) -> {
                SelectFilterTagAdapter tappedAdapter = (SelectFilterTagAdapter) adapter;
                SelectFilterTagBean model = tappedAdapter.getItem(position);
                // Tapping a tag that is already selected does nothing, so a selection cannot be
                // cleared by tapping it again.
                if (model.isSelect()) {
                    return;
                }
                // The listener is told before any selection state changes.
                if (onTagClickListener != null) onTagClickListener.onTagClick(position, model.getName(), model.getFilter());
                // With more than one cached adapter, selection is exclusive across all of them.
                // The first selected tag in the tapped adapter is cleared, the tapped tag is
                // marked, and then the first selected tag in each other cached adapter is cleared.
                // A tapped adapter missing from the cache (index -1) changes no state.
                if (tagAdapters.size() > 1) {
                    int index = tagAdapters.indexOf(tappedAdapter);
                    if (index > -1) {
                        int srcPosition = 0;
                        for (SelectFilterTagBean bean : tappedAdapter.getData()) {
                            if (bean.isSelect()) {
                                bean.setSelect(false);
                                tappedAdapter.notifyItemChanged(srcPosition);
                                break;
                            }
                            srcPosition++;
                        }
                        model.setSelect(true);
                        tappedAdapter.notifyItemChanged(position);
                        for (int i = 0; i < tagAdapters.size(); i++) {
                            if (i == index) {
                                continue;
                            }
                            SelectFilterTagAdapter otherAdapter = tagAdapters.get(i);
                            srcPosition = 0;
                            for (SelectFilterTagBean bean : otherAdapter.getData()) {
                                if (bean.isSelect()) {
                                    bean.setSelect(false);
                                    otherAdapter.notifyItemChanged(srcPosition);
                                    break;
                                }
                                srcPosition++;
                            }
                        }
                    }
                } else {
                    // With at most one cached adapter, oldPosition is used instead. For example,
                    // with tag 2 selected, tapping tag 5 clears and refreshes tag 2, then marks
                    // tag 5 and stores 5.
                    if (oldPosition != -1 && oldPosition != position) {
                        // 取消上次选中
                        tappedAdapter.getItem(oldPosition).setSelect(false);
                        tappedAdapter.notifyItemChanged(oldPosition);
                    }
                    oldPosition = position;
                    model.setSelect(true);
                    tappedAdapter.notifyItemChanged(position);
                }

            });
            // The edit actions exist only in mode 3.
            if (type == 3) {
                tagAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                    SelectFilterTagAdapter pressedAdapter = (SelectFilterTagAdapter) adapter;
                    SelectFilterTagBean model = pressedAdapter.getItem(position);
                    if (position == 0) {
                        // 全部不可编辑
                        return false;
                    }
                    TagDialog dialog = new TagDialog(getContext());
                    // If the tag's text view is not currently bound on screen, the long press is
                    // not consumed and no dialog opens.
                    TextView tagView = (TextView) pressedAdapter.getViewByPosition(position, R.id.tv_tag);
                    if (tagView == null) {
                        return false;
                    }
                    // 设置标签不选中，方便编辑
                    tagView.setSelected(false);
                    tagView.setBackgroundResource(R.drawable.bg_tag_edit);
                    isDelete = false;
                    // which == 1 deletes the tag. Any other value opens the rename screen with the
                    // tag's name, filter id and index as extras, using request code 109 on the
                    // activity given to the constructor.
                    dialog.setOnClickListener(which -> {
                        if (which == 1) {
                            // Deleting the selected tag first moves the selection to tag 0 and
                            // reports that with a null filter; only then is the deletion itself
                            // reported.
                            if (model.isSelect()) {
                                // 全部标签选中
                                pressedAdapter.getItem(0).setSelect(true);
                                pressedAdapter.notifyItemChanged(0);
                                oldPosition = 0;
                                if (onTagClickListener != null) onTagClickListener.onTagClick(0, "全部标签", null);
                            }
                            if (onTagClickListener != null) onTagClickListener.onTagDeleteSuccess(model.getFilter());
                            pressedAdapter.getData().remove(position);
                            pressedAdapter.notifyItemRemoved(position);
                            isDelete = true;
                            // Keeps oldPosition on the same tag after the removal. With
                            // oldPosition 4 and position 2 deleted, it becomes 3.
                            if (position < oldPosition) {
                                // 记录之前选中的位置
                                oldPosition = oldPosition - 1;
                            }
                        } else {
                            // 修改标签
                            ARouter.getInstance()
                                    .build("/ft_mine/TagNameEditActivity")
                                    .withString("name", model.getName())
                                    .withString("ID", model.getFilter())
                                    .withInt("key", position)
                                    .withTransition(com.android.baseconfig.R.anim.activity_open_enter, com.android.baseconfig.R.anim.activity_open_exit)
                                    .navigation(activity, 109);
                        }
                    });
                    // Unless the tag was deleted, this restores the selected state and background
                    // that the long press replaced with the edit style.
                    dialog.setOnDismissListener(dialogInterface -> {
                        if (isDelete) {
                            return;
                        }
                        //标签选中状态还原
                        tagView.setSelected(model.isSelect());
                        if (model.isSelect()) {
                            tagView.setBackgroundResource(R.drawable.bg_tag_select);
                        } else {
                            tagView.setBackgroundResource(R.drawable.bg_tag_normal);
                        }
                    });

                    // Places the dialog with its top-left corner at the tag's screen x and above
                    // the tag: y is the tag's top minus its height minus 104 dp. For example, 800
                    // - 60 - 312 = 428 px at a density of 3.
                    int[] location = new int[2];
                    tagView.getLocationOnScreen(location);
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.LEFT | Gravity.TOP);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.x = location[0];
                    lp.y = location[1] - tagView.getHeight() - Util.dip2px(getContext(), 104);
                    window.setAttributes(lp);
                    dialog.show();

                    // Returning true marks the long press as handled.
                    return true;
                });
            }
        }
    }
}
