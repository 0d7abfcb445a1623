/*
 * Collects a new wish's name, description, one chosen device, any number of tastes and a notify
 * flag, then sends a WishBean through AddWishViewModel.addWish. The taste list comes from the
 * launching intent under "taste_list", and the device list is built from
 * GlobalDataCache.deviceTree. Device choice is single-select and is what enables the save button,
 * while tastes toggle freely. When the view model reports success the screen returns result code 1
 * and finishes; on error it stays open with the form filled so the user can retry.
 */
package com.dalrerel.aiot.mine.ui.wish;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.baseconfig.common.entity.IntervalItemDecoration;
import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.DeviceInfo;
import com.dalrerel.aiot.common.entity.Result;
import com.dalrerel.aiot.common.helper.GlobalDataCache;
import com.dalrerel.aiot.common.helper.RefreshHelper;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.Dictionary;
import com.dalrerel.aiot.mine.bean.SelectDevice;
import com.dalrerel.aiot.mine.bean.WishBean;
import com.dalrerel.aiot.mine.databinding.ActivityAddWishBinding;
import com.dalrerel.aiot.mine.ui.adapter.DeviceAdapter;
import com.dalrerel.aiot.mine.ui.adapter.DictionaryAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddWishActivity extends BaseMVVMActivity<AddWishViewModel, ActivityAddWishBinding> implements View.OnClickListener {

    /**
     * Holds SelectDevice items; their isSelect flags are the only record of the chosen device and
     * are read back in onClick.
     */
    private BaseQuickAdapter deviceAdapter;
    /**
     * Holds the Dictionary items from the intent; each item's isSelect flag is flipped in place
     * and later joined into the tastes string.
     */
    private BaseQuickAdapter tasteAdapter;
    /**
     * Read from the launching intent; stays null if the extra is absent, and is passed to
     * DictionaryAdapter as is.
     */
    List<Dictionary> dictionaryList ;

    @Override
    protected int resourceId() {
        return R.layout.activity_add_wish;
    }

    @Override
    protected void initView() {
        super.initView();
        dictionaryList = getIntent().getParcelableArrayListExtra("taste_list");
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setTvLeftOnClickListener(view -> finish());
        // Save starts disabled and is enabled by the first device tap; no code path disables it
        // again.
        bindingView.btnSave.setEnabled(false);
        bindingView.btnSave.setOnClickListener(this);
        bindingView.tvCheckState.setOnClickListener(this);
        // The tip text and the row around it both toggle the slide switch, so the notify option
        // can be changed without dragging the switch itself.
        bindingView.tvSlideTip.setOnClickListener(view -> {
            bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen());
        });
        bindingView.llConfirmAction.setOnClickListener(v -> {
            bindingView.slideBtn.setOpen(!bindingView.slideBtn.isOpen());
        });
        // Mirrors the switch state onto the tip text and row as their selected state; isOpen is
        // what onClick stores as isNotified.
        bindingView.slideBtn.setOnSlideButtonChangeListener((view, isOpen) -> {
            bindingView.tvSlideTip.setSelected(isOpen);
            bindingView.llConfirmAction.setSelected(isOpen);
        });
        initRecyclerView();
    }

    /**
     * Sets up a horizontal, non-nested device strip and a five-column taste grid, each with its
     * own selection rule.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.rcvDevice.setLayoutManager(manager);
        bindingView.rcvDevice.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindingView.rcvDevice.setNestedScrollingEnabled(false);
        bindingView.rcvDevice.addItemDecoration(new IntervalItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.dp_5),
                getResources().getDimensionPixelSize(R.dimen.dp_1),
                getResources().getDimensionPixelSize(R.dimen.dp_5),
                getResources().getDimensionPixelSize(R.dimen.dp_1),
                false));


        // Wraps each cached DeviceInfo in an unselected SelectDevice; when deviceTree is null the
        // list stays empty, so no device can be tapped and save stays disabled.
        List<SelectDevice> selectDevices = new ArrayList<>();
        if (GlobalDataCache.deviceTree != null){
            for (DeviceInfo deviceInfo : GlobalDataCache.deviceTree.device) {
                SelectDevice selectDevice = new SelectDevice();
                selectDevice.deviceInfo = deviceInfo;
                selectDevices.add(selectDevice);
            }
        }

        deviceAdapter = new DeviceAdapter(selectDevices);
        // Single selection: clear every flag, set the tapped one, and redraw the whole list
        // because the previously selected row changes too. For example, tapping position 2 after
        // position 0 leaves only item 2 flagged.
        bindingView.rcvDevice.setOnItemClickListener((view, position) -> {
            Logc.e("onItemClick: position: " + position);
            List<SelectDevice> data = deviceAdapter.getData();
            for (SelectDevice datum : data) {
                datum.isSelect = false;
            }
            data.get(position).isSelect = true;
            deviceAdapter.notifyDataSetChanged();

            if(!bindingView.btnSave.isEnabled()){
                bindingView.btnSave.setEnabled(true);
            }
        });
        bindingView.rcvDevice.setAdapter(deviceAdapter);

        RefreshHelper.initGrid(bindingView.rcvTaste, 5, getResources().getDimensionPixelSize(R.dimen.dp_5));
        tasteAdapter = new DictionaryAdapter(dictionaryList);
        // Multi selection: flip only the tapped taste and redraw just that row, so earlier choices
        // stay as they are.
        bindingView.rcvTaste.setOnItemClickListener((view, position) -> {
            Logc.e("onItemClick: position: " + position);
            Dictionary dictionary = (Dictionary) tasteAdapter.getData().get(position);
            dictionary.isSelect = !dictionary.isSelect;
            tasteAdapter.notifyItemChanged(position);
        });
        bindingView.rcvTaste.setAdapter(tasteAdapter);

    }

    @Override
    protected void initData() {
        super.initData();

        // closeLoading pairs with the showLoading in onClick. Result code 1 is what WishActivity
        // checks to refresh its list; on error the screen stays open.
        viewModel.getOperationResult().observe(this, result -> {
            closeLoading();
            if (result instanceof Result.Success) {
                setResult(1);
                finish();
            } else if (result instanceof Result.Error) {
                ToastUtils.getInstance().showCustomToast("增加心愿失败");
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            String wishName = bindingView.etWishName.getInputText();
            // Checks run in the order name, description, device; each failure shows its own toast
            // and returns before showLoading, so no loading state is left open.
            if(TextUtils.isEmpty(wishName)){
                ToastUtils.getInstance().showCustomToast("心愿名称不能为空");
                return;
            }

            String wishDes = bindingView.etWishDes.getInputText();
            if(TextUtils.isEmpty(wishDes)){
                ToastUtils.getInstance().showCustomToast("心愿描述不能为空");
                return;
            }

            List<SelectDevice> data = deviceAdapter.getData();
            SelectDevice selectDevice = null;
            // Takes the first flagged device; the device click handler keeps at most one flag set,
            // so this is the chosen one.
            for (SelectDevice datum : data) {
                if(datum.isSelect){
                    selectDevice = datum;
                    break;
                }
            }

            if(selectDevice == null){
                ToastUtils.getInstance().showCustomToast("必须选择设备");
                return;
            }


            // Joins the dictValue of each selected taste with commas in list order, e.g. selected
            // values a and c give "a,c"; with none selected the result is empty.
            List<Dictionary> dictionaries = tasteAdapter.getData();
            StringBuilder stringBuilder = new StringBuilder();
            for (Dictionary dictionary : dictionaries) {
                if(dictionary.isSelect){
                    stringBuilder.append(dictionary.dictionaryBean.getDictValue()).append(",");
                }
            }

            // drop the trailing separator
            if (stringBuilder.length() > 0) {
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            }

            WishBean wishBean = new WishBean();
            wishBean.wishName = wishName;
            wishBean.wishDescription = wishDes;
            wishBean.modelName = selectDevice.deviceInfo.deviceIdAlias;
            wishBean.modelId = selectDevice.deviceInfo.pid;
            wishBean.tastes = stringBuilder.toString();
            // The switch maps to 1 when open and 0 when closed.
            wishBean.isNotified = bindingView.slideBtn.isOpen() ? 1 : 0;

            showLoading();
            viewModel.addWish(wishBean);
        } else if (view.getId() == R.id.tv_check_state) {
            // Toggles the tip panel; the label and arrow icon flip with it, showing collapse while
            // the panel is visible and expand while it is hidden.
            if (bindingView.clWishTip.getVisibility() == View.GONE) {
                bindingView.clWishTip.setVisibility(View.VISIBLE);
                bindingView.tvCheckState.setText(R.string.pack_up_state);
                bindingView.tvCheckState.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_wish_up, null), null);
            } else {
                bindingView.clWishTip.setVisibility(View.GONE);
                bindingView.tvCheckState.setText(R.string.check_state);
                bindingView.tvCheckState.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_wish_down, null), null);
            }
        }
    }
}
