package com.dorrovik.bottomnavigation;

import android.app.Application;

import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.servers.PicassoManger;
import com.dorrovik.bottomnavigation.servers.RetrofitClient;
import com.google.firebase.FirebaseApp;

/**
 * Sets up the shared parts before any screen or service runs: Firebase, the preferences, the
 * Retrofit client that every Requestor uses and the Picasso instance behind Utility.loadImage.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        PreferenceManger.initPreferenceManger(this);
        RetrofitClient.getMyClient(this);
        PicassoManger.initPicassoInstance(this);
    }
}
