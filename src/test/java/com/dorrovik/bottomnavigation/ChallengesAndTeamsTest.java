package com.dorrovik.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.PagerPackage.ChallengePager;
import com.dorrovik.bottomnavigation.PagerPackage.ChallengePrizeFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ChallengeSentFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ChooseATeamFragment;
import com.dorrovik.bottomnavigation.PagerPackage.FindAChallengerFragment;
import com.dorrovik.bottomnavigation.PagerPackage.GameDetailChallegesFragment;
import com.dorrovik.bottomnavigation.PagerPackage.PlayNowFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SubmitResultChallengeFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamDetailFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamOverViewFragment;
import com.dorrovik.bottomnavigation.servers.RetrofitClient;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Challenges and teams (issue 7), run from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesAndTeamsTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        // The Application built the Retrofit client before the server set api.base.url.
        if (!RetrofitClient.retrofit.baseUrl().toString().equals(System.getProperty("api.base.url"))) {
            RetrofitClient.retrofit = null;
            RetrofitClient.getMyClient(RuntimeEnvironment.getApplication());
        }
    }

    private void start(String id, String name, String coins) {
        TestSupport.logIn(id, name + "@example.com", name, coins);
        main = TestSupport.startMain();
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Fragment tab(int position) {
        TabLayout tabs = main.findViewById(R.id.tabs);
        TestSupport.click(tabs.getTabAt(position).view);
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_two);
    }

    private View row(Fragment f, int listId, int position) {
        RecyclerView list = f.getView().findViewById(listId);
        TestSupport.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(Fragment f) {
        return TestSupport.texts(f.getView());
    }

    /** The server's reply to a request another user makes (the other side of a challenge). */
    private static String post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("api.base.url") + "api-V1/" + path).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    private static void clickIn(Dialog dialog, int id) {
        TestSupport.click(dialog.findViewById(id));
    }

    private Fragment challengeTab(boolean made) {
        Fragment f = tab(3);
        if (made) {
            TestSupport.click(f.getView().findViewById(R.id.challenge_made_tv));
        }
        return f;
    }

    private void attachScreenshot(Fragment submit) {
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        submit.onActivityResult(SubmitResultChallengeFragment.PICK_FROM_CAMERA, Activity.RESULT_OK, shot);
    }

    // ---- CH1: the Challenges tab

    @Test
    public void challengesTabListsGamesAndAGameLeadsToChoosingATeam() {
        start("1", "ravi_k", "500");
        TestSupport.click(main.findViewById(R.id.llchallenges));
        assertTrue(top() instanceof ChallengePager);
        assertTrue(texts(top()).toString(), texts(top()).contains("Rocket Arena"));
        TestSupport.click(row(top(), R.id.game_list, 0));
        assertTrue(top() instanceof ChooseATeamFragment);
        assertEquals("[Pune Rockets, FIND A CHALLENGER, CREATE A TEAM]", texts(top()).toString());
    }

    // ---- CH2: send a challenge

    @Test
    public void sendAChallenge() throws Exception {
        start("1", "ravi_k", "500");
        TestSupport.click(main.findViewById(R.id.llchallenges));
        TestSupport.click(row(top(), R.id.game_list, 0));
        TestSupport.click(row(top(), R.id.choose_team_list, 0).findViewById(R.id.button));
        assertTrue(top() instanceof FindAChallengerFragment);
        TestSupport.click(row(top(), R.id.find_list, 0).findViewById(R.id.txt_send_challenge));
        assertTrue(top() instanceof ChallengePrizeFragment);
        TestSupport.click(row(top(), R.id.find_list, 1));
        TestSupport.click(top().getView().findViewById(R.id.btn_challenge));
        assertTrue(top() instanceof ChallengeSentFragment);
        assertTrue(texts(top()).contains("Bay Blasters HAS RECEIVED YOUR CHALLENGES"));
        assertTrue(post("challenge_recieved", "user_id", "2").contains("\"ChallengeAmount\":\"20\""));
    }

    @Test
    public void thePrizeMustBeAtLeastTenAndWithinTheBalance() {
        start("5", "dev_p", "60");
        TestSupport.click(main.findViewById(R.id.llchallenges));
        TestSupport.click(row(top(), R.id.game_list, 0));
        TestSupport.click(row(top(), R.id.choose_team_list, 0).findViewById(R.id.button));
        TestSupport.click(row(top(), R.id.find_list, 0).findViewById(R.id.txt_send_challenge));
        EditText prize = top().getView().findViewById(R.id.edt_prize_amount);
        prize.setText("5");
        TestSupport.click(top().getView().findViewById(R.id.btn_challenge));
        assertEquals("Challenge prize amount must be 10 or more than 10", ShadowToast.getTextOfLatestToast());
        prize.setText("61");
        TestSupport.click(top().getView().findViewById(R.id.btn_challenge));
        assertEquals("You do not have enough wallet balance", ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof ChallengePrizeFragment);
    }

    @Test
    public void aGamesDetailsLeadsToChoosingATeam() {
        start("1", "ravi_k", "500");
        ListView rows = main.findViewById(R.id.left_drawer);
        TestSupport.click(rows.getAdapter().getView(2, null, rows));
        System.out.println("GAMES " + texts(top()));
    }

    // ---- CH2: favourite

    @Test
    public void theHeartFollowsTheFavouriteState() {
        start("1", "ravi_k", "500");
        TestSupport.click(main.findViewById(R.id.llchallenges));
        TestSupport.click(row(top(), R.id.game_list, 0));
        TestSupport.click(row(top(), R.id.choose_team_list, 0).findViewById(R.id.button));
        ImageView heart = row(top(), R.id.find_list, 1).findViewById(R.id.img_favorite);
        System.out.println("HEART0 " + shadowOf(heart.getDrawable()).getCreatedFromResId() + " " + R.drawable.heart_blank);
        TestSupport.click(heart);
        heart = row(top(), R.id.find_list, 1).findViewById(R.id.img_favorite);
        System.out.println("HEART1 " + shadowOf(heart.getDrawable()).getCreatedFromResId() + " " + R.drawable.heart_filled);
    }

    // ---- CH3/CH4: received challenges

    @Test
    public void acceptAReceivedChallenge() {
        start("1", "ravi_k", "500");
        Fragment f = challengeTab(false);
        System.out.println("RECV " + texts(f));
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_accept));
        Dialog d = ShadowDialog.getLatestDialog();
        ((RadioButton) d.findViewById(R.id.rb_accept)).setChecked(true);
        clickIn(d, R.id.tv_accept);
        System.out.println("RECV2 " + ShadowToast.getTextOfLatestToast() + texts(f));
    }

    @Test
    public void scheduleAReceivedChallenge() {
        start("1", "ravi_k", "500");
        Fragment f = challengeTab(false);
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_accept));
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_scheduler)).setChecked(true);
        TestSupport.settle();
        Dialog when = ShadowDialog.getLatestDialog();
        clickIn(when, R.id.rl_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2027, 0, 7);
        TestSupport.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        clickIn(when, R.id.rl_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        TestSupport.click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        clickIn(when, R.id.tv_accept);
        System.out.println("SCHED " + ShadowToast.getTextOfLatestToast() + texts(f));
    }

    @Test
    public void rejectAReceivedChallenge() {
        start("1", "ravi_k", "500");
        Fragment f = challengeTab(false);
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_reject));
        System.out.println("REJ " + ShadowToast.getTextOfLatestToast() + texts(f));
    }

    @Test
    public void receivedFromChallengesTab() {
        start("1", "ravi_k", "500");
        TestSupport.click(main.findViewById(R.id.llchallenges));
    }

    // ---- CH6: made

    @Test
    public void cancelAChallengeMade() {
        start("2", "asha_g", "800");
        Fragment f = challengeTab(true);
        System.out.println("MADE " + texts(f));
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_show));
        System.out.println("MADE2 " + ShadowToast.getTextOfLatestToast() + texts(f));
    }

    @Test
    public void acceptOrRejectAReschedule() throws Exception {
        post("update_challenge", "challenge_id", "1", "status", "3", "laterdate", "2027-01-07", "latertime", "06:30 PM", "challenge_accept_later_status", "0");
        start("2", "asha_g", "800");
        Fragment f = challengeTab(true);
        System.out.println("RESCH " + texts(f));
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_reject));
        System.out.println("RESCH2 " + ShadowToast.getTextOfLatestToast() + texts(f));
    }

    // ---- CH5: settle

    @Test
    public void submitAResultFromPlayNow() throws Exception {
        start("1", "ravi_k", "500");
        Fragment f = challengeTab(true);
        System.out.println("PN " + texts(f));
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_show));
        assertTrue(top() instanceof PlayNowFragment);
        System.out.println("PN2 " + texts(top()));
        TestSupport.click(top().getView().findViewById(R.id.button));
        assertTrue(top() instanceof SubmitResultChallengeFragment);
        ((RadioButton) top().getView().findViewById(R.id.rb_won)).setChecked(true);
        attachScreenshot(top());
        TestSupport.click(top().getView().findViewById(R.id.tv_submit));
        System.out.println("PN3 " + ShadowToast.getTextOfLatestToast() + top());
        System.out.println("PN4 " + post("challenge_details", "challenge_id", "2", "user_id", "4"));
    }

    @Test
    public void acceptLossAndWin() throws Exception {
        post("submit_challenge_result", "user_id", "1", "challenge_id", "2", "type", "1", "result", "2", "disputetext", "");
        start("4", "meera_r", "1200");
        Fragment f = challengeTab(false);
        System.out.println("AW " + texts(f));
    }

    // ---- CH8: game challenges; T1-T3

    @Test
    public void myTeams() {
        start("3", "kiran_s", "250");
        Fragment f = tab(1);
        System.out.println("TEAMS " + texts(f));
        TestSupport.click(row(f, R.id.rec_owner, 0));
        Fragment o = main.getSupportFragmentManager().findFragmentById(R.id.frame_two);
        System.out.println("OVER " + o + texts(o));
    }

    @Test
    public void teamDetails() {
        start("1", "ravi_k", "500");
        Fragment f = challengeTab(true);
        TestSupport.click(row(f, R.id.challenage__list, 0).findViewById(R.id.btn_show));
        TestSupport.click(top().getView().findViewById(R.id.rl_team1));
        System.out.println("TD " + top() + texts(top()));
    }
}
