/*
 * Binds cooking-record rows for a multi-type list. Items with type 2 show a day header built from
 * a dash-separated date and a cooking count. Items with type 0 show one recipe record with its
 * image, device, count, evaluation state, meal tag and exclusive badge. Each item's itemType picks
 * both the layout registered in init and the branch taken in convert. Records whose
 * effectiveStatus is not 1 get their copy and evaluate buttons dimmed, and taps on the evaluate
 * button, copy button and evaluation result area are reported as child clicks.
 */
package com.dalrerel.aiot.mine.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.android.baseconfig.base.GlideApp
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.common.utils.NotNullUtils
import com.dalrerel.aiot.mine.R
import com.dalrerel.aiot.mine.bean.CookingRecordVOBean

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CookingRecordAdapter : BaseMultiItemQuickAdapter<CookingRecordVOBean, BaseViewHolder>(ArrayList()) {
    init {
        // Only types 2 and 0 get layouts here, matching the two branches handled in convert.
        addItemType(2, R.layout.item_cooking_month_title)
        addItemType(0, R.layout.item_cooking_record_comm)
        // Registering these ids lets the host handle taps on them through the adapter's
        // child-click listener instead of binding a listener in each row.
        addChildClickViewIds(R.id.tv_eval,R.id.tv_cooking_copy,R.id.ll_eval_result)
    }

    override fun convert(holder: BaseViewHolder, item: CookingRecordVOBean) {
        when (item.itemType) {
            2 -> {
                // local_time must have at least three dash-separated parts, or indexing dateArr[2]
                // throws. For a year-month-day value, part 2 is shown as the large day, and the
                // three parts are joined with the Chinese year, month and day characters.
                val dateArr = item.local_time.split("-").toTypedArray()
                holder.setText(R.id.tv_day, dateArr[2])
                holder.setText(R.id.tv_month_day, dateArr[0] + "年" + dateArr[1] + "月" + dateArr[2] + "日")
                holder.setText(R.id.tv_prcount_times, "烹饪${item.local_prcount}次")
            }
            0 -> {
                // setGone(id, true) hides the view, so the status label shows only for records
                // that are not valid (effectiveStatus other than 1).
                holder.setGone(R.id.tv_recipe_status, item.effectiveStatus == 1)
                //（1是有效）
                holder.getView<TextView>(R.id.tv_cooking_copy).alpha =
                    if (item.effectiveStatus == 1) 1.0f else 0.3f
                holder.getView<TextView>(R.id.tv_eval).alpha =
                    if (item.effectiveStatus == 1) 1.0f else 0.3f
                item.let { item ->
                    GlideApp.with(context).load(item.verticalImage)
                        .into(holder.getView<ImageView>(R.id.iv_img))
                    // Evaluation state drives two opposite views: isEval 1 hides the evaluate
                    // button, isEval 0 hides the result area, and any other value shows both.
                    holder.setText(R.id.tv_recipe_title, NotNullUtils.getNotNullValue(item.recipeName))
                        .setText(R.id.tv_device_name, NotNullUtils.getNotNullValue(item.modelDisplayName))
                        .setText(R.id.tv_cooking_times, "累计烹饪${item.cookingCount}次")
                            .setGone(R.id.tv_eval,item.isEval == 1)
                        .setGone(R.id.ll_eval_result, item.isEval == 0)
                        .setText(R.id.tv_eval_result,item.commentLevelName)
                    // The evaluation icon is loaded only for evaluated records, which are the ones
                    // whose result area stays visible.
                    if(item.isEval == 1){
                        GlideApp.with(context).load(item.commentImageUrl).into(holder.getView<ImageView>(R.id.iv_eval_result))
                    }
                    try {
                        // 根据餐别设置标签背景
                        holder.setText(R.id.tv_tag, item.mealTypeName)
                        // Breakfast and lunch use the noon shape, and dinner and late-night snack
                        // use the morning shape. Any other meal name leaves the background as the
                        // layout or this recycled row's previous bind set it.
                        if (item.mealTypeName == "早餐" || item.mealTypeName == "午餐") {
                            holder.setBackgroundResource(
                                R.id.tv_tag,
                                R.drawable.shape_cooking_tag_noon
                            )
                        }
                        if (item.mealTypeName == "晚餐" || item.mealTypeName == "夜宵") {
                            holder.setBackgroundResource(
                                R.id.tv_tag,
                                R.drawable.shape_cooking_tag_morning
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    holder.setGone(R.id.tv_exclusive,!item.isExclusive)


                }
            }
        }
    }

    /**
     * 判断时间
     * @param nowTime 现在的时间
     * *
     * @return 返回标记
     */
    private fun checkDateTag(nowTime: Date): Int {
        // Defaults to 1, which is what is returned when no range matches or a time string fails to
        // parse.
        var tag = 1
        try {
            val nowCalendar = Calendar.getInstance()
            nowCalendar.setTime(nowTime)
            //凌晨0点
            val timeFormat = SimpleDateFormat("HH:mm:ss")
            val dawnBefore = Calendar.getInstance()
            dawnBefore.setTime(timeFormat.parse("00:00:00"))
            //早上10点
            val dawnLater = Calendar.getInstance()
            dawnLater.setTime(timeFormat.parse("10:00:00"))
            //下午2点
            val oneLaterTime = Calendar.getInstance()
            oneLaterTime.setTime(timeFormat.parse("14:00:00"))
            //晚上9点
            val twoLaterTime = Calendar.getInstance()
            twoLaterTime.setTime(timeFormat.parse("21:00:00"))
            // The bounds use strict before/after checks, so a time exactly on a boundary matches
            // no branch and keeps the default tag.
            if (nowCalendar.after(dawnBefore) && nowCalendar.before(dawnLater)) {
                tag = 1 // 早上时段
            } else if (nowCalendar.after(dawnLater) && nowCalendar.before(oneLaterTime)) {
                tag = 2 // 中午时段
            } else if (nowCalendar.after(oneLaterTime) && nowCalendar.before(twoLaterTime)) {
                tag = 3 // 下午时段
            } else if (nowCalendar.after(twoLaterTime) && nowCalendar.before(dawnBefore)) {
                tag = 4 // 晚上时段
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return tag
    }
}
