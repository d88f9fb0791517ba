/*
 * Gives unrounded float pixels, dp times density; for example, 0.1 dp at density 2 is 0.2 px.
 */
package display;

import android.content.Context;

public final class DensityUtils {

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
