package app.velrerel;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorvaria.sounds.simulator.R;

/**
 * Chains animations: when the watched animation starts, brokenGlassView plays manint_outer. When
 * it ends, the stored animation starts on airbagButton.
 */
public final class AnimationChainListener implements Animation.AnimationListener {
    public final VelreRelFragment panel;

    public final Animation animation;

    public AnimationChainListener(VelreRelFragment panel, Animation animation) {
        this.panel = panel;
        this.animation = animation;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.panel.brokenGlassView.startAnimation(AnimationUtils.loadAnimation(this.panel.getActivity(), R.anim.manint_outer));
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.panel.airbagButton.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
