/*
 * Hosts a single ThirdAlbumFragment for the cuisine id passed in the CUISINE_ID intent extra,
 * placing it in the flContainer view, and closes the screen when the back button is tapped.
 */
package com.dalrerel.aiot.food.ui.food

import android.os.Bundle
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.ktnet.BaseKtViewModel
import com.dalrerel.aiot.food.databinding.ActivitySingleThirdAlbumBinding

/**
 * “单相”菜谱"按菜系"页面
 */
class SingleThirdAlbumActivity : BaseKtMVVMActivity<BaseKtViewModel, ActivitySingleThirdAlbumBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        if (intent != null) {
            supportFragmentManager.beginTransaction().replace(
                mDatabing.flContainer.id,
                ThirdAlbumFragment.newInstance(intent.getStringExtra("CUISINE_ID")!!)
            ).commit()
        }
        mDatabing.ivBackBtn.setOnClickListener {
            finish()
        }
    }

}
