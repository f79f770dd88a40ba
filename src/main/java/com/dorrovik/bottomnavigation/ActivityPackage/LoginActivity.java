/*
 * Shows either the register or the login fragment in R.id.fragment_frame, chosen by the
 * "SELECTEDVALUE" int extra of the starting intent. A value of 1 selects RegisterPage and any
 * other value, including a missing extra (read as 0), selects LoginPage.
 */
package com.dorrovik.bottomnavigation.ActivityPackage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrovik.bottomnavigation.PagerPackage.LoginPage;
import com.dorrovik.bottomnavigation.PagerPackage.RegisterPage;
import com.dorrovik.bottomnavigation.R;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        if (getIntent() != null) {
            // The extra defaults to 0 when absent, so a start from LoginNextActivity, which passes
            // no extra, shows LoginPage.
            selectedValue = getIntent().getIntExtra("SELECTEDVALUE", 0);
        }
        if (selectedValue == 1) {
            // Passing false keeps this first fragment off the back stack, so Back leaves the
            // activity instead of showing an empty frame.
            goToFragment(new RegisterPage(), false);
        } else {
            LoginPage loginPage = new LoginPage();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_frame, loginPage);
            fragmentTransaction.commit();
        }

    }

    private void goToFragment(Fragment fragment, boolean isAdd) {
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        // Only when isAdd is true is the transaction recorded, so Back undoes it.
        if (isAdd) {
            transaction.addToBackStack(null);
        }
        transaction.replace(R.id.fragment_frame, fragment);
        transaction.commit();
    }

    int selectedValue;
}
