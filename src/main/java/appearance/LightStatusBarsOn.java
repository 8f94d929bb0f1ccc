package appearance;

import android.view.WindowInsetsController;

/**
 * Sets the light status bars appearance (dark icons on a light bar).
 */
public final class LightStatusBarsOn {
    public static void apply(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
