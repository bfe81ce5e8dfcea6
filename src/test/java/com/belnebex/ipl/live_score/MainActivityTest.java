package com.belnebex.ipl.live_score;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnebex.ipl.live_score.model.UpcomingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        assertTrue(AppHost.idleUntil(() -> upcoming.getCount() == 4 && news.getAdapter() != null));
        assertEquals("Live Cricket Score", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        UpcomingData first = (UpcomingData) upcoming.getAdapter().getItem(0);
        assertEquals("IND", first.getTeam1Name());
        assertEquals("Live", first.getMatchStatus());
        assertEquals("AUS need 41 runs in 30 balls", first.getMatchStart());
        assertEquals("http://i.cricketcb.com/i/stats/flags/web/official_flags/team_3", first.getTeam2Logo());
        assertEquals(2, news.getAdapter().getItemCount());
        assertEquals("Reed and England start steadily", ((MainActivity) home).arrayNews.get(1).getNewsTitle());
        assertEquals("", ((MainActivity) home).arrayNews.get(1).getNewsPhoto());
    }
}
