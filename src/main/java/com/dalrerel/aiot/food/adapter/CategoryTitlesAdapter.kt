/*
 * Drives a list of category titles in which the row at checkTitleIndex is highlighted. convert
 * draws every row from that index. selectTitle and selectCategory restyle only the old and new
 * rows that are on screen, through getViewByPosition, and then move the index, so no full rebind
 * is needed. selectTitle can also scroll a CategoryItemsAdapter to the title row whose local_index
 * matches the chosen position.
 */
package com.dalrerel.aiot.food.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.bean.ChildListBean

class CategoryTitlesAdapter(mutableList: MutableList<ChildListBean>) :
    BaseQuickAdapter<ChildListBean, BaseViewHolder>(R.layout.item_category_name, mutableList) {

    /**
     * Position of the highlighted title, starting at the first row. A negative value means no row
     * is highlighted, and the select methods then skip clearing an old row.
     */
    var checkTitleIndex = 0

    override fun convert(holder: BaseViewHolder, item: ChildListBean) {
        // Highlight state comes from layoutPosition, so rebound rows pick up the current
        // checkTitleIndex. The selected row gets green bold text on white with vw_block shown;
        // every other row gets grey normal text on off-white with the block hidden.
        holder.setText(R.id.tv_title, item.classificationName)
            .setTextColor(
                R.id.tv_title,
                if (holder.layoutPosition == checkTitleIndex) 0xFF16BF86.toInt() else 0xFF999999.toInt()
            )
            .setBackgroundColor(
                R.id.tv_title,
                if (holder.layoutPosition == checkTitleIndex) 0xFFFFFFFF.toInt() else 0xFFFAFAFA.toInt()
            )
            .setGone(R.id.vw_block, holder.layoutPosition != checkTitleIndex)
        holder.getView<TextView>(R.id.tv_title).apply {
            typeface = if (holder.layoutPosition == checkTitleIndex) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    /**
     * Does nothing when position is already selected. getViewByPosition returns null for rows that
     * are not laid out, so those are skipped and take their look from convert when they scroll
     * back into view.
     */
    fun selectTitle(position: Int, itemsAdapter: CategoryItemsAdapter? = null) {
        if (checkTitleIndex != position) {
            if (checkTitleIndex >= 0) {
                getViewByPosition(checkTitleIndex, R.id.tv_title)?.apply {
                    (this as TextView).setBackgroundColor(0xFFFAFAFA.toInt())
                    setTextColor(0xFF999999.toInt())
                    typeface = Typeface.DEFAULT
                }
            } else {
                checkTitleIndex = position
            }
            getViewByPosition(position, R.id.tv_title)?.apply {
                (this as TextView).setBackgroundColor(0xFFFFFFFF.toInt())
                setTextColor(0xFF333333.toInt())
                typeface = Typeface.DEFAULT_BOLD
            }
            checkTitleIndex = position
            // Title rows (itemType 1) are matched by local_index against this adapter's position.
            // The first match is scrolled to the top with zero offset; no match leaves the list
            // where it is. The cast needs the items RecyclerView to use a GridLayoutManager.
            if (itemsAdapter != null) {
                // scroll the content list to the title item of the selected category
                for (i in 0 until itemsAdapter.data.size) {
                    val item = itemsAdapter.data[i]
                    if (item.itemType == 1 && position == item.local_index) {
                        (itemsAdapter.recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(i, 0)
                        break
                    }
                }
            }
        }
    }

    /**
     * Same restyle as selectTitle, but it also toggles the vw_block marker on the old and new
     * rows, and it never scrolls a content list.
     */
    fun selectCategory(position: Int) {
        if (checkTitleIndex != position) {
            if (checkTitleIndex >= 0) {
                getViewByPosition(checkTitleIndex, R.id.tv_title)?.apply {
                    (this as TextView).setBackgroundColor(0xFFFAFAFA.toInt())
                    setTextColor(0xFF999999.toInt())
                    typeface = Typeface.DEFAULT
                }
                getViewByPosition(checkTitleIndex, R.id.vw_block)?.apply {
                    visibility = View.GONE
                }
            } else {
                checkTitleIndex = position
            }
            getViewByPosition(position, R.id.tv_title)?.apply {
                (this as TextView).setBackgroundColor(0xFFFFFFFF.toInt())
                setTextColor(0xFF16BF86.toInt())
                typeface = Typeface.DEFAULT_BOLD
            }
            getViewByPosition(position, R.id.vw_block)?.apply {
                visibility = View.VISIBLE
            }

            checkTitleIndex = position
        }
    }
}
