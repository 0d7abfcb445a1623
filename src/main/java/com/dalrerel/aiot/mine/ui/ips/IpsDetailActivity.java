/*
 * Shows one submission, read from the Serializable "bean" extra, as read-only details. It shows
 * the product icon looked up in IpsActivity.idMap by pid, the model name, the formatted submission
 * time and the description. The comma-separated image paths and the optional video path become
 * ImageItem entries, which a three-column grid shows through UploadImageAdapter. The screen closes
 * straight away when the extra is missing.
 */
package com.dalrerel.aiot.mine.ui.ips;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baseconfig.common.utils.Logc;
import com.android.baseconfig.common.utils.Util;
import com.dalrerel.aiot.common.adapter.UploadImageAdapter;
import com.dalrerel.aiot.common.base.BaseMVVMActivity;
import com.dalrerel.aiot.common.base.NoViewModel;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.helper.GridItemDecoration;
import com.dalrerel.aiot.common.utils.BitmapUtil;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.IpsBeanV2;
import com.dalrerel.aiot.mine.databinding.ActivityIpsDetailBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IpsDetailActivity extends BaseMVVMActivity<NoViewModel, ActivityIpsDetailBinding> implements View.OnLongClickListener{
    private IpsBeanV2 ipsBean;


    private UploadImageAdapter uploadImageAdapter;
    private List<ImageItem> itemList = new ArrayList<>();

    @Override
    public int resourceId() {
        return R.layout.activity_ips_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        ipsBean = (IpsBeanV2) getIntent().getSerializableExtra("bean");
        if (ipsBean == null) {
            // finish() does not stop this method, so the return is needed before any field of the
            // null bean is read.
            finish();
            return;
        }
        Logc.d("initView: " + ipsBean.toString());

        if (ipsBean.pid != null) {
            // An unknown pid gives null from idMap and leaves the layout's default icon in place.
            Integer integer = IpsActivity.idMap.get(ipsBean.pid);
            if (integer != null) {
                BitmapUtil.loadLocal(integer, bindingView.ivIcon);
            }
        }
        bindingView.tvName.setText(ipsBean.modelName);
        if (!TextUtils.isEmpty(ipsBean.createDate)) {
            Date date = Util.parseDate(ipsBean.createDate);
            // The time row is set only when the date string parses; otherwise it keeps its layout
            // text.
            if (date != null) {
                bindingView.tvTime.setText("提交时间：" + Util.getTime(date));
            }
        }

        bindingView.etIpsDes.setText(ipsBean.ipsDescription);

        String ipsImages = ipsBean.ipsImages;
        // Only strings longer than two characters are split. For example, "a.jpg, b.jpg" yields
        // two type-0 items, "a.jpg" and "b.jpg", once each part is trimmed.
        if (!TextUtils.isEmpty(ipsImages) && ipsImages.length() > 2) {
            String[] split = ipsImages.split(",");
            for (String imagePath : split) {
                ImageItem itemDto = new ImageItem();
                itemDto.type = 0;
                itemDto.imageDate = 1;
                itemDto.imagePath = imagePath.trim();
                itemList.add(itemDto);
            }
        }

        String ipsVideoFiles = ipsBean.ipsVideoFiles;
        // At most one video entry is added, after all images, with type 1, so it comes last in the
        // grid.
        if (!TextUtils.isEmpty(ipsVideoFiles)) {
            ImageItem itemDto = new ImageItem();
            itemDto.type = 1;
            itemDto.imageDate = 1;
            itemDto.imagePath = ipsVideoFiles.trim();
            itemList.add(itemDto);
        }


        // Runs after itemList is fully built, since the adapter is created with that list.
        initPhotoRecyclerView();

    }

    @Override
    protected void initData() {
        bindingView.toolbar.setIvLeftOnClickListener(v -> {
            finish();
        });

        bindingView.toolbar.setTvLeftOnClickListener(v -> {
            finish();
        });
    }
    private void initPhotoRecyclerView() {
        GridLayoutManager photoManager = new GridLayoutManager(this, 3);
        bindingView.rcvPhoto.setLayoutManager(photoManager);
        GridItemDecoration itemDecoration = new GridItemDecoration(ContextCompat.getColor(this, R.color.transparent), getResources().getDimensionPixelSize(R.dimen.dp_4), getResources().getDimensionPixelSize(R.dimen.dp_6), -1);
        bindingView.rcvPhoto.addItemDecoration(itemDecoration);

        uploadImageAdapter = new UploadImageAdapter(this, itemList);
        bindingView.rcvPhoto.setAdapter(uploadImageAdapter);
    }


    public void click(View view) {
        view.getId();
    }


    @Override
    public boolean onLongClick(View v) {
        v.getId();
        // Returning false leaves the long-press unconsumed, so the view's normal handling
        // continues.
        return false;
    }
}
