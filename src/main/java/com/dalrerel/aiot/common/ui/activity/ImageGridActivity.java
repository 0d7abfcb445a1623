/*
 * Lets the user pick images or videos from the device album and returns the picks through a shared
 * cache. initView reads the limit and media kind from the launching intent, builds the grid
 * adapter and wires the toolbar. initData loads the album list on a worker thread and posts
 * QUERY_OK to mHandler, whose callBack hands the list to the adapter. The adapter also gets
 * mHandler, so it can post a message with what 0, which shows the limit toast.
 */
package com.dalrerel.aiot.common.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;

import com.android.baseconfig.base.BaseHandler;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.adapter.ImageGridAdapter;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.base.BaseConfigActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.databinding.ActivityImageGridBinding;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.helper.AlbumHelper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;

import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends BaseConfigActivity<NoViewModel, ActivityImageGridBinding> implements BaseHandler.BaseHandlerCallBack {


    private ImageGridAdapter adapter;
    private final static int QUERY_OK = 0x01;
    /**
     * Static, so a limit read from one launch's intent stays set for later instances until the
     * next intent replaces it.
     */
    private static int MAX_SELECT = 8;
    private BaseHandler<BaseHandler.BaseHandlerCallBack> mHandler;
    private List<ImageItem> dataList;//adpter数据

    private int type = 0;//0:获取图片 1：获取视频


    @Override
    protected int resourceId() {
        return R.layout.activity_image_grid;
    }

    @Override
    public void callBack(Message msg) {
        if (msg.what == 0) {
            ToastUtils.getInstance().showCustomToast("最多选择" + MAX_SELECT + "个");
        } else if (QUERY_OK == msg.what) {
            adapter.notifyData(dataList);
        }
    }

    @Override
    public void initData() {

        ThreadUtils.execute(() -> {
            if (type == 0) {
                dataList = AlbumHelper.getImageList(AppAgent.getApp());//启动线程获取adapter数据
            } else {
                dataList = AlbumHelper.getVideoList(AppAgent.getApp());//启动线程获取adapter数据
            }
            // The list is built off the UI thread, so the adapter only sees it once the handler
            // delivers this message to callBack.
            mHandler.sendEmptyMessage(QUERY_OK);
        });
        bindingView.btnFinish.setOnClickListener(v -> {
            //循环遍历已经选择的图片，并全部添加到传值中
            showLoading(getString(R.string.loading), false);
            ArrayList<ImageItem> list = new ArrayList<>(adapter.getMap().values());
            // Adding stops once the cache holds MAX_SELECT paths: with a limit of 8, 6 paths
            // already cached and 3 items selected, only the first 2 are added.
            for (int i = 0; i < list.size(); i++) {
                if (FeedbackImageCache.getInstance().getImagePaths().size() < MAX_SELECT) {
                    FeedbackImageCache.getInstance().getImagePaths().add(list.get(i).imagePath); //只存入地址
                    FeedbackImageCache.getInstance().getSelectItem().add(list.get(i));
                }
            }
            closeLoading();
            // The result code is the media kind, 0 for images or 1 for videos, so the caller can
            // tell what the cache entries are.
            setResult(type);
            finish();
        });
    }

    @Override
    public void initView() {

        mHandler = new BaseHandler<BaseHandler.BaseHandlerCallBack>(this);
        Intent intent = getIntent();
        if (intent != null) {
            MAX_SELECT = intent.getIntExtra("num", 8);
            type = intent.getIntExtra("type", 0);
        }
        if (type == 0) {
            bindingView.toolbar.setTitle(R.string.pick_pic);
        } else {
            bindingView.toolbar.setTitle(R.string.pick_video);
        }
        bindingView.toolbar.setTvLeftOnClickListener(v -> finish());
        bindingView.toolbar.setIvLeftOnClickListener(v -> finish());
        bindingView.gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        //绑定adapter和gridView数据
        adapter = new ImageGridAdapter(ImageGridActivity.this, dataList, mHandler);
        adapter.setMaxNum(MAX_SELECT);
        bindingView.gridview.setAdapter(adapter);
        // With a count of 3, the button reads as the sure text followed by (3).
        adapter.setTextCallback(count -> bindingView.btnFinish.setText(getString(R.string.sure) + "(" + count + ")"));
        bindingView.gridview.setOnItemClickListener((parent, view, position, id) -> adapter.notifyDataSetChanged());
        bindingView.toolbar.setIvLeftOnClickListener(view -> finish());
    }


    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }
}
