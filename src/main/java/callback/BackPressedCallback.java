/*
 * super(true) registers the callback as enabled from the start. It therefore takes each back press
 * in place of the default handling and finishes the activity.
 */
package callback;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * A back press closes the activity.
 */
public final class BackPressedCallback extends OnBackPressedCallback {

    public final Activity activity;

    public BackPressedCallback(Activity activity, int unused) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
