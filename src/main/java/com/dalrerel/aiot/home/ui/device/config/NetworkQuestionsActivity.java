/*
 * Lists five network-setup questions as an accordion in which opening one row collapses the
 * previously opened one. Rows can also play a help video, and a toolbar button toggles larger text
 * for every row. The two video URLs start as defaults that initData replaces with values from the
 * view model's dictionary request. Expand state and text scale live on each NetworkQuestionBean,
 * and the adapter is refreshed through notifyItem calls.
 */
package com.dalrerel.aiot.home.ui.device.config;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.baseconfig.common.utils.StringUtils;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.entity.ChronologyBean;
import com.dalrerel.aiot.common.ui.activity.ExoPlayerActivity;
import com.dalrerel.aiot.home.R;
import com.dalrerel.aiot.home.apdater.NetworkQuestionAdapter;
import com.dalrerel.aiot.home.bean.NetworkQuestionBean;
import com.dalrerel.aiot.home.databinding.ActivityNetworkQuestionsBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
@Route(path = "/ft_home/NetworkQuestionsActivity")
public class NetworkQuestionsActivity extends BaseMVVMActivity<NetworkQuestionsVM, ActivityNetworkQuestionsBinding> {
    private NetworkQuestionAdapter adapter;
    /**
     * Index of the currently expanded row, or -1 for none; set to 0 while building the list
     * because the first row starts expanded.
     */
    private int lastPosition = -1;
    /**
     * Defaults, replaced when the dictionary request returns matching labels.
     */
    private String noNfcVideo = "https://video.example/sv/23a46e83-18a3b81c2cc/23a46e83-18a3b81c2cc.mp4";
    private String nfcVideo = "https://video.example/sv/1d45a52-18a3b7d9870/1d45a52-18a3b7d9870.mp4";

    @Override
    protected void initView() {
        super.initView();
        initScale();
        List<NetworkQuestionBean> list = new ArrayList<>();
        // Builds questions numbered 1 to 5; only the first starts expanded.
        for (int i = 1; i < 6; i++) {
            NetworkQuestionBean bean = new NetworkQuestionBean(i);
            if (i == 1) {
                lastPosition = 0;
                bean.setExpend(true);
            }
            list.add(bean);
        }
        adapter = new NetworkQuestionAdapter(list, this);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_top) {
                NetworkQuestionBean item = this.adapter.getItem(position);

                //将上次展开的折叠
                if (lastPosition > -1 && lastPosition != position) {
                    this.adapter.getItem(lastPosition).setExpend(false);
                    this.adapter.notifyItemChanged(lastPosition);
                    lastPosition = position;
                }
                //折叠当前次点击项
                boolean expend = !item.isExpend();
                item.setExpend(expend);
                this.adapter.notifyItemChanged(position);
            } else if(view.getId() == R.id.fl_video){
                String videoUrl = noNfcVideo;
                // The second row (position 1) plays the nfc video; every other row plays the noNfc
                // one.
                if(position == 1) videoUrl = nfcVideo;
                if(!StringUtils.isEmpty(videoUrl)){
                    ExoPlayerActivity.playerVideo(getActivity(), videoUrl, true);
                    // Passing 0 and 0 turns off the enter and exit transition animations.
                    overridePendingTransition(0, 0);
                }
            }
        });
        bindingView.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) bindingView.rvQuestions.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false); // 防止RecyclerView的闪烁
        }
        bindingView.rvQuestions.setAdapter(adapter);
    }

    private void initScale() {
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
        bindingView.toolbar.setRightBtnText("放大字体");
        ViewGroup.LayoutParams layoutParams = bindingView.toolbar.getBtnRight().getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_78);
        layoutParams.height = getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.dp_32);
        bindingView.toolbar.getBtnRight().setLayoutParams(layoutParams);
        bindingView.toolbar.getBtnRight().setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        bindingView.toolbar.getBtnRight().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.dalrerel.aiot.common.R.dimen.sp_14));
        bindingView.toolbar.getBtnRight().setTypeface(null, Typeface.BOLD);
        bindingView.toolbar.getBtnRight().setBackgroundResource(R.drawable.bg_primary_color_500_corner);
        bindingView.toolbar.setBtnRightOnClickListener(view -> {
            // The state is read from the button's own text: while it shows "放大字体", a tap sets
            // every bean's scale to true and relabels the button. The range notify then rebinds
            // all rows.
            boolean isBig = bindingView.toolbar.getBtnRight().getText().equals("放大字体");
            bindingView.toolbar.setRightBtnText(isBig ? "标准字体" : "放大字体");
            for (NetworkQuestionBean bean : adapter.getData()) {
                bean.setScale(isBig);
            }
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getVideoUrls();
        // Only the "noNfc" and "nfc" labels overwrite the URLs. Other labels are ignored, and a
        // null list leaves the current values in place.
        viewModel.getVideos().observe(this, chronologyBeans -> {
            if(chronologyBeans != null){
                for(ChronologyBean bean : chronologyBeans){
                    if("noNfc".equals(bean.getDictLabel())){
                        noNfcVideo = bean.getDictValue();
                    }else if("nfc".equals(bean.getDictLabel())){
                        nfcVideo = bean.getDictValue();
                    }
                }
            }
        });
    }

    @Override
    protected int resourceId() {
        return R.layout.activity_network_questions;
    }
}
