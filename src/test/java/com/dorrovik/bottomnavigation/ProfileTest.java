/*
 * Drives the profile screens of MainActivity under Robolectric and asserts on what the views show.
 * Before each test, setUp resets the server, stores a login and starts MainActivity. Helpers find
 * the fragment in a container and read view texts. They click profile tabs and return the child
 * page the profile holds in frame_two. They open the followers or following dialog and tap a row
 * by user name. They also run the image picker by granting permissions, picking a dialog entry and
 * capturing the intent it starts. A few tests log in as another user and restart the activity,
 * replacing the shared field.
 */
package com.dorrovik.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ActivityPackage.SocialWebview;
import com.dorrovik.bottomnavigation.PagerPackage.GameDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.NestedProfileFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ProfileChallengesFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ProfileFragmentNew;
import com.dorrovik.bottomnavigation.PagerPackage.ProfileGameFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ProfileTournamentFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ProfileTrophiesFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ProfileWalletFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SettingsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TeamFragmentNew;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentsDetailsFragment;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;


/** The profile jobs, from a logged-in start of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The activity the helpers read. Tests that log in as another user reassign it, so every
     * helper works on the latest start.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server is reset before the session is stored and the activity starts, so every test
        // begins from the same server data.
        TestSupport.freshServer();
        TestSupport.logIn();
        main = TestSupport.startMain();
    }

    /**
     * Looks only in the activity's top-level fragment manager and returns null when the container
     * is empty.
     */
    private Fragment in(int id) {
        return main.getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Trimmed, so spaces around a label do not break the exact comparisons in the tests.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString().trim();
    }

    /**
     * Collects the texts found under the view with this id, used to check that a label appears
     * anywhere inside it.
     */
    private List<String> texts(int id) {
        return TestSupport.texts(main.findViewById(id));
    }

    /**
     * Clicks the tab's own view rather than selecting it in code, so the app's tab listener runs;
     * the page is read right after the click.
     */
    private Fragment tab(int position) {
        TabLayout tabs = main.findViewById(R.id.tabs);
        TestSupport.click(tabs.getTabAt(position).view);
        return page();
    }

    /** The profile's tab page, which the profile holds as its own child. */
    private Fragment page() {
        // Goes through in(R.id.container), so the profile must be the fragment currently in the
        // main container.
        return in(R.id.container).getChildFragmentManager().findFragmentById(R.id.frame_two);
    }

    /** Opens the header's followers or following list and returns its dialog. */
    private ListView followList(int row) {
        // The most recently created dialog is taken as the one this click opened, and it must be
        // showing.
        TestSupport.click(main.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.team_size_list_lv);
    }

    /** Taps the list row whose name is the given user name. */
    private void tapRow(ListView list, String username) {
        // Rows are built through the adapter with no recycled view instead of read from the list's
        // children, so rows that are not laid out can still be matched; the first exact name match
        // is clicked on its ll view.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.game_name_tv)).getText().toString().equals(username)) {
                TestSupport.click(row.findViewById(R.id.ll));
                return;
            }
        }
        // Fails the test when no row carries the name, instead of returning without a click.
        throw new AssertionError(username + " not listed");
    }

    /** Waits for an image, letting the fake clock run so the image loader's delayed batches fire. */
    private static void shows(BooleanSupplier condition) {
        // Each poll moves the main looper's clock on by 250 ms before testing, so work scheduled
        // with a delay runs inside TestSupport.waitUntil's loop.
        TestSupport.waitUntil(() -> {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Checks that the header now names a picture that the server holds as an upload. */
    private static void uploaded(String key) throws Exception {
        // The stored URL must point into the server's /files/ path, and opening it must yield at
        // least one byte, since read() returns -1 on an empty body.
        String url = PreferenceManger.getPreferenceManger().getString(key);
        assertTrue(url, url.contains("/files/"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    private static Bitmap red() {
        // A 16 by 16 solid red bitmap, passed back in the camera result's data extra.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    /** Taps a camera icon, grants the permissions, picks the dialog entry and returns the picker's intent. */
    private Intent pick(int cameraIcon, int entry) {
        // Granted on the application before the tap, so the camera icon's handler finds the
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TestSupport.click(main.findViewById(cameraIcon));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Entry is the row position in the chooser dialog; the tests pass 0 for the gallery and 1
        // for the camera.
        dialog.getListView().performItemClick(null, entry, entry);
        TestSupport.settle();
        // The started-for-result intent is returned because receiveResult needs that same intent
        // to route the result back to the activity.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    @Test
    public void ownProfileShowsTheServersHeader() {
        assertEquals("Ravi Kumar", text(R.id.txt_fullname));
        assertEquals("ravi_k", text(R.id.txt_username));
        assertEquals("500", text(R.id.txt_coins));
        assertEquals("2", text(R.id.txt_Followers_Count));
        assertEquals("2", text(R.id.txt_Following_Count));
        // Waits until the cover holds a BitmapDrawable, that is, a decoded bitmap has been set on
        // it.
        shows(() -> ((ImageView) main.findViewById(R.id.img_cover)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void profileTabsOpenTheirScreens() {
        // Each tab is checked by its page type, and the first three also by a label the page lists
        // from the server. Achievements are checked by two entries, and the test ends on tab 0 to
        // show the first tab can be reached again.
        assertTrue(tab(1) instanceof TeamFragmentNew);
        assertTrue(texts(R.id.frame_two).contains("Pune Rockets"));
        assertTrue(tab(2) instanceof ProfileTournamentFragment);
        assertTrue(texts(R.id.frame_two).contains("Rocket Arena Spring Finals"));
        assertTrue(tab(3) instanceof ProfileChallengesFragment);
        assertTrue(texts(R.id.frame_two).contains("Bay Blasters vs Pune Rockets"));
        assertTrue(tab(4) instanceof ProfileTrophiesFragment);
        assertTrue(tab(5) instanceof ProfileWalletFragment);
        assertTrue(tab(6) instanceof AchivementsFragment);
        List<String> shown = texts(R.id.rec_achivements);
        assertTrue(shown.toString(), shown.contains("Won a tournament") && shown.contains("First battle royale win"));
        assertTrue(tab(0) instanceof ProfileFragmentNew);
    }

    @Test
    public void aTabPagesRowStillOpensAfterTheProfileWasLeft() {
        // Runs twice: the second pass reopens the profile after the first left it for tournament
        // details, so the page's row must still open details with tournament id 4.
        for (int visit = 0; visit < 2; visit++) {
            TestSupport.click(main.findViewById(R.id.llprofile));
            tab(2);
            RecyclerView list = main.findViewById(R.id.tournament_list);
            TestSupport.click(list.getChildAt(0).findViewById(R.id.join_now));
            assertTrue(in(R.id.container) instanceof TournamentsDetailsFragment);
            assertEquals("4", in(R.id.container).requireArguments().getString("tournamentId"));
        }
    }

    @Test
    public void personalInfoShowsAndItsEditIconOpensSettings() {
        // With no tab clicked, the profile starts on ProfileFragmentNew.
        assertTrue(page() instanceof ProfileFragmentNew);
        assertEquals("Ravi Kumar", text(R.id.txt_full_name));
        assertEquals("ravi_k", text(R.id.txt_user_name));
        assertEquals("Male", text(R.id.txt_gender));
        assertEquals("ravi_ps", text(R.id.txt_psn));
        assertEquals("ravi_steam", text(R.id.txt_steam));
        // The edit icon swaps the profile's own child page to SettingsFragment, not the main
        // container.
        TestSupport.click(main.findViewById(R.id.img_edit));
        assertTrue(page() instanceof SettingsFragment);
    }

    @Test
    public void followersListOpensAFollowersProfile() {
        ListView list = followList(R.id.f_ll);
        // Two followers listed, matching the count the header shows.
        assertEquals(2, list.getAdapter().getCount());
        tapRow(list, "meera_r");
        assertTrue(in(R.id.container) instanceof NestedProfileFragment);
        assertEquals("meera_r", text(R.id.tv_username));
        // Another user's profile offers Follow and hides the cover's camera icon. Reaching the own
        // profile through that user's following list shows the icon again.
        assertEquals("Follow", text(R.id.textViewFollow));
        assertEquals(View.GONE, in(R.id.container).requireView().findViewById(R.id.img_camera_cover).getVisibility());
        tapRow(followList(R.id.following_ll), "ravi_k");
        assertEquals("ravi_k", text(R.id.tv_username));
        assertEquals(View.VISIBLE, in(R.id.container).requireView().findViewById(R.id.img_camera_cover).getVisibility());
    }

    @Test
    public void zeroCountsToastInsteadOfAList() {
        // User 5 has no followers and follows no one, so both rows toast instead of opening a
        // dialog. The latest dialog must still be the one from before the clicks.
        TestSupport.logIn("5");
        main = TestSupport.startMain();
        Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.click(main.findViewById(R.id.f_ll));
        assertEquals("No Followers", ShadowToast.getTextOfLatestToast());
        TestSupport.click(main.findViewById(R.id.fl_ll));
        assertEquals("No Following", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void anotherUsersProfileFollowAndUnfollow() {
        // fl_ll opens the following list here. The chosen user starts as Following with one
        // follower, and each tap toggles the label and moves the count by one, from 1 to 0 and
        // back.
        tapRow(followList(R.id.fl_ll), "kiran_s");
        assertEquals("kiran_s", text(R.id.tv_username));
        assertEquals("kiran_ps", text(R.id.tv_psnid));
        assertEquals("Following", text(R.id.textViewFollow));
        assertEquals("1", text(R.id.textViewFollowersCount));
        TestSupport.click(main.findViewById(R.id.textViewFollow));
        assertEquals("Follow", text(R.id.textViewFollow));
        assertEquals("0", text(R.id.textViewFollowersCount));
        TestSupport.click(main.findViewById(R.id.textViewFollow));
        assertEquals("Following", text(R.id.textViewFollow));
        assertEquals("1", text(R.id.textViewFollowersCount));
    }

    @Test
    public void pictureAndCoverUploadAndShow() throws Exception {
        ImageView picture = main.findViewById(R.id.img_pic);
        ImageView cover = main.findViewById(R.id.img_cover);
        Intent gallery = pick(R.id.img_camera_profile, 0);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Clearing the drawable first makes the later wait depend on the new picture, not on one
        // already shown.
        picture.setImageDrawable(null);
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        TestSupport.settle();
        uploaded(PrefKeys.PROFILE);
        shows(() -> picture.getDrawable() != null);

        // The camera result carries a bitmap in the data extra rather than a content URI, and the
        // upload is stored under the cover key.
        Intent camera = pick(R.id.img_camera_cover, 1);
        cover.setImageDrawable(null);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", red()));
        TestSupport.settle();
        uploaded(PrefKeys.COVER);
        shows(() -> cover.getDrawable() != null);
    }

    @Test
    public void aGalleryPickThatCannotBeCachedIsReported() throws Exception {
        File cache = main.getCacheDir();
        // Replaces the cache directory with a plain file of the same name, so caching the picked
        // image fails and the error toast appears. The && makes the test fail if either step
        // cannot be done.
        assertTrue(cache.renameTo(new File(cache + ".moved")) && cache.createNewFile());
        shadowOf(main).receiveResult(pick(R.id.img_camera_profile, 0), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        TestSupport.settle();
        // The expected toast keeps its trailing space, so it must match exactly.
        assertEquals("Error occurred! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trophiesAndWalletWithItsLinks() {
        tab(4);
        List<String> trophies = texts(R.id.trophies_list);
        // Both trophies listed by the server must appear in trophies_list.
        assertTrue(trophies.toString(), trophies.contains("Spring Finals Champion") && trophies.contains("Opening Night Winner"));
        tab(5);
        assertEquals("500 IGL COINS", text(R.id.tv_igl_coins));
        TestSupport.click(main.findViewById(R.id.ll_buy_coins));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SocialWebview.class.getName(), next.getComponent().getClassName());
        // SocialWebview is built from the started intent, so it receives that intent's extras; the
        // URL it loads must end in the store path for the user name.
        SocialWebview web = Robolectric.buildActivity(SocialWebview.class, next).setup().get();
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/stores/index/ravi_k"));
        TestSupport.click(main.findViewById(R.id.ll_view_ladger));
        // The ledger row starts an activity whose From extra names the ledger view.
        assertEquals("ViewLadgers", shadowOf(main).getNextStartedActivity().getStringExtra("From"));
    }

    @Test
    public void anEmptyTrophyListDoesNotKeepTheAchievements() {
        // User 2 has achievements but no trophies. After showing achievements, switching back to
        // trophies must not leave achievement rows in the shared trophies_list.
        TestSupport.logIn("2");
        main = TestSupport.startMain();
        tab(4);
        TestSupport.click(main.findViewById(R.id.tv_achievement));
        assertTrue(texts(R.id.trophies_list).contains("Joined ten tournaments"));
        TestSupport.click(main.findViewById(R.id.tv_trophies));
        assertFalse(texts(R.id.trophies_list).toString(), texts(R.id.trophies_list).contains("Joined ten tournaments"));
    }

    @Test
    public void myGamesFromAGameAndACardOpensItsGame() {
        GameDetailsFragment game = new GameDetailsFragment();
        Bundle args = new Bundle();
        args.putString("gameId", "1");
        game.setArguments(args);
        // The game details page is opened directly with gameId 1, then view more games leads to
        // the grid of two cards.
        Common.setPrimaryContentFragment(main, game, true);
        TestSupport.settle();
        TestSupport.click(main.findViewById(R.id.ll_view_more_games));
        assertTrue(in(R.id.container) instanceof ProfileGameFragment);
        RecyclerView grid = main.findViewById(R.id.game_list);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The second card's title is read before the click replaces the screen, and the details
        // page must then show that same title.
        View card = grid.getChildAt(1);
        String title = ((TextView) card.findViewById(R.id.tv_title)).getText().toString();
        TestSupport.click(card.findViewById(R.id.card));
        assertTrue(in(R.id.container) instanceof GameDetailsFragment);
        assertEquals(title, text(R.id.txt_game));
    }
}
