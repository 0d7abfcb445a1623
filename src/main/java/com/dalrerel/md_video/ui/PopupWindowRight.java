/*
 * Builds a focusable popup from popup_window_right that wraps its width and fills the parent's
 * height. It then adds one inflated row per list entry to ll_points, in list order. The listener
 * field is read only when a row is tapped, so setPointChangeListener may be called after the
 * constructor.
 */
package com.dalrerel.md_video.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrerel.aiot.common.entity.VideoPointInfo;
import com.dalrerel.md_video.R;

import java.util.List;

/**
 * Side panel listing the highlight points of a video; tapping one reports its time in
 * milliseconds and closes the panel.
 */
public class PopupWindowRight extends PopupWindow {
    /**
     * Null until set; a tap with no listener still closes the panel.
     */
    private PointChangeListener pointChangeListener;

    public interface PointChangeListener {
        void onPointChange(float pointTime);
    }

    public PopupWindowRight(Context context, List<VideoPointInfo.VideoTimeSetDTO> videoTimeSet) {
        // The final true makes the popup focusable; together with setOutsideTouchable, a tap
        // outside the panel closes it.
        super(LayoutInflater.from(context).inflate(R.layout.popup_window_right, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        setOutsideTouchable(true);
        LinearLayout llPoints = getContentView().findViewById(R.id.ll_points);
        // An empty list gives an empty panel.
        for (VideoPointInfo.VideoTimeSetDTO point : videoTimeSet) {
            // Passing llPoints with attachToRoot false gives the row the container's layout
            // parameters without adding it; addView below adds it.
            View item = LayoutInflater.from(context).inflate(R.layout.item_video_light_point, llPoints, false);
            ((TextView) item.findViewById(R.id.tv_time)).setText(String.format("%02d:%02d", point.getTimeMinute(), point.getTimeSecone()));
            ((TextView) item.findViewById(R.id.tv_point_titile)).setText(point.getDescription());
            // Each lambda captures its own point, so each row reports its own time.
            item.setOnClickListener(v -> {
                if (pointChangeListener != null) {
                    // Scales seconds to milliseconds, e.g. 12.5 becomes 12500.
                    pointChangeListener.onPointChange(point.getSecondDecimalNode() * 1000);
                }
                dismiss();
            });
            llPoints.addView(item);
        }
    }

    /**
     * The latest value set is used on the next tap; setting null turns the report off while taps
     * still dismiss.
     */
    public void setPointChangeListener(PointChangeListener pointChangeListener) {
        this.pointChangeListener = pointChangeListener;
    }
}
