/*
 * Shows a bottom-sheet grid of the user's bound devices from GlobalDataCache, lets the caller pick
 * from it, and reports the outcome through OnBtnClickListener. setDeviceInfo switches to
 * single-select mode (type 1) and setDeviceInfoList to multi-select mode (type 2). Either setter
 * must be called before the dialog is shown, because initView reads the type and the preset
 * selection only once. Selection lives in the isBusy flag of copied DeviceInfo items and in
 * lastSelectPosition or lastSelectPositions, which hold adapter positions. The item clicks, the
 * clear button and the confirm button all read and update these together.
 */
package com.dalrerel.aiot.common.ui.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.adapter.RadiusMineDeviceAdapter;
import com.dalrerel.aiot.common.base.BaseDialogFragment;
import com.dalrerel.aiot.common.databinding.DialogMineDevicesBinding;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.helper.GlobalDataCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MineDevicesDialog extends BaseDialogFragment<DialogMineDevicesBinding> {

    private RadiusMineDeviceAdapter mineDeviceAdapter;
    /**
     * Stays 0 until a setter runs. Type 0 gets the multi-select toggling on item clicks, but it
     * has no preset selection, and its left button closes the dialog instead of clearing.
     */
    private int type;
    private DeviceInfo selectDeviceInfo;
    private List<DeviceInfo> selectDeviceInfoList;
    private OnBtnClickListener onBtnClickListener;

    /**
     * Adapter position of the single selection in type 1, or -1 when nothing is selected.
     */
    private int lastSelectPosition = -1;
    /**
     * Adapter positions of every selected item in multi-select; checkClearBtn enables the clear
     * button only while this list is non-empty.
     */
    private final List<Integer> lastSelectPositions = new ArrayList<>();


    public MineDevicesDialog() {

    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.selectDeviceInfo = deviceInfo;
        this.type = 1;
    }

    public void setDeviceInfoList(List<DeviceInfo> deviceInfoList) {
        this.selectDeviceInfoList = deviceInfoList;
        this.type = 2;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.dialog_fragment_base);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.popup_window_anim);
                if(getContext() != null) {
                    window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                }
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.dimAmount = 0.5f;
                window.setAttributes(params);
            }
        }
    }

    @Override
    protected void initView() {
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        List<DeviceInfo> devices = new ArrayList<>();
        // The grid holds copies that carry only uid, pid, alias and the two model names, so isBusy
        // changes made here never touch the cached device tree.
        if (GlobalDataCache.deviceTree != null && GlobalDataCache.deviceTree.device != null && GlobalDataCache.deviceTree.device.size() != 0) {
            binding.tvTips.setVisibility(View.INVISIBLE);
            binding.rvDevices.setVisibility(View.VISIBLE);
            int index = 0;
            for (DeviceInfo deviceInfo: GlobalDataCache.deviceTree.device) {
                // 过滤空对象
                if (StringUtils.isEmpty(deviceInfo.uid) || "add".equals(deviceInfo.uid)) {
                    // Skipped entries do not advance index, so index always matches the position
                    // the copy will take in the adapter.
                    continue;
                }
                DeviceInfo newDeviceInfo = new DeviceInfo();
                newDeviceInfo.uid = deviceInfo.uid;
                newDeviceInfo.pid = deviceInfo.pid;
                newDeviceInfo.deviceIdAlias = deviceInfo.deviceIdAlias;
                newDeviceInfo.modelName = deviceInfo.modelName;
                newDeviceInfo.salesModelName = deviceInfo.salesModelName;
                if(type == 1) {
                    // Marks the preset device as selected and records its position so that a later
                    // click can clear it.
                    if(selectDeviceInfo != null && deviceInfo.uid.equals(selectDeviceInfo.uid)) {
                        newDeviceInfo.isBusy = 1;
                        lastSelectPosition = index;
                    }
                } else if(type == 2) {
                    if(selectDeviceInfoList != null && !selectDeviceInfoList.isEmpty()) {
                        for (DeviceInfo selectDeviceInfo: selectDeviceInfoList) {
                            // The break stops at the first match, so each position is added to
                            // lastSelectPositions only once.
                            if(selectDeviceInfo.uid.equals(deviceInfo.uid)) {
                                newDeviceInfo.isBusy = 1;
                                lastSelectPositions.add(index);
                                break;
                            }
                        }
                    }
                }
                devices.add(newDeviceInfo);
                index++;
            }
        } else {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTips.setText("您似乎还没有绑定设备，请先绑定");
            binding.rvDevices.setVisibility(View.GONE);
        }

        mineDeviceAdapter = new RadiusMineDeviceAdapter(devices);
        binding.rvDevices.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ((SimpleItemAnimator) Objects.requireNonNull(binding.rvDevices.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.rvDevices.setAdapter(mineDeviceAdapter);
        mineDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceInfo deviceInfo = mineDeviceAdapter.getItem(position);
            if(type == 1) {
                // Tapping the item that is already selected does nothing, so once a selection
                // exists, single mode cannot return to having none.
                if(deviceInfo.isBusy != 0) {
                    return;
                }
                // The previous item is cleared first; for example, moving from position 1 to
                // position 4 resets item 1 and redraws both items.
                if(lastSelectPosition > -1 && lastSelectPosition != position) {
                    mineDeviceAdapter.getItem(lastSelectPosition).isBusy = 0;
                    mineDeviceAdapter.notifyItemChanged(lastSelectPosition);
                }
                lastSelectPosition = position;
                deviceInfo.isBusy = 1;
                mineDeviceAdapter.notifyItemChanged(position);
            } else {
                if(deviceInfo.isBusy == 0) {
                    deviceInfo.isBusy = 1;
                    lastSelectPositions.add(position);
                } else {
                    deviceInfo.isBusy = 0;
                    // indexOf finds where the position value sits, and remove(int) then drops it
                    // by that list index, so the position itself is never treated as an index.
                    int index = lastSelectPositions.indexOf(position);
                    if(index > -1) {
                        lastSelectPositions.remove(index);
                    }
                }
                mineDeviceAdapter.notifyItemChanged(position);
                checkClearBtn();
            }
        });
        // In single mode the left button reads as adding another device. Otherwise the left button
        // is a clear-all button, except when there are no devices, in which case the right button
        // reads as going to bind.
        if(type == 1) {
            binding.tvCancel.setText(getString(R.string.add_other_device));
        } else {
            if(binding.tvTips.getVisibility() == View.VISIBLE) {
                binding.tvAck.setText(getString(R.string.to_bind));
            } else {
                checkClearBtn();
                binding.tvCancel.setText(getString(R.string.clear_all_select));
            }
        }

        binding.rvDevices.postDelayed(() -> {
            // Runs 500 ms later. A single selection is scrolled to only when it lies past position
            // 0; otherwise the grid scrolls to the first preset multi-selection, if there is one.
            if(lastSelectPosition > 0) {
                binding.rvDevices.scrollToPosition(lastSelectPosition);
            } else if(!lastSelectPositions.isEmpty()) {
                binding.rvDevices.scrollToPosition(lastSelectPositions.get(0));
            }
        }, 500);

        binding.tvCancel.setOnClickListener(view -> {
            if(type == 2) {
                // In type 2 with devices shown, this button clears every selection without
                // closing; for example, positions [0,3] both reset to 0 and the list empties. In
                // every other case it reports index 1 with no list and dismisses.
                if(binding.tvTips.getVisibility() != View.VISIBLE) {
                    for (int index : lastSelectPositions) {
                        mineDeviceAdapter.getItem(index).isBusy = 0;
                        mineDeviceAdapter.notifyItemChanged(index);
                    }
                    lastSelectPositions.clear();
                    checkClearBtn();
                    return;
                }
            }
            if(onBtnClickListener != null) {
                onBtnClickListener.onBtnClick(1, null);
            }
            dismiss();
        });

        binding.tvAck.setOnClickListener(view -> {
            // With no devices, the confirm button reports index 2 and a null list. Otherwise it
            // reports every copy whose isBusy is set, and it dismisses in both cases.
            if(binding.tvTips.getVisibility() == View.VISIBLE) {
                if(onBtnClickListener != null) {
                    onBtnClickListener.onBtnClick(2, null);
                }
            } else {
                List<DeviceInfo> deviceInfoList = new ArrayList<>();
                for (DeviceInfo deviceInfo: mineDeviceAdapter.getData()) {
                    if(deviceInfo.isBusy != 0) {
                        deviceInfoList.add(deviceInfo);
                    }
                }
                if(onBtnClickListener != null) {
                    onBtnClickListener.onBtnClick(2, deviceInfoList);
                }
            }
            dismiss();
        });
    }

    private void checkClearBtn() {
        // The clear button is grey and disabled when nothing is selected, and enabled with the
        // default content colour otherwise.
        binding.tvCancel.setEnabled(!lastSelectPositions.isEmpty());
        binding.tvCancel.setTextColor(lastSelectPositions.isEmpty() ? ResourcesCompat.getColor(getResources(), R.color.color_999999, null)
                : ResourcesCompat.getColor(getResources(), R.color.content_default, null));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void initNotify() {

    }

    /**
     * Index 1 comes from the left button and index 2 from the right button; the list is null
     * except when the right button closes a non-empty grid.
     */
    public interface OnBtnClickListener {
        void onBtnClick(int index, List<DeviceInfo> deviceInfoList);
    }

}
