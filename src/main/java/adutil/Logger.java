/*
 * Writes info-level lines under the tag Ads, which the tests filter on.
 */
package adutil;

import android.util.Log;

public final class Logger {

    public static final String TAG = "Ads";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
