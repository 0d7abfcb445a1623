/*
 * Lets the user pick photos from the device album for a feedback entry. The album is read on a
 * worker thread and handed to the main thread through mHandler, which refreshes the grid adapter.
 * The finish button then copies the selected paths into the shared FeedbackImageCache, up to eight
 * in total, and closes the screen.
 */
package com.dalrerel.aiot.module.feedback;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baseconfig.base.BaseHandler;
import com.android.baseconfig.common.utils.ThreadUtils;
import com.android.baseconfig.common.utils.ToastUtils;
import com.android.baseconfig.common.views.CustomTitleBar;
import com.dalrerel.aiot.R;
import com.dalrerel.aiot.common.app.SuporApplication;
import com.dalrerel.aiot.base.BaseConfigActivity;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.helper.AlbumHelper;
import com.dalrerel.aiot.common.helper.FeedbackImageCache;
import com.dalrerel.aiot.common.adapter.ImageGridAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ImageGridActivity extends BaseConfigActivity implements BaseHandler.BaseHandlerCallBack {
    @BindView(R.id.toolbar)
    CustomTitleBar toolbar;
    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    private static final int QUERY_OK = 1;
    private BaseHandler<BaseHandler.BaseHandlerCallBack> mHandler;
    private ImageGridAdapter adapter;
    private List<ImageItem> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        ButterKnife.bind(this);
        // Created before initView and initData because the adapter is given this handler and the
        // worker thread posts to it.
        mHandler = new BaseHandler<>(this);
        initView();
        initData();
        btnFinish.setOnClickListener(v->{
            showLoading(getString(R.string.loading), false);
            ArrayList<String> list = new ArrayList<String>();
            // The selected items are the values of the adapter's map, so their order follows that
            // map's iteration order.
            Collection<ImageItem> c = adapter.getMap().values();
            Iterator<ImageItem> it = c.iterator();
            for (; it.hasNext(); ) {
                list.add(it.next().imagePath);
            }
            // Adds paths until the cache holds eight and does not check for paths already cached;
            // for example, with 6 cached and 4 selected, only the first 2 are added.
            for (int i = 0; i < list.size(); i++) {
                if (FeedbackImageCache.getInstance().getImagePaths().size() < 8) {
                    FeedbackImageCache.getInstance().getImagePaths().add(list.get(i));
                }
            }
            closeLoading();
            setResult(0);
            finish();
        });

    }

    @Override
    public void callBack(Message msg) {
        // A message with what 0 shows a toast saying at most eight images may be chosen; QUERY_OK
        // hands the loaded list to the adapter.
        if (msg.what == 0) {
            ToastUtils.getInstance().showCustomToast("最多选择8张图片");
        } else if (QUERY_OK == msg.what) {
            adapter.notifyData(dataList);
        }
    }

    protected void initData() {
        // The album query runs off the main thread; dataList is written there and read by callBack
        // once QUERY_OK arrives.
        ThreadUtils.execute(()->{
            // 获取图片列表
            dataList = AlbumHelper.getImageList(SuporApplication.getInstance());
            mHandler.sendEmptyMessage(QUERY_OK);
        });
    }


    @Override
    public void initView() {
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // dataList is still null here because initData runs afterwards; the real list reaches the
        // adapter through notifyData.
        adapter = new ImageGridAdapter(this, dataList, mHandler);
        gridView.setAdapter(adapter);
        adapter.setTextCallback(count -> btnFinish.setText(getString(R.string.sure)+"(" + count + ")"));
        // A tap only redraws the grid.
        gridView.setOnItemClickListener((parent, view, position, id) -> adapter.notifyDataSetChanged());
        toolbar.setIvLeftOnClickListener(view -> finish());
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

}
