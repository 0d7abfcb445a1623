/*
 * Exposes typed references to the seven views of the layout_mine_fun layout, five of them
 * FunItemView entries, plus a bindable MineFragment variable whose setter is left abstract for a
 * subclass. The inflate overloads create the binding from the layout resource, and the bind
 * overloads attach it to an inflated view. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrerel.aiot.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.ui.mine.MineFragment;
import com.dalrerel.aiot.mine.view.FunItemView;

public abstract class LayoutMineFunBinding extends ViewDataBinding {

    /**
     * The constructor sets every view field once, and none of them changes afterwards.
     */
    @NonNull
    public final FunItemView fivBasket;
    @NonNull
    public final FunItemView fivCookRecord;
    @NonNull
    public final FunItemView fivMineFavorite;
    @NonNull
    public final FunItemView fivMineRecipe;
    @NonNull
    public final FunItemView fivRecommendedBuy;
    @NonNull
    public final LinearLayout llTipContent;
    @NonNull
    public final TextView tvGoComment;
    /**
     * Bindable fragment variable; getViewM returns it, or null until a subclass setter stores one.
     */
    @Bindable
    protected MineFragment mViewM;

    /**
     * The parameter order decides which passed view lands in which field.
     */
    protected LayoutMineFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FunItemView fivBasket, FunItemView fivCookRecord, FunItemView fivMineFavorite,
                                   FunItemView fivMineRecipe, FunItemView fivRecommendedBuy,
                                   LinearLayout llTipContent, TextView tvGoComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fivBasket = fivBasket;
        this.fivCookRecord = fivCookRecord;
        this.fivMineFavorite = fivMineFavorite;
        this.fivMineRecipe = fivMineRecipe;
        this.fivRecommendedBuy = fivRecommendedBuy;
        this.llTipContent = llTipContent;
        this.tvGoComment = tvGoComment;
    }

    /**
     * Left abstract; the subclass decides how a new fragment reaches the views.
     */
    public abstract void setViewM(@Nullable MineFragment viewM);

    @Nullable
    public MineFragment getViewM() {
        return mViewM;
    }

    @NonNull
    public static LayoutMineFunBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, using the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMineFunBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // A null parent and attachToRoot false mean the root gets no container layout parameters.
      return ViewDataBinding.<LayoutMineFunBinding>inflateInternal(inflater, R.layout.layout_mine_fun, null, false, component);
    }


    @NonNull
    public static LayoutMineFunBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


  @NonNull
  @Deprecated
  public static LayoutMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutMineFunBinding>inflateInternal(inflater, R.layout.layout_mine_fun, root, attachToRoot, component);
  }

    public static LayoutMineFunBinding bind(@NonNull View view) {
      // Wraps an existing view with the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMineFunBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The layout id selects the binding to build; the cast depends on the view coming from this
      // layout.
      return (LayoutMineFunBinding)ViewDataBinding.bind(component, view, R.layout.layout_mine_fun);
    }
}
