package app.compat;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Shows the soft keyboard through the window's insets controller.
 */
public final class ImeController {
    public static void show(WindowInsetsController controller) {
        controller.show(WindowInsets.Type.ime());
    }
}
