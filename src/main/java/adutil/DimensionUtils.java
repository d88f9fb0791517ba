/*
 * Converts dp to whole pixels, from a Context or straight from DisplayMetrics, rounding to the
 * nearest. For example, 3 dp at density 1.25 is 3.75 px, which rounds to 4.
 */
package adutil;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp to whole pixels.
 */
public final class DimensionUtils {

    public static int contextDpToPx(Context context, int dp) {
        return metricsDpToPx(context.getResources().getDisplayMetrics(), dp);
    }

    public static int metricsDpToPx(DisplayMetrics metrics, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
