/*
 * Robolectric tests of app start: each case runs LauncherActivity, follows the intent it starts,
 * builds that activity from the same intent and prints the texts on its window. A user who has not
 * logged in must land on LoginNextActivity. After TestSupport.logIn, the launcher must open
 * MainActivity with the profile page in its container and the user's details shown. Each test
 * begins by calling TestSupport.freshServer.
 */
package com.dorrovik.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dorrovik.bottomnavigation.ActivityPackage.LauncherActivity;
import com.dorrovik.bottomnavigation.ActivityPackage.LoginNextActivity;
import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.PagerPackage.ProfilePagersss;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The app's start (the README's start command): the launcher opens the screen a user would see,
 * and the texts that screen shows are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    private Activity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher must hand off and finish at once; the next started intent is the only
        // record of where it went.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertTrue(launcher.isFinishing());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) classOf(next);
        // Passing the launcher's intent keeps any extras it set readable through the new
        // activity's getIntent.
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        TestSupport.settle();
        List<String> texts = TestSupport.texts(activity.getWindow().getDecorView());
        System.out.println("== " + type.getSimpleName() + " shows: " + String.join(" | ", texts));
        // The picture is saved only when the app.picture.dir system property is set, so normal
        // runs just print the texts.
        if (System.getProperty("app.picture.dir") != null) {
            savePicture(activity.getWindow().getDecorView(), type.getSimpleName());
        }
        return activity;
    }

    /** Draws the window into <app.picture.dir>/<activity>.png (needs Robolectric's native graphics). */
    private static void savePicture(View root, String name) {
        // The view must already be measured and laid out: a zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // An IOException becomes an AssertionError, so launch needs no throws clause and the test
        // fails with the cause attached.
        try (FileOutputStream out = new FileOutputStream(new File(System.getProperty("app.picture.dir"), name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // An intent with no component, for example an implicit one, makes getComponent return
            // null and this line throw NullPointerException rather than AssertionError.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void newUserSeesTheSignInChoices() {
        Activity activity = launch();
        assertTrue(activity instanceof LoginNextActivity);
    }

    @Test
    public void loggedInUserSeesTheShellAndTheProfile() {
        // Logging in before launch is what turns the launcher's choice from the sign-in screen to
        // MainActivity, as the two tests together show.
        TestSupport.logIn();
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);
        MainActivity main = (MainActivity) activity;
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfilePagersss);
        assertTrue(main.findViewById(R.id.drawer_layout).isShown());
        assertTrue(main.findViewById(R.id.llprofile).isShown());
        List<String> texts = TestSupport.texts(main.findViewById(R.id.container));
        // The name may appear as the user name, full name or first name, so any of the three
        // passes; the text list doubles as the failure message.
        assertTrue(texts.toString(), texts.contains("ravi_k") || texts.contains("Ravi Kumar") || texts.contains("Ravi"));
        assertTrue(texts.toString(), texts.contains("9000000001"));
        assertEquals("ravi@example.com", ((android.widget.TextView) main.findViewById(R.id.tv_email)).getText().toString());
    }
}
