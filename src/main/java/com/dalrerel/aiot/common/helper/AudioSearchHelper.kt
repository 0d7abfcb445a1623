/*
 * Shows a voice-search overlay inside a container, asks for microphone permission, runs iFlytek
 * dictation and passes the recognized text to a subscriber callback. Callers chain bind,
 * optionally setRecommend, then into and finally subscribe; into must come before subscribe
 * because the lazy binding inflates from the container's context. On permission, the overlay is
 * added and the recognizer is configured, then listening starts after a one-second delay. Partial
 * results collect in mIatResults by their sn field. A final result either delivers the text or
 * retries once, and release runs 1500 ms later or on the lifecycle's ON_PAUSE.
 */
package com.dalrerel.aiot.common.helper

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.baseconfig.common.views.AppBasicDialog
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.databinding.LayoutAudioSearchBinding
import com.dalrerel.aiot.common.utils.JsonParser
import com.dalrerel.aiot.websocket.Logc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * desc   :语音搜索工具
 */
class AudioSearchHelper private constructor(
    val lifecycle: Lifecycle,
    val activity: FragmentActivity? = null,
    val fragment: Fragment? = null,
) {
    /**
     * hotTitle is shared by every instance and is the fallback hint when no recommend name was
     * given.
     */
    companion object {
        @JvmStatic
        var hotTitle: String = ""

        /**
         * Binding to the fragment's lifecycle means the fragment's ON_PAUSE releases the overlay;
         * activity stays null on this path.
         */
        @JvmStatic
        fun bind(fragment: Fragment): AudioSearchHelper {
            return AudioSearchHelper(fragment.lifecycle, fragment = fragment)
        }

        @JvmStatic
        fun bind(activity: FragmentActivity): AudioSearchHelper {
            return AudioSearchHelper(activity.lifecycle, activity = activity)
        }
    }

    val TAG = "AudioSearchHelperTAG"
    /**
     * Set only by into, so mBinding, show and release throw UninitializedPropertyAccessException
     * if into was not called first.
     */
    private lateinit var viewGroup: ViewGroup

    /**
     * An empty recommendName falls back to hotTitle, but a null one stays null, which show then
     * treats like an empty hint; e.g. setRecommend("") shows hotTitle, setRecommend(null) shows
     * the spoken prompt.
     */
    private val recommendTitle: String? get() = if (recommendName == "") hotTitle else recommendName

    /**
     * Inflated on first access with the container's context; the non-null assertion throws if
     * DataBindingUtil returns no binding for the view.
     */
    val mBinding by lazy {
        DataBindingUtil.bind<LayoutAudioSearchBinding>(
            View.inflate(
                viewGroup.context, R.layout.layout_audio_search, null
            )
        )!!
    }

    init {
        // Registered at construction, so the owner's ON_PAUSE releases even while a session is
        // pending or running.
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            private fun pause() {
                release()
            }
        })
        // Creates the process-wide speech utility only when none exists yet, so repeated helper
        // instances do not create it again.
        if (SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(AppAgent.getApp(), "appid=" + "YOUR_APP_ID"); //讯飞key
        }
    }

    /**
     * Holds only the delayed start; release cancels its children so a start still waiting out its
     * delay never fires.
     */
    val startScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Turned on only by setRecommend, switching show from the random hot-title branch to the
     * recommend branch.
     */
    var checkRecommendTitle: Boolean = false

    var mIat: SpeechRecognizer? = null

    private var recommendName: String? = null

    fun setRecommend(name: String?): AudioSearchHelper {
        this.checkRecommendTitle = true
        this.recommendName = name
        return this
    }

    fun into(container: ViewGroup): AudioSearchHelper {
        this.viewGroup = container
        return this
    }

    /**
     * 订阅搜索订阅的关键字
     */
    fun subscribe(block: (String) -> Unit) {
        // Stored before show so the callback is in place when onResult delivers the final text.
        this.resultListener = block
        this.show()
    }

    private var resultListener: (String) -> Unit = {}
    private fun show() {
        mBinding.ivEmpty.setOnClickListener { release() }
        // With a recommendation, a non-empty recommendTitle is shown as the hint; otherwise the
        // generic prompt replaces it.
        if (checkRecommendTitle) {
            if (TextUtils.isEmpty(recommendTitle)) {
                mBinding.tvSubTitle.text = "说出你想找的食谱、食材名称"
                mBinding.tvResult.text = ""
            } else {
                mBinding.tvResult.text = recommendTitle
            }
        } else {
            if (TextUtils.isEmpty(hotTitle)) {
                mBinding.tvSubTitle.text = "说出你想找的食谱、食材名称"
                mBinding.tvResult.text = ""
            } else {
                // random picks 0 or 1, so about half the sessions show hotTitle and the rest show
                // the generic prompt.
                when ((0..1).random()) {
                    0 -> {
                        mBinding.tvResult.text = hotTitle
                    }
                    else -> {
                        mBinding.tvSubTitle.text = "说出你想找的食谱、食材名称"
                        mBinding.tvResult.text = ""
                    }
                }
            }
        }

        // The default animation starts before the permission result, so it runs even if permission
        // is refused.
        AudioAnimRes.startAnim(
            mBinding.ivAction,
            AudioAnimRes.animResDefault
        )
        // activity is passed as is, so it is null when the helper was bound through a fragment.
        AppPermissionHelper.getInstance().requestPermission(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            AppAgent.getApp().getString(R.string.permission_record_audio_title),
            AppAgent.getApp().getString(R.string.permission_record_audio_message),
            null,
            object : AppPermissionHelper.OnPermissionListener {
                override fun onPermissionsAccess() {
                    // The overlay joins the container only after permission is granted, and
                    // bringChildToFront keeps it above sibling views.
                    viewGroup.addView(mBinding.root)
                    viewGroup.bringChildToFront(mBinding.root)
                    GlobalDataCache.soundPool.play(GlobalDataCache.soundId, 1F, 1F, 0, 0, 1F)
                    initSDK(viewGroup.context)
                }

                override fun onDismissAsk() {
                    // Opens the app settings screen using request code 259.
                    ActivityHelper.startAppSettings(activity, 259)
                }
            })
    }

    var commonDialog: AppBasicDialog? = null

    internal fun showDialog() {
        // Any dialog still showing is dismissed first, so at most one permission dialog from this
        // helper is visible.
        val commonDialog = commonDialog
        if (commonDialog != null && commonDialog.isShowing) {
            commonDialog.dismiss()
        }
        val builder = AppBasicDialog.Builder(activity, false)
            .apply {
                setTitle("麦克风权限申请")
                setMessage("请在系统设置中开启麦克风权限，开启后您可以使用语音搜索功能。")
                setNegativeButton(R.string.cancel
                ) { dialog, _ -> dialog.dismiss() }
                setPositiveButton(R.string.go_settings) { dialog, _ ->
                    ActivityHelper.startAppSettings(activity, 259)
                    dialog.dismiss()
                }

            }
        this.commonDialog = builder.create()
        this.commonDialog?.let {
            it.setCancelable(false)
            it.show()
        }
    }

    private fun initSDK(context: Context) {
        // The init callback only logs its code; the parameters below are applied whether or not
        // init succeeded.
        mIat = SpeechRecognizer.createRecognizer(context) { code ->
            Logc.d(TAG, "SpeechRecognizer code : $code")
        }
        mIat?.apply {
            setParameter("cloud_grammar", null)
            setParameter("subject", null)
            // 设置返回结果格式
            setParameter("result_type", "json")
            // 设置听写引擎
            setParameter("engine_type", "cloud")
            // 设置语言
            setParameter("language", "zh_cn") //或英文en_us
            // 设置语言区域
            setParameter("accent", "mandarin")

            // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
            setParameter("vad_bos", "7000")

            // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            setParameter("vad_eos", "1500")

            // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
            setParameter("asr_ptt", "0")

            // The 10000 ms speech limit works together with the 7000 ms leading silence limit and
            // the 1500 ms trailing silence limit set above.
            setParameter("speech_timeout", "10000")

            // Launched in startScope so that a release within the 1000 ms delay cancels the start.
            startScope.launch {
                delay(1000)
                start()
            }
        }

    }

    /**
     * Set by the first loud volume sample or the first result, so the recording animation starts
     * at most once per helper.
     */
    var animStart = false

    private fun start() {
        mIat?.let {
            it.startListening(object : RecognizerListener {
                override fun onVolumeChanged(volume: Int, data: ByteArray?) {
                    Logc.d(TAG, "RecognizerListener onVolumeChanged : $volume $data")
                    // Only volume above 7 counts as speech; the first such sample switches to the
                    // record animation with argument 12.
                    if (volume > 7) {
                        if (!animStart) {
                            animStart = true
                            AudioAnimRes.startAnim(
                                mBinding.ivAction,
                                AudioAnimRes.animResRecord,
                                12
                            )
                        }
                    }
                }

                override fun onBeginOfSpeech() {
                    Logc.d(TAG, "RecognizerListener onBeginOfSpeech")
                }

                override fun onEndOfSpeech() {
                    Logc.d(TAG, "RecognizerListener onEndOfSpeech")
                }

                override fun onResult(result: RecognizerResult?, isLast: Boolean) {
                    Logc.d(TAG, "RecognizerListener onResult : ${result?.resultString} $isLast")
                    // Marking animStart here stops a later loud sample from switching the
                    // animation after text has arrived.
                    if (!animStart) {
                        animStart = true
                    }
                    result?.let { printResult(it) }
                    if (isLast) {
                        // 最后的结果
                        val resultBuffer = StringBuffer()
                        // Fragments are joined in LinkedHashMap insertion order, i.e. the order
                        // their sn keys first appeared.
                        for (key in mIatResults.keys) {
                            resultBuffer.append(mIatResults[key])
                        }
                        // Non-empty text goes to the subscriber once, and then the overlay is
                        // scheduled to close.
                        if (resultBuffer.isNotEmpty()) {
                            resultListener(resultBuffer.toString())
                            leaveAudio()
                        } else {
                            // An empty final result retries listening once with a prompt; a second
                            // empty final result closes the overlay because notRep is already
                            // true.
                            if (notRep) {
                                leaveAudio()
                            } else {
                                notRep = true
                                mBinding.tvResult.text="没有听见你说的话，请再说一遍"
                                mBinding.tvSubTitle.visibility= View.GONE
                                start()
                            }

                        }
                    }
                }

                override fun onError(error: SpeechError?) {
                    Logc.d(TAG, "RecognizerListener onError : $error")
                    // Any recognizer error closes the overlay after the same 1500 ms delay.
                    leaveAudio()

                }

                override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
                    Logc.d(TAG, "RecognizerListener onEvent : $eventType $arg1 $arg2 $obj")
                }
            })
        }
    }

    // 用HashMap存储听写结果
    private val mIatResults = LinkedHashMap<String, String>()
    /**
     * Each fragment is stored under its sn, so a repeated sn replaces the earlier text. If the
     * JSON does not parse, sn stays empty and those fragments share one key. Example: sn 1 giving
     * 你好 and sn 2 giving 世界 display 你好世界.
     */
    private fun printResult(results: RecognizerResult) {
        val text = JsonParser.parseIatResult(results.resultString)
        var sn = ""
        // 读取json结果中的sn字段
        try {
            val resultJson = JSONObject(results.resultString)
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mIatResults[sn] = text
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }
        // Shows 未能识别 when every stored fragment is empty so far.
        if (TextUtils.isEmpty(resultBuffer.toString())) {
            mBinding.tvResult.text = "未能识别"
        } else {
            mBinding.tvResult.text = resultBuffer.toString()
        }
        mBinding.tvSubTitle.visibility = View.GONE
    }
    var notRep:Boolean=false
    /**
     * Kept apart from startScope, so a pending leaveAudio still runs after release cancels
     * startScope's children.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun leaveAudio() {
        // The overlay and the last text stay on screen for 1500 ms before release.
        scope.launch { delay(1500);release() }
    }

    fun release() {
        // Cancels only the pending delayed start; the leaveAudio coroutines in scope are not
        // affected.
        startScope.coroutineContext.cancelChildren()
        mIat?.apply {
            // Cancels the current recognizer session, so no further listener callbacks deliver
            // results.
            cancel()
        }
        viewGroup.removeView(mBinding.root)
        AudioAnimRes.realease()
    }

}
