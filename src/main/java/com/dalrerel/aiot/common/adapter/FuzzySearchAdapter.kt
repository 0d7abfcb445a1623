/*
 * Lists fuzzy-search results by recipeName, with the current keyword highlighted through
 * TextFontUtils. Setting keyword does not redraw the rows already shown; they pick up the new
 * value only when they are bound again.
 */
package com.dalrerel.aiot.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.databinding.ItemSearchBinding
import com.dalrerel.aiot.common.entity.FuzzyBean
import com.dalrerel.aiot.common.utils.TextFontUtils

class FuzzySearchAdapter(data: MutableList<FuzzyBean>) : BaseQuickAdapter<FuzzyBean, BaseDataBindingHolder<ItemSearchBinding>>(R.layout.item_search, data) {

    var keyword: String = ""

    override fun convert(holder: BaseDataBindingHolder<ItemSearchBinding>, item: FuzzyBean) {
        TextFontUtils.setHighlightFontNoStrict(keyword,item.recipeName,holder.dataBinding?.tvRecipeName)
    }


}
