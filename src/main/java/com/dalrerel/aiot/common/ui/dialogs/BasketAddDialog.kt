/*
 * Bottom sheet in which the user picks one device model from a three-column grid, then one weight
 * option for that model from a horizontal list. On confirm it returns the chosen recipeProductId
 * and weightId to the listener. The ModelInfoVOList parcelable arrives through newInstance's
 * arguments and is read in onCreate, before onViewCreated calls initView to fill both adapters.
 * Selection lives in two places that must stay in step: the isSelect flags on the item objects,
 * which the adapters render, and the position and id fields here. Switching device replaces the
 * whole weight list and resets the weight choice to its first entry.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.BasketDeviceAdapter
import com.dalrerel.aiot.common.adapter.BasketWeightAdapter
import com.dalrerel.aiot.common.databinding.DialogAddBasketBinding
import com.dalrerel.aiot.common.entity.ModelInfoVOList
import kotlin.jvm.JvmStatic

class BasketAddDialog : BottomSheetDialogFragment() {

    private lateinit var mBinding: DialogAddBasketBinding

    /**
     * Null when no arguments were given. In that case both lists stay empty and confirm reports
     * two empty strings.
     */
    private var modelInfoVOList: ModelInfoVOList? = null

    /**
     * Must be set before OK is tapped, because it is lateinit with no default.
     */
    private lateinit var filterResultListener: (String, String) -> Unit

    private val basketDeviceAdapter by lazy { BasketDeviceAdapter(ArrayList()) }
    /**
     * -1 means no device is selected. initView sets it to 0 when data is present.
     */
    private var selectPosition: Int = -1
    private var recipeProductId: String = ""

    private val basketWeightAdapter by lazy { BasketWeightAdapter(ArrayList()) }
    private var selectWeightPosition: Int = -1
    private var weightId: String = ""

    fun setFilterResultListener(block: (String, String) -> Unit) {
        filterResultListener = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        arguments?.let {
            // The key is the string constant in the companion object, not the type.
            modelInfoVOList = it.getParcelable(ModelInfoVOList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_basket, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        /*设备列表*/
        mBinding.rvDevices.layoutManager = GridLayoutManager(context, 3)
        mBinding.rvDevices.adapter = basketDeviceAdapter
        modelInfoVOList?.let {
            basketDeviceAdapter.data.clear()
            // Defaults to the first device and its first weight, so modelInfoVOS, and that
            // device's recipeWeightList, must each hold at least one entry.
            selectPosition = 0
            it.modelInfoVOS[0].isSelect = true
            recipeProductId = it.modelInfoVOS[0].recipeProductId
            basketDeviceAdapter.addData(it.modelInfoVOS)

            selectWeightPosition = 0
            it.modelInfoVOS[0].recipeWeightList[0].isSelect = true
            weightId = it.modelInfoVOS[0].recipeWeightList[0].weightId
            basketWeightAdapter.addData(it.modelInfoVOS[0].recipeWeightList)
        }
        basketDeviceAdapter.setOnItemClickListener { _, _, position ->
            val deviceData = basketDeviceAdapter.getItem(position)
            // Tapping the already-selected device changes nothing and keeps its current weight
            // choice.
            if (deviceData.isSelect) {
                return@setOnItemClickListener
            }
            if (selectPosition > -1) {
                basketDeviceAdapter.getItem(selectPosition).isSelect = false
                basketDeviceAdapter.notifyItemChanged(selectPosition)
            }
            selectPosition = position
            // The guard above means isSelect was false here, so this always sets it to true.
            deviceData.isSelect = !deviceData.isSelect
            basketDeviceAdapter.notifyItemChanged(position)
            recipeProductId = deviceData.recipeProductId
            // Flags are cleared before the list is dropped because the same weight objects stay
            // attached to their device. Example: with device 0 and weight 2 chosen, tap device 1,
            // then device 0 again; device 0's weights all start unselected and weight 0 is chosen.
            basketWeightAdapter.data.forEach { it.isSelect = false }
            basketWeightAdapter.data.clear()
            basketWeightAdapter.notifyDataSetChanged()
            selectWeightPosition = 0
            // Each device needs a non-empty weight list, since its first weight becomes the
            // default.
            deviceData.recipeWeightList[0].isSelect = true
            weightId = deviceData.recipeWeightList[0].weightId
            basketWeightAdapter.addData(deviceData.recipeWeightList)
        }
        /*解决Item刷新闪烁问题*/
        (mBinding.rvDevices.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        /*底部份量*/
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvWeights.layoutManager = manager
        mBinding.rvWeights.adapter = basketWeightAdapter
        basketWeightAdapter.setOnItemClickListener { _, _, position ->
            val weightData = basketWeightAdapter.getItem(position)
            if (weightData.isSelect) {
                return@setOnItemClickListener
            }
            // Clears the previous weight's highlight. Positions index the current device's list,
            // and the position resets to 0 on each device switch.
            if (selectWeightPosition > -1) {
                basketWeightAdapter.getItem(selectWeightPosition).isSelect = false
                basketWeightAdapter.notifyItemChanged(selectWeightPosition)
            }
            selectWeightPosition = position
            weightData.isSelect = !weightData.isSelect
            basketWeightAdapter.notifyItemChanged(position)
            weightId = weightData.weightId
        }

        mBinding.btnOk.setOnClickListener {
            // Passes the product id first and the weight id second.
            filterResultListener.invoke(recipeProductId, weightId)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val ModelInfoVOList = "ModelInfoVOList"

        @JvmStatic
        fun newInstance(modelInfoVOList: ModelInfoVOList) = BasketAddDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ModelInfoVOList, modelInfoVOList)
            }
        }
    }
}
