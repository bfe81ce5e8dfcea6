/*
 * Runs the app from its launcher activity and waits until both home lists are filled. It then
 * waits a fixed time for images to load, prints the visible texts, copies the window into a bitmap
 * and writes that bitmap as a PNG. Native graphics mode lets views and images actually render for
 * the copy. The lazily created application lets AppHost set the addresses before the app starts.
 */
package com.belnebex.ipl.live_score;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start: the app under Robolectric from its launcher activity, on the replacement
 * servers. Prints the texts the home screen shows and saves it as target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * The test asserts nothing; it fails only if a step throws, such as a missing target directory
     * or a zero-sized window.
     */
    @Test
    public void start() throws Exception {
        Activity home = AppHost.launch();
        ListView upcoming = home.findViewById(R.id.lst_upcoming);
        RecyclerView news = home.findViewById(R.id.rv_news);
        // Rows in the upcoming list and an adapter on the news list show that both responses have
        // been handled.
        AppHost.idleUntil(() -> upcoming.getCount() > 0 && news.getAdapter() != null);
        AppHost.idleUntil(() -> false, 3000); // lets the images arrive
        View root = home.getWindow().getDecorView();
        System.out.println("== " + home.getClass().getSimpleName());
        print(root);
        // The qualifiers fix the screen at 360x640dp at xhdpi's 2x density, so the bitmap is
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The copy result is delivered through a main-thread handler and ignored here.
        PixelCopy.request(home.getWindow(), bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        // One pass of the main looper delivers the copy into the bitmap.
        AppHost.idleUntil(() -> true);
        try (OutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/home-screen.png");
    }

    private static void print(View view) {
        // An invisible view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
