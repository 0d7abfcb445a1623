/*
 * Builds a dialog anchored to the bottom of the screen that lists ingredients in up to three
 * sections (main, other and common seasoning) with a title, a close icon and a confirm button.
 * Callers configure a Builder whose setters fill a Params holder and return the builder for
 * chaining. They then call create, which styles the window, inflates the layout, attaches adapters
 * only to non-empty sections and wires the listeners.
 */
package com.dalrerel.aiot.basket.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerel.aiot.basket.R;
import com.dalrerel.aiot.basket.adapter.IngredientDialogAdapter;
import com.dalrerel.aiot.basket.bean.BuyIngredientChildBean;
import com.xuhao.didi.socket.common.interfaces.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog adds nothing to Dialog; all setup happens in Builder.create.
 */
public class ButtomDialog extends Dialog {

    public ButtomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each setter mutates the builder's state and returns this, so repeated create calls on one
     * builder read the same settings.
     */
    public static class Builder {

        /**
         * Controls both back-key cancelling and touch-outside dismissal; defaults to true.
         */
        private boolean canCancel = true;

        private final Params p = new Params();

        /**
         * Chooses between the shadowed and the unshadowed dialog theme in create; defaults to
         * shadowed.
         */
        private boolean shadow = true;

        /**
         * The context is used for the dialog itself, for inflation and for string lookups.
         */
        public Builder(Context context) {
            p.context = context;
        }

        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        public Builder setTitle(CharSequence charSequence) {
            p.menuTitle = charSequence;
            return this;
        }

        /**
         * Each call appends a new entry, so the same name added twice appears twice in the list.
         */
        public Builder addMenu(String funName, View.OnClickListener clickListener) {
            BottomMenu menu = new BottomMenu(funName, clickListener);
            p.menuList.add(menu);
            return this;
        }

        /*主料*/
        public Builder setMainIngredient(List<BuyIngredientChildBean> mainingredient) {
            // Copies the given items in place of any earlier ones, so later additions or removals
            // on the caller's list do not reach the dialog; a null list throws.
            p.mainIngredients.clear();
            p.mainIngredients.addAll(mainingredient);
            return this;
        }

        /*辅料*/
        public Builder setOtherIngredient(List<BuyIngredientChildBean> otheringredient) {
            // Same copy-and-replace behaviour as the main list, for the other section.
            p.otherIngredients.clear();
            p.otherIngredients.addAll(otheringredient);
            return this;
        }

        /*普通调味品*/
        public Builder setCommonIngredient(List<BuyIngredientChildBean> commoningredient) {
            // Same copy-and-replace behaviour, for the common seasoning section.
            p.commonIngredients.clear();
            p.commonIngredients.addAll(commoningredient);
            return this;
        }

        /**
         * Resolves a string resource through the builder's context, then adds the entry as the
         * text overload does.
         */
        public Builder addMenu(int funName, View.OnClickListener clickListener) {
            return addMenu(p.context.getString(funName), clickListener);
        }

        /**
         * Without a cancel listener, create falls back to a close action that only dismisses the
         * dialog.
         */
        public Builder setCancelListener(View.OnClickListener listener) {
            p.cancelListener = listener;
            return this;
        }

        /**
         * The confirm button gets no click handler unless this is set, and nothing here dismisses
         * the dialog on confirm.
         */
        public Builder setConfirmListener(View.OnClickListener listener) {
            p.confirmListener = listener;
            return this;
        }

        public ButtomDialog create() {
            // The theme depends on shadow. The window is then made full-width and content-height,
            // with no padding, pinned to the bottom and given a rising animation.
            ButtomDialog dialog = new ButtomDialog(p.context, shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);


            // Inflated without a parent, so the root's layout parameters are ignored and the
            // window attributes set above decide the size.
            View view = LayoutInflater.from(p.context).inflate(R.layout.dialog_ingredient_list, null);
            ImageView cancle = (ImageView) view.findViewById(R.id.iv_list_cancle);
            TextView title = (TextView) view.findViewById(R.id.tv_basket_title);
            TextView confirm = (TextView) view.findViewById(R.id.tv_confirm_list);
            if (p.confirmListener != null) {
                confirm.setOnClickListener(p.confirmListener);
            }
            RecyclerView rvMain = (RecyclerView) view.findViewById(R.id.rv_main_ingredient);
            LinearLayout mainlayout = (LinearLayout) view.findViewById(R.id.ll_main_ingredient);
            RecyclerView rvOther = (RecyclerView) view.findViewById(R.id.rv_other_ingredient);
            LinearLayout otherlayout = (LinearLayout) view.findViewById(R.id.ll_other_ingredient);
            RecyclerView rvCommon = (RecyclerView) view.findViewById(R.id.rv_common_ingredient);
            LinearLayout commonlayout = (LinearLayout) view.findViewById(R.id.ll_common_ingredient);
            // Each section gets a list with a default vertical layout manager and is shown only
            // when its items are non-empty; an empty list hides the whole section.
            if (p.mainIngredients.size() > 0) {
                //初始化adapter和数据源
                IngredientDialogAdapter adapter = new IngredientDialogAdapter(p.mainIngredients, p.context);
                //初始化layoutManager
                LinearLayoutManager m = new LinearLayoutManager(p.context);
                //设置adapter
                rvMain.setLayoutManager(m);
                rvMain.setAdapter(adapter);
                mainlayout.setVisibility(View.VISIBLE);
            } else {
                mainlayout.setVisibility(View.GONE);
            }
            if (p.otherIngredients.size() > 0) {
                //初始化adapter和数据源
                IngredientDialogAdapter adapter = new IngredientDialogAdapter(p.otherIngredients, p.context);
                //初始化layoutManager
                LinearLayoutManager m = new LinearLayoutManager(p.context);
                //设置adapter
                rvOther.setLayoutManager(m);
                rvOther.setAdapter(adapter);
                otherlayout.setVisibility(View.VISIBLE);
            } else {
                otherlayout.setVisibility(View.GONE);
            }
            if (p.commonIngredients.size() > 0) {
                //初始化adapter和数据源
                IngredientDialogAdapter adapter = new IngredientDialogAdapter(p.commonIngredients, p.context);
                //初始化layoutManager
                LinearLayoutManager m = new LinearLayoutManager(p.context);
                //设置adapter
                rvCommon.setLayoutManager(m);
                rvCommon.setAdapter(adapter);
                commonlayout.setVisibility(View.VISIBLE);
            } else {
                commonlayout.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // From here p means the local margin parameters, which shadow the Params field, so the
            // remaining steps reach the builder's settings through this.p.
            p.setMargins(50, 0, 50, 0);
            // The title may be any CharSequence or null; an empty title leaves the layout default.
            if (!android.text.TextUtils.isEmpty(this.p.menuTitle)) {
                title.setText(this.p.menuTitle);
            }
            // A custom cancel listener replaces the default dismiss action and must close the
            // dialog itself if that is wanted.
            if (this.p.cancelListener != null) {
                cancle.setOnClickListener(this.p.cancelListener);
            } else {
                cancle.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            // One flag sets both touch-outside and back-key cancelling.
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(this.canCancel);
            dialog.setCancelable(this.canCancel);
            return dialog;
        }
    }

    /**
     * Holds the label and click handler of one menu entry.
     */
    private static class BottomMenu {

        public String funName;

        public View.OnClickListener listener;

        public BottomMenu(String funName, View.OnClickListener listener) {
            this.funName = funName;
            this.listener = listener;
        }

    }

    /**
     * Holder for the builder's settings; its private fields are reachable from Builder because
     * both are nested in the same outer class.
     */
    public static class Params {

        private Context context;

        private CharSequence menuTitle;

        private final List<BottomMenu> menuList = new ArrayList<>();

        private View.OnClickListener cancelListener;

        private View.OnClickListener confirmListener;

        /**
         * The ingredient lists start empty, so a section stays hidden unless its setter supplies
         * items.
         */
        private List<BuyIngredientChildBean> mainIngredients = new ArrayList<>();//主料
        private List<BuyIngredientChildBean> commonIngredients = new ArrayList<>();//普通调味品
        private List<BuyIngredientChildBean> otherIngredients = new ArrayList<>();//辅料
    }

}
