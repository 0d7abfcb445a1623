/*
 * Copies launch extras from an AddQRDevicesActivity's intent into its pid and devicesData fields
 * when inject is called with that activity.
 */
package com.dalrerel.aiot.common.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrerel.aiot.common.entity.QRDevicesData

class `AddQRDevicesActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
        )
        
        // The cast fails on null or on any other target type.
        val substitute = target as AddQRDevicesActivity
        // The current pid is kept when extras are absent or hold no PID string.
        substitute.pid = substitute.intent.extras?.getString("PID",substitute.pid) ?: substitute.pid
        // A missing DEVICE_INFO extra leaves devicesData null.
        substitute.devicesData = substitute.intent.getSerializableExtra("DEVICE_INFO") as QRDevicesData?
        
    }
}
