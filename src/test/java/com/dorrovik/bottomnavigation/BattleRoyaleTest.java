/*
 * Robolectric tests that drive MainActivity's battle royale screens through the drawer, list rows,
 * detail buttons and dialogs, against a local HTTP server that serves and stores the data. Each
 * test starts a fresh server, may first edit its tables or post moves straight to it, logs in as a
 * user id and starts MainActivity, then clicks through and checks texts, toasts, dialogs and
 * started intents. Helpers read the fragment in R.id.container and bind list rows by hand through
 * the adapter; drawer positions are fixed, 1 opening battle royales and 7 leading to the
 * how-to-play pages.
 */
package com.dorrovik.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyalDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyalTeamDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyaleSubmitFragment;
import com.dorrovik.bottomnavigation.PagerPackage.HTPBattleRoyalFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamDetailFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

/** Battle royale jobs, run from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BattleRoyaleTest {

    /**
     * Set by start; every helper that reads the shown fragment needs it, so start must run first
     * in each test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    /**
     * Logging in before startMain lets the activity come up as that user.
     */
    private void start(String id) {
        TestSupport.logIn(id);
        main = TestSupport.startMain();
    }

    /**
     * Each navigation replaces this fragment, so helpers look it up on every call instead of
     * keeping one.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the shown
     * fragment's view lacks it.
     */
    private String text(int id) {
        return ((TextView) shown().getView().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        TestSupport.click(shown().getView().findViewById(id));
    }

    /**
     * Looks only in the most recently created dialog, so it must be called right after the click
     * that opens the wanted one.
     */
    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Acts on the server from outside the app, as another user would, to set up state before or
     * during a test.
     */
    private static void post(String path, String... kv) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        // Keys and values are taken in pairs; an odd count makes kv[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("api.base.url") + "api-V1/" + path).post(form.build()).build()).execute()) {
            // The pattern takes status 1 quoted or bare, as in "status":"1" or "status":1; any
            // other reply fails the setup step.
            assertTrue(r.body().string().matches(".*\"status\":\"?1.*"));
        }
    }

    /** Every row of a list, each bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    private static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        // The raw cast lets the helper call createViewHolder and bindViewHolder for any adapter
        // the list happens to use.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            // A new holder per position means rows off screen are checked too, and no text can
            // linger from another row's binding.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    private static View row(RecyclerView list, String text) {
        // Matches a whole text value exactly, not a substring, and returns the first row that has
        // it.
        for (View v : rows(list)) if (TestSupport.texts(v).contains(text)) return v;
        throw new AssertionError(text + " not in the list");
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View v : rows(list)) out.addAll(TestSupport.texts(v));
        return out;
    }

    private void drawer(int position) {
        ListView list = main.findViewById(R.id.left_drawer);
        // Asks the drawer's adapter for a fresh view at that position and clicks it; position 1 is
        // Battle Royale, 7 the how-to-play section.
        TestSupport.click(list.getAdapter().getView(position, null, list));
    }

    /** Drawer "Battle Royale", then the row's join_now. */
    private void openDetails(String title, boolean past) {
        drawer(1);
        // The past tab must be chosen before the row is looked up, because the list is refilled
        // for the other tab.
        if (past) click(R.id.challenge_made_tv);
        TestSupport.click(row(shown().getView().findViewById(R.id.challenge_list), title).findViewById(R.id.join_now));
        assertTrue(shown() instanceof BattleRoyalDetailsFragment);
    }

    @Test
    public void listShowsCurrentAndPastAndARowOpensDetails() {
        start("1");
        drawer(1);
        RecyclerView list = shown().getView().findViewById(R.id.challenge_list);
        List<String> current = rowTexts(list);
        assertTrue(current.toString(), current.contains("Sky Royale Friday Drop") && current.contains("Sky Royale Monthly Major"));
        // At least one current row must show a time ending in ", 12:00 AM", the form in which the
        // list renders start times.
        assertTrue(current.toString(), current.stream().anyMatch(t -> t.endsWith(", 12:00 AM")));
        // challenge_made_tv switches this screen to past battle royales; the same RecyclerView is
        // refilled, so list stays valid.
        click(R.id.challenge_made_tv);
        List<String> past = rowTexts(list);
        assertTrue(past.toString(), past.contains("Sky Royale Opening Night") && !past.contains("Sky Royale Friday Drop"));
        TestSupport.click(row(list, "Sky Royale Opening Night").findViewById(R.id.join_now));
        assertTrue(shown() instanceof BattleRoyalDetailsFragment);
        assertEquals("Sky Royale Opening Night", text(R.id.battle_royal_name_tv));
        // An expired battle royale shows EXPIRED, and its action button must do nothing.
        assertEquals("EXPIRED", text(R.id.add_tv));
        Dialog before = ShadowDialog.getLatestDialog();
        click(R.id.add_ll);
        // The latest dialog being the same object proves clicking add_ll opened no new dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void scrollingToTheEndAddsEachTabsNextPage() throws Exception {
        // The table is changed before start, so the app's very first request already sees the
        // added rows.
        JsonArray brs = TestSupport.table("battleroyales");
        // Adds 22 rows: for i from 10 to 20, a copy of row 0 titled "Drop i" with id i, and a copy
        // of row 2 titled "Past i" with id i + 20 (for example Past 20 gets id 40).
        for (int i = 10; i <= 20; i++) {
            for (int past = 0; past <= 2; past += 2) {
                JsonObject b = brs.get(past).getAsJsonObject().deepCopy();
                b.addProperty("RoyalBattleID", String.valueOf(i + past * 10));
                b.addProperty("RoyalBattleTitle", (past == 0 ? "Drop " : "Past ") + i);
                brs.add(b);
            }
        }
        start("1");
        drawer(1);
        RecyclerView list = shown().getView().findViewById(R.id.challenge_list);
        // The first page stops before the last added row.
        assertFalse(rowTexts(list).contains("Drop 20"));
        // A later page that fails (a row the stand-in can't read) keeps the rows shown, and the next scroll asks for it again.
        brs.add(new JsonPrimitive("broken"));
        // The unreadable JSON string added just above makes this page request fail.
        TestSupport.scrollToTheEnd(list);
        assertTrue(list.isShown());
        // The 10 rows of the first page are still there after the failed request.
        assertEquals(10, list.getAdapter().getItemCount());
        // Removing the unreadable entry lets the repeated request succeed.
        brs.remove(brs.size() - 1);
        list.scrollToPosition(0);
        TestSupport.scrollToTheEnd(list);
        // The retried page brings in the last added row while the first rows stay.
        assertTrue(rowTexts(list).toString(), rowTexts(list).containsAll(List.of("Sky Royale Friday Drop", "Drop 20")));
        // A further scroll at the end must add nothing once the last page has arrived: the count
        // stays at 13.
        TestSupport.scrollToTheEnd(list);
        assertTrue(list.isShown());
        assertEquals(13, list.getAdapter().getItemCount());

        click(R.id.challenge_made_tv);
        TestSupport.scrollToTheEnd(list);
        List<String> past = rowTexts(list);
        // The past tab pages the same way, and none of the current rows leak into it.
        assertTrue(past.toString(), past.containsAll(List.of("Sky Royale Opening Night", "Past 20")) && !past.contains("Drop 20"));
        click(R.id.challenge_recieve_tv);
        // Going back to the current tab starts again from its first page of 10 and pages up to 13
        // once more.
        assertEquals(10, list.getAdapter().getItemCount());
        TestSupport.scrollToTheEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());

        // After a row and Back, from either tab, the rebuilt list pages the current list from page 0.
        for (boolean fromPast : new boolean[]{false, true}) {
            if (fromPast) click(R.id.challenge_made_tv);
            // Opening a row and pressing Back rebuilds the list fragment, so list is looked up
            // again below.
            TestSupport.click(rows(list).get(0).findViewById(R.id.join_now));
            main.onBackPressed();
            TestSupport.settle();
            list = shown().getView().findViewById(R.id.challenge_list);
            assertEquals(10, list.getAdapter().getItemCount());
            TestSupport.scrollToTheEnd(list);
            // Even when the row came from the past tab, the rebuilt screen pages the current tab:
            // Drop 20 appears and Past 20 does not.
            assertTrue(rowTexts(list).toString(), rowTexts(list).contains("Drop 20") && !rowTexts(list).contains("Past 20"));
        }
    }

    @Test
    public void detailsShowTheBattleRoyaleItsRulesAndLinks() {
        start("1");
        openDetails("Sky Royale Friday Drop", false);
        // The texts are joined in a fixed order: level, platform, game, start time, expiry, prize
        // pool, entry fee, check-in open and close times, then the action label.
        assertEquals("Open | Mobile | Sky Royale | 8:00 PM | 11:00 PM | 1000 IGL Coins | 30 IGL Coins | 12:00 AM | 7:45 PM | JOIN NOW!",
                String.join(" | ", text(R.id.br_level_tv), text(R.id.br_platform_tv), text(R.id.br_game_tv), text(R.id.br_time_tv),
                        text(R.id.br_expire_time_tv), text(R.id.prize_pool_tv), text(R.id.entry_fee), text(R.id.tb_check_in_time),
                        text(R.id.tb_check_close_time), text(R.id.add_tv)));
        click(R.id.battle_royal_rule_ll);
        // The rules dialog fills its WebView with loadDataWithBaseURL, so the check reads the data
        // the shadow recorded for that call.
        assertTrue(shadowOf((android.webkit.WebView) dialogView(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("Rank points plus one point per kill."));
        click(R.id.ll_share);
        // Sharing goes through a chooser, so the text to share sits on the intent inside the
        // chooser's EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://games.example/battleroyale/brdetails/1", share.getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.ll_whatsapp);
        // The WhatsApp and Discord buttons each start an intent whose data is that service's link
        // for the battle royale.
        assertEquals("https://chat.example/sky", shadowOf(main).getNextStartedActivity().getDataString());
        click(R.id.ll_discord);
        assertEquals("https://discord.example/sky", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void joinAPrivateBattleRoyaleWithCodeAndTeam() {
        start("1");
        openDetails("Sky Royale Monthly Major", false);
        assertEquals("JOIN NOW!", text(R.id.add_tv));
        click(R.id.add_ll);
        // Confirming with yes on this private battle royale opens a second dialog asking for a
        // code.
        TestSupport.click(dialogView(R.id.yes));
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.edit_code)).setText("SKY9");
        // A wrong code only gives the toast; the test then types the right one into the same
        // dialog.
        TestSupport.click(code.findViewById(R.id.enter_code));
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.edit_code)).setText("SKY2");
        TestSupport.click(code.findViewById(R.id.enter_code));
        // The right code brings up the eligible-team list, and picking a team joins with it.
        TestSupport.click(row(ShadowDialog.getLatestDialog().findViewById(R.id.eligible_team_rv), "Sky Wolves"));
        assertEquals("JOINED", text(R.id.add_tv));
        // The detail screen refreshes at once: the joined count now reads 1/16 and the action
        // reads JOINED.
        assertEquals("1/16", text(R.id.tb_team_join));
    }

    @Test
    public void checkInAfterJoining() throws Exception {
        // Team 4 of user 1 joins on the server before the app starts, so the details open at the
        // check-in step.
        post("join_battleroyale", "user_id", "1", "team_id", "4", "battleroyale_id", "1");
        start("1");
        openDetails("Sky Royale Friday Drop", false);
        assertEquals("CHECK IN", text(R.id.add_tv));
        click(R.id.add_ll);
        // Check-in charges the entry fee, which the confirmation dialog states as 30 coins.
        assertEquals("30 IGL Coin will be deducted from your account.", ((TextView) dialogView(R.id.txt_head)).getText().toString());
        TestSupport.click(dialogView(R.id.yes));
        // After check-in the action moves on to submitting a result.
        assertEquals("SUBMIT RESULT", text(R.id.add_tv));
    }

    /** Once check-in has closed, neither a new nor a joined team is offered to join or check in. */
    @Test
    public void checkInClosesAtItsCloseTime() throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        // The date is written as M/d/yyyy in Locale.US, so both the battle royale and its check-in
        // close fall on the previous day.
        String yesterday = new SimpleDateFormat("M/d/yyyy", Locale.US).format(day.getTime());
        // Row 0 of the table is the battle royale the list shows as Sky Royale Friday Drop.
        JsonObject drop = TestSupport.table("battleroyales").get(0).getAsJsonObject();
        drop.addProperty("CheckInCloseDate", yesterday);
        drop.addProperty("BattleRoyaleDate", yesterday);
        start("1");
        openDetails("Sky Royale Friday Drop", false);
        // Before any team has joined, the detail screen already shows the closed check-in.
        assertEquals("CHECK IN CLOSED", text(R.id.add_tv));
        post("join_battleroyale", "user_id", "1", "team_id", "4", "battleroyale_id", "1");
        // Joining on the server and opening the details again shows that a joined team is not
        // offered check-in either.
        openDetails("Sky Royale Friday Drop", false);
        assertEquals("CHECK IN CLOSED", text(R.id.add_tv));
        click(R.id.ll_join_team);
        assertTrue(shown() instanceof BattleRoyalTeamDetailsFragment);
        // The teams screen works the state out for itself and must reach the same label.
        assertEquals("CHECK IN CLOSED", text(R.id.add_tv));
    }

    /** The server's English AM/PM times still read on a device in another language. */
    @Test
    @Config(qualifiers = "ko")
    public void checkInOnADeviceInAnotherLanguage() throws Exception {
        // Check-in closes at 11:59 PM, so the teams screen, which reads today's times, offers it at any hour.
        TestSupport.table("battleroyales").get(0).getAsJsonObject().addProperty("CheckoutTime", "11:59 PM");
        // The join is done on the server so both screens open at the check-in step.
        post("join_battleroyale", "user_id", "1", "team_id", "4", "battleroyale_id", "1");
        start("1");
        openDetails("Sky Royale Friday Drop", false);
        assertEquals("CHECK IN", text(R.id.add_tv));
        click(R.id.ll_join_team);
        assertTrue(shown() instanceof BattleRoyalTeamDetailsFragment);
        // Both screens must parse the English "11:59 PM" under the Korean locale; a parse that
        // follows the device language would not produce CHECK IN.
        assertEquals("CHECK IN", text(R.id.add_tv));
    }

    @Test
    public void submitAResultWithAScreenshot() {
        // The data the server starts with has user 5 checked in for this battle royale, so the
        // action reads SUBMIT RESULT.
        start("5");
        openDetails("Sky Royale Friday Drop", false);
        assertEquals("SUBMIT RESULT", text(R.id.add_tv));
        click(R.id.add_ll);
        Fragment submit = shown();
        assertTrue(submit instanceof BattleRoyaleSubmitFragment);
        // The header counts one team checked in to Group A.
        assertEquals("Group A | 1 TEAMS CHECKED IN", text(R.id.tv_group_name));
        ((EditText) submit.getView().findViewById(R.id.edt_rank)).setText("1");
        ((EditText) submit.getView().findViewById(R.id.edt_kills)).setText("5");
        ((EditText) submit.getView().findViewById(R.id.edt_round)).setText("1");
        // onActivityResult is called directly with a camera-style reply, a bitmap under the "data"
        // extra, instead of launching a camera.
        submit.onActivityResult(BattleRoyaleSubmitFragment.PICK_FROM_CAMERA, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        click(R.id.tv_submit);
        assertEquals("Result submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof BattleRoyalDetailsFragment);
        // A successful submit returns to the details, whose action then reads CHECKED IN.
        assertEquals("CHECKED IN", text(R.id.add_tv));
    }

    @Test
    public void submitFromTheTeamsScreenRefusesARankOutOfRange() {
        start("5");
        openDetails("Sky Royale Friday Drop", false);
        click(R.id.ll_join_team);
        assertEquals("SUBMIT RESULT", text(R.id.add_tv));
        // ll_add on the teams screen leads to the same submit screen as the detail screen's
        // action.
        click(R.id.ll_add);
        Fragment submit = shown();
        assertTrue(submit instanceof BattleRoyaleSubmitFragment);
        assertEquals("Group A | 1 TEAMS CHECKED IN", text(R.id.tv_group_name));
        ((EditText) submit.getView().findViewById(R.id.edt_rank)).setText("99999999999");
        ((EditText) submit.getView().findViewById(R.id.edt_kills)).setText("5");
        ((EditText) submit.getView().findViewById(R.id.edt_round)).setText("1");
        // A rank beyond int range must still give the range message, not a crash; the range is 1
        // to 1 because one team is checked in.
        click(R.id.tv_submit);
        assertEquals("Rank must be between 1 and 1", ShadowToast.getTextOfLatestToast());
        // After the refusal the submit screen stays on top.
        assertSame(submit, shown());
    }

    @Test
    public void followABattleRoyale() {
        start("1");
        openDetails("Sky Royale Friday Drop", false);
        assertEquals("Follow", text(R.id.followed_tv));
        click(R.id.follow_ll);
        // Following reloads the details, shown by the label changing from Follow to Followed.
        assertTrue(shown() instanceof BattleRoyalDetailsFragment);
        assertEquals("Followed", text(R.id.followed_tv));
    }

    @Test
    public void joinedAndCheckedInTeamsGroupsAndWinners() {
        start("1");
        // This battle royale is in the past tab, which is why openDetails is asked to switch tabs
        // first.
        openDetails("Sky Royale Opening Night", true);
        click(R.id.ll_join_team);
        assertTrue(shown() instanceof BattleRoyalTeamDetailsFragment);
        RecyclerView teams = shown().getView().findViewById(R.id.list_view);
        assertTrue(rowTexts(teams).toString(), rowTexts(teams).containsAll(List.of("TEAM NAME : Sky Wolves", "TEAM NAME : Cloud Nine")));
        // The same list_view is refilled with checked-in teams only, so teams stays valid.
        click(R.id.ll_checkedin_team);
        assertEquals("CHECKED-IN TEAMS", text(R.id.middle_head_tv));
        assertTrue(rowTexts(teams).toString(), rowTexts(teams).contains("TEAM NAME : Cloud Nine"));
        // Groups list each group's lobby code together with its team names.
        click(R.id.ll_view_groups);
        RecyclerView groups = shown().getView().findViewById(R.id.groups_rv);
        assertTrue(rowTexts(groups).toString(), rowTexts(groups).containsAll(List.of("Lobby code : LOBBY-3-A", "Team Name : Sky Wolves")));
        // Winners refill groups_rv; in the first row the team name is the second text, after one
        // leading text.
        click(R.id.ll_winner);
        List<String> winners = rowTexts(groups);
        assertEquals(winners.toString(), "Team Name : Sky Wolves", winners.get(1));
        assertTrue(winners.toString(), winners.containsAll(List.of("Rank : 1", "Kill : 7", "Score : 22")));
        // Tapping a winner row opens that team's details.
        TestSupport.click(row(groups, "Team Name : Sky Wolves"));
        assertTrue(shown() instanceof TeamDetailFragment);
    }

    @Test
    public void feedListsTheBattleRoyaleNews() {
        start("1");
        openDetails("Sky Royale Friday Drop", false);
        click(R.id.ll_feed);
        // The feed reuses list_view and lists the news texts for the battle royale.
        assertTrue(rowTexts(shown().getView().findViewById(R.id.list_view)).contains("Lobby codes go out at check-in"));
    }

    @Test
    public void howToPlayOpensTheBattleRoyalePage() {
        start("1");
        // Drawer position 7 leads to how to play; the battle royale image opens its page.
        drawer(7);
        click(R.id.battle_royal_img);
        assertTrue(shown() instanceof HTPBattleRoyalFragment);
        assertTrue(TestSupport.texts(shown().getView()).get(0).startsWith("HOW TO PLAY A BATTLE ROYALE"));
    }
}
