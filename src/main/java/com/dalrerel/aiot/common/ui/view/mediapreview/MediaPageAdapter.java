/*
 * Builds one preview page for each media entry of a ViewPager. instantiateItem creates either a
 * VideoView inside a tappable FrameLayout or an image view loaded through Glide, adds it to the
 * container, and returns the view itself as the page key. isViewFromObject compares that key by
 * identity. destroyItem stops a video page's playback before removing the page.
 */
package com.dalrerel.aiot.common.ui.view.mediapreview;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.baseconfig.base.GlideApp;
import com.dalrerel.aiot.common.entity.MediaPreviewInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the media preview: an image fitted to the screen, or a video with playback controls
 * (type TYPE_VIDEO) that plays when its page is tapped.
 */
public class MediaPageAdapter extends PagerAdapter {
    private final Context context;
    private final List<MediaPreviewInfoBean.MediaPreviewEntity> data;

    public MediaPageAdapter(Context context, List<MediaPreviewInfoBean.MediaPreviewEntity> data) {
        this.context = context;
        // A null list becomes an empty one; otherwise the caller's list is used as given, so
        // changes to it need notifyDataSetChanged.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MediaPreviewInfoBean.MediaPreviewEntity entity = data.get(position);
        View page;
        // Only TYPE_VIDEO entries get a player; every other type is shown as an image.
        if (entity.getType() == MediaPreviewInfoBean.MediaPreviewEntity.TYPE_VIDEO) {
            FrameLayout frame = new FrameLayout(context);
            VideoView videoView = new VideoView(context);
            videoView.setVideoURI(Uri.parse(entity.getUrl()));
            // The MediaController supplies the standard play, pause and seek controls for this
            // video.
            videoView.setMediaController(new MediaController(context));
            frame.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // Tapping the frame switches between play and pause, and nothing else in this adapter
            // starts the video.
            frame.setOnClickListener(v -> {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            });
            page = frame;
        } else {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide loads the URL into the view asynchronously; FIT_CENTER shows the whole image
            // scaled to fit the page.
            GlideApp.with(context).load(entity.getUrl()).into(imageView);
            page = imageView;
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View page = (View) object;
        // A video page is recognised by the shape instantiateItem gives it: a FrameLayout whose
        // first child is the VideoView.
        if (page instanceof FrameLayout && ((FrameLayout) page).getChildAt(0) instanceof VideoView) {
            ((VideoView) ((FrameLayout) page).getChildAt(0)).stopPlayback();
        }
        container.removeView(page);
    }
}
