package appearance;

import android.view.WindowInsetsController;

/**
 * Clears the light status bars appearance (dark icons on a light bar).
 */
public final class LightStatusBarsOff {
    public static void apply(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
