package com.belnebex.ipl.live_score;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belnebex.ipl.live_score.fragment.TeamOneFragment;
import com.belnebex.ipl.live_score.fragment.TeamTwoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.belnebex.ipl.live_score.AppHost.idleUntil;
import static com.belnebex.ipl.live_score.AppHost.rowText;
import static com.belnebex.ipl.live_score.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScoreCardActivityTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private MyApplication app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
    }

    @After
    public void tearDown() {
        MyApplication.REFRESH_RATE = 30;
        for (ActivityController<?> controller : controllers)
            if (!controller.get().isFinishing())
                controller.pause();
    }

    /** Opens the scorecard from a card of All Matches, as a user does. */
    private ScoreCardActivity openFromCard(int type) throws Exception {
        ActivityController<LiveScoreAct> matches = AppHost.show(Robolectric.buildActivity(LiveScoreAct.class));
        controllers.add(matches);
        ListView list = matches.get().findViewById(R.id.lst_data);
        assertTrue(idleUntil(() -> list.getAdapter() != null));
        ((LinearLayout) matches.get().findViewById(R.id.ll_tabs)).getChildAt(type).performClick();
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnLiveStatistics).performClick();
        assertEquals(R.anim.enter_from_right, shadowOf(matches.get()).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.exit_to_left, shadowOf(matches.get()).getPendingTransitionExitAnimationResourceId());
        return open(shadowOf(matches.get()).getNextStartedActivity());
    }

    private ScoreCardActivity open(Intent intent) {
        ActivityController<ScoreCardActivity> controller = AppHost.show(Robolectric.buildActivity(ScoreCardActivity.class, intent));
        controllers.add(controller);
        return controller.get();
    }

    private static <T extends Fragment> T fragment(ScoreCardActivity card, Class<T> cls) {
        for (Fragment fragment : card.getSupportFragmentManager().getFragments())
            if (cls.isInstance(fragment))
                return cls.cast(fragment);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static boolean loaded(ScoreCardActivity card) {
        View pager = card.findViewById(R.id.viewpager);
        return ((ViewPager) pager).getAdapter() != null;
    }

    @Test
    public void aCardOpensTheScorecardWithHeaderAndBothInnings() throws Exception {
        ScoreCardActivity card = openFromCard(0);
        assertTrue(idleUntil(() -> loaded(card)));
        assertEquals("Summer T20 Cup", text(card.getWindow().getDecorView(), R.id.txtSeriesName));
        assertEquals("T20", text(card.getWindow().getDecorView(), R.id.txtMatchType));
        assertEquals("Live", text(card.getWindow().getDecorView(), R.id.txtMatchStatus));
        assertEquals("IND", text(card.getWindow().getDecorView(), R.id.txtTeamName_One));
        assertEquals("168/6", text(card.getWindow().getDecorView(), R.id.txtTeamScore_One));
        assertEquals("15.0 Ovs", text(card.getWindow().getDecorView(), R.id.txtTeamOver_Two));
        assertEquals("AUS need 41 runs in 30 balls", text(card.getWindow().getDecorView(), R.id.txtTeamStatus));
        assertEquals("2", card.teamFlag1);
        TabLayout tabs = card.findViewById(R.id.tabs);
        assertEquals("IND (1st)", tabs.getTabAt(0).getText().toString());
        assertEquals("AUS (2nd)", tabs.getTabAt(1).getText().toString());

        TeamOneFragment first = fragment(card, TeamOneFragment.class);
        RecyclerView batting = list(first, R.id.recyclerView), bowling = list(first, R.id.recyclerViewBowler);
        assertEquals(2, batting.getAdapter().getItemCount());
        assertEquals("Ravi Kumar", rowText(batting, 0, R.id.txtplayerName));
        assertEquals("c Ford b Reid", rowText(batting, 0, R.id.txtPlayerOut));
        assertEquals("12 (b-1, lb-2, w-6, nb-3, p-0)", text(first.getView(), R.id.txtExtraRun));
        assertEquals("168 (6 wkts, 20 ovs)", text(first.getView(), R.id.txtTotalRun));
        assertEquals("All-Out", text(first.getView(), R.id.txtNextPlayers));
        assertEquals(2, bowling.getAdapter().getItemCount());
        assertEquals("Alex Reid", rowText(bowling, 1, R.id.txtbowlerName));
        assertEquals("3", rowText(bowling, 1, R.id.txtWickets));

        TeamTwoFragment second = fragment(card, TeamTwoFragment.class);
        assertEquals(View.INVISIBLE, second.getView().findViewById(R.id.yetIngLayout).getVisibility());
        assertEquals("Tom Hale", rowText(list(second, R.id.recyclerView), 1, R.id.txtplayerName));
        assertEquals("0 (b-0, lb-0, w-0, nb-0, p-0)", text(second.getView(), R.id.txtExtraRun));
        assertEquals("128 (4 wkts, 15 ovs)", text(second.getView(), R.id.txtTotalRun));
        assertEquals("Nick Ford, Alex Reid", text(second.getView(), R.id.txtNextPlayers));
        assertEquals("Arjun Mehta", rowText(list(second, R.id.recyclerViewBowler), 0, R.id.txtbowlerName));
        assertEquals(1, ((LinearLayout) card.findViewById(R.id.ll_banner)).getChildCount());

        card.onBackPressed();
        assertTrue(card.isFinishing());
        assertEquals(R.anim.enter_from_left, shadowOf(card).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void withNoSecondInningsTheSecondTabShowsYetToBat() throws Exception {
        ScoreCardActivity card = openFromCard(1);
        assertTrue(idleUntil(() -> loaded(card)));
        assertEquals("NZ (2nd)", ((TabLayout) card.findViewById(R.id.tabs)).getTabAt(1).getText().toString());
        assertEquals("0 (b-0, lb-0, w-0, nb-0, p-0)", text(fragment(card, TeamOneFragment.class).getView(), R.id.txtExtraRun));
        View second = fragment(card, TeamTwoFragment.class).getView();
        assertEquals(View.VISIBLE, second.findViewById(R.id.yetIngLayout).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.scoreLayout).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.bowlerLayout).getVisibility());
    }

    @Test
    public void playingElevenOpensADialogWithTheSquadsNamesAndFaces() throws Exception {
        ScoreCardActivity card = openFromCard(0);
        assertTrue(idleUntil(() -> loaded(card)));
        card.findViewById(R.id.txtTeamTwoPlaying11).performClick();
        TeamPlayingActivity dialog = (TeamPlayingActivity) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("AUS", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView squad = dialog.findViewById(R.id.recyclerView);
        assertEquals(4, squad.getAdapter().getItemCount());
        assertEquals("Sam Carter", rowText(squad, 0, R.id.txtPlayingName));
        // The face of player 201 is a brown disc; the default flag is grey.
        assertTrue(idleUntil(() -> {
            RecyclerView.ViewHolder row = squad.findViewHolderForAdapterPosition(0);
            if (row == null)
                return false;
            ImageView face = row.itemView.findViewById(R.id.imgPlaying);
            if (!(face.getDrawable() instanceof BitmapDrawable))
                return false;
            int pixel = ((BitmapDrawable) face.getDrawable()).getBitmap().getPixel(24, 24);
            return Math.abs(Color.red(pixel) - 0x5D) < 4 && Math.abs(Color.blue(pixel) - 0x37) < 4;
        }));
    }

    @Test
    public void theTimedReloadRestartsTheScorecardSmoothly() throws Exception {
        MyApplication.REFRESH_RATE = 1;
        ScoreCardActivity card = openFromCard(0);
        assertTrue(idleUntil(card::isFinishing));
        Intent again = shadowOf(card).getNextStartedActivity();
        assertEquals("1001/", again.getStringExtra("DataPath"));
        assertEquals("IND", again.getStringExtra("TeamNameOne"));
        assertEquals(R.anim.anim_fade_in, shadowOf(card).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_fade_out, shadowOf(card).getPendingTransitionExitAnimationResourceId());
        // The finished screen's request queue goes when the system destroys it.
        long threads = AppHost.volleyThreads();
        controllers.get(1).pause().stop().destroy();
        assertTrue(idleUntil(() -> AppHost.volleyThreads() < threads));
    }

    @Test
    public void aReloadKeepsEachTeamsNameBesideItsScore() throws Exception {
        // The card's first team is the side that bats second.
        ScoreCardActivity card = open(new Intent(app, ScoreCardActivity.class).putExtra("DataPath", "1001/")
                .putExtra("TeamNameOne", "AUS").putExtra("TeamScore1", "128/4")
                .putExtra("TeamNameTwo", "IND").putExtra("TeamScore2", "168/6"));
        assertTrue(idleUntil(() -> loaded(card)));
        card.findViewById(R.id.iv_refresh).performClick();
        ScoreCardActivity again = open(shadowOf(card).getNextStartedActivity());
        assertTrue(idleUntil(() -> loaded(again)));
        assertEquals("AUS", text(again.getWindow().getDecorView(), R.id.txtTeamName_One));
        assertEquals("128/4", text(again.getWindow().getDecorView(), R.id.txtTeamScore_One));
    }

    @Test
    public void offlineTheScorecardSaysNoInternetConnectionAndFetchesNothing() throws Exception {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(app, ScoreCardActivity.class).putExtra("DataPath", "1001/");
        ScoreCardActivity card = open(intent);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> false);
        assertNull(((ViewPager) card.findViewById(R.id.viewpager)).getAdapter());
    }
}
