/*
 * Decides the first screen at launch. It reads the stored int "authPrivacyPolicy", which counts as
 * 0 when it has never been saved. While it is 0, the privacy consent screen opens; otherwise the
 * main screen opens. Either way this activity then finishes.
 */
package com.dalrerel.aiot

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.baseconfig.base.BaseSharedPreferences
import com.dalrerel.aiot.common.app.SuporApplication
import com.dalrerel.aiot.ui.privacy.AuthPrivacyActivity

class LaunchActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        val policyValue = BaseSharedPreferences.getInt(SuporApplication.getInstance(), "authPrivacyPolicy",0)
        if(policyValue == 0){
            startActivity(Intent(this, AuthPrivacyActivity::class.java))
            overridePendingTransition(R.anim.activity_open_enter, 0)
        }else{
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.activity_open_enter, 0)
        }
        // Finishing here means Back from the next screen does not land on this launch screen.
        finish()
    }
}
