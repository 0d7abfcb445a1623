/*
 * Builds a filter list with two row types. Type 1 rows show a title. Type 2 rows hold a nested
 * RecipeTagAdapter in a wrapping flexbox. Tapping a tag flips its isCheck, redraws that chip, and
 * passes the tag's name, its pid and its state before the tap to the listener stored by
 * setItemClickListener. That listener must be set before any tag is tapped; if it is not, reading
 * the lateinit property throws.
 */
package com.dalrerel.aiot.common.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.entity.RecipeFilterTagBean

class RecipeFilterTagAdapter(data:MutableList<RecipeFilterTagBean>):
    BaseMultiItemQuickAdapter<RecipeFilterTagBean, BaseViewHolder>(data){

    /**
     * The arguments are classificationName, pid, and the check state the tag had before the tap.
     */
    private lateinit var itemClickListener: (String,String,Boolean)->Unit

    init {
        // 1: title row, 2: tag list row
        addItemType(1,R.layout.item_recipe_filter_title)
        addItemType(2,R.layout.item_recipe_filter_tags)
    }

    fun setItemClickListener(itemClickListener: (String,String,Boolean)->Unit){
        this.itemClickListener = itemClickListener
    }
    override fun convert(holder: BaseViewHolder, item: RecipeFilterTagBean) {
        when(item.itemType){
            1->{
                holder.setText(R.id.tv_title,item.title)
            }
            2->{
                // Each bind makes a new adapter and layout manager. toMutableList copies the list
                // but keeps the same RecipeTag objects, so a toggle through item.tagList also
                // changes the chip's data. If tagList is null, the RecyclerView gets no adapter.
                val adapter = item.tagList?.let { RecipeTagAdapter(it.toMutableList()) }
                val rvTags = holder.getView<RecyclerView>(R.id.rv_tags)
                //创建对应的layoutManager
                val layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    alignItems = AlignItems.CENTER
                    justifyContent = JustifyContent.FLEX_START
                }
                rvTags.layoutManager = layoutManager
                rvTags.adapter = adapter
                //item的点击
                adapter?.setOnItemClickListener{ tagAdapter, _, position ->
                    val check = item.tagList!![position].isCheck
                    item.tagList!![position].isCheck = !check
                    tagAdapter.notifyItemChanged(position)
                    // A tag with a null classificationName still toggles on screen but is not
                    // reported. A null pid throws at the `!!`.
                    item.tagList!![position].classificationName?.let{name->
                        itemClickListener.invoke(name,item.tagList!![position].pid!!,check)
                    }
                }
            }

        }
    }
}
