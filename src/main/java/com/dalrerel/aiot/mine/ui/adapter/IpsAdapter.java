/*
 * Binds IpsBeanV2 records into item_ips rows, showing an icon looked up by pid, the model name, a
 * description and a formatted creation time, with "unknown" filling any missing field.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.baseconfig.common.utils.Util;
import com.android.baseconfig.recyclerview.adapter.BaseByViewHolder;
import com.android.baseconfig.recyclerview.adapter.BaseRecyclerAdapter;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.IpsBeanV2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class IpsAdapter extends BaseRecyclerAdapter<IpsBeanV2> {

    /**
     * Maps a pid to a drawable resource id; setIdMap replaces the reference, and a null map means
     * no icons are set.
     */
    private HashMap<String, Integer> idMap = new HashMap<>();

    public IpsAdapter(List<IpsBeanV2> data) {
        super(R.layout.item_ips, data);
    }

    public void setIdMap(HashMap<String, Integer> map){
        idMap = map;
    }

    @Override
    protected void bindView(BaseByViewHolder<IpsBeanV2> holder, IpsBeanV2 model, int position) {
        if (idMap != null && model.pid != null){
            Integer drawRes = idMap.get(model.pid);
            // A pid missing from the map leaves iv_icon as it was.
            if (drawRes != null){
                BitmapUtil.loadLocal(drawRes, (ImageView) holder.itemView.findViewById(R.id.iv_icon));
            }
        }
        if (!TextUtils.isEmpty(model.modelName)) {
            holder.setText(R.id.tv_name, model.modelName);
        } else {
            holder.setText(R.id.tv_name, "unknown");
        }
        if (!TextUtils.isEmpty(model.ipsDescription)) {
            holder.setText(R.id.tv_tip, model.ipsDescription);
        } else {
            holder.setText(R.id.tv_tip, "unknown");
        }
        if (!TextUtils.isEmpty(model.createDate)) {
            // The time shows "unknown" both when createDate is empty and when Util.parseDate
            // returns null; otherwise Util.getTime formats the date after a fixed prefix.
            Date date = Util.parseDate(model.createDate);
            if (date != null) {
                holder.setText(R.id.tv_time,"提交时间："+Util.getTime(date));
            } else {
                holder.setText(R.id.tv_time, "unknown");
            }
        } else {
            holder.setText(R.id.tv_time, "unknown");
        }
    }

}
