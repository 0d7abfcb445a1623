/*
 * Shows a product card for a QR-scanned device and binds that device to the user's account. Device
 * data either arrives ready in devicesData, or, when only pid is given, comes from
 * mViewModel.getDeviceInfo. The deviceInfo observer then draws the same picture and tip rows that
 * initData draws. The add button checks login, duplicates and cache readiness, then calls
 * bindNFCDevice. The bindResult observer closes the loading state and either ends the add flow or
 * opens the error screen. initData reads both fields once, so they must be set before it runs.
 */
package com.dalrerel.aiot.common.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.android.baseconfig.base.GlideApp
import com.android.baseconfig.common.helper.ActivityManager
import com.android.baseconfig.common.utils.GsonUtil
import com.android.baseconfig.common.utils.ToastUtils
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.app.Constants
import com.dalrerel.aiot.common.app.SuporPresenter
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.databinding.ActivityAddQrdevicesBinding
import com.dalrerel.aiot.common.entity.DeviceInfo
import com.dalrerel.aiot.common.entity.QRDevicesData
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.helper.GlobalDataCache
import com.dalrerel.aiot.common.models.AddQRDevicesModel
import com.dalrerel.aiot.common.utils.NFCCheckUtils

class AddQRDevicesActivity : BaseKtMVVMActivity<AddQRDevicesModel, ActivityAddQrdevicesBinding>() {
    /**
     * Null until set from the launch intent or from a successful deviceInfo result; the add button
     * refuses to bind while it is null.
     */
    @JvmField
    var devicesData: QRDevicesData? = null

    /**
     * Read only when devicesData is null at initData, to fetch device info; an empty value skips
     * the fetch.
     */
    @JvmField
    var pid: String = ""
    public override fun initView(savedInstanceState: Bundle?) {
        mDatabing.tvAddDevice.setOnClickListener { v: View ->
            if (!AppAgent.isLogin()) {
                SuporPresenter.getInstance().getCmccHelper().displayLogin(false)
                return@setOnClickListener
            }
            // A null pid is looked up as an empty string; a non-null result is treated as an
            // existing device, so the screen closes instead of binding again.
            val deviceInfoByPid =
                NFCCheckUtils.getDeviceInfoByPid(
                    if (devicesData?.pid != null) devicesData?.pid!! else "",
                )
            if (deviceInfoByPid != null) {
                ToastUtils.getInstance().showCustomToast("该设备已添加请勿重复添加~");
                finish()
                return@setOnClickListener
            }
            // Binding needs devicesData, GlobalDataCache's bindDeviceInfoComp flag and its product
            // type list; until all three are ready a tap only shows a toast and can be retried.
            if (devicesData == null || !GlobalDataCache.bindDeviceInfoComp || GlobalDataCache.productTypeList == null) {
                ToastUtils.getInstance().showCustomToast("正在加载中请稍后~");
                return@setOnClickListener
            }
            // The uid is generated from the pid with false as the second argument, and the network
            // type is derived from the same pid.
            val bean = DeviceInfo();
            bean.uid = NFCCheckUtils.generateUid(devicesData?.pid, false)
            bean.pid = devicesData?.pid
            bean.networkType = NFCCheckUtils.getNetworkTypeByPid(bean.pid)
            // showLoading is paired with closeLoading in the bindResult observer; the new uid is
            // cached right after the request is issued, before its result is known.
            showLoading()
            mViewModel.bindNFCDevice(bean.uid, bean.pid ?: "", bean.networkType)
            AppAgent.addNewDeviceCache(bean.uid)
        }
        mDatabing.ivQrAddBack.setOnClickListener { view: View -> finish() }
        mDatabing.tvQrAddCancel.setOnClickListener { v: View ->
            finish()
        }
    }

    /**
     * When devicesData is preset, draws the picture and one inflated tip row per list item; the
     * deviceInfo observer repeats this rendering for fetched data.
     */
    override fun initData() {
        super.initData()
        if (devicesData != null) {
            GlideApp.with(this).load(devicesData!!.picture).into(mDatabing.ivPic)
            // A null list renders no tip rows; rows are appended to llTipsContainer in list order.
            for (item in devicesData?.list ?: emptyList()) {
                val view = View.inflate(this, R.layout.item_qrdevices_tip, null)
                GlideApp.with(this).load(item.sellingPointPicture)
                    .into(view.findViewById<ImageView>(R.id.iv_icon))
                view.findViewById<TextView>(R.id.tv_title).text = item.title
                view.findViewById<TextView>(R.id.tv_content).text = item.content
                mDatabing.llTipsContainer.addView(view)
            }
        } else {
            // With neither devicesData nor pid, nothing loads and the add button keeps reporting
            // that it is loading.
            if (!TextUtils.isEmpty(pid)) {
                mViewModel.getDeviceInfo(pid)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceInfo.observe(this) {
            if (it is Result.Success) {
                // A success whose pid is null or empty counts as unsupported, the same as a
                // non-success result.
                if (it.data?.pid!=null&&it.data?.pid!!.length > 0) {
                    this.devicesData = it.data
                    GlideApp.with(this).load(it.data?.picture).into(mDatabing.ivPic)
                    for (item in devicesData?.list ?: emptyList()) {
                        val view = View.inflate(this, R.layout.item_qrdevices_tip, null)
                        GlideApp.with(this).load(item.sellingPointPicture)
                            .into(view.findViewById<ImageView>(R.id.iv_icon))
                        view.findViewById<TextView>(R.id.tv_title).text = item.title
                        view.findViewById<TextView>(R.id.tv_content).text = item.content
                        mDatabing.llTipsContainer.addView(view)
                    }
                    // If a device with this pid is already known, the device page opens instead of
                    // this screen; its JSON is reshaped by renaming originalData to deviceData,
                    // e.g. {originalData: x} becomes {deviceData: "x"}, the value read as a
                    // string.
                    val pid = devicesData?.pid ?: ""
                    val tempDeviceInfo = NFCCheckUtils.getDeviceInfoByPid(pid)
                    if (tempDeviceInfo != null) {
                        val jsonObject = JSONObject.parseObject(
                            GsonUtil.getInstance().toJson(tempDeviceInfo))
                        jsonObject["deviceData"] = jsonObject.getString("originalData")
                        jsonObject.remove("originalData")
                        AppAgent.startDevicePage(Constants.App.TINY_DEVICE_NONE_IOT, jsonObject.toJSONString(), 1)
                        finish()
                    }
                } else {
                    // Both unsupported branches show a toast, open the error screen and close this
                    // one.
                    ToastUtils.getInstance().showCustomToast("不支持此设备")
                    ARouter.getInstance().build("/common/QRDeviceErrorActivity").navigation(this)
                    finish()
                }
            } else {
                ToastUtils.getInstance().showCustomToast("不支持此设备")
                ARouter.getInstance().build("/common/QRDeviceErrorActivity").navigation(this)
                finish()
            }
        }
        // Delivered for each bind attempt; results that are neither Success nor Error only close
        // the loading state.
        mViewModel.bindResult.observe(this) {
            closeLoading()
            if (it is Result.Success) {
                // On success the bound-device cache is refreshed, and every open
                // AddDeviceActivity, matched case-insensitively by simple class name, is finished
                // along with this screen.
                GlobalDataCache.getBindDevice()
                ToastUtils.getInstance().showCustomToast("添加成功")
                for (activity in ActivityManager.getAllActivity()) {
                    if (activity.javaClass.simpleName.equals(
                            "AddDeviceActivity",
                            ignoreCase = true
                        )
                    ) activity.finish()
                }
                finish()
            } else if (it is Result.Error) {
                // A failed bind sends the user to the error screen, which offers rescanning or
                // manual adding.
                ToastUtils.getInstance().showCustomToast("绑定设备失败")
                ARouter.getInstance().build("/common/QRDeviceErrorActivity").navigation(this)
                finish()
            }
        }
    }
}
