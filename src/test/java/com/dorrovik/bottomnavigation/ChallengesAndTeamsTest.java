/*
 * Robolectric tests of challenges and teams: each logs in as a numbered user, starts MainActivity
 * and clicks through the bottom bar, profile tabs, drawer, lists and dialogs. The other side of
 * each challenge is played by posting forms straight to the server's api-V1 endpoints, and the
 * same posts read back what the server stored, such as a challenge's status text or a user's
 * credit. Helpers tell the top fragment in R.id.container apart from the profile's child page in
 * R.id.frame_two, and they read rows from laid-out view holders, so a list must settle before a
 * position is looked up.
 */
package com.dorrovik.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.getChallengeGameList.Gamelist;
import com.dorrovik.bottomnavigation.PagerPackage.ChallengePager;
import com.dorrovik.bottomnavigation.PagerPackage.ChallengePrizeFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ChallengeSentFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ChallengesReceivedFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ChooseATeamFragment;
import com.dorrovik.bottomnavigation.PagerPackage.FindAChallengerFragment;
import com.dorrovik.bottomnavigation.PagerPackage.GameDetailChallegesFragment;
import com.dorrovik.bottomnavigation.PagerPackage.PlayNowFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SubmitResultChallengeFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamDetailFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamFragmentNew;
import com.dorrovik.bottomnavigation.PagerPackage.TeamOverViewFragment;
import com.dorrovik.bottomnavigation.apputil.Constants;
import com.google.android.material.tabs.TabLayout;

import lecho.lib.hellocharts.view.PieChartView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Challenges and teams, run from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesAndTeamsTest {

    /**
     * Set by start, which must run before any helper that reads screens.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    private void start(String id) {
        TestSupport.logIn(id);
        main = TestSupport.startMain();
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The tabs belong to the profile, so clicking one puts its page in the profile's child frame,
     * which is what this returns.
     */
    private Fragment tab(int position) {
        TabLayout tabs = main.findViewById(R.id.tabs);
        TestSupport.click(tabs.getTabAt(position).view);
        return frame();
    }

    /**
     * Only rows already laid out have a holder, hence the settle first; a position still off
     * screen gives null and the itemView access throws.
     */
    private View row(Fragment f, int listId, int position) {
        RecyclerView list = f.getView().findViewById(listId);
        TestSupport.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(Fragment f) {
        return TestSupport.texts(f.getView());
    }

    /** Posts to the stand-in server: the other side's moves, or a look at what its store holds. */
    private static String post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Keys and values are taken in pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("api.base.url") + "api-V1/" + path).post(form.build()).build()).execute()) {
            // Returns the raw JSON text, and tests look for fixed substrings in it instead of
            // parsing it.
            return r.body().string();
        }
    }

    private static void clickIn(Dialog dialog, int id) {
        TestSupport.click(dialog.findViewById(id));
    }

    private Fragment challengeTab(boolean made) {
        // Tab 3 is the challenges page; it opens on challenges received, and challenge_made_tv
        // switches it to challenges made.
        Fragment f = tab(3);
        if (made) {
            TestSupport.click(f.getView().findViewById(R.id.challenge_made_tv));
        }
        return f;
    }

    /** The camera's reply to the image picker the screen opened. */
    private void attachScreenshot(Fragment screen) {
        // An 8x8 bitmap under "data" has the shape of a camera thumbnail reply, enough for the
        // screen to treat a picture as chosen.
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The same request code also serves the create-team form, which the tests pass in here
        // too.
        screen.onActivityResult(SubmitResultChallengeFragment.PICK_FROM_CAMERA, Activity.RESULT_OK, shot);
    }

    /** The profile's tab page, which the profile holds as its own child. */
    private Fragment frame() {
        // Returns null when the profile's frame is empty, so callers assert on its type.
        return top().getChildFragmentManager().findFragmentById(R.id.frame_two);
    }

    private void openFindAChallenger() {
        // Challenges in the bottom bar, then the first game, then that team row's FIND A
        // CHALLENGER button.
        TestSupport.click(main.findViewById(R.id.llchallenges));
        TestSupport.click(row(top(), R.id.game_list, 0));
        TestSupport.click(row(top(), R.id.choose_team_list, 0).findViewById(R.id.button));
    }

    /** Drawer "Games", then Rocket Arena in the PC row. */
    private void openGameDetails() {
        ListView rows = main.findViewById(R.id.left_drawer);
        TestSupport.click(rows.getAdapter().getView(2, null, rows));
        TestSupport.click(row(top(), R.id.gam_listt, 0).findViewById(R.id.join_now));
    }

    private String challenge(String id) throws Exception {
        // Always reads as user 1; tests only check the status words in the reply.
        return post("challenge_details", "challenge_id", id, "user_id", "1");
    }

    // ---- CH1, CH2: the Challenges tab and sending a challenge

    @Test
    public void challengesTabListsGamesAndAGameLeadsToChoosingATeam() {
        start("1");
        TestSupport.click(main.findViewById(R.id.llchallenges));
        assertTrue(top() instanceof ChallengePager);
        assertTrue(texts(top()).toString(), texts(top()).containsAll(List.of("Rocket Arena", "Sky Royale")));
        TestSupport.click(row(top(), R.id.game_list, 0));
        assertTrue(top() instanceof ChooseATeamFragment);
        // Compared as an ordered list: the user's one team for this game, its button, then the
        // create button.
        assertEquals("[Pune Rockets, FIND A CHALLENGER, CREATE A TEAM]", texts(top()).toString());
    }

    @Test
    public void sendAChallenge() throws Exception {
        start("3");
        TestSupport.click(main.findViewById(R.id.llchallenges));
        TestSupport.click(row(top(), R.id.game_list, 0));
        ((SearchView) top().getView().findViewById(R.id.search_team)).setQuery("OWL", false);
        RecyclerView mine = top().getView().findViewById(R.id.choose_team_list);
        // The team search filters as the query changes, so the test waits until exactly one row is
        // left before reading it.
        TestSupport.waitUntil(() -> mine.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the next frame lays the rows out
        assertEquals("[Night Owls, FIND A CHALLENGER]", TestSupport.texts(mine).toString());
        TestSupport.click(row(top(), R.id.choose_team_list, 0).findViewById(R.id.button));
        assertTrue(top() instanceof FindAChallengerFragment);
        TestSupport.click(row(top(), R.id.find_list, 0).findViewById(R.id.txt_send_challenge));
        assertTrue(top() instanceof ChallengePrizeFragment);
        // Row 1 of the prize list is the amount sent, which the server later records as 20.
        TestSupport.click(row(top(), R.id.find_list, 1));
        TestSupport.click(top().getView().findViewById(R.id.btn_challenge));
        assertTrue(top() instanceof ChallengeSentFragment);
        // The confirmation names the team that received the challenge.
        assertTrue(texts(top()).contains("Bay Blasters HAS RECEIVED YOUR CHALLENGES"));
        // Reading user 2's received challenges checks the server stored the chosen amount.
        assertTrue(post("challenge_recieved", "user_id", "2").contains("\"ChallengeAmount\":\"20\""));
    }

    @Test
    public void aPrizeBelowTenOrAboveTheBalanceIsRefused() throws Exception {
        start("5");
        openFindAChallenger();
        TestSupport.click(row(top(), R.id.find_list, 0).findViewById(R.id.txt_send_challenge));
        EditText prize = top().getView().findViewById(R.id.edt_prize_amount);
        prize.setText("5");
        // 5 is refused as under the minimum of 10.
        TestSupport.click(top().getView().findViewById(R.id.btn_challenge));
        assertEquals("Challenge prize amount must be 10 or more than 10", ShadowToast.getTextOfLatestToast());
        prize.setText("61");
        TestSupport.click(top().getView().findViewById(R.id.btn_challenge));
        // 61 is refused because it is more than user 5's wallet balance, and the prize screen
        // stays.
        assertEquals("You do not have enough wallet balance", ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof ChallengePrizeFragment);
        // No ChallengeID in user 5's challenges made shows neither refusal reached the server.
        assertFalse(post("challenge_made", "user_id", "5").contains("ChallengeID"));
    }

    @Test
    public void aGamesDetailsLeadsToChoosingATeam() {
        start("1");
        openGameDetails();
        TestSupport.click(top().getView().findViewById(R.id.challenges_ll));
        assertTrue(top() instanceof ChooseATeamFragment);
        assertTrue(texts(top()).contains("Pune Rockets"));
        // Child 2 of the screen's root is the CREATE A TEAM control, third in the text order
        // checked in the first test.
        TestSupport.click(((ViewGroup) top().getView()).getChildAt(2));
        assertTrue(top() instanceof CreateTeamNewFragment);
        // The create form gets the chosen game as the serializable "gameList" argument; Rocket
        // Arena has id 1.
        assertEquals("1", ((Gamelist) top().requireArguments().getSerializable("gameList")).getGameID());
    }

    @Test
    public void backBeforeTheTeamsArriveLeavesTheScreen() {
        start("1");
        TestSupport.click(main.findViewById(R.id.llchallenges));
        // Back is pressed straight after a bare performClick, before any settle, so a team list
        // arriving later must not bring the left screen back.
        row(top(), R.id.game_list, 0).performClick();
        main.onBackPressed();
        TestSupport.settle();
        assertTrue(top() instanceof ChallengePager);
        TestSupport.click(row(top(), R.id.game_list, 0));
        // The same check one step further, leaving the challenger list before its rows arrive.
        row(top(), R.id.choose_team_list, 0).findViewById(R.id.button).performClick();
        main.onBackPressed();
        TestSupport.settle();
        assertTrue(top() instanceof ChooseATeamFragment);
    }

    // ---- CH2: favourite

    @Test
    public void theHeartFollowsTheFavouriteState() {
        start("1");
        openFindAChallenger();
        ImageView heart = row(top(), R.id.find_list, 1).findViewById(R.id.img_favorite);
        // The drawable's resource id shows the state; row 1 is looked up again after the click
        // because the list rebinds it.
        assertEquals(R.drawable.heart_blank, shadowOf(heart.getDrawable()).getCreatedFromResId());
        TestSupport.click(heart);
        heart = row(top(), R.id.find_list, 1).findViewById(R.id.img_favorite);
        assertEquals(R.drawable.heart_filled, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    // ---- CH3, CH4: received challenges

    @Test
    public void acceptAReceivedChallenge() throws Exception {
        start("1");
        Fragment f = challengeTab(false);
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_accept));
        Dialog d = ShadowDialog.getLatestDialog();
        ((RadioButton) d.findViewById(R.id.rb_accept)).setChecked(true);
        // Accept, not schedule, is picked in the dialog before tv_accept confirms it.
        clickIn(d, R.id.tv_accept);
        assertEquals("Challenge accepted", ShadowToast.getTextOfLatestToast());
        // The row changes to Play Now without leaving the tab.
        assertTrue(texts(f).toString(), texts(f).contains("Play Now"));
        // The server's stored status matches the row.
        assertTrue(challenge("1").contains("\"ChallengeStatusText\":\"Play Now\""));
    }

    @Test
    public void scheduleAReceivedChallenge() throws Exception {
        start("1");
        Fragment f = challengeTab(false);
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_accept));
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_scheduler)).setChecked(true);
        // The dialog is kept because the date and time pickers open over it and become the latest
        // dialog.
        Dialog when = ShadowDialog.getLatestDialog();
        clickIn(when, R.id.rl_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 in DatePicker, so 0 is January and the row shows 2027-01-07.
        date.updateDate(2027, 0, 7);
        TestSupport.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        clickIn(when, R.id.rl_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 18:30 in 24-hour form appears in the row as 06:30 PM.
        time.updateTime(18, 30);
        TestSupport.click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        clickIn(when, R.id.tv_accept);
        assertTrue(texts(f).toString(), texts(f).containsAll(List.of("Rescheduled", "2027-01-07", "06:30 PM")));
    }

    @Test
    public void rejectAReceivedChallenge() throws Exception {
        start("1");
        Fragment f = challengeTab(false);
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_reject));
        // Rejecting needs no dialog; the row and the server both turn to Rejected.
        assertTrue(texts(f).toString(), texts(f).contains("Rejected"));
        assertTrue(challenge("1").contains("\"ChallengeStatusText\":\"Rejected\""));
    }

    @Test
    public void theChallengesTabListsTheChallengesReceived() {
        start("1");
        TestSupport.click(main.findViewById(R.id.llchallenges));
        // challenge_recieve_tv on the challenges pager opens received challenges as a top-level
        // screen of their own.
        TestSupport.click(top().getView().findViewById(R.id.challenge_recieve_tv));
        assertTrue(top() instanceof ChallengesReceivedFragment);
        assertTrue(texts(top()).toString(), texts(top()).containsAll(List.of("Bay Blasters vs Pune Rockets", "50 IGL Coins", "Pending")));
    }

    @Test
    public void aReceivedResultRowBoundOverAPendingRowShowsItsStatus() throws Exception {
        // User 1 challenges team 3 from team 1, which becomes challenge 2, and reports a result on
        // it before user 4 logs in.
        post("submit_challenge", "user_id", "1", "from_team_id", "1", "to_team_id", "3", "amount", "10");
        post("submit_challenge_result", "user_id", "1", "challenge_id", "2", "type", "1", "result", "1", "disputetext", "");
        start("4");
        RecyclerView list = challengeTab(false).getView().findViewById(R.id.challenage__list);
        // The holder at position 1 first shows its own Pending row.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(1);
        assertEquals("Pending", ((TextView) h.itemView.findViewById(R.id.tv_status)).getText().toString());
        // Binding row 0 into the same holder checks that a reused view replaces the status text
        // rather than keeping Pending.
        list.getAdapter().bindViewHolder(h, 0);
        assertEquals("Result Submitted", ((TextView) h.itemView.findViewById(R.id.tv_status)).getText().toString());
    }

    // ---- CH6: challenges made

    @Test
    public void cancelAChallengeMade() throws Exception {
        start("2");
        Fragment f = challengeTab(true);
        // btn_show on a pending challenge made cancels it here.
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_show));
        assertTrue(texts(f).toString(), texts(f).containsAll(List.of("CHALLENGES MADE", "CANCELED")));
        assertTrue(challenge("1").contains("\"ChallengeStatusText\":\"Cancelled\""));
    }

    @Test
    public void acceptARescheduleOfAChallengeMade() throws Exception {
        // The opponent moves challenge 1 to a later date and time with status 3 before user 2 logs
        // in.
        post("update_challenge", "challenge_id", "1", "status", "3", "laterdate", "2027-01-07", "latertime", "06:30 PM", "challenge_accept_later_status", "0");
        start("2");
        Fragment f = challengeTab(true);
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_accept));
        // Accepting the new time turns the row to Play Now.
        assertTrue(texts(f).toString(), texts(f).containsAll(List.of("CHALLENGES MADE", "Play Now")));
    }

    @Test
    public void rejectingARescheduleReloadsTheChallengesMade() throws Exception {
        post("update_challenge", "challenge_id", "1", "status", "3", "laterdate", "2027-01-07", "latertime", "06:30 PM", "challenge_accept_later_status", "0");
        start("2");
        Fragment f = challengeTab(true);
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_reject));
        // Rejecting the new time reloads the list, and the row then reads REJECTED.
        assertTrue(texts(f).toString(), texts(f).containsAll(List.of("Bay Blasters vs Pune Rockets", "REJECTED")));
    }

    @Test
    public void aPendingMadeRowBoundOverARescheduledRowHidesItsButtons() throws Exception {
        post("submit_challenge", "user_id", "2", "from_team_id", "2", "to_team_id", "3", "amount", "10");
        post("update_challenge", "challenge_id", "1", "status", "3", "laterdate", "2027-01-07", "latertime", "06:30 PM", "challenge_accept_later_status", "0");
        start("2");
        RecyclerView list = challengeTab(true).getView().findViewById(R.id.challenage__list);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.btn_accept).getVisibility());
        // Binding the pending row 1 into row 0's holder must hide the accept button and the
        // last-date block that the rescheduled row had shown.
        list.getAdapter().bindViewHolder(h, 1);
        assertEquals(View.GONE, h.itemView.findViewById(R.id.btn_accept).getVisibility());
        assertEquals(View.GONE, h.itemView.findViewById(R.id.ll_last_date).getVisibility());
    }

    // ---- CH5: settling a result

    @Test
    public void submitAResultThenTheOpponentAcceptsTheLoss() throws Exception {
        start("1");
        // In the made tab, btn_show on user 1's first row opens the match screen for challenge 2.
        TestSupport.click(row(challengeTab(true), R.id.challenage__list, 0).findViewById(R.id.btn_show));
        assertTrue(top() instanceof PlayNowFragment);
        assertTrue(texts(top()).containsAll(List.of("Pune Rockets", "Capital Drift", "30 IGL COINS")));
        TestSupport.click(top().getView().findViewById(R.id.button));
        assertTrue(top() instanceof SubmitResultChallengeFragment);
        ((RadioButton) top().getView().findViewById(R.id.rb_won)).setChecked(true);
        // The screenshot is attached before submitting, as the result form needs it.
        attachScreenshot(top());
        TestSupport.click(top().getView().findViewById(R.id.tv_submit));
        // Submitting returns to the match screen.
        assertTrue(top() instanceof PlayNowFragment);
        assertTrue(challenge("2").contains("Result Submitted"));

        // Logging in as user 4 switches sides against the same server state.
        start("4");
        Fragment f = challengeTab(false);
        Button accept = row(f, R.id.challenage__list, 0).findViewById(R.id.btn_accept);
        // User 1 reported a win, so the opponent is offered ACCEPT LOSS.
        assertEquals("ACCEPT LOSS", accept.getText().toString());
        TestSupport.click(accept);
        assertTrue(texts(f).toString(), texts(f).contains("LOST"));
        assertTrue(challenge("2").contains("Completed"));
        // After the challenge completes, user 1's credit reads 530 on the server.
        assertTrue(post("profile", "user_id", "1", "profile_id", "").contains("\"UserCredit\":\"530\""));
    }

    @Test
    public void theOpponentOfALossSubmittedAcceptsTheWin() throws Exception {
        // result 2, where other tests post 1, reports a loss, so the opponent is offered ACCEPT
        // WIN.
        post("submit_challenge_result", "user_id", "1", "challenge_id", "2", "type", "1", "result", "2", "disputetext", "");
        start("4");
        Fragment f = challengeTab(false);
        Button accept = row(f, R.id.challenage__list, 0).findViewById(R.id.btn_accept);
        assertEquals("ACCEPT WIN", accept.getText().toString());
        TestSupport.click(accept);
        assertTrue(texts(f).toString(), texts(f).contains("WON"));
        assertTrue(challenge("2").contains("Completed"));
    }

    @Test
    public void raiseADispute() throws Exception {
        post("submit_challenge_result", "user_id", "1", "challenge_id", "2", "type", "1", "result", "1", "disputetext", "");
        start("4");
        // Rejecting a reported result opens the result form for a dispute instead of a plain
        // rejection.
        TestSupport.click(row(challengeTab(false), R.id.challenage__list, 0).findViewById(R.id.btn_reject));
        assertTrue(top() instanceof SubmitResultChallengeFragment);
        ((EditText) top().getView().findViewById(R.id.edt_dispute)).setText("We won 3-1");
        attachScreenshot(top());
        // The dispute needs both the text and a screenshot before it is sent.
        TestSupport.click(top().getView().findViewById(R.id.tv_submit));
        assertTrue(challenge("2").contains("Disputed"));
    }

    // ---- CH8: a game's challenges

    @Test
    public void aGamesChallenges() {
        start("1");
        openGameDetails();
        TestSupport.click(top().getView().findViewById(R.id.challenge_card));
        assertTrue(top() instanceof GameDetailChallegesFragment);
        assertTrue(texts(top()).toString(), texts(top()).containsAll(List.of("Bay Blasters vs Pune Rockets", "Pune Rockets vs Capital Drift")));
        // Row 1 of the game's challenges is challenge 2; its join_now opens the match screen.
        TestSupport.click(row(top(), R.id.challenge_list, 1).findViewById(R.id.join_now));
        assertTrue(top() instanceof PlayNowFragment);
        // The challenge id reaches the match screen as the "ChallengeID" string argument.
        assertEquals("2", top().requireArguments().getString("ChallengeID"));
        assertTrue(texts(top()).toString(), texts(top()).containsAll(List.of("Pune Rockets", "Capital Drift")));
    }

    // ---- T1-T3: teams

    @Test
    public void myTeamsAndAnOwnedTeamsOverview() {
        start("3");
        Fragment f = tab(1);
        assertTrue(texts(f).toString(), texts(f).containsAll(List.of("Night Owls", "Pune Rockets", "Cloud Nine")));
        // Row 0 of rec_owner, the user's owned teams, opens the overview in the profile's child
        // frame.
        TestSupport.click(row(f, R.id.rec_owner, 0));
        assertTrue(frame() instanceof TeamOverViewFragment);
        assertTrue(texts(frame()).toString(), texts(frame()).containsAll(List.of("Night Owls", "kiran_s", "meera_r", "Game Id: meera#4001")));
    }

    @Test
    public void aFailedTeamOverviewClosesItsProgressDialog() {
        start("3");
        // The row is found first, while the server is still up.
        View owned = row(tab(1), R.id.rec_owner, 0);
        StubServer.stop(); // the next test's freshServer starts it again
        TestSupport.click(owned);
        assertTrue(frame() instanceof TeamOverViewFragment);
        // When the overview request fails, its progress dialog must still be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void teamDetails() throws Exception {
        // Pune Rockets loses challenge 1 to Bay Blasters; it won challenge 3 in the seed.
        post("update_challenge", "challenge_id", "1", "status", "2", "laterdate", "", "latertime", "", "challenge_accept_later_status", "0");
        // Bay Blasters reports the win on challenge 1 as user 2.
        post("submit_challenge_result", "user_id", "2", "challenge_id", "1", "type", "1", "result", "1", "disputetext", "");
        // User 1 accepts the loss, which completes challenge 1.
        post("acceptloss", "user_id", "1", "challenge_id", "1", "challege_from_user_id", "2", "challege_to_user_id", "1");
        start("1");
        TestSupport.click(row(challengeTab(true), R.id.challenage__list, 0).findViewById(R.id.btn_show));
        // rl_team1 on the match screen opens the details of the first team, Pune Rockets.
        TestSupport.click(top().getView().findViewById(R.id.rl_team1));
        assertTrue(top() instanceof TeamDetailFragment);
        assertTrue(texts(top()).toString(), texts(top()).containsAll(List.of("Pune Rockets",
                "TEAM MEMBERS: 2 | PLATFORM: PC | GAME: Rocket Arena", "kiran_s", "Game Id: kiran#3001")));
        PieChartView challenges = top().getView().findViewById(R.id.pieChartView1);
        assertTrue(challenges.isShown());
        assertEquals(2, challenges.getPieChartData().getValues().size());
    }

    // ---- T4: create a team

    private void fillTheForm(View form) {
        ((EditText) form.findViewById(R.id.txt_team_name)).setText("Pune Panthers");
        ((EditText) form.findViewById(R.id.txt_gameid)).setText("ravi#1002");
        // img_add adds the second member's row, so text_memtwo and text_gameidtwo can be filled
        // only after this click.
        TestSupport.click(form.findViewById(R.id.img_add));
        ((EditText) form.findViewById(R.id.text_memtwo)).setText("asha_g");
        ((EditText) form.findViewById(R.id.text_gameidtwo)).setText("asha#2002");
    }

    @Test
    public void createATeam() throws Exception {
        start("1");
        TestSupport.click(tab(1).getView().findViewById(R.id.create_team));
        assertTrue(frame() instanceof CreateTeamNewFragment);
        View form = frame().getView();
        Spinner platform = form.findViewById(R.id.spin_gaming_platform);
        // Choosing platform position 2 reloads the game spinner, and the settle lets that list
        // arrive before its selection is read.
        platform.setSelection(2);
        TestSupport.settle();
        Spinner game = form.findViewById(R.id.spin_game);
        assertEquals("Rocket Arena", game.getSelectedItem());
        fillTheForm(form);
        attachScreenshot(frame());
        TestSupport.click(form.findViewById(R.id.btn_create_team));
        assertEquals("Team created", ShadowToast.getTextOfLatestToast());
        assertTrue(frame() instanceof TeamFragmentNew);
        // After the create, the teams page lists 3 owned teams.
        assertEquals(3, ((RecyclerView) frame().getView().findViewById(R.id.rec_owner)).getAdapter().getItemCount());
        // The new team is id 7 on the server; its name and second member's game id are stored, and
        // its image path is not img/team.png after a picture was attached.
        String team = post("teamdetails", "team_id", "7");
        assertTrue(team, team.contains("\"TeamName\":\"Pune Panthers\"") && team.contains("\"TeamUserGameID\":\"asha#2002\"")
                && !team.contains("img/team.png"));
    }

    @Test
    public void aTeamCreatedFromATournamentsJoinPopupReopensThePopup() {
        start("1");
        TestSupport.click(main.findViewById(R.id.lltournaments));
        RecyclerView tournaments = main.findViewById(R.id.tournaments_list);
        TestSupport.click(tournaments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.join_now));
        Fragment details = top();
        // ll_expand leads to the join dialog, and yes there opens the team chooser, which offers
        // creating a team.
        TestSupport.click(main.findViewById(R.id.ll_expand));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.creat_team_tv));
        assertTrue(top() instanceof CreateTeamNewFragment);
        fillTheForm(top().getView());
        TestSupport.click(top().getView().findViewById(R.id.btn_create_team));
        // After the create, the app returns to the same kind of details screen instead of the
        // teams page.
        assertEquals(details.getClass(), top().getClass());
        Dialog popup = ShadowDialog.getLatestDialog();
        // The eligible-team popup is open again, so joining can carry on with the new team.
        assertTrue(popup.isShowing() && popup.findViewById(R.id.eligible_team_rv) != null);
        // The shared static flag is false again once the popup has reopened, so it does not carry
        // into later screens.
        assertFalse(Constants.isTeamCreated);
    }

    @Test
    public void aTeamCreatedWhileChoosingATeamIsForItsGameAndListedThere() {
        start("1");
        TestSupport.click(main.findViewById(R.id.llchallenges));
        TestSupport.click(row(top(), R.id.game_list, 0));
        // CREATE A TEAM, child 2 of the choose-a-team screen's root.
        TestSupport.click(((ViewGroup) top().getView()).getChildAt(2));
        assertTrue(top() instanceof CreateTeamNewFragment);
        View form = top().getView();
        assertEquals("PC", ((Spinner) form.findViewById(R.id.spin_gaming_platform)).getSelectedItem());
        // The form opens preset to the chosen game's platform and game.
        assertEquals("Rocket Arena", ((Spinner) form.findViewById(R.id.spin_game)).getSelectedItem());
        fillTheForm(form);
        TestSupport.click(form.findViewById(R.id.btn_create_team));
        assertTrue(top() instanceof ChooseATeamFragment);
        // Creating returns to choose-a-team, which now also lists the new team for that game.
        assertTrue(texts(top()).toString(), texts(top()).containsAll(List.of("Pune Rockets", "Pune Panthers")));
    }
}
