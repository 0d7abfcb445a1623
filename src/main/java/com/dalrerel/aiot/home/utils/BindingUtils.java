/*
 * Sets a status icon on an ImageView from an integer status code.
 */
package com.dalrerel.aiot.home.utils;

import android.view.View;
import android.widget.ImageView;

import com.dalrerel.aiot.home.R;

public class BindingUtils {

    public static void showStatusImg(ImageView imageView, int status) {
        // Made visible first so that a view hidden by status 0 comes back; codes outside 0 to 4
        // leave the view visible with its previous image.
        imageView.setVisibility(View.VISIBLE);
        if (status == 0) {
            imageView.setVisibility(View.GONE);
        } else if (status == 1) {
            imageView.setImageResource(R.mipmap.ic_status_power_off);
        } else if (status == 2) {
            imageView.setImageResource(R.mipmap.ic_status_standby);
        } else if (status == 3) {
            imageView.setImageResource(R.mipmap.ic_status_on);
        } else if (status == 4) {
            imageView.setImageResource(R.mipmap.ic_status_off);
        }
    }

}
