/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.belnebex.ipl.live_score;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.belnebex.ipl.live_score.permission.C2D_MESSAGE";
    }
}
