/*
 * Fills the grid cells used to add media to a recipe, choosing from each item's type between an
 * upload placeholder and a thumbnail. Types 3 and 4 show the upload box labelled for a picture or
 * a video, while types 0, 1, 2, 5 and 6 show the cover loaded from the item's path, differing in
 * whether the delete button and video mark appear. A single optional listener receives clicks on
 * the upload box, delete button and cover, together with the item and its position.
 */
package com.dalrerel.aiot.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.baseconfig.base.GlideApp;
import com.dalrerel.aiot.common.ui.view.gridlayout.adapter.CommAdapter;
import com.dalrerel.aiot.common.ui.view.gridlayout.adapter.XQuickViewHolder;
import com.dalrerel.aiot.mine.R;
import com.dalrerel.aiot.mine.bean.CookingMediaSelectBean;

import java.util.List;

/**
 * 菜谱添加媒体
 */

public class CookingCommXGraidAdapter extends CommAdapter<CookingMediaSelectBean> {

    public CookingCommXGraidAdapter(Context context, List<CookingMediaSelectBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Null until setOnItemChildClickListener is called; convert attaches click handlers only when
     * it is set, so cells bound before it is set get no handlers until they are bound again.
     */
    private CookingCommXGraidAdapter.OnItemChildClickListener onItemChildClickListener;


    @Override
    public void convert(XQuickViewHolder holder, CookingMediaSelectBean item, int position) {

        // Types: 3 picture upload, 4 video upload, 0 and 5 cover only, 1 cover with delete, 2
        // cover with delete and video mark, 6 cover with video mark. Any other type leaves the
        // views' visibility untouched.
        switch (item.getItemType()) {
            case 3:
                holder.getView(R.id.ll_upload_container).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_cover).setVisibility(View.GONE);
                holder.getView(R.id.fl_del).setVisibility(View.GONE);
                holder.getView(R.id.iv_video_review).setVisibility(View.GONE);
                holder.setText(R.id.tv_upload_title, "上传图片");
                holder.setBackgroundRes(R.id.iv_upload_action, R.mipmap.ic_media_camera);
                break;
            case 4:
                holder.getView(R.id.ll_upload_container).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_cover).setVisibility(View.GONE);
                holder.getView(R.id.fl_del).setVisibility(View.GONE);
                holder.getView(R.id.iv_video_review).setVisibility(View.GONE);
                holder.setText(R.id.tv_upload_title, "上传视频");
                holder.setBackgroundRes(R.id.iv_upload_action, R.mipmap.ic_media_video);
                break;
            case 0:
            case 5:
                holder.getView(R.id.ll_upload_container).setVisibility(View.GONE);
                holder.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
                holder.getView(R.id.fl_del).setVisibility(View.GONE);
                holder.getView(R.id.iv_video_review).setVisibility(View.GONE);
                // mContext comes from CommAdapter; the path is loaded as given into the cover
                // view.
                GlideApp.with(mContext).load(item.getPath()).into((ImageView) holder.getView(R.id.iv_cover));
                break;
            case 1:
                holder.getView(R.id.ll_upload_container).setVisibility(View.GONE);
                holder.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
                holder.getView(R.id.fl_del).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_video_review).setVisibility(View.GONE);
                GlideApp.with(mContext).load(item.getPath()).into((ImageView) holder.getView(R.id.iv_cover));
                break;
            case 2:
                holder.getView(R.id.ll_upload_container).setVisibility(View.GONE);
                holder.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
                holder.getView(R.id.fl_del).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_video_review).setVisibility(View.VISIBLE);
                GlideApp.with(mContext).load(item.getPath()).into((ImageView) holder.getView(R.id.iv_cover));
                break;
            case 6:
                holder.getView(R.id.ll_upload_container).setVisibility(View.GONE);
                holder.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
                holder.getView(R.id.fl_del).setVisibility(View.GONE);
                holder.getView(R.id.iv_video_review).setVisibility(View.VISIBLE);
                GlideApp.with(mContext).load(item.getPath()).into((ImageView) holder.getView(R.id.iv_cover));
                break;
            default:
                break;
        }

        // The same listener handles all three views, so callers tell them apart by the clicked
        // view's id; the position captured here is the one given to this bind.
        if (onItemChildClickListener != null) {
            holder.getView(R.id.ll_upload_container).setOnClickListener(v -> {
                onItemChildClickListener.onCLick(v, item, position);
            });
            holder.getView(R.id.fl_del).setOnClickListener(v -> {
                onItemChildClickListener.onCLick(v, item, position);
            });
            holder.getView(R.id.iv_cover).setOnClickListener(v -> {
                onItemChildClickListener.onCLick(v, item, position);
            });
        }
    }


    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemChildClickListener {
        void onCLick(View view, CookingMediaSelectBean bean, int posotion);
    }


}
