package com.belnebex.ipl.live_score;

import android.content.Intent;
import android.net.Uri;

import com.belnebex.ipl.live_score.util.MyNotificationOpenHandler;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyNotificationOpenHandlerTest {

    private static OSNotificationOpenResult opened(String launchURL) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.launchURL = launchURL;
        return result;
    }

    @Test
    public void aNotificationOpensTheHomeScreenOrItsLinkOrNothing() throws Exception {
        MyApplication app = AppHost.start();
        MyNotificationOpenHandler handler = new MyNotificationOpenHandler(app);

        handler.notificationOpened(opened(null));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        handler.notificationOpened(opened("http://news.example/match/1001"));
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("http://news.example/match/1001"), link.getData());
        assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        handler.notificationOpened(opened(""));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
