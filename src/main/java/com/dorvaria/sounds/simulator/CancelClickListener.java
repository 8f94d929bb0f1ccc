/*
 * Closes the dialog whose button was tapped; the rate dialog uses it for its Cancel button.
 */
package com.dorvaria.sounds.simulator;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
