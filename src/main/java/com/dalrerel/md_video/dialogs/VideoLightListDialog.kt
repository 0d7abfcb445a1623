/*
 * Shows the points of a VideoItemInfoBean in a bottom sheet and hands the tapped one back to the
 * caller. newInstance stores the bean in the arguments bundle, onCreate reads it back, and
 * onViewCreated then builds the horizontal list whose adapter is created from that bean. A tap
 * records the position as the adapter's checked point, passes the matching entry to onCheckPoint
 * and closes the sheet. onStart pins the window to the bottom of the screen at full width.
 */
package com.dalrerel.md_video.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrerel.aiot.common.entity.VideoPointInfo
import com.dalrerel.md_video.R
import com.dalrerel.md_video.adapter.VideoLightPointAdapter
import com.dalrerel.md_video.databinding.DialogVideoLightBinding
import com.dalrerel.md_video.entity.VideoItemInfoBean

class VideoLightListDialog: BottomSheetDialogFragment() {
    private lateinit var dialogVideoLightBinding: DialogVideoLightBinding
    private lateinit var videoInfo: VideoItemInfoBean
    private lateinit var adapter: VideoLightPointAdapter

    /**
     * Defaults to a no-op, so a tap still dismisses the sheet when the caller never assigns a
     * handler.
     */
    var onCheckPoint: (VideoPointInfo.VideoTimeSetDTO) -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance(videoInfo: VideoItemInfoBean): VideoLightListDialog {
            val dialog = VideoLightListDialog()
            val args = Bundle()
            // The key must match the one read back in onCreate.
            args.putParcelable("VIDEO_INFO", videoInfo)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.UserRankListDialogStyle)
        // Without this argument videoInfo stays unset, and initView would throw when it reads it,
        // so create the dialog through newInstance.
        arguments?.getParcelable<VideoItemInfoBean>("VIDEO_INFO")?.let {
            videoInfo = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogVideoLightBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_video_light,
            container,
            false
        )

        return dialogVideoLightBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        initData()
    }

    fun initView() {
        dialogVideoLightBinding.rvPotins.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL, false)
        adapter = VideoLightPointAdapter(videoInfo)
        dialogVideoLightBinding.rvPotins.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            adapter.checkPoint = position
            onCheckPoint(adapter.data[position])
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // Zero leaves the screen behind the sheet undimmed.
            layoutParams.dimAmount = 0f
            window.attributes = layoutParams
            dialog?.apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
    }

    fun initData() {

    }
}
