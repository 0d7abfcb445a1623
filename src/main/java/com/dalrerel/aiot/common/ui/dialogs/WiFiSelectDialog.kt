/*
 * Shows a bottom sheet listing nearby Wi-Fi networks from DataCache.wifiScanList and reports the
 * row the user taps. When the view is created, refreshWiFiList turns the cached ScanResult objects
 * into WiFiScanResult rows, one per SSID, and hands them to ScanWiFiAdapter. The rows are grouped
 * as the connected network, then saved networks, then the rest. A tap passes the chosen row to the
 * listener set by setSelectResultListener, stores its SSID and BSSID in DataCache so the next list
 * marks it, and closes the sheet. The refresh button starts a WifiScanHelper scan whose successful
 * results replace the shared cache and rebuild the list.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.content.DialogInterface
import android.net.wifi.ScanResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baseconfig.common.utils.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.ScanWiFiAdapter
import com.dalrerel.aiot.common.databinding.DialogSelectWifiBinding
import com.dalrerel.aiot.common.entity.WiFiScanResult
import com.dalrerel.aiot.common.helper.DataCache
import com.dalrerel.aiot.common.helper.WifiScanHelper
import com.dalrerel.aiot.common.utils.WiFiUtils
import kotlin.jvm.JvmStatic

/**
 * 选择wifi
 */
class WiFiSelectDialog : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): WiFiSelectDialog {
            val fragment = WiFiSelectDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mBinding: DialogSelectWifiBinding
    private lateinit var animation: Animation
    /**
     * Must be set through setSelectResultListener before any row is tapped; because it is
     * lateinit, a tap while it is unset throws.
     */
    private lateinit var selectResultListener: (WiFiScanResult) -> Unit
    private val wifiScanAdapter by lazy { ScanWiFiAdapter(arrayListOf()) }

    fun setSelectResultListener(block: (WiFiScanResult) -> Unit) {
        this.selectResultListener = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is in place when the dialog is built afterwards.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_wifi, container, false)
        // Exposes the dialog to the layout's data binding as its vm variable.
        mBinding.vm = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * True for the two seconds after a refresh tap; further refresh taps are ignored until the
     * delayed reset clears it.
     */
    private var scanning = false

    private fun initView() {

        animation = AnimationUtils.loadAnimation(context, R.anim.umcsdk_anim_loading)
        animation.interpolator = LinearInterpolator()

        mBinding.rvContents.layoutManager = LinearLayoutManager(context)
        var changeAnimator = mBinding.rvContents.itemAnimator as SimpleItemAnimator
        // With change animations off, notifyItemChanged rebinds rows in place when their check
        // state flips instead of cross-fading them.
        changeAnimator.supportsChangeAnimations = false
        mBinding.rvContents.adapter = wifiScanAdapter

        wifiScanAdapter.setOnItemClickListener { adapter, view, position ->
            var item = wifiScanAdapter.getItem(position)
            // Rows marked onlyRead, which refreshWiFiList sets for EAP networks, can't be
            // selected.
            if (item.onlyRead) {
                return@setOnItemClickListener
            }
            // The previous row is unchecked only when a different row is tapped, so tapping the
            // already checked row leaves it checked.
            if (lastPosition > -1 && lastPosition != position) {
                wifiScanAdapter.getItem(lastPosition).check = false
                wifiScanAdapter.notifyItemChanged(lastPosition)
            }
            if (!item.check) {
                item.check = true
                wifiScanAdapter.notifyItemChanged(position)
            }
            lastPosition = position
            // The listener gets the row object itself, including any saved password filled in by
            // refreshWiFiList.
            selectResultListener.invoke(item)
            // Stored so that a later refreshWiFiList, in this dialog or a new one, marks the same
            // network as checked.
            DataCache.SELECT_SSID = item.SSID
            DataCache.SELECT_BSSID = item.BSSID
            dismiss()
        }

    }


    private fun initData() {
        refreshWiFiList()
    }

    /**
     * Index of the checked row in the adapter, or -1 when none is checked.
     */
    private var lastPosition = -1

    private fun refreshWiFiList() {
        // With an empty cache the method returns without touching the adapter, so any rows already
        // shown stay.
        if (DataCache.wifiScanList.size > 0) {
            var cleanSpaceSSID = mutableListOf<ScanResult>()
            for (scanResult in DataCache.wifiScanList) {
                // Networks with an empty SSID are left out.
                if (StringUtils.isEmpty(scanResult.SSID)) {
                    continue
                }
                // When indexOfScanResults finds a matching earlier entry, the stronger one stays:
                // entries at -70 and -50 dBm keep the -50 one, since a higher level means a
                // stronger signal.
                val index = WiFiUtils.indexOfScanResults(cleanSpaceSSID, scanResult)
                if (index != -1) {
                    //同一SSID的信号有多个，保留最强
                    if (cleanSpaceSSID[index].level < scanResult.level) {
                        cleanSpaceSSID[index] = scanResult
                    }
                    continue
                }
                cleanSpaceSSID.add(scanResult)
            }
            // Sorting strongest first, for example -40, -60, -80, sets the order within each of
            // the three groups built below, because rows are appended in this order.
            if (cleanSpaceSSID.size > 1) {
                cleanSpaceSSID.sortByDescending {
                    it.level
                }
            }
            val sourData = ArrayList<WiFiScanResult>()
            val savedWiFiList = ArrayList<WiFiScanResult>()
            val otherWiFiList = ArrayList<WiFiScanResult>()
            cleanSpaceSSID.forEach {
                val wiFiScanResult = WiFiScanResult()
                var capabilities: String? = ""
                // A null capabilities string leaves the row's security flags at their defaults.
                if (it.capabilities != null) {
                    capabilities = it.capabilities?.trim()
                    // EAP is tested first, so "[WPA2-EAP-CCMP][ESS]" is marked onlyRead even
                    // though it also contains WPA.
                    if (capabilities!!.contains("EAP")) {
                        wiFiScanResult.onlyRead = true
                        wiFiScanResult.tips = "设备不支持企业认证的Wi-Fi"
                    } else if (capabilities.contains("WPA", ignoreCase = false) ||
                        capabilities.contains("wpa", ignoreCase = false)
                    ) {
                        wiFiScanResult.noPassword = false
                    } else if (capabilities.contains(
                            "WEP",
                            ignoreCase = false
                        ) || capabilities.contains("wep", ignoreCase = false)
                    ) {
                        wiFiScanResult.noPassword = false
                    } else if (capabilities.contains("ESS")) {
                        wiFiScanResult.noPassword = true
                    } else if (capabilities == "") {
                        wiFiScanResult.noPassword = true
                    } else {
                        wiFiScanResult.noPassword = true
                    }
                }
                wiFiScanResult.SSID = it.SSID
                wiFiScanResult.BSSID = it.BSSID
                wiFiScanResult.level = it.level
                wiFiScanResult.frequency = it.frequency
                // For example, 2412 gives the 2.4G label and 5180 gives 5G, while 2500 (excluded
                // by until) and anything above 5900 fall to the third label.
                wiFiScanResult.freq = if (it.frequency in 2401 until 2500) {
                    "2.4G"
                } else if (it.frequency in 4900..5900) {
                    "5G"
                } else {
                    "未知"
                }

                // The row is checked only when both SSID and BSSID equal the stored selection; if
                // deduplication kept a different access point for that SSID, no row is checked.
                if (!StringUtils.isEmpty(DataCache.SELECT_SSID) && DataCache.SELECT_SSID == it.SSID
                    && !StringUtils.isEmpty(DataCache.SELECT_BSSID) && DataCache.SELECT_BSSID == it.BSSID
                ) {
                    wiFiScanResult.check = true
                }

                // Saved passwords are looked up by SSID alone, and the row carries the password on
                // to the selection listener.
                val wiFiPassword = DataCache.getWifiPwd(it.SSID)
                if (!StringUtils.isEmpty(wiFiPassword)) {
                    wiFiScanResult.tips = "已保存"
                    wiFiScanResult.password = wiFiPassword
                }
                //"已连接"
                if (!StringUtils.isEmpty(DataCache.CURRENT_SSID) && DataCache.CURRENT_SSID == it.SSID
                    && !StringUtils.isEmpty(DataCache.CURRENT_BSSID) && DataCache.CURRENT_BSSID == it.BSSID
                ) {
                    // This tip replaces the saved tip, so the connected network goes into the
                    // first group even when a password is saved; for other rows, the tips text
                    // decides between the saved group and the rest.
                    wiFiScanResult.tips = "当前手机连接"
                    sourData.add(wiFiScanResult)
                } else if (!StringUtils.isEmpty(wiFiScanResult.tips)
                    && wiFiScanResult.tips == "已保存"
                ) {
                    savedWiFiList.add(wiFiScanResult)
                } else {
                    otherWiFiList.add(wiFiScanResult)
                }
            }

            // Final order is the connected network, then saved networks, then the rest, each group
            // strongest first.
            sourData.addAll(savedWiFiList)
            sourData.addAll(otherWiFiList)

            // lastPosition must point at the checked row in the new list so the click handler
            // clears the right row; it is -1 if no row is checked.
            lastPosition = -1
            for (index in 0 until sourData.size) {
                if (sourData[index].check) {
                    lastPosition = index
                    break
                }
            }

            //重置wifi列表
            val count = wifiScanAdapter.data.size
            // The old size is read before clearing so the removal notice covers every previous
            // row; the notice is skipped when the adapter was already empty.
            wifiScanAdapter.data.clear()
            if (count > 0){
                wifiScanAdapter.notifyItemRangeRemoved(0, count)
            }
            // The new rows are appended only after the adapter has been emptied.
            wifiScanAdapter.addData(sourData)
        }
    }

    override fun onStart() {
        super.onStart()
        var dialog = dialog
        if (dialog !is BottomSheetDialog) {
            return
        }
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val heightPixels = resources.displayMetrics.heightPixels
        // For example, a 2000 px tall screen gives a 1300 px sheet; setting the peek height to the
        // same value and the state to expanded opens it fully at that size.
        val height = (heightPixels * 0.65).toInt()
        bottomSheet.layoutParams.height = height
        dialog.behavior.peekHeight = height
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Not cancelable, so back presses and outside taps don't close it; it closes through the
        // close icon or a row tap.
        dialog.setCancelable(false)
    }

    fun onViewClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_no_found_wifi -> {
                // Navigates to this route through ARouter without closing the sheet.
                ARouter.getInstance().build("/ft_home/NetworkQuestionsActivity")
                    .navigation(context)
            }
            R.id.iv_refresh -> {
                if (scanning) {
                    return
                }
                // The flag and spinner are reset on a fixed two-second timer, independent of when
                // scan results arrive.
                scanWiFi()
                mBinding.ivRefresh.postDelayed({
                    scanning = false
                    mBinding.ivRefresh.clearAnimation()
                }, 2000)
                scanning = true
                mBinding.ivRefresh.startAnimation(animation)
            }
        }
    }

    private var wifiScanHelper: WifiScanHelper? = null
    private fun scanWiFi() {
        // The helper is built on the first refresh and reused afterwards; it needs an attached
        // context, because context!! throws otherwise.
        if (wifiScanHelper == null) {
            wifiScanHelper = WifiScanHelper(
                context!!,
                object : WifiScanHelper.ScanListener {
                    override fun scanResult(scanResults: MutableList<ScanResult>?, isSuccess: Boolean) {
                        if (null != scanResults) {
                            // Only successful, non-null results replace the shared DataCache list,
                            // so a failed scan keeps the previous networks on screen.
                            if (isSuccess) {
                                DataCache.wifiScanList.clear()
                                DataCache.wifiScanList.addAll(scanResults)
                                refreshWiFiList()
                            }
                        }
                    }
                }
            )
        }
        wifiScanHelper?.scanResultList
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The helper is null when refresh was never tapped, in which case nothing is unregistered.
        wifiScanHelper?.unregisterScan()
    }

}
