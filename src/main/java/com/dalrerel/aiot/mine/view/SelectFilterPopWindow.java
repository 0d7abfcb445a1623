/*
 * Shows filter groups in a full-width popup of caller-given height, using a RecyclerView backed by
 * SelectFilterAdapter. The adapter is built over this class's own filterList instance, so the
 * setters change that list in place rather than replacing it. Type 3 gets extra content padding
 * and a notice that appears once the list has entries. The tag variant of setFilterList merges a
 * refreshed tag list into row 0 and carries the previously selected tag across by name.
 */
package com.dalrerel.aiot.mine.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.SelectFilterBean;
import com.dalrerel.aiot.mine.bean.SelectFilterTagBean;
import com.dalrerel.aiot.mine.ui.adapter.SelectFilterAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectFilterPopWindow extends PopupWindow {
    private RecyclerView rvSelectFilter;
    private final List<SelectFilterBean> filterList = new ArrayList<>();
    private SelectFilterAdapter filterAdapter;
    private LinearLayout llContent;
    private TextView tvNotice;
    private final int type;
    private final Activity activity;

    /**
     * The context must be an Activity because of the cast. initView has to run before initData,
     * which uses llContent and rvSelectFilter.
     */
    public SelectFilterPopWindow(Context context, int type, int height) {
        this.activity = (Activity) context;
        this.type = type;
        initView(context, height);
        initData(context);
    }

    private void initView(Context context, int popHeight) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_select_filter, null);
        FrameLayout flRoot = view.findViewById(R.id.fl_root);
        llContent = view.findViewById(R.id.ll_content);
        rvSelectFilter = view.findViewById(R.id.rv_select_filter);
        tvNotice = view.findViewById(R.id.tv_notice);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(popHeight);
        setOutsideTouchable(false);
        // A tap on the root area dismisses the popup, while outside touches are turned off.
        flRoot.setOnClickListener(v -> dismiss());
    }

    /**
     * The notice is only ever set VISIBLE, so a later empty list leaves it showing.
     */
    public void setFilterList(List<SelectFilterBean> list) {
        filterList.clear();
        filterList.addAll(list);
        if (type == 3 && filterList.size() > 0) {
            tvNotice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With isTag the list must be non-empty; only its first entry's tags are read.
     */
    public void setFilterList(List<SelectFilterBean> list, boolean isTag) {
        if (isTag) {
            List<SelectFilterTagBean> list1 = list.get(0).getList();
            List<SelectFilterTagBean> list2 = new ArrayList<>();
            int newAdd = 0;
            if (filterList.size() > 0) {
                list2 = filterList.get(0).getList();
            }
            // The merge runs only when the tag count changed. Equal counts leave row 0 untouched,
            // even if names differ.
            if (list1.size() != list2.size()) {
                String name = null;
                // 查询添加标签前 选中的 标签 名字，新标签列表去掉 选中状态
                for (SelectFilterTagBean bean : list2) {
                    if (bean.isSelect()) {
                        name = bean.getName();
                        break;
                    }
                }
                // 如果不是 选中 全部标签 那就设置 指定标签
                if (name != null && !name.equals("全部标签")) {
                    // Example: if the old tags had "A" selected and the new list has one more tag,
                    // the first new tag is deselected and every new tag named "A" is selected.
                    list1.get(0).setSelect(false);
                    for (SelectFilterTagBean bean : list1) {
                        if (bean.getName().equals(name)) {
                            bean.setSelect(true);
                        }
                    }
                }
                // newAdd stays 0, so row 0 is either replaced and refreshed or inserted.
                if (filterList.size() > 0) {
                    filterList.set(0, new SelectFilterBean(list1));
                    filterAdapter.notifyItemChanged(newAdd);
                } else {
                    filterList.add(new SelectFilterBean(list1));
                    filterAdapter.notifyItemInserted(newAdd);
                }
            }
        } else {
            // Without isTag, the whole list is replaced.
            filterList.clear();
            filterList.addAll(list);
        }
        if (type == 3 && filterList.size() > 0) {
            tvNotice.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The adapter exists from construction, so this may be called any time after.
     */
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        filterAdapter.setOnTagClickListener(onTagClickListener);
    }

    private void initData(Context context) {
        if (type == 3) {
            llContent.setPadding(
                    Util.dip2px(context, 10),
                    Util.dip2px(context, 6),
                    Util.dip2px(context, 10),
                    Util.dip2px(context, 18));
        }
        filterAdapter = new SelectFilterAdapter(filterList, activity, type);
        rvSelectFilter.setLayoutManager(new LinearLayoutManager(context));
        rvSelectFilter.setAdapter(filterAdapter);
    }

    public void setTagRenameSuccess(String name, int index) {
        filterAdapter.setTagRenameSuccess(name, index);
    }

    /**
     * onTagDeleteSuccess has an empty default, so implementers need only onTagClick.
     */
    public interface OnTagClickListener {
        void onTagClick(int index, String name, String value);

        default void onTagDeleteSuccess(String tagId) {

        }
    }
}
