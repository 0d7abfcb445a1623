/*
 * A bottom sheet loads the device list from its view model and shows each entry as a tag that
 * wraps across rows. The user picks a tag, and the OK button reports the checked entry's name and
 * subtype id to a callback. The name passed to newInstance is read in onCreate. When the list
 * arrives, any entry whose subtype name equals it starts out checked. lastPosition holds the
 * checked index across clicks, and setSelectResultListener must be called before OK is tapped.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.DeviceTagAdapter
import com.dalrerel.aiot.common.databinding.DialogDeviceSelectBinding
import com.dalrerel.aiot.common.entity.DeviceTagBean
import com.dalrerel.aiot.common.models.DeviceSelectViewModel
import com.dalrerel.aiot.common.ui.clickNoRepeat
import com.dalrerel.aiot.common.utils.init

class DeviceSelectDialog : BottomSheetDialogFragment() {
  private val mViewModel: DeviceSelectViewModel by viewModels()
  private lateinit var mBinding: DialogDeviceSelectBinding

  private val deviceTagAdapter: DeviceTagAdapter by lazy {
    DeviceTagAdapter(
      ArrayList(),
      R.layout.item_device_tag
    )
  }

  /**
   * -1 means no tag is checked yet; it is set by a click or by a loaded entry whose name matches
   * deviceName.
   */
  private var lastPosition: Int = -1
  /**
   * Being lateinit, tapping OK before setSelectResultListener has been called throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var selectResultListener: ((deviceName: String?, modelSubTypeId: String?) -> Unit)


  private var deviceName = ""

  companion object {

    const val DEVICE_NAME = "device_name"

    @JvmStatic
    fun newInstance(deviceName: String?): DeviceSelectDialog {
      return DeviceSelectDialog().apply {
        arguments = Bundle().apply {
          putString(DEVICE_NAME, deviceName)
        }
      }
    }
  }

  fun setSelectResultListener(block: (deviceName: String?, modelSubTypeId: String?) -> Unit) {
    this.selectResultListener = block
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    arguments?.let {
      // Bundle.getString with a default returns "" when the key is missing or holds null, so a
      // null name passed to newInstance becomes "".
      deviceName = it.getString(DEVICE_NAME, "")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_select, container, false)
    mBinding.vm = mViewModel
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    initObserver()
    initData()
  }

  override fun onStart() {
    super.onStart()
    val d = dialog as? BottomSheetDialog ?: return

    val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
    val height = resources.displayMetrics.heightPixels * 0.65
    bottomSheet!!.layoutParams.height = height.toInt()
    val behavior = d.behavior
    behavior.peekHeight = height.toInt()
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    // Back presses and outside taps do nothing, so only the Cancel and OK buttons close the sheet.
    d.setCancelable(false)
  }

  private fun initView() {
    val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
      //设置主轴排列方式
      flexDirection = FlexDirection.ROW
      //设置是否换行
      flexWrap = FlexWrap.WRAP
      //设置子item对齐方式
      alignItems = AlignItems.CENTER
      //设置内容对齐方式
      justifyContent = JustifyContent.FLEX_START
    }

    mBinding.rvDevices.init(flexboxLayoutManager, deviceTagAdapter)


    deviceTagAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->

       if (lastPosition != position) {
         if (lastPosition != -1) {
           (adapter.data[lastPosition] as DeviceTagBean).isCheck = false
         }
         lastPosition = position
       }
      (adapter.data[position] as DeviceTagBean).isCheck = !(adapter.data[position] as DeviceTagBean).isCheck
      adapter.notifyDataSetChanged()
    }



    mBinding.btnCancel.clickNoRepeat {
        dismiss()
    }

    mBinding.btnOk.setOnClickListener {
        // If nothing is checked the callback gets two empty strings; if several are checked, the
        // last one in list order wins.
        var deviceName = ""
        var modelSubTypeId = ""
        deviceTagAdapter.data.forEach {
          if (it.isCheck) {
            deviceName = "${it.deviceName}"
            modelSubTypeId = "${it.modelSubTypeId}"
          }
        }

      selectResultListener.invoke(deviceName, modelSubTypeId)
      dismiss()
    }
  }

  private fun initObserver() {
    mViewModel.devices.observe(this) { result ->
      result.data?.apply {
        if (isNotEmpty()) {
          val temp = arrayListOf<DeviceTagBean>()
          var postion = 0
          forEach {
            // Example: with deviceName "A" and the third entry named "A", lastPosition becomes 2
            // and that tag starts checked.
            val isCheck = if (it.modelSubTypeName.equals(deviceName)) {
              lastPosition = postion
              true
            }else {
              false
            }
            temp.add(
              DeviceTagBean(
                it.modelSubTypeCode,
                it.modelSubTypeId,
                it.modelSubTypeName,
                isCheck,
                it.modelSubTypeName,
                )
            )
            postion ++
          }
          // addData appends to the adapter's current data, so the indices counted here match
          // adapter positions only while the adapter starts empty.
          deviceTagAdapter.addData(temp)
        }
      }
    }
  }

  private fun initData() {
    // The result arrives through the devices observer registered in initObserver, which
    // onViewCreated sets up before this call.
    mViewModel.getDeviceList()
  }

}
