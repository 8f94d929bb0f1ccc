/*
 * Handles the home screen's rate button by building a confirmation dialog in the activity's
 * rateDialogBuilder field. Rate App goes to RateAppClickListener and Cancel goes to
 * CancelClickListener. The dialog is then shown and both buttons are coloured black.
 */
package com.dorvaria.sounds.simulator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class RateClickListener implements View.OnClickListener {
    public final HomeScreen_Activity activity;

    public RateClickListener(HomeScreen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // A new builder replaces the field on every tap, so the field always holds the latest
            // dialog's builder. Any failure in this block is swallowed, and the tap then does
            // nothing visible.
            this.activity.rateDialogBuilder = new AlertDialog.Builder(this.activity, android.R.style.Theme_DeviceDefault_Light_Dialog);
            this.activity.rateDialogBuilder.setTitle("Rate Application");
            this.activity.rateDialogBuilder.setMessage("Are you sure you want to rate this application?");
            // Cancelable, so back also closes the dialog without rating.
            this.activity.rateDialogBuilder.setCancelable(true);
            this.activity.rateDialogBuilder.setPositiveButton("Rate App", new RateAppClickListener(this));
            this.activity.rateDialogBuilder.setNegativeButton("Cancel", new CancelClickListener());
            AlertDialog alert = this.activity.rateDialogBuilder.create();
            alert.show();
            // getButton returns the buttons only once the dialog is shown, so the colours are set
            // after show().
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(this.activity.getResources().getColor(R.color.black));
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.activity.getResources().getColor(R.color.black));
        } catch (Exception e) {
        }
    }
}
