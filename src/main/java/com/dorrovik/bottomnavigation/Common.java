/*
 * Provides one static helper that puts a fragment into the activity's R.id.container and trims the
 * back stack before adding its own "home" entry.
 */
package com.dorrovik.bottomnavigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class Common {
    /**
     * Shows the fragment in R.id.container under the back-stack name "home", after popping the
     * entries above the last "home" entry.
     */
    public static void setPrimaryContentFragment(FragmentActivity fragmentActivity, Fragment fragment,boolean isAddToBack) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();

        fragmentManager.popBackStackImmediate("home", 0);

        // With isAddToBack false, a stack that still holds more than one entry is popped down to
        // its first. For example, three entries become one, and the new entry added below makes
        // two.
        if (!isAddToBack && fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), 0);
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft
                .replace(R.id.container, fragment)
                .addToBackStack("home")
                .commit();

        try {
            // Runs the commit now so the new fragment is in place on return; an
            // IllegalStateException thrown here is caught and dropped.
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
        }
    }
}
