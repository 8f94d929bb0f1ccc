/*
 * Sets light or dark status and navigation bar icons and asks for the soft keyboard, choosing at
 * construction the implementation for the running API level. Api30Impl works through a
 * WindowInsetsController and, when it has a Window, also updates the legacy decor-view flags.
 * Api26Impl, Api23Impl and BaseImpl change only decor-view and window flags. Impl's appearance
 * methods do nothing, so on a level without an override a request is silently ignored.
 */
package app.compat;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import appearance.LightStatusBarsOff;
import appearance.LightStatusBarsOn;
import collection.Container;

import com.google.android.gms.internal.ads.zd;

public final class WindowInsetsControllerCompat {
    public final Impl impl;

    public static final class Api30Impl extends Impl {
        public final WindowInsetsController controller;
        public Window window;

        /**
         * The window is stored after chaining so the appearance methods can also set decor-view
         * flags. The controller-only constructor leaves window null, and those flag updates are
         * then skipped.
         */
        public Api30Impl(Window window) {
            this(window.getInsetsController());
            this.window = window;
        }

        public Api30Impl(WindowInsetsController windowInsetsController) {
            new Container<>();
            this.controller = windowInsetsController;
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean isLight) {
            // In each branch the decor-view SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR is set or cleared
            // first, and only when a window is known; the controller is called after that whether
            // or not a window exists.
            if (!isLight) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility((~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) & decorView.getSystemUiVisibility());
                }
                zd.d(controller);
                return;
            }
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | decorView.getSystemUiVisibility());
            }
            LightNavigationBarsOn.apply(controller);
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean isLight) {
            // Mirrors the navigation-bar method, using SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and the
            // LightStatusBarsOff and LightStatusBarsOn helpers.
            if (!isLight) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility((~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) & decorView.getSystemUiVisibility());
                }
                LightStatusBarsOff.apply(controller);
                return;
            }
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility());
            }
            LightStatusBarsOn.apply(controller);
        }

        @Override
        public final void show() {
            if (window != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                ((InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
            }
            ImeController.show(this.controller);
        }
    }

    /**
     * Light status bars start at API 23, so this class overrides only that method; navigation bars
     * keep Impl's no-op.
     */
    public static class Api23Impl extends BaseImpl {
        public Api23Impl(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean isLight) {
            if (!isLight) {
                // Clearing only removes the light flag and leaves the window's translucent and
                // bar-background flags as they are.
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
            }
            // The light flag takes effect only when the window draws the bar background itself and
            // is not translucent, so both window flags are fixed before the flag is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility());
        }
    }

    /**
     * Adds light navigation bars, available from API 26, and inherits status-bar handling from
     * Api23Impl.
     */
    public static final class Api26Impl extends Api23Impl {
        public Api26Impl(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean isLight) {
            if (!isLight) {
                clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                return;
            }
            // Same window-flag setup as the status-bar case, with FLAG_TRANSLUCENT_NAVIGATION in
            // place of the status flag.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | decorView.getSystemUiVisibility());
        }
    }

    /**
     * Holds the window and the view that a keyboard request may focus. Below API 23 its appearance
     * methods are Impl's no-ops.
     */
    public static class BaseImpl extends Impl {
        public final Window window;
        public final View view;

        public BaseImpl(Window window, View view) {
            this.window = window;
            this.view = view;
        }

        /**
         * Clears only the given bits. For example, with visibility 0x2010 (light status 0x2000
         * plus light navigation 0x10), clearing 0x2000 leaves 0x10.
         */
        public final void clearSystemUiFlags(int flags) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
        }

        // walks the type bits; only bit 8 is requested, which focuses a view and shows the soft keyboard
        @Override
        public final void show() {
            int type = 1;
            while (type <= 256) {
                if ((8 & type) != 0) {
                    if (type == 1) {
                        clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else if (type == 2) {
                        clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    } else if (type == 8) {
                        // The target is the given view if it is a text editor or in edit mode,
                        // after asking it for focus. Otherwise it is the window's current focus,
                        // and if there is none, the content view.
                        View view = this.view;
                        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                            view.requestFocus();
                        } else {
                            view = window.getCurrentFocus();
                        }
                        if (view == null) {
                            view = window.findViewById(android.R.id.content);
                        }
                        // Without window focus nothing is posted. Posting runs TaskRunner kind 0
                        // on a later pass of the view's message queue, after the focus request
                        // above.
                        if (view != null && view.hasWindowFocus()) {
                            view.post(new TaskRunner(0, view));
                        }
                    }
                }
                type <<= 1;
            }
        }
    }

    /**
     * Fallback whose appearance methods do nothing; subclasses override only what their API level
     * supports.
     */
    public static class Impl {
        public void setAppearanceLightNavigationBars(boolean isLight) {
        }

        public void setAppearanceLightStatusBars(boolean isLight) {
        }

        public void show() {
            throw null;
        }
    }

    public WindowInsetsControllerCompat(Window window, View view) {
        // For example, API 28 gets Api26Impl, which handles light status bars (from Api23Impl) and
        // light navigation bars; API 21 gets BaseImpl, which ignores both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.impl = new Api30Impl(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.impl = new Api26Impl(window, view);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.impl = new Api23Impl(window, view);
        } else {
            this.impl = new BaseImpl(window, view);
        }
    }

    @Deprecated
    public WindowInsetsControllerCompat(WindowInsetsController windowInsetsController) {
        this.impl = new Api30Impl(windowInsetsController);
    }
}
