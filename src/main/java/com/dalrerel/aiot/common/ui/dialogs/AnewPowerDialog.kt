/*
 * Shows the same kind of non-cancelable, bottom-anchored prompt, with a title, an optional
 * animated image and text, all built through the arguments bundle from newInstance. The image id
 * is loaded with Glide as a GIF with rounded corners, and the value -1 means no image is loaded at
 * all. The button callback is optional here: widgetClick checks for it and dismisses either way,
 * so the dialog can be shown without calling setBtnClickListener.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.android.baseconfig.base.GlideApp
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.base.BaseDialogFragment
import com.dalrerel.aiot.common.databinding.DialogAnewPowerBinding
import com.dalrerel.aiot.common.utils.DisplayUtil
import com.dalrerel.aiot.common.utils.RoundedCornersTransformation

class AnewPowerDialog : BaseDialogFragment<DialogAnewPowerBinding>() {

    private var btnClickListener: (() -> Unit)? = null

    private fun isBtnClickListenerInitialized(): Boolean {
        return btnClickListener != null
    }

    fun setBtnClickListener(block: () -> Unit) {
        btnClickListener = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(R.style.dialog_fragment_base)
    }

    override fun onStart() {
        super.onStart()
        // Requires the dialog and its window to exist. The cancel flags block both back-press and
        // outside-tap dismissal.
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
        // Assigning the attributes back applies the full width, wrap-content height and 0.5 dim.
        window.attributes = params
    }

    override fun initEvents() {

    }

    override fun initView() {
        val args = arguments
        if (args != null) {
            val title = args.getString(TITLE, "")
            // -1 marks "no image" and matches the check below, so only a real resource id triggers
            // a load.
            val img = args.getInt(IMG, -1)
            val content = args.getString(CONTENT, "")

            binding.dialogTitle.text = title
            if (img != -1) {
                GlideApp.with(this)
                    .asGif()
                    .transform(RoundedCornersTransformation(DisplayUtil.dip2px(context, 5f)))
                    .load(img)
                    .into(binding.dialogImg)
            }
            binding.dialogContent.text = content
        }

        // Taps on this button are handled in widgetClick.
        binding.positiveBtn.setOnClickListener(this)
    }

    override fun initNotify() {}

    override fun widgetClick(v: View) {
        if (isBtnClickListenerInitialized()) {
            btnClickListener?.invoke()
        }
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
        ): AnewPowerDialog {
            val fragment = AnewPowerDialog()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putInt(IMG, img)
            args.putString(CONTENT, content)
            fragment.arguments = args
            return fragment
        }
    }
}
