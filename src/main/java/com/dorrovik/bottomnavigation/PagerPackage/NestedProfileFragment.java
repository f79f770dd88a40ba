/*
 * Shows one user's profile screen and the follow and image-upload actions on it. initViews reads
 * the optional "Id" argument and sends a PERSONAL_PROFILE_CODE request through Requestor, and
 * every reply comes back to success or error, which switch on the request code. The profile reply
 * sets the shared id field and fills the views; later follow, follower and following calls use
 * that id. Tapping a row in the follower or following dialog opens a new instance of this fragment
 * with that user's Id. Picked cover or profile images are uploaded, and a successful upload
 * triggers a header-details request that writes the user's data into PreferenceManger.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.CreateTeamNewFragment;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.FollowersResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.FollowingResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.Follweringlist;
import com.dorrovik.bottomnavigation.ModelsPackage.Follow.Follwerlist;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
import com.dorrovik.bottomnavigation.ModelsPackage.personalInfo.UserPersonalInfo;
import com.dorrovik.bottomnavigation.ModelsPackage.personalInfo.UserPersonalInfoResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetailsResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Implements ServerResponse so that it can pass itself to each Requestor it creates and receive
 * the reply for every request code handled in success.
 */
public class NestedProfileFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * View references are assigned in initViews; initListeners and success dereference them, so
     * initViews has to run first.
     */
    private TextView textViewFollow,tvUserName,tvUserName2,tvCurrentBalance,tvGender,tvMail,tvBio,
            tvPsnId,tvNintendoId,tvStreamId,tvXboxLiveId,tvMobile,textViewFollowersCount,textViewFollowingCount,
            add_team,add_your_team,team_mat;
    private CircleImageView imgProfile;
    private ImageView imgCover,imgCameraProfile,imgCameraCover,edit,bio_img,platform1_pencil_img,
            platform2_pencil_img,platform3_pencil_img,platform4_pencil_img;
    /**
     * Passed to requestStorageAndCameraPermissionWithAlertDialog; onActivityResult compares
     * requestCode with these to choose the target image (cover or profile) and the source (gallery
     * uri or camera bitmap).
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_CAMERA_COVER = 1003;
    public static final int PICK_FROM_GALLERY_PROFILE = 1002;
    public static final int PICK_FROM_CAMERA_PROFILE = 1004;
    /**
     * Holds only the most recently shown progress dialog; each request method replaces it, and
     * success and error dismiss whichever one it refers to.
     */
    private ProgressDialog dialog;
    /**
     * Profile being shown; starts as the "Id" argument and is replaced by the id in the profile
     * reply, then used by follow, the follower and following requests, and the ownership checks.
     */
    private String id;
    private View add_team_view;
    /**
     * Follower or following popup created by openFollowDropDown; the adapters dismiss it when a
     * row is tapped.
     */
    private Dialog dialoglike;
    /**
     * list_lv and the progress bar belong to the latest popup; the FOLLOWERS and FOLLOWING cases
     * in success write into them, so openFollowDropDown must run before those replies arrive.
     */
    private ListView list_lv;
    private ContentLoadingProgressBar contentLoadingProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs before initListeners because the listeners are attached to fields that
        // initViews assigns; initViews also starts the profile request.
        View view = inflater.inflate(R.layout.person_profile_screens, container, false);
        initViews(view);

        initListeners();
        return view;
    }

    @Override
    public void initListeners() {

        add_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean passed to Common.setPrimaryContentFragment is the same for every
                // navigation in this class.
                Common.setPrimaryContentFragment(getActivity(), new CreateTeamNewFragment(), true);
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit icon and all four platform pencil icons open the same SettingsFragment,
                // with no arguments.
                Common.setPrimaryContentFragment(getActivity(), new SettingsFragment(), true);
            }
        });
        platform1_pencil_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.setPrimaryContentFragment(getActivity(), new SettingsFragment(), true);
            }
        });
        platform2_pencil_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.setPrimaryContentFragment(getActivity(), new SettingsFragment(), true);
            }
        });
        platform3_pencil_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.setPrimaryContentFragment(getActivity(), new SettingsFragment(), true);
            }
        });
        platform4_pencil_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.setPrimaryContentFragment(getActivity(), new SettingsFragment(), true);
            }
        });
        bio_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other edit icons, this passes a "bio" argument to the settings
                // screen.
                SettingsFragment settingsFragment = new SettingsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("bio","bio");
                settingsFragment.setArguments(bundle);
                Common.setPrimaryContentFragment(getActivity(), settingsFragment, true);

            }
        });
        imgCameraCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery and camera request codes for the cover are passed together; which
                // one returns decides how onActivityResult reads the image.
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_COVER, PICK_FROM_CAMERA_COVER);
            }
        });
        imgCameraProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the cover picker, but with the profile codes, so the result goes to
                // imgProfile and updateProfileImage.
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_PROFILE, PICK_FROM_CAMERA_PROFILE);
            }
        });
    }

    @Override
    public void initViews(View view) {
        textViewFollowersCount = view.findViewById(R.id.textViewFollowersCount);
        textViewFollowingCount = view.findViewById(R.id.textViewFollowingCount);
        LinearLayout followers_ll = view.findViewById(R.id.followers_ll);
        LinearLayout following_ll = view.findViewById(R.id.following_ll);
        textViewFollow = view.findViewById(R.id.textViewFollow);
        add_team = view.findViewById(R.id.add_team);
        platform4_pencil_img = view.findViewById(R.id.platform4_pencil_img);
        platform3_pencil_img = view.findViewById(R.id.platform3_pencil_img);
        platform2_pencil_img = view.findViewById(R.id.platform2_pencil_img);
        platform1_pencil_img = view.findViewById(R.id.platform1_pencil_img);
        tvUserName = view.findViewById(R.id.tv_username);
        add_your_team = view.findViewById(R.id.add_your_team);
        tvUserName2 = view.findViewById(R.id.tv_username2);
        tvCurrentBalance = view.findViewById(R.id.tv_current_balance);
        tvGender = view.findViewById(R.id.tv_gender);
        tvMail = view.findViewById(R.id.tv_emailid);
        tvBio = view.findViewById(R.id.tv_user_bio);
        tvPsnId = view.findViewById(R.id.tv_psnid);
        tvNintendoId = view.findViewById(R.id.tv_nintendoid);
        tvStreamId = view.findViewById(R.id.tv_streamid);
        tvXboxLiveId = view.findViewById(R.id.tv_xbox_liveid);
        tvMobile = view.findViewById(R.id.tv_mobile);
        imgCover = view.findViewById(R.id.img_cover);
        imgProfile = view.findViewById(R.id.img_profile);
        imgCameraCover = view.findViewById(R.id.img_camera_cover);
        imgCameraProfile = view.findViewById(R.id.img_camera_profile);
        edit = view.findViewById(R.id.edit);
        add_team_view = view.findViewById(R.id.add_team_view);
        bio_img = view.findViewById(R.id.bio_img);
        team_mat = view.findViewById(R.id.team_mat);

        // Without arguments id remains null.
        if (getArguments() != null) {
            id = getArguments().getString("Id");
        }
        // Both the outer branches run the same test. When id equals the stored USERID (ignoring
        // case), the request is sent with an empty second argument; otherwise the stored USERID is
        // sent as the viewer. With id null, equalsIgnoreCase(null) returns false, so
        // loadPersonalProfile(null, USERID) is called and the reply supplies id.
        if (id != null && !id.isEmpty()) {
            if (PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID).equalsIgnoreCase(id)) {
                loadPersonalProfile(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), "");
            } else {
                loadPersonalProfile(id, PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
            }
        } else {
            if (PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID).equalsIgnoreCase(id)) {
                loadPersonalProfile(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), "");
            } else {
                loadPersonalProfile(id, PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
            }
        }

        textViewFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored on one's own profile. id is read at click time, so it is the
                // value set by the latest profile reply.
                if (!PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID).equalsIgnoreCase(id)) {
                    follow(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), id);
                }

            }
        });

        followers_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label string also selects the request: openFollowDropDown compares it with
                // "FOLLOWERS" ignoring case, and any other value loads followings.
                openFollowDropDown("FOLLOWERS");
            }
        });


        following_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFollowDropDown("FOLLOWING");
            }
        });
    }

    private void openFollowDropDown(String s) {
        // A new dialog is built on every tap and replaces the earlier references in dialoglike,
        // list_lv and contentLoadingProgressBar.
        dialoglike = new Dialog(getActivity());
        dialoglike.setContentView(R.layout.team_size_dialoge_item);
        list_lv = dialoglike.findViewById(R.id.team_size_list_lv);
        TextView team_size_tv = dialoglike.findViewById(R.id.team_size_tv);
        RelativeLayout rl_serach = dialoglike.findViewById(R.id.rl_serach);
        contentLoadingProgressBar = dialoglike.findViewById(R.id.progressBar);
        ImageView close_img = dialoglike.findViewById(R.id.close_img);
        team_size_tv.setText(s);
        // The search row of the shared layout is hidden because these lists are not searchable.
        rl_serach.setVisibility(View.GONE);

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialoglike.dismiss();
            }
        });
        // The request is sent before show(); its reply fills list_lv and hides the dialog's
        // progress bar.
        if (s.equalsIgnoreCase("FOLLOWERS")) {
            getFollowers();
        } else {
            getFollowings();
        }
        dialoglike.show();
    }

    /**
     * The first parameter is the profile to load; currentUserid is empty for one's own profile and
     * holds the viewer's USERID otherwise.
     */
    void loadPersonalProfile(String id,String currentUserid) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Profile data", "Please Wait...");
        dialog.show();

        // The reply arrives in success under PERSONAL_PROFILE_CODE, which dismisses the dialog
        // shown above.
        new Requestor(ServerCode.PERSONAL_PROFILE_CODE, this).getPersonalInfo(id,currentUserid);


    }

    /**
     * The reply is handled under FOLLOW, which reloads the profile so the button text and counts
     * are refreshed.
     */
    void follow(String currentUserid, String id) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Profile data", "Please Wait...");
        dialog.show();

        new Requestor(ServerCode.FOLLOW, this).getFollow(currentUserid, id);

    }

    /**
     * Uses the id field, not a parameter, so it lists the followers of the profile currently
     * shown.
     */
    void getFollowers() {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Profile data", "Please Wait...");
        dialog.show();

        new Requestor(ServerCode.FOLLOWERS, this).getFollowers(id);

    }

    void getFollowings() {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Profile data", "Please Wait...");
        dialog.show();
        // Like getFollowers, but the reply is handled under FOLLOWING.
        new Requestor(ServerCode.FOLLOWING, this).getFollowing(id);

    }


    @Override
    public void success(Object response, int requestId) {
        // Only the profile, follow, followers and following branches dismiss the progress dialog;
        // upload and header replies arrive without one being shown.
        switch (requestId) {
            case ServerCode.PERSONAL_PROFILE_CODE:
                dialog.dismiss();
                UserPersonalInfoResponse userPersonalInfoResponse = (UserPersonalInfoResponse) response;
                // A reply is applied only when its status is "1"; otherwise the fields keep their
                // earlier values.
                if (userPersonalInfoResponse != null && userPersonalInfoResponse.getStatus().equals("1")) {
                    UserPersonalInfo userPersonalInfo = userPersonalInfoResponse.getUserPersonalInfo();
                    // Non-zero means the viewer already follows this profile: "0" gives the label
                    // Follow, and "1" gives Following. A null or non-numeric value would make
                    // Integer.parseInt throw NumberFormatException.
                    int follow=Integer.parseInt(userPersonalInfo.getFollowing());
                    // Updated before the ownership check and updateUI so that both use the id from
                    // the server, which also fills id when the fragment was opened with no Id
                    // argument.
                    id=userPersonalInfo.getId();
                    // The follow button is hidden on one's own profile and shown on anyone else's.
                    if (PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID).equalsIgnoreCase(id)) {
                        textViewFollow.setVisibility(View.GONE);
                    } else {
                        textViewFollow.setVisibility(View.VISIBLE);
                    }
                    if(follow==0){
                        textViewFollow.setText("Follow");
                    }else{
                        textViewFollow.setText("Following");
                    }
                    textViewFollowersCount.setText(String.valueOf(userPersonalInfo.getFollower_count()));
                    textViewFollowingCount.setText(String.valueOf(userPersonalInfo.getFollowing_count()));
                    updateUI(userPersonalInfo);
                }
                break;

            case ServerCode.USER_HEADER_DETAILS:
                UserHeaderDetailsResponse userHeaderDetailsResponse = (UserHeaderDetailsResponse) response;
                if (userHeaderDetailsResponse != null && userHeaderDetailsResponse.getStatus().equals("1")) {

                    UserHeaderDetails userHeaderDetails = userHeaderDetailsResponse.getUserHeaderDetails();
                    PreferenceManger pm = PreferenceManger.getPreferenceManger();
                    // Stores the header fields, including the user id, name, images and credit, in
                    // PreferenceManger; this branch does not change the views here.
                    pm.setString(PrefKeys.USERID, userHeaderDetails.getId());
                    pm.setString(PrefKeys.USERNAME, userHeaderDetails.getUsername());
                    pm.setString(PrefKeys.PROFILE, userHeaderDetails.getUserProfileImage());
                    pm.setString(PrefKeys.COVER, userHeaderDetails.getUserCoverImage());
                    pm.setString(PrefKeys.USERFIRSTNAME, userHeaderDetails.getFirstname());
                    pm.setString(PrefKeys.USERLASTNAME, userHeaderDetails.getLastname());
                    pm.setString(PrefKeys.IGLCOINS, userHeaderDetails.getUserCredit());
                }

                break;

            case ServerCode.COVERUPDATE:
                ResponseModel responseModel = (ResponseModel) response;
                // Whatever its status, a non-null reply shows its message; only status "1"
                // triggers the header-details refresh.
                if ((responseModel != null && responseModel.getStatus().equals("1"))) {
                    Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else if (responseModel != null) {
                    Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;

            case ServerCode.PROFILEUPDATE:
                ResponseModel responseModel2 = (ResponseModel) response;
                if ((responseModel2 != null && responseModel2.getStatus().equals("1"))) {
                    Toast.makeText(getContext(), "" + responseModel2.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else if (responseModel2 != null) {
                    Toast.makeText(getContext(), "" + responseModel2.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case ServerCode.FOLLOW:
                dialog.dismiss();
                // This runs whatever the follow reply contains and reloads the profile with the
                // same two-way split that initViews uses.
                if (PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID).equalsIgnoreCase(id)) {
                    loadPersonalProfile(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), "");
                } else {
                    loadPersonalProfile(id, PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
                }
                break;
            case ServerCode.FOLLOWERS: {
                dialog.dismiss();
                // The progress bar belongs to the open follower dialog created in
                // openFollowDropDown.
                contentLoadingProgressBar.setVisibility(View.GONE);
                FollowersResponse followersResponse = (FollowersResponse) response;
                if (followersResponse != null && followersResponse.getStatus().equals("1")) {
                    List<Follwerlist> userlists = followersResponse.getFollwerlist();

                    // With an empty or missing list, no adapter is set.
                    if (userlists != null && userlists.size() > 0) {
                        FollowersListAdapter followersListAdapter = new FollowersListAdapter(userlists, getActivity());
                        list_lv.setAdapter(followersListAdapter);
                    }
                }
                break;
            }
            case ServerCode.FOLLOWING: {
                dialog.dismiss();
                contentLoadingProgressBar.setVisibility(View.GONE);
                FollowingResponse followingResponse = (FollowingResponse) response;
                if (followingResponse != null && followingResponse.getStatus().equals("1")) {
                    List<Follweringlist> userlists = followingResponse.getFollowinglist();

                    // As in the followers branch, with an empty or missing list no adapter is set.
                    if (userlists != null && userlists.size() > 0) {
                        FollowingListAdapter followingListAdapter = new FollowingListAdapter(userlists, getActivity());
                        list_lv.setAdapter(followingListAdapter);
                    }
                }
                break;
            }


        }

    }

    void updateUI(UserPersonalInfo userPersonalInfo) {
        // Editing controls are hidden whenever id is not the stored USERID.
        if (!PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID).equalsIgnoreCase(id)) {
            imgCameraCover.setVisibility(View.GONE);
            imgCameraProfile.setVisibility(View.GONE);
            platform1_pencil_img.setVisibility(View.GONE);
            platform2_pencil_img.setVisibility(View.GONE);
            platform3_pencil_img.setVisibility(View.GONE);
            platform4_pencil_img.setVisibility(View.GONE);
            add_your_team.setVisibility(View.GONE);
            add_team_view.setVisibility(View.GONE);
            team_mat.setVisibility(View.GONE);
            add_team.setVisibility(View.GONE);
            bio_img.setVisibility(View.GONE);
        }
        tvUserName.setText(""+userPersonalInfo.getUsername());
        tvUserName2.setText("" + userPersonalInfo.getUsername());


        // Only a non-empty credit is parsed; "250", for example, becomes "CURRENT BALANCE : 250
        // IGL COINS". Otherwise the earlier text stays.
        if (userPersonalInfo.getUserCredit() != null && !userPersonalInfo.getUserCredit().equals("")) {
            int iglCoins = Integer.parseInt(userPersonalInfo.getUserCredit());
            tvCurrentBalance.setText("CURRENT BALANCE : " + iglCoins + " IGL COINS");
        }
        // Gender code "0" shows Male and "1" shows Female; for any other value the view keeps its
        // earlier text.
        if (userPersonalInfo.getUserGender().equals("0")) {
            tvGender.setText("Male");
        } else if (userPersonalInfo.getUserGender().equals("1")) {
            tvGender.setText("Female");
        }
        tvMail.setText(""+userPersonalInfo.getEmail());
        tvMobile.setText(""+userPersonalInfo.getMobile());
        tvBio.setText(""+userPersonalInfo.getUserBio());
        tvPsnId.setText(""+userPersonalInfo.getUserPSID());
        tvNintendoId.setText(""+userPersonalInfo.getUserNintendoID());
        tvStreamId.setText(""+userPersonalInfo.getUserSteamID());
        tvXboxLiveId.setText(""+userPersonalInfo.getUserXboxID());


        // Cover and profile images are loaded through Utility.loadImage from the URLs in the
        // reply.
        Utility.loadImage(userPersonalInfo.getUserCoverImage(), imgCover);
        Utility.loadImage(userPersonalInfo.getUserProfileImage(), imgProfile);

    }

    /**
     * Every failed request dismisses the latest progress dialog, including for request codes that
     * did not show one.
     */
    @Override
    public void error(Object object, int requestId) {
        dialog.dismiss();
    }

    /**
     * Swaps the given fragment into R.id.container and commits. The transaction does not call
     * addToBackStack, and the cast requires the host to be a FragmentActivity.
     */
    public void replaceFragments(Fragment fragment) {
        FragmentManager fragmentManager = ((FragmentActivity) getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * The reply is handled under USER_HEADER_DETAILS, which copies the user's header data into
     * PreferenceManger.
     */
    public void loadUserHeaderDetails() {
        Requestor requestor = new Requestor(ServerCode.USER_HEADER_DETAILS, this);
        requestor.getUserHeaderDetailsResponse();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent skips all four branches, so nothing is uploaded or displayed.
        if (data != null) {
            Uri uri;
            Bitmap selectedImage;
            File myFile;
            Uri tempUri;
            String path;
            // The gallery branches read the picked item's uri and load it as a bitmap through
            // MediaStore. The camera branches read the "data" extra bitmap. All four pass the
            // bitmap to the inherited getImageUri and getPath helpers to get a file path for the
            // upload.
            if (requestCode == PICK_FROM_GALLERY_COVER) {
                try {
                    uri = data.getData();
                    selectedImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                    tempUri = getImageUri(getActivity(), selectedImage);
                    path = getPath(getActivity(), tempUri);
                    myFile = new File(path);
                    Requestor requestor = new Requestor(ServerCode.COVERUPDATE, this);
                    myFile = new File(path);
                    // The cover is uploaded first and then shown locally with Glide; the server
                    // reply only shows a toast and refreshes the stored header data.
                    requestor.updateCoverImage(myFile);
                    Glide.with(getActivity()).load(myFile).into(imgCover);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == PICK_FROM_CAMERA_COVER) {
                try {
                    // A missing extras bundle or "data" entry ends in an exception, and because
                    // this catch takes Exception it shows the failure toast; the gallery branches
                    // catch only IOException.
                    Bitmap imagebmp = (Bitmap) data.getExtras().get("data");
                    tempUri = getImageUri(getActivity(), imagebmp);
                    path = getPath(getActivity(), tempUri);
                    myFile = new File(path);
                    Requestor requestor = new Requestor(ServerCode.COVERUPDATE, this);
                    myFile = new File(path);
                    requestor.updateCoverImage(myFile);
                    Glide.with(getActivity()).load(myFile).into(imgCover);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == PICK_FROM_GALLERY_PROFILE) {
                try {
                    uri = data.getData();
                    selectedImage = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                    tempUri = getImageUri(getActivity(), selectedImage);
                    path = getPath(getActivity(), tempUri);
                    myFile = new File(path);
                    // For the profile image the local preview is shown before the upload starts,
                    // the reverse of the cover order.
                    Glide.with(getActivity()).load(myFile).into(imgProfile);
                    Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, this);
                    myFile = new File(path);
                    requestor.updateProfileImage(myFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == PICK_FROM_CAMERA_PROFILE) {
                try {
                    Bitmap imagebmp = (Bitmap) data.getExtras().get("data");
                    tempUri = getImageUri(getActivity(), imagebmp);
                    path = getPath(getActivity(), tempUri);
                    myFile = new File(path);
                    Glide.with(getActivity()).load(myFile).into(imgProfile);
                    Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, this);
                    myFile = new File(path);
                    requestor.updateProfileImage(myFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Inner, non-static class, so row taps can reach the outer dialoglike and getActivity. Each
     * row shows one follower's username and image.
     */
    public class FollowersListAdapter extends BaseAdapter {
        List<Follwerlist> userlists;
        private final FragmentActivity activity;

        public FollowersListAdapter(List<Follwerlist> userlists, FragmentActivity activity) {
            this.userlists = userlists;
            this.activity = activity;

        }

        @Override
        public int getCount() {
            return userlists.size();
        }

        @Override
        public Object getItem(int i) {
            // getItem and getItemId both return the position itself, not the Follwerlist element.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call; the recycled view passed in is not reused.
            view = LayoutInflater.from(activity).inflate(R.layout.like_dialoge_item, viewGroup, false);
            TextView game_name_tv = view.findViewById(R.id.game_name_tv);
            ImageView profile_image = view.findViewById(R.id.profile_image);
            LinearLayout ll = view.findViewById(R.id.ll);
            View line = view.findViewById(R.id.view);
            // The divider view in the row layout is made visible on every row.
            line.setVisibility(View.VISIBLE);
            final Follwerlist data = userlists.get(i);
            game_name_tv.setText(data.getUsername());
            Utility.loadImage(data.getImage(), profile_image);

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is closed first, then a new NestedProfileFragment receives this
                    // user's id under "Id", which its initViews uses to load that profile.
                    dialoglike.dismiss();
                    NestedProfileFragment nestedProfileFragment = new NestedProfileFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Id", data.getUser_id());
                    nestedProfileFragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), nestedProfileFragment, true);
                }
            });

            return view;
        }


    }


    /**
     * Same design as FollowersListAdapter, but backed by the Follweringlist entries from the
     * FOLLOWING reply.
     */
    public class FollowingListAdapter extends BaseAdapter {
        List<Follweringlist> userlists;
        private final FragmentActivity activity;

        public FollowingListAdapter(List<Follweringlist> userlists, FragmentActivity activity) {
            this.userlists = userlists;
            this.activity = activity;

        }

        @Override
        public int getCount() {
            return userlists.size();
        }

        @Override
        public Object getItem(int i) {
            // As in the followers adapter, getItem and getItemId return the position rather than
            // the list element.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a fresh row per call and fills it with the followed user's name and image.
            view = LayoutInflater.from(activity).inflate(R.layout.like_dialoge_item, viewGroup, false);
            TextView game_name_tv = view.findViewById(R.id.game_name_tv);
            ImageView profile_image = view.findViewById(R.id.profile_image);
            LinearLayout ll = view.findViewById(R.id.ll);
            View line = view.findViewById(R.id.view);
            line.setVisibility(View.VISIBLE);
            final Follweringlist data = userlists.get(i);
            game_name_tv.setText(data.getUsername());
            Utility.loadImage(data.getImage(), profile_image);

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the popup and opens the tapped user's profile in a new fragment via
                    // the "Id" argument, the same as a follower row.
                    dialoglike.dismiss();
                    NestedProfileFragment nestedProfileFragment = new NestedProfileFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Id", data.getUser_id());
                    nestedProfileFragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), nestedProfileFragment, true);
                }
            });

            return view;
        }


    }
}
