/*
 * Runs the sign-in screens, the main shell, logout, the forced-update popup and push notifications
 * under Robolectric, against a server reset before each test. Screens are chained by taking the
 * next started intent from the application's shadow, building that activity from it and settling
 * pending work. Session state is checked through the PreferenceManger singleton. The forced-update
 * tests set system properties, which tearDown clears. Shell tests store a login with TestSupport
 * and start MainActivity directly instead of signing in through the screens.
 */
package com.dorrovik.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.dorrovik.bottomnavigation.ActivityPackage.LoginActivity;
import com.dorrovik.bottomnavigation.ActivityPackage.LoginNextActivity;
import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ActivityPackage.OtpVerificationActivity;
import com.dorrovik.bottomnavigation.ActivityPackage.RegisterActivity;
import com.dorrovik.bottomnavigation.ActivityPackage.VerificationLoginActivity;
import com.dorrovik.bottomnavigation.PagerPackage.AboutFragment;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyalDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyalFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ChallengePager;
import com.dorrovik.bottomnavigation.PagerPackage.ContactUsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.EventsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.HowToPlayFragment;
import com.dorrovik.bottomnavigation.PagerPackage.IGLTVFragment;
import com.dorrovik.bottomnavigation.PagerPackage.LeaderBoardFragment;
import com.dorrovik.bottomnavigation.PagerPackage.NewsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.NotificationFragment;
import com.dorrovik.bottomnavigation.PagerPackage.ProfilePagersss;
import com.dorrovik.bottomnavigation.PagerPackage.SearchFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SettingsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SideMenuGameFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentsDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentsPageFragment;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Sign-in, the app shell, logout, forced update, push and notifications. */
@RunWith(RobolectricTestRunner.class)
public class SignInAndShellTest {

    @Before
    public void setUp() throws Exception {
        // Only the server is reset; no session is stored, so sign-in tests start logged out and
        // shell tests call TestSupport.logIn themselves.
        TestSupport.freshServer();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide and outlive a test; clearing both keeps one test's
        // forced-update setting from raising the popup in another.
        System.clearProperty("remoteconfig.force_update_required");
        System.clearProperty("remoteconfig.force_update_current_version");
    }

    private static Intent nextStarted() {
        // Reads from the application's shadow, so starts made by any activity or by a sent
        // PendingIntent are seen. Each call takes one intent off the queue and yields null when
        // none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the activity the last click started, checking its class. */
    private static <T extends Activity> T follow(Class<T> type) {
        // Fails with a message when the last click started nothing, then checks the target class
        // before building anything.
        Intent intent = nextStarted();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the same intent, so its extras reach the new activity; settling afterwards
        // lets its first pending work finish before the caller asserts.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static LoginNextActivity entry() {
        return Robolectric.buildActivity(LoginNextActivity.class).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String pref(String key) {
        // Reads from the PreferenceManger singleton, where the tests below expect the session
        // fields.
        return PreferenceManger.getPreferenceManger().getString(key);
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Dialog updatePopup() {
        // Scans every shown dialog for one holding an update view, so other dialogs open at the
        // same time do not hide it; null means no update popup was found.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.update) != null) {
                return d;
            }
        }
        return null;
    }

    private static LoginActivity loginScreen() {
        // Reaches the login screen through the entry screen's button, so that route is exercised
        // too.
        TestSupport.click(entry().findViewById(R.id.log_in_btn));
        return follow(LoginActivity.class);
    }

    private static void logInWith(LoginActivity login, String user, String password) {
        // Empty strings are typed as given, letting tests reach the screen's own validation.
        type(login, R.id.edit_username, user);
        type(login, R.id.edit_password, password);
        TestSupport.click(login.findViewById(R.id.login_btn));
    }

    // J1
    @Test
    public void entryScreenOffersThreeSignInRoutes() {
        // All three buttons are clicked on one entry screen. Each nextStarted() call takes one
        // intent off the queue, so every assertion sees the intent of the click just before it.
        LoginNextActivity entry = entry();
        TestSupport.click(entry.findViewById(R.id.log_in_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        TestSupport.click(entry.findViewById(R.id.reg_btn));
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        TestSupport.click(entry.findViewById(R.id.log_in_otp_btn));
        assertEquals(VerificationLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // J2
    @Test
    public void passwordLoginStoresTheSessionAndOpensTheShell() {
        LoginActivity login = loginScreen();
        logInWith(login, "ravi@example.com", "secret1");
        // The session is checked in preferences before MainActivity is built from the intent, so
        // these values were written by the login screen itself.
        assertEquals("1", pref(PrefKeys.USERID));
        assertEquals("ravi_k", pref(PrefKeys.USERNAME));
        assertEquals("500", pref(PrefKeys.IGLCOINS));
        assertTrue(PreferenceManger.getPreferenceManger().getBoolean(PrefKeys.ISLOGIN));
        MainActivity main = follow(MainActivity.class);
        assertEquals("ravi_k", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        // The login screen finishes itself after starting the shell.
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsAndShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        // An empty user name and then an empty password are each refused with their own toast. A
        // wrong password gets the server's message as a toast, and none of the three starts an
        // activity or sets the login flag.
        logInWith(login, "", "secret1");
        assertEquals("Please enter username", ShadowToast.getTextOfLatestToast());
        logInWith(login, "ravi@example.com", "");
        assertEquals("Please enter a valid password", ShadowToast.getTextOfLatestToast());
        logInWith(login, "ravi@example.com", "wrong");
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(PreferenceManger.getPreferenceManger().getBoolean(PrefKeys.ISLOGIN));
    }

    // J3
    @Test
    public void otpLoginRequestsResendsAndVerifiesTheCode() {
        TestSupport.click(entry().findViewById(R.id.log_in_otp_btn));
        VerificationLoginActivity request = follow(VerificationLoginActivity.class);
        type(request, R.id.edt_login, "9000000002");
        TestSupport.click(request.findViewById(R.id.img_genrate_otp));
        OtpVerificationActivity verify = follow(OtpVerificationActivity.class);
        // Resend is tried first. The code the server last issued for user 2 is then read from
        // StubServer and typed into the PinView, which logs that user in.
        TestSupport.click(verify.findViewById(R.id.resene_otp));
        assertEquals("OTP sent again", ShadowToast.getTextOfLatestToast());
        ((PinView) verify.findViewById(R.id.optview)).setText(StubServer.lastOtp("2"));
        TestSupport.click(verify.findViewById(R.id.img_verify));
        assertEquals("2", pref(PrefKeys.USERID));
        assertEquals("asha_g", pref(PrefKeys.USERNAME));
        follow(MainActivity.class);
    }

    @Test
    public void otpScreensCloseTheirDialogWhenTheServerCannotBeReached() {
        TestSupport.click(entry().findViewById(R.id.log_in_otp_btn));
        VerificationLoginActivity request = follow(VerificationLoginActivity.class);
        type(request, R.id.edt_login, "9000000002");
        TestSupport.click(request.findViewById(R.id.img_genrate_otp));
        OtpVerificationActivity verify = follow(OtpVerificationActivity.class);
        // Stopping the server makes the verify request fail. Both screens must then dismiss their
        // progress dialog and toast the generic error.
        StubServer.stop();
        ((PinView) verify.findViewById(R.id.optview)).setText("1234");
        TestSupport.click(verify.findViewById(R.id.img_verify));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
        // Toasts are reset so the second check cannot pass on the first toast.
        ShadowToast.reset();
        // The request screen from earlier is still alive and asks for a code again against the
        // stopped server.
        TestSupport.click(request.findViewById(R.id.img_genrate_otp));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
    }

    // J4
    @Test
    public void registeringCreatesAnAccountThatCanLogIn() {
        TestSupport.click(entry().findViewById(R.id.reg_btn));
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.edit_first_name, "Neha");
        type(register, R.id.edit_last_name, "Rao");
        type(register, R.id.edit_username, "neha_r");
        type(register, R.id.edit_city, "Delhi");
        type(register, R.id.edit_email, "neha@example.com");
        type(register, R.id.edit_mobile, "9000000099");
        type(register, R.id.edit_password, "pw1234");
        // Registering does not log in: a toast asks for login and the login screen opens, where
        // the new e-mail and password must then work.
        TestSupport.click(register.findViewById(R.id.register_btn));
        assertEquals("Registration successful, please log in", ShadowToast.getTextOfLatestToast());
        LoginActivity login = follow(LoginActivity.class);
        logInWith(login, "neha@example.com", "pw1234");
        assertEquals("neha_r", pref(PrefKeys.USERNAME));
    }

    // J5
    @Test
    public void forgotPasswordShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        TestSupport.click(login.findViewById(R.id.forgot_ly));
        ForgotActivity forgot = follow(ForgotActivity.class);
        type(forgot, R.id.edit_txt_mail, "nobody@example.com");
        TestSupport.click(forgot.findViewById(R.id.send_mail));
        // An unknown address gets the server's message as a toast, while a known one opens a popup
        // whose heading carries the server's message.
        assertEquals("No account with this e-mail", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.edit_txt_mail, "asha@example.com");
        TestSupport.click(forgot.findViewById(R.id.send_mail));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Password reset instructions were sent to asha@example.com",
                ((TextView) popup.findViewById(R.id.txt_head)).getText().toString());
    }

    // J6
    @Test
    public void shellTabsAndDrawerRowsOpenTheirScreens() {
        TestSupport.logIn();
        // A picture URL on the server, built from the api.base.url system property, is stored
        // before the shell starts so the drawer header can load it.
        PreferenceManger.getPreferenceManger().setString(PrefKeys.PROFILE, System.getProperty("api.base.url") + "img/u1.png");
        MainActivity main = TestSupport.startMain();
        assertEquals("ravi_k", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("ravi@example.com", ((TextView) main.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("500", ((TextView) main.findViewById(R.id.tv_igl_coins)).getText().toString());
        ImageView picture = main.findViewById(R.id.profile_image);
        TestSupport.waitUntil(() -> picture.getDrawable() != null);

        // Parallel arrays: the i-th entry of each gives a tab, its highlight mark and the screen
        // it should show.
        int[] tabs = {R.id.lltournaments, R.id.llchallenges, R.id.llhome, R.id.lliglstore, R.id.llprofile};
        int[] marks = {R.id.img_tournament_hg, R.id.img_challenges_hg, R.id.img_home_hg, R.id.img_search_hg, R.id.img_profile_hg};
        Class<?>[] tabScreens = {TournamentsPageFragment.class, ChallengePager.class, IntroHomeFragment.class,
                SearchFragment.class, ProfilePagersss.class};
        for (int i = 0; i < tabs.length; i++) {
            TestSupport.click(main.findViewById(tabs[i]));
            assertEquals(tabScreens[i], shown(main).getClass());
            // After each tab click only the clicked tab's mark is visible; the other four must be
            // hidden.
            for (int j = 0; j < marks.length; j++) {
                assertEquals(i == j, main.findViewById(marks[j]).getVisibility() == View.VISIBLE);
            }
        }

        // Eleven drawer rows, each opening the listed screen in the container in this order; row
        // views come from the adapter and are clicked directly.
        Class<?>[] rowScreens = {IntroHomeFragment.class, BattleRoyalFragment.class, SideMenuGameFragment.class,
                LeaderBoardFragment.class, EventsFragment.class, NewsFragment.class, IGLTVFragment.class,
                HowToPlayFragment.class, SettingsFragment.class, AboutFragment.class, ContactUsFragment.class};
        ListView rows = main.findViewById(R.id.left_drawer);
        assertEquals(11, rows.getAdapter().getCount());
        for (int i = 0; i < rowScreens.length; i++) {
            TestSupport.click(rows.getAdapter().getView(i, null, rows));
            assertEquals(rowScreens[i], shown(main).getClass());
        }
    }

    @Test
    public void backClosesTheDrawerThenGoesBackOneScreen() {
        TestSupport.logIn();
        MainActivity main = TestSupport.startMain();
        ListView rows = main.findViewById(R.id.left_drawer);
        // Opens rows 8, 9 and 10 in turn (Settings, About, Contact Us in the order above), so
        // three screens stand above the starting one.
        for (int i = 8; i <= 10; i++) {
            TestSupport.click(rows.getAdapter().getView(i, null, rows));
        }
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // With the drawer open, back only closes the drawer and the screen stays on Contact Us.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        assertTrue(shown(main) instanceof ContactUsFragment);
        drawer.closeDrawer(GravityCompat.START, false); // where the closing slide ends; no frames are drawn here
        main.onBackPressed();
        TestSupport.settle();
        assertTrue(shown(main) instanceof AboutFragment);
        // Two more backs pass Settings and land on the screen that was shown before any row was
        // opened.
        main.onBackPressed();
        main.onBackPressed();
        TestSupport.settle();
        assertTrue(shown(main) instanceof ProfilePagersss);
        // At the bottom of the stack the first back only warns with a toast, and a second back
        // finishes the activity.
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // J7
    @Test
    public void logoutAsksAndClearsTheSession() {
        TestSupport.logIn();
        MainActivity main = TestSupport.startMain();
        TestSupport.click(main.findViewById(R.id.llogout));
        Dialog popup = ShadowDialog.getLatestDialog();
        // No closes the popup and keeps the stored user id.
        TestSupport.click(popup.findViewById(R.id.no));
        assertFalse(popup.isShowing());
        assertEquals("1", pref(PrefKeys.USERID));

        TestSupport.click(main.findViewById(R.id.llogout));
        // Yes clears the login flag and user id, finishes the shell and starts the entry screen.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertFalse(PreferenceManger.getPreferenceManger().getBoolean(PrefKeys.ISLOGIN));
        // Accepts null or empty, so the test passes whether the key is removed or blanked.
        assertTrue(pref(PrefKeys.USERID) == null || pref(PrefKeys.USERID).isEmpty());
        assertTrue(main.isFinishing());
        follow(LoginNextActivity.class);
    }

    // J8
    @Test
    public void requiredUpdateShowsThePopupThatOpensTheStore() {
        // Both properties are read when MainActivity starts. With the update required and version
        // 1.11 the popup shows, and its button starts an ACTION_VIEW intent for the store page.
        System.setProperty("remoteconfig.force_update_required", "true");
        System.setProperty("remoteconfig.force_update_current_version", "1.11");
        TestSupport.logIn();
        TestSupport.startMain();
        Dialog popup = updatePopup();
        assertTrue(popup.isShowing());
        TestSupport.click(popup.findViewById(R.id.update));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dorrovik", store.getDataString());
    }

    @Test
    public void noUpdatePopupWhenNotRequiredOrSameVersion() {
        TestSupport.logIn();
        TestSupport.startMain();
        // No popup without the properties. With the update required but version 1.10, a second
        // MainActivity also shows none.
        assertNull(updatePopup());
        System.setProperty("remoteconfig.force_update_required", "true");
        System.setProperty("remoteconfig.force_update_current_version", "1.10");
        TestSupport.startMain();
        assertNull(updatePopup());
    }

    // J9
    @Test
    public void pushNotificationsOpenTheirOwnDetailsPage() throws Exception {
        TestSupport.logIn();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Two data messages, one with a tournaments/details URL and one with a
        // tournaments/brdetails URL, each posting its own notification.
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("title", "Cup").addData("body", "Starts soon")
                .addData("url", "http://gamenet.example/tournaments/details/1").build());
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("title", "BR").addData("body", "Drop in")
                .addData("url", "http://gamenet.example/tournaments/brdetails/1").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(2, all.size());
        for (Notification n : all) {
            // The title decides which page type and argument key each notification must lead to.
            boolean br = "BR".equals(shadowOf(n).getContentTitle().toString());
            // Sending the content PendingIntent queues its activity intent on the application,
            // which nextStarted() then reads.
            n.contentIntent.send();
            Intent tap = nextStarted();
            assertEquals("notification", tap.getStringExtra("isFrom"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
            TestSupport.settle();
            Fragment page = shown(main);
            // The id at the end of each URL becomes the page's argument: RoyalBattleID for the
            // battle royale page, tournamentId otherwise. The first bottom navigation item must be
            // checked.
            assertEquals(br ? BattleRoyalDetailsFragment.class : TournamentsDetailsFragment.class, page.getClass());
            assertEquals("1", page.getArguments().getString(br ? "RoyalBattleID" : "tournamentId"));
            assertTrue(((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu().getItem(0).isChecked());
        }
    }

    @Test
    public void notificationWithAShortUrlStillOpensTheApp() throws Exception {
        TestSupport.logIn();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A URL matching neither details form must still open the shell with some screen in the
        // container, without finishing it.
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("title", "News").addData("body", "Read on")
                .addData("url", "http://gamenet.example/news/1").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        TestSupport.settle();
        assertNotNull(shown(main));
        assertFalse(main.isFinishing());
    }

    // J10
    @Test
    public void bellListsNotificationsAndMarksThemRead() {
        TestSupport.logIn();
        MainActivity main = TestSupport.startMain();
        // Both the bell and notify_img open NotificationFragment.
        TestSupport.click(main.findViewById(R.id.img_notification));
        assertTrue(shown(main) instanceof NotificationFragment);
        TestSupport.click(main.findViewById(R.id.notify_img));
        assertTrue(shown(main) instanceof NotificationFragment);
        RecyclerView list = shown(main).getView().findViewById(R.id.notification_list);
        List<String> texts = TestSupport.texts(list);
        assertTrue(texts.toString(), texts.contains("Welcome") && texts.contains("New challenge"));
        assertTrue(texts.toString(), texts.contains("MARK READ"));
        // Keeps the tv_read view of the last row labelled MARK READ; clicking it must leave no
        // such label anywhere in the list.
        View unreadRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.texts(list.getChildAt(i)).contains("MARK READ")) {
                unreadRow = list.getChildAt(i).findViewById(R.id.tv_read);
            }
        }
        TestSupport.click(unreadRow);
        assertFalse(TestSupport.texts(list).toString(), TestSupport.texts(list).contains("MARK READ"));
    }
}
