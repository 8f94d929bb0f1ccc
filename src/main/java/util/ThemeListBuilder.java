package util;

import android.content.Context;

import java.util.ArrayList;

import app.velrerel.VelreRelHost;
import app.velrerel.WheelBackgroundItem;

/**
 * Builds the wheel picker's list, one wheel at a time.
 */
public final class ThemeListBuilder {
    /**
     * Appends one wheel with its normal and pressed backgrounds and the host that handles a pick.
     */
    public static void addItem(Context context, VelreRelHost owner, int normalRes, int pressedRes,
                               ArrayList<WheelBackgroundItem> items) {
        items.add(new WheelBackgroundItem(context, owner, normalRes, pressedRes));
    }
}
