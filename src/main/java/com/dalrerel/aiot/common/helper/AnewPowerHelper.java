/*
 * Lazily created singleton that shows the re-power prompt dialog on the current activity. The
 * dialog is shown only if no fragment with the dialog's tag is already attached.
 */
package com.dalrerel.aiot.common.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.ui.dialogs.AnewPowerDialog;

/**
 * 重新上电提示弹窗
 */
public class AnewPowerHelper {

    /**
     * The holder class is initialized on the first getInstance call, which makes creation lazy and
     * thread-safe through class initialization.
     */
    private static class AnewPowerHelperHolder {
        private static final AnewPowerHelper INSTANCE = new AnewPowerHelper();
    }

    private AnewPowerHelper() {
    }

    public static AnewPowerHelper getInstance() {
        return AnewPowerHelperHolder.INSTANCE;
    }

    public void showDialog() {
        // The current activity must be a FragmentActivity; any other type throws
        // ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) AppAgent.getCurrentActivity()).getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(AnewPowerDialog.class.getSimpleName());
        // The class's simple name is the tag, so repeated calls while the dialog is attached show
        // no second copy.
        if (fragment == null) {
            AnewPowerDialog anewPowerDialog = AnewPowerDialog.Companion.newInstance(AppAgent.getApp().getString(R.string.anew_power_dialog_title), R.drawable.cjj_anew_power, AppAgent.getApp().getString(R.string.anew_power_dialog_content));
            anewPowerDialog.show(fragmentManager, AnewPowerDialog.class.getSimpleName());
        }

    }
}
