/*
 * Hosts the registration screen. onCreate inflates the layout, looks up the container view, and
 * then places a single registration fragment into that container through a fragment transaction.
 */
package com.dorrovik.bottomnavigation.ActivityPackage;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrovik.bottomnavigation.PagerPackage.RegisterPage;
import com.dorrovik.bottomnavigation.R;

public class RegisterActivity extends AppCompatActivity {
    private FrameLayout frameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        init();
        load();
    }

    private void load() {
        loadFragments(new RegisterPage());
    }
    /**
     * Swaps whatever fragment currently sits in the container for the given one. No back stack
     * entry is added, so Back leaves the activity. commit schedules the change asynchronously
     * rather than applying it at once.
     */
    private void loadFragments(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_three, fragment);
        ft.commit();
    }

    private void init() {
        frameLayout =  findViewById(R.id.frame_three);
    }
}
