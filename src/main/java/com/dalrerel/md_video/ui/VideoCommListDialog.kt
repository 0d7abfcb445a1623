/*
 * Shows a bottom sheet listing the comments for one recipe id, paged in through VideoCommModel and
 * drawn by CommListAdapter as one flat list of comment rows, reply rows (type 1) and "more
 * replies" rows (type 2). onViewCreated wires the list, its click handlers and the input button,
 * then calls initData, which observes the model, registers an RxBus3 listener and requests page 1.
 * Each answer is flattened into rows and appended, and newly posted comments or replies come back
 * through the "tag_comm_add" bus event and are inserted in place. The counter currentPage and the
 * adapter's row positions are shared by paging, reply expansion and inserts, so row indices shift
 * whenever rows are added or removed.
 */
package com.dalrerel.md_video.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baseconfig.base.DataApiResult
import com.android.baseconfig.base.RxBus3
import com.android.baseconfig.common.utils.StringUtils
import com.android.baseconfig.common.utils.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.helper.GlobalDataCache
import com.dalrerel.aiot.common.utils.ClickUtils
import com.dalrerel.aiot.common.utils.CommunityUtils
import com.dalrerel.md_video.R
import com.dalrerel.md_video.adapter.CommListAdapter
import com.dalrerel.md_video.databinding.FramgnetVideoCommBinding
import com.dalrerel.md_video.entity.CommItemEntity
import com.dalrerel.md_video.entity.SubCommItemBean
import com.dalrerel.md_video.entity.SubCommMoreBean
import com.dalrerel.md_video.entity.VideoCommListBean
import com.dalrerel.md_video.model.VideoCommModel
import kotlin.jvm.JvmStatic

/**
 * Also acts as the adapter's child-click listener, handling the like button and the two avatar
 * views in onItemChildClick.
 */
class VideoCommListDialog : BottomSheetDialogFragment(), OnItemChildClickListener {
    private var framgnetVideoCommBinding: FramgnetVideoCommBinding? = null
    lateinit var commListAdapter: CommListAdapter
    /**
     * Read from the arguments in onCreate under the same key that newInstance writes.
     */
    private var videoPosition: Int = 0
    /**
     * Holds the last input dialog shown, so onReceivedActivityResult can forward results to it.
     */
    private var commentDialog: CommInputDialogNew? = null
    private var recipeId: String? = null
    /**
     * Seeded from otherTotal of each loaded page and raised by one for each item posted through
     * the bus event.
     */
    private var totalCommNum: Int = 0

    /**
     * Last page requested; every request pre-increments it, so starting from 0 the first request
     * asks for page 1.
     */
    private var currentPage = 0

    val commListModel: VideoCommModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply custom styles
        setStyle(STYLE_NORMAL, R.style.VideoCommDialogStyle)
        // Keys must match those written in newInstance.
        if (arguments != null) {
            recipeId = arguments!!.getString("RECIPE_ID")
            videoPosition = arguments!!.getInt("VIDEO_POSITION")
        }
    }

    private var mOnDisMissCallBack: OnDisMissCallBack? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        framgnetVideoCommBinding = DataBindingUtil.inflate(layoutInflater, R.layout.framgnet_video_comm, container, false)
        return framgnetVideoCommBinding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Closing the sheet by any route first notifies the optional callback and then removes the
        // fragment without a state check.
        dialog!!.setOnDismissListener {
            if (mOnDisMissCallBack != null) {
                mOnDisMissCallBack!!.onDismiss()
            }
            this@VideoCommListDialog.dismissAllowingStateLoss()
        }
        framgnetVideoCommBinding!!.rvCommLists.layoutManager = LinearLayoutManager(context)
        commListAdapter = CommListAdapter()
        framgnetVideoCommBinding!!.rvCommLists.adapter = commListAdapter
        framgnetVideoCommBinding!!.flClose.setOnClickListener { v: View? ->
            dismissAllowingStateLoss()
        }
        // Opens a top-level comment box for this recipe; users who are not logged in are sent to
        // login and the sheet closes.
        framgnetVideoCommBinding!!.flInput.setOnClickListener { v: View? ->
            if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
                ToastUtils.getInstance().showToast(context, "请先登录")
                AppAgent.showLogin(false)
                dismiss()
                return@setOnClickListener
            }
            commentDialog = null
            commentDialog = CommInputDialogNew.newInstance(recipeId, 0)
            commentDialog!!.show(childFragmentManager, "CommInputDialogNew")
        }
        // Load-more triggers automatically near the end of the list, but not when the first page
        // does not fill the screen.
        commListAdapter.loadMoreModule.isEnableLoadMore = true
        commListAdapter.loadMoreModule.isAutoLoadMore = true
        commListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        //recyclerview 单个控件点击事件
        commListAdapter.setOnItemChildClickListener(this@VideoCommListDialog)
        //recyclerview 条目点击事件
        commListAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
                    ToastUtils.getInstance().showToast(context, "请先登录")
                    AppAgent.showLogin(false)
                    dismiss()
                    return
                }
                // Taps within 500 ms of the previous one are ignored.
                if (ClickUtils.isFastClicked(500)) {
                    return
                }
                // Guards against a stale position after rows were removed.
                if (commListAdapter.data.size > position) {
                    val commItemEntity:CommItemEntity = commListAdapter.data.get(position)
                    // 0: comment, 1: reply, 2: "more replies" row
                    when (commItemEntity.itemType) {
                        0 -> {
                            commentDialog = null
                            // Falls back to commentId when id is empty, so a reply always has a
                            // target comment.
                            var commentId: String = commItemEntity.videoCommListBean.id
                            if (StringUtils.isEmpty(commentId)) {
                                commentId = commItemEntity.videoCommListBean.commentId
                            }
                            // The row position is passed along; the posted reply returns it as
                            // local_position so the bus handler can insert the reply right after
                            // this row.
                            commentDialog = CommInputDialogNew.newReplyInstance(commentId, null, commItemEntity.videoCommListBean.userNickName, position)
                            commentDialog!!.show(childFragmentManager, "CommInputDialogNew")
                        }
                        1 -> {
                            commentDialog = null
                            commentDialog = CommInputDialogNew.newReplyInstance(commItemEntity.subCommItemBean.commentId, commItemEntity.subCommItemBean.replyId, commItemEntity.subCommItemBean.fromUserNickName, position)
                            commentDialog!!.show(childFragmentManager, "CommInputDialogNew")
                        }
                        2 -> {
                            // Pre-increments the page stored on the "more" row, so repeated taps
                            // fetch successive pages for the same comment.
                            commListModel.loadSubCommMore(commItemEntity.subCommMoreBean.commId, ++commItemEntity.subCommMoreBean.page) { subCommListResult: DataApiResult<ArrayList<SubCommItemBean>> ->
                                var list: ArrayList<SubCommItemBean> = subCommListResult.list
                                var total = subCommListResult.total
                                var page = subCommListResult.page
                                var limit = subCommListResult.limit

                                // Replies still hidden after this page, never negative. For
                                // example, with total 12 and limit 10, page 1 leaves 2 and page 2
                                // gives -8, clamped to 0, and the "more" row is then removed.
                                var newCommentCount = (total - page * limit).coerceAtLeast(0)
                                commListAdapter.data.get(position).subCommMoreBean.commShowCount = newCommentCount
                                if (newCommentCount == 0) {
                                    commListAdapter.data.removeAt(position)
                                }

                                // The first page fetched replaces the single preview reply,
                                // because that page includes it again.
                                if (commItemEntity.subCommMoreBean.page == 1) {
                                    // Drop the preview replies back to the parent comment, then insert the loaded page
                                    var inserIndex = position - 1
                                    // Walks upward from the row above "more", removing reply rows
                                    // until it reaches the parent comment (type 0) or index 0. For
                                    // example, with the comment at 3, a preview reply at 4 and
                                    // "more" at 5, row 4 is removed and the loop stops at 3, so
                                    // the page is inserted from index 4.
                                    while (commListAdapter.data.get(inserIndex).itemType != 0 && inserIndex > 0) {
                                        commListAdapter.data.removeAt(inserIndex)
                                        inserIndex--
                                    }
                                    var insertData: MutableList<CommItemEntity> = ArrayList<CommItemEntity>()
                                    list.forEach {
                                        var commItemEntity: CommItemEntity = CommItemEntity()
                                        commItemEntity.subCommItemBean = it
                                        commItemEntity.itemType = 1
                                        insertData.add(commItemEntity)
                                    }
                                    commListAdapter.data.addAll(inserIndex + 1, insertData)
                                    commListAdapter.notifyDataSetChanged()
                                } else {
                                    var insertData: MutableList<CommItemEntity> = ArrayList<CommItemEntity>()
                                    list.forEach {
                                        var commItemEntity: CommItemEntity = CommItemEntity()
                                        commItemEntity.subCommItemBean = it
                                        commItemEntity.itemType = 1
                                        insertData.add(commItemEntity)
                                    }
                                    // Later pages go in at the "more" row's index, which places
                                    // them above it, or in its slot if it was just removed.
                                    commListAdapter.data.addAll(position, insertData)
                                    commListAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                }
                return
            }
        })
        initData()
    }

    /**
     * Placement is applied in onStart, once the dialog's window exists.
     */
    override fun onStart() {
        super.onStart()

        // Set layout parameters
        val dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // Anchors the sheet full-width at the bottom without dimming the content behind it.
            params.dimAmount = 0f // No dimming behind the dialog
            window.setAttributes(params)

            // Set touching outside to dismiss the dialog
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    private fun initData() {
        // Runs for every page answer, the first page and each load-more alike, and appends to the
        // rows already shown.
        commListModel.videoCommListResult.observe(this, Observer { result: Result<DataApiResult<ArrayList<VideoCommListBean>>> ->
            val apiResult: DataApiResult<ArrayList<VideoCommListBean>>? = result.data
            if (apiResult != null && apiResult.list != null) {
                var commItemDataList = ArrayList<CommItemEntity>()
                // Each comment becomes a row of its own (itemType left unset here), followed by at
                // most one preview reply. For example, replyCount 3 gives comment, first reply,
                // then a "more" row carrying the comment id and 3.
                apiResult.list.forEach {
                    var commItemEntity = CommItemEntity()
                    commItemEntity.videoCommListBean = it
                    commItemDataList.add(commItemEntity)
                    if (it.commentReplyList != null) {
                        // replyCount is checked rather than the size of commentReplyList, so a
                        // preview row appears whenever the count is positive.
                        if (it.replyCount > 0) {
                            var commItemEntity = CommItemEntity()
                            commItemEntity.itemType = 1
                            commItemEntity.subCommItemBean = it.commentReplyList?.get(0)
                            commItemDataList.add(commItemEntity)
                        }
                        if (it.replyCount > 1) {
                            var commItemEntity = CommItemEntity()
                            commItemEntity.itemType = 2
                            commItemEntity.subCommMoreBean = SubCommMoreBean(it.id, it.replyCount)
                            commItemDataList.add(commItemEntity)
                        }
                    }
                }
                commListAdapter.addData(commItemDataList)
                //总评论数
                totalCommNum = apiResult.otherTotal

                framgnetVideoCommBinding!!.tvTitleCommNum.setText(totalCommNum.toString() + "条评论")
                // The page just fetched is compared with allpages, which this answer carries
                // (limit it does not). Loading stops once the last page has arrived.
                if (apiResult.getPage() >= apiResult.getAllpages()) {
                    commListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    commListAdapter.loadMoreModule.loadMoreComplete()
                }

            } else {
                // A missing answer or list ends paging, so load-more does not fire again.
                commListAdapter.loadMoreModule.loadMoreEnd()
            }
        })
        commListModel.videoSubCommListResult.observe(this, Observer { result: Result<*>? -> })
        //无数据布局
        val view = View.inflate(activity, R.layout.layout_empty_comm_list, null)
        commListAdapter.setEmptyView(view)
        // Receives items posted from CommInputDialogNew. Comments go to the top, and replies go
        // one past local_position, the row that was tapped to reply.
        RxBus3.getInstance().register("tag_comm_add") { entity: CommItemEntity ->
            if (commListAdapter.data.size == 0) {
                // With no rows yet, the list is reloaded from page 1 instead of inserting into an
                // empty list.
                currentPage = 0
                commListModel.loadVideoCommData(recipeId, ++currentPage)
            } else {
                if (entity.itemType == 0) {
                    commListAdapter.addData(0, entity)
                } else {
                    commListAdapter.addData(entity.local_position + 1, entity)
                }

                // Scrolls to the tapped row's position, which is now just above the new reply.
                framgnetVideoCommBinding!!.rvCommLists.smoothScrollToPosition(entity.local_position)

                totalCommNum++
                framgnetVideoCommBinding!!.tvTitleCommNum.setText("${totalCommNum} 条评论")
            }
        }
        // Shares currentPage with the initial load, so pages keep counting upward across both
        // paths.
        commListAdapter.loadMoreModule.setOnLoadMoreListener {
            commListModel.loadVideoCommData(recipeId, ++currentPage)
        }
        // The initial load comes after the observers and the bus listener are registered, so its
        // answer is handled.
        currentPage = 0
        commListModel.loadVideoCommData(recipeId, ++currentPage)
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // passClick applies a 1 s gate shared by the like button and both avatars.
        if (passClick()) {
            if (commListAdapter.data.size > position) {
                val item:CommItemEntity = commListAdapter.getItem(position)

                if (view.id == R.id.ll_video_comm_thumb) {
                    if (item.itemType == 0) {
                        if (item.videoCommListBean.isLikeWhetherUserParticipate) {
                            // The like state and count change locally only when the model runs the
                            // callback, and the count is kept at or above zero.
                            commListModel.commLikeCancel(item.videoCommListBean.id) {
                                item.videoCommListBean.isLikeWhetherUserParticipate = false
                                item.videoCommListBean.likeCount = (item.videoCommListBean.likeCount - 1).coerceAtLeast(0)
                                commListAdapter.notifyItemChanged(position)
                            }
                        } else {
                            commListModel.commLike(item.videoCommListBean.id) {
                                item.videoCommListBean.isLikeWhetherUserParticipate = true
                                item.videoCommListBean.likeCount = item.videoCommListBean.likeCount + 1
                                commListAdapter.notifyItemChanged(position)
                            }
                        }
                    } else if (item.itemType == 1) {
                        // Reply rows use the separate reply like endpoints and update the reply
                        // bean in the same way.
                        if (item.subCommItemBean.isLikeWhetherUserParticipate) {
                            commListModel.subCommLikeCancel(item.subCommItemBean.id) {
                                item.subCommItemBean.isLikeWhetherUserParticipate = false
                                item.subCommItemBean.likeCount = (item.subCommItemBean.likeCount - 1).coerceAtLeast(0)
                                commListAdapter.notifyItemChanged(position)
                            }
                        } else {
                            commListModel.subCommLike(item.subCommItemBean.id) {
                                item.subCommItemBean.isLikeWhetherUserParticipate = true
                                item.subCommItemBean.likeCount = item.subCommItemBean.likeCount + 1
                                commListAdapter.notifyItemChanged(position)
                            }
                        }
                    }

                }
                else if(view.id == R.id.iv_ava){
                    if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
                        ToastUtils.getInstance().showToast(context, "请先登录")
                        AppAgent.showLogin(false)
                        dismiss()
                        return
                    }
                    // Opens the profile of the comment's author; iv_sub_ava below opens the
                    // reply's author instead.
                    CommunityUtils.toUserChannelPage(context!!, item.videoCommListBean.userAccount)
                }
                else if(view.id == R.id.iv_sub_ava){
                    if (GlobalDataCache.userInfo == null || !AppAgent.isLogin()) {
                        ToastUtils.getInstance().showToast(context, "请先登录")
                        AppAgent.showLogin(false)
                        dismiss()
                        return
                    }
                    CommunityUtils.toUserChannelPage(context!!, item.subCommItemBean.fromUserAccount)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the bus registration made in initData, so posted items are not handled after the
        // view is gone.
        RxBus3.getInstance().unregister(this.javaClass)
    }

    private var lastClick: Long = 0

    /**
     * Passes a click only if more than 1000 ms have gone by since the last passed click. For
     * example, passes at t, rejected at t+800, passed at t+1200, because rejected clicks do not
     * move lastClick.
     */
    private fun passClick(): Boolean {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false
        }
        lastClick = System.currentTimeMillis()
        return true
    }

    /**
     * Invoked from the dialog's dismiss listener before the fragment is removed.
     */
    interface OnDisMissCallBack {
        fun onDismiss()
    }


    companion object {
        @JvmStatic
        fun newInstance(recipeId: String?, videoPosition: Int): VideoCommListDialog {
            val args = Bundle()
            args.putString("RECIPE_ID", recipeId)
            args.putInt("VIDEO_POSITION", videoPosition)
            val fragment = VideoCommListDialog()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * All dismiss calls, including those in the login checks, go through dismissAllowingStateLoss,
     * so they do not throw when the state has already been saved.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Forwards an activity result to the input dialog only while one is attached under its tag and
     * a reference to it is held.
     */
    fun onReceivedActivityResult(requestCode: Int, resultCode: Int) {
        val f = childFragmentManager.findFragmentByTag("CommInputDialogNew")
        if (f == null || commentDialog == null) {
            return
        }
        commentDialog!!.onReceivedActivityResult(requestCode, resultCode)
    }

}
