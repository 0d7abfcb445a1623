/*
 * Binds feedback-history rows: type 1 is device feedback, and types 2 and 3 share one layout that
 * adds a question-type heading. Both branches show the feedback content with its time formatted
 * relative to now. They show a reply marker only when replyState is 1, and a reply block with its
 * own relative time only when replyContent is non-empty. Type 0 has a layout registered, but
 * convert sets nothing on it.
 */
package com.dalrerel.aiot.mine.ui.adapter

import android.text.TextUtils

import com.android.baseconfig.common.utils.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.common.entity.FeedbackRecordBean
import com.dalrerel.aiot.common.utils.NotNullUtils
import com.dalrerel.aiot.mine.R

class FeedbackRecordAdapter :
    BaseMultiItemQuickAdapter<FeedbackRecordBean, BaseViewHolder>(ArrayList()) {
    init {
        addItemType(0, R.layout.item_feedback_none_result)
        addItemType(
            1, R.layout.item_feedback_device
        )
        addItemType(
            2, R.layout.item_feedback_recipe_other
        )
        addItemType(
            3, R.layout.item_feedback_recipe_other
        )
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackRecordBean) {
        when (item.itemType) {
            1 ->{
                // The marker is hidden for any replyState other than 1.
                if (item.replyState == 1){
                    holder.setGone(R.id.iv_reply, false)
                }else{
                    holder.setGone(R.id.iv_reply, true)
                }
                // The device name line is hidden only when both names are empty. Otherwise
                // modelDisplayName wins and modelSubTypeName is the fallback; for example, an
                // empty display name with a sub-type name set shows the sub-type name.
                if (TextUtils.isEmpty(item.modelDisplayName) && TextUtils.isEmpty(item.modelSubTypeName)){
                    holder.setGone(R.id.tv_device_name,true)
                }else{
                    holder.setGone(R.id.tv_device_name,false)
                    var name = if (TextUtils.isEmpty(item.modelDisplayName)){
                        item.modelSubTypeName
                    }else{
                        item.modelDisplayName
                    }
                    holder.setText(R.id.tv_device_name, name)
                }
                holder.setText(R.id.tv_feedback_content, item.fbContent)
                    .setText(
                        R.id.tv_feedback_date,
                        NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.fbTime))
                    )
                // Both outcomes set visibility explicitly because rows are recycled, and a reply
                // block hidden for an earlier item must be shown again.
                if (TextUtils.isEmpty(item.replyContent)){
                    holder.setGone(R.id.ll_reply,true)
                }else{
                    holder.setGone(R.id.ll_reply,false)
                    holder.setText(R.id.tv_reply_content, item.replyContent)
                        .setText(
                            R.id.tv_reply_date,
                            NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.replyTime))
                        )
                }

            }
            // Types 2 and 3 bind identically and differ only in itemType; init maps both to
            // item_feedback_recipe_other.
            2, 3 ->{
                holder.setText(R.id.tv_feedback_question, item.questionTypeName)
                if (item.replyState == 1){
                    holder.setGone(R.id.iv_reply, false)
                }else{
                    holder.setGone(R.id.iv_reply, true)
                }
                holder.setText(R.id.tv_feedback_content, item.fbContent)
                    .setText(
                        R.id.tv_feedback_date,
                        NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.fbTime))
                    )
                if (TextUtils.isEmpty(item.replyContent)){
                    holder.setGone(R.id.ll_reply,true)
                }else{
                    holder.setGone(R.id.ll_reply,false)
                    holder.setText(R.id.tv_reply_content, item.replyContent)
                        .setText(
                            R.id.tv_reply_date,
                            NotNullUtils.getNotNullValue(StringUtils.formatDataByNow(item.replyTime))
                        )
                }
            }
        }
    }
}
