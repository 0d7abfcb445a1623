/*
 * Shows a video's time points as list rows, each with a snapshot cover, a description and an mm:ss
 * time, and highlights one row as checked. The rows come from videoInfo.videoInfoVO.videoTimeSet,
 * which is handed to the base adapter. The checked index lives in checkPoint, and -1 means no row
 * is checked. Two paths apply the same three changes: a visible border, the checked dot background
 * and green time text. convert applies them when a row is bound, and the checkPoint setter
 * restyles rows already on screen through getViewByPosition.
 */
package com.dalrerel.md_video.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.baseconfig.base.GlideApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrerel.aiot.common.entity.VideoPointInfo
import com.dalrerel.md_video.R
import com.dalrerel.md_video.entity.VideoItemInfoBean

class VideoLightPointAdapter(private val videoInfo:VideoItemInfoBean) :
    BaseQuickAdapter<VideoPointInfo.VideoTimeSetDTO, BaseViewHolder>(
        R.layout.item_video_light_point,videoInfo.videoInfoVO.videoTimeSet) {
    // Moves the highlight from the previously checked point to the new one
    var checkPoint=-1
        set(position) {
            // A row was already checked, so it is unstyled before the new row is styled; assigning
            // the same index again changes no views.
            if (checkPoint!=-1){
                if (checkPoint!=position){
                    // The size check skips an old index that no longer fits the data, for example
                    // index 5 after the list shrank to 3 rows.
                    if (data.size>checkPoint){
                        // getViewByPosition yields null for rows without a bound view, and the ?.
                        // calls then do nothing; such rows get their style from convert when they
                        // are bound.
                        getViewByPosition(checkPoint,R.id.iv_border)?.visibility=View.GONE
                        getViewByPosition(checkPoint,R.id.iv_time_point)?.setBackgroundResource(R.drawable.shape_video_time_point)
                        (getViewByPosition(checkPoint,R.id.tv_time) as TextView?)?.setTextColor(0xffeaeaea.toInt())
                    }
                    if (data.size>position){
                        getViewByPosition(position,R.id.iv_border)?.visibility=View.VISIBLE
                        getViewByPosition(position,R.id.iv_time_point)?.setBackgroundResource(R.drawable.shape_video_time_point_checked)
                        (getViewByPosition(position,R.id.tv_time) as TextView?)?.setTextColor(0xff16bf86.toInt())
                    }
                }
            }else{
                // This is the first selection from -1, so only the new row needs styling.
                if (checkPoint!=position){
                    if (data.size>position){
                        getViewByPosition(position,R.id.iv_border)?.visibility=View.VISIBLE
                        getViewByPosition(position,R.id.iv_time_point)?.setBackgroundResource(R.drawable.shape_video_time_point_checked)
                        (getViewByPosition(position,R.id.tv_time) as TextView?)?.setTextColor(0xff16bf86.toInt())
                    }
                }
            }
            // The new index is stored only after the views are restyled, and convert reads it
            // whenever a row is rebound.
            field = position
        }

    override fun convert(holder: BaseViewHolder, item: VideoPointInfo.VideoTimeSetDTO) {
        // The snapshot time is secondDecimalNode times 1000, truncated to Long, so 12.5 becomes
        // t_12500 on the video address.
        GlideApp.with(context).load("${videoInfo.video}?x-oss-process=video/snapshot,t_${(item.secondDecimalNode*1000).toLong()}")
            .into(holder.getView<ImageView>(R.id.iv_cover))
        // Time is zero-padded, so 3 minutes 7 seconds shows as 03:07; the checked style applies
        // only when checkPoint equals this holder's layoutPosition.
        holder.setText(R.id.tv_point_titile,item.description)
            .setText(R.id.tv_time,String.format("%02d:%02d",item.timeMinute,item.timeSecone))
            .setBackgroundResource(R.id.iv_time_point,if (checkPoint==holder.layoutPosition) R.drawable.shape_video_time_point_checked else R.drawable.shape_video_time_point)
            .setGone(R.id.iv_border,checkPoint!=holder.layoutPosition)
            .setTextColor(R.id.tv_time,if (checkPoint==holder.layoutPosition) 0xff16bf86.toInt() else 0xffeaeaea.toInt())
    }
}
