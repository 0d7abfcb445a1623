/*
 * Binds each wish record to one item_wish row. It picks a device icon from the record's model id
 * and fills the time, name and description text. It turns the record's comma-separated taste
 * values into readable labels by matching them against a dictionary list supplied through
 * setDictionaryList. It also adjusts the first row's divider margin and hides the cl_recipe block
 * on every row.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.baseconfig.common.views.DividerView;
import com.android.baseconfig.recyclerview.adapter.BaseByViewHolder;
import com.android.baseconfig.recyclerview.adapter.BaseRecyclerAdapter;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.Dictionary;
import com.dalrerel.aiot.mine.bean.WishBean;

import java.util.ArrayList;
import java.util.List;

public class WishAdapter extends BaseRecyclerAdapter<WishBean> {

    /**
     * Taste value/label pairs read on every bind. The list starts empty, so taste text stays blank
     * until setDictionaryList is called and the affected rows are bound again.
     */
    List<Dictionary> dictionaryList =new ArrayList<>();

    public WishAdapter() {
        super(R.layout.item_wish);
    }

    public WishAdapter(List<WishBean> data) {
        super(R.layout.item_wish,data);
    }

    /**
     * Swaps in the given list reference without refreshing rows, so rows already on screen keep
     * their old taste text until they are rebound.
     */
    public void setDictionaryList(List<Dictionary> list) {
        dictionaryList=list;
    }

    @Override
    protected void bindView(BaseByViewHolder<WishBean> holder, WishBean item, int pos)   {
        DividerView dividerView= holder.itemView.findViewById(R.id.dv_line);
        ConstraintLayout.LayoutParams layoutParams=(ConstraintLayout.LayoutParams)dividerView.getLayoutParams();
        // Only position 0 gets the dp_11 top margin on its divider. Other positions write back the
        // margins their params already hold.
        if (pos==0){
            layoutParams.setMargins(layoutParams.leftMargin,
                    holder.itemView.getResources().getDimensionPixelSize(R.dimen.dp_11),layoutParams.rightMargin ,layoutParams.bottomMargin);
            dividerView.setLayoutParams(layoutParams);
        }else {
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin,layoutParams.rightMargin ,layoutParams.bottomMargin);
            dividerView.setLayoutParams(layoutParams);
        }



        // Model ids are compared case-insensitively. An id matching none of the five branches
        // leaves iv_device unchanged.
        if ("A001".equalsIgnoreCase(item.modelId)){
            holder.setImageResource(R.id.iv_device,R.mipmap.ic_device_chief_machine);
        }else if("A004".equalsIgnoreCase(item.modelId)){
            holder.setImageResource(R.id.iv_device,R.mipmap.ic_device_auto_rice_cooker);
        }else if("A002".equalsIgnoreCase(item.modelId)){
            holder.setImageResource(R.id.iv_device,R.mipmap.ic_device_air_fryer);
        }else if("A003".equalsIgnoreCase(item.modelId)){
            holder.setImageResource(R.id.iv_device,R.mipmap.ic_device_health_pot);
        }else if("A005".equalsIgnoreCase(item.modelId)){
            holder.setImageResource(R.id.iv_device,R.mipmap.ic_device_infant);
        }

        holder.setText(R.id.tv_time,item.createTime);
        holder.setText(R.id.tv_name,item.wishName);
        holder.setText(R.id.tv_dec_value,item.wishDescription);
        StringBuilder stringBuilder=new StringBuilder();
        // tastes is split on commas, so "1,3" gives ["1","3"]. Each piece is checked against every
        // dictionary entry by value, so a value matching two entries adds both labels, and an
        // unmatched value adds nothing.
        String[] tastes=item.tastes.split(",");
        for (String taste:tastes) {
            for (Dictionary dictionary1: dictionaryList) {
                if (taste.equalsIgnoreCase(dictionary1.dictionaryBean.getDictValue())) {
                    stringBuilder.append(dictionary1.dictionaryBean.getDictLabel());
                    // Every label is followed by a full-width semicolon separator, which leaves
                    // one extra separator at the end.
                    stringBuilder.append("；");
                }
            }
        }
        // Removes that single trailing separator, turning "A；B；" into "A；B". The check skips the
        // delete when no label matched and the builder is empty.
        if (stringBuilder.length()!=0){
            stringBuilder.delete(stringBuilder.length()-1,stringBuilder.length());
        }

        holder.setText(R.id.tv_taste_value,stringBuilder);
        // A notified value of exactly 1 shows the open string; any other value shows close.
        holder.setText(R.id.tv_notify_value,item.isNotified==1?holder.itemView.getResources().getString(R.string.open):holder.itemView.getResources().getString(R.string.close));
        holder.itemView.findViewById(R.id.cl_recipe).setVisibility(View.GONE);

    }
}
