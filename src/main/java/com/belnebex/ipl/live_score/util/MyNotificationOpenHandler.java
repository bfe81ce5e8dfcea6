/*
 * Handles taps on OneSignal notifications by opening the notification's launch URL in a viewing
 * app, or MainActivity when it carries none.
 */
package com.belnebex.ipl.live_score.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belnebex.ipl.live_score.MainActivity;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class MyNotificationOpenHandler implements OneSignal.NotificationOpenedHandler {

    private Context context;

    public MyNotificationOpenHandler(Context context) {
        this.context = context;

    }

    @Override
    public void notificationOpened(OSNotificationOpenResult osNotificationOpenResult) {


        String link = osNotificationOpenResult.notification.payload.launchURL;
        // A null URL opens MainActivity, an empty string opens nothing, and any other value goes
        // to an ACTION_VIEW intent.
        if (link == null) {
            Intent startIntent = new Intent(context, MainActivity.class);
            // The new-task flag is needed because the stored context need not be an Activity.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(startIntent);
        } else if (!link.equalsIgnoreCase("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }


    }




}
