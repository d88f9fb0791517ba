/*
 * Runs on every global layout but acts only once. Setting layoutDone before the load stops all
 * later passes, so the banner loads a single time at the width the container had then.
 */
package listeners;

import android.view.ViewTreeObserver;

import com.belvotia.soundboard.activity.MainActivity;

/**
 * Loads the banner at the container's width on the first layout only.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MainActivity activity;

    public LayoutListener(MainActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.layoutDone) {
            return;
        }
        activity.layoutDone = true;
        activity.adView.loadBanner(activity.adContainer.getWidth());
    }
}
