/*
 * Hosts the main screen: a container that shows one fragment at a time, switched by five bottom
 * tabs, an eleven-row side drawer list and two notification icons, plus a logout dialog and a
 * forced-update dialog. onCreate binds the views, fills the drawer and picks the first fragment
 * from the launching intent. A notification launch whose url holds a keyword opens a tournament or
 * battle royale detail page with an id cut from that url; other launches open the profile pager.
 * Each switch replaces the container and pushes the transaction onto the back stack, so Back
 * retraces screens until the profile pager, where a double press exits. onResume checks remote
 * config and shows a blocking update dialog when the published version text differs from the
 * installed one.
 */
package com.dorrovik.bottomnavigation.ActivityPackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.IntroHomeFragment;
import com.dorrovik.bottomnavigation.ObjectDrawerItem;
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
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.apputil.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * onNavigationItemSelected reassigns this field, and onBackPressed shadows it with a local;
     * the drawer rows' click handler closes the drawer through this field.
     */
    private DrawerLayout drawer;
    private Toolbar toolbar;
    /**
     * Shared statically across instances; onDestroy clears it only while it still refers to this
     * activity's own title view, leaving a reference set by a later instance in place.
     */
    public static TextView tvTitle;
    private LinearLayout llogout;
    private ImageView img_notification;
    private BottomNavigationView navigation;
    /**
     * The first Back on the profile pager sets this, and a handler resets it 2000 ms later; a Back
     * while it is true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Holds the last update dialog shown, so a repeated check in onResume dismisses it before
     * building a new one and no two are stacked.
     */
    private Dialog updateDialog;
    /**
     * Assigned late in onCreate, after the first fragment is queued; the logout dialog's Yes
     * handler calls clearSession on it.
     */
    private PreferenceManger prefManager;
    private ImageView igl_store_tournaments,igl_challenges, igl_profile, igl_store_new;
    private RelativeLayout llTournaments, llchallenges, lliglstore, llhome, llprofile;
    /**
     * Selection markers under the five bottom tabs; onClick makes the tapped tab's marker visible
     * and hides the other four.
     */
    private ImageView img_tournament_hg, img_challenges_hg, img_search_hg, img_profile_hg, img_home_hg;
    /**
     * Loaded in every onCreate and held statically, so each new instance overwrites it; onDestroy
     * does not clear it.
     */
    public static Typeface typefaceMontserratRegular;

    /**
     * Swaps the container's fragment and records the swap on the back stack, so Back restores the
     * previous screen; the bottom tabs route through here, while other call sites repeat the same
     * four steps inline.
     */
    private void loadFragments(Fragment fragment)
    {
        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        ft.replace(R.id.container,fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

            typefaceMontserratRegular = ResourcesCompat.getFont(MainActivity.this, R.font.montserrat_regular);

        // init must run after setContentView, because it looks up the bottom tab views in the
        // inflated layout.
        init();

        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.toolbar_title_tv);
        llogout = findViewById(R.id.llogout);
        ImageView notifyImg = findViewById(R.id.notify_img);
        ListView mDrawerList = findViewById(R.id.left_drawer);
        CircleImageView profile_image = findViewById(R.id.profile_image);
        img_notification = findViewById(R.id.img_notification);
        TextView tv_username = findViewById(R.id.tv_username);
        TextView tv_email = findViewById(R.id.tv_email);
        TextView tv_igl_coins = findViewById(R.id.tv_igl_coins);
        igl_store_tournaments = findViewById(R.id.igl_store_tournaments);
        igl_challenges = findViewById(R.id.igl_challenges);
        navigation = findViewById(R.id.navigation);

        // The array indexes must match the position checks in the adapter's click handler;
        // reordering entries here changes which fragment each row opens.
        ObjectDrawerItem[] drawerItem = new ObjectDrawerItem[11];

        drawerItem[0] = new ObjectDrawerItem(R.drawable.arrow_blue, "Home");
        drawerItem[1] = new ObjectDrawerItem(R.drawable.arrow_blue, "Battle Royale");
        drawerItem[2] = new ObjectDrawerItem(R.drawable.arrow_blue, "Games");
        drawerItem[3] = new ObjectDrawerItem(R.drawable.arrow_blue, "Leaderboards");
        drawerItem[4] = new ObjectDrawerItem(R.drawable.arrow_blue, "Events");
        drawerItem[5] = new ObjectDrawerItem(R.drawable.arrow_blue, "IGL News");
        drawerItem[6] = new ObjectDrawerItem(R.drawable.arrow_blue, "IGL TV");
        drawerItem[7] = new ObjectDrawerItem(R.drawable.arrow_blue, "How to Play");
        drawerItem[8] = new ObjectDrawerItem(R.drawable.arrow_blue, "Settings");
        drawerItem[9] = new ObjectDrawerItem(R.drawable.arrow_blue, "About Us ");
        drawerItem[10] = new ObjectDrawerItem(R.drawable.arrow_blue, "Contact Us");

        // The adapter is given this activity as its context, which getView later casts to
        // Activity.
        DrawerItemCustomAdapter adapter = new DrawerItemCustomAdapter(this, R.layout.navigation_item, drawerItem);
        mDrawerList.setAdapter(adapter);

        drawer = findViewById(R.id.drawer_layout);
        // The listener keeps the toolbar icon in step while the drawer moves, and syncState aligns
        // it with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // A null tint list makes the menu icons keep their own colors instead of one uniform tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        // Chooses the first screen: a notification launch with a non-empty url opens a detail
        // page, and every other launch opens the profile pager.
        if (getIntent() != null) {

            if (getIntent().getStringExtra("isFrom").equalsIgnoreCase("notification")) {
                if (getIntent().getStringExtra("url") != null && !getIntent().getStringExtra("url").isEmpty()) {

                    // The notification URL carries the target page type and id after a fixed-length prefix
                    String url = getIntent().getStringExtra("url");
                    // Urls shorter than 43 characters yield an empty string, which matches neither
                    // keyword, so they fall through to the final else branch.
                    String tournDetails = url.length() >= 43 ? url.substring(35,42) : "";
                    // The window 35..44 is 9 characters, the length of "brdetails", while 35..42
                    // is 7, the length of "details". Each substring is taken only when the url is
                    // long enough to hold its keyword, separator and id.
                    String BRtournDetails = url.length() >= 45 ? url.substring(35,44) : "";

                    // Tested before the brdetails case; both windows start at 35, so a brdetails
                    // url gives "brdetai" in this 7-character window and does not match here.
                    if (tournDetails.equalsIgnoreCase("details")){

                        // The id starts at 43, one past the keyword window that ends at 42; a url
                        // exactly 43 characters long gives an empty id.
                        String substr = getIntent().getStringExtra("url").substring(43);
                        Log.e("substrrrrr", substr);

                        // Checks the first bottom menu item so the tab bar shows a selection while
                        // the detail page is open.
                        navigation.getMenu().getItem(0).setChecked(true);

                        Fragment tfragment = new TournamentsDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("tournamentId", substr);
                        // This branch passes type "1" and the battle royale branch passes "2", so
                        // the type string tells the two apart.
                        bundle.putString("tournamentType", "1");
                        tfragment.setArguments(bundle);

                        Common.setPrimaryContentFragment(this, tfragment, true);

                    }
                    else if (BRtournDetails.equalsIgnoreCase("brdetails")){

                        // The id starts at 45, one past the 9-character window that ends at 44;
                        // that window is only taken for urls of 45 or more characters, so the
                        // index is in range.
                        String substr = getIntent().getStringExtra("url").substring(45);
                        Log.e("substr", substr);

                        navigation.getMenu().getItem(0).setChecked(true);

                        Fragment tfragment = new BattleRoyalDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("RoyalBattleID", substr);
                        bundle.putString("tournamentType", "2");
                        tfragment.setArguments(bundle);

                        Common.setPrimaryContentFragment(this, tfragment, true);

                    }
                    else{

                        // A url that matches neither keyword opens the battle royale detail
                        // fragment without any arguments.
                        FragmentManager fm=getSupportFragmentManager();
                        FragmentTransaction ft=fm.beginTransaction();
                        ft.replace(R.id.container,new BattleRoyalDetailsFragment());
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                }
                else {
                    // A notification launch without a url falls back to the profile pager, like a
                    // normal launch.
                    FragmentManager fm=getSupportFragmentManager();
                    FragmentTransaction ft=fm.beginTransaction();
                    ft.replace(R.id.container,new ProfilePagersss());
                    ft.addToBackStack(null);
                    ft.commit();
                }

            }
            else {
                FragmentManager fm=getSupportFragmentManager();
                FragmentTransaction ft=fm.beginTransaction();
                ft.replace(R.id.container,new ProfilePagersss());
                ft.addToBackStack(null);
                ft.commit();
            }
        }
        // This listener and the one on img_notification behave the same: they push the
        // notification fragment and close any open drawer.
        notifyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.container, new NotificationFragment());
                ft.addToBackStack(null);
                ft.commit();

                drawer.closeDrawers();
            }
        });

        llogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog();
            }
        });
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm=getSupportFragmentManager();
                FragmentTransaction ft=fm.beginTransaction();
                ft.replace(R.id.container,new NotificationFragment());
                ft.addToBackStack(null);
                ft.commit();

                drawer.closeDrawers();
            }
        });

        // The field is set here; the logout Yes handler reads it later.
        prefManager = PreferenceManger.getPreferenceManger();

        Utility.loadImage(
                PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE), profile_image);

        // Concatenating with an empty string means that, if getString returns null, the view shows
        // the text "null" instead of throwing.
        tv_email.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.EMAIL));
        tv_username.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
        tv_igl_coins.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS));

        if(getIntent().getStringExtra("isFrom").equalsIgnoreCase("notification")){


        }
        else {

        }

    }

    /**
     * Routes clicks on the five bottom tabs to this activity's onClick; it only finds views after
     * setContentView has inflated the layout.
     */
    public void init() {

        llTournaments = findViewById(R.id.lltournaments);
        llchallenges = findViewById(R.id.llchallenges);
        llhome = findViewById(R.id.llhome);
        lliglstore = findViewById(R.id.lliglstore);
        llprofile = findViewById(R.id.llprofile);
        img_tournament_hg = findViewById(R.id.img_tournament_hg);
        img_challenges_hg = findViewById(R.id.img_challenges_hg);
        img_home_hg = findViewById(R.id.img_home_hg);
        img_search_hg = findViewById(R.id.img_search_hg);
        img_profile_hg = findViewById(R.id.img_profile_hg);

        llTournaments.setOnClickListener(this);
        llchallenges.setOnClickListener(this);
        llhome.setOnClickListener(this);
        lliglstore.setOnClickListener(this);
        llprofile.setOnClickListener(this);

    }


    /**
     * Runs on every resume, so the update check repeats whenever the user comes back to this
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetches may hit the server at most once every 60 seconds; within that interval
        // fetchAndActivate uses the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // The values from the XML resource apply until a fetch succeeds and is activated.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {

                        if (task.isSuccessful()){
                            boolean updated = firebaseRemoteConfig.getBoolean("force_update_required");

                             String currentVersion = firebaseRemoteConfig.getString("force_update_current_version");

                            String appVersion = getAppVersion();

                            String updateUrl = firebaseRemoteConfig.getString("force_update_store_url");

                            // Example: flag true, remote "2.1", installed "2.1" gives no dialog,
                            // while installed "2.0" shows it. Any difference in the text counts,
                            // not only an older installed version.
                            if (updated && !TextUtils.equals(currentVersion, appVersion))
                            {

                                if (updateDialog != null) {
                                    updateDialog.dismiss();
                                }
                                final Dialog dialog = new Dialog(MainActivity.this, R.style.CustomDialog);
                                updateDialog = dialog;
                                dialog.setContentView(R.layout.update_popup);
                                // Not cancelable, so Back and taps outside do not close it; its
                                // one button opens the store url and leaves the dialog showing.
                                dialog.setCancelable(false);
                                TextView update = dialog.findViewById(R.id.update);

                                update.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                                        // The store page is started in its own task.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });

                                dialog.show();
                            }

                        }

                    }
                });


    }

    /**
     * Returns versionName with every ASCII letter and hyphen removed, so "1.4.2-beta" becomes
     * "1.4.2". If the package lookup fails, it returns the empty string.
     */
    private String getAppVersion()
    {
        String result = "";

        try
        {
            result = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            result = result.replaceAll("[a-zA-Z]|-", "");
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }

        return result;
    }


    /**
     * Back first closes an open drawer. On ProfilePagersss, a second Back within 2000 ms finishes
     * the activity, and the first one only shows a toast. Elsewhere Back goes back one screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfilePagersss) {
            if (doubleBackToExitPressedOnce) {
                finish();
            } else {
                Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
                doubleBackToExitPressedOnce = true;

                // The reset is posted to this thread's looper; a Back after 2000 ms counts as a
                // first press again.
                new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            }
        } else {
            // Pops the last fragment transaction, or finishes the activity when the back stack is
            // empty.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Menu selections only close the drawer; the drawer rows navigate through the list
        // adapter's click handler.
        drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Each tab replaces the container through loadFragments and shows only its own marker; tapping
     * the current tab again still pushes a new fragment onto the back stack.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lltournaments:
                loadFragments(new TournamentsPageFragment());
                img_tournament_hg.setVisibility(View.VISIBLE);
                img_challenges_hg.setVisibility(View.GONE);
                img_home_hg.setVisibility(View.GONE);
                img_search_hg.setVisibility(View.GONE);
                img_profile_hg.setVisibility(View.GONE);
                break;
            case R.id.llchallenges:
                loadFragments(new ChallengePager());
                img_tournament_hg.setVisibility(View.GONE);
                img_challenges_hg.setVisibility(View.VISIBLE);
                img_home_hg.setVisibility(View.GONE);
                img_search_hg.setVisibility(View.GONE);
                img_profile_hg.setVisibility(View.GONE);
                break;
            case R.id.llhome:
                loadFragments(new IntroHomeFragment());
                img_tournament_hg.setVisibility(View.GONE);
                img_challenges_hg.setVisibility(View.GONE);
                img_home_hg.setVisibility(View.VISIBLE);
                img_search_hg.setVisibility(View.GONE);
                img_profile_hg.setVisibility(View.GONE);
                break;
            case R.id.lliglstore:
                loadFragments(new SearchFragment());
                img_tournament_hg.setVisibility(View.GONE);
                img_challenges_hg.setVisibility(View.GONE);
                img_home_hg.setVisibility(View.GONE);
                img_search_hg.setVisibility(View.VISIBLE);
                img_profile_hg.setVisibility(View.GONE);
                break;
            case R.id.llprofile:
                loadFragments(new ProfilePagersss());
                img_tournament_hg.setVisibility(View.GONE);
                img_challenges_hg.setVisibility(View.GONE);
                img_home_hg.setVisibility(View.GONE);
                img_search_hg.setVisibility(View.GONE);
                img_profile_hg.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * An inner non-static class, so row clicks can reach the activity's fragment manager and
     * drawer field directly.
     */
    public class DrawerItemCustomAdapter extends ArrayAdapter<ObjectDrawerItem> {
        Context mContext;
        int layoutResourceId;
        /**
         * The same array given to the superclass; getView reads each row's name from it by
         * position.
         */
        ObjectDrawerItem data[] = null;

        public DrawerItemCustomAdapter(Context mContext, int layoutResourceId, ObjectDrawerItem[] data) {

            super(mContext, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.mContext = mContext;
            this.data = data;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View listItem = convertView;

            // The cast needs the adapter to be built with an Activity as its context, as onCreate
            // does.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            listItem = inflater.inflate(layoutResourceId, parent, false);

            TextView textViewItem = listItem.findViewById(R.id.option_name);
            textViewItem.setText(data[position].name);

            listItem.setOnClickListener(new View.OnClickListener() {
                // Holds the fragment chosen by the latest click on this row; it is replaced on
                // each click.
                Fragment fragment = null;

                @Override
                public void onClick(View v) {


                    // Positions follow the drawerItem order in onCreate; for example, row 3,
                    // "Leaderboards", opens LeaderBoardFragment.
                    if (position == 0) {
                        fragment = new IntroHomeFragment();
                    }
                    if (position == 1) {
                        fragment = new BattleRoyalFragment();
                    }
                    if (position == 2) {
                        fragment = new SideMenuGameFragment();
                    }
                    if (position == 3) {
                        fragment = new LeaderBoardFragment();
                    }
                    if (position == 4) {
                        fragment = new EventsFragment();
                    }
                    if (position == 5) {
                        fragment = new NewsFragment();
                    }
                    if (position == 6) {
                        fragment = new IGLTVFragment();
                    }
                    if (position == 7) {
                        fragment = new HowToPlayFragment();
                    }
                    if (position == 8) {
                        fragment = new SettingsFragment();
                    }
                    if (position == 9) {
                        fragment = new AboutFragment();
                    }
                    if (position == 10) {
                        fragment = new ContactUsFragment();
                    }
                    FragmentManager fm=getSupportFragmentManager();
                    FragmentTransaction ft=fm.beginTransaction();
                    ft.replace(R.id.container,fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                    // Uses the activity's drawer field, which onCreate assigns before the list can
                    // be tapped.
                    drawer.closeDrawers();
                }
            });

            return listItem;
        }
    }

    /**
     * Shows the logout confirmation. No dismisses it; Yes clears the stored session, writes the
     * login flag as false, opens LoginNextActivity and finishes this activity.
     */
    void AlertDialog() {

        final Dialog dialog = new Dialog(MainActivity.this, R.style.CustomDialog);
        dialog.setContentView(R.layout.logout_popup);
        // Unlike the update dialog, this one closes on Back or a tap outside.
        dialog.setCancelable(true);

        TextView no = dialog.findViewById(R.id.no);
        TextView yes = dialog.findViewById(R.id.yes);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    prefManager.clearSession();
                    // The login flag is written false after clearSession, whatever clearSession
                    // removed.
                    PreferenceManger.getPreferenceManger()
                            .setBoolean(PrefKeys.ISLOGIN, false);
                    Intent i = new Intent(MainActivity.this, LoginNextActivity.class);
                    startActivity(i);
                    finish();
                } catch (Exception e) {

                }
            }
        });


        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Compares references, so destroying an older instance leaves a title view set by a newer
        // instance untouched.
        if (tvTitle == findViewById(R.id.toolbar_title_tv)) {
            tvTitle = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }




}
