/*
 * Shows a two-pane category browser: a list of category titles on the left and a three-column grid
 * on the right. For each category, the grid holds a full-width title row followed by its child
 * entries. createObserver flattens the server's category list into the grid data and tags each
 * entry with local_index, the position of its category in the title list. That index links the two
 * panes: tapping a title passes the items adapter to selectTitle, and scrolling the grid selects
 * the title of the category whose row is first visible. Tapping a child entry opens
 * RecipeTagsActivity with its category and position.
 */
package com.dalrerel.aiot.food.ui.food

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baseconfig.base.DataApiResult
import com.dalrerel.aiot.common.base.BaseKtMVVMActivity
import com.dalrerel.aiot.common.entity.Result
import com.dalrerel.aiot.food.adapter.CategoryItemsAdapter
import com.dalrerel.aiot.food.adapter.CategoryTitlesAdapter
import com.dalrerel.aiot.food.bean.ChildList
import com.dalrerel.aiot.food.bean.ChildListBean
import com.dalrerel.aiot.food.databinding.ActivityCategoryListBinding
import com.dalrerel.aiot.food.vms.CategroyListViewModel
import java.io.Serializable

class CategoryListActivity : BaseKtMVVMActivity<CategroyListViewModel, ActivityCategoryListBinding>(){
    private val titlesAdapter : CategoryTitlesAdapter by lazy { CategoryTitlesAdapter(mutableListOf()) }
    private val itemsAdapter: CategoryItemsAdapter by lazy {
        val categoryItemsAdapter = CategoryItemsAdapter(mutableListOf())
        // Header rows (view type 0) take one span, the rest fill the whole row
        categoryItemsAdapter.setGridSpanSizeLookup { _, viewType, _ ->
            if(viewType == 0) 1 else 3
        }
        categoryItemsAdapter
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabing.toolbar.setIvLeftOnClickListener{finish()}
        mDatabing.rvTitles.layoutManager = LinearLayoutManager(this)
        // selectTitle gets the items adapter here, while the scroll listener calls it with the
        // position only.
        titlesAdapter.setOnItemClickListener { adapter, view, position ->  titlesAdapter.selectTitle(position,itemsAdapter) }
        mDatabing.rvTitles.adapter = titlesAdapter
        mDatabing.rvItems.layoutManager = GridLayoutManager(this,3)
        itemsAdapter.setOnItemClickListener { adapter, view, position ->
            var item: ChildList = itemsAdapter.getItem(position)
            // Only child entries (itemType 0) open a page; the category rows built in
            // createObserver use itemType 1 and do nothing on tap.
            if(item.itemType == 0){
                val intent = Intent(this, RecipeTagsActivity::class.java)
                // local_index, set in createObserver, points back to the position of this entry's
                // category in the title list.
                val childListBean = titlesAdapter.data[item.getLocal_index()]
                intent.putExtra("CLASSIFY_SECOND_DATA", childListBean as Serializable)
                // Scans the category's children for the tapped id; on a match, index is bumped
                // before the break, so the position sent is one-based. For example, a match at
                // child 0 sends 1.
                var index = 0
                val size  = childListBean.childList.size
                if(size >= 0)
                do {
                    if(childListBean.childList.get(index).id == item.getId()){
                        index++
                        break
                    }
                }while (index++ != size)
                intent.putExtra("CLASSIFY_SECOND_POSITION", index)
                startActivity(intent)
            }
        }
        mDatabing.rvItems.adapter = itemsAdapter
        mDatabing.rvItems.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.getLayoutManager() as GridLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Only a category row at the top changes the selected title, so the selection
                // stays put while child entries are first visible.
                if(itemsAdapter.data.get(firstVisibleItemPosition).itemType == 1){
                    titlesAdapter.selectTitle(itemsAdapter.data.get(firstVisibleItemPosition).getLocal_index())
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

        })
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.categroyListData.observe(this){
            when (it){
                is Result.Success -> {
                    // The titles get the category list as it came from the server, while the grid
                    // gets the flattened list built below.
                    titlesAdapter.addData((it.data as DataApiResult<List<ChildListBean>>).list)
                    // i counts categories in list order and becomes each entry's local_index,
                    // matching the position the same category gets in titlesAdapter.
                    var i = 0
                    (it.data as DataApiResult<List<ChildListBean>>).list?.forEach { item->
                        val listBean = item
                        // Category row: itemType 1 is what the scroll listener keys on, and the
                        // span lookup gives it all 3 columns.
                        itemsAdapter.data.add(ChildList().apply {
                            this.setItemType(1)
                            classificationName = listBean.classificationName
                            local_index = i
                        })
                        listBean.childList.forEach { item2->
                            item2.setLocal_index(i)
                        }
                        // Children are added right after their category row, so each category's
                        // entries follow its title in the grid.
                        itemsAdapter.data.addAll(listBean.childList)
                        i++
                    }
                }
                else -> {}
            }
            // itemsAdapter.data was changed directly without notifying, so a full refresh is
            // needed for the grid to show it.
            titlesAdapter.notifyDataSetChanged()
            itemsAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        super.initData()
        // Fetches the category tree once; the results arrive through categroyListData in
        // createObserver.
        mViewModel.getAllClassify(2)
    }
}
