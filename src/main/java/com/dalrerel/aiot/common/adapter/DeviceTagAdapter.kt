/*
 * Shows DeviceTagBean items as selectable chips that look checked or unchecked according to
 * isCheck. The caller passes the layout through resInt, so any layout can be used as long as it
 * contains tv_device_name.
 */
package com.dalrerel.aiot.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.databinding.ItemTagContentBinding
import com.dalrerel.aiot.common.entity.DeviceTagBean

class DeviceTagAdapter(data: MutableList<DeviceTagBean>,resInt:Int) : BaseQuickAdapter<DeviceTagBean, BaseDataBindingHolder<ItemTagContentBinding>>(resInt, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemTagContentBinding>, item: DeviceTagBean) {
        holder.setText(R.id.tv_device_name,item.deviceName)
        // Both branches set the text colour and the background. A recycled holder would otherwise
        // keep the previous item's look, for example an unchecked device shown in the checked
        // style.
        if (item.isCheck) {
            holder.setTextColorRes(R.id.tv_device_name,R.color.colorPrimary)
            holder.setBackgroundResource(R.id.tv_device_name,R.drawable.shape_device_checked_radius22_bg)
        }else{
            holder.setTextColorRes(R.id.tv_device_name,R.color.content_default)
            holder.setBackgroundResource(R.id.tv_device_name,R.drawable.shape_device_unchecked_radius22_bg)
        }

    }
}
