/*
 * Horizontal strip of upload thumbnails, each loaded as a local file, with BaseQuickAdapter
 * handling the list and binding.
 */
package com.dalrerel.aiot.common.adapter;

import android.widget.ImageView;

import com.android.baseconfig.recyclerview.adapter.BaseViewHolderEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.utils.BitmapUtil;

import java.util.List;

public class UploadImageHorizontalAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolderEx> {

    public UploadImageHorizontalAdapter(List<ImageItem> dataList) {
        super(R.layout.item_upload_image_horizontal, dataList);
        // Registers the delete icon so its taps go to the adapter's child-click listener rather
        // than the item click listener.
        addChildClickViewIds(R.id.iv_del);
    }

    /**
     * Only the picture is bound. Every imagePath is loaded as a local file, with no placeholder or
     * URL handling.
     */
    @Override
    protected void convert(BaseViewHolderEx helper, ImageItem imageItem) {
        // 加载图片
        BitmapUtil.loadLocal(getContext(), imageItem.imagePath, (ImageView) helper.getView(R.id.iv_photo), BitmapUtil.options2);
    }
}
