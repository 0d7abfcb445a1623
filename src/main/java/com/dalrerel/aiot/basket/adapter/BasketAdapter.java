/*
 * Recycler adapter for a basket of recipes: each row shows a recipe's image, title and status, a
 * select-all checkbox, and nested lists of main, other and common ingredients. Each bind builds
 * fresh child adapters from the row's BasketListBean and passes the shared
 * IngredientSelectedListener down to them. The select-all checkbox runs in two modes held in
 * managerState. In manager mode it shows the bean's own selected flag; otherwise it is worked out
 * from the ingredients' isSelect values. Clicks on the checkbox and the detail link are reported
 * by position through OnBasketItemListener, which must be set before rows are clicked.
 */
package com.dalrerel.aiot.basket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.views.RoundImageView;
import com.bumptech.glide.Glide;
import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.bean.BasketIngredientsBean;
import com.dalrerel.aiot.basket.bean.BasketListBean;
import com.dalrerel.aiot.basket.view.DoubleClickUtils;

import java.util.List;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.BasketHolder> {
    /**
     * The caller's list is stored as is, so changes to it show up on the next bind or notify.
     */
    private List<BasketListBean> mList;
    private Context mContext;
    /**
     * True puts rows into manager mode, where cbForAll reflects BasketListBean.isSelected instead
     * of ingredient states.
     */
    private boolean managerState;
    private OnBasketItemListener listener;
    private IngredientSelectedListener ingredientSelectedListener;


    /**
     * Callbacks receive the adapter position captured when the row was bound.
     */
    public interface OnBasketItemListener {
        void onCheckBox(int position, boolean isChecked);

        void onCheckDetail(int position);
    }

    public BasketAdapter(List<BasketListBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public void setBasketListener(OnBasketItemListener listener) {
        this.listener = listener;
    }

    public void setIngredientSelectedListener(IngredientSelectedListener ingredientSelectedListener) {
        this.ingredientSelectedListener = ingredientSelectedListener;
    }

    /**
     * Switches mode only; rows keep what they show until the next bind or a notify from the
     * caller.
     */
    public void setCBallState(boolean isChecked) {
        this.managerState = isChecked;
    }

    /**
     * Entering manager mode sets every recipe selected or unselected according to isAllCheck and
     * redraws all rows; with isChecked false it neither touches the items nor redraws.
     */
    public void setCBallState(boolean isChecked, boolean isAllCheck) {
        this.managerState = isChecked;
        if (isChecked) {
            for (int i = 0; i < mList.size(); i++) {
                BasketListBean currentItem = mList.get(i);
                currentItem.setSelected(isAllCheck);
            }
            notifyDataSetChanged();
        }

    }

    @Override
    public BasketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_basket_recipe, parent, false);
        return new BasketHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BasketHolder holder, final int position) {
        BasketListBean bean = mList.get(position);
        if (managerState) {
            holder.cbForAll.setChecked(bean.isSelected());
        } else {
            // Outside manager mode the box is checked only if every main and every other
            // ingredient has isSelect not equal to 0, and common ingredients are ignored. Example:
            // main isSelect 1,1 with tsSup 1,0 gives unchecked. With an empty main list the box is
            // left as it was.
            if (bean.getMain().size() > 0) {
                boolean isChecked = true;
                for (BasketIngredientsBean item : bean.getMain()) {
                    if (item.getIsSelect() == 0) {
                        isChecked = false;
                    }
                }
                if (bean.getTsSup().size() > 0) {
                    for (BasketIngredientsBean item : bean.getTsSup()) {
                        if (item.getIsSelect() == 0) {
                            isChecked = false;
                        }
                    }
                }

                holder.cbForAll.setChecked(isChecked);

            }
        }
        // Status 0 shows the status label and hides the detail link, so such a recipe cannot be
        // opened from this row.
        if (bean.getEffectiveStatus() == 0) {
            holder.tvRecipeStatus.setVisibility(View.VISIBLE);
            holder.tvBasketDetail.setVisibility(View.GONE);

        } else {
            holder.tvRecipeStatus.setVisibility(View.GONE);
            holder.tvBasketDetail.setVisibility(View.VISIBLE);

        }
        holder.tvBasketTitle.setText(bean.getRecipeName());
        Glide.with(mContext).load(bean.getSmallLandscape()).into(holder.ivRecipe);

        // Collapsed summary of all ingredient groups, shown while cbClick is unchecked.
        BasketOuterAdapter adapter = new BasketOuterAdapter(bean, mContext);
        holder.rvHideDetail.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvHideDetail.setLayoutManager(linearLayoutManager);

        // Each ingredient group gets its own adapter and layout manager on every bind; an empty or
        // null group hides its whole section.
        if (bean.getMain() != null && bean.getMain().size() > 0) {
            MainIngredientAdapter mainAdapter = new MainIngredientAdapter(bean.getMain(), mContext, ingredientSelectedListener);
            LinearLayoutManager mainManager = new LinearLayoutManager(mContext);
            mainManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvMainIngredient.setLayoutManager(mainManager);
            holder.rvMainIngredient.setAdapter(mainAdapter);
            holder.llMainOuter.setVisibility(View.VISIBLE);
        } else {
            holder.llMainOuter.setVisibility(View.GONE);
        }

        if (bean.getTsSup() != null && bean.getTsSup().size() > 0) {
            OtherIngredientAdapter otherAdapter = new OtherIngredientAdapter(bean.getTsSup(), mContext, ingredientSelectedListener);
            holder.rvOtherIngredient.setAdapter(otherAdapter);
            LinearLayoutManager otherManager = new LinearLayoutManager(mContext);
            otherManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rvOtherIngredient.setLayoutManager(otherManager);
            holder.llOtherOuter.setVisibility(View.VISIBLE);

        } else {
            holder.llOtherOuter.setVisibility(View.GONE);
        }

        if (bean.getCgSup() != null && bean.getCgSup().size() > 0) {
            CommonIngredientAdapter commonList = new CommonIngredientAdapter(bean.getCgSup(), mContext, ingredientSelectedListener);
            holder.rvCommonIngredient.setAdapter(commonList);
            LinearLayoutManager commonManager = new LinearLayoutManager(mContext);
            // Common ingredients scroll sideways, unlike the vertical main and other lists.
            commonManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvCommonIngredient.setLayoutManager(commonManager);
            holder.rvCommonIngredient.setBackgroundColor(mContext.getColor(R.color.white));
            holder.llCommonOuter.setVisibility(View.VISIBLE);
        } else {
            holder.llCommonOuter.setVisibility(View.GONE);
        }

        // Checked expands the row to the per-group lists and hides the summary; unchecked does the
        // reverse.
        holder.cbClick.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                holder.rvHideDetail.setVisibility(View.GONE);
                holder.llShowDetail.setVisibility(View.VISIBLE);
            } else {
                holder.llShowDetail.setVisibility(View.GONE);
                holder.rvHideDetail.setVisibility(View.VISIBLE);

            }
        });
        // Reports the state the box has after the click, together with the position captured at
        // bind time.
        holder.cbForAll.setOnClickListener(v -> {
            listener.onCheckBox(position, holder.cbForAll.isChecked());
        });

        holder.tvBasketDetail.setOnClickListener(v -> {
            // Skips the callback when DoubleClickUtils.isFastDoubleClick returns true.
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            listener.onCheckDetail(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up every child view once per holder, so binds only set values.
     */
    public class BasketHolder extends RecyclerView.ViewHolder {
        private CheckBox cbForAll, cbClick;
        private RoundImageView ivRecipe;
        private TextView tvBasketTitle, tvBasketDetail, tvRecipeStatus;
        private LinearLayout llShowDetail, llCommonOuter, llOtherOuter, llMainOuter;
        private RecyclerView rvHideDetail, rvMainIngredient, rvOtherIngredient, rvCommonIngredient;

        public BasketHolder(@NonNull View itemView) {
            super(itemView);
            cbForAll = itemView.findViewById(R.id.cb_for_all);
            cbClick = itemView.findViewById(R.id.cb_click_up);
            ivRecipe = itemView.findViewById(R.id.iv_basket_img);
            tvBasketTitle = itemView.findViewById(R.id.tv_basket_title);
            tvBasketDetail = itemView.findViewById(R.id.tv_detail);
            llShowDetail = itemView.findViewById(R.id.ll_show_detail);
            tvRecipeStatus = itemView.findViewById(R.id.tv_recipe_status);

            rvHideDetail = itemView.findViewById(R.id.rv_hide_detail);
            rvMainIngredient = itemView.findViewById(R.id.rv_main_ingredients);
            rvOtherIngredient = itemView.findViewById(R.id.rv_other_ingredients);
            rvCommonIngredient = itemView.findViewById(R.id.rv_common_ingredients);

            llOtherOuter = itemView.findViewById(R.id.ll_other_outer);
            llCommonOuter = itemView.findViewById(R.id.ll_common_outer);
            llMainOuter = itemView.findViewById(R.id.ll_main_outer);

        }
    }
}
