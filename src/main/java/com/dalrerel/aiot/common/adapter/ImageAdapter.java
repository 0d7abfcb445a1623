/*
 * Shows a list of image paths as square thumbnails. Each path starting with "http" is loaded as a
 * remote URL and any other path as a local file. Each cell is sized to a third of the screen
 * width, after a caller-given width is taken off.
 */
package com.dalrerel.aiot.common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.utils.BitmapUtil;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Pixels taken off the screen width before it is divided into three columns. It stays 0 when
     * the one-argument constructor is used.
     */
    private int computeWith;
    public ImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    public ImageAdapter(List<String> data, int computeWith) {
        this(data);
        this.computeWith = computeWith;
    }

    @Override
    protected void convert(BaseViewHolder helper, String imagePath) {
        // Both "http" and "https" paths take the URL loader, since the check is only on the
        // prefix.
        if (imagePath.startsWith("http")) {
            BitmapUtil.loadUrl(imagePath, (ImageView) helper.getView(R.id.iv_photo), BitmapUtil.options5);
        } else {
            BitmapUtil.loadLocal(getContext(), imagePath, (ImageView) helper.getView(R.id.iv_photo), BitmapUtil.options2);
        }

        // When the screen width is not known (0 or less), the layout's own cell size is kept.
        if (AppAgent.getScreenWidth() > 0) {
            // For example, a 1080 px screen with computeWith 60 gives (1080 - 60) / 3 = 340, so
            // each cell is 340 x 340 px.
            int wh = (AppAgent.getScreenWidth() - computeWith) / 3;
            helper.getView(R.id.iv_photo).setLayoutParams(new ViewGroup.LayoutParams(wh, wh));
        }
    }
}
