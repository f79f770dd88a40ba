package com.dorrovik.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.PagerPackage.CheckedinTeamSearchFragment;
import com.dorrovik.bottomnavigation.PagerPackage.PlayNowFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SubmitResultChallengeFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SubmitResultFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamDetailFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentResultFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentsDetailsFragment;
import com.dorrovik.bottomnavigation.servers.RetrofitClient;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Home and tournament jobs (issue 5), run from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TournamentsTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        if (!RetrofitClient.retrofit.baseUrl().toString().equals(System.getProperty("api.base.url"))) {
            RetrofitClient.retrofit = null;
            RetrofitClient.getMyClient(RuntimeEnvironment.getApplication());
        }
    }

    private void start(String id, String email, String name, String coins) {
        TestSupport.logIn(id, email, name, coins);
        main = TestSupport.startMain();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private List<String> texts() {
        return TestSupport.texts(shown().getView());
    }

    private static String post(String path, String... kv) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("api.base.url") + "api-V1/" + path).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    /** The row of list showing text, bound by its own adapter. */
    private static View row(RecyclerView list, String text) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            if (TestSupport.texts(h.itemView).contains(text)) return h.itemView;
        }
        throw new AssertionError(text + " not in the list");
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.addAll(TestSupport.texts(h.itemView));
        }
        return out;
    }

    private void tab(int tabLayout, int position) {
        ((TabLayout) main.findViewById(tabLayout)).getTabAt(position).select();
        TestSupport.settle();
    }

    /** Opens a tournament's details from the bottom bar's tournaments tab. */
    private void openDetails(String title) {
        TestSupport.click(main.findViewById(R.id.lltournaments));
        TestSupport.click(row(main.findViewById(R.id.tournaments_list), title).findViewById(R.id.join_now));
        assertTrue(shown() instanceof TournamentsDetailsFragment);
    }

    private String status() {
        return ((android.widget.TextView) main.findViewById(R.id.status_tv)).getText().toString();
    }

    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeShowsVideosMegaAndUpcomingTournaments() {
        start("1", "ravi@example.com", "ravi_k", "500");
        TestSupport.click(main.findViewById(R.id.llhome));
        assertTrue(((RecyclerView) main.findViewById(R.id.rec_videogallerylist)).getAdapter().getItemCount() > 0);
        List<String> mega = rows(main.findViewById(R.id.meghatornaments));
        assertTrue(mega.toString(), mega.contains("Rocket Arena Weekly Cup") && mega.contains("Sky Royale Friday Drop"));
        tab(R.id.tab_home, 1);
        RecyclerView upcoming = main.findViewById(R.id.upcomingtournament);
        TestSupport.click(row(upcoming, "Street Kick Solo Open").findViewById(R.id.join_now));
        assertTrue(shown() instanceof TournamentsDetailsFragment);
        assertTrue(texts().contains("Street Kick Solo Open"));
    }

    @Test
    public void tournamentsTabFiltersListsAndOpensDetails() {
        start("1", "ravi@example.com", "ravi_k", "500");
        TestSupport.click(main.findViewById(R.id.lltournaments));
        RecyclerView list = main.findViewById(R.id.tournaments_list);
        List<String> upcoming = rows(list);
        assertTrue(upcoming.toString(), upcoming.contains("Rocket Arena Weekly Cup") && !upcoming.contains("Rocket Arena Spring Finals"));
        Spinner platform = main.findViewById(R.id.sp_platform);
        platform.setSelection(5);
        TestSupport.settle();
        System.out.println("PLAT " + rows(list));
        tab(R.id.tabLayout, 2);
        List<String> past = rows(main.findViewById(R.id.tournaments_list));
        System.out.println("PAST " + past);
        tab(R.id.tabLayout, 0);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        TestSupport.settle();
        System.out.println("AGAIN " + rows(list));
    }

    @Test
    public void detailsShowFollowFeedAndShare() throws Exception {
        start("1", "ravi@example.com", "ravi_k", "500");
        openDetails("Rocket Arena Weekly Cup");
        System.out.println("DETAILS " + texts() + " status " + status());
        TestSupport.click(main.findViewById(R.id.ll_followed));
        System.out.println("FOLLOW " + post("tournamentdetails", "user_id", "1", "tournament_id", "1"));
        TestSupport.click(main.findViewById(R.id.ll_share));
        Intent share = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        System.out.println("SHARE " + share + " " + (share == null ? "" : share.getExtras()));
        TestSupport.click(main.findViewById(R.id.ll_feed));
        System.out.println("FEED " + rows(main.findViewById(R.id.rv)));
    }

    @Test
    public void joinWithAnEligibleTeam() throws Exception {
        start("1", "ravi@example.com", "ravi_k", "500");
        openDetails("Rocket Arena Weekly Cup");
        TestSupport.click(main.findViewById(R.id.ll_expand));
        TestSupport.click(dialog().findViewById(R.id.yes));
        Dialog picker = dialog();
        System.out.println("ELIG " + rows(picker.findViewById(R.id.eligible_team_rv)));
        System.out.println("INELIG " + rows(picker.findViewById(R.id.ineligible_team_rv)));
        TestSupport.click(row(picker.findViewById(R.id.eligible_team_rv), "Pune Rockets").findViewById(R.id.team_ll));
        System.out.println("STATUS " + status());
        System.out.println("JOIN " + post("tournamentjointeams", "tournament_id", "1"));
        TestSupport.click(main.findViewById(R.id.ll_expand));
        System.out.println("CHECKIN DLG " + TestSupport.texts(dialog().getWindow().getDecorView()));
        TestSupport.click(dialog().findViewById(R.id.yes));
        System.out.println("STATUS2 " + status());
    }

    @Test
    public void privateTournamentCode() throws Exception {
        start("1", "ravi@example.com", "ravi_k", "500");
        openDetails("Rocket Arena Invitational");
        System.out.println("PRIV status " + status());
        TestSupport.click(main.findViewById(R.id.ll_expand));
        TestSupport.click(dialog().findViewById(R.id.yes));
        Dialog code = dialog();
        ((EditText) code.findViewById(R.id.edit_code)).setText("WRONG");
        TestSupport.click(code.findViewById(R.id.enter_code));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.edit_code)).setText("ROCKET7");
        TestSupport.click(code.findViewById(R.id.enter_code));
        System.out.println("PICKER " + TestSupport.texts(dialog().getWindow().getDecorView()));
    }

    @Test
    public void submitResult() throws Exception {
        start("2", "asha@example.com", "asha_g", "800");
        openDetails("Rocket Arena Weekly Cup");
        System.out.println("SUB status " + status());
        TestSupport.click(main.findViewById(R.id.ll_expand));
        System.out.println("SHOWN " + shown() + " " + texts());
        SubmitResultFragment f = (SubmitResultFragment) shown();
        f.onActivityResult(SubmitResultFragment.PICK_FROM_CAMERA, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        TestSupport.click(main.findViewById(R.id.rb_win));
        TestSupport.click(main.findViewById(R.id.tv_submit));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("WIN " + post("get_tournamentwinners", "tournament_id", "1"));
    }

    @Test
    public void bracketsAndWinners() {
        start("1", "ravi@example.com", "ravi_k", "500");
        TestSupport.click(main.findViewById(R.id.lltournaments));
        tab(R.id.tabLayout, 2);
        tab(R.id.tabLayout, 1);
        TestSupport.click(row(main.findViewById(R.id.tournaments_list), "Rocket Arena Spring Finals").findViewById(R.id.join_now));
        TestSupport.click(main.findViewById(R.id.ll_brackets));
        System.out.println("ROUND " + ((android.widget.TextView) main.findViewById(R.id.round_tv)).getText() + rows(main.findViewById(R.id.bracket_rv)));
        TestSupport.click(main.findViewById(R.id.next_tv));
        System.out.println("ROUND " + ((android.widget.TextView) main.findViewById(R.id.round_tv)).getText() + rows(main.findViewById(R.id.bracket_rv)));
        TestSupport.click(main.findViewById(R.id.next_tv));
        System.out.println("ROUND " + ((android.widget.TextView) main.findViewById(R.id.round_tv)).getText() + rows(main.findViewById(R.id.bracket_rv)));
        TestSupport.click(main.findViewById(R.id.ll_brackets));
        TestSupport.click(main.findViewById(R.id.next_tv));
        System.out.println("ROUND " + ((android.widget.TextView) main.findViewById(R.id.round_tv)).getText() + rows(main.findViewById(R.id.bracket_rv)));
        TestSupport.click(row(main.findViewById(R.id.bracket_rv), "Pune Rockets").findViewById(R.id.join_now));
        System.out.println("SHOWN " + shown());
    }

    @Test
    public void checkedInTeams() {
        start("1", "ravi@example.com", "ravi_k", "500");
        openDetails("Rocket Arena Weekly Cup");
        TestSupport.click(main.findViewById(R.id.ll_checkedin_team));
        System.out.println("SHOWN " + shown() + " " + texts());
        ListView lv = main.findViewById(R.id.list_lv);
        ((SearchView) main.findViewById(R.id.search_team)).setQuery("bay", false);
        TestSupport.settle();
        System.out.println("COUNT " + lv.getAdapter().getCount());
        View item = lv.getAdapter().getView(0, null, lv);
        System.out.println("ITEM " + TestSupport.texts(item));
        TestSupport.click(item);
        System.out.println("SHOWN " + shown());
        TestSupport.click(main.findViewById(R.id.join_now));
        System.out.println("RESULT " + shown() + " " + texts());
    }

    @Test
    public void myTournaments() {
        start("1", "ravi@example.com", "ravi_k", "500");
        tab(R.id.tabs, 2);
        System.out.println("MY " + TestSupport.texts(main.findViewById(R.id.frame_two)));
        TestSupport.click(row(main.findViewById(R.id.tournament_list), "Rocket Arena Spring Finals").findViewById(R.id.join_now));
        System.out.println("SHOWN " + shown() + " " + texts());
    }

    @Test
    public void playNow() {
        start("1", "ravi@example.com", "ravi_k", "500");
        PlayNowFragment f = new PlayNowFragment();
        Bundle b = new Bundle();
        b.putString("ChallengeID", "2");
        f.setArguments(b);
        Common.setPrimaryContentFragment(main, f, true);
        TestSupport.settle();
        System.out.println("PLAY " + texts());
        TestSupport.click(main.findViewById(R.id.button));
        System.out.println("SHOWN " + shown() + " " + texts());
    }
}
