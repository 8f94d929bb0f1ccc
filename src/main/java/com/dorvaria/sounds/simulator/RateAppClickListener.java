/*
 * Handles the rate dialog's positive button by opening the app's page in a store app, through a
 * market: URI built from the activity's package name. The activity is reached through the
 * RateClickListener that built the dialog.
 */
package com.dorvaria.sounds.simulator;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final RateClickListener rateListener;

    public RateAppClickListener(RateClickListener rateClickListener) {
        this.rateListener = rateClickListener;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public final void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("market://details?id=" + this.rateListener.activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            this.rateListener.activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.rateListener.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
