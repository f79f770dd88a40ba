/*
 * Robolectric tests that drive MainActivity through its side drawer, bottom bar and search screen
 * to check the news, video gallery, events, games, leaderboard, search, settings, about, contact
 * and how-to-play screens. Each test starts from setUp, and the private helpers do the rest. They
 * find the fragment hosted in R.id.container, lay views out at a fixed 1080x1920 size so lists
 * bind their rows, click drawer rows by index, and read visible strings through TestSupport.texts.
 * Judging by the fragments the tests expect, drawer index 2 opens games, 3 the leaderboard, 4
 * events, 5 news, 7 how to play, 8 settings, 9 about and 10 contact. Several tests leave a screen
 * and come back, then check that the rebuilt view still has its adapter and the same item count.
 */
package com.dorrovik.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.PagerPackage.EventDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.EventsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.GameDetailTournamentFragment;
import com.dorrovik.bottomnavigation.PagerPackage.GameDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.HTPChallengesFragment;
import com.dorrovik.bottomnavigation.PagerPackage.HTPtournamentFragment;
import com.dorrovik.bottomnavigation.PagerPackage.NestedProfileFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ReadMoreNewsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SearchFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamDetailFragment;
import com.dorrovik.bottomnavigation.webutils.ExampleActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** News, IGL TV, events, games, leaderboard, search, settings, about, contact, how to play. */
@RunWith(RobolectricTestRunner.class)
public class NewsGamesSearchTest {

    /**
     * Activity under test, replaced in setUp before each test; every helper reads its views
     * through this field.
     */
    private MainActivity main;

    /**
     * Runs before each test, so each test gets what TestSupport.freshServer, logIn and startMain
     * set up, in that order, with main bound to the activity that startMain returns.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        TestSupport.logIn();
        main = TestSupport.startMain();
    }

    // ---- helpers

    private void drawer(int position) {
        // Asks the drawer adapter for a new row view at the given index and clicks that view, so
        // the row's own click handling runs rather than the ListView's item-click listener.
        ListView rows = main.findViewById(R.id.left_drawer);
        TestSupport.click(rows.getAdapter().getView(position, null, rows));
    }

    /**
     * Returns whatever fragment is currently in R.id.container, or null if there is none; find
     * builds on it with requireView, so find throws when that fragment has no view.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private <T extends View> T find(int id) {
        return shown().requireView().findViewById(id);
    }

    private static List<String> texts(View view) {
        // Measures and lays out the view at exactly 1080x1920 pixels; a RecyclerView that was
        // never laid out has no child rows, so the text lookup would find none of the items.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return TestSupport.texts(view);
    }

    /**
     * Scrolls first, then runs a layout pass through texts so the layout manager attaches the row;
     * findViewByPosition returns null if the position still has no attached view.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        texts(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Builds a new row from the ListView with id team_size_list_lv inside a dialog; the comments,
     * likers, teams and event-category dialogs in these tests all use that id.
     */
    private static View listRow(Dialog dialog, int position) {
        ListView list = dialog.findViewById(R.id.team_size_list_lv);
        return list.getAdapter().getView(position, null, list);
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /**
     * Text of the most recent toast the shadow recorded, or null if no toast was shown.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String arg(Fragment fragment, String key) {
        return fragment.requireArguments().getString(key);
    }

    /**
     * ShadowDialog keeps every dialog that was shown, including dismissed ones, so each is checked
     * to see whether it is a ProgressDialog that is still showing.
     */
    private static boolean progressShowing() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Opens another screen from the drawer and comes back with Back. */
    private void awayAndBack() {
        // Index 5 opens the news list; Back then returns to the earlier screen, whose view is
        // built again, so callers can check that its lists survived.
        drawer(5);
        main.onBackPressed();
        TestSupport.settle();
    }

    private void search(String text, int tab) {
        // The lliglstore bottom-bar item opens the search screen, and the drop-down arrow runs the
        // query. The tab index goes straight to getTabAt, so an index past the tab count gives
        // null and select throws.
        TestSupport.click(main.findViewById(R.id.lliglstore));
        type(find(R.id.search_et), text);
        TestSupport.click(find(R.id.right_drop_down_img));
        TabLayout tabs = find(R.id.tabLayout);
        tabs.getTabAt(tab).select();
        TestSupport.settle();
    }

    private void openGame(String title) {
        drawer(2);
        // Checks the platform lists in this order and looks only at row 0 of each; lists without
        // an adapter are skipped, and the first list whose row 0 shows the title gets its join_now
        // button clicked.
        for (int id : new int[]{R.id.gam_list, R.id.gam_listt, R.id.rec_xbox, R.id.rec_nintendo_switch, R.id.rec_mobile}) {
            RecyclerView list = find(id);
            if (list.getAdapter() != null && texts(row(list, 0)).contains(title)) {
                TestSupport.click(row(list, 0).findViewById(R.id.join_now));
                return;
            }
        }
        // Reached only when no list has the title in row 0, so a game further down any list also
        // fails here.
        throw new AssertionError("no game " + title);
    }

    // ---- jobs

    @Test
    public void newsListShowsTheArticles() {
        // The video count is taken on the home screen before leaving, so after coming back the
        // rebuilt home fragment must show the same number of gallery items.
        drawer(5);
        List<String> shown = texts(find(R.id.news_rv));
        assertTrue(shown.toString(), shown.contains("Weekly Cup returns"));
        assertTrue(shown.toString(), shown.contains("Spring Finals recap"));
        TestSupport.click(main.findViewById(R.id.llhome));
        assertTrue(texts(main.findViewById(R.id.frame_news)).contains("Sky Royale season two"));
        int videos = ((RecyclerView) find(R.id.rec_videogallerylist)).getAdapter().getItemCount();
        awayAndBack();
        assertTrue(shown() instanceof IntroHomeFragment);
        RecyclerView list = find(R.id.rec_videogallerylist);
        assertNotNull(list.getAdapter());
        assertEquals(videos, list.getAdapter().getItemCount());
    }

    @Test
    public void readNewsArticleLikesListsLikersAndComments() {
        // Tab 1 of a search for Sky lists the article, and clicking the card of row 0 opens it in
        // ReadMoreNewsFragment.
        search("Sky", 1);
        TestSupport.click(row(find(R.id.list_rv), 0).findViewById(R.id.card));
        assertTrue(shown() instanceof ReadMoreNewsFragment);
        assertEquals("Sky Royale season two", ((TextView) find(R.id.tv_title)).getText().toString());
        assertEquals("0 LIKES", ((TextView) find(R.id.tv_likes)).getText().toString());

        TestSupport.click(find(R.id.img_like));
        // One like must read 1 LIKE, the singular, while zero read 0 LIKES.
        assertEquals("1 LIKE", ((TextView) find(R.id.tv_likes)).getText().toString());

        TestSupport.click(find(R.id.comment_ll));
        Dialog comments = ShadowDialog.getLatestDialog();
        // Sending with an empty field must only raise a toast; after text is typed, the second
        // send must put the comment in row 0 of the dialog list.
        TestSupport.click(comments.findViewById(R.id.img_send));
        assertEquals("Please enter comment", toast());
        type(comments.findViewById(R.id.edit_comment), "See you there");
        TestSupport.click(comments.findViewById(R.id.img_send));
        assertTrue(texts(listRow(comments, 0)).contains("See you there"));
        TestSupport.click(comments.findViewById(R.id.close_img));
        // Closing the dialog must update the counter on the article to the singular 1 COMMENT.
        assertEquals("1 COMMENT", ((TextView) find(R.id.tv_comments)).getText().toString());

        TestSupport.click(find(R.id.tv_likes));
        // Clicking the likes count opens the likers dialog; the ll view of row 0 opens
        // NestedProfileFragment with argument Id set to 1.
        View liker = listRow(ShadowDialog.getLatestDialog(), 0);
        assertTrue(texts(liker).contains("ravi_k"));
        TestSupport.click(liker.findViewById(R.id.ll));
        assertTrue(shown() instanceof NestedProfileFragment);
        assertEquals("1", arg(shown(), "Id"));
    }

    @Test
    public void closingTheCommentsTwiceBeforeTheReplyLeavesNoProgressDialog() {
        search("Weekly", 1);
        TestSupport.click(row(find(R.id.list_rv), 0).findViewById(R.id.card));
        TestSupport.click(find(R.id.comment_ll));
        // The first close and the reopen use plain performClick, not TestSupport.click, so both
        // happen right away; after the final close, no ProgressDialog may be left showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_img).performClick();
        find(R.id.comment_ll).performClick();
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.close_img));
        assertFalse(progressShowing());
    }

    @Test
    public void failedCommentPostLeavesTheSendButtonUsable() {
        search("Weekly", 1);
        TestSupport.click(row(find(R.id.list_rv), 0).findViewById(R.id.card));
        TestSupport.click(find(R.id.comment_ll));
        Dialog comments = ShadowDialog.getLatestDialog();
        // A comment of only spaces is sent, and the send button must still be enabled afterwards.
        type(comments.findViewById(R.id.edit_comment), "   ");
        TestSupport.click(comments.findViewById(R.id.img_send));
        assertTrue(comments.findViewById(R.id.img_send).isEnabled());
    }

    @Test
    public void iglTvPlaysEachRowsOwnVideo() {
        // Index 6 opens the video list, which must hold exactly two rows, each expected to load
        // its own video id.
        drawer(6);
        RecyclerView list = find(R.id.recycler_videogallerylist);
        assertEquals(2, list.getAdapter().getItemCount());
        String[] videos = {"vid-0001", "vid-0002"};
        for (int i = 0; i < 2; i++) {
            View player = row(list, i);
            // For each row, a connectivity broadcast is sent and sendReady is called on the bridge
            // that the row's WebView registered under the name YouTubePlayerBridge. If no such
            // interface is registered, the cast value is null and the call throws. The last loaded
            // URL must then contain that row's id, for example vid-0002 for row 1.
            main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            TestSupport.settle();
            WebView web = webViewIn(player);
            ((YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge")).sendReady();
            TestSupport.settle();
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains(videos[i]));
        }
        awayAndBack();
        list = find(R.id.recycler_videogallerylist);
        assertNotNull(list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Depth-first search in child order that returns the first WebView found, the view itself if
     * it is one, or null if the subtree has none.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void eventsListFilterDetailsAndGoing() {
        // Index 4 opens events, and the unfiltered list must include both the Pune and the Delhi
        // events.
        drawer(4);
        List<String> shown = texts(find(R.id.challenge_list));
        assertTrue(shown.toString(), shown.contains("Gamers Expo Pune") && shown.contains("Community Meetup Delhi"));

        TestSupport.click(find(R.id.rl_search));
        Dialog categories = ShadowDialog.getLatestDialog();
        ListView rows = categories.findViewById(R.id.team_size_list_lv);
        // performItemClick fires the ListView's item-click listener for position 1 with id 0;
        // picking Meetup must relabel tv_category and narrow the list to one event.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 0);
        TestSupport.settle();
        assertEquals("Meetup", ((TextView) find(R.id.tv_category)).getText().toString());
        RecyclerView list = find(R.id.challenge_list);
        assertEquals(1, list.getAdapter().getItemCount());

        // know_more on the remaining row opens EventDetailsFragment for the Delhi event, and
        // btn_going must answer with a toast.
        TestSupport.click(row(list, 0).findViewById(R.id.know_more));
        assertTrue(shown() instanceof EventDetailsFragment);
        assertEquals("Delhi", ((TextView) find(R.id.tv_event_location)).getText().toString());
        TestSupport.click(find(R.id.btn_going));
        assertEquals("Marked as Going", toast());
    }

    @Test
    public void eventsCategoryTapWithoutCategoriesKeepsTheScreen() {
        // The stub server is stopped before the screen opens, so no categories arrive; a tap on
        // the category selector must leave EventsFragment in place.
        StubServer.stop();
        drawer(4);
        TestSupport.click(find(R.id.rl_search));
        assertTrue(shown() instanceof EventsFragment);
    }

    @Test
    public void gamesByPlatformOpenTheGame() {
        drawer(2);
        // The mobile list must show Sky Royale, and Rocket Arena must open with gameId 1 in its
        // arguments.
        assertTrue(texts(find(R.id.rec_mobile)).contains("Sky Royale"));
        openGame("Rocket Arena");
        assertTrue(shown() instanceof GameDetailsFragment);
        assertEquals("1", arg(shown(), "gameId"));
        assertEquals("Rocket Arena", ((TextView) find(R.id.txt_game)).getText().toString());
    }

    @Test
    public void gameDetailsLikesTeamsProfileAndTournaments() {
        openGame("Rocket Arena");
        // Rocket Arena starts with one video and 3 LIKES, and its tournament pager shows the
        // weekly cup.
        assertEquals(1, ((RecyclerView) find(R.id.rec_videogallerylist)).getAdapter().getItemCount());
        assertEquals("3 LIKES", ((TextView) find(R.id.tv_like)).getText().toString());
        assertTrue(texts(find(R.id.view_pager)).contains("Rocket Arena Weekly Cup"));

        // A tap on iv_like is expected to move the count from 3 to 2; like_ll then opens the
        // likers dialog, and the first text of row 0 is checked.
        TestSupport.click(find(R.id.iv_like));
        assertEquals("2 LIKES", ((TextView) find(R.id.tv_like)).getText().toString());
        TestSupport.click(find(R.id.like_ll));
        assertEquals("asha_g", texts(listRow(ShadowDialog.getLatestDialog(), 0)).get(0));

        TestSupport.click(find(R.id.ll_added_to_profile));
        // The message is read from the dialog's whole decor view, because the dialog shows it
        // without a list row.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Your game id was updated"));

        TestSupport.click(find(R.id.cv_team_count));
        // Row 1 of the teams dialog opens TeamDetailFragment with teamId 2.
        View team = listRow(ShadowDialog.getLatestDialog(), 1);
        assertEquals("Bay Blasters", texts(team).get(0));
        TestSupport.click(team.findViewById(R.id.ll));
        assertTrue(shown() instanceof TeamDetailFragment);
        assertEquals("2", arg(shown(), "teamId"));

        // Popping the back stack rebuilds the game view, so the video list and the tournament
        // pager must be bound again with the same data.
        main.getSupportFragmentManager().popBackStackImmediate();
        TestSupport.settle();
        assertTrue(shown() instanceof GameDetailsFragment);
        RecyclerView videos = find(R.id.rec_videogallerylist);
        assertNotNull(videos.getAdapter());
        assertEquals(1, videos.getAdapter().getItemCount());
        assertTrue(texts(find(R.id.view_pager)).contains("Rocket Arena Weekly Cup"));
        // tournament_card lists only tournaments of this game, so the other game's solo open must
        // be absent.
        TestSupport.click(find(R.id.tournament_card));
        assertTrue(shown() instanceof GameDetailTournamentFragment);
        List<String> tournaments = texts(find(R.id.tournament_list));
        assertTrue(tournaments.toString(), tournaments.contains("Rocket Arena Spring Finals"));
        assertFalse(tournaments.toString(), tournaments.contains("Street Kick Solo Open"));
    }

    @Test
    public void gameDetailsForwardArrowReachesTheLastTournament() throws Exception {
        // Entry 1 of the tournaments table is copied three times, keeping all its other
        // properties, with ids 10 to 12 and new titles. This is done before the game opens, so the
        // pager holds 5 pages: the 2 it already had plus these 3.
        JsonArray tournaments = TestSupport.table("tournaments");
        for (int i = 10; i < 13; i++) {
            JsonObject t = tournaments.get(1).getAsJsonObject().deepCopy();
            t.addProperty("TournamentID", String.valueOf(i));
            t.addProperty("TournamentTitle", "Rocket Arena Cup " + i);
            tournaments.add(t);
        }
        openGame("Rocket Arena");
        ViewPager pager = find(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // Five forward taps starting from page 0: the first four reach page 4, the last index, and
        // the fifth must leave the pager there. texts lays out the pager before each tap.
        for (int i = 0; i < 5; i++) {
            texts(pager);
            TestSupport.click(find(R.id.iv_forward));
        }
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void leaderboardListsTeamsAndOpensOne() {
        // Index 3 opens the leaderboard; the ll_top view of row 0 opens team 1. After a trip to
        // news and Back, the team screen must come back with its member list filled.
        drawer(3);
        RecyclerView list = find(R.id.rank_rv);
        View top = row(list, 0);
        assertTrue(texts(top).contains("Pune Rockets"));
        TestSupport.click(top.findViewById(R.id.ll_top));
        assertTrue(shown() instanceof TeamDetailFragment);
        assertEquals("1", arg(shown(), "teamId"));
        drawer(5);
        main.onBackPressed();
        TestSupport.settle();
        assertTrue(shown() instanceof TeamDetailFragment);
        assertTrue(texts(find(R.id.Memberlist)).contains("kiran_s"));
    }

    @Test
    public void leaderboardFiltersByCityAndTeamSize() {
        drawer(3);
        Spinner city = find(R.id.city_sp);
        // Selecting the city and then running a layout pass and settle must load that city's
        // teams, with no ProgressDialog left showing and other cities' teams left out.
        city.setSelection(3);
        texts(shown().requireView());
        TestSupport.settle();
        assertFalse(progressShowing());
        List<String> shown = texts(find(R.id.rank_rv));
        assertTrue(shown.toString(), shown.contains("Capital Drift") && shown.contains("Cloud Nine"));
        assertFalse(shown.toString(), shown.contains("Pune Rockets"));

        Spinner size = find(R.id.teamSize_sp);
        // Team size 1 for this city has no teams, which must show the Data not found toast.
        size.setSelection(1);
        texts(shown().requireView());
        TestSupport.settle();
        assertEquals("Data not found", toast());
    }

    @Test
    public void searchShowsEachTabAndOpensTheResult() {
        // Each block pops the back stack so search can reopen the screen from the bottom bar. With
        // Sky, tab 3 opens gameId 2 and tab 2 opens gameId 1. Tab 7 lists the squad clash, and tab
        // 5's full-video button starts an activity with the video id in the link extra.
        search("Sky", 3);
        RecyclerView list = find(R.id.list_rv);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(texts(row(list, 0)).contains("Sky Royale"));
        TestSupport.click(row(list, 0).findViewById(R.id.card));
        assertTrue(shown() instanceof GameDetailsFragment);
        assertEquals("2", arg(shown(), "gameId"));

        main.getSupportFragmentManager().popBackStackImmediate();
        search("Sky", 2);
        list = find(R.id.list_rv);
        assertTrue(texts(row(list, 0)).contains("Rocket Arena"));
        TestSupport.click(row(list, 0).findViewById(R.id.card));
        assertEquals("1", arg(shown(), "gameId"));

        main.getSupportFragmentManager().popBackStackImmediate();
        search("Sky", 7);
        assertTrue(texts(row(find(R.id.list_rv), 0)).contains("Sky Royale Squad Clash"));
        TabLayout tabs = find(R.id.tabLayout);
        tabs.getTabAt(5).select();
        TestSupport.click(row(find(R.id.list_rv), 0).findViewById(R.id.ll_full_video));
        assertEquals("vid-0002", shadowOf(main).getNextStartedActivity().getStringExtra("link"));

        main.getSupportFragmentManager().popBackStackImmediate();
        search("Expo", 6);
        assertTrue(texts(row(find(R.id.list_rv), 0)).contains("Gamers Expo Pune"));

        // The home screen's search icon must also open SearchFragment.
        TestSupport.click(main.findViewById(R.id.llhome));
        TestSupport.click(find(R.id.img_search_new));
        assertTrue(shown() instanceof SearchFragment);
    }

    @Test
    public void settingsKeepsWhatWasNotRetypedAndChangesThePassword() {
        // Index 8 opens settings prefilled with the first and last name. Only the Xbox field is
        // retyped, and the update must keep it while the other fields keep their values.
        drawer(8);
        assertEquals("Ravi", ((TextView) find(R.id.edit_username1)).getText().toString());
        assertEquals("Kumar", ((TextView) find(R.id.edit_last)).getText().toString());
        type(find(R.id.edit_xbox), "ravi_x");
        TestSupport.click(find(R.id.ll_update));
        assertEquals("Profile updated", toast());
        assertEquals("ravi_x", ((TextView) find(R.id.edit_xbox)).getText().toString());

        TestSupport.click(find(R.id.change_bio_ll));
        type(find(R.id.tv_bio), "Weekend striker.");
        // Updating the bio must not clear the name fields filled in before.
        TestSupport.click(find(R.id.ll_update_bio));
        assertEquals("Weekend striker.", ((TextView) find(R.id.tv_bio)).getText().toString());
        assertEquals("Ravi", ((TextView) find(R.id.edit_username1)).getText().toString());

        TestSupport.click(find(R.id.change_password_tv));
        type(find(R.id.edit_current_pass), "secret1");
        type(find(R.id.edit_new_pass), "secret9");
        type(find(R.id.edit_confirm_pass), "secret9");
        TestSupport.click(find(R.id.ll_change_password));
        assertEquals("Password changed", toast());
    }

    @Test
    public void settingsRefusesBlankOrUnmatchedNewPasswords() {
        // With only the current password typed, the blank check fires first; with both new fields
        // filled but different, the match check fires.
        drawer(8);
        TestSupport.click(find(R.id.change_password_tv));
        type(find(R.id.edit_current_pass), "secret1");
        TestSupport.click(find(R.id.ll_change_password));
        assertEquals("New password cannot be blank", toast());
        type(find(R.id.edit_new_pass), "secret9");
        type(find(R.id.edit_confirm_pass), "secret8");
        TestSupport.click(find(R.id.ll_change_password));
        assertEquals("Confirm password and New password does not match", toast());
    }

    @Test
    public void aboutShowsThePageAndOpensTheVideo() {
        // Index 9 opens about. The page is given to the WebView through loadDataWithBaseURL, so it
        // is read from that call's recorded data instead of a loaded URL.
        drawer(9);
        assertTrue(((TextView) find(R.id.tv_description)).getText().toString().contains("A league for casual and pro gamers"));
        String page = shadowOf((WebView) find(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("background:#2b2f3b") && page.contains("<iframe src='https://www.youtube.com/embed/6oC-LQ3GbVM'"));
        TestSupport.click(find(R.id.ll_full_video));
        // The full-video button must start ExampleActivity with the embed id as the link extra;
        // building that activity from the same intent must load the embed URL in its WebView.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExampleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6oC-LQ3GbVM", next.getStringExtra("link"));
        ExampleActivity player = Robolectric.buildActivity(ExampleActivity.class, next).setup().get();
        assertEquals("https://www.youtube.com/embed/6oC-LQ3GbVM", shadowOf((WebView) player.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void contactUsSendsTheMessage() {
        // Index 10 opens contact; a mobile number and a message are enough for the send to
        // succeed.
        drawer(10);
        type(find(R.id.edit_mobile), "9000000001");
        type(find(R.id.edit_comment), "When is the next cup?");
        TestSupport.click(find(R.id.tv_send_msg));
        assertEquals("Thanks, we will get back to you", toast());
    }

    @Test
    public void contactUsRefusesAnEmptyMessageOrABadEmail() {
        // With the email empty, only the blank-message error shows. With a bad email and still no
        // message, the email error wins, so an empty email passes the email check and is not
        // reported.
        drawer(10);
        type(find(R.id.edit_mobile), "9000000001");
        TestSupport.click(find(R.id.tv_send_msg));
        assertEquals("Message cannot be blank", toast());
        type(find(R.id.edit_email), "ravi-at-example");
        TestSupport.click(find(R.id.tv_send_msg));
        assertEquals("Email is not valid", toast());
    }

    @Test
    public void howToPlayTournamentPageShowsItsSteps() {
        // Index 7 opens how to play; the tournament page's first text must begin with its heading.
        drawer(7);
        TestSupport.click(find(R.id.tournament_img));
        assertTrue(shown() instanceof HTPtournamentFragment);
        assertTrue(TestSupport.texts(shown().getView()).get(0).startsWith("HOW TO PLAY A TOURNAMENT"));
    }

    @Test
    public void howToPlayChallengesPageSwitchesBetweenItsTabs() {
        drawer(7);
        TestSupport.click(find(R.id.challenges_img));
        assertTrue(shown() instanceof HTPChallengesFragment);
        // challenge_made_tv must switch the heading, show accept_ll and hide challenges_ll with
        // GONE.
        TestSupport.click(find(R.id.challenge_made_tv));
        assertEquals("HOW TO ACCEPT A CHALLENGE", ((TextView) find(R.id.heading)).getText().toString());
        assertEquals(View.VISIBLE, find(R.id.accept_ll).getVisibility());
        assertEquals(View.GONE, find(R.id.challenges_ll).getVisibility());
    }
}
