/*
 * Shows a bottom-anchored prompt offering a firmware update for one device. The prompt is built
 * from arguments packed by newInstance and read back in initView. A negative click rewrites the
 * same dialog into a manual-upgrade notice and clears isUpdateNow, so a later positive click only
 * dismisses. A positive click while isUpdateNow is still true first starts either a debug page or
 * AppAgent.startOTA, then dismisses.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.base.BaseDialogFragment
import com.dalrerel.aiot.common.databinding.DialogOtaBinding

class OTADialog : BaseDialogFragment<DialogOtaBinding>() {

    /**
     * Argument keys shared by newInstance and initView; if they differ, the values read back as
     * empty strings.
     */
    companion object {
        private const val MAC = "MAC"
        private const val MODEL_NAME = "MODEL_NAME"
        private const val MODEL_TYPE_NAME = "MODEL_TYPE_NAME"
        private const val SOFT_VERSION = "SOFT_VERSION"
        private const val APPLET_ID = "APPLET_ID"

        fun newInstance(
            mac: String,
            modelName: String,
            modelTypeName: String,
            softVersion: String,
            appletId: String //小程序ID
        ): OTADialog {
            // Values go into the arguments Bundle, so they survive when the framework recreates
            // the fragment.
            val dialog = OTADialog()
            val bundle = Bundle()
            bundle.putString(MAC, mac)
            bundle.putString(MODEL_NAME, modelName)
            bundle.putString(MODEL_TYPE_NAME, modelTypeName)
            bundle.putString(SOFT_VERSION, softVersion)
            bundle.putString(APPLET_ID, appletId)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Set false only by the negative button; after that, the positive button just closes the
     * dialog.
     */
    private var isUpdateNow = true
    /**
     * Filled in initView; widgetClick reads these when it launches the update.
     */
    private var mac = ""
    private var appletId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            R.style.CommInputDialogStyle
        )
    }

    override fun onStart() {
        super.onStart()
        // The dialog and context are force-unwrapped, so this throws if either is null.
        val window = dialog!!.window
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.AnimBottom) //设置窗口动画
        window.setBackgroundDrawable(ContextCompat.getDrawable(context!!, android.R.color.transparent)) //设置窗口背景
        window.setGravity(Gravity.BOTTOM) //设置窗口位置
        val wlp = window.attributes //获取窗口属性
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.dimAmount = 0.5f //设置昏暗度
        window.attributes = wlp
    }

    override fun initView() {
        val args = arguments
        // Without arguments the layout texts stay unchanged, but the click listeners below are
        // still attached.
        if (null != args) {
            binding.dialogImg.setImageResource(R.mipmap.pic_ota_update)
            binding.dialogTitle.text = "固件更新"

            mac = args.getString(MAC, "")
            appletId = args.getString(APPLET_ID, "")
            val modelName = args.getString(MODEL_NAME, "")
            val modelTypeName = args.getString(MODEL_TYPE_NAME, "")
            val softVersion = args.getString(SOFT_VERSION, "")

            // An empty version gives a message with modelName only; otherwise it adds
            // modelTypeName, modelName in brackets, and the version.
            if (TextUtils.isEmpty(softVersion)) {
                binding.dialogContent.setText(
                    "检测到"
                            + modelName
                            + "\nmac："
                            + mac
                            + "有最新固件，是否升级"
                )
            } else {
                binding.dialogContent.setText(
                    "检测到"
                            + modelTypeName
                            + "("
                            + modelName
                            + ")"
                            + "\nmac："
                            + mac
                            + "有最新固件版本" + softVersion
                            + "，是否升级"
                )
            }
            binding.negativeBtn.setText("稍后升级")
            binding.positiveBtn.setText("立即升级")
        }
        // Both buttons report their clicks to this fragment, and widgetClick tells them apart by
        // view id.
        binding.negativeBtn.setOnClickListener(this)
        binding.positiveBtn.setOnClickListener(this)
    }

    override fun initNotify() {}

    override fun widgetClick(v: View?) {
        if (null != v) {
            when (v.id) {
                // Does not dismiss: it swaps the content in place and hides the negative button
                // and its divider, leaving one button.
                R.id.negative_btn -> {
                    isUpdateNow = false
                    binding.dialogImg.setImageResource(R.mipmap.pic_machine_update)
                    binding.dialogTitle.text = "手动升级"
                    binding.dialogContent.setText("设备详情页>点击“…”>固件升级,进行手动升级\n")
                    binding.negativeBtn.visibility = View.GONE
                    binding.btnVerticalLine.visibility = View.GONE
                    binding.positiveBtn.setText("我知道了")
                }
                R.id.positive_btn -> {
                    if (isUpdateNow) {
                        // In debug mode this opens the index page with the device mac as the query
                        // instead of starting the update.
                        if (AppAgent.h5Debug) {//debug模式小程序跳转
                            AppAgent.startDebugTiny(
                                this.getActivity(), "pages/index/index", "",
                                "mac=$mac"
                            )
                        } else {
                            AppAgent.startOTA(mac, appletId)
                        }

                    }
                    // Reached for every positive click, whether or not an update was started.
                    dismiss()
                }
            }
        }
    }

    override fun initEvents() {}
}
