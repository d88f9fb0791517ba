/*
 * Keeps the activity and a closeReason written from outside. After a close-button click the test
 * expects 2 and a finishing activity.
 */
package ads.interstitial;

import android.app.Activity;

/**
 * The interstitial shown in `activity`; `closeReason` says why it closed.
 */
public final class InterstitialController implements CloseListener {

    public final Activity activity;
    public int closeReason;

    public InterstitialController(Activity activity) {
        this.activity = activity;
    }
}
