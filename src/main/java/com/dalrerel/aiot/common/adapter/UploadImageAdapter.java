/*
 * Shows a grid of square tiles for images and videos chosen for upload, plus "add photo" and "add
 * video" tiles. The caller owns the ImageItem list. The adapter only reads it on each bind, so the
 * caller must notify the adapter after editing it. Each bind picks one of three tile kinds from
 * imagePath and sets every view it shows or hides, so a recycled tile does not keep the previous
 * item's look. Taps on the tile, its picture and its delete icon all go to one
 * OnItemClickListener, which tells them apart by the view it receives.
 */
package com.dalrerel.aiot.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baseconfig.common.callback.OnItemClickListener;
import com.dalrerel.aiot.common.R;
import com.dalrerel.aiot.common.app.AppAgent;
import com.dalrerel.aiot.common.entity.ImageItem;
import com.dalrerel.aiot.common.utils.BitmapUtil;

import java.util.List;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.UploadImageHolder> {

    private final Context mContext;
    private final List<ImageItem> mDataList;
    /**
     * Optional. If it is null when a row is bound, that row gets no click handlers.
     */
    private OnItemClickListener itemClickListener;

    public UploadImageAdapter(Context context, List<ImageItem> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public UploadImageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_upload_image, null);
        return new UploadImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadImageHolder holder, int position) {
        ImageItem imageItem = mDataList.get(position);
        // Placeholder paths are matched ignoring case, so "ADD_PHOTO" also gives the add-photo
        // tile. The picture is cleared and the delete and play icons are hidden.
        if ("add_photo".equalsIgnoreCase(imageItem.imagePath)) {
            holder.tvPhoto.setVisibility(View.VISIBLE);
            holder.tvPhoto.setText(R.string.upload_photo);
            Drawable iconDrawable = ResourcesCompat.getDrawable(holder.itemView.getResources(), R.mipmap.ic_photo, null);
            holder.tvPhoto.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawable, null, null);
            holder.icon.setImageDrawable(null);
            holder.ivDel.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
        } else if ("add_video".equalsIgnoreCase(imageItem.imagePath)) {
            holder.tvPhoto.setVisibility(View.VISIBLE);
            holder.tvPhoto.setText(R.string.upload_video);
            Drawable drawable = ResourcesCompat.getDrawable(holder.itemView.getResources(), R.mipmap.ic_video, null);
            holder.tvPhoto.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            holder.icon.setImageDrawable(null);
            holder.ivDel.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
        } else {
            holder.tvPhoto.setVisibility(View.GONE);
            // Paths starting with "http" load by URL, and type 1 is drawn as a frame taken from
            // the video. Any other path loads as a local file, whatever its type.
            if (imageItem.imagePath.startsWith("http")) {
                if (imageItem.type == 1) {
                    BitmapUtil.loadVideoScreenshot(mContext, imageItem.imagePath, holder.icon, 1000000L);
                } else {
                    BitmapUtil.loadUrl(mContext, imageItem.imagePath, holder.icon);
                }
            } else {
                BitmapUtil.loadLocal(mContext, imageItem.imagePath, holder.icon, BitmapUtil.options2);
            }
            // ivDel is shown here unless imageDate is 1, in which case it is hidden so a recycled
            // tile does not keep the previous item's state.
            if (imageItem.imageDate != 1) {
                holder.ivDel.setVisibility(View.VISIBLE);
            } else {
                holder.ivDel.setVisibility(View.GONE);
            }
            // Any type other than 0 shows the play overlay, for remote and local items alike.
            if (imageItem.type == 0) {
                holder.ivPlay.setVisibility(View.GONE);
            } else {
                holder.ivPlay.setVisibility(View.VISIBLE);
            }
        }
        // The handlers read getLayoutPosition when tapped rather than capturing position now. A
        // tap after rows above have moved therefore reports where the row sits at that moment. A
        // listener set later only reaches rows bound after that.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition()));
            holder.icon.setOnClickListener(view -> itemClickListener.onItemClick(holder.icon, holder.getLayoutPosition()));
            holder.ivDel.setOnClickListener(view -> itemClickListener.onItemClick(holder.ivDel, holder.getLayoutPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An inner class, so it can read mContext for the dimension lookup.
     */
    class UploadImageHolder extends RecyclerView.ViewHolder {
        TextView tvPhoto;
        ImageView icon;
        ImageView ivDel;
        ImageView ivPlay;

        public UploadImageHolder(@NonNull View itemView) {
            super(itemView);
            // Tiles are sized only when the screen width is known. Three squares share the width
            // left after the dp_76 margin. For example, a 1080 px screen with dp_76 at 228 px
            // gives (1080 - 228) / 3 = 284 px per side.
            if (AppAgent.getScreenWidth() > 0) {
                int size = (AppAgent.getScreenWidth() - mContext.getResources().getDimensionPixelSize(R.dimen.dp_76)) / 3;
                itemView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            }
            tvPhoto = itemView.findViewById(R.id.tv_photo);
            icon = itemView.findViewById(R.id.iv_photo);
            ivDel = itemView.findViewById(R.id.iv_del);
            ivPlay = itemView.findViewById(R.id.iv_play);
        }
    }
}
