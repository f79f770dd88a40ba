/*
 * Shows the signed-in user's profile screen: a header with the name, coins, avatar, cover image
 * and follower counts, a seven-tab strip that swaps child pages into frame_two, and pickers for
 * new cover and profile images. Header values are first filled from cached preferences and then
 * replaced when the USER_HEADER_DETAILS response reaches success, which also writes them back to
 * preferences. Tapping a follower or following count opens a dialog whose list is filled by a
 * later FOLLOWERS or FOLLOWING response. Picked images come back through onActivityResult, are
 * shown at once and uploaded; an upload's success reloads the header. The dialogs and the list
 * they fill are shared fields, so the newest dialog is the one that each response updates.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dorrovik.bottomnavigation.AchivementsFragment;
import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.FollowersResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.FollowingResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.Follweringlist;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.Follwerlist;
import com.dorrovik.bottomnavigation.ModelsPackage.ProfileModel;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetailsResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.CoustomTextView;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

/**
 * Every request issued here passes this fragment as the ServerResponse, so all replies come back
 * through success or error and are told apart by their ServerCode request id.
 */
public class ProfilePagersss extends MyAbstractFragment implements ServerResponse {


    /**
     * Gallery codes are 1001 (cover) and 1002 (profile), camera codes 1003 (cover) and 1004
     * (profile); onActivityResult relies on these being the contiguous range 1001 to 1004, with
     * both gallery codes at or below 1002.
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_CAMERA_COVER = 1003;

    public static final int PICK_FROM_GALLERY_PROFILE = 1002;
    public static final int PICK_FROM_CAMERA_PROFILE = 1004;

    private ContentLoadingProgressBar contentLoadingProgressBar;
    private LinearLayout followers_ll, following_ll;

    private CoustomTextView textViewFollowersCount, textViewFollowingCount;
    /**
     * Follower and following counts as strings from the header response; they stay null until that
     * response arrives, and the click handlers treat null the same as zero.
     */
    private String follower, following;
    private CircleImageView img_pic;

    private UserHeaderDetails userHeaderDetails;
    private CoustomTextView txt_fullname, txt_username, txt_coins;

    private List<ProfileModel> tournmentsModels;
    private ImageView imgCover;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String userid;
    private String username;
    /**
     * Holds only the most recently opened followers or following dialog; the row click handlers
     * and the close button dismiss whatever this points to at that moment.
     */
    private Dialog dialoglike;
    private ListView list_lv;
    /**
     * The progress dialog for a follow-list request; it is set in getFollowers or getFollowings
     * and dismissed in success or error for the same request id.
     */
    private ProgressDialog dialog;

    private CoustomTextView txtIglCoins;
    private ImageView imgCameraCover;
    private ImageView imgCameraProfile;

    /**
     * Builds the view and wires the tabs before any child page is loaded, so frame_two already
     * exists in the inflated layout when loadProfile replaces into it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_landing_screens, container, false);

        initViews(view);
        tabClick();
        loadProfile();
        // These preference reads run after initViews, so they return the cached values, not the
        // ones the header request will store later.
        PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
        username = preferenceManger.getString(PrefKeys.USERNAME);
        userid = preferenceManger.getString(PrefKeys.USERID);

        Log.e("Userid:", userid);
        return view;
    }

    /**
     * Puts the PROFILE page in place by hand, because the first tab is selected while it is added
     * in initViews, before tabClick registers its listener, so that selection never reaches
     * onTabSelected.
     */
    private void loadProfile() {
        loadFragments(new ProfileFragmentNew());

    }

    /**
     * Each selection creates a new page instance, so a page's state is not kept between visits to
     * its tab.
     */
    private void tabClick() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions match the order in which initViews adds the tabs: 0 PROFILE, 1 TEAM, 2
                // TOURNAMENTS, 3 CHALLENGES, 4 THROPIES, 5 WALLET, 6 ACHIVEMENTS; adding, removing
                // or reordering a tab requires changing both places.
                switch (tab.getPosition()) {
                    case 0:
                        ProfileFragmentNew pfn = new ProfileFragmentNew();
                        loadFragments(pfn);
                        break;
                    case 1:
                        TeamFragmentNew tfn = new TeamFragmentNew();
                        loadFragments(tfn);
                        break;
                    case 2:
                        ProfileTournamentFragment tutfn = new ProfileTournamentFragment();
                        loadFragments(tutfn);
                        break;
                    case 3:
                        ProfileChallengesFragment cpf = new ProfileChallengesFragment();
                        loadFragments(cpf);
                        break;
                    case 4:
                        ProfileTrophiesFragment ptf = new ProfileTrophiesFragment();
                        loadFragments(ptf);
                        break;
                    case 5:
                        ProfileWalletFragment wpf = new ProfileWalletFragment();
                        loadFragments(wpf);
                        break;
                    case 6:
                        AchivementsFragment apf = new AchivementsFragment();
                        loadFragments(apf);
                        break;
                }

            }

            // Tapping the tab that is already selected lands here and does nothing, so the current
            // page is not reloaded.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    final String backStackName = "home";

    /**
     * Replaces whatever is in frame_two and puts the change on this fragment's own back stack
     * without a name, so the tab pages are kept and restored with this fragment's view.
     */
    private void loadFragments(Fragment fragment) {

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_two, fragment);
        // Each tab switch adds one more entry, so after visiting tabs 1, 2 and 3 the child back
        // stack holds four transactions, counting the initial PROFILE page.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Sets the shared title, starts the header request, adds the tabs, finds the views and fills
     * them from cached preferences so the header shows something before the server answers.
     */
    @Override
    public void initViews(View view) {

        MainActivity.tvTitle.setText("PROFILE");
        // The request is issued before the view fields below are assigned, so success for
        // USER_HEADER_DETAILS depends on its reply arriving after initViews has returned.
        loadUserHeaderDetails();
        tabLayout = view.findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("PROFILE"));
        tabLayout.addTab(tabLayout.newTab().setText("TEAM"));
        tabLayout.addTab(tabLayout.newTab().setText("TOURNAMENTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CHALLENGES"));
        tabLayout.addTab(tabLayout.newTab().setText("THROPIES"));
        tabLayout.addTab(tabLayout.newTab().setText("WALLET"));
        tabLayout.addTab(tabLayout.newTab().setText("ACHIVEMENTS"));

        img_pic = view.findViewById(R.id.img_pic);
        txtIglCoins = view.findViewById(R.id.txt_igl_coins);

        imgCameraProfile = view.findViewById(R.id.img_camera_profile);
        imgCover = view.findViewById(R.id.img_cover);
        imgCameraCover = view.findViewById(R.id.img_camera_cover);
        // The cover camera icon requests permissions with the cover codes 1001 and 1003, which
        // later route the picked image to imgCover and to the cover upload.
        imgCameraCover.setOnClickListener(v -> requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_COVER, PICK_FROM_CAMERA_COVER));

        textViewFollowersCount = view.findViewById(R.id.txt_Followers_Count);
        textViewFollowingCount = view.findViewById(R.id.txt_Following_Count);
        followers_ll = view.findViewById(R.id.f_ll);
        following_ll = view.findViewById(R.id.fl_ll);
        txt_fullname = view.findViewById(R.id.txt_fullname);
        txt_username = view.findViewById(R.id.txt_username);

        // The empty-string prefix turns a missing preference into the text "null" instead of
        // passing null to setText.
        txt_username.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE), img_pic);
        txt_fullname.setText(" " + PreferenceManger.getPreferenceManger().getString(PrefKeys.USERFIRSTNAME) + " " + PreferenceManger.getPreferenceManger().getString(PrefKeys.USERLASTNAME));

        txt_coins = view.findViewById(R.id.txt_coins);
        txt_coins.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS));
        // Counts show zero until the header response replaces them with the server values.
        textViewFollowersCount.setText("0");
        textViewFollowingCount.setText("0");

        followers_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counts are unknown until the header details have loaded
                if (follower == null || Integer.parseInt(follower) == 0) {
                    Toast.makeText(getActivity(), "No Followers", Toast.LENGTH_SHORT).show();
                } else {
                    openFollowDropDown("FOLLOWERS");
                }
            }
        });

        following_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the followers row: the dialog opens only once a nonzero count has
                // arrived from the header response.
                if (following == null || Integer.parseInt(following) == 0) {
                    Toast.makeText(getActivity(), "No Following", Toast.LENGTH_SHORT).show();
                } else {
                    openFollowDropDown("FOLLOWING");
                }
            }
        });

        imgCameraProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_PROFILE, PICK_FROM_CAMERA_PROFILE);

            }
        });
    }

    /**
     * Asks for storage and camera access together; the two request codes are only passed on to
     * AlertDialog, which starts the picker that later reports to onActivityResult.
     */
    @Override
    public void requestStorageAndCameraPermissionWithAlertDialog(Activity activity, int requestCodeGallery, int requestCodeCamera) {

        // onSameThread makes Dexter deliver the listener callbacks on the thread that calls check,
        // which here is the UI thread, so the callbacks can show dialogs and toasts directly.
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The two checks are independent, so a report with everything granted
                        // opens the picker and one with a permanent denial opens the settings
                        // dialog; a plain, non-permanent denial does neither.
                        if (report.areAllPermissionsGranted()) {

                            AlertDialog(requestCodeGallery, requestCodeCamera, activity);

                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog(activity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing any rationale, so the system
                        // prompt appears again straight away.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Builds a new dialog on every call and points the shared list_lv and
     * contentLoadingProgressBar fields at its views, so the follow response that follows fills
     * this newest dialog.
     */
    private void openFollowDropDown(String type) {

        dialoglike = new Dialog(getActivity());
        dialoglike.setContentView(R.layout.team_size_dialoge_item);
        list_lv = dialoglike.findViewById(R.id.team_size_list_lv);
        TextView team_size_tv = dialoglike.findViewById(R.id.team_size_tv);

        RelativeLayout r1 = dialoglike.findViewById(R.id.rl_serach);
        contentLoadingProgressBar = dialoglike.findViewById(R.id.progressBar);
        ImageView close_img = dialoglike.findViewById(R.id.close_img);
        team_size_tv.setText(type);
        // The search row in this shared dialog layout is hidden for follow lists.
        r1.setVisibility(View.GONE);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialoglike.dismiss();
            }
        });

        // The match ignores case, and any type other than FOLLOWERS fetches the following list.
        if (type.equalsIgnoreCase("FOLLOWERS")) {
            getFollowers();
        } else {
            getFollowings();
        }


        dialoglike.show();
    }

    @Override
    public void initListeners() {

    }

    /**
     * Each request id expects its own response type in object, so a new ServerCode case must cast
     * to the model that its Requestor call produces.
     */
    @Override
    public void success(Object object, int requestId) {
        switch (requestId) {
            case ServerCode.USER_HEADER_DETAILS: // user header details
                UserHeaderDetailsResponse userHeaderDetailsResponse = (UserHeaderDetailsResponse) object;
                // A status of "1" marks success; any other status leaves both the preferences and
                // the header views unchanged.
                if (userHeaderDetailsResponse != null && userHeaderDetailsResponse.getStatus().equals("1")) {
                    UserHeaderDetails userHeaderDetails = userHeaderDetailsResponse.getUserHeaderDetails();
                    PreferenceManger manger = PreferenceManger.getPreferenceManger();
                    // Writing USERID and the other fields back means that later follow requests
                    // and the next initViews use the server values.
                    manger.setString(PrefKeys.USERID, userHeaderDetails.getId());
                    manger.setString(PrefKeys.USERNAME, userHeaderDetails.getUsername());
                    manger.setString(PrefKeys.PROFILE, userHeaderDetails.getUserProfileImage());
                    manger.setString(PrefKeys.COVER, userHeaderDetails.getUserCoverImage());
                    manger.setString(PrefKeys.USERFIRSTNAME, userHeaderDetails.getFirstname());
                    manger.setString(PrefKeys.USERLASTNAME, userHeaderDetails.getLastname());
                    manger.setString(PrefKeys.IGLCOINS, userHeaderDetails.getUserCredit());


                    Utility.loadImage(userHeaderDetails.getUserCoverImage(), imgCover);
                    Utility.loadImage(userHeaderDetails.getUserProfileImage(), img_pic);
                    txt_fullname.setText(" " + userHeaderDetails.getFirstname() + " " + userHeaderDetails.getLastname());
                    txt_username.setText(userHeaderDetails.getUsername());
                    txt_coins.setText(userHeaderDetails.getUserCredit());

                    // Counts are read only when the credit string is not empty; with an empty
                    // credit the follower and following fields keep their old values, so the
                    // counts stay at "0" on a first load.
                    String igl = userHeaderDetails.getUserCredit();
                    if (!igl.equals("")) {
                        Integer.parseInt(igl);
                        follower = userHeaderDetails.getFollower_count();
                        Log.e("follwer", follower);
                        following = userHeaderDetails.getFollowing_count();
                        Log.e("following", following);
                        textViewFollowersCount.setText(userHeaderDetails.getFollower_count());

                        textViewFollowingCount.setText(userHeaderDetails.getFollowing_count());
                        String oc = textViewFollowingCount.getText().toString();
                        Log.e("textView", oc);
                    }
                }
                break;

            // Cover and profile uploads share one handler: on status "1" the message is shown and
            // the header is reloaded so the stored image links refresh; on any other status only
            // the message is shown.
            case ServerCode.COVERUPDATE:
            case ServerCode.PROFILEUPDATE: // profile update
                ResponseModel responseModel1 = (ResponseModel) object;
                if (responseModel1 != null && responseModel1.getStatus().equals("1")) {
                    Toast.makeText(getContext(), "" + responseModel1.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else if (responseModel1 != null) {
                    Toast.makeText(getContext(), "" + responseModel1.getMsg(), Toast.LENGTH_SHORT).show();
                }

                break;

            // The progress dialog is dismissed before the null check, so it closes even when the
            // response is empty or failed.
            case ServerCode.FOLLOWERS: // followers
                dialog.dismiss();
                FollowersResponse followersResponse = (FollowersResponse) object;
                if (followersResponse != null && followersResponse.getStatus().equals("1")) {
                    List<Follwerlist> userlists = followersResponse.getFollwerlist();
                    // The adapter is set and the spinner hidden only for a non-empty list; with an
                    // empty or missing list the dialog keeps its spinner and shows no rows.
                    if (userlists != null && userlists.size() > 0) {
                        FollowersListAdapter adapter = new FollowersListAdapter(userlists, getActivity());
                        list_lv.setAdapter(adapter);
                        contentLoadingProgressBar.setVisibility(View.GONE);
                    }
                }
                break;
            case ServerCode.FOLLOWING: // following
                dialog.dismiss();
                FollowingResponse followingResponse = (FollowingResponse) object;
                if (followingResponse != null && followingResponse.getStatus().equals("1")) {
                    List<Follweringlist> userlists = followingResponse.getFollowinglist();
                    if (userlists != null && userlists.size() > 0) {
                        FollowingListAdapter adapter = new FollowingListAdapter(userlists, getActivity());
                        list_lv.setAdapter(adapter);
                        contentLoadingProgressBar.setVisibility(View.GONE);
                    }
                }
                break;
        }

    }

    /**
     * Fetches the list for the id stored under USERID, which the header response may already have
     * replaced; the reply goes to success with FOLLOWERS.
     */
    void getFollowers() {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Profile data", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.FOLLOWERS, this).getFollowers(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
    }

    /**
     * Same flow as getFollowers, with the FOLLOWING id and getFollowing.
     */
    void getFollowings() {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Profile data", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.FOLLOWING, this).getFollowing(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
        Log.e("userid:", PrefKeys.USERID);
    }

    /** The picker started by AlertDialog reports here; the image is shown and uploaded (3 cover, 4 profile). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no data came back or the code falls outside 1001 to 1004, so results
        // meant for other screens are ignored.
        if (data == null || requestCode < PICK_FROM_GALLERY_COVER || requestCode > PICK_FROM_CAMERA_PROFILE) return;
        // Cover results are 1001 (gallery) and 1003 (camera); 1002 and 1004 go to the profile
        // picture.
        boolean cover = requestCode == PICK_FROM_GALLERY_COVER || requestCode == PICK_FROM_CAMERA_COVER;
        try {
            // The flag is true for the gallery codes 1001 and 1002 and false for the camera codes
            // 1003 and 1004; for example, 1003 gives false here and true for cover.
            Bitmap bitmap = getPickedBitmap(requestCode <= PICK_FROM_GALLERY_PROFILE, data);
            // The bitmap becomes a file through getImageUri and getPath, and that file is both
            // shown and uploaded.
            File file = new File(getPath(getActivity(), getImageUri(getActivity(), bitmap)));
            Glide.with(this).load(file).into(cover ? imgCover : img_pic);
            // The upload answers through success with COVERUPDATE or PROFILEUPDATE, which reloads
            // the header on status "1".
            if (cover) new Requestor(ServerCode.COVERUPDATE, this).updateCoverImage(file);
            else new Requestor(ServerCode.PROFILEUPDATE, this).updateProfileImage(file);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the follow-list requests open a progress dialog, so only they need it closed on
     * failure; failures of the header or upload requests are silently ignored.
     */
    @Override
    public void error(Object object, int requestId) {
        if (requestId == ServerCode.FOLLOWERS || requestId == ServerCode.FOLLOWING)
            dialog.dismiss();
    }

    /**
     * Issues the header request with this fragment as listener; it is called from initViews and
     * again after each successful cover or profile upload.
     */
    public void loadUserHeaderDetails() {
        new Requestor(ServerCode.USER_HEADER_DETAILS, ProfilePagersss.this).getUserHeaderDetailsResponse();
    }

    /**
     * Inner class so each row can reach the fragment's shared dialoglike and getActivity.
     */
    public class FollowersListAdapter extends BaseAdapter {
        private final FragmentActivity activity;
        List<Follwerlist> userlists;

        public FollowersListAdapter(List<Follwerlist> userlists, FragmentActivity activity) {
            this.userlists = userlists;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return userlists.size();
        }

        /**
         * Returns the position, not the Follwerlist entry, so callers of getItem get an Integer.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, with the separator view made visible.
            View rowView = LayoutInflater.from(activity).inflate(R.layout.like_dialoge_item, viewGroup, false);
            TextView name_tv = rowView.findViewById(R.id.game_name_tv);
            ImageView profile_image = rowView.findViewById(R.id.profile_image);
            LinearLayout ll = rowView.findViewById(R.id.ll);
            View view1 = rowView.findViewById(R.id.view);
            view1.setVisibility(View.VISIBLE);
            Follwerlist user = userlists.get(i);
            name_tv.setText(user.getUsername());
            Utility.loadImage(user.getImage(), profile_image);

            // Tapping a row closes the list dialog and opens NestedProfileFragment for that user,
            // passing the user's id under the argument key "Id".
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialoglike.dismiss();
                    Fragment fragment1 = new NestedProfileFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Id", user.getUser_id());
                    fragment1.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment1, true);
                }
            });
            return rowView;
        }
    }

    /**
     * Mirrors FollowersListAdapter, with Follweringlist entries from the FOLLOWING response.
     */
    public class FollowingListAdapter extends BaseAdapter {
        private final FragmentActivity activity;
        List<Follweringlist> userlists;

        public FollowingListAdapter(List<Follweringlist> userlists, FragmentActivity activity) {
            this.userlists = userlists;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return userlists.size();
        }

        /**
         * As in the followers adapter, this returns the position, not the list entry.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            View rowView = LayoutInflater.from(activity).inflate(R.layout.like_dialoge_item, viewGroup, false);
            TextView name_tv = rowView.findViewById(R.id.game_name_tv);
            ImageView profile_image = rowView.findViewById(R.id.profile_image);
            LinearLayout ll = rowView.findViewById(R.id.ll);
            View view1 = rowView.findViewById(R.id.view);
            view1.setVisibility(View.VISIBLE);
            Follweringlist user = userlists.get(i);
            name_tv.setText(user.getUsername());
            Utility.loadImage(user.getImage(), profile_image);

            // Same navigation as a follower row: closes the dialog and opens NestedProfileFragment
            // with the tapped user's id under "Id".
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialoglike.dismiss();
                    Fragment fragment1 = new NestedProfileFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Id", user.getUser_id());
                    fragment1.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment1, true);
                }
            });
            return rowView;
        }
    }

}
