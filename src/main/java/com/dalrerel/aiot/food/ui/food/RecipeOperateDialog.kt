/*
 * Shows a centered confirmation dialog with a message and an optional image, both passed in
 * through the arguments bundle built by newInstance. initView reads those arguments into the
 * views, and initEvents wires the OK button to the optional onClickOk callback. onStart sizes,
 * dims and animates the dialog window each time the dialog is shown.
 */
package com.dalrerel.aiot.food.ui.food

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalrerel.aiot.common.base.BaseDialogFragment
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.databinding.DialogRecipeOperateBinding

class RecipeOperateDialog : BaseDialogFragment<DialogRecipeOperateBinding>() {
    companion object {
        fun newInstance(str: String, picResId: Int): RecipeOperateDialog {
            val args = Bundle()
            args.putString("CONTENT_STR", str)
            args.putInt("PIC_RES_ID", picResId)
            val fragment = RecipeOperateDialog().apply {
                arguments = args
            }
            return fragment
        }
    }

    /**
     * Set by the caller after newInstance; when it is null, the OK button just dismisses.
     */
    var onClickOk: ((dialog: BaseDialogFragment<*>) -> Unit)? = null
    var picResId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(com.dalrerel.aiot.food.R.style.CommInputDialogStyle)
    }

    override fun initView() {
        arguments
            ?.let {
                val str = it.getString("CONTENT_STR", "")
                binding.tvContent.text = str
                picResId = it.getInt("PIC_RES_ID")
                // 0, the getInt default when no id was passed, leaves the image view without a
                // background.
                if(picResId > 0){
                    binding.ivDeviceImg.setBackgroundResource(picResId)
                }
            }

    }

    override fun initEvents() {
        binding.tvBtnOk.setOnClickListener {
            // The callback runs before dismiss, so it receives the dialog while it is still
            // showing.
            onClickOk?.run {
                invoke(this@RecipeOperateDialog)
                dismiss()
            } ?: dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window settings go in onStart because the dialog and its window exist by then.
        val window = dialog!!.window
        dialog.apply {
            this!!.setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        window!!.setWindowAnimations(com.dalrerel.aiot.food.R.style.AnimBottom)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context!!,
                android.R.color.transparent
            )
        )
        window.setGravity(Gravity.CENTER)
        val param = window.attributes
        // Fixed width from the dp_280 dimension and wrap-content height; dimAmount 0.5 darkens the
        // screen behind the dialog to half.
        param.width = resources.getDimension(com.dalrerel.aiot.food.R.dimen.dp_280)
            .toInt()
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT
        param.dimAmount = 0.5f
        window.attributes = param
    }

    override fun initNotify() {}
    override fun widgetClick(v: View) {}
}
