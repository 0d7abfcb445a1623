/*
 * A bottom dialog where the user picks one top-level comment tag, toggles any of that tag's
 * sub-tags, types text, and then submits either a new comment or an edit of an existing one.
 * newInstance puts the inputs in the arguments, and onCreate reads them back. initView wires the
 * two tag grids and the keyboard handling, then asks the view model for the tag levels. initEvents
 * fills the top grid when those levels arrive and shows a toast and dismisses when a submit result
 * arrives. Selection state lives in lastPosition, checkTagId and the items' check flags, and
 * widgetClick reads it when the positive button is pressed.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.baseconfig.common.utils.StringUtils
import com.android.baseconfig.common.utils.ToastUtils
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.CommentTagAdapter
import com.dalrerel.aiot.common.app.SuporPresenter
import com.dalrerel.aiot.common.base.BaseDialogFragment
import com.dalrerel.aiot.common.databinding.DialogAiRecipeCommentsBinding
import com.dalrerel.aiot.common.entity.CommentOption
import com.dalrerel.aiot.common.entity.CommentSubLevel
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.models.RecipeCommentsVM
import com.dalrerel.aiot.common.utils.SoftKeyBoardListener

class AIRecipeCommentsDialog: BaseDialogFragment<DialogAiRecipeCommentsBinding>() {

    private val mViewModel: RecipeCommentsVM by viewModels()

    private var externalId: String ?= null

    private val tagAdapter: CommentTagAdapter by lazy { CommentTagAdapter(arrayListOf()) }

    private val tagSubAdapter: CommentTagAdapter by lazy { CommentTagAdapter(arrayListOf()) }

    private val contents: ArrayList<String> = arrayListOf()

    /**
     * Sub-tag names that were chosen before; checkTag compares against them so those sub-tags
     * start out checked.
     */
    private var commentLevelSubContentList: ArrayList<String>? = null

    private var commentContent: String? = null

    // 11：修改评论 其他：增加评论
    private var type = 0

    private var commentId: String? = null

    /**
     * Index in tagAdapter of the checked top-level tag; -1 means none is checked yet, so the first
     * click has nothing to uncheck.
     */
    private var lastPosition = -1

    /**
     * Id of the selected top-level tag, sent with the submit; it stays null if no tag is ever
     * chosen.
     */
    private var checkTagId: String? = null

    /**
     * Both keyboard fields are written only by the SoftKeyBoardListener callbacks in initView;
     * keyboardShow decides whether scrolling and focusing happen.
     */
    private var keyboardHeight = 0

    private var keyboardShow = false

    private val imm: InputMethodManager? by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }

    private var commentLevelId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.RecipeCommentsDialog)
        arguments?.let {
            // getInt gives 0 when "type" is missing, which takes the add-comment path; the string
            // arguments may be null.
            type = it.getInt("type")
            externalId = it.getString("externalId")
            commentLevelId = it.getString("commentLevelId")
            commentId = it.getString("commentId")
            commentContent = it.getString("commentContent")
            commentLevelSubContentList = it.getStringArrayList("commentLevelSubContentList")
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so sizing happens here: full width,
        // height fitted to content, pinned to the bottom, background dimmed by half.
        val window = dialog!!.window
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawable(ContextCompat.getDrawable(context!!, android.R.color.transparent))
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
    }

    override fun initNotify() {

    }

    override fun initView() {
        val rect = Rect()
        // 向上滑动且空白区域不可见时收起键盘
        binding.nsvContainer.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < oldScrollY) {
                // Runs only for upward scrolls (scrollY smaller than before); the keyboard is
                // hidden when vwBlank has no visible part and the keyboard is up.
                binding.nsvContainer.getHitRect(rect)
                if (!binding.vwBlank.getLocalVisibleRect(rect) && keyboardShow) {
                    hideSoftInput()
                }
            }
        }
        // When the keyboard appears, checkKeyBoardShadow runs again so the input scrolls back into
        // view.
        SoftKeyBoardListener.setListener(binding.root, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                keyboardHeight = height
                keyboardShow = true
                checkKeyBoardShadow()
            }
            override fun keyBoardHide(height: Int) {
                keyboardShow = false
            }
        })
        binding.negativeBtn.setOnClickListener(this)
        binding.positiveBtn.setOnClickListener(this)
        if (!StringUtils.isEmpty(commentContent)) {
            binding.etContent.setText(commentContent)
        }
        (binding.rvTags.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Top-level tags are laid out three per row.
        binding.rvTags.layoutManager = GridLayoutManager(context, 3)
        binding.rvTags.adapter = tagAdapter
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val option = tagAdapter.getItem(position)
            // Single selection: clicking the tag that is already checked does nothing, so once a
            // tag is picked one always stays checked. Example: lastPosition 2 and a click on 0
            // unchecks item 2, checks item 0 and sets lastPosition to 0.
            if (option.check) {
                return@setOnItemClickListener
            } else {
                if (lastPosition > -1 && lastPosition != position) {
                    tagAdapter.getItem(lastPosition).check = false
                    tagAdapter.notifyItemChanged(lastPosition)
                }
                lastPosition = position
                option.check = true
                tagAdapter.notifyItemChanged(position)
                checkTagId = option.commentLevelId
                if (!StringUtils.isEmpty(option.guideContent)) {
                    binding.tvTips.text = option.guideContent
                }
                // Replaces the sub-tag grid with this tag's sub-levels, pre-checking any named in
                // commentLevelSubContentList.
                addCommentTags(option.commentSubLevelList)
                checkKeyBoardShadow()
            }
        }
        (binding.rvCommentTags.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvCommentTags.layoutManager = GridLayoutManager(context, 3)
        binding.rvCommentTags.adapter = tagSubAdapter
        tagSubAdapter.setOnItemClickListener { adapter, view, position ->
            val option = tagSubAdapter.getItem(position)
            // Sub-tags are independent toggles, so any number can be checked at once.
            option.check = !option.check
            tagSubAdapter.notifyItemChanged(position)
        }
        // The answer arrives through levelLabels, which initEvents observes.
        mViewModel.getLevels(null, 6)
    }

    override fun initEvents() {
        mViewModel.levelLabels.observe(this) {
            // Top-level items get itemType 1, while addCommentTags builds sub-tags with 2. The
            // option whose id exactly matches commentLevelId is pre-selected and its sub-tags are
            // loaded. If none matches, nothing is checked and the sub-tag grid stays empty.
            if (it.commentOptionVoList!=null && it.commentOptionVoList!!.size > 0) {
                var index = 0
                for (option in it.commentOptionVoList!!) {
                    option.itemType = 1
                    if (option.commentLevelId.equals(commentLevelId, false)) {
                        option.check = true
                        lastPosition = index
                        checkTagId = option.commentLevelId
                        if (!StringUtils.isEmpty(option.guideContent)) {
                            binding.tvTips.text = option.guideContent
                        }
                        addCommentTags(option.commentSubLevelList)
                    }
                    index++
                }
                // The flags are set before the items are added, so the pre-selected tag draws as
                // checked.
                tagAdapter.addData(it.commentOptionVoList!!)
            }
        }
        mViewModel.commentResult.observe(this) {
            when(it) {
                is Result.Success -> {
                    // Success shows a thank-you toast, closes the dialog and reports a
                    // comment-status refresh.
                    ToastUtils.getInstance().showCustomToast("感谢您的反馈，您的意见将帮助我们为您推荐更精准的美食内容。")
                    dismiss()
                    SuporPresenter.getInstance().reportRefreshCommentStatus()
                }
                else -> {
                    // Any non-success result shows a failure toast and still closes the dialog.
                    ToastUtils.getInstance().showCustomToast("评论失败")
                    dismiss()
                }
            }
        }
        mViewModel.commentModifyResult.observe(this) {
            when(it) {
                is Result.Success -> {
                    // Edit results are handled exactly like new-comment results.
                    ToastUtils.getInstance().showCustomToast("感谢您的反馈，您的意见将帮助我们为您推荐更精准的美食内容。")
                    dismiss()
                    SuporPresenter.getInstance().reportRefreshCommentStatus()
                }
                else -> {
                    ToastUtils.getInstance().showCustomToast("评论失败")
                    dismiss()
                }
            }
        }
    }

    private fun addCommentTags(
        commentSubLevelList: List<CommentSubLevel>?
    ) {
        // The old size is read before clearing so the removal notice covers the right range; for
        // example, 4 old sub-tags means removing positions 0 to 3.
        val size = tagSubAdapter.data.size
        tagSubAdapter.data.clear()
        if (size > 0) {
            tagSubAdapter.notifyItemRangeRemoved(0, size)
        }
        val options = arrayListOf<CommentOption>()
        commentSubLevelList?.forEach {
            val check = checkTag(it.content)
            options.add(CommentOption(it.commentSubLevelId, it.content, null, null, null, 2, check))
        }
        // A null or empty sub-level list leaves the grid empty.
        if (options.size > 0) {
            tagSubAdapter.addData(options)
        }
    }

    private fun checkTag(
        levelName: String?
    ): Boolean {
        // Uses an exact string match; it returns false when the list is null or empty.
        commentLevelSubContentList?.let {
            if (it.size > 0) {
                it.forEach {
                    if (it == levelName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun checkKeyBoardShadow() {
        if (keyboardShow) {
            // The delays let the layout settle: the view scrolls to the bottom after 100 ms, then
            // the input takes focus after 200 ms.
            binding.nsvContainer.postDelayed({
                binding.nsvContainer.fullScroll(View.FOCUS_DOWN)
            }, 100)
            binding.etContent.postDelayed({
                binding.etContent.requestFocus()
            }, 200)
        }
    }

    private fun hideSoftInput() {
        // Does nothing if the input method service could not be obtained.
        imm?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.negative_btn -> {
                dismiss()
            }

            R.id.positive_btn -> {
                // Null ids become empty strings so the later non-null assertions cannot throw.
                externalId = externalId ?: ""
                commentId = commentId ?: ""
                contents.clear()
                // Only checked sub-tags with a non-empty levelName are sent.
                tagSubAdapter.data.forEach({ option ->
                    if (option.check && !StringUtils.isEmpty(option.levelName)) {
                        contents.add(option.levelName!!)
                    }
                })
                // Type 11 edits the comment named by commentId, and any other type adds one to
                // externalId. The text is trimmed, and the dialog stays open until a result
                // arrives.
                if (type == 11) {
                    mViewModel.interactCommentModify(commentId!!, binding.etContent.inputText.toString().trim(),
                        null, checkTagId, null, contents, 6)
                } else {
                    mViewModel.interactComment(externalId!!, binding.etContent.inputText.toString().trim(),
                        null, checkTagId, null, contents, 6)
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the input is made focusable again after a 100 ms delay.
        binding.etContent.postDelayed({
            binding.etContent.isFocusable = true
            binding.etContent.isFocusableInTouchMode = true
        }, 100)
    }

    companion object {

        /**
         * All inputs go into the arguments Bundle so they are kept when the fragment is recreated;
         * pass type 11 to edit an existing comment.
         */
        @JvmStatic
        fun newInstance(
            type: Int,
            externalId: String? = null,
            commentLevelId: String? = null,
            commentId: String? = null,
            commentContent: String? = null,
            commentLevelSubContentList: ArrayList<String>? = null): AIRecipeCommentsDialog {
            val args = Bundle()
            val fragment = AIRecipeCommentsDialog()
            args.putInt("type", type)
            args.putString("externalId", externalId)
            args.putString("commentLevelId", commentLevelId)
            args.putString("commentId", commentId)
            args.putString("commentContent", commentContent)
            args.putStringArrayList("commentLevelSubContentList", commentLevelSubContentList)
            fragment.arguments = args
            return fragment
        }
    }
}
