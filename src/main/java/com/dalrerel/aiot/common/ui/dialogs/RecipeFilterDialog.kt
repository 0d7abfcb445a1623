/*
 * Shows a bottom-sheet filter where the user toggles recipe tags and then returns the selection to
 * the caller. The arguments from newInstance supply the keyword and the preselected pids and
 * classification names, and onCreate reads them. onViewCreated then wires up the clicks and
 * observers and starts the first load. When the user is logged in, the device list arrives first
 * and its observer requests the classification tags, so device rows are added to the adapter
 * before classification rows. Three StringBuilders hold the current selection; the click handlers,
 * the observers and the OK button all share them, and every change re-runs the recipe query with
 * pids, classification names and keyword.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.RecipeFilterTagAdapter
import com.dalrerel.aiot.common.app.AppAgent
import com.dalrerel.aiot.common.databinding.DialogRecipeFilterBinding
import com.dalrerel.aiot.common.entity.FilterDeviceBean
import com.dalrerel.aiot.common.entity.RecipeFilterTagBean
import com.dalrerel.aiot.common.entity.RecipeTag
import com.dalrerel.aiot.common.models.RecipeFilterViewModel
import com.dalrerel.aiot.common.ui.clickNoRepeat
import com.dalrerel.aiot.common.utils.StringComputeUtils
import com.dalrerel.aiot.common.utils.init

class RecipeFilterDialog : BottomSheetDialogFragment() {

    /**
     * Decides whether the device section is built; onCreate overwrites it from the
     * VISIBILITY_DEVICES argument.
     */
    private var isVisibility = true

    private lateinit var keyword: String

    private lateinit var mBinding: DialogRecipeFilterBinding

    /**
     * Holds the selected device pids; it is seeded from the PIDS argument and then changed by tag
     * clicks.
     */
    private val sbPids = StringBuilder()

    /**
     * Holds the display names of the selected devices; it is not passed in the arguments, so the
     * devices observer rebuilds it for pids that were preselected.
     */
    private val sbDeviceNames = StringBuilder()

    private val sbClassificationNames = StringBuilder()

    private val mViewModel by viewModels<RecipeFilterViewModel>()

    companion object {

        const val VISIBILITY_DEVICES = "visibility_devices"

        const val KEYWORD = "keyword"

        const val PIDS = "pids"

        const val CLASSIFICATION_NAMES = "classification_names"

        // Stores the four values in the arguments Bundle, so onCreate reads them back, including
        // when the system recreates the fragment.
        @JvmStatic
        fun newInstance(
            visibilityDevices: Boolean,
            keyword: String,
            pids: String,
            classificationNames: String,
        ): RecipeFilterDialog {
            val dialog = RecipeFilterDialog()
            val args = Bundle()
            args.putBoolean(VISIBILITY_DEVICES, visibilityDevices)
            args.putString(KEYWORD, keyword)
            args.putString(PIDS, pids)
            args.putString(CLASSIFICATION_NAMES, classificationNames)
            dialog.arguments = args
            return dialog
        }
    }

    private val recipeFilterTagAdapter by lazy { RecipeFilterTagAdapter(mutableListOf()) }

    /**
     * Must be set through setFilterResultListener before the OK button is pressed, because the OK
     * click handler reads this lateinit.
     */
    private lateinit var filterResultListener: (pid: String, model: String, classificationName: String) -> Unit

    fun setFilterResultListener(block: (pid: String, model: String, classificationName: String) -> Unit) {
        filterResultListener = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The string reads default to "", so the keyword and builders are never filled from null
        // when a key is absent.
        arguments?.let {
            isVisibility = it.getBoolean(VISIBILITY_DEVICES)
            keyword = it.getString(KEYWORD, "")
            sbPids.append(it.getString(PIDS, ""))
            sbClassificationNames.append(it.getString(CLASSIFICATION_NAMES, ""))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_recipe_filter,
            container,
            false,
        )
        mBinding.vm = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }

    /**
     * Runs once the dialog exists, sets the sheet's height and peek height to 90% of the screen
     * height and opens it fully expanded; on a 2000 px tall screen both become 1800 px.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let {
            val bottomSheet =
                it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val mBottomDialogHeight: Int =
                (resources.displayMetrics.heightPixels * 0.9).toInt()
            bottomSheet!!.layoutParams.height = mBottomDialogHeight
            it.behavior.peekHeight = mBottomDialogHeight
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun initView() {
        mBinding.rvRecipeTags.init(LinearLayoutManager(context), recipeFilterTagAdapter)
        // 点击标签
        recipeFilterTagAdapter.setItemClickListener { name, pid, check ->
            println(">>>>>>>$name, pid=$pid, check=$check")
            // check is the tag's state before this click, so false means the tag is being
            // selected. Tags with an empty pid are classification tags. Device tags carry a pid
            // and update the pid and name builders together, which keeps the two aligned.
            if (!check) {
                // 添加选中标签
                if (TextUtils.isEmpty(pid)) {
                    // 菜谱分类项
                    StringComputeUtils.append(name, sbClassificationNames)
                } else {
                    // 我的设备
                    StringComputeUtils.append(pid, sbPids)
                    StringComputeUtils.append(name, sbDeviceNames)
                }
            } else {
                // 删除选中标签
                if (TextUtils.isEmpty(pid)) {
                    // 菜谱分类项
                    StringComputeUtils.delete(name, sbClassificationNames)
                } else {
                    // 我的设备
                    StringComputeUtils.delete(pid, sbPids)
                    StringComputeUtils.delete(name, sbDeviceNames)
                }
            }
            println(">>>>>>>>>[pids=${sbPids} ]-[names=$sbClassificationNames]")
            // Every toggle immediately re-runs the query with the updated selection and the fixed
            // keyword.
            mViewModel.queryRecipeByES(
                sbPids.toString(), sbClassificationNames.toString(), keyword,
            )
        }
        // Unchecks every tag in every group, redraws the list, empties all three builders and
        // queries with empty filters.
        mBinding.btnReset.clickNoRepeat {
            // 重置标签
            recipeFilterTagAdapter.data.forEach {
                if (!it.tagList.isNullOrEmpty()) {
                    it.tagList!!.forEach {
                        it.isCheck = false
                    }
                }
            }
            recipeFilterTagAdapter.notifyDataSetChanged()
            sbPids.clear()
            sbClassificationNames.clear()
            sbDeviceNames.clear()
            mViewModel.queryRecipeByES(sbPids.toString(), sbClassificationNames.toString(), keyword)
        }
        // 确定
        mBinding.btnOk.setOnClickListener {
            // Passes pids, device names and classification names, in that order, to the caller's
            // listener, then closes the sheet.
            filterResultListener.invoke(
                sbPids.toString(),
                sbDeviceNames.toString(),
                sbClassificationNames.toString(),
            )
            dismiss()
        }
    }

    private fun initObserver() {
        // The device section is added only when the result is a non-empty ArrayList and devices
        // are visible. It consists of a title entry of type 1, followed by one tag-list entry of
        // type 2. A device starts checked when its pid occurs in the sbPids text, and in that case
        // its name is appended to sbDeviceNames.
        mViewModel.devices.observe(this) {
            it.data?.let { list ->
                if (list is ArrayList<*> && list.isNotEmpty() && isVisibility) {
                    recipeFilterTagAdapter.addData(RecipeFilterTagBean("我的设备", null, 1))
                    val listDevices = list as ArrayList<FilterDeviceBean>
                    val listTags = mutableListOf<RecipeTag>()
                    listDevices.forEach {
                        if (sbPids.contains(it.pid)) {
                            listTags.add(RecipeTag(it.modelDisplayName, true, it.pid))
                            StringComputeUtils.append(it.modelDisplayName, sbDeviceNames)
                        } else {
                            listTags.add(RecipeTag(it.modelDisplayName, false, it.pid))
                        }
                    }
                    recipeFilterTagAdapter.addData(RecipeFilterTagBean("我的设备", listTags, 2))
                    println(">>>>>>>>>[pids=${sbPids} ]-[names=$sbClassificationNames]")
                    // Re-runs the query so the first results already reflect the preselected
                    // devices.
                    mViewModel.queryRecipeByES(sbPids.toString(), sbClassificationNames.toString(), keyword)
                }
            }
            // 获取菜谱分类
            mViewModel.getTagList()
        }

        // For each top-level classification, adds a title entry of type 1, then a type 2 entry
        // holding its children when there are any. A child starts checked when its name occurs in
        // the sbClassificationNames text, which restores the selection passed in the arguments.
        mViewModel.recipeClassification.observe(this) {
            it.data!!.list.forEach { classification ->
                recipeFilterTagAdapter.addData(
                    RecipeFilterTagBean(
                        classification.getClassificationName(), null, 1,
                    ),
                )
                classification.getChildList()?.let { childList ->
                    if (childList.isNotEmpty() && !childList.isNullOrEmpty()) {
                        val tagBeans = ArrayList<RecipeTag>()
                        classification.getChildList()!!.forEach {
                            if (sbClassificationNames.contains(it.classificationName!!)) {
                                tagBeans.add(RecipeTag(it.classificationName, true))
                            } else {
                                tagBeans.add(RecipeTag(it.classificationName, false))
                            }
                        }
                        recipeFilterTagAdapter.addData(
                            RecipeFilterTagBean(
                                null, tagBeans, 2,
                            ),
                        )
                    }
                }
            }
        }
    }

    private fun initData() {
        // Logged-out users never get a device section, because only the classification tags are
        // requested.
        if (AppAgent.isLogin()) {
            // 获取我的设备
            mViewModel.getBindDeviceList()
        } else {
            // 获取菜谱分类标签
            mViewModel.getTagList()
        }
    }
}
