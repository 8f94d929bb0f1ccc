package app.compat;

import android.view.WindowInsetsController;

/**
 * Sets the light navigation bars appearance (dark buttons on a light bar).
 */
public final class LightNavigationBarsOn {
    public static void apply(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
