package com.belnebex.ipl.live_score;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.belnebex.ipl.live_score.service.ServicesAPI;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part of a start under Robolectric: runs the replacement servers in stubs/,
 * points the app's addresses at them before the application is created (the test classes load it
 * lazily), and installs the manifest's provider as the system would.
 */
public final class AppHost {

    static StubServer server;

    private AppHost() {
    }

    static MyApplication start() throws IOException {
        point();
        return create();
    }

    /** Points the app's addresses at the replacement servers. */
    static void point() throws IOException {
        if (server == null)
            server = new StubServer(new File("stubs/data"));
        MyApplication.API = server.base();
        ServicesAPI.TEAM_URL = server.base() + "currentmatches.json";
        ServicesAPI.UPCOMING = server.base() + "currentmatches.json";
        ServicesAPI.NEWS_URL = server.base() + "news.json";
        // Addresses spelled out in the code (scorecards, flags, faces, photos) reach it as a proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Creates the application and installs the manifest's provider. */
    static MyApplication create() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = app.getPackageName() + ".com.squareup.picasso";
        Robolectric.buildContentProvider(PicassoProvider.class).create(info);
        return app;
    }

    /** Starts the application, then the launcher activity as a phone's launcher would. */
    static Activity launch() throws Exception {
        MyApplication app = start();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(cls, launch)).get();
    }

    /**
     * Takes an activity to its first frame as a phone does: the system runs onCreate, onStart and
     * onResume in one message and the first layout before anything those posted, such as a network
     * response. Robolectric runs the main thread's queue between the steps, so a barrier holds
     * those messages until the first frame is drawn.
     */
    static <T extends Activity> ActivityController<T> show(ActivityController<T> controller) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        try {
            int barrier = (int) MessageQueue.class.getMethod("postSyncBarrier").invoke(queue);
            try {
                controller.setup();
            } finally {
                MessageQueue.class.getMethod("removeSyncBarrier", int.class).invoke(queue, barrier);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return controller;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A text of one row of a list, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return text(holder.itemView, id);
    }

    /** The request queues' network threads alive now. */
    static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    /** Runs the main thread's work, as time passes, until done holds or the time (ten seconds) is up. */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        return idleUntil(done, 10_000);
    }

    static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean())
                return true;
            Thread.sleep(20);
        }
        return false;
    }
}
