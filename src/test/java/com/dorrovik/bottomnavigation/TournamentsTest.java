package com.dorrovik.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyalDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.PlayNowFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SubmitResultChallengeFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SubmitResultFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamDetailFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentResultFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentsDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentsDetailsNewFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Home and tournament jobs, from MainActivity against the stand-in server; user 1 is ravi_k. */
@RunWith(RobolectricTestRunner.class)
public class TournamentsTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        TestSupport.logIn();
        main = TestSupport.startMain();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private List<String> texts() {
        return TestSupport.texts(shown().getView());
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String post(String path, String... kv) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("api.base.url") + "api-V1/" + path).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    /** Each row of the list, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    private static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    private List<String> rowTexts(int list) {
        return rowTexts((RecyclerView) main.findViewById(list));
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View v : rows(list)) out.addAll(TestSupport.texts(v));
        return out;
    }

    /** Clicks the view with id inside the row of list that shows text. */
    private void clickRow(RecyclerView list, String text, int id) {
        for (View v : rows(list)) {
            if (TestSupport.texts(v).contains(text)) {
                TestSupport.click(v.findViewById(id));
                return;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private void tab(int tabLayout, int position) {
        ((TabLayout) main.findViewById(tabLayout)).getTabAt(position).select();
        TestSupport.settle();
    }

    /** Opens a tournament's details from the bottom bar's tournaments tab (2 = PAST). */
    private void openDetails(int tab, String title) {
        TestSupport.click(main.findViewById(R.id.lltournaments));
        if (tab > 0) tab(R.id.tabLayout, tab);
        clickRow(main.findViewById(R.id.tournaments_list), title, R.id.join_now);
        assertTrue(shown() instanceof TournamentsDetailsFragment);
        assertEquals(title, text(R.id.tv_tournament_title));
    }

    private void open(Fragment fragment, String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        fragment.setArguments(b);
        Common.setPrimaryContentFragment(main, fragment, true);
        TestSupport.settle();
    }

    private void joinAndCheckIn() throws Exception {
        assertTrue(post("join_tournament", "user_id", "1", "team_id", "1", "tournament_id", "1").contains("\"status\":\"1\""));
        assertTrue(post("checkin_tournament", "user_id", "1", "tournament_id", "1").contains("\"status\":\"1\""));
    }

    @Test
    public void homeShowsVideosMegaAndUpcomingTournaments() {
        TestSupport.click(main.findViewById(R.id.llhome));
        assertTrue(((RecyclerView) main.findViewById(R.id.rec_videogallerylist)).getAdapter().getItemCount() > 0);
        List<String> mega = rowTexts(R.id.meghatornaments);
        assertTrue(mega.toString(), mega.contains("Rocket Arena Weekly Cup") && mega.contains("Sky Royale Friday Drop"));
        clickRow(main.findViewById(R.id.meghatornaments), "Sky Royale Friday Drop", R.id.join_now);
        assertTrue(shown() instanceof BattleRoyalDetailsFragment);
        TestSupport.click(main.findViewById(R.id.llhome));
        tab(R.id.tab_home, 1);
        // Tournament 1 starts at 12:00:00.
        assertTrue(rowTexts(R.id.upcomingtournament).toString(), rowTexts(R.id.upcomingtournament).stream().anyMatch(t -> t.endsWith(", 12:00 PM")));
        clickRow(main.findViewById(R.id.upcomingtournament), "Street Kick Solo Open", R.id.join_now);
        assertTrue(shown() instanceof TournamentsDetailsFragment);
        assertEquals("Street Kick Solo Open", text(R.id.tv_tournament_title));
    }

    @Test
    public void tournamentsTabFiltersItsListsAndOpensARow() {
        // A details screen opened from home first, as Common keeps it under "home" on the back stack.
        TestSupport.click(main.findViewById(R.id.llhome));
        clickRow(main.findViewById(R.id.meghatornaments), "Rocket Arena Weekly Cup", R.id.join_now);
        TestSupport.click(main.findViewById(R.id.lltournaments));
        List<String> upcoming = rowTexts(R.id.tournaments_list);
        assertTrue(upcoming.toString(), upcoming.contains("Street Kick Solo Open") && !upcoming.contains("Rocket Arena Spring Finals"));
        assertTrue(upcoming.toString(), upcoming.stream().anyMatch(t -> t.endsWith(", 12:00 PM")));
        // A game, then the game spinner's placeholder, which drops the game filter.
        Spinner game = main.findViewById(R.id.sp_game);
        for (int i = 0; i < game.getCount(); i++) if ("Sky Royale".equals(String.valueOf(game.getItemAtPosition(i)))) game.setSelection(i);
        TestSupport.settle();
        assertTrue(rowTexts(R.id.tournaments_list).toString(), !rowTexts(R.id.tournaments_list).contains("Rocket Arena Weekly Cup"));
        game.setSelection(0);
        TestSupport.settle();
        assertTrue(rowTexts(R.id.tournaments_list).toString(), rowTexts(R.id.tournaments_list).contains("Rocket Arena Weekly Cup"));
        ((Spinner) main.findViewById(R.id.sp_platform)).setSelection(5);
        TestSupport.settle();
        List<String> mobile = rowTexts(R.id.tournaments_list);
        assertTrue(mobile.toString(), mobile.contains("Sky Royale Squad Clash") && !mobile.contains("Street Kick Solo Open"));
        ((Spinner) main.findViewById(R.id.sp_platform)).setSelection(0);
        tab(R.id.tabLayout, 2);
        List<String> past = rowTexts(R.id.tournaments_list);
        assertTrue(past.toString(), past.contains("Rocket Arena Spring Finals") && !past.contains("Street Kick Solo Open"));
        tab(R.id.tabLayout, 0);
        clickRow(main.findViewById(R.id.tournaments_list), "Street Kick Solo Open", R.id.join_now);
        assertEquals("Street Kick Solo Open", text(R.id.tv_tournament_title));
    }

    @Test
    public void detailsShowTheTournamentAndFollowFeedAndShareIt() throws Exception {
        openDetails(0, "Rocket Arena Weekly Cup");
        assertTrue(texts().toString(), texts().contains("400 IGL Coin") && texts().contains("50 IGL Coins"));
        assertEquals("Join NOW !", text(R.id.status_tv));
        assertEquals("Follow", text(R.id.followed_tv));
        TestSupport.click(main.findViewById(R.id.ll_followed));
        assertEquals("Followed", text(R.id.followed_tv));
        assertTrue(post("tournamentdetails", "user_id", "1", "tournament_id", "1").contains("\"isfollow\":\"Followed\""));
        TestSupport.click(main.findViewById(R.id.ll_share));
        Intent share = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/tournaments/details/1"));
        TestSupport.click(main.findViewById(R.id.ll_discord));
        assertEquals("https://discord.example/rocket", Shadows.shadowOf(main).getNextStartedActivity().getDataString());
        TestSupport.click(main.findViewById(R.id.ll_feed));
        assertTrue(rowTexts(R.id.rv).contains("Registrations are open"));
    }

    @Test
    public void joinWithAnEligibleTeam() throws Exception {
        openDetails(0, "Rocket Arena Weekly Cup");
        // A team list that fails closes its progress dialog.
        JsonArray teams = TestSupport.table("teams");
        teams.add(new JsonPrimitive("broken"));
        TestSupport.click(main.findViewById(R.id.ll_expand));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressDialog) assertFalse(d.isShowing());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        teams.remove(teams.size() - 1);
        TestSupport.click(main.findViewById(R.id.ll_expand));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        RecyclerView eligible = ShadowDialog.getLatestDialog().findViewById(R.id.eligible_team_rv);
        clickRow(eligible, "Pune Rockets", R.id.team_ll);
        assertEquals("CHECK IN", text(R.id.status_tv));
        assertTrue(post("tournamentjointeams", "tournament_id", "1").contains("Pune Rockets"));
    }

    @Test
    public void myTournamentsTabListsTheUsersOwn() {
        TestSupport.click(main.findViewById(R.id.lltournaments));
        tab(R.id.tabLayout, 1);
        List<String> mine = rowTexts(R.id.tournaments_list);
        assertTrue(mine.toString(), mine.contains("Rocket Arena Spring Finals") && !mine.contains("Rocket Arena Weekly Cup"));
        tab(R.id.tabLayout, 0);
        assertTrue(rowTexts(R.id.tournaments_list).contains("Rocket Arena Weekly Cup"));
        tab(R.id.tabLayout, 1);
        clickRow(main.findViewById(R.id.tournaments_list), "Rocket Arena Spring Finals", R.id.join_now);
        assertTrue(shown() instanceof TournamentsDetailsFragment);
        assertEquals("4", shown().requireArguments().getString("tournamentId"));
    }

    @Test
    public void upcomingTabPagesFromPageZeroAgain() throws Exception {
        JsonArray tournaments = TestSupport.table("tournaments");
        for (int i = 10; i <= 18; i++) {
            JsonObject t = tournaments.get(2).getAsJsonObject().deepCopy();
            t.addProperty("TournamentID", String.valueOf(i));
            t.addProperty("TournamentTitle", "Open " + i);
            tournaments.add(t);
        }
        TestSupport.click(main.findViewById(R.id.lltournaments));
        RecyclerView list = main.findViewById(R.id.tournaments_list);
        assertEquals(10, list.getAdapter().getItemCount());
        TestSupport.scrollToTheEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());
        // Tapping UPCOMING again, and coming back from MY TOURNAMENTS, both start over and page on.
        tab(R.id.tabLayout, 0);
        assertEquals(10, list.getAdapter().getItemCount());
        tab(R.id.tabLayout, 1);
        TestSupport.scrollToTheEnd(list);
        tab(R.id.tabLayout, 0);
        assertEquals(10, list.getAdapter().getItemCount());
        TestSupport.scrollToTheEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void privateTournamentRefusesAWrongCode() {
        openDetails(0, "Rocket Arena Invitational");
        TestSupport.click(main.findViewById(R.id.ll_expand));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.edit_code)).setText("WRONG1");
        TestSupport.click(code.findViewById(R.id.enter_code));
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());
        assertTrue(code.isShowing());
        ((EditText) code.findViewById(R.id.edit_code)).setText("ROCKET7");
        TestSupport.click(code.findViewById(R.id.enter_code));
        assertEquals(List.of("Pune Rockets"), rowTexts((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.eligible_team_rv)));
    }

    @Test
    public void checkInToAJoinedTournament() throws Exception {
        assertTrue(post("join_tournament", "user_id", "1", "team_id", "1", "tournament_id", "1").contains("\"status\":\"1\""));
        openDetails(0, "Rocket Arena Weekly Cup");
        assertEquals("CHECK IN", text(R.id.status_tv));
        TestSupport.click(main.findViewById(R.id.ll_expand));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("50 IGLCoin will be deducted from your account.", ((TextView) dialog.findViewById(R.id.confirm_tv)).getText().toString());
        TestSupport.click(dialog.findViewById(R.id.yes));
        assertTrue(post("tournamentcheckinteams", "tournament_id", "1").contains("Pune Rockets"));
        assertEquals("SUBMIT RESULT", text(R.id.status_tv));
    }

    @Test
    @Config(qualifiers = "ko")
    public void checkInOnADeviceInAnotherLanguage() throws Exception {
        assertTrue(post("join_tournament", "user_id", "1", "team_id", "1", "tournament_id", "1").contains("\"status\":\"1\""));
        openDetails(0, "Rocket Arena Weekly Cup");
        assertEquals("CHECK IN", text(R.id.status_tv));
    }

    @Test
    public void submitAWinWithAScreenshot() throws Exception {
        joinAndCheckIn();
        openDetails(0, "Rocket Arena Weekly Cup");
        TestSupport.click(main.findViewById(R.id.ll_expand));
        SubmitResultFragment submit = (SubmitResultFragment) shown();
        assertEquals("Pune Rockets", text(R.id.tv_team_name));
        // What the camera hands back.
        submit.onActivityResult(SubmitResultFragment.PICK_FROM_CAMERA, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        TestSupport.click(main.findViewById(R.id.rb_win));
        TestSupport.click(main.findViewById(R.id.tv_submit));
        assertEquals("Result submitted", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject first = com.google.gson.JsonParser.parseString(post("get_tournamentwinners", "tournament_id", "1"))
                .getAsJsonObject().getAsJsonArray("Winnerlist").get(0).getAsJsonObject();
        assertEquals("Pune Rockets", first.get("TeamName").getAsString());
        assertEquals("1", first.get("TournamentWinnerPosition").getAsString());
    }

    @Test
    public void bracketsPageRoundsAndWinnersAndOpenATeam() {
        openDetails(2, "Rocket Arena Spring Finals");
        TestSupport.click(main.findViewById(R.id.ll_brackets));
        assertEquals("Round 1 18:00:00", text(R.id.round_tv));
        assertTrue(rowTexts(R.id.bracket_rv).containsAll(List.of("Pune Rockets", "Bay Blasters", "Capital Drift", "Night Owls")));
        TestSupport.click(main.findViewById(R.id.next_tv));
        TestSupport.click(main.findViewById(R.id.next_tv));
        assertEquals("WINNER", text(R.id.round_tv));
        assertEquals(List.of("Pune Rockets"), rowTexts(R.id.bracket_rv));
        // Opened again, the brackets start over from round 1 and end at the runner-up.
        TestSupport.click(main.findViewById(R.id.ll_brackets));
        assertEquals("Round 1 18:00:00", text(R.id.round_tv));
        for (int i = 0; i < 5; i++) TestSupport.click(main.findViewById(R.id.next_img));
        assertEquals("1ST RUNNER UP", text(R.id.round_tv));
        TestSupport.click(main.findViewById(R.id.previous_tv));
        clickRow(main.findViewById(R.id.bracket_rv), "Pune Rockets", R.id.join_now);
        assertTrue(shown() instanceof TeamDetailFragment);
        assertTrue(texts().contains("Pune Rockets"));
    }

    @Test
    public void joinedAndCheckedInTeamsAreSearchable() {
        openDetails(0, "Rocket Arena Weekly Cup");
        TestSupport.click(main.findViewById(R.id.ll_checkedin_team));
        ListView list = main.findViewById(R.id.list_lv);
        assertEquals(1, list.getAdapter().getCount());
        main.getSupportFragmentManager().popBackStackImmediate();
        TestSupport.click(main.findViewById(R.id.ll_joined_team));
        list = main.findViewById(R.id.list_lv);
        assertEquals(2, list.getAdapter().getCount());
        ((SearchView) main.findViewById(R.id.search_team)).setQuery("capital", false);
        TestSupport.settle();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(List.of("Capital Drift"), TestSupport.texts(row));
        TestSupport.click(row);
        assertTrue(shown() instanceof TeamDetailFragment);
        assertTrue(texts().contains("Capital Drift"));
    }

    @Test
    public void profileTournamentsTabListsMyTournaments() {
        tab(R.id.tabs, 2);
        assertEquals("Rocket Arena Spring Finals", rowTexts(R.id.tournament_list).get(0));
        clickRow(main.findViewById(R.id.tournament_list), "Rocket Arena Spring Finals", R.id.join_now);
        assertTrue(shown() instanceof TournamentsDetailsFragment);
        assertEquals("EXPIRED", text(R.id.status_tv));
    }

    @Test
    public void playNowShowsTheChallengeAndOpensItsResultForm() {
        // The accepted challenge's row in the profile's challenge list passes its ChallengeID.
        open(new PlayNowFragment(), "ChallengeID", "2");
        assertTrue(texts().toString(), texts().containsAll(List.of("Pune Rockets", "Capital Drift", "30 IGL COINS")));
        TestSupport.click(main.findViewById(R.id.button));
        assertTrue(shown() instanceof SubmitResultChallengeFragment);
        assertTrue(texts().contains("Pune Rockets VS Capital Drift"));
    }

    @Test
    public void teamDetailsOpenPreviousResults() {
        // A team row (brackets, team lists) passes its teamId.
        open(new TeamDetailFragment(), "teamId", "1");
        // A gallery pick that is backed out of returns no data.
        shown().onActivityResult(TeamDetailFragment.PICK_FROM_GALLERY_COVER, Activity.RESULT_CANCELED, null);
        shown().onActivityResult(TeamDetailFragment.PICK_FROM_GALLERY_PROFILE, Activity.RESULT_CANCELED, null);
        TestSupport.click(main.findViewById(R.id.join_now));
        assertTrue(shown() instanceof TournamentResultFragment);
        assertEquals("PREVIOUS TOURNAMENT RESULTS", text(R.id.challenge_head_tv));
        TestSupport.click(main.findViewById(R.id.challenge_made_tv));
        assertEquals("PREVIOUS CHALLENGES RESULTS", text(R.id.challenge_head_tv));
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.challenge_list)).getAdapter().getItemCount());
    }

    @Test
    public void backBeforeTheTeamDetailsArriveLeavesTheScreen() {
        Fragment before = shown();
        Bundle b = new Bundle();
        b.putString("teamId", "1");
        TeamDetailFragment details = new TeamDetailFragment();
        details.setArguments(b);
        Common.setPrimaryContentFragment(main, details, true);
        main.getSupportFragmentManager().executePendingTransactions();
        main.onBackPressed();
        TestSupport.settle();
        assertTrue(shown() == before);
    }

    @Test
    public void tournamentDetailsShowTheCover() {
        open(new TournamentsDetailsNewFragment(), "RoyalBattleID", "1");
        assertEquals("Rocket Arena Weekly Cup", text(R.id.txt_dl_tittle));
        assertTrue(main.findViewById(R.id.img_dl_cover).isShown());
    }
}
