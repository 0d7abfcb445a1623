/*
 * Shows a bottom sheet that pages through a user rank list for the id passed as repiceId.
 * newInstance stores the type, id and count in arguments, and onCreate copies them into fields and
 * the view model. After the view is built, the list and observer are set up before page 1 is
 * requested. Each load-more raises currentPage and asks the view model again. The observer appends
 * each page and stops paging once currentPage reaches allpages.
 */
package com.dalrerel.aiot.common.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrerel.aiot.common.R
import com.dalrerel.aiot.common.adapter.UserRankListAdapter
import com.dalrerel.aiot.common.databinding.DialogUserRankListBinding
import com.dalrerel.aiot.common.models.UserRankModel
import com.dalrerel.aiot.common.ui.clickNoRepeat
import com.dalrerel.aiot.common.utils.init

class UserRankListDialog : BottomSheetDialogFragment(){

    companion object{
        const val TypeNet = "1"
        const val TypeWN = "2"
        const val TypeNFCTag = "3"

        @JvmStatic
        fun newInstance(type:String,repiceId:String,count:Int): UserRankListDialog {
            val fragment = UserRankListDialog()
            val bundle = Bundle()
            bundle.putString("DEVICE_TYPE",type)
            bundle.putString("REPICE_ID",repiceId)
            bundle.putInt("SHOW_COUNT",count)
            fragment.arguments = bundle
            return fragment
        }
        const val REPICE_ID = "REPICE_ID"
        const val DEVICE_TYPE = "DEVICE_TYPE"
        const val SHOW_COUNT = "SHOW_COUNT"
    }

    /**
     * 数据绑定类
     */
    lateinit var userRankListBinding:DialogUserRankListBinding

    /**
     * VM
     */
    val mViewModel:UserRankModel by viewModels()

    /**
     * 列表数据适配器
     */
    private val userRankListAdapter by lazy {
        UserRankListAdapter(mutableListOf())
    }

    /**
     * 当前获取的列表位于第几页（初始值为0，在加载方法中默认自增）
     */
    var currentPage = 0

    /**
     * Set only from arguments in onCreate, so the fragment must be built through newInstance
     * before any load reads it.
     */
    lateinit var recipeId:String
    lateinit var deviceType:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recipeId = it.getString(REPICE_ID,"")
            deviceType = it.getString(DEVICE_TYPE,"")
            // getInt gives 0 when the key is absent.
            mViewModel.showCount = it.getInt(SHOW_COUNT)
            mViewModel.deviceType = deviceType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        userRankListBinding = DataBindingUtil.inflate<DialogUserRankListBinding>(layoutInflater, R.layout.dialog_user_rank_list,container,false)
        userRankListBinding.vm = mViewModel
        return userRankListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and observer must be attached before initData sends the first request, so
        // that page 1 is appended and the load-more state is updated.
        initView()
        initObserver()
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The attributes are assigned back so that the window applies the new gravity, width
            // and dim.
            it.attributes = it.attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // A value of 0 leaves the screen behind the sheet undimmed.
                dimAmount = 0.0f
            }
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    fun initView(){
        //列表初始化
        userRankListBinding.rvRankLists.init(LinearLayoutManager(context),userRankListAdapter)

        //关闭按钮
        userRankListBinding.flClose.clickNoRepeat {
            dismiss()
        }

        //列表加载逻辑
        userRankListAdapter.loadMoreModule.isEnableLoadMore = true
        userRankListAdapter.loadMoreModule.isAutoLoadMore = true
        // With this set to false, no load-more is offered when the first page does not fill the
        // list.
        userRankListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        userRankListAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request, so each load asks for the page after the last
            // one loaded.
            currentPage++
            mViewModel.loadListDate(recipeId,currentPage)
        }
    }

    fun initObserver(){
        mViewModel.rankInfo.observe(this){
            it?.data?.let {page->
                userRankListAdapter.addData(page.list)
                // For example, with allpages 3, pages 1 and 2 call loadMoreComplete to re-arm the
                // loader, and page 3 makes currentPage 3, which calls loadMoreEnd.
                if(currentPage >= page.allpages){
                    userRankListAdapter.loadMoreModule.loadMoreEnd()
                }else{
                    userRankListAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    fun initData(){
        // currentPage starts at 0, so the first request is for page 1.
        currentPage++
        mViewModel.loadListDate(recipeId,currentPage)
    }

}
