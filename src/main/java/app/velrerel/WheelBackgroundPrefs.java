/*
 * Reads the saved wheel background drawable from the app's default SharedPreferences.
 */
package app.velrerel;

import android.content.Context;
import android.preference.PreferenceManager;

import com.dorvaria.sounds.simulator.R;

public final class WheelBackgroundPrefs {
    public final Context context;

    public WheelBackgroundPrefs(Context context) {
        this.context = context;
        PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final int getWheelBackground() {
        // The key "normal_wheel_bg_sp" falls back to R.drawable.cars_staring1 until a value has
        // been stored under it.
        return PreferenceManager.getDefaultSharedPreferences(this.context)
                .getInt("normal_wheel_bg_sp", R.drawable.cars_staring1);
    }
}
