/*
 * Shows an input sheet at the bottom of the screen that posts either a top-level comment on a
 * recipe or a reply to an existing comment. The factory methods store ids and a list position in
 * the arguments, and onCreate reads them back. Whether a comment id is present decides which
 * request the send key triggers. Both requests go through the view model. Its two result streams
 * wrap the returned item with the stored position and post it on the tag_comm_add bus channel, or
 * show a toast on failure, and then close the dialog.
 */
package com.dalrerel.md_video.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.android.baseconfig.base.RxBus3
import com.android.baseconfig.common.utils.ToastUtils
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.base.BaseDialogFragment
import com.dalrerel.aiot.common.helper.GlobalDataCache
import com.dalrerel.md_video.R
import com.dalrerel.md_video.databinding.DialogVideoCommInputBinding
import com.dalrerel.md_video.entity.CommItemEntity
import com.dalrerel.md_video.model.VideoCommModel

class CommInputDialog : BaseDialogFragment<DialogVideoCommInputBinding>() {
    /**
     * Set only by newInstance and stays null for reply dialogs, because their arguments carry no
     * RECIPE_ID.
     */
    private var recipeId: String? = null
    /**
     * Copied unchanged into local_position of each broadcast entity and not read anywhere else
     * here.
     */
    private var commPosition = 0
    private var replyUserName: String? = null
    /**
     * Non-empty only for reply dialogs, and its presence selects sendReply over sendComm.
     */
    private var commentId: String? = null
    private var replyId: String? = null
    val videoCommModel: VideoCommModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            recipeId = args.getString("RECIPE_ID")
            // getInt falls back to 0 when the key is missing.
            commPosition = args.getInt("COMM_POSITION")
            replyUserName = args.getString("REPLY_USER_NAME")
            commentId = args.getString("COMM_ID")
            replyId = args.getString("REPLY_ID")
        }
        setStyle(R.style.CommInputDialogStyle)
    }

    override fun initView() {
        // Only newReplyInstance passes a user name, so only reply dialogs get the @name hint.
        if (!TextUtils.isEmpty(replyUserName)) {
            binding!!.etContent.hint = "回复@$replyUserName"
        }
        binding!!.etContent.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Blank input is ignored silently and the dialog stays open, yet the send action
                // is still consumed by returning true.
                if (!TextUtils.isEmpty(binding!!.etContent.text.toString().trim { it <= ' ' })) {
                    if (TextUtils.isEmpty(commentId)) {
                        sendComm(recipeId, binding!!.etContent.text.toString().trim())
                    } else {
                        sendReply(commentId, binding!!.etContent.text.toString().trim(), replyId)
                    }
                }
                true
            } else {
                // Other IME actions fall through to default handling.
                false
            }
        }
    }

    override fun initEvents() {
        // Null data counts as failure and shows a toast; in both cases the dialog is dismissed
        // after one result.
        videoCommModel.videoCommAddResult.observe(this) {
            if (it.data != null) {
                val entity = CommItemEntity().apply {
                    itemType = 0
                    videoCommListBean = it.data!!
                    local_position = commPosition
                }
                RxBus3.getInstance().post("tag_comm_add", entity)
            } else {
                ToastUtils.getInstance().showToast(activity, "添加评论失败请稍后重试～")
            }
            dismiss()
        }
        // Reply results go out on the same bus tag as top-level comments, told apart only by
        // itemType 1 and the sub-comment field.
        videoCommModel.videoSubCommAddResult.observe(this) {
            if (it.data != null) {
                val entity = CommItemEntity().apply {
                    itemType = 1
                    subCommItemBean = it.data!!
                    local_position = commPosition
                }
                RxBus3.getInstance().post("tag_comm_add", entity)
            } else {
                ToastUtils.getInstance().showToast(activity, "添加评论失败请稍后重试～")
            }
            dismiss()
        }
    }

    override fun initNotify() {

    }

    override fun onResume() {
        super.onResume()
        // 延迟弹出软键盘
        showSoftInputFromWindow()
    }

    override fun widgetClick(v: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }



    /**
     * Focus is forced before the input method manager is asked, since showSoftInput acts on a
     * focused view. The activity check skips the keyboard if the fragment was detached during the
     * delay.
     */
    fun showSoftInputFromWindow() {
        // 延迟执行代码确保键盘弹出
        binding!!.etContent.postDelayed({
            binding!!.etContent.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            if (activity != null) {
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding!!.etContent, 0)
            }
        }, 100) // 延迟 100 毫秒
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Builds a full-width, content-height sheet pinned to the bottom, with a transparent
        // background and half-strength dimming.
        val window = dialog!!.window
        super.onActivityCreated(savedInstanceState)
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawable(ContextCompat.getDrawable(context!!, android.R.color.transparent))
        window.setGravity(Gravity.BOTTOM)
        val p = window.attributes
        p.width = WindowManager.LayoutParams.MATCH_PARENT
        p.height = WindowManager.LayoutParams.WRAP_CONTENT
        p.dimAmount = 0.5f
        window.attributes = p
        // ADJUST_RESIZE keeps the input above the keyboard, and STATE_HIDDEN stops the window from
        // opening the keyboard by itself, leaving that to showSoftInputFromWindow.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    fun sendComm(recipeId: String?, content: String?) {
        // Needs both a cached user and the login flag, otherwise only a login toast is shown.
        if (GlobalDataCache.userInfo != null && AppAgent.isLogin()) {
            // Repeats the listener's empty check, so direct callers are covered too.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.getInstance().showToast(activity, "请输入评论内容")
                return
            }
            videoCommModel.addComm(recipeId, content)
        } else {
            ToastUtils.getInstance().showToast(activity, "请先登录")
        }
    }

    /**
     * Works like sendComm but passes the target comment and reply ids instead of a recipe id.
     */
    fun sendReply(commentId: String?, replyContent: String, replyId: String?) {
        if (GlobalDataCache.userInfo != null && AppAgent.isLogin()) {
            if (TextUtils.isEmpty(replyContent)) {
                ToastUtils.getInstance().showToast(activity, "请输入评论内容")
                return
            }
            videoCommModel.addReply(commentId, replyContent, replyId)
        } else {
            ToastUtils.getInstance().showToast(activity, "请先登录")
        }
    }

    companion object {
        /**
         * No COMM_ID is stored, so the send key leads to sendComm.
         */
        fun newInstance(recipeId: String?, videoPosition: Int): CommInputDialog {
            val commInputDialog = CommInputDialog()
            val bundle = Bundle()
            bundle.putString("RECIPE_ID", recipeId)
            bundle.putInt("COMM_POSITION", videoPosition)
            commInputDialog.arguments = bundle
            return commInputDialog
        }

        /**
         * COMM_ID makes the send key lead to sendReply, and RECIPE_ID is left out.
         */
        fun newReplyInstance(
            commentId: String?, replyId: String?, replyUserName: String?,
            videoPosition: Int
        ): CommInputDialog {
            val commInputDialog = CommInputDialog()
            val bundle = Bundle()
            bundle.putString("COMM_ID", commentId)
            bundle.putString("REPLY_ID", replyId)
            bundle.putString("REPLY_USER_NAME", replyUserName)
            bundle.putInt("COMM_POSITION", videoPosition)
            commInputDialog.arguments = bundle
            return commInputDialog
        }
    }
}
