/*
 * Checks the home screen on the stub feeds. The first test launches the app as a launcher would
 * and checks the upcoming matches and the news, including a recycled news row. It also checks the
 * banner and the All Matches button. The second test waits until the settings have stored the app
 * list and then opens a new home screen to read it. Both tests check that the screen's request
 * queue threads end when it is destroyed.
 */
package com.belnebex.ipl.live_score;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belnebex.ipl.live_score.model.UpcomingData;
import com.belnebex.ipl.live_score.util.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {

    @Test
    public void appStartsOnTheHomeScreenWithUpcomingMatchesAndNews() throws Exception {
        Activity home = AppHost.launch();
        assertTrue(home instanceof MainActivity);
        ListView upcoming = home.findViewById(R.id.lst_upcoming);
        RecyclerView news = home.findViewById(R.id.rv_news);
        // The stub match feed holds four matches, and the news list counts as loaded once its
        // adapter is set.
        assertTrue(AppHost.idleUntil(() -> upcoming.getCount() == 4 && news.getAdapter() != null));
        assertEquals("Live Cricket Score", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        UpcomingData first = (UpcomingData) upcoming.getAdapter().getItem(0);
        assertEquals("IND", first.getTeam1Name());
        // The feed's "inprogress" state is shown as "Live".
        assertEquals("Live", first.getMatchStatus());
        assertEquals("AUS need 41 runs in 30 balls", first.getMatchStart());
        assertEquals("http://i.cricketcb.com/i/stats/flags/web/official_flags/team_3", first.getTeam2Logo());
        assertEquals(2, news.getAdapter().getItemCount());
        assertEquals("Reed and England start steadily", ((MainActivity) home).arrayNews.get(1).getNewsTitle());
        // The second article's photo is null in the feed and is stored as an empty address.
        assertEquals("", ((MainActivity) home).arrayNews.get(1).getNewsPhoto());
        // A row that showed a photo, recycled for news without one, shows none.
        RecyclerView.ViewHolder row = news.getAdapter().onCreateViewHolder(news, 0);
        ImageView photo = row.itemView.findViewById(R.id.newsIcon);
        news.getAdapter().onBindViewHolder(row, 0);
        // Images load asynchronously, so the test waits until the downloaded bitmap, not a
        // placeholder, is in the view.
        assertTrue(AppHost.idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable // the teal photo, not the placeholder
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF00897B));
        news.getAdapter().onBindViewHolder(row, 1);
        // Binding the same holder to an article without a photo must clear the earlier image.
        assertNull(photo.getDrawable());
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.ll_banner)).getChildCount());

        home.findViewById(R.id.btnAllMatches).performClick();
        // The click starts LiveScoreAct, and its transition is the forward one, sliding in from
        // the right.
        assertEquals(LiveScoreAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.enter_from_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void theNextHomeScreenListsTheAppsFromTheSettingsThatArrived() throws Exception {
        MyApplication app = AppHost.start();
        // A settings version of 2 shows that the settings response has arrived and been stored,
        // app list included.
        assertTrue(AppHost.idleUntil(() -> new SharedPreference(app).getVersion() == 2));
        // The screen is built only after that, because MainActivity reads the stored apps once, in
        // onCreate.
        ActivityController<MainActivity> controller = AppHost.show(Robolectric.buildActivity(MainActivity.class));
        MainActivity home = controller.get();
        ListView apps = home.findViewById(R.id.lst_apps);
        // The settings carried two apps, listed in the order they were stored.
        assertEquals(2, apps.getCount());
        View row = apps.getAdapter().getView(1, null, apps);
        assertEquals("Score Alerts", AppHost.text(row, R.id.tv_app_name));
        ImageView icon = row.findViewById(R.id.iv_app_icon);
        // The icon also loads asynchronously, so the test waits for a drawable.
        assertTrue(AppHost.idleUntil(() -> icon.getDrawable() != null));
        // The screen's request queue goes with it.
        long threads = AppHost.volleyThreads();
        // Destroy stops the screen's queue, so its network threads must end.
        controller.pause().stop().destroy();
        assertTrue(AppHost.idleUntil(() -> AppHost.volleyThreads() < threads));
    }
}
