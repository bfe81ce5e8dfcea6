package com.belnebex.ipl.live_score;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;

import com.belnebex.ipl.live_score.model.AdModel;
import com.belnebex.ipl.live_score.util.AppDataReceiver;
import com.belnebex.ipl.live_score.util.DatabaseHelper;
import com.belnebex.ipl.live_score.util.SharedPreference;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.belnebex.ipl.live_score.AppHost.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyApplicationTest {

    private static InterstitialAd interstitial() throws Exception {
        Field field = MyApplication.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(null);
    }

    private static List<String> names(List<AdModel> apps) {
        List<String> names = new ArrayList<>();
        for (AdModel app : apps)
            names.add(app.app_name + "/" + app.app_package + "/" + app.app_icon);
        return names;
    }

    private static boolean listening(MyApplication app) {
        return shadowOf(app).hasReceiverForIntent(new Intent(MyApplication.BROADCAST));
    }

    @Test
    public void startLoadsAnInterstitialAndStoresTheNewerSettings() throws Exception {
        MyApplication app = AppHost.start();
        assertEquals(app.getString(R.string.interstitial_id), interstitial().getAdUnitId());
        SharedPreference pref = new SharedPreference(app);
        // Asked with version 0, the server answers with its version 2 and two apps.
        assertTrue(idleUntil(() -> pref.getVersion() == 2));
        assertEquals(Arrays.asList("Cricket Quiz/com.example.cricketquiz/quiz.png", "Score Alerts/com.example.scorealerts/scores.png"),
                names(new DatabaseHelper(app).getAppList()));
        assertFalse(listening(app));
    }

    /** Sends settings to a receiver registered as MyApplication registers it. */
    private static void settings(MyApplication app, String data) throws InterruptedException {
        app.registerReceiver(new AppDataReceiver(), new IntentFilter(MyApplication.BROADCAST));
        app.sendBroadcast(new Intent(MyApplication.BROADCAST).putExtra("data", data));
        idleUntil(() -> true);
    }

    @Test
    public void settingsReplaceTheStoredListAndABodyWithoutVersionChangesNothing() throws Exception {
        MyApplication app = AppHost.start();
        assertTrue(idleUntil(() -> !listening(app)));
        settings(app, "{\"version\":5,\"list\":[{\"name\":\"One\",\"pkg\":\"p.one\",\"icon\":\"1.png\"}]}");
        settings(app, "{\"status\":\"current\"}");
        assertEquals(5, new SharedPreference(app).getVersion());
        assertEquals(Arrays.asList("One/p.one/1.png"), names(new DatabaseHelper(app).getAppList()));
    }

    @Test
    public void aSettingsServerErrorSendsNoBroadcast() throws Exception {
        AppHost.point();
        MyApplication.API += "missing/";
        MyApplication app = AppHost.create();
        idleUntil(() -> false, 2000);
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertEquals(0, new SharedPreference(app).getVersion());
        assertTrue(listening(app));
    }

    @Test
    public void anInterstitialComesOnEveryNthCallAfterTheFirstNeverForCounterZeroAndAFreshOneAfterClosing() throws Exception {
        MyApplication app = AppHost.start();
        List<Integer> loads = new ArrayList<>();
        for (int call = 1; call <= 7; call++) {
            InterstitialAd before = interstitial();
            MyApplication.show_interstitial(1);
            // No ad is ready under this host, so each turn of the ad loads a new one instead.
            if (interstitial() != before)
                loads.add(call);
        }
        assertEquals(Arrays.asList(4, 7), loads);
        SharedPreference pref = new SharedPreference(app);
        assertEquals(7, pref.getInt("count_back"));

        InterstitialAd before = interstitial();
        for (int call = 1; call <= 4; call++)
            MyApplication.show_interstitial(0);
        assertSame(before, interstitial());
        assertEquals(0, pref.getInt("count_none"));

        before.getAdListener().onAdClosed();
        assertNotSame(before, interstitial());
    }

    @Test
    public void countsAndKeysComeFromTheStoredIndexElseTheResourcesElseDefaults() throws Exception {
        SharedPreference pref = new SharedPreference(AppHost.start());
        assertEquals(3, pref.getCount(1));
        assertEquals("refresh", pref.getCountKey(3));
        assertEquals(5, pref.getCount(4));
        assertEquals(120, pref.getCount(5));
        assertEquals("", pref.getCountKey(4));
        pref.setIndexValue("0,2");
        pref.setIndexName("none,tap");
        assertEquals(2, pref.getCount(1));
        assertEquals("tap", pref.getCountKey(1));
        assertEquals(5, pref.getCount(2));
    }

    @Test
    public void aBannerAppendsAndARectangleReplaces() throws Exception {
        MyApplication app = AppHost.start();
        LinearLayout layout = new LinearLayout(app);
        layout.addView(new View(app));
        MyApplication.get_banner_ad("BANNER", layout);
        assertEquals(2, layout.getChildCount());
        assertNotEquals(AdSize.MEDIUM_RECTANGLE, ((AdView) layout.getChildAt(1)).getAdSize());
        MyApplication.get_banner_ad("RECTANGLE", layout);
        assertEquals(1, layout.getChildCount());
        assertEquals(AdSize.MEDIUM_RECTANGLE, ((AdView) layout.getChildAt(0)).getAdSize());
        MyApplication.get_banner_ad("NATIVE", layout);
        assertEquals(1, layout.getChildCount());
        assertNotNull(((AdView) layout.getChildAt(0)).getAdUnitId());
    }
}
