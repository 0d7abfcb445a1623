/*
 * Hosts two tabs in one container: a model-based add page at index 0 and a QR scanning page at
 * index 1. They are swapped with hide/show transactions, so each fragment is added once and then
 * kept. Each switch restyles both tab labels and the status bar, and the scan fragment can ask for
 * the model tab through setCurrentFragment. Activity results and back presses go to the scan
 * fragment first, because its photo picker and settings screens are started with this activity as
 * the caller.
 */
package com.dalrerel.aiot.home.ui.device;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.android.baseconfig.common.utils.StatusBarUtil;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.databinding.ActivityAddDevicesBinding;

import java.util.ArrayList;
import java.util.List;

public class AddDevicesActivity extends BaseMVVMActivity<AddDeviceViewModel, ActivityAddDevicesBinding> {

    /**
     * The fragment now shown. It is null until the first setFragment call, which then adds a
     * fragment instead of hiding one.
     */
    private Fragment mCurrentFragment;
    /**
     * Filled in initData in fixed order: index 0 is the model page and index 1 the scan page.
     * setFragment indexes into it, so it must be filled before any tab click.
     */
    private List<Fragment> fragmentList;
    /**
     * Same instance as fragmentList index 1, kept so results and back presses can be forwarded to
     * it.
     */
    private AddMLScanQRDevicesFragment addMLScanQRDevicesFragment;

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.setLightStatusBar(this, false, true);
        // Model tab: shows index 0 with a light status bar and a white button bar, highlights this
        // label with dot, primary colour and bold, and resets the QR label. setCurrentFragment(0)
        // repeats these steps.
        bindingView.dtvModelAdd.setOnClickListener(v -> {
            setFragment(0);
            StatusBarUtil.setLightStatusBar(this, true, true);
            bindingView.llBtn.setBackgroundResource(R.color.white);
            bindingView.dtvModelAdd.setDotVisible(true);
            bindingView.dtvModelAdd.setTextColor(getResources().getColor(R.color.colorPrimary));
            bindingView.dtvModelAdd.setTypeface(Typeface.DEFAULT_BOLD);
            bindingView.dtvQrAdd.setDotVisible(false);
            bindingView.dtvQrAdd.setTextColor(getResources().getColor(R.color.content_assist));
            bindingView.dtvQrAdd.setTypeface(Typeface.DEFAULT);
        });
        // QR tab: mirrors the model tab, showing index 1 with a dark status bar and a black button
        // bar.
        bindingView.dtvQrAdd.setOnClickListener(v -> {
            setFragment(1);
            StatusBarUtil.setLightStatusBar(this, false, true);
            bindingView.llBtn.setBackgroundResource(R.color.black);
            bindingView.dtvQrAdd.setDotVisible(true);
            bindingView.dtvQrAdd.setTextColor(getResources().getColor(R.color.colorPrimary));
            bindingView.dtvQrAdd.setTypeface(Typeface.DEFAULT_BOLD);
            bindingView.dtvModelAdd.setDotVisible(false);
            bindingView.dtvModelAdd.setTextColor(getResources().getColor(R.color.content_assist));
            bindingView.dtvModelAdd.setTypeface(Typeface.DEFAULT);
        });
    }

    @Override
    protected void initData() {
        super.initData();

        fragmentList = new ArrayList<>();
        fragmentList.add(AddModelDevicesFragment.newInstance());
        addMLScanQRDevicesFragment = AddMLScanQRDevicesFragment.newInstance();
        fragmentList.add(addMLScanQRDevicesFragment);
        // Shows the model page first; mCurrentFragment is still null here, so this adds the page
        // without hiding anything.
        setFragment(0);

    }

    /**
     * Hidden fragments are capped at STARTED and the shown one at RESUMED, so a tab switch gives
     * the hidden fragment onPause and the shown one onResume; the scan fragment relies on this to
     * stop and restart analysis. Example: a first call with 0 adds the model page; a later call
     * with 1 hides it, then adds and resumes the scan page; calling 1 again returns early without
     * committing.
     */
    private void setFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final Fragment to = fragmentList.get(index);

        if (null == mCurrentFragment) {
            mCurrentFragment = to;
            fragmentTransaction.add(R.id.layout, to);
            fragmentTransaction.setMaxLifecycle(to, Lifecycle.State.RESUMED);
        } else if (mCurrentFragment == to) {
            return;
        } else if (to.isAdded()) {
            fragmentTransaction.hide(mCurrentFragment);
            fragmentTransaction.setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
            mCurrentFragment = fragmentList.get(index);
            fragmentTransaction.show(mCurrentFragment);
            fragmentTransaction.setMaxLifecycle(to, Lifecycle.State.RESUMED);
        } else {
            fragmentTransaction.hide(mCurrentFragment);
            fragmentTransaction.setMaxLifecycle(mCurrentFragment, Lifecycle.State.STARTED);
            mCurrentFragment = fragmentList.get(index);
            fragmentTransaction.add(R.id.layout, mCurrentFragment);
            fragmentTransaction.setMaxLifecycle(to, Lifecycle.State.RESUMED);
        }

        // Commits even after state has been saved, without throwing; such a switch may be lost if
        // the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Lets the scan fragment send the user back to the model tab. Only index 0 is handled; any
     * other value does nothing.
     */
    public void setCurrentFragment(int index) {
        if (index == 0) {
            setFragment(0);
            StatusBarUtil.setLightStatusBar(this, true, true);
            bindingView.llBtn.setBackgroundResource(R.color.white);
            bindingView.dtvModelAdd.setDotVisible(true);
            bindingView.dtvModelAdd.setTextColor(getResources().getColor(R.color.colorPrimary));
            bindingView.dtvModelAdd.setTypeface(Typeface.DEFAULT_BOLD);
            bindingView.dtvQrAdd.setDotVisible(false);
            bindingView.dtvQrAdd.setTextColor(getResources().getColor(R.color.content_assist));
            bindingView.dtvQrAdd.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded whatever its codes; the fragment picks out the requests it
        // handles.
        addMLScanQRDevicesFragment.onReceivedActivityResult(requestCode, data);

        // A result with request code 264 and result code 1 closes the whole add flow.
        if (264 == requestCode && resultCode == 1) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The scan fragment consumes the back press while result points are shown.
        if (addMLScanQRDevicesFragment.onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_add_devices;
    }
}
