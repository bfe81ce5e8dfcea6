/*
 * Sets up the app process: starts OneSignal push handling and Google Mobile Ads, and asks a
 * settings service for remote app settings. Static helpers give activities banner ads and
 * counter-throttled interstitials. Those helpers read ctx and pref, which onCreate assigns, so
 * they depend on onCreate having run. loadData registers AppDataReceiver for a package-specific
 * action and then requests settings through Retrofit. A successful body is rebroadcast as a string
 * extra for that receiver.
 */
package com.belnebex.ipl.live_score;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;
import android.widget.LinearLayout;

import com.belnebex.ipl.live_score.util.AppDataReceiver;
import com.belnebex.ipl.live_score.util.AppSettingInterface;
import com.belnebex.ipl.live_score.util.MyNotificationOpenHandler;
import com.belnebex.ipl.live_score.util.SharedPreference;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends MultiDexApplication {
    /**
     * Length in seconds of LiveScoreAct's auto-refresh cycle. It is also the maximum of the
     * refresh donut.
     */
    public static int REFRESH_RATE = 30;
    public static String API = "https://app-settings.example/";
    /**
     * Intent action "<package>.APPS.SETTINGS". It links the settings response to AppDataReceiver.
     */
    public static String BROADCAST;
    public static boolean dialogShown;
    /**
     * Ad unit ids read from string resources in onCreate. Each is passed, with a preference key,
     * to pref.getAdUnitId when an ad is built.
     */
    private static String bnrId = "", intId = "";
    private static Context ctx;
    private static SharedPreference pref;
    private static InterstitialAd interstitialAd;
    /**
     * Shared by every interstitial that gets created. When an ad is closed it starts loading the
     * next one, so one is usually ready for the next show. The other overrides only call super.
     */
    private static AdListener mAdListener = new AdListener() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            load_interstitial();
        }

        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }
    };

    /**
     * Builds a new interstitial with the looked-up unit id and the shared listener, and starts
     * loading it. This replaces any earlier instance.
     */
    private static void load_interstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(ctx);
        interstitialAd.setAdUnitId(pref.getAdUnitId("key_inter", intId));
        interstitialAd.setAdListener(mAdListener);
        interstitialAd.loadAd(adRequest);
    }

    /**
     * value names a placement; the shown callers use 1 for back navigation and 3 for auto refresh.
     * pref.getCount gives how often that placement shows an ad, and a per-placement counter is
     * stored under "count_" plus its key. Example with a count of 3: calls 1 to 3 raise the
     * counter from 0 to 3, call 4 sees 3 % 3 == 0 and shows, and call 7 shows next.
     */
    public static void show_interstitial(int value) {
        String showKey = pref.getCountKey(value);
        // A count of 0 turns that placement off entirely, and its counter stays as it is.
        if (pref.getCount(value) == 0)
            return;
        else {
            // The very first call only moves the counter off zero. Without this, 0 % n == 0 would
            // show an ad on the first call.
            if (pref.getInt("count_" + showKey) == 0) {
                pref.setInt("count_" + showKey, pref.getInt("count_" + showKey) + 1);
            } else if (pref.getInt("count_" + showKey) % pref.getCount(value) == 0) {
                // If no ad is ready, this turn only starts a load. The counter still advances, so
                // the next chance is a full interval later.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    load_interstitial();
                }
                pref.setInt("count_" + showKey, pref.getInt("count_" + showKey) + 1);
            } else {
                pref.setInt("count_" + showKey, pref.getInt("count_" + showKey) + 1);
            }
        }
    }

    /**
     * "BANNER" adds a smart banner without clearing the container, while "RECTANGLE" clears it
     * first and adds a medium rectangle. Both use the banner unit id, and any other type adds
     * nothing.
     */
    public static void get_banner_ad(String adType, LinearLayout llBanner) {
        if (adType.equalsIgnoreCase("BANNER")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView mAdView = new AdView(ctx);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(pref.getAdUnitId("key_banner", bnrId));
            mAdView.loadAd(adRequest);
            llBanner.addView(mAdView);
        } else if (adType.equalsIgnoreCase("RECTANGLE")) {
            llBanner.removeAllViews();
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = new AdView(ctx);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(pref.getAdUnitId("key_banner", bnrId));
            adView.loadAd(adRequest);
            llBanner.addView(adView);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ctx and pref are assigned first because load_interstitial, further down, reads both.
        ctx = getApplicationContext();
        pref = new SharedPreference(MyApplication.this);
        BROADCAST = this.getPackageName() + ".APPS.SETTINGS";
        // Notifications that arrive while the app is in front are shown as normal notifications.
        // Opens are handled by MyNotificationOpenHandler.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).setNotificationOpenedHandler(new MyNotificationOpenHandler(getApplicationContext()))
                .unsubscribeWhenNotificationsAreDisabled(true).init();
        bnrId = getString(R.string.banner_id);
        intId = getString(R.string.interstitial_id);
        MobileAds.initialize(this);
        // Loading starts at launch, so an interstitial may already be ready by the first
        // show_interstitial call.
        load_interstitial();
        loadData();
    }

    /**
     * The receiver is registered before the request, so the broadcast sent from the response
     * callback has a listener.
     */
    private void loadData() {
        BROADCAST = this.getPackageName() + ".APPS.SETTINGS";
        IntentFilter filter = new IntentFilter(BROADCAST);
        AppDataReceiver mReceiver = new AppDataReceiver();
        registerReceiver(mReceiver, filter);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API).addConverterFactory(GsonConverterFactory.create()).build();
        AppSettingInterface AppSetting = retrofit.create(AppSettingInterface.class);
        /*VERSION & PKG NM*/
        Map<String, String> m = new HashMap<>();
        m.put("version", String.valueOf(pref.getVersion()));
        m.put("pkgNm", getPackageName());
        Call<JsonObject> call = AppSetting.getAppSetting(m);
        Callback<JsonObject> callback = new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Only a successful response with a body is broadcast. The JSON travels as a
                // string in the "data" extra.
                if (response.isSuccessful()) {
                    Intent intent = new Intent(BROADCAST);
                    if (response.body() != null) {
                        intent.putExtra("data", response.body().toString());
                        MyApplication.this.sendBroadcast(intent);
                    }
                }
            }

            // A failed request is only logged. No broadcast is sent, so the receiver gets nothing
            // for this launch.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        };
        call.enqueue(callback);
    }
}
