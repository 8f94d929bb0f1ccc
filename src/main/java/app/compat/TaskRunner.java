/*
 * A Runnable whose job is chosen by kind. Kind 0 opens the soft keyboard for the View in payload,
 * kind 1 hands a JsonReader payload to LottieCompositionFactory.c, and any other kind hands a
 * LottieTask payload to LottieTask.a. WindowInsetsControllerCompat.BaseImpl posts kind 0 to a
 * view's queue.
 */
package app.compat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The payload must have the type its kind expects, or the cast throws
                // ClassCastException when run executes.
                View view = (View) this.payload;
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flags 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
                inputMethodManager.showSoftInput(view, 0);
                return;
            case 1:
                LottieCompositionFactory.c((JsonReader) this.payload);
                return;
            default:
                LottieTask.a((LottieTask) this.payload);
                return;
        }
    }
}
