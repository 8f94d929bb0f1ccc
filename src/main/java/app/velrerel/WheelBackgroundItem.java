/*
 * Pairs the normal and pressed background drawable ids for one wheel choice with the owner that
 * the click handler casts to MainScreen_Activity. It also holds a WheelBackgroundPrefs built from
 * the given context.
 */
package app.velrerel;

import android.content.Context;

public final class WheelBackgroundItem {

    public final int normalWheelBg;

    public final int pressedWheelBg;
    public final WheelBackgroundPrefs prefs;
    public final VelreRelHost owner;

    public WheelBackgroundItem(Context context, VelreRelHost owner, int normalWheelBg, int pressedWheelBg) {
        this.normalWheelBg = normalWheelBg;
        this.pressedWheelBg = pressedWheelBg;
        this.prefs = new WheelBackgroundPrefs(context);
        this.owner = owner;
    }

}
