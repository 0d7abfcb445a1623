/*
 * Shows the privacy authorization layout in a bottom sheet that closes from its close icon. The
 * lifecycle callbacks run in a fixed order: onCreate applies the sheet style, onCreateView
 * inflates the binding, onViewCreated attaches the close listener, and onStart sizes and expands
 * the sheet.
 */
package com.dalrerel.aiot.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrerel.aiot.home.R
import com.dalrerel.aiot.home.databinding.DialogPrivacyAuthorizationBinding

class PrivacyAuthorizationDialog : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before that callback throws.
     */
    private lateinit var mBinding : DialogPrivacyAuthorizationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Works only because onCreateView has already assigned mBinding.
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_authorization,container,false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog: BottomSheetDialog = dialog
            // The non-null assertion throws if the dialog has no view with this id.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.dalrerel.aiot.common.R.id.design_bottom_sheet)!!
            val screenHeight = resources.displayMetrics.heightPixels
            // The sheet gets 53% of the screen height, so a 2000 px screen gives a height of 1060
            // px.
            val halfHeight: Int = (screenHeight * 0.53).toInt()
            bottomSheet.layoutParams.height = halfHeight
            val behavior = bottomSheetDialog.behavior
            // Setting the peek height to the sheet height and the state to expanded makes the
            // sheet open at its full size.
            behavior.peekHeight = halfHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {

        /**
         * @return A new instance of fragment PrivacyAuthorizationDialog.
         */
        @JvmStatic
        fun newInstance() =
            PrivacyAuthorizationDialog().apply {
                // The fragment receives an empty arguments Bundle.
                arguments = Bundle()
            }
    }

}
