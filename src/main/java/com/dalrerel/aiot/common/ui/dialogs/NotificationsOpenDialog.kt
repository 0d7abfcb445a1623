/*
 * A dialog pinned to the bottom of the screen asks the user to turn on notifications, using a
 * title and content passed as arguments. onStart makes the window full width and wrap-content
 * high, dims what is behind it, and blocks cancelling. Because of that, the only way out is
 * widgetClick's dismiss. initView fills the texts and registers both buttons with this fragment as
 * click listener.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.android.baseconfig.common.helper.ActivityManager
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.base.BaseDialogFragment
import com.dalrerel.aiot.common.databinding.DialogNotificationsOpenBinding
import com.dalrerel.aiot.common.utils.NotificationsUtils

/**
 * @des 从底部弹出的开启通知提示对话框
 */
class NotificationsOpenDialog : BaseDialogFragment<DialogNotificationsOpenBinding>() {

  companion object {

    private const val TITLE = "TITLE"
    private const val CONTENT = "CONTENT"

    fun newInstance(title: String, content: String): NotificationsOpenDialog {
      return NotificationsOpenDialog().apply {
        arguments = Bundle().apply {
          putString(TITLE, title)
          putString(CONTENT, content)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.setStyle(R.style.dialog_fragment_base)
  }

  override fun onStart() {
    super.onStart()

    dialog!!.apply {
      val window = this.window
      // Neither back nor an outside tap closes it; the user must press one of the buttons.
      setCancelable(false)
      setCanceledOnTouchOutside(false)
      window!!.setWindowAnimations(R.style.popup_window_anim)
      window.setBackgroundDrawable(ContextCompat.getDrawable(this@NotificationsOpenDialog.context!!, android.R.color.transparent))
      window.setGravity(Gravity.BOTTOM)
      val wl = window.attributes
      wl.width = WindowManager.LayoutParams.MATCH_PARENT
      wl.height = WindowManager.LayoutParams.WRAP_CONTENT
      // The activity behind is dimmed by half while the dialog shows.
      wl.dimAmount = 0.5f
      window.attributes = wl
    }
  }

  override fun initView() {
    arguments?.apply {
      // Without arguments the title and content views keep their layout text, and a missing key
      // gives an empty string.
      val title = getString(TITLE, "")
      val content = getString(CONTENT,"")
      binding.dialogTitle.text = title
      binding.dialogContent.text = content
    }

    binding.negativeBtn.setOnClickListener(this)
    binding.positiveBtn.setOnClickListener(this)
  }

  override fun initEvents() {}

  override fun initNotify() {}

  /**
   * Every click dismisses; only positive_btn first calls NotificationsUtils.openPush with the
   * current foreground activity.
   */
  override fun widgetClick(v: View?) {
    when (v?.id) {
      R.id.positive_btn -> {
        NotificationsUtils.openPush(ActivityManager.ForegroundActivity)
      }
    }
    dismiss()
  }

}
