package com.dalrerel.aiot.home.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalrerel.aiot.home.ui.device.config.WlanDescriptionActivity;

/**
 * The "how to turn it off" link in the Wi-Fi step text: a tap opens the brand's guide for turning
 * off smart network switching. The guide page picks its steps from Build.BRAND itself.
 */
public class WlanDescriptionSpan extends ClickableSpan {
    private final Context context;

    /**
     * text is the linked keyword and brand the phone brand it was chosen for.
     */
    public WlanDescriptionSpan(String text, String brand, Context context) {
        // text and brand are not kept; every tap opens the same page.
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
        context.startActivity(new Intent(context, WlanDescriptionActivity.class));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The caller colours the keyword with its own span; no underline here.
        ds.setUnderlineText(false);
    }
}
