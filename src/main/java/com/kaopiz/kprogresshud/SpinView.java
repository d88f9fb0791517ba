/*
 * Starts the spin frameTime ms after the view is attached and cancels the pending step on detach,
 * so a dismissed HUD stops rotating. KProgressHUD sets both fields before the view is attached.
 */
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.widget.ImageView;

/**
 * The spinner: rotateStep turns it a step every frameTime ms while it is attached to a window.
 */
public final class SpinView extends ImageView implements Indeterminate {

    public int frameTime;
    public Runnable rotateStep;

    public SpinView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(rotateStep, frameTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(rotateStep);
        super.onDetachedFromWindow();
    }
}
