/*
 * Lists the NFC test records held in the shared AppAgent.nfcTestList. Buttons close the screen or
 * clear the list, and a per-row icon collapses that row's detail area. The adapter is given that
 * same list, so clearing it or flipping a record's localCollapsed flag shows up once notify is
 * called. Each row shows success or failure, time, written data and up to twelve counters. A
 * counter is highlighted when it differs from the row above.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseMVVMEnhanceActivity;
import com.dalrerel.aiot.common.base.BaseViewModel;
import com.dalrerel.aiot.common.databinding.ActivityNfctestBinding;
import com.dalrerel.aiot.common.entity.NFCTestBean;
import com.dalrerel.aiot.common.utils.NotNullUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NFCTestActivity extends BaseMVVMEnhanceActivity<BaseViewModel, ActivityNfctestBinding> {
    private NFCTestAdapter nfcTestAdapter;

    @Override
    protected void initData() {
        super.initData();
        bindingView.rvNfctest.setLayoutManager(new LinearLayoutManager(this));
        nfcTestAdapter = new NFCTestAdapter();
        bindingView.rvNfctest.setAdapter(nfcTestAdapter);
        bindingView.btnNfctestHide.setOnClickListener(v -> {
            finish();
        });
        bindingView.btnNfctestClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the list handed to the adapter, so a full notify is enough to empty the
                // view.
                AppAgent.nfcTestList.clear();
                nfcTestAdapter.notifyDataSetChanged();
            }
        });
        nfcTestAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The size check skips a position that no longer exists after the list was
                // cleared.
                if (R.id.im_nfctest_show == view.getId() && AppAgent.nfcTestList.size() > position) {
                    // The flag lives on the bean, so the collapse state survives rebinding;
                    // convert reads it to pick the icon and hide ll_data_container.
                    AppAgent.nfcTestList.get(position).localCollapsed = !AppAgent.nfcTestList.get(position).localCollapsed;
                    nfcTestAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    static class NFCTestAdapter extends BaseQuickAdapter<NFCTestBean, BaseViewHolder> {
        /**
         * Twelve label ids paired by index with upStrs; index i of updataCount drives both the
         * label and the count cell.
         */
        public int[] actionTags = {R.id.tv_action_title_01, R.id.tv_action_title_02, R.id.tv_action_title_03, R.id.tv_action_title_04, R.id.tv_action_title_05, R.id.tv_action_title_06, R.id.tv_action_title_07, R.id.tv_action_title_08, R.id.tv_action_title_09, R.id.tv_action_title_10, R.id.tv_action_title_11, R.id.tv_action_title_12};
        public int[] upStrs = {R.id.tv_fun1, R.id.tv_fun2, R.id.tv_fun3, R.id.tv_fun4, R.id.tv_fun5, R.id.tv_fun6, R.id.tv_fun7, R.id.tv_fun8, R.id.tv_fun9, R.id.tv_fun10, R.id.tv_fun11, R.id.tv_fun12};

        /**
         * Shows bean.date, read as epoch milliseconds, as month.day hour:minute.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm");

        public NFCTestAdapter() {
            // Hands AppAgent.nfcTestList to the adapter as its data, which is the list the
            // activity clears and toggles.
            super(R.layout.item_nfctest, AppAgent.nfcTestList);
            // Registers the toggle icon so its clicks reach onItemChildClick.
            addChildClickViewIds(R.id.im_nfctest_show);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NFCTestBean bean) {
            //state为1表示失败，否则为成功
            helper.setText(R.id.tv_nfctest_result, bean.state == 1 ? "操作失败：" + NotNullUtils.getNotNullValue(bean.msg) : "操作成功")
                    .setTextColor(R.id.tv_nfctest_result, bean.state == 1 ? 0xFFFF2424 : 0xFF16BF86)
                    .setBackgroundResource(R.id.ll_up_container, bean.state == 1 ? R.drawable.shape_solid_fffff5f5_corner_4 : R.drawable.shape_solid_fffafafa_corner_d)
                    .setBackgroundResource(R.id.ll_down_container, bean.state == 1 ? R.drawable.shape_solid_fffff5f5_corner_4 : R.drawable.shape_solid_fffafafa_corner_d)
                    .setImageResource(R.id.im_nfctest_fail, bean.state == 1 ? R.mipmap.icon_nfctest_fail : R.mipmap.icon_nfctest_success)
                    .setText(R.id.tv_nfctest_time, format.format(new Date(bean.date)))
                    .setImageResource(R.id.im_nfctest_show, bean.localCollapsed ? R.mipmap.icon_nfctest_hide : R.mipmap.icon_nfctest_show)
                    .setGone(R.id.ll_data_container, bean.localCollapsed)
                    .setText(R.id.tv_bt_data, bean.writeData);
            //更新数据
            if (bean.updataCount != null) {
                //获取上一条数据
                int previousPosition = getItemPosition(bean) - 1;
                // Stays null for the first row, so every counter there gets the normal colours.
                NFCTestBean nfcTestBean = null;

                if (previousPosition >= 0) nfcTestBean = getData().get(previousPosition);
                // Capped at 12 because only twelve view ids exist. Counts past the twelfth are
                // ignored, and a shorter array leaves the remaining cells as they are.
                for (int i = 0; i < bean.updataCount.length && i < 12; i++) {
                    helper.setText(upStrs[i], bean.updataCount[i] + "次");

                    // A counter is highlighted only when the previous row has a value at the same
                    // index and it differs. Example: previous [3,5] and current [3,6] give index 0
                    // the normal colours and index 1 the failure text's colour. A previous row
                    // shorter than this one leaves the extra indices normal.
                    if (nfcTestBean != null && nfcTestBean.updataCount != null
                            && nfcTestBean.updataCount.length > i
                            && bean.updataCount[i] != nfcTestBean.updataCount[i]) {
                        helper.setTextColor(upStrs[i], 0xFFFF2424);
                        helper.setTextColor(actionTags[i], 0xFFFF2424);
                    } else {
                        helper.setTextColor(upStrs[i], 0xFF333333);
                        helper.setTextColor(actionTags[i], 0xFF999999);
                    }
                }

            }
        }
    }
}
