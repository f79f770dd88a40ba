package com.dorrovik.bottomnavigation.ActivityPackage;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;

/**
 * Start screen without a layout: a logged-in user goes to MainActivity, anyone else to the
 * sign-in choices.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (PreferenceManger.getPreferenceManger().getBoolean(PrefKeys.ISLOGIN)) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("isFrom", "login");
        } else {
            intent = new Intent(this, LoginNextActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
