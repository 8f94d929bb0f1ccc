/*
 * Keeps the fragment and the next animation given at construction. onAnimationRepeat does nothing,
 * so a repeating animation starts nextAnimation only when it fully ends.
 */
package app.velrerel;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorvaria.sounds.simulator.R;

/**
 * Chains animations: when the watched animation starts, brokenGlassView plays manint_outer. When
 * it ends, nextAnimation starts on airbagButton.
 */
public final class AnimationChainListener implements Animation.AnimationListener {
    public final VelreRelFragment fragment;

    public final Animation nextAnimation;

    public AnimationChainListener(VelreRelFragment fragment, Animation nextAnimation) {
        this.fragment = fragment;
        this.nextAnimation = nextAnimation;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The animation is loaded again from resources on each start, with the fragment's activity
        // as context.
        this.fragment.brokenGlassView.startAnimation(AnimationUtils.loadAnimation(this.fragment.getActivity(), R.anim.manint_outer));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.fragment.airbagButton.startAnimation(this.nextAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
