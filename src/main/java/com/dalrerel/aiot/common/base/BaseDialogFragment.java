/*
 * Dialog fragment base that builds its content from the subclass's ViewBinding type by reflection,
 * keeps the created dialog for reuse, and shows itself with commitAllowingStateLoss.
 * onCreateDialog builds the dialog once: it applies the style, animation, gravity and position set
 * beforehand, then calls initView, initEvents and onDialogCreated. Later calls reuse that dialog
 * and call initNotify instead. Show and dismiss events go to an optional listener, and clicks
 * reach widgetClick only when more than one second has passed since the last accepted click.
 */
package com.dalrerel.aiot.common.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.ui.dialogs.OnDismissDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Dialog Fragment实现 初始化方式与Fragment无差别
 */

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment implements  View.OnClickListener {
    protected int layout = -1;
    protected int dialogGravity = -1;
    private int animRes = -1;
    /**
     * Created once and kept across shows, so views and state set up in initView survive later
     * displays.
     */
    private OnDismissDialog dialog;
    protected T binding;

    private int dialogStyle = -1;
    private int showX = -1;
    private int showY = -1;
    private DialogShowHideListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Style, animation, gravity and position setters must run before the first onCreateDialog,
        // because later changes are not applied to the cached dialog.
        if (dialog == null) {
            dialog = new OnDismissDialog(getActivity(), dialogStyle == -1 ? R.style.dialog_fragment_base : dialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflation runs before initView and initEvents so subclasses can use binding in both.
            dialog.setContentView(initBinding(getLayoutInflater()));
            if (animRes != -1) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(animRes);
                }
            }
            initView();
            initEvents();
            dialog.setCanceledOnTouchOutside(true);
            if (dialogGravity != -1) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = dialogGravity;
                window.setAttributes(params);
            }
            // Both coordinates must be set. Since -1 is the unset marker, a position of -1 cannot
            // be requested.
            if (showX != -1 && showY != -1) {
                WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
                windowParams.x = showX;
                windowParams.y = showY;
                dialog.onWindowAttributesChanged(windowParams);
            }
            onDialogCreated();
        } else {
            // Path taken when the dialog is shown again; refresh data here, because initView and
            // initEvents do not run a second time.
            initNotify();
        }
        return dialog;
    }

    /**
     * 通过反射调用泛型参数中 ViewBinding 的 inflate 方法创建布局
     */
    private View initBinding(LayoutInflater inflater) {
        // Requires the runtime class to extend BaseDialogFragment directly with a concrete binding
        // type, e.g. class X extends BaseDialogFragment<XBinding>. Through an intermediate generic
        // subclass, the first type argument is a type variable and the cast to Class fails.
        Type superclass = this.getClass().getGenericSuperclass();
        Class<T> tClass = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        try {
            // Looks up the static inflate(LayoutInflater) that generated binding classes declare;
            // invoking it with a null receiver works because the method is static.
            Method method = tClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, inflater);

            return binding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected abstract void initView();

    protected abstract void initEvents();

    /**
     * 如果 要重复进入 弹框，需要 重新获取 数据，
     * 即初始化 数据的时候，请使用此方法，来初始化 数据。
     */
    protected abstract void initNotify();

    @Deprecated
    protected void initView(Dialog dialog) {
    }

    protected void setDialogGravity(final int gravity) {
        this.dialogGravity = gravity;
    }

    protected void setDialogContentRes(@LayoutRes final int layouts) {
        this.layout = layouts;
    }

    protected void setDialogAnimaRes(@StyleRes final int animRes) {
        this.animRes = animRes;
    }

    protected void setStyle(int dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setShowLocation(int x, int y) {
        showX = x;
        showY = y;
    }

    /**
     * Returns the cached dialog, which is null before the first onCreateDialog.
     */
    @Override
    public OnDismissDialog getDialog() {
        return dialog;
    }

    @Override
    public void dismiss() {
        // Uses the state-loss variant so dismissing after the host has saved its state does not
        // throw.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 通过反射设置显示状态，以便使用 commitAllowingStateLoss 提交
        try {
            // Sets the private DialogFragment flags that its own show would set, so the
            // transaction can be committed with commitAllowingStateLoss. If a field is missing,
            // the exception is printed and the commit still runs.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        // Reported right after the commit, before the dialog window actually appears.
        if (listener != null) {
            listener.showHide(true);
        }
    }


    public void setOnDialogShowHideListener(DialogShowHideListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.showHide(false);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void onDialogCreated() {
    }

    @Override
    public void onClick(View v) {
        if (fastClick()) {
            widgetClick(v);
        }
    }

    public abstract void widgetClick(View v);

    public interface DialogShowHideListener {
        void showHide(boolean isShowing);
    }


    public boolean fastClick() {
        // Example: a click accepted at 5000 ms sets lastClick; clicks at 5800 and 6000 are dropped
        // (difference ≤ 1000), and one at 6001 is accepted. Dropped clicks do not move lastClick.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }

    private long lastClick = 0;


    protected <T extends View> T findViewById(int resId) {
        // Searches the dialog's window rather than a fragment view, and returns null before the
        // dialog is created.
        if (null != dialog) {
            return dialog.findViewById(resId);
        }
        return null;
    }


}
