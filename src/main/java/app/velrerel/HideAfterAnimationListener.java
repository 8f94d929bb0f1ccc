/*
 * When the watched animation starts, a separate thread waits 1.3 seconds and then shows the
 * fragment's airbagLayout. When the animation ends, airbagButton and brokenGlassView are set to
 * GONE, so they take up no layout space.
 */
package app.velrerel;

import android.view.View;
import android.view.animation.Animation;

public final class HideAfterAnimationListener implements Animation.AnimationListener {
    public final VelreRelFragment fragment;

    public HideAfterAnimationListener(VelreRelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        new Thread() {
            @Override

            public void run() {
                try {
                    // The two sleeps add up to 1300 ms. The animation's own duration decides
                    // whether the layout appears before or after the views are hidden.
                    Thread.sleep(700);
                    Thread.sleep(600);

                    // Views may be changed only on the UI thread, so the change is posted there.
                    HideAfterAnimationListener.this.fragment.airbagLayout.post(
                            () -> HideAfterAnimationListener.this.fragment.airbagLayout.setVisibility(View.VISIBLE));
                } catch (Exception e) {
                }
            }
        }.start();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.fragment.airbagButton.setVisibility(View.GONE);

        this.fragment.brokenGlassView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
