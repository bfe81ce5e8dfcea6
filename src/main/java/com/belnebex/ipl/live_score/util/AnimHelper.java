/*
 * Picks one of three enter and exit animation pairs for an activity transition from an integer
 * constant.
 */
package com.belnebex.ipl.live_score.util;

import android.app.Activity;
import android.content.Context;

import com.belnebex.ipl.live_score.R;

public class AnimHelper {

    public static final int NEXT=1;
    public static final int BACK=2;
    public static final int SMOOTH=3;

    /**
     * The context must be an Activity or the cast throws. Call it right after startActivity or
     * finish. A TYPE other than NEXT, BACK or SMOOTH changes nothing.
     */
    public static void AnimateAction(Context context, int TYPE) {
        if(TYPE==NEXT) {
            ((Activity) context).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        else if(TYPE==BACK) {
            ((Activity) context).overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        } else if(TYPE==SMOOTH) {
            ((Activity) context).overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        }
    }
}
