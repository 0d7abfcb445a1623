/*
 * Bottom-anchored dialog fragment for writing a recipe comment or a reply to one, with optional
 * rating tags and attached images, all sent through RecipeCommentsVM. Arguments are read in
 * onCreate. initView then either sets a reply hint or shows the tag row and requests the levels,
 * which the levelLabels observer later writes into three fixed tag slots. Sending either posts at
 * once or uploads the images first and posts from the uploadResult observer with the upload's
 * data. Picked images travel through the FeedbackImageCache singleton, and because the picker is
 * started on the host activity, that activity must forward its result to onReceivedActivityResult.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baseconfig.common.utils.DialogUtils
import com.android.baseconfig.common.utils.StringUtils
import com.android.baseconfig.common.utils.ToastUtils
import com.android.baseconfig.recyclerview.decoration.LinearLayoutItemDecoration
import com.bumptech.glide.Glide
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.UploadImageHorizontalAdapter
import com.dalrerel.aiot.common.app.SuporPresenter
import com.dalrerel.aiot.common.base.BaseDialogFragment
import com.dalrerel.aiot.common.databinding.DialogRecipeCommentsBinding
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.helper.ActivityHelper
import com.dalrerel.aiot.common.helper.AppPermissionHelper
import com.dalrerel.aiot.common.helper.FeedbackImageCache
import com.dalrerel.aiot.common.models.RecipeCommentsVM
import com.dalrerel.aiot.common.ui.activity.ImageGridActivity
import com.dalrerel.aiot.common.ui.view.mediapreview.MediaPreviewActivity

class RecipeCommentsDialog : BaseDialogFragment<DialogRecipeCommentsBinding>() {

    /**
     * Bundle keys shared by both factories and read back in onCreate; the remaining keys are
     * written as inline literals on both sides, so a rename must change both places.
     */
    companion object {
        private val ID = "id"
        private val IS_REPLY = "is_replay"

        /**
         * Short factory for callers that only need a target id and the mode; the optional fields
         * stay null and, since no "commentType" key is written, onCreate's getInt falls back to 5.
         */
        @JvmStatic
        fun newInstance(id: String, isReply: Boolean): RecipeCommentsDialog {
            val args = Bundle()
            val fragment = RecipeCommentsDialog()
            args.putString(ID, id)
            args.putBoolean(IS_REPLY, isReply)
            fragment.arguments = args
            return fragment
        }

        /**
         * Full factory; replyId is stored under the "recipeID" key and onCreate reads it back from
         * that same key, so the two must stay paired.
         */
        @JvmStatic
        fun newInstance(
            id:String?,
            isReply: Boolean,
            commentLevelId:String?=null,
            replyId:String?=null,
            commentId:String?=null,
            userName:String?=null,
            commentType:Int
        ): RecipeCommentsDialog {
            val args = Bundle()
            val fragment = RecipeCommentsDialog()
            args.putString(ID, id)
            args.putBoolean(IS_REPLY, isReply)
            args.putString("commentLevelId", commentLevelId)
            args.putString("recipeID", replyId)
            args.putString("commentId", commentId)
            args.putString("userName", userName)
            args.putInt("commentType", commentType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Target id passed to getLevels and interactComment; an absent argument becomes an empty
     * string instead of null.
     */
    private var id:String = ""
    private var isReply:Boolean = false
    /**
     * Holds 5 until onCreate overwrites it with the argument or the same default.
     */
    private var commentType =5

    //已选标签
    private var checkTagId: String? = null
    /**
     * Set to true only when the server's level data carries a non-empty userChoice.
     */
    private var hasComment = false
    private var onCommentListener: OnCommentListener? = null

    /**
     * Preselected level id; the levelLabels observer compares it with the first three options to
     * pre-check a tag.
     */
    private var commentLevelId: String? = null
    private var replyId: String? = null
    private var commentId: String? = null
    private var userName: String? = null

    /**
     * Scoped to this fragment, so the view model and its LiveData live as long as the dialog
     * fragment does.
     */
    private val mViewModel by viewModels<RecipeCommentsVM>()
    /**
     * Lazy, so the service is looked up on first use; it stays null if no activity is attached at
     * that moment.
     */
    private val imm: InputMethodManager? by lazy { activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? }//输入法管理器
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style only takes effect when set before the dialog is created, which is
        // why it is applied in onCreate.
        setStyle(STYLE_NORMAL, R.style.RecipeCommentsDialog)
        val arguments = arguments;
        if(arguments!=null){
            id=arguments.getString(ID)?:"";
            isReply=arguments.getBoolean(IS_REPLY);
            commentLevelId = arguments.getString("commentLevelId");
            replyId = arguments.getString("recipeID");
            commentId = arguments.getString("commentId");
            userName = arguments.getString("userName");
            commentType =arguments.getInt("commentType",5);
        }
    }

    /**
     * On dismiss the keyboard is hidden and the shared image cache is emptied, so a later
     * instance's restore loop in initSelectPicsView finds nothing left over from this one.
     */
    override fun onDialogCreated() {
        dialog?.let {
            it.setOnDismissListener {
                hideSoftInput()
                FeedbackImageCache.getInstance().cleanBimap()
            }
        }
    }

    /**
     * Window setup runs on every start: bottom gravity, full width, content height and a
     * half-strength dim behind the sheet.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.let { window ->
            dialog!!.setCancelable(true)
            dialog!!.setCanceledOnTouchOutside(true)
            window.setWindowAnimations(R.style.AnimBottom)
            window.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    android.R.color.transparent
                )
            )
            window.setGravity(Gravity.BOTTOM)
            val wlp = window.attributes
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.dimAmount = 0.5f;
            window.attributes = wlp
        }
    }

    override fun initView() {
        // Replies hide the tag row, so checkSendBtn then requires non-empty text; an empty
        // userName gives the plain hint, otherwise the hint is followed by "@" and the name.
        if(isReply)
        {
            binding.llTags.visibility=View.GONE
            val text=
                if(StringUtils.isEmpty(userName)){
                    "回复"
                }else{
                    "回复@"+userName
                }
            binding.etContent.hint=text
        }else{
            binding.llTags.visibility=View.VISIBLE
            // The levels arrive asynchronously through the levelLabels observer registered in
            // initEvents.
            mViewModel.getLevels(id,commentType)
        }
        // Sets the button state once for the initial empty text; afterwards every text change
        // re-runs the check.
        checkSendBtn()
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSendBtn()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // onClick below handles the three tag frames, and btn_send and iv_images are handled in
        // widgetClick.
        binding.flExcellent.setOnClickListener(this)
        binding.flGood.setOnClickListener(this)
        binding.flMedium.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
        binding.ivImages.setOnClickListener(this)

        initSelectPicsView()
    }

    /**
     * Starts empty; its data list is the authoritative set of images to upload and to hand back to
     * the picker.
     */
    private val imagesAdapter by lazy { UploadImageHorizontalAdapter(ArrayList()) }
    private fun initSelectPicsView() {

        val mRvImages = binding.rvPics
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        val mItemDecoration =
            LinearLayoutItemDecoration(context!!, 4f, 4f, 12f, 10f)
        mRvImages.addItemDecoration(mItemDecoration)
        mRvImages.layoutManager = mLayoutManager
        mRvImages.adapter = imagesAdapter
        // Opens a full preview of every attached image as type-1 entries, starting at the tapped
        // one; tapping the third of four images sends position 2 with four entries.
        imagesAdapter.setOnItemClickListener { _, _, position ->
            val mediaInfo = MediaPreviewInfoBean()
            mediaInfo.position = position
            val mediaUrls = java.util.ArrayList<MediaPreviewInfoBean.MediaPreviewEntity>()
            val items = imagesAdapter.data
            for (item in items) {
                val mediaUrl = MediaPreviewInfoBean.MediaPreviewEntity()
                mediaUrl.setType(1)
                mediaUrl.setUrl(item.imagePath)
                mediaUrls.add(mediaUrl)
            }
            mediaInfo.setMediaUrls(mediaUrls)
            val intent = Intent(activity, MediaPreviewActivity::class.java)
            intent.putExtra("MEDIA_INFO", mediaInfo)
            activity!!.startActivity(intent)
        }
        // A child click removes that image from the adapter only; the shared cache is untouched
        // until the picker is opened again.
        imagesAdapter.setOnItemChildClickListener { _, _, position ->
            imagesAdapter.data.removeAt(position)
            imagesAdapter.notifyItemRemoved(position)
        }

        // Restores images left in the shared cache from an earlier picker run. The loop is bounded
        // by imagePaths' size but reads selectItem, so both lists are expected to have the same length.
        if (FeedbackImageCache.getInstance().imagePaths.size > 0) {
            for (i in 0 until FeedbackImageCache.getInstance().imagePaths.size) {
                imagesAdapter.addData(FeedbackImageCache.getInstance().selectItem[i]);
            }
        }

    }

    private fun showSoftInputFromWindow() {
        // Deferred by 100 ms after onResume, then focus is forced and the keyboard is shown; the
        // keyboard step is skipped if the fragment has lost its activity by then.
        binding.etContent.postDelayed({
            binding.etContent.isFocusable = true
            binding.etContent.isFocusableInTouchMode = true
            binding.etContent.requestFocus()
            if (activity != null) {
                val inputManager =
                    activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.etContent, 0)
            }
        }, 100)
    }

    /**
     * 选中的标签
     */
    private var tagCheck = 0
    //1 很赞 2再来一次 3下次改进

    private fun checkTags(tag: Int) {
        // Tapping the already-selected tag returns early, so a tag can't be cleared, and any value
        // other than 1 or 2 selects the third slot.
        if (tagCheck == tag) return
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
                binding.flExcellent.isSelected = false
                binding.tvExcellent.isSelected = false
                binding.flGood.isSelected = true
                binding.tvGood.isSelected = true
                binding.flMedium.isSelected = false
                binding.tvMedium.isSelected = false

            }
            else -> {
                binding.flExcellent.isSelected = false
                binding.tvExcellent.isSelected = false
                binding.flGood.isSelected = false
                binding.tvGood.isSelected = false
                binding.flMedium.isSelected = true
                binding.tvMedium.isSelected = true
            }
        }
    }

    /**
     * Runs on every resume, including the return from the image picker, so the keyboard reappears
     * each time.
     */
    override fun onResume() {
        super.onResume()
        showSoftInputFromWindow()
    }

    /**
     * Must be called by the host activity, because the picker is started with the activity's
     * startActivityForResult; only request code 258 with resultCode 0 is handled.
     */
    fun onReceivedActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            258 -> {
                if (resultCode == 0) {
                    // An empty cache leaves the current images unchanged; otherwise the adapter is
                    // fully replaced, with the removal announced before the cached items are added
                    // back.
                    if (FeedbackImageCache.getInstance().imagePaths.size > 0) {
                        val oldLength=imagesAdapter.data.size
                        imagesAdapter.data.clear()
                        if(oldLength>0)
                            imagesAdapter.notifyItemRangeRemoved(0,oldLength)
                        for (i in 0 until FeedbackImageCache.getInstance().imagePaths.size) {
                            imagesAdapter.addData(FeedbackImageCache.getInstance().selectItem[i]);
                        }
                    }
                }
            }
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.btn_send -> {
                // With images attached, the comment isn't sent here: the upload runs first and the
                // uploadResult observer posts the same trimmed text together with the upload's
                // data.
                if (imagesAdapter.data.size > 0) {
                    val items = ArrayList<String>()
                    for (item in imagesAdapter.data) {
                        items.add(item.imagePath);
                    }
                    showUploadLoading()
                    mViewModel.uploadPhoto(items)
                } else {
                    if (isReply) {
                        // A reply needs commentId; when it is null the tap sends nothing and shows
                        // no message.
                        commentId?.let { commentId ->
                            mViewModel.interactReply(
                                commentId,
                                binding.etContent.inputText.toString().trim(),
                                replyId,
                                null
                            )
                        }
                    } else {
                        // A direct comment passes null for the image data, and checkTagId may be
                        // null when the user only typed text.
                        mViewModel.interactComment(
                            id,
                            binding.etContent.inputText.toString().trim(),
                            null,
                            checkTagId,
                            null,
                            null,
                            commentType
                        )
                    }
                }
            }
            R.id.iv_images -> {
                // Storage permission is requested before the picker opens; a refusal leads to
                // onDismissAsk instead.
                AppPermissionHelper.getInstance().requestPermission(activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    getString(R.string.permission_write_external_storage_title),
                    getString(R.string.permission_write_external_storage_message),
                    null,
                    object : AppPermissionHelper.OnPermissionListener {
                        override fun onPermissionsAccess() {
                            // The cache is cleared and then refilled from the adapter, appending
                            // to imagePaths and selectItem in step so that index i in both lists
                            // refers to the same image for the restore loops.
                            FeedbackImageCache.getInstance().cleanBimap()
                            if (imagesAdapter.data.size > 0) {
                                for (i in 0 until imagesAdapter.data.size) {
                                    FeedbackImageCache.getInstance().imagePaths.add(
                                        imagesAdapter.data[i].imagePath
                                    )
                                    FeedbackImageCache.getInstance().selectItem.add(
                                        imagesAdapter.data[i]
                                    )
                                }
                            }

                            val imageIntent = Intent(activity, ImageGridActivity::class.java)
                            imageIntent.putExtra("num", 9)
                            imageIntent.putExtra(
                                "type",
                                0
                            )
                            // Request code 258 is the one onReceivedActivityResult matches; the
                            // result goes to the activity, not to this fragment.
                            activity?.startActivityForResult(
                                imageIntent,
                                258
                            )
                        }

                        override fun onDismissAsk() {
                            // Sends the user to the app's settings screen with request code 259,
                            // which nothing in this class handles.
                            ActivityHelper.startAppSettings(activity, 259)
                        }
                    })
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Each tag stores the level id that the levelLabels observer placed in the text view's
        // tag; it stays null if the levels never loaded.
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
        }
        // Runs after any click because choosing a tag alone can enable sending with empty text.
        checkSendBtn()

    }

    override fun initEvents() {
        val levelLabels = mViewModel.levelLabels
        // Observers are bound to the fragment's lifecycle, so updates stop once it is destroyed.
        levelLabels.observe(this, Observer {
            // A previous choice hides the tag row, so from then on sending requires text.
            if (!StringUtils.isEmpty(it.userChoice)) {
                hasComment = true
                binding.llTags.visibility = View.GONE
                checkSendBtn()
            }
            val commentOptionVoList = it.commentOptionVoList;
            commentOptionVoList?.let { commentOptionVoList ->
                if(commentOptionVoList.size>2){
                    binding.tvExcellent.text = commentOptionVoList[0].levelName;
                    binding.tvExcellent.tag=  commentOptionVoList[0].commentLevelId;
                    Glide.with(context!!).load(commentOptionVoList[0].showImage).into(binding.ivExcellent);
                    binding.tvGood.text = commentOptionVoList[1].levelName;
                    binding.tvGood.tag =commentOptionVoList[1].commentLevelId;
                    Glide.with(context!!).load(commentOptionVoList[1].showImage).into(binding.ivGood);
                    binding.tvMedium.text = commentOptionVoList[2].levelName;
                    binding.tvMedium.tag =commentOptionVoList[2].commentLevelId;
                    Glide.with(context!!).load(commentOptionVoList[2].showImage).into(binding.ivMedium);
                    // Pre-checks the first of the three options whose id equals commentLevelId; if
                    // none match, nothing is preselected.
                    if(!StringUtils.isEmpty(commentLevelId)){
                        for(i in 0 until 3){
                            if(commentOptionVoList[i].commentLevelId==commentLevelId){
                                checkTags(i+1)
                                checkTagId=commentOptionVoList[i].commentLevelId;
                                checkSendBtn()
                                break;
                            }
                        }
                    }

                }else{
                    binding.llTags.visibility=View.GONE
                }
            }


        })
        // Success dismisses, reports 1 to the listener and triggers a comment-status refresh; any
        // other result also dismisses, after a failure toast.
        mViewModel.commentResult.observe(this, Observer {
            if (it is Result.Success) {
                ToastUtils.getInstance().showCustomToast("评论成功")
                dismiss()
                onCommentListener?.onComment(1)
                SuporPresenter.getInstance().reportRefreshCommentStatus()
            } else {
                ToastUtils.getInstance().showCustomToast("评论失败")
                dismiss()
            }
        })
        mViewModel.uploadResult.observe(this, Observer {
            // The loading dialog is closed whether or not the upload succeeded; on success it.data
            // becomes the image argument of the reply or comment.
            closeLoading()
            if (it is Result.Success) {
                if (isReply) {
                    commentId?.let { commentId ->
                        mViewModel.interactReply(
                            commentId,
                            binding.etContent.inputText.toString().trim(),
                            replyId,
                            it.data
                        )
                    }
                } else {
                    mViewModel.interactComment(
                        id,
                        binding.etContent.inputText.toString().trim(),
                        it.data,
                        checkTagId,
                        null,
                        null,
                        commentType
                    )
                }
            } else {
                ToastUtils.getInstance().showCustomToast("图片上传失败")
            }
        })
    }

    /**
     * Required override with nothing to do here.
     */
    override fun initNotify() {

    }

    private fun checkSendBtn() {
        //有评论标签 选中了才能发送
        if (binding.llTags.visibility == View.VISIBLE) {
            // With the tag row visible, a chosen tag alone enables sending, so a tag with empty
            // text is enabled while no tag and empty text is disabled; with the row hidden, only
            // non-blank text counts.
            binding.btnSend.isEnabled =
                if (checkTagId.isNullOrEmpty())
                //内容不能为空
                    !StringUtils.isEmpty(binding.etContent.inputText.toString().trim())
                else true
        } else {
            //内容不能为空
            binding.btnSend.isEnabled =
                !StringUtils.isEmpty(binding.etContent.inputText.toString().trim())
        }
    }

    /**
     * Holds at most one upload dialog at a time.
     */
    private var loadingDialog: Dialog? = null//上传进度条
    /**
     * A dialog that is already showing is dismissed and dropped before a new one is built; the new
     * one is shown only while the activity is not finishing.
     */
    private fun showUploadLoading() {
        //判断进度条已打开，则先取消进度条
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
        loadingDialog = DialogUtils.createUploadLoadingDialog(context, "正在上传")
        loadingDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        if (activity != null && !activity!!.isFinishing) {
            loadingDialog?.show()
        }
    }

    /**
     * Dismisses a dialog that is showing but keeps the reference, and the next showUploadLoading
     * replaces it.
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

    private fun hideSoftInput() {
        // Uses the lazily fetched manager, so the call does nothing when that manager is null.
        imm?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
    }

    /**
     * The listener is called only after a successful post, always with the value 1.
     */
    fun setOnCommentListener(listener: OnCommentListener) {
        onCommentListener = listener
    }

    interface OnCommentListener {
        fun onComment(result: Int)
    }

}
