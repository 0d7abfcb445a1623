/*
 * Renders the right-hand list of the classify screen, one section per ChildListBean in the same
 * list order the left menu uses, so a section index equals a menu index. Each bind empties the
 * section's FlexboxLayout and rebuilds one TextView tag per child. For the device classification
 * it builds one tag per RecipeDeviceBean instead. All taps go to a single listener with three
 * callbacks: one for the title, one for a child tag and one for a device tag. deviceList is read
 * each time a device section is bound, so its contents at that moment decide which tags appear.
 */
package com.dalrerel.aiot.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.food.R;
import com.dalrerel.aiot.food.bean.ChildList;
import com.dalrerel.aiot.food.bean.ChildListBean;
import com.dalrerel.aiot.food.bean.RecipeDeviceBean;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Right side of the classify screen: one section per first-level classification, at the same
 * index as the left menu. A section shows its title (tapping it opens the whole classification)
 * and its children as tags; the device classification (typography 3) lists the device models
 * instead of children.
 */
public class ClassifyRightAdapter extends RecyclerView.Adapter<ClassifyRightAdapter.SectionHolder> {

    /**
     * Value of ChildListBean.getTypography() that switches a section from child tags to device
     * tags.
     */
    private static final int TYPOGRAPHY_DEVICE = 3;
    private final Context mContext;
    private final List<ChildListBean> mList;
    private final List<RecipeDeviceBean> deviceList;
    private final OnClassifyItemClickListener listener;

    public ClassifyRightAdapter(Context mContext, List<ChildListBean> mList, List<RecipeDeviceBean> deviceList,
                                OnClassifyItemClickListener listener) {
        this.mContext = mContext;
        this.mList = mList;
        this.deviceList = deviceList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_right, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        ChildListBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getClassificationName());
        // The title colour follows the same clicked flag the left menu uses: normal_btn_normal
        // when clicked, content_default otherwise.
        holder.tvTitle.setTextColor(mContext.getResources().getColor(bean.isClicked() ? R.color.normal_btn_normal : R.color.content_default));
        // position is captured at bind time, and -1 is passed as the child index.
        holder.tvTitle.setOnClickListener(v -> listener.OnTopClicked(position, -1));
        // Holders are recycled, so without this step the tags of the section shown before would
        // stay and the new ones would be appended after them.
        holder.flChildren.removeAllViews();
        if (bean.getTypography() == TYPOGRAPHY_DEVICE) {
            for (RecipeDeviceBean device : deviceList) {
                // OnDeviceClicked receives the model id as its first argument and the model type
                // name as its second.
                addTag(holder.flChildren, device.getModelTypeName(),
                        v -> listener.OnDeviceClicked(device.getModelId(), device.getModelTypeName()));
            }
        } else {
            List<ChildList> children = bean.getChildList();
            for (int i = 0; i < children.size(); i++) {
                // index copies i because a lambda can only capture an effectively final local. For
                // example, the third child tag of section 4 reports (4, 2).
                int index = i;
                addTag(holder.flChildren, children.get(i).getClassificationName(), v -> listener.OnClassifyClicked(position, index));
            }
        }
    }

    private void addTag(FlexboxLayout parent, String name, View.OnClickListener click) {
        // The tag is inflated against parent for its layout params but not attached, and addView
        // attaches it. The root of item_classify_child must be a TextView, or the cast throws.
        TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_classify_child, parent, false);
        tag.setText(name);
        tag.setOnClickListener(click);
        parent.addView(tag);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClassifyItemClickListener {
        /**
         * The section title was tapped; position is -1 (no child chosen).
         */
        void OnTopClicked(int parentPosition, int position);

        void OnDeviceClicked(String nickname, String code);

        /**
         * position is the section index and position1 is the index into that section's
         * getChildList().
         */
        void OnClassifyClicked(int position, int position1);
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final FlexboxLayout flChildren;

        SectionHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_classify_title);
            flChildren = itemView.findViewById(R.id.fl_classify_children);
        }
    }
}
