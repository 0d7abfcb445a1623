/*
 * Shows a bottom-anchored dialog for writing either a top-level comment, when created with a
 * recipe id, or a reply, when created with a comment id, with optional rating tags and attached
 * images. The factory methods put arguments that onCreate reads. initView wires the text box, tag
 * frames and image strip, and initEvents observes the VideoCommModel results. When images are
 * attached, a send goes first through uploadPhoto, whose observer forwards the uploaded data to
 * interactComment or interactReply; otherwise it calls them directly. Each successful result is
 * posted on RxBus3 under "tag_comm_add" with commPosition, and the dialog dismisses itself. Chosen
 * images move through the FeedbackImageCache singleton, which is cleared when the dialog is
 * dismissed.
 */
package com.dalrerel.md_video.ui

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.baseconfig.base.RxBus3
import com.android.baseconfig.common.utils.DialogUtils
import com.android.baseconfig.common.utils.StringUtils
import com.android.baseconfig.common.utils.ToastUtils
import com.android.baseconfig.recyclerview.decoration.LinearLayoutItemDecoration
import com.bumptech.glide.Glide
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.UploadImageHorizontalAdapter
import com.dalrerel.aiot.common.base.BaseDialogFragment
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.helper.ActivityHelper
import com.dalrerel.aiot.common.helper.AppPermissionHelper
import com.dalrerel.aiot.common.helper.FeedbackImageCache
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity
import com.dalrerel.md_video.databinding.DialogVideoCommInputNewBinding
import com.dalrerel.md_video.entity.CommItemEntity
import com.dalrerel.md_video.model.VideoCommModel

import java.util.ArrayList

class CommInputDialogNew :
    BaseDialogFragment<DialogVideoCommInputNewBinding>(),
    View.OnClickListener {

    companion object{

        /**
         * Reply mode is later chosen only by COMM_ID being non-empty. A null or empty commentId
         * therefore gives a comment-mode dialog with no RECIPE_ID, and its send path dereferences
         * recipeId with !!.
         */
        fun newReplyInstance(
            commentId: String?,
            replyId: String?,
            replyUserName: String?,
            videoPosition: Int
        ): CommInputDialogNew {
            val args = Bundle()
            args.putString("COMM_ID", commentId)
            args.putString("REPLY_ID", replyId)
            args.putString("REPLY_USER_NAME", replyUserName)
            args.putInt("COMM_POSITION", videoPosition)

            val fragment = CommInputDialogNew()
            fragment.arguments = args
            return fragment
        }

        /**
         * COMM_ID is left unset, so onCreate sets isReply to false. recipeId must be non-null,
         * because both comment send paths dereference it with !!.
         */
        fun newInstance(
            recipeId: String?,
            videoPosition: Int
        ): CommInputDialogNew {
            val args = Bundle()
            args.putString("RECIPE_ID", recipeId)
            args.putInt("COMM_POSITION", videoPosition)
            val fragment = CommInputDialogNew()
            fragment.arguments = args
            return fragment
        }
    }

    private var recipeId: String? = null
    private var replyUserName: String? = null
    private var replyId: String? = null
    private var commentId: String? = null
    /**
     * Not used for layout; passed back unchanged as local_position on each CommItemEntity posted
     * to "tag_comm_add".
     */
    private var commPosition = 0
    private var isReply = false
    private var hasComment = false
    /**
     * Currently highlighted rating: 0 for none, 1 excellent, 2 good, 3 medium. checkTags compares
     * against it to skip repeated taps.
     */
    private var tagCheck = 0
    /**
     * Level id copied from the tapped tag TextView's tag, which initEvents fills from
     * commentLevelId. It is sent only with top-level comments. While the tag row is visible, it
     * also enables the send button on its own.
     */
    private var checkTagId: String? = null
    private val videoCommModel by viewModels<VideoCommModel>()
    /**
     * Kept between showUploadLoading and closeLoading, so the upload observer can close the dialog
     * that the send click opened.
     */
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RecipeCommentsDialog)

        if (arguments != null) {
            recipeId = arguments?.getString("RECIPE_ID")
            // getInt returns 0 when COMM_POSITION is absent, so the !! only guards the nullable
            // arguments chain.
            commPosition = arguments?.getInt("COMM_POSITION")!!
            replyUserName = arguments?.getString("REPLY_USER_NAME")
            commentId = arguments?.getString("COMM_ID")
            replyId = arguments?.getString("REPLY_ID")
            // Mode rule: a non-empty comment id means reply. For example, COMM_ID "" gives isReply
            // false.
            isReply = !(StringUtils.isEmpty(commentId))
        }
    }

    override fun initView() {
        if (isReply) {
            binding.llTags.visibility = View.GONE
            val hint =
                if (StringUtils.isEmpty(replyUserName)) "回复" else "回复@$replyUserName"
            binding.etContent.hint = hint
        } else {
            // Level labels are requested only in comment mode. The levelLabels observer is also
            // where the soft keyboard is raised, so a reply dialog does not reach that call
            // through this path.
            videoCommModel.getLevels(recipeId,1)
        }
        // Sets the button's state before any typing: disabled until text, or a tag while tags are
        // visible, makes it valid.
        checkSendBtn()

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluates on every edit, so clearing the text disables the button again
                // unless a tag still qualifies.
                checkSendBtn()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.flExcellent.setOnClickListener(this)
        binding.flGood.setOnClickListener(this)
        binding.flMedium.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
        binding.ivImages.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvPics.addItemDecoration(
            LinearLayoutItemDecoration(
                context!!,
                4f, 4f, 12f, 10f
            )
        )
        binding.rvPics.layoutManager = layoutManager
        binding.rvPics.adapter = imagesAdapter
        // Builds a preview list of every attached image, each with type 1, and opens it at the
        // tapped position.
        imagesAdapter.setOnItemClickListener { adapter, v, position ->
            val previewBean = MediaPreviewInfoBean()
            previewBean.position = position
            val list: MutableList<MediaPreviewInfoBean.MediaPreviewEntity> = ArrayList()
            for (item in imagesAdapter.data) {
                val entity = MediaPreviewInfoBean.MediaPreviewEntity()
                entity.type = 1
                entity.url = item.imagePath
                list.add(entity)
            }
            previewBean.mediaUrls = list
            val intentMediaPreview = Intent(
                activity,
                MediaPreviewActivity::class.java
            )
            intentMediaPreview.putExtra("MEDIA_INFO", previewBean as Parcelable)
            activity!!.startActivity(intentMediaPreview)
        }
        // Removal changes only the adapter list; FeedbackImageCache is not touched here. The cache
        // is rebuilt from the adapter each time the picker is reopened.
        imagesAdapter.setOnItemChildClickListener { adapter, view, position ->
            imagesAdapter.data
                .removeAt(position)
            imagesAdapter.notifyItemRemoved(position)
        }

        // Images already held in the shared cache are shown at creation, using the same index
        // pairing of imagePaths and selectItem as onReceivedActivityResult.
        if (FeedbackImageCache.getInstance().imagePaths.size > 0) {
            for (i in 0 until FeedbackImageCache.getInstance().imagePaths.size) {
                imagesAdapter.addData(FeedbackImageCache.getInstance().selectItem[i])
            }
        }
    }

    /**
     * Keeps exactly one frame and its label selected. For example, tagCheck 1 then checkTags(2)
     * selects good and clears excellent and medium; a second checkTags(2) returns without changes.
     * Any value other than 1 or 2 selects medium.
     */
    private fun checkTags(tag: Int) {
        if (tag == tagCheck) return

        tagCheck = tag
        when (tag) {
            1 -> {
                binding.flExcellent.isSelected = true
                binding.tvExcellent.isSelected = true
                binding.flGood.isSelected = false
                binding.tvGood.isSelected = false
                binding.flMedium.isSelected = false
                binding.tvMedium.isSelected = false
            }
            2 -> {
                binding.flGood.isSelected = true
                binding.tvGood.isSelected = true
                binding.flExcellent.isSelected = false
                binding.tvExcellent.isSelected = false
                binding.flMedium.isSelected = false
                binding.tvMedium.isSelected = false
            }
            else -> {
                binding.flMedium.isSelected = true
                binding.tvMedium.isSelected = true
                binding.flExcellent.isSelected = false
                binding.tvExcellent.isSelected = false
                binding.flGood.isSelected = false
                binding.tvGood.isSelected = false
            }
        }
    }

    override fun initEvents() {
        // A non-empty userChoice hides the tag row. Otherwise the row is shown and filled from the
        // level options.
        videoCommModel.levelLabels.observe(this, Observer {
            if(!StringUtils.isEmpty(it.userChoice)){
                hasComment = true
                binding.llTags.visibility = View.GONE
                checkSendBtn()
            }else{
                binding.llTags.visibility = View.VISIBLE
            }
            /**
             * 0非常好   1不错  2一般
             */
            val levels = it.commentOptionVoList
            if(levels!=null){
                // All three slots are filled by index, so fewer than three options hide the tag
                // row instead of leaving blank slots.
                if(levels.size>2){
                    binding.tvExcellent.text = levels[0].levelName
                    binding.tvExcellent.tag = levels[0].commentLevelId
                    Glide.with(context!!).load(levels[0].showImage).into(binding.ivExcellent)
                    binding.tvGood.text = levels[1].levelName
                    binding.tvGood.tag = levels[1].commentLevelId
                    Glide.with(context!!).load(levels[1].showImage).into(binding.ivGood)
                    binding.tvMedium.text = levels[2].levelName
                    binding.tvMedium.tag = levels[2].commentLevelId
                    Glide.with(context!!).load(levels[2].showImage).into(binding.ivMedium)

                }else binding.llTags.visibility = View.GONE
            }
            // Runs on every emission, after the tag row's final visibility is set.
            showSoftInputFromWindow()
        })
        // Second half of a send that has images. The loading dialog closes in every case. On
        // success, the uploaded data is passed as the image argument of the same reply or comment
        // call that a send without images makes with null.
        videoCommModel.uploadResult.observe(this, Observer {
            closeLoading()
            if (it is Result.Success) {
                // The text is read again here, so edits made while the upload ran are included.
                if (isReply) {
                    commentId?.let { id ->
                        videoCommModel.interactReply(
                            id,
                            binding.etContent.inputText.toString().trim(),replyId,it.data)
                    }
                } else {
                    videoCommModel.interactComment(
                        recipeId!!,
                        binding.etContent.inputText.toString().trim(),it.data,checkTagId,null,null,1)
                }
            } else {
                ToastUtils.getInstance().showCustomToast("图片上传失败")
            }
        })

        /**
         * recipe 的评论回调
         */
        videoCommModel.commentResult.observe(this, Observer {
            // Success and failure both dismiss the dialog; only success posts the new item. This
            // handler and replyResult differ only in itemType and the field that carries the data.
            if (it is Result.Success) {
                ToastUtils.getInstance().showCustomToast("评论成功")
                // itemType 0 goes with videoCommListBean and itemType 1 with subCommItemBean.
                // Subscribers to "tag_comm_add" receive both kinds on the same key.
                RxBus3.getInstance().post("tag_comm_add", CommItemEntity().apply {
                    itemType = 0
                    videoCommListBean = it.data
                    local_position = commPosition
                })
                dismiss()
            } else {
                ToastUtils.getInstance().showCustomToast("评论失败")
                dismiss()
            }
        })

        videoCommModel.replyResult.observe(this, Observer {
            if (it is Result.Success) {
                ToastUtils.getInstance().showCustomToast("评论成功")
                RxBus3.getInstance().post("tag_comm_add", CommItemEntity().apply {
                    itemType = 1
                    subCommItemBean = it.data
                    local_position = commPosition
                })
                dismiss()
            } else {
                ToastUtils.getInstance().showCustomToast("评论失败")
                dismiss()
            }
        })
        /**
         * video 的评论回调
         */
        videoCommModel.videoCommAddResult.observe(this, Observer {
            // Unlike the Result-based observers above, the two video observers test only whether
            // data is null. A null result counts as a failure and shows a toast.
            if (it.data != null) {
                RxBus3.getInstance().post("tag_comm_add", CommItemEntity().apply {
                    itemType = 0
                    videoCommListBean = it.data
                    local_position = commPosition
                })
            } else {
                ToastUtils.getInstance().showToast(
                    activity,
                    "添加评论失败请稍后重试～"
                )
            }
            // Dismisses in both cases, so a failed add still closes the input.
            dismiss()
        })
        videoCommModel.videoSubCommAddResult.observe(this, Observer {
            if (it.data != null) {
                RxBus3.getInstance().post("tag_comm_add", CommItemEntity().apply {
                    itemType = 1
                    subCommItemBean = it.data
                    local_position = commPosition
                })
            } else {
                ToastUtils.getInstance().showToast(
                    activity,
                    "添加评论失败请稍后重试～"
                )
            }
            dismiss()
        })
    }

    /**
     * Window settings are applied in onStart, when the dialog and its window exist, which the !!
     * calls rely on.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        dialog!!.setCancelable(true) //是否可以“返回”退出
        dialog!!.setCanceledOnTouchOutside(true) //是否可以点击外部退出 true表示点击外部的弹窗消失
        window!!.setWindowAnimations(R.style.AnimBottom) // 添加动画
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context!!,
                android.R.color.transparent
            )
        )
        window.setGravity(Gravity.BOTTOM)

        // Full width and wrap-content height, combined with bottom gravity, make the dialog a
        // bottom sheet over a half-dimmed background.
        val p = window.attributes
        p.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度设置为全屏
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT
        p.dimAmount = 0.5f // 设置背景透明度
        window.attributes = p
    }

    /**
     * The rule depends on whether the tag row is visible. For example, with tags visible, empty
     * text and a chosen tag, the button is enabled. With tags hidden and the text "  ", trimming
     * leaves it empty, so the button is disabled.
     */
    private fun checkSendBtn() {
        if(binding.llTags.visibility==View.VISIBLE){
            binding.btnSend.isEnabled =  !checkTagId.isNullOrEmpty() || !StringUtils.isEmpty(binding.etContent.inputText.toString().trim())
        }else{
            binding.btnSend.isEnabled =
                !StringUtils.isEmpty(binding.etContent.inputText.toString().trim())
        }
    }

    /**
     * Focus and the keyboard request are posted with a 100 ms delay rather than run immediately.
     */
    private fun showSoftInputFromWindow() {
        binding.etContent.postDelayed(
            {
                binding.etContent.isFocusable = true
                binding.etContent.isFocusableInTouchMode = true
                binding.etContent.requestFocus()
                // The delayed runnable can run after the fragment has lost its activity, so the
                // null check guards the system-service lookup.
                if (activity != null) {
                    (activity!!.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager)
                        .showSoftInput(binding.etContent, 0)
                }
            }, 100
        )
    }

    /**
     * Every dismissal, including back, an outside touch or a completed send, hides the keyboard
     * and clears the shared image cache.
     */
    override fun onDialogCreated() {
        val dialog = dialog
        dialog?.setOnDismissListener {
            hideSoftInput()
            FeedbackImageCache.getInstance().cleanBimap()
        }
    }

    /**
     * Resolved on first use and then cached by lazy. If the activity is null at that moment, imm
     * stays null and hideSoftInput does nothing.
     */
    private val imm: InputMethodManager? by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }

    private fun hideSoftInput() {
        imm?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
    }

    override fun initNotify() {

    }

    /**
     * This when handles only the three tag frames. Each tap records the level id from that frame's
     * label tag.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.fl_excellent -> {
                checkTags(1)
                checkTagId = binding.tvExcellent.tag?.toString()
            }
            R.id.fl_good -> {
                checkTags(2)
                checkTagId = binding.tvGood.tag?.toString()
            }
            R.id.fl_medium -> {
                checkTags(3)
                checkTagId = binding.tvMedium.tag?.toString()
            }
            else -> {}
        }
        // Runs for every click, so picking a tag can enable sending before any text is typed.
        checkSendBtn()
    }

    /**
     * The lazy delegate creates the adapter on first access, so initView and the click handlers
     * all share one list.
     */
    private val imagesAdapter by lazy {
        UploadImageHorizontalAdapter(mutableListOf())
    }

    /**
     * The picker is started with the activity's startActivityForResult, so its result reaches the
     * activity rather than this fragment. This method is the entry point for that result.
     */
    fun onReceivedActivityResult(requestCode: Int, resultCode: Int) {
        // 258 is the request code used when opening the image picker
        if (requestCode == 258 && resultCode == 0) {
            // An empty cache leaves the current list as it is.
            if (FeedbackImageCache.getInstance().imagePaths.size > 0) {
                val oldSize = imagesAdapter.data.size
                imagesAdapter.data.clear()
                // The removal is announced before new items are added, so the RecyclerView's
                // positions stay consistent.
                if (oldSize > 0) imagesAdapter.notifyItemRangeRemoved(0, oldSize)
                // imagePaths and selectItem are read by the same index, so selectItem must hold at least
                // as many entries as imagePaths or this loop throws.
                for (i in 0 until FeedbackImageCache.getInstance().imagePaths.size) {
                    imagesAdapter.addData(FeedbackImageCache.getInstance().selectItem[i])
                }
            }
        }
    }

    /**
     * Handles the image button and the send button; the tag frames are handled in onClick.
     */
    override fun widgetClick(view: View?) {
        when (view?.id) {
            R.id.iv_images -> {
                AppPermissionHelper.getInstance().requestPermission(activity, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    getString(R.string.permission_write_external_storage_title),
                    getString(R.string.permission_write_external_storage_message), null,
                    object : AppPermissionHelper.OnPermissionListener {
                        override fun onPermissionsAccess() {
                            // The cache is cleared, then refilled from the adapter's current items
                            // with the same index order for imagePaths and selectItem. This is the
                            // pairing that onReceivedActivityResult relies on.
                            FeedbackImageCache.getInstance().cleanBimap()
                            if (imagesAdapter.data.size>0) {
                                for (i in 0 until imagesAdapter.data.size) {
                                    FeedbackImageCache.getInstance().imagePaths.add(imagesAdapter.data[i].imagePath)
                                    FeedbackImageCache.getInstance().selectItem.add(imagesAdapter.data[i])
                                }
                            }
                            val intent = Intent(
                                activity,
                                ImageGridActivity::class.java
                            )
                            intent.putExtra("num", 9)
                            intent.putExtra("type", 0)
                            // Request code 258 is the value that onReceivedActivityResult checks.
                            activity?.startActivityForResult(
                                intent, 258)

                        }

                        // Opens the app settings with request code 259, which nothing in this
                        // class checks.
                        override fun onDismissAsk() {
                            ActivityHelper.startAppSettings(
                                activity,
                                259
                            )
                        }
                    })
            }
            R.id.btn_send -> {
                // With images attached, sending becomes two-step: upload first, and the
                // uploadResult observer finishes the send.
                if(imagesAdapter.data.size>0){
                    var imgData = ArrayList<String>()
                    imagesAdapter.data.forEach {
                        imgData.add(it.imagePath)
                    }
                    showUploadLoading()
                    videoCommModel.uploadPhoto(imgData)
                }else{
                    // In reply mode commentId is non-empty by the isReply rule, so let always runs
                    // here. Image data is null because nothing was uploaded.
                    if (isReply) {
                        commentId?.let { id ->
                            videoCommModel.interactReply(
                                id,
                                binding.etContent.inputText.toString().trim(),replyId, null)
                        }
                    } else {
                        // The comment path passes checkTagId, and the trailing null, null, 1
                        // arguments match the post-upload call in uploadResult.
                        videoCommModel.interactComment(
                            recipeId!!,
                            binding.etContent.inputText.toString().trim(),null,checkTagId,null,null,1)
                    }
                }
            }
        }
    }


    /**
     * A dialog that is still showing is dismissed and dropped first, so repeated sends never stack
     * two loading dialogs.
     */
    private fun showUploadLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                try {
                    loadingDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                loadingDialog = null
            }
        }
        // Always builds a fresh dialog; an earlier one that is not showing is simply replaced.
        loadingDialog = DialogUtils.createUploadLoadingDialog(context, "正在上传")
        loadingDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog is created even when the activity is finishing, but it is shown only while
        // the activity is alive.
        if (activity != null && !activity!!.isFinishing) {
            loadingDialog!!.show()
        }
    }

    /**
     * The field is not set to null, so a later showUploadLoading replaces the closed dialog.
     */
    private fun closeLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                try {
                    loadingDialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
