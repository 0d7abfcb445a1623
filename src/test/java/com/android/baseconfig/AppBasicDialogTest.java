/*
 * Builds the basic dialog and the NFC tip dialog inside a plain AppCompatActivity under
 * Robolectric, shows them, and reads their views by id to check the texts given to the builders.
 * The first test also clicks the positive button and checks that its listener got the button
 * constant.
 */
package com.android.baseconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.baseconfig.common.views.AppBasicDialog;
import com.android.baseconfig.common.views.AppBasicNFCDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AppBasicDialogTest {

    @Test
    public void showsTitleAndButtonsAndClickReachesListener() {
        // A bare AppCompatActivity is enough as the dialog's context; setup takes it to the
        // resumed state so the dialog can be shown.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Starts at -99 so an untouched value cannot be mistaken for BUTTON_POSITIVE, which is -1.
        AtomicInteger clicked = new AtomicInteger(-99);
        AppBasicDialog dialog = new AppBasicDialog.Builder(activity, false)
                .setTitle("Unbind device")
                .setMessage("The device will be removed")
                .setPositiveButton("OK", (DialogInterface d, int which) -> clicked.set(which))
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();

        // The views are found only after show(), when the dialog's content view exists.
        assertEquals("Unbind device", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        Button positive = dialog.findViewById(R.id.positive_btn);
        assertEquals("OK", positive.getText().toString());
        assertEquals("Cancel", ((Button) dialog.findViewById(R.id.negative_btn)).getText().toString());
        // performClick returns true only when a click listener is attached, so this also proves
        // the builder wired one to the button.
        assertTrue(positive.performClick());
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked.get());
    }

    @Test
    public void theNfcTipDialogInItsTextStyleShowsItsTitle() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Style 1 is the text style named in the test; the title must still land in the shared
        // dialog_title view.
        AppBasicNFCDialog dialog = new AppBasicNFCDialog.Builder(activity)
                .setStyle(1)
                .setTitle("Write failed")
                .setMessage("Hold the phone to the tag again")
                .create();
        dialog.show();

        assertEquals("Write failed", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
    }
}
