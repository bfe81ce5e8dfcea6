/*
 * Drives LiveScoreAct on the stub match feed. Each test restarts the app host and opens the screen
 * through open(), which waits until the list has an adapter. The tests check the tabs built per
 * match type and per state, the contents of a card, the refresh button and the back button. They
 * also cover the placeholders for an empty miniscore, a refresh after which fewer types remain,
 * and the timed refetch. tearDown restores REFRESH_RATE, and each setUp points TEAM_URL back at
 * the main stub.
 */
package com.belnebex.ipl.live_score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belnebex.ipl.live_score.model.ScoreData;
import com.belnebex.ipl.live_score.service.ServicesAPI;
import com.belnebex.ipl.live_score.util.SharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.StubServer;

import static com.belnebex.ipl.live_score.AppHost.idleUntil;
import static com.belnebex.ipl.live_score.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveScoreActTest {

    private ActivityController<LiveScoreAct> controller;
    private LiveScoreAct act;
    private LinearLayout tabs, statuses;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    private void open() throws Exception {
        // show delivers the screen's first frame before any response, as on a device.
        controller = AppHost.show(Robolectric.buildActivity(LiveScoreAct.class));
        act = controller.get();
        tabs = act.findViewById(R.id.ll_tabs);
        statuses = act.findViewById(R.id.ll_status_tabs);
        list = act.findViewById(R.id.lst_data);
        // The list's adapter is set only after the feed has been parsed, so a null adapter means
        // no response yet.
        assertTrue(idleUntil(() -> list.getAdapter() != null));
    }

    @After
    public void tearDown() {
        // theRingRefetchesEveryRefreshRateTicks lowers this static; restoring it means later tests
        // start at the usual rate.
        MyApplication.REFRESH_RATE = 30;
        // The back test has already finished and destroyed its screen, so the pause runs only for
        // a screen still open.
        if (controller != null && !act.isFinishing())
            controller.pause();
    }

    /**
     * Every child must be a TextView, or the cast throws.
     */
    private static List<String> labels(LinearLayout layout) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++)
            labels.add(((TextView) layout.getChildAt(i)).getText().toString());
        return labels;
    }

    private View card(int position) {
        // Passing no view to reuse makes the adapter inflate and bind a fresh card.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void allMatchesShowsTabsCardsRefreshBannerAndBack() throws Exception {
        open();
        // One tab per match type, then one status tab per state within the first type.
        assertEquals(Arrays.asList("T20", "ODI"), labels(tabs));
        assertEquals(Arrays.asList("Live", "complete", "preview"), labels(statuses));
        // The first type and the first state hold a single match.
        assertEquals(1, list.getCount());
        View card = card(0);
        assertEquals("Summer T20 Cup", text(card, R.id.txtSeriesName));
        // AUS (team two) is batting, so the miniscore's batting side is theirs.
        assertEquals("168/6", text(card, R.id.txtTeamScore_One));
        assertEquals("20.0 Ovs", text(card, R.id.txtTeamOver_One));
        // 128 runs in 15 overs gives 8.53 an over; 41 runs from the 30 balls left (5 overs) gives
        // the 8.20 below.
        assertEquals("128/4", text(card, R.id.txtTeamScore_Two));
        assertEquals("15.0 Ovs", text(card, R.id.txtTeamOver_Two));
        assertEquals("Sam Carter", text(card, R.id.txtStrikerName));
        assertEquals("52(35)", text(card, R.id.txtStrikerRun));
        assertEquals("18(12)", text(card, R.id.txtNonStrikerRun));
        assertEquals("Arjun Mehta", text(card, R.id.txtCurBowlerName));
        assertEquals("(8.53)", text(card, R.id.txtCurRunRate));
        assertEquals("(8.20)", text(card, R.id.txtReqRunRate));
        assertEquals("45(28)", text(card, R.id.txtCurPartnerShip));
        assertEquals("Ravi Kumar 34(22)", text(card, R.id.txtLastWicket));
        assertEquals(View.VISIBLE, card.findViewById(R.id.bottom_layout).getVisibility());
        // Here the logo holds the bare team id, where the home screen's logo holds a flag address
        // ending in it.
        assertEquals("2", act.arrayList.get(0).getmTeam1Logo());
        assertEquals("3", act.arrayList.get(0).getmTeam2Logo());
        assertEquals(1, ((LinearLayout) act.findViewById(R.id.ll_banner)).getChildCount());

        // A refresh refetches on the screen's one request queue, which goes when the screen does.
        long threads = AppHost.volleyThreads();
        List<ScoreData> before = act.arrayList;
        act.findViewById(R.id.iv_refresh).performClick();
        // A refetch replaces the list object, so an identity check detects it.
        assertTrue(idleUntil(() -> act.arrayList != before));
        assertEquals(threads, AppHost.volleyThreads());

        act.findViewById(R.id.iv_back).performClick();
        assertTrue(act.isFinishing());
        assertEquals(R.anim.enter_from_left, shadowOf(act).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.exit_to_right, shadowOf(act).getPendingTransitionExitAnimationResourceId());
        controller.pause().stop().destroy();
        // After destroy the count drops below the earlier figure once the screen's queue threads
        // end.
        assertTrue(idleUntil(() -> AppHost.volleyThreads() < threads));
    }

    @Test
    public void emptyMiniscoreFieldsShowPlaceholdersAndOnlyLiveCardsShowTheLowerPanel() throws Exception {
        open();
        // The second type (ODI) has only a live match, so its status tabs show only "Live".
        tabs.getChildAt(1).performClick();
        assertEquals(Arrays.asList("Live"), labels(statuses));
        View card = card(0);
        // Each empty miniscore field falls back to a fixed placeholder: "0/0", "0 Ovs", "----",
        // "0(0)", "---" or an empty run text.
        assertEquals("52/1", text(card, R.id.txtTeamScore_One));
        assertEquals("0/0", text(card, R.id.txtTeamScore_Two));
        assertEquals("0 Ovs", text(card, R.id.txtTeamOver_Two));
        assertEquals("----", text(card, R.id.txtLastWicket));
        assertEquals("0(0)", text(card, R.id.txtCurPartnerShip));
        assertEquals("----", text(card, R.id.txtNonStrikerName));
        assertEquals("", text(card, R.id.txtNonStrikerRun));
        assertEquals("---", text(card, R.id.txtCurBowlerName));

        tabs.getChildAt(0).performClick();
        // Returning to T20 and choosing its second state, "complete", shows a finished match's
        // result line.
        statuses.getChildAt(1).performClick();
        assertEquals("NZ won by 6 wkts", text(card(0), R.id.txtTeamStatus));
        // The lower panel of batsmen and bowlers is hidden on a card that is not live.
        assertEquals(View.GONE, card(0).findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void aRefreshWithFewerTypesLeavesNoStatusTabOfAGoneType() throws Exception {
        open();
        // Selecting the ODI tab first means the refresh must drop a type that is currently chosen.
        tabs.getChildAt(1).performClick();
        Path feed = Files.createDirectories(Paths.get("target/feed"));
        // One T20 match in preview state is enough to leave a single type and a single state.
        Files.write(feed.resolve("one.json"), ("[{\"srs\":\"Cup\",\"datapath\":\"9/\",\"header\":{\"type\":\"T20\","
                + "\"mchState\":\"preview\",\"status\":\"Soon\"},\"team1\":{\"sName\":\"IND\",\"id\":\"2\"},"
                + "\"team2\":{\"sName\":\"AUS\",\"id\":\"3\"}}]").getBytes(StandardCharsets.UTF_8));
        // A second stub server serves this file; the next setUp points TEAM_URL back at the main
        // stub.
        StubServer oneType = new StubServer(feed.toFile());
        ServicesAPI.TEAM_URL = oneType.base() + "one.json";
        List<ScoreData> before = act.arrayList;
        act.findViewById(R.id.iv_refresh).performClick();
        assertTrue(idleUntil(() -> act.arrayList != before));
        // Stopped once the refresh has landed, because nothing else reads from it.
        oneType.stop();
        assertEquals(Arrays.asList("T20"), labels(tabs));
        // No label is asserted; clicking each remaining status tab must not throw, or the test
        // fails.
        for (int i = 0; i < statuses.getChildCount(); i++)
            statuses.getChildAt(i).performClick();
    }

    @Test
    public void theRingRefetchesEveryRefreshRateTicks() throws Exception {
        // Set before open so that the screen starts with a rate of one tick.
        MyApplication.REFRESH_RATE = 1;
        open();
        List<ScoreData> before = act.arrayList;
        // The list is replaced without any click, so the timer alone caused the refetch.
        assertTrue(idleUntil(() -> act.arrayList != before));
        // The stored refresh counter shows that the timed path ran.
        assertTrue(new SharedPreference(act).getInt("count_refresh") > 0);
    }
}
