/*
 * Html.ImageGetter that loads http images into a TextView after the HTML text is already shown.
 * getDrawable returns null at once and starts an uncached Glide bitmap load. When a bitmap
 * arrives, it is wrapped in a drawable and set as a CenterImageSpan over the next
 * object-replacement character in the container's current text, and the text is set again.
 * startIndex carries the search position between callbacks, so each loaded image takes the next
 * placeholder.
 */
package com.dalrerel.aiot.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.baseconfig.common.views.CenterImageSpan;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class NetworkImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView container;
    /**
     * Position in the container text from which the next placeholder search starts; it is advanced
     * past each one used.
     */
    private int startIndex = 0;

    public NetworkImageGetter(Context context, TextView textView) {
        this.context = context;
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        // Sources not starting with "http" get no load and therefore no image span.
        if (source.startsWith("http")) {
            Glide.with(context)
                .asBitmap()
                .load(source)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), resource);
                        levelListDrawable.addLevel(1, 1, bitmapDrawable);
                        // Bounds equal the bitmap's pixel size, e.g. a 120x80 bitmap occupies
                        // 120x80 in the text layout.
                        levelListDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                        levelListDrawable.setLevel(1);
                        // Building from the current text keeps spans set by earlier loads, so each
                        // setText adds one image without losing the others.
                        SpannableString spannable = new SpannableString(container.getText());
                        CenterImageSpan span = new CenterImageSpan(levelListDrawable);
                        // find the next object-replacement placeholder for this image
                        int index = container.getText().toString().indexOf("\uFFFC", startIndex);
                        if (index != -1) {
                            // Placeholders are claimed in the order the loads finish.
                            startIndex = index + 1;
                            spannable.setSpan(span, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            container.invalidate();
                            container.setText(spannable);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        }
        // null is returned at once; the image only appears when the callback above sets its span.
        return null;
    }
}
