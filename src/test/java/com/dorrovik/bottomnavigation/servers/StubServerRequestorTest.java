/*
 * Drives Requestor through a refused password login, then an accepted one, copies the returned
 * user id into PreferenceManger under PrefKeys.USERID, and then requests the header details that
 * the assertions tie to the same account. Each request gets a fresh listener(), which clears the
 * shared reply slots, and await() pumps the main looper until the listener fills a slot.
 */
package com.dorrovik.bottomnavigation.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorrovik.bottomnavigation.ModelsPackage.loginResponse.LoginResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetailsResponse;
import com.dorrovik.bottomnavigation.TestSupport;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's own Requestor against the stand-in API server (stubs/api-server): a write that the
 * server checks (log in with a password), then a read of the profile that login leaves in the
 * preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerRequestorTest {

    /**
     * Slot 0 holds a success body and slot 1 an error text. listener() clears both and await()
     * reads them, so the test sends and awaits one request at a time.
     */
    private final Object[] reply = new Object[2];

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    @Test
    public void logInWithPasswordThenReadProfile() {
        new Requestor(1, listener()).getLoginResponse("ravi@example.com", "wrong", "a", "token");
        LoginResponse refused = await();
        assertEquals("0", refused.getStatus());
        assertNotNull(refused.getMsg());

        new Requestor(1, listener()).getLoginResponse("ravi@example.com", "secret1", "a", "token");
        LoginResponse login = await();
        assertEquals("1", login.getStatus());
        assertEquals("1", login.getUserdetails().getId());
        assertEquals("ravi_k", login.getUserdetails().getUsername());
        PreferenceManger.getPreferenceManger().setString(PrefKeys.USERID, login.getUserdetails().getId());

        new Requestor(54, listener()).getUserHeaderDetailsResponse();
        UserHeaderDetailsResponse header = await();
        assertEquals("1", header.getStatus());
        UserHeaderDetails me = header.getUserHeaderDetails();
        assertEquals("ravi_k", me.getUsername());
        assertEquals("Ravi", me.getFirstname());
        assertEquals("500", me.getUserCredit());
        assertEquals("2", me.getFollower_count());
        assertTrue(me.getUserProfileImage().startsWith(System.getProperty("api.base.url")));
    }

    private ServerResponse listener() {
        reply[0] = reply[1] = null;
        return new ServerResponse() {
            @Override
            public void success(Object o, int serverCode) {
                // A null body is stored as a marker string so the slot is filled and await() stops
                // polling instead of waiting out its deadline.
                reply[0] = o == null ? "null body" : o;
            }

            @Override
            public void error(Object o, int serverCode) {
                // The server code is kept in the text so that the AssertionError raised by await()
                // shows it.
                reply[1] = "error " + serverCode + ": " + o;
            }
        };
    }

    /** Runs the main looper (Retrofit posts its callbacks there) until the reply arrives. */
    @SuppressWarnings("unchecked")
    private <T> T await() {
        // Polls for at most ten seconds, idling the main looper each round and sleeping 10 ms
        // between rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (reply[0] == null && reply[1] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. The loop still ends when the deadline passes or a
                // reply arrives.
                Thread.currentThread().interrupt();
            }
        }
        // One more idle runs any tasks posted after the callback, before the slots are checked.
        ShadowLooper.shadowMainLooper().idle();
        // An error reply fails the test with its text. On timeout both slots are null, and the
        // assertNotNull below fails instead.
        if (reply[1] != null) throw new AssertionError(reply[1]);
        assertNotNull("no reply from the stand-in server", reply[0]);
        // Unchecked cast to whatever type the caller assigns the result to.
        return (T) reply[0];
    }
}
