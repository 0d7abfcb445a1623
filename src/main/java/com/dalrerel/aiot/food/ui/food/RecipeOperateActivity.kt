/*
 * Runs a guided cooking screen for one recipe: it loads the recipe through the view model, lays
 * out one CookingProgress chip per step, and highlights, shows and reads aloud the step that is
 * currently running. Progress comes from one of two sources. When networkType is not 1, a
 * one-second counter starts as soon as the recipe arrives. Otherwise the screen waits for device
 * status pushed on RxBus3, which notifyOperate turns into dialogs, preheat progress or a counter
 * seeded from the device's remaining time. Every counter tick goes through checkStep, which shares
 * currentTime, progressIndex and the chip list with the click handlers, the pause and resume
 * logic, and the voice controls.
 */
package com.dalrerel.aiot.food.ui.food

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSONObject
import com.android.baseconfig.base.BaseSharedPreferences
import com.android.baseconfig.base.RxBus3
import com.android.baseconfig.common.utils.GsonUtil
import com.android.baseconfig.common.utils.Logc
import com.android.baseconfig.common.utils.StringUtils
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.entity.CookingRobotData
import com.dalrerel.aiot.common.helper.WsHelper
import com.dalrerel.aiot.common.ui.view.CookingProgress
import com.dalrerel.aiot.common.utils.dp2px
import com.dalrerel.aiot.food.R
import com.dalrerel.aiot.food.bean.RecipeOperateBean
import com.dalrerel.aiot.food.bean.UiStep
import com.dalrerel.aiot.food.bean.Weight
import com.dalrerel.aiot.food.databinding.ActivityRecipeOperateBinding
import com.dalrerel.aiot.food.vms.RecipeOperateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class RecipeOperateActivity :
    BaseKtMVVMActivity<RecipeOperateModel, ActivityRecipeOperateBinding>() {

    /**
     * Only recipe responses whose id equals this value are parsed.
     */
    @Autowired(name = "RECIPE_ID")
    @JvmField
    var recipeId: String = ""

    /**
     * A value of 1 shows the device voice switch and leaves progress to device status messages.
     * Any other value starts the local counter when the recipe arrives.
     */
    @Autowired(name = "NET_WORK_TYPE")
    @JvmField
    var networkType: Int = 0

    /**
     * Remaining seconds for the local counter. The counter starts at totalTime - restTime; for
     * example, 600 - 420 starts at 180 elapsed. A value of 0 starts at totalTime, so the first
     * tick already shows the completion dialog.
     */
    @Autowired(name = "RESET_TIME")
    @JvmField
    var restTime:Int = 0

    /**
     * Device id used to filter incoming status messages and to address voiceSwitch commands.
     */
    @Autowired(name = "DID")
    @JvmField
    var currentDid: String = ""

    @Autowired(name = "PID")
    @JvmField
    var currentPid:String = ""

    /**
     * Index into the recipe's weights list that picks which set of steps and ingredients is shown.
     */
    @Autowired(name = "WEIGHT_ID")
    @JvmField
    var weightId:Int = 0

    companion object {
        val RECIPE_OPERATE_EVENT: String = "RECIPE_OPERATE_EVENT"

        /**
         * Formats seconds as HH:MM:SS. For example, 3725 gives 3725/3600 = 1 hour, 125/60 = 2
         * minutes and 125%60 = 5 seconds, so "01:02:05".
         */
        fun getDate(date: Int): String {
            val hour = date / 3600
            val minute = (date % 3600 / 60)
            val second = (date % 3600 % 60)
            return String.format("%02d:%02d:%02d", hour, minute, second)
        }
    }


    //设备当前状态
    var currentDeviceStatus = 0

    /**
     * The running counter job. It is cancelled before a new one starts, so at most one counter
     * ticks at a time.
     */
    var timeJob: Job? = null
    var countStart = false
    /**
     * Elapsed seconds since cooking began. checkStep updates it on each tick, and onResume uses it
     * to restart the counter.
     */
    var currentTime = 0
    /**
     * Counts status-3 messages. Each one adds 1, and checkPreheatStep turns the count into
     * progress of count/100, capped at 0.95.
     */
    var preheatTime: Int = 0
    /**
     * Stays uninitialized on devices without NFC, which is why onResume and onPause check
     * isInitialized.
     */
    private lateinit var mAdapter: NfcAdapter
    private lateinit var mPendingIntent: PendingIntent
    /**
     * The same list object as the weight's filtered uiSteps, with the ingredient-list step
     * inserted at index 0. Chip i and stepTimeEnd[i] both come from entry i.
     */
    var actionDatas: MutableList<UiStep?>? = null
    /**
     * Sum of all step times in seconds, accumulated in parseData.
     */
    var totalTime = 0
    var totalTimeStep = 0
    /**
     * Chip found by checkPreheatStep and cached, so later preheat updates skip the search.
     */
    var preheatCp: CookingProgress? = null
    /**
     * Index of the chip currently running or last chosen. The repeat button, voice changes and the
     * phone switch re-speak this chip.
     */
    var progressIndex = 0

    var popupWindow: PopupWindow? = null
    private lateinit var speechSynthesizer:SpeechSynthesizer
    /**
     * Position of the selected voice in the popup; 0 marks the first option as selected at start.
     */
    var vioceTypeIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for the whole cooking session.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The speech utility is created only when none exists yet, so reopening this screen reuses
        // it.
        if (SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(AppAgent.getApp(), "appid=YOUR_APP_ID")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {


        // getDefaultAdapter returns null without NFC hardware, in which case mAdapter is never
        // assigned.
        NfcAdapter.getDefaultAdapter(this)?.let { mAdapter = it }

        // SINGLE_TOP makes NFC foreground dispatch deliver to this existing instance through
        // onNewIntent instead of starting a new one.
        val intent = Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        mPendingIntent = PendingIntent.getActivity(this, 0, intent, 0)

        if (networkType == 1) {
            mDatabing.tvSwitchTitle.visibility = View.VISIBLE
            mDatabing.slideDevice.visibility = View.VISIBLE
        }

        mDatabing.ivBackBtn.setOnClickListener {
            finish()
        }

        speechSynthesizer  = SpeechSynthesizer.createSynthesizer(this) { i ->

        }
        // Default voice. The popup later replaces it with the tag of the chosen option.
        speechSynthesizer.setParameter("voice_name", "xiaoyan" )//设置发音人

        mDatabing.tvSwitchAudio.setOnClickListener {
            showAudioPop()
        }

        // as? means nothing is spoken while no chip exists at progressIndex.
        mDatabing.ivAudioRepeat.setOnClickListener {
            val childAt = mDatabing.llActionsContainer.getChildAt(progressIndex)
            (childAt as? CookingProgress)?.let { audioSpeaking(it.recipeOperateContent) }
        }

        // Toggling the device slider sends voiceSwitch 1 or 0. Turning the device voice on also
        // stops phone speech through switchAudio.
        mDatabing.slideDevice.setOnSlideButtonChangeListener { slideButton, b ->
            switchAudio(if (b) 1 else 0)
        }

        // Persists the phone-voice choice and shows the voice selector only while it is on. Once
        // steps exist, switching off stops speech and switching on reads the current chip.
        mDatabing.slidePhone.setOnSlideButtonChangeListener { slideButton, open ->
            BaseSharedPreferences.setBoolean(this, "POERATE_PHONE_AUDIO_SWITCH", open)
            mDatabing.tvSwitchAudio.visibility = if (open) View.VISIBLE else View.INVISIBLE
            if (actionDatas != null) {
                if (!open) {
                    speechSynthesizer.stopSpeaking()
                } else {
                    val childAt = mDatabing.llActionsContainer.getChildAt(progressIndex)
                    speechSynthesizer.startSpeaking(
                        (childAt as CookingProgress).recipeOperateContent,
                        null)
                }
            }
        }
        // Restores the saved choice, defaulting to on when nothing has been saved.
        mDatabing.slidePhone.isOpen =
            BaseSharedPreferences.getBoolean(this, "POERATE_PHONE_AUDIO_SWITCH", true)

        mDatabing.tvSwitchAudio.visibility = if (mDatabing.slidePhone.isOpen) View.VISIBLE else View.INVISIBLE
    }

    override fun initData() {
        super.initData()
        // The result arrives through recipeInfo, which is observed in createObserver.
        mViewModel.getRecipeInfo(currentPid, recipeId)
    }

    /**
     * Wall-clock milliseconds recorded when onPause stopped a running counter. It is 0 when there
     * is nothing to resume.
     */
    private var pauseTime: Long = 0

    override fun createObserver() {
        super.createObserver()
        // Registered under this class so that onDestroy can unregister it. Messages for other
        // devices are dropped by the case-insensitive did check.
        RxBus3.getInstance().register<JSONObject>("tag_SNOTI", { msg ->
            msg ?: return@register
            try {
                val jsonObject = JSONObject.parseObject(msg.toString())
                val did = jsonObject.getString("did")
                if (did.equals(currentDid, true)) {
                    val attrs = jsonObject.getJSONObject("attrs")
                    Logc.d("RecipeOperateActivity_msg: attrs $attrs")
                    val productType = attrs.getJSONArray("productType")
                    val productModel = attrs.getJSONArray("productModel")
                    // Text fields arrive as arrays and are converted with ascIIToStr. Numeric
                    // fields such as recipeID, workTime and setTime are packed with arrayToInt
                    // before Gson maps the attributes to CookingRobotData.
                    val typeValue = StringUtils.ascIIToStr(productType.toString())
                    val modelValue = StringUtils.ascIIToStr(productModel.toString())
                    attrs["productType"] = typeValue
                    attrs["productModel"] = modelValue
                    attrs["productID"] = StringUtils.ascIIToStr((attrs.getJSONArray("productID").toString()))
                    val recipeIdArray = attrs.getJSONArray("recipeID")
                    val recipeIdValue = StringUtils.arrayToInt(recipeIdArray.toTypedArray())
                    attrs["recipeID"] = recipeIdValue
                    // The integer on/off flag is replaced by a boolean before mapping.
                    val onOffStatus = attrs.getIntValue("onOffStatus")
                    attrs["onOffStatus"] = (onOffStatus == 1)  //1为开机，0为关机
                    val workTimeArray = attrs.getJSONArray("workTime")
                    val workTime = StringUtils.arrayToInt(workTimeArray.toTypedArray())
                    attrs["workTime"] = workTime
                    val setTimeArray = attrs.getJSONArray("setTime")
                    val setTime = StringUtils.arrayToInt(setTimeArray.toTypedArray())
                    attrs["setTime"] = setTime
                    val data = GsonUtil.getInstance().toObject(
                        attrs.toString(),
                        CookingRobotData::class.java
                    )
                    notifyOperate(data)
                }
            } catch (e: Exception) {
                Logc.e("RecipeOperateActivity_msg: $e")
                e.printStackTrace()
            }
        }, javaClass)

        mViewModel.recipeInfo.observe(this) {
            if (it?.data != null) {
                val data = it.data as RecipeOperateBean
                // Parsing builds the chips and totalTime, so it has to run before any counter
                // starts.
                if(data.id == recipeId){
                    //先解析清单展示
                    parseData(data)

                    // Local mode: status 4 routes chip taps to checkInProgress. A counter that is
                    // already active is left as it is.
                    if (networkType != 1) {
                        currentDeviceStatus = 4
                        if (timeJob?.isActive == true) {
                            return@observe
                        }

                        // Start point is the elapsed seconds: totalTime minus remaining restTime,
                        // clamped to totalTime.
                        currentTime = (totalTime-restTime)
                        println("countDownCoroutines_debug:time  "+currentTime+" / "+totalTime)
                        if (currentTime > totalTime) {
                            currentTime = totalTime
                        }
                        mDatabing.tvTotalTime.setTextColor(Color.parseColor("#FF16BF86"))
                        // Each tick shows the remaining time, advances the chips, and on the final
                        // value totalTime opens the completion dialog, whose OK closes the screen.
                        timeCount(currentTime, totalTime,
                            onTick = {
                                println("countDownCoroutines_debug: $it")
                                mDatabing.tvTotalTime.text = getDate(totalTime - it)
                                checkStep(it)
                                if(networkType != 1 && it == totalTime){
                                    var dialog = RecipeOperateDialog.newInstance(
                                        "食谱已完成烹饪",
                                        R.mipmap.pic_recipe_operate_comp
                                    )
                                    dialog.onClickOk = {
                                        dialog.dismiss()
                                        finish()
                                    }
                                    dialog.show(
                                        supportFragmentManager,
                                        "RecipeOperateDialog"
                                    )


                                }

                            },
                            onFinish = {
                            },
                            scope = this.lifecycleScope
                        )
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    override fun onResume() {
        super.onResume()
        // Foreground dispatch is enabled only while the activity is resumed, paired with the
        // disable call in onPause.
        if (::mAdapter.isInitialized) {
            mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null)
        }

        // Resumes a counter that onPause stopped, adding the whole seconds spent away. For
        // example, paused at 120 and back after 45.6 s gives 165. timeCount clamps the value to
        // totalTime and reuses the cached callbacks and scope.
        if (pauseTime > 0) {
            val offsetTime = (((System.currentTimeMillis() - pauseTime) / 1000).toInt())
            currentTime += offsetTime
            timeCount(currentTime, totalTime, tickFun, finishFun, scopeChche)
            pauseTime = 0
        }
    }

    /**
     * Last callbacks and scope given to timeCount, kept so onResume can restart the counter with
     * identical behaviour. The scope is GlobalScope until the first timeCount call.
     */
    private var tickFun: (Int) -> Unit = { }
    private var finishFun: () -> Unit = { }
    private var scopeChche: CoroutineScope = GlobalScope

    override fun onPause() {
        super.onPause()
        if (::mAdapter.isInitialized) {
            mAdapter.disableForegroundDispatch(this)
        }
        // pauseTime is set only when a counter was actually running, so onResume does not start a
        // counter that never existed.
        pauseTime = if (timeJob?.isActive == true) {
            timeJob?.cancel()
            System.currentTimeMillis()
        } else {
            0
        }
    }

    private fun timeCount(
        start: Int = 0,
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ) {

        // Cancelling first keeps a second counter from ticking in parallel and double-advancing
        // the chips.
        if (timeJob?.isActive == true) {
            timeJob?.cancel()
        }
        // Clamps the start to total so the counter never begins past the end.
        currentTime = if (start > total) {
            total
        } else {
            start
        }
        tickFun = onTick
        finishFun = onFinish
        scopeChche = scope
        timeJob = countDownCoroutines(currentTime, total, onTick, onFinish, scope)
        countStart = true
    }

    private fun parseData(data: RecipeOperateBean) {
        // get(weightId) requires the index to exist in weights.
        val weight:Weight? = data.weights?.get(weightId)

        // Keeps only steps with stepType 1. This mutates the bean's own list, which then becomes
        // actionDatas.
        weight?.uiSteps?.removeIf { it?.stepType != 1 }
        actionDatas = weight?.uiSteps
        mDatabing.tvRecipeName.text = data.recipeName

        // get(0) needs at least one step left after filtering. A copy of it is reused as the
        // ingredient-list step so the real first step stays unchanged.
        val ingredientStep = weight?.uiSteps?.get(0)?.copy()
        val sb = StringBuilder()
        sb.append("食材清单：")
        // Each ingredient adds name, quantity and unit1, then unit2 in parentheses if present,
        // then a comma. For example, salt, 5, g, tsp gives "salt5g(tsp),".
        weight?.ingredients?.forEach {
            sb.append(it?.ingredientName)
                .append(it?.ingredientQuantity)
                .append(it?.quantityUnit1)
            if (!it?.quantityUnit2.isNullOrEmpty()) {
                sb.append("(${it?.quantityUnit2})")
            }
            sb.append(",")
        }
        ingredientStep?.stepContent = sb.toString()
        // The ingredient list is read aloud as soon as the recipe loads, if phone voice is on.
        audioSpeaking(sb.toString())

        ingredientStep?.stepTime = 0
        ingredientStep?.stepName = "食材清单"

        actionDatas?.add(0, ingredientStep)

        // Builds cumulative end times. For step times 0, 60 and 120 this gives totalTime 180 and
        // stepTimeEnd [0, 60, 180]. A null stepTime throws here.
        actionDatas?.withIndex()?.forEach {
            totalTime += it.value?.stepTime!!
            stepTimeEnd.add(totalTime)
            if (it.value?.stepTime!! > 0) {
                totalTimeStep++
            }
        }

        var tempStepCount = 0
        actionDatas?.withIndex()?.forEach {
            val cp = CookingProgress(this@RecipeOperateActivity)
            // Each chip is a fixed 105×34 dp with an 18 dp right margin in the horizontal strip.
            val layoutParams = FrameLayout.LayoutParams(dp2px(105), dp2px(34))
            layoutParams.rightMargin = dp2px(18)
            cp.layoutParams = layoutParams
            cp.progress = 0f
            cp.timeLong = it.value?.stepTime!!
            cp.recipeOperateContent = it.value?.stepContent?:""
            // The first chip shows only its step name. A zero-length first step gets showType 0
            // and a timed one gets 1.
            if (it.index == 0) {
                if (it.value?.stepTime!! <= 0) {
                    cp.showType = 0
                } else {
                    cp.showType = 1
                }

                mDatabing.tvOperateContent.text = it.value?.stepContent ?: ""
                cp.progressText = it.value?.stepName.toString()
            } else {
                cp.showType = 2
                // Later chips start as showType 2 and are labelled "k/n" before the step name,
                // where n excludes the ingredient chip. With three cooking steps the labels run
                // 1/3, 2/3, 3/3.
                cp.progressText = "${(++tempStepCount)}/${actionDatas?.size!! - 1}${it.value?.stepName}"
            }
            // Chooses at tap time, not at build time: after status 1, taps only preview a step;
            // before that they can advance zero-time steps.
            cp.setOnClickListener { clickedView ->
                if (currentDeviceStatus > 1) {
                    checkInProgress(clickedView as CookingProgress, it)
                } else {
                    checkInDefault(clickedView as CookingProgress, it)
                }
            }
            mDatabing.llActionsContainer.addView(cp)
        }

        // Shows the full duration until the first tick replaces it with the remaining time.
        mDatabing.tvTotalTime.text = getDate(totalTime)

        // Sends voiceSwitch 0 to the device once the steps are built.
        switchAudio(0)

    }

    /**
     * Index of the chip last tapped, or -1 when none is selected. getChildAt(-1) returns null, so
     * the first tap has nothing to reset.
     */
    var checkedIndex = -1

    /**
     * While cooking runs, tapping another chip only previews its content in tvSubcontent. It does
     * not change progressIndex or the spoken step. Tapping the same chip again does nothing.
     */
    private fun checkInProgress(view: CookingProgress, action: IndexedValue<UiStep?>) {

        if (action.index != checkedIndex) {
            // Returns the previous preview chip from showType 3 to pending (2). Chips in other
            // states keep their state.
            val childAt = mDatabing.llActionsContainer.getChildAt(checkedIndex)
            if (childAt != null) {
                val item = childAt as CookingProgress
                if (item.showType == 3) {
                    item.showType = 2
                }
            }

            // A pending chip is marked 3 as the preview. Chips showing states 0, 1 or 3 keep their
            // look and only show their content.
            when (view.showType) {
                2 -> {
                    view.showType = 3
                    mDatabing.tvSubcontent.text = action.value?.stepContent
                }

                0, 1, 3 -> {
                    mDatabing.tvSubcontent.text = action.value?.stepContent
                }
            }
            mDatabing.tvSubcontent.visibility = View.VISIBLE
            checkedIndex = action.index
        }


    }

    /**
     * Turning the device voice on stops phone speech so the two voices do not overlap.
     */
    private fun switchAudio(switchVal:Int) {
        if (switchVal == 1) {
            speechSynthesizer.stopSpeaking()
        }

        // Command JSON is built by string interpolation and sent to currentDid.
        WsHelper.getInstance().c2sWrite(currentDid, "{\"voiceSwitch\":$switchVal}")

    }

    /**
     * Speaks only while the phone voice switch is open; otherwise the text is dropped.
     */
    private fun audioSpeaking(str:String?){
        if (mDatabing.slidePhone.isOpen) {
            speechSynthesizer.startSpeaking(str, null)
        }
    }

    /**
     * Before cooking starts, tapping a zero-time step other than one labelled "热锅" marks it as the
     * current step. Timed steps and that label show a dialog asking the user to press the
     * machine's start key instead.
     */
    private fun checkInDefault(view: CookingProgress, action: IndexedValue<UiStep?>) {
        if (action.value?.stepTime!! <= 0 && view.progressText != "热锅") {
            val childAt = mDatabing.llActionsContainer.getChildAt(checkedIndex)
            if (childAt != null) {
                val item = childAt as CookingProgress
                item.showType = 2
            }

            val indexOfChild = mDatabing.llActionsContainer.indexOfChild(view)

            // Loops up to whichever is further, the tapped chip or the previous selection. This
            // lets a tap moving backwards reset the chips that lie in between.
            val max = indexOfChild.coerceAtLeast(checkedIndex)

            if (max >= 0) {
                // Zero-time chips up to the tapped one become 0. Zero-time chips after it become
                // 2. For example, with checkedIndex 4 and a tap on 2, chips 0–2 become 0 and chips
                // 3–4 become 2. Timed chips are never changed.
                for (i in 0..max) {
                    val childAt = mDatabing.llActionsContainer.getChildAt(i)
                    val item = childAt as CookingProgress
                    if (i > indexOfChild) {
                        if (item.timeLong <= 0) {
                            item.showType = 2
                        }
                    } else if (item.showType != 0 && item.timeLong <= 0) {
                        item.showType = 0
                    }
                }
            }

            // Hides any preview left by checkInProgress, since the tapped step becomes the main
            // content.
            mDatabing.tvSubcontent.visibility = View.GONE

            checkedIndex = indexOfChild
            progressIndex = indexOfChild
            mDatabing.tvOperateContent.text = action.value?.stepContent?:""
            audioSpeaking(action.value?.stepContent)

        } else {
            // The OK handler is empty; the dialog is only informational.
            var dialog = RecipeOperateDialog.newInstance(
                "点击炒菜机【开始】键启动烹饪",
                R.mipmap.pic_repic_rebot
            )
            dialog.onClickOk = {

            }
            dialog.show(
                supportFragmentManager,
                "RecipeOperateDialog"
            )
        }
    }

    /**
     * The popup is built once and reused. All three voice options share one listener.
     */
    private fun showAudioPop(){
        if (popupWindow == null) {
            val create = PopupWindow()
            val inflate = LayoutInflater.from(this).inflate(R.layout.layoyut_recipe_operate_audio_pop, null)
            val listener = View.OnClickListener { view ->
                inflate.findViewById<ViewGroup>(R.id.ll_voice_container)?.let {
                    // The clicked option's position inside ll_voice_container is the new voice
                    // index.
                    val indexOfChild = it.indexOfChild(view)
                    // Choosing the voice that is already selected changes nothing and just closes
                    // the popup.
                    if (vioceTypeIndex in 0 until it.childCount && indexOfChild != vioceTypeIndex) {
                        val childAt = it.getChildAt(vioceTypeIndex)
                        (childAt as TextView).setTextColor(Color.parseColor("#000000"))
                        (view as TextView).setTextColor(Color.parseColor("#FF16BF86"))
                        mDatabing.tvSwitchAudio.text = view.getText()
                        // Each option's tag must be a String voice name, or this cast throws.
                        speechSynthesizer.setParameter("voice_name", view.tag as String)//设置发音人
                        val childAt1 = mDatabing.llActionsContainer.getChildAt(progressIndex)
                        (childAt1 as? CookingProgress)?.let { cp -> audioSpeaking(cp.recipeOperateContent) }
                        vioceTypeIndex = indexOfChild
                    }
                }
                // Closes on every tap, whether or not the voice changed.
                popupWindow?.dismiss()
            }
            inflate.findViewById<TextView>(R.id.tv_audio_01).setOnClickListener(listener)
            inflate.findViewById<TextView>(R.id.tv_audio_02).setOnClickListener(listener)
            inflate.findViewById<TextView>(R.id.tv_audio_03).setOnClickListener(listener)
            create.contentView = inflate
            create.width = ViewGroup.LayoutParams.WRAP_CONTENT
            create.height = ViewGroup.LayoutParams.WRAP_CONTENT
            create.setBackgroundDrawable(null)
            create.isFocusable = false
            // Not focusable but outside-touchable, so tapping elsewhere dismisses it without
            // stealing input focus.
            create.isOutsideTouchable = true
            popupWindow = create
        }

        popupWindow?.showAsDropDown(mDatabing.tvSwitchAudio, 0, resources.getDimension(R.dimen.dp_8).toInt())
    }

    /**
     * Reacts to a device status only when it changes, except status 3, where every repeat advances
     * preheat. The status is stored at the end, so the handlers below compare against the previous
     * status.
     */
    private fun notifyOperate(cookingRobotData: CookingRobotData) {
        Logc.d("RecipeOperateActivity_msg: notifyOperate $cookingRobotData")
        // The device voice slider mirrors every message, even ones whose status is then ignored.
        mDatabing.slideDevice.isOpen = cookingRobotData.voiceSwitch == 1
        if (cookingRobotData.machineStatus != 3 && currentDeviceStatus == cookingRobotData.machineStatus) {
            return
        }

        // The clock turns white for status 1 and green for every other status.
        if (cookingRobotData.machineStatus != 1) {
            mDatabing.tvTotalTime.setTextColor(Color.parseColor("#FF16BF86"))
        } else {
            mDatabing.tvTotalTime.setTextColor(Color.parseColor("#FFFFFFFF"))
        }

        if (cookingRobotData.machineStatus == 3) {

            mDatabing.tvTotalTime.text = "预热中"
        }

        // Statuses 0 and 1 after cooking has started (previous status above 1) mean cancellation:
        // the counter stops and OK closes the screen.
        when (cookingRobotData.machineStatus) {
            0 -> {
                if (currentDeviceStatus > 1) {
                    var dialog = RecipeOperateDialog.newInstance(
                        "食谱已取消烹饪",
                        R.mipmap.pic_recipe_operate_cancel
                    )
                    dialog.onClickOk = {
                        dialog.dismiss()
                        finish()
                    }
                    dialog.show(
                        supportFragmentManager,
                        "RecipeOperateDialog"
                    )
                    timeJob?.cancel()
                }
            }
            // Stops the counter and shows the pause notice. A later status 4 restarts it from the
            // device's workTime.
            2 -> {
                timeJob?.cancel()
                RecipeOperateDialog.newInstance(
                    "烹饪已暂停，如要继续烹饪请点击旋钮启动烹饪",
                    R.mipmap.pic_repic_rebot
                ).show(
                    supportFragmentManager,
                    "RecipeOperateDialog"
                )
            }
            1 -> {
                if (currentDeviceStatus > 1) {
                    var dialog = RecipeOperateDialog.newInstance(
                        "食谱已取消烹饪",
                        R.mipmap.pic_recipe_operate_cancel
                    )
                    dialog.onClickOk = {
                        dialog.dismiss()
                        finish()
                    }
                    dialog.show(
                        supportFragmentManager,
                        "RecipeOperateDialog"
                    )
                    timeJob?.cancel()
                }
            }
            // Increments the preheat count before passing it on, so the first status-3 message
            // gives progress 0.01.
            3 -> {
                checkPreheatStep(++preheatTime)
            }
            // Starts the counter from the device's remaining seconds unless the previous status
            // was 1. If a counter is already active, only the status is recorded.
            4 -> {
                if (currentDeviceStatus != 1) {
                    if (timeJob?.isActive == true) {
                        currentDeviceStatus = cookingRobotData.machineStatus
                        return
                    }

                    // Elapsed time = totalTime - workTime. For example, 600 - 420 starts the
                    // counter at 180.
                    currentTime = (totalTime-cookingRobotData.workTime)
                    timeCount(currentTime, totalTime,
                        onTick = {
                            println("countDownCoroutines_debug: $it")
                            mDatabing.tvTotalTime.text = getDate(totalTime - it)
                            checkStep(it)
                        },
                        onFinish = {
                        },
                        scope = this@RecipeOperateActivity.lifecycleScope
                    )
                }
            }

            // Completion reported by the device. OK closes the screen.
            5 -> {
                var dialog = RecipeOperateDialog.newInstance(
                    "烹饪已完成",
                    R.mipmap.ic_recipe_operate_comp
                )
                dialog.onClickOk = {
                    dialog.dismiss()
                    finish()

                }
                dialog.show(
                    supportFragmentManager,
                    "RecipeOperateDialog"
                )

            }
        }
        currentDeviceStatus = cookingRobotData.machineStatus
    }

    /**
     * Cumulative end second of each step, aligned by index with the chips in llActionsContainer.
     */
    var stepTimeEnd:MutableList<Int> = mutableListOf()
    /**
     * Takes elapsed seconds. The first chip whose end time is greater than time becomes current
     * (showType 1) with progress equal to seconds into that step divided by its length, and
     * earlier chips become 0. With ends [0, 60, 180] and time 90, chips 0 and 1 become 0 and chip
     * 2 gets 30/120 = 0.25. When time reaches the last end, every chip becomes 0.
     */
    fun checkStep(time: Int) {
        currentTime = time
        var tempMinus = time
        stepTimeEnd.forEachIndexed { i,it ->
            if (stepTimeEnd.size > i) {
                val childAt = mDatabing.llActionsContainer.getChildAt(i)
                val cp = childAt as CookingProgress
                // Content is shown and spoken only when the current index changes, not on every
                // tick.
                if (it > time) {
                    if (progressIndex != i) {
                        mDatabing.tvOperateContent.text = cp.recipeOperateContent
                        audioSpeaking(cp.recipeOperateContent)
                    }
                    progressIndex = i
                    cp.showType = 1
                    if (cp.timeLong > 0) {
                        cp.progress = tempMinus.toFloat() / cp.timeLong
                    } else {
                        cp.progress = 0f
                    }
                    println("progress_debug:$progressIndex , ${cp.timeLong} , ${cp.progress} , ${cp.timeLong.toFloat()}")
                    return
                } else if (cp.showType != 0) {
                    cp.showType = 0
                }
                // Seconds already spent inside the next step, measured from the end of this one.
                tempMinus = time - it
            }
        }
    }

    var currentOpContent = ""

    /**
     * Scans the chips once for the first whose whole progressText equals "热锅", setting chips
     * before it to 0. The match is cached and then marked running with progress time/100, capped
     * at 0.95.
     */
    private fun checkPreheatStep(time: Int) {
        if (preheatCp == null) {
            for (i in 0 until mDatabing.llActionsContainer.childCount) {
                val childAt = mDatabing.llActionsContainer.getChildAt(i)
                val cp = childAt as CookingProgress
                if (cp.progressText == "热锅") {
                    preheatCp = cp
                    break
                } else if (cp.showType != 0) {
                    cp.showType = 0
                }
            }
        }

        preheatCp?.showType = 1

        var value = time / 100f
        if (value > 0.95f) {
            value = 0.95f
        }
        preheatCp?.progress = value
    }

    /**
     * Scrolls the step strip so the given chip's left edge is at the start.
     */
    private fun checkItemInScroll(childView: View) {
        mDatabing.hsvActions.smoothScrollTo(childView.left, 0)

    }

    /**
     * Despite its name, it counts up: it emits every integer from start to total inclusive, the
     * first one immediately and then one per second. From 178 to 180 it emits 178, 179 and 180.
     * When start is greater than total it emits nothing.
     */
    private fun countDownCoroutines(
        start: Int = 0, //开始数值
        total: Int,  //结束数值
        onTick: (Int) -> Unit,
        onFinish: () -> Unit, //结束回调
        scope: CoroutineScope = GlobalScope
    ): Job {
        // The delay loop runs on Default, while onEach and onCompletion run on Main because of the
        // later flowOn, so the callbacks can touch views. With lifecycleScope, the job ends with
        // the activity.
        return flow {
            for (i in start..total) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Default)
            .onCompletion {
                // onCompletion also runs when the job is cancelled, not only after the last value.
                onFinish.invoke()
            }
            .onEach {
                onTick.invoke(it)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }


    /**
     * Unregisters by the same class key used at registration, then stops and releases the
     * synthesizer.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus3.getInstance().unregister(this::class.java)
        speechSynthesizer.stopSpeaking()
        speechSynthesizer.destroy()
    }
}
