/*
 * Shows a non-cancelable dialog anchored to the bottom of the screen, with a title, an image
 * resource and body text taken from the arguments bundle that newInstance fills. onStart sizes and
 * styles the window each time the dialog starts, and initView copies the bundle values into the
 * layout. The single positive button runs the caller's callback and then dismisses.
 * setBtnClickListener must be called before the button is tapped, because the callback is a
 * lateinit field with no default.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.base.BaseDialogFragment
import com.dalrerel.aiot.common.databinding.DialogAirFryerBinding

class AirFryerDialog : BaseDialogFragment<DialogAirFryerBinding>() {

    private lateinit var btnClickListener: () -> Unit

    fun setBtnClickListener(block: () -> Unit) {
        btnClickListener = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(R.style.dialog_fragment_base)
    }

    override fun onStart() {
        super.onStart()
        // Both the dialog and its window must exist at this point. Turning off cancel and
        // outside-touch means neither back nor a tap outside closes it, so within this class the
        // positive button is the only way out.
        val dialog = getDialog()!!
        val window = dialog.window!!
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        window.setWindowAnimations(R.style.popup_window_anim)
        window.setBackgroundDrawable(ContextCompat.getDrawable(context!!, android.R.color.transparent))
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.dimAmount = 0.5f
        // Writing the edited attributes back is what applies the full width, content height and
        // half-strength dim behind the dialog.
        window.attributes = params
    }

    override fun initEvents() {}

    override fun initView() {
        val args = arguments
        if (args != null) {
            val title = args.getString(TITLE, "")
            // A missing IMG falls back to pic_power_828, and missing text keys become empty
            // strings.
            val img = args.getInt(IMG, R.mipmap.pic_power_828)
            val content = args.getString(CONTENT, "")

            binding.dialogTitle.text = title
            binding.dialogImg.setBackgroundResource(img)
            binding.dialogContent.text = content
        }

        // The fragment itself is registered as the listener, and widgetClick handles the tap.
        binding.positiveBtn.setOnClickListener(this)
    }

    override fun initNotify() {}

    override fun widgetClick(v: View) {
        btnClickListener.invoke()
        dismiss()
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val IMG = "IMG"
        private const val CONTENT = "CONTENT"

        fun newInstance(
            title: String,
            img: Int,
            content: String
        ): AirFryerDialog {
            val fragment = AirFryerDialog()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putInt(IMG, img)
            args.putString(CONTENT, content)
            fragment.arguments = args
            return fragment
        }
    }
}
