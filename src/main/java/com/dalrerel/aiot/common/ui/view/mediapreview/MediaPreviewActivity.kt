/*
 * Shows media full screen in a pager. It reads a MediaPreviewInfoBean from the intent extra
 * MEDIA_INFO, feeds its URL list to MediaPageAdapter and opens the page at its stored position.
 * Open and close animations are switched off.
 */
package com.dalrerel.aiot.common.ui.view.mediapreview

import android.os.Bundle

import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity
import com.dalrerel.aiot.common.base.NoViewModel
import com.dalrerel.aiot.common.databinding.ActivityMediaPreviewBinding
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean

class MediaPreviewActivity : BaseMVVMEnhanceActivity<NoViewModel, ActivityMediaPreviewBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0,0)
    }

    override fun initView() {
        super.initView()
        if(intent == null) return
        // The !! throws if the extra is missing; only a null intent returns early.
        val tpMediaPreviewInfoBean = intent.getParcelableExtra<MediaPreviewInfoBean>(MEDIA_INFO)!!
        with(bindingView.vpContent){
            adapter = MediaPageAdapter(this@MediaPreviewActivity,tpMediaPreviewInfoBean.mediaUrls)
        }
        // Set after the adapter is attached, so the index refers to the new pages.
        bindingView.vpContent.currentItem = tpMediaPreviewInfoBean.position
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0,0)
    }
}
