/*
 * Runs a device-adding scan screen. An MPScanner reads codes from the live camera preview or from
 * an image picked in the gallery, and it starts only once camera and storage permissions are held.
 * Each decoded text is parsed as a URI, and its "sn" query parameter or its path is sent to the
 * view model for a device lookup. When the lookup returns model info, AddDeviceHelper checks
 * binding and bindNFCDevice binds the device, while every other outcome shows an error screen. The
 * flags isPaused, isScanning, isFirstStart and isPermissionGranted keep the scanner in step with
 * the lifecycle callbacks.
 */
package com.dalrerel.aiot.common.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.android.phone.scancode.export.adapter.MPRecognizeType
import com.alipay.android.phone.scancode.export.adapter.MPScanError
import com.alipay.android.phone.scancode.export.adapter.MPScanResult
import com.alipay.android.phone.scancode.export.adapter.MPScanner
import com.alipay.android.phone.scancode.export.listener.MPScanListener
import com.alipay.mobile.common.logging.api.LoggerFactory
import com.android.baseconfig.base.BaseSharedPreferences
import com.android.baseconfig.common.helper.ActivityManager
import com.android.baseconfig.common.utils.Logc
import com.android.baseconfig.common.utils.ToastUtils
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.app.api.DeviceImpl
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.databinding.ActivityQrdeviceScanBinding
import com.dalrerel.aiot.common.entity.DeviceInfo
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.common.helper.ActivityHelper
import com.dalrerel.aiot.common.helper.AddDeviceHelper
import com.dalrerel.aiot.common.helper.AppPermissionHelper
import com.dalrerel.aiot.common.helper.GlobalDataCache
import com.dalrerel.aiot.common.helper.requestPermission
import com.dalrerel.aiot.common.models.AddQRDevicesModel
import com.dalrerel.aiot.common.ui.scan.CustomScanActivity
import com.dalrerel.aiot.common.ui.scan.Utils
import com.dalrerel.aiot.common.ui.scan.widget.APTextureView
import com.dalrerel.aiot.common.ui.scan.widget.QRDeviceScanView
import kotlin.math.min

class QRDeviceScanActivity : BaseKtMVVMActivity<AddQRDevicesModel, ActivityQrdeviceScanBinding>() {
    /**
     * Takes CustomScanActivity's simple name, so this screen's log lines carry that class name
     * rather than its own.
     */
    private val TAG = CustomScanActivity::class.java.simpleName

    /**
     * Shared by the camera and storage requests, so onRequestPermissionsResult tells them apart by
     * permission name rather than by code.
     */
    private val REQUEST_CODE_PERMISSION = 1
    /**
     * Matched in onActivityResult to send the picked image to scanFromUri.
     */
    private val REQUEST_CODE_PHOTO = 2


    private lateinit var mScanView: QRDeviceScanView
    private lateinit var mTextureView: APTextureView
    private lateinit var ivLignt: ImageView
    private lateinit var mpScanner: MPScanner
    /**
     * Computed once, on the first scanner onStart, and reused on later starts, so the preview
     * transform is applied a single time.
     */
    private var scanRect: Rect? = null
    /**
     * Stays true until the first stopScan. While it is true, onResume does not start the camera,
     * so the first start comes only from the permission path.
     */
    private var isFirstStart = true
    /**
     * Set only in onPermissionGranted, and onResume checks it before it restarts scanning.
     */
    private var isPermissionGranted = false
    /**
     * True only after openCameraAndStartScan returns without throwing, so onPause closes the
     * camera only when it was actually opened.
     */
    private var isScanning = false

    /**
     * The scanner callbacks read this flag before posting UI work, so they show no toast or
     * overlay changes while the screen is in the background.
     */
    private var isPaused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = window
        // From Lollipop on, the status bar is made transparent and the layout extends under it. On
        // KitKat the translucent flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener { finish() }
        mTextureView = findViewById(R.id.surface_view)
        mScanView = findViewById(R.id.scan_view)
        ivLignt = findViewById(R.id.iv_light)
        ivLignt.setOnClickListener { switchTorch() }
        findViewById<View>(R.id.gallery).setOnClickListener { pickImageFromGallery() }
        // The scanner must exist before checkCameraPermission, because that call may go straight
        // to startScan, which uses the lateinit mpScanner.
        initMPScanner()
        //检测摄像头权限
        checkCameraPermission()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        super.createObserver()
        // Receives the result of the lookups that notifyScanResult starts.
        mViewModel.deviceInfo.observe(this) {
            if (it is Result.Success) {
                // Only a success that carries model info goes on to the bind check. A failure, or
                // a success without model info, falls through to the toast, the error screen and
                // finish.
                if (it.data?.modelInfo != null) {
                    it.data?.modelInfo?.let { modelInfo ->
                        AddDeviceHelper.checkDeviceBind(modelInfo, this) { uid, pid, network ->
                            bindNFCDevice(uid, pid, network)
                        }
                    }
                    // Returning here skips the unsupported-device path below.
                    return@observe
                }

            }
            ToastUtils.getInstance().showCustomToast("不支持此设备")
            ARouter.getInstance().build("/common/QRDeviceErrorActivity").navigation(this)
            finish()
        }
    }

    private fun initMPScanner() {
        // The scanner is set to recognize QR, bar, DataMatrix and PDF417 codes.
        mpScanner = MPScanner(this).apply {
            setRecognizeType(
                MPRecognizeType.QR_CODE,
                MPRecognizeType.BAR_CODE,
                MPRecognizeType.DM_CODE,
                MPRecognizeType.PDF417_CODE
            )
            setMPScanListener(object : MPScanListener {
                override fun onConfiguration() {
                    // Attaches the texture view as the preview surface when the scanner configures
                    // itself.
                    setDisplayView(mTextureView)
                }

                // The overlay work is posted to the UI thread and skipped when the screen is
                // paused or finishing. initScanRect also passes the scan region to the scanner on
                // every start.
                override fun onStart() {
                    if (!isPaused) {
                        runOnUiThread {
                            if (!isFinishing) {
                                initScanRect()
                                mScanView.onStartScan()
                            }
                        }
                    }
                }

                override fun onSuccess(mpScanResult: List<MPScanResult>) {
                    beep()
                    // Only the first entry of the result list is used.
                    onScanSuccess(mpScanResult[0])
                }

                override fun onError(mpScanError: MPScanError) {
                    if (!isPaused) {
                        // Errors are shown only as a toast. Scanning state is left unchanged here.
                        runOnUiThread { Utils.toast(this@QRDeviceScanActivity, getString(R.string.camera_open_error)) }
                    }
                }
            })
            setMPImageGrayListener { }
        }
    }

    private fun pickImageFromGallery() {
        // The picked image comes back through onActivityResult under REQUEST_CODE_PHOTO.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    private fun switchTorch() {
        // switchTorch returns the new torch state, and the icon follows it.
        val isTorchOpened: Boolean = mpScanner.switchTorch()
        if (isTorchOpened)
            ivLignt.setBackgroundResource(R.mipmap.ic_qr_device_light_on)
        else
            ivLignt.setBackgroundResource(R.mipmap.ic_qr_device_light)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // A permission dialog also pauses the screen. Because isScanning is still false then,
        // stopScan is not called and isFirstStart stays true.
        if (isScanning) {
            stopScan()
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // For example, at launch with permission held, onCreate starts the scan and this branch is
        // skipped. Leaving the screen runs stopScan, which clears isFirstStart, and coming back
        // then restarts the scan here.
        if (!isFirstStart && isPermissionGranted) {
            startScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the scanner and camera when the screen is destroyed.
        mpScanner.release()
    }

    /**
     * Checks the camera first and then storage, and asks for only the first one missing. Each
     * request shows AppPermissionHelper's tip, whose callback opens the system dialog. Scanning
     * starts directly only when both are already held. This method runs again after a return from
     * the settings screen.
     */
    private fun checkCameraPermission() {
        if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            AppPermissionHelper.getInstance().requestPermission(this,
                permisitons = arrayOf(Manifest.permission.CAMERA),
                tipTitle = getString(R.string.permission_camera_title),
                tipContent = getString(R.string.permission_camera_message),
                tipRejectTitle = null,
                tipRejectContent = null,
                callBack = {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CODE_PERMISSION
                    )
                })
        } else if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            AppPermissionHelper.getInstance().requestPermission(this,
                permisitons = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                tipTitle = getString(R.string.permission_write_external_storage_title),
                tipContent = getString(R.string.permission_write_external_storage_message),
                tipRejectTitle = null,
                tipRejectContent = null,
                callBack = {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_CODE_PERMISSION
                    )
                })
        } else {
            onPermissionGranted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first camera or storage entry in the results is handled, and every branch
        // returns after it.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            for (i in 0 until min(permissions.size, grantResults.size)) {
                if (TextUtils.equals(
                        permissions[i],
                        Manifest.permission.CAMERA
                    )
                ) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // A denial takes this branch when AppPermissionHelper's rationale check is
                        // true. A flag in preferences, keyed by the permission name, separates the
                        // first such denial from later ones. Later ones open the app settings
                        // under request code 259, which onActivityResult answers by checking
                        // again.
                        if (AppPermissionHelper.isNoShowRequestPermissionRationale(
                                this, arrayOf(Manifest.permission.CAMERA)
                            )
                        ) {
                            if (!BaseSharedPreferences.getBoolean(
                                    this,
                                    Manifest.permission.CAMERA,
                                    false
                                )
                            ) {
                                // 第一次点击拒绝+“不再提示”，先记录
                                BaseSharedPreferences.setBoolean(
                                    this,
                                    Manifest.permission.CAMERA,
                                    true
                                )
                                return
                            } else {
                                // 第二次进来，还是拒绝并勾选了不再提示，这里跳转设置页面
                                ActivityHelper.startAppSettings(this, 259)
                                return
                            }
                        } else {
                            // 拒绝并没有勾选不再提示，只给予相机权限失败提示
                            Utils.toast(this, getString(R.string.camera_no_permission))
                            return
                        }
                    }
                    // Once the camera is granted, storage is requested next without first checking
                    // whether it is already held. Its result then comes back here through the
                    // storage branch.
                    AppPermissionHelper.getInstance().requestPermission(this,
                        permisitons = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        tipTitle = getString(R.string.permission_write_external_storage_title),
                        tipContent = getString(R.string.permission_write_external_storage_message),
                        tipRejectTitle = null,
                        tipRejectContent = null,
                        callBack = {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                REQUEST_CODE_PERMISSION
                            )
                        })
                    return
                } else if (TextUtils.equals(
                        permissions[i],
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (AppPermissionHelper.isNoShowRequestPermissionRationale(
                                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            )
                        ) {
                            if (!BaseSharedPreferences.getBoolean(
                                    this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    false
                                )
                            ) {
                                // 第一次点击拒绝+“不再提示”，先记录
                                BaseSharedPreferences.setBoolean(
                                    this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    true
                                )
                                return
                            } else {
                                // 第二次进来，还是拒绝并勾选了不再提示，这里跳转设置页面
                                ActivityHelper.startAppSettings(this, 259)
                                return
                            }
                        } else {
                            // 拒绝并没有勾选不再提示，只给予存储权限失败提示
                            Utils.toast(this, getString(R.string.h5_error_no_storage_permission))
                            return
                        }
                    }
                    // Storage granted after the camera is the only path from a dialog result to
                    // scanning.
                    onPermissionGranted()
                    return
                }
            }
        }
    }

    private fun onPermissionGranted() {
        isPermissionGranted = true
        startScan()
    }

    private fun scanFromUri(uri: Uri?) {
        // A null bitmap leads to notifyScanResult with null, which starts no lookup, so the screen
        // just closes.
        val bitmap = Utils.uri2Bitmap(this, uri)
        if (bitmap == null) {
            notifyScanResult(true, null)
            finish()
        } else {
            // The bitmap is decoded on a separate thread, and onScanSuccess posts the result back
            // to the UI thread.
            val scan: Thread = object : Thread("scanFromUri") {
                override fun run() {
                    val result: MPScanResult? = mpScanner.scanFromBitmap(bitmap)
                    mpScanner.beep()
                    onScanSuccess(result)
                }
            }
            scan.start()
        }
    }

    private fun onScanSuccess(result: MPScanResult?) {
        runOnUiThread {
            // A null result is one the scanner could not decode. It triggers no lookup and the
            // screen finishes; a decoded one keeps the screen for the device lookup.
            if (result == null) {
                notifyScanResult(true, null)
                finish()
            } else {
                val intent = Intent()
                // A scanned text such as "abc/D100?sn=A1" parses with query parameter sn "A1". A
                // plain barcode such as "6901234567890" has no query, and the whole text becomes
                // its path.
                intent.data = Uri.parse(result.text)
                notifyScanResult(true, intent)
            }
        }
    }

    private fun startScan() {
        try {
            mpScanner.openCameraAndStartScan()
            isScanning = true
        } catch (e: Exception) {
            isScanning = false
            LoggerFactory.getTraceLogger().error(TAG, "startScan: Exception " + e.message)
        }
    }

    private fun stopScan() {
        // Closes the camera and resets the overlay. Clearing isFirstStart here lets onResume
        // restart scanning later.
        mpScanner.closeCameraAndStopScan()
        mScanView.onStopScan()
        isScanning = false
        if (isFirstStart) {
            isFirstStart = false
        }
    }

    private fun initScanRect() {
        // The region comes from the overlay, sized to the texture view, using the camera reported
        // by the scanner.
        if (scanRect == null) {
            val camera = mpScanner.getCamera()
            scanRect = mScanView.getScanRect(camera, mTextureView.width, mTextureView.height)
            val cropWidth = mScanView.getCropWidth()
            LoggerFactory.getTraceLogger().debug(TAG, "cropWidth: $cropWidth")
            if (cropWidth > 0) {
                val wm = getSystemService(WINDOW_SERVICE) as WindowManager
                val dw = wm.defaultDisplay.width.toFloat()
                val dh = wm.defaultDisplay.height.toFloat()
                // The preview is zoomed so the crop width roughly fills the display width, clamped
                // to between 1.0 and 1.5. With a 1080-wide display, a crop width of 800 gives
                // 1.35, 600 gives 1.8 clamped to 1.5, and 1200 gives 0.9 raised to 1.0.
                var previewScale = dw / cropWidth
                if (previewScale < 1.0f) {
                    previewScale = 1.0f
                }
                if (previewScale > 1.5f) {
                    previewScale = 1.5f
                }
                LoggerFactory.getTraceLogger().debug(TAG, "previewScale: $previewScale")
                val matrix = Matrix()
                // Scaling around the display centre keeps the middle of the preview in place while
                // it is enlarged.
                matrix.setScale(
                    previewScale,
                    previewScale,
                    dw / 2,
                    dh / 2
                )
                mTextureView.setTransform(matrix)
            }
        }
        // Runs on every scanner start, with the cached rect after the first one.
        mpScanner.setScanRegion(scanRect)
    }

    private fun notifyScanResult(isProcessed: Boolean, resultData: Intent?) {

        // Null data starts no lookup and does not finish the screen.
        if (resultData != null) {
            val data = resultData.data
            Logc.d(
                "qr_content_debug: ${data?.host},"
                        + "${data?.path},"
                        + "${data?.queryParameterNames},"
                        + "${data?.queryParameterNames?.isEmpty()}"
            )
            // A URI with a query must carry a non-empty "sn", which is looked up by serial number.
            // A URI without a query is looked up by its path as a bar code. A missing value opens
            // the error screen and closes this one.
            if (data?.queryParameterNames.isNullOrEmpty()) {
                if (data?.path.isNullOrEmpty()) {
                    ARouter.getInstance().build("/common/QRDeviceErrorActivity").navigation(this)
                    finish()
                } else {
                    mViewModel.getDeviceInfo(barCode = data?.path)
                }
            } else {
                val sn = data?.getQueryParameter("sn")
                if (sn.isNullOrEmpty()) {
                    ARouter.getInstance().build("/common/QRDeviceErrorActivity").navigation(this)
                    finish()
                } else {
                    mViewModel.getDeviceInfo(sn = sn)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        notifyScanResult(false, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Placed before the null-data check, because returning from the settings screen usually
        // gives no data and permissions must still be checked again.
        if (requestCode == 259) {
            checkCameraPermission()
        }
        if (data == null) {
            return
        }

        if (requestCode == REQUEST_CODE_PHOTO) {
            scanFromUri(data.data)
        }
    }

    private var device: DeviceInfo? = null


    private fun bindNFCDevice(uid: String, pid: String, networkType: Int) {
        // The subscription does nothing when the result's isSuccess is false. A thrown error is
        // logged and shown as a toast.
        DeviceImpl.getInstance().bind(uid, pid, networkType)
            .subscribe({ t ->
                if (t.isSuccess) {
                    // After a successful bind, the uid is cached as a new device and the
                    // bound-device data is refreshed.
                    AppAgent.addNewDeviceCache(uid)
                    GlobalDataCache.getBindDevice()
                    val activities = ActivityManager.getAllActivity()
                    for (activity: Activity in activities) {
                        // Every open activity whose simple class name matches AddDeviceActivity,
                        // ignoring case, is closed along with this screen.
                        if (activity.javaClass.simpleName.equals("AddDeviceActivity", true)) {
                            activity.finish()
                        }
                    }
                    finish()
                }
            }, {
                Logc.e("bindNFCDevice: $it")
                ToastUtils.getInstance().showCustomToast("绑定设备失败")
            })
    }

}
