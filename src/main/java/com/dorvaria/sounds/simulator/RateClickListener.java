package com.dorvaria.sounds.simulator;

import android.app.AlertDialog;
import android.view.View;

/**
 * Shows a confirmation dialog before sending the user to the store.
 */
public final class RateClickListener implements View.OnClickListener {
    public final HomeScreen_Activity activity;

    public RateClickListener(HomeScreen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The builder is stored on the activity, so each click replaces the previous one.
            this.activity.aleBuilder = new AlertDialog.Builder(this.activity, android.R.style.Theme_DeviceDefault_Light_Dialog);
            this.activity.aleBuilder.setTitle("Rate Application");
            this.activity.aleBuilder.setMessage("Are you sure you want to rate this application?");
            this.activity.aleBuilder.setCancelable(true);
            this.activity.aleBuilder.setPositiveButton("Rate App", new RateAppClickListener(this));
            this.activity.aleBuilder.setNegativeButton("Cancel", new CancelClickListener());
            AlertDialog alert = this.activity.aleBuilder.create();
            alert.show();
            // getButton returns the buttons only once the dialog is shown, so the colours are set
            // after show(). -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE.
            alert.getButton(-1).setTextColor(this.activity.getResources().getColor(R.color.black));
            alert.getButton(-2).setTextColor(this.activity.getResources().getColor(R.color.black));
        } catch (Exception e) {
        }
    }
}
