/*
 * Writes one info log line when the animation it listens to ends. The adapter base leaves start,
 * cancel and repeat as no-ops.
 */
package adanim;

import adutil.Logger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listens to the close button's fade-in.
 */
public final class AnimationListener extends AnimatorListenerAdapter {

    public AnimationListener(View view, int unused) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.log("Interstitial close button shown");
    }
}
