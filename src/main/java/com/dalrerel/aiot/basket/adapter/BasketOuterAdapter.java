/*
 * Builds the collapsed summary of a recipe's ingredients: one row per non-empty group, in the
 * order main, other, common, each with a title and a wrapping list of ingredient names. The
 * constructor converts the groups once into OutTagBean entries whose SelectedTextBean tags carry
 * the name and whether isSelect is 1. BasketTextAdapter then colours each name by that flag. Later
 * changes to the source bean do not show here, because the converted list is built only in the
 * constructor.
 */
package com.dalrerel.aiot.basket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.bean.BasketIngredientsBean;
import com.dalrerel.aiot.basket.bean.BasketListBean;
import com.dalrerel.aiot.basket.bean.OutTagBean;
import com.dalrerel.aiot.basket.bean.SelectedTextBean;

import java.util.ArrayList;
import java.util.List;

public class BasketOuterAdapter extends RecyclerView.Adapter<BasketOuterAdapter.BasketHolder> {
    private BasketListBean ingredientBean;
    private Context mContext;
    private List<OutTagBean> outTagBeans;

    public BasketOuterAdapter(BasketListBean ingredientBean, Context context) {
        this.ingredientBean = ingredientBean;
        // mContext must be set before initTagBean runs, since it reads the group titles from
        // resources through it.
        this.mContext = context;
        initTagBean(ingredientBean);
    }

    /**
     * Example: main with two items, no tsSup and one cgSup gives two rows, titled for main and
     * common ingredients, holding two tags and one tag.
     */
    private void initTagBean(BasketListBean bean) {
        outTagBeans = new ArrayList<>();
        if (bean.getMain() != null && bean.getMain().size() > 0) {
            OutTagBean tagBean = new OutTagBean();
            tagBean.setTagTitle(mContext.getString(R.string.main_ingredients));
            List<SelectedTextBean> mainList = new ArrayList<>();
            for (int i = 0; i < bean.getMain().size(); i++) {
                BasketIngredientsBean ingredientsBean = bean.getMain().get(i);
                // Only isSelect 1 counts as selected; 0 or any other value shows as not selected.
                SelectedTextBean selectedBean = new SelectedTextBean(ingredientsBean.getIngredientName(), ingredientsBean.getIsSelect() == 1 ? true : false);
                mainList.add(selectedBean);
            }
            tagBean.setTags(mainList);
            outTagBeans.add(tagBean);

        }
        if (bean.getTsSup() != null && bean.getTsSup().size() > 0) {
            OutTagBean tagBean = new OutTagBean();
            tagBean.setTagTitle(mContext.getString(R.string.other_ingredients));
            List<SelectedTextBean> tsList = new ArrayList<>();
            for (int i = 0; i < bean.getTsSup().size(); i++) {
                BasketIngredientsBean ingredientsBean = bean.getTsSup().get(i);
                SelectedTextBean selectedBean = new SelectedTextBean(ingredientsBean.getIngredientName(), ingredientsBean.getIsSelect() == 1 ? true : false);
                tsList.add(selectedBean);
            }
            tagBean.setTags(tsList);
            outTagBeans.add(tagBean);
        }
        if (bean.getCgSup() != null && bean.getCgSup().size() > 0) {
            OutTagBean tagBean = new OutTagBean();
            tagBean.setTagTitle(mContext.getString(R.string.cgingredients));
            List<SelectedTextBean> allList = new ArrayList<>();
            for (int i = 0; i < bean.getCgSup().size(); i++) {
                BasketIngredientsBean ingredientsBean = bean.getCgSup().get(i);
                SelectedTextBean selectedBean = new SelectedTextBean(ingredientsBean.getIngredientName(), ingredientsBean.getIsSelect() == 1 ? true : false);
                allList.add(selectedBean);
            }
            tagBean.setTags(allList);
            outTagBeans.add(tagBean);
        }
    }

    @Override
    public BasketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_hide_desc, parent, false);
        return new BasketHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BasketHolder holder, int position) {
        // Title and tags come from the same group entry, so row order follows the group order set
        // in initTagBean.
        holder.tvHideName.setText(outTagBeans.get(position).getTagTitle());
        BasketTextAdapter adapter = new BasketTextAdapter(outTagBeans.get(position).getTags(), mContext);
        // Tags flow left to right from the start edge and wrap onto new lines when a line is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);// 排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);// 主轴对齐方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);// 换行方式

        holder.rvHideIngredient.setAdapter(adapter);
        holder.rvHideIngredient.setLayoutManager(flexboxLayoutManager);
    }


    @Override
    public int getItemCount() {
        // Zero when the bean has no non-empty group, so the summary list shows nothing.
        return outTagBeans.size();
    }

    public class BasketHolder extends RecyclerView.ViewHolder {
        private TextView tvHideName;
        private RecyclerView rvHideIngredient;

        public BasketHolder(@NonNull View itemView) {
            super(itemView);
            tvHideName = itemView.findViewById(R.id.tv_hide_name);
            rvHideIngredient = itemView.findViewById(R.id.rv_hide_ingredient);

        }
    }
}
