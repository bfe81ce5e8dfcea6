/*
 * Converts dp and sp values to pixels using the display's density factors.
 */
package com.belnebex.ipl.live_score.util;

import android.content.res.Resources;

final class Utils {

    private Utils() {

    }

    static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // Adding 0.5 makes an int cast round to nearest: 2.7dp at density 1 gives 3.2, which casts
        // to 3.
        return dp * scale + 0.5f;
    }

    static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }
}
