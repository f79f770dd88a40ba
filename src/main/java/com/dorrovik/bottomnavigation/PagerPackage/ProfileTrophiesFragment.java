/*
 * Shows a profile tab that lists the user's trophies or achievements in a two-column grid, and
 * lets the user replace the cover and profile images from the gallery or camera. At view creation,
 * the header images, username and coin balance come from preferences, and the trophy list is
 * requested at once. Each server call goes through a Requestor built with a ServerCode and this
 * fragment as the callback, and success and error branch on that code to pick the cast and
 * handling. The shared dialog field holds the progress dialog of the latest list request, and the
 * list reply or an error dismisses it. After an image upload succeeds, header details are fetched
 * again and written back into preferences.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.ModelsPackage.achievements.Achievment;
import com.dorrovik.bottomnavigation.ModelsPackage.achievements.GetAchievmentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
import com.dorrovik.bottomnavigation.ModelsPackage.trophyResponse.GetTrophyResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.trophyResponse.TrophyList;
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

public class ProfileTrophiesFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * Request codes handed to the permission helper as gallery/camera pairs; onActivityResult
     * matches them to choose the image view and upload call, so all four values must stay
     * distinct.
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_GALLERY_PROFILE = 1002;

    public static final int PICK_FROM_CAMERA_COVER = 1003;
    public static final int PICK_FROM_CAMERA_PROFILE = 1004;
    private RecyclerView recyclerView;
    private CircleImageView imgProfile;
    private ImageView imgCover, imgCameraCover, imgCameraProfile;
    private TextView tvAchievement, tvTrophies;
    /**
     * Progress dialog of the most recent list request; each load replaces it, and the matching
     * list reply or error dismisses it.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_trophies_screen, container, false);
        // initViews must run before initListeners, because the listeners attach to fields that
        // initViews assigns.
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.trophies_list);

        TextView tvBalance = view.findViewById(R.id.textView7);
        imgProfile = view.findViewById(R.id.imageView6);
        imgCover = view.findViewById(R.id.imageView2);
        TextView tvUsername = view.findViewById(R.id.tv_username);
        imgCameraCover = view.findViewById(R.id.img_camera_cover);
        imgCameraProfile = view.findViewById(R.id.img_camera_profile);
        tvTrophies = view.findViewById(R.id.tv_trophies);
        tvAchievement = view.findViewById(R.id.tv_achievement);

        // Header images come from cached preference values, not from the server, so they show
        // whatever the last header-details reply stored.
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.COVER), imgCover);
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE), imgProfile);

        String icons = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);
        tvUsername.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));


        // A null or empty balance leaves the layout's default text; otherwise the stored string is
        // parsed, so "0250" is shown as "CURRENT BALANCE : 250 IGL COINS".
        if (icons != null && !icons.equals("")) {
            tvBalance.setText("CURRENT BALANCE : " + Integer.parseInt(icons) + " IGL COINS");
        }
        // The trophies tab starts selected: colorPrimary marks the active tab and the other gets
        // the unselected background, the same pairing the tab listeners swap.
        tvAchievement.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
        tvTrophies.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


        String userId = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
        // The trophy list is fetched on every view creation, so returning to this tab always shows
        // trophies, not achievements.
        loadTrophyList(userId);


    }

    @Override
    public void initListeners() {
        // Each camera icon passes its own gallery and camera codes, which is how the later result
        // knows whether to update the cover or the profile image.
        imgCameraCover.setOnClickListener(click -> requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_COVER, PICK_FROM_CAMERA_COVER));
        imgCameraProfile.setOnClickListener(click -> requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_PROFILE, PICK_FROM_CAMERA_PROFILE));
        // Every tap swaps the highlight and fetches again from the server; there is no cached
        // list, so repeated taps send repeated requests.
        tvTrophies.setOnClickListener(click -> {
            tvAchievement.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
            tvTrophies.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            String userId = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
            loadTrophyList(userId);

        });
        tvAchievement.setOnClickListener(click -> {
            tvTrophies.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
            tvAchievement.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            String userId = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
            loadAchiementsList(userId);
        });
    }


    /**
     * A new progress dialog is shown before the request; the TROPHY_CODE reply or an error
     * dismisses it.
     */
    void loadTrophyList(String userId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Trophy list", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.TROPHY_CODE, this).getTrophyResponse(userId);
    }

    /**
     * Same flow as loadTrophyList, but the reply arrives under ACHIEVEMENTS_CODE and is bound
     * through Teamadapter.
     */
    void loadAchiementsList(String userId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Achievements list", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.ACHIEVEMENTS_CODE, this).getAchievments(userId);
    }

    /**
     * Runs without a progress dialog; it is called only after a successful image upload, to
     * refresh the cached header values.
     */
    public void loadUserHeaderDetails() {
        new Requestor(ServerCode.USER_HEADER_DETAILS, this).getUserHeaderDetailsResponse();
    }

    @Override
    public void success(Object data, int requestCode) {
        // The request code given to each Requestor decides which response type data is cast to, so
        // each case must match the code used when sending.
        switch (requestCode) {
            case ServerCode.COVERUPDATE: // cover image upload
                ResponseModel responseModel = (ResponseModel) data;
                // A status of "1" counts as success; either way the server's message is toasted,
                // but only success triggers a header refresh.
                if (responseModel != null && responseModel.getStatus().equals("1")) {

                    Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else if (responseModel != null) {
                    Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            case ServerCode.PROFILEUPDATE: // profile image upload
                ResponseModel profileUpdateResponse = (ResponseModel) data;
                if (profileUpdateResponse != null && profileUpdateResponse.getStatus().equals("1")) {

                    Toast.makeText(getContext(), "" + profileUpdateResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else if (profileUpdateResponse != null) {
                    Toast.makeText(getContext(), "" + profileUpdateResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;

            case ServerCode.ACHIEVEMENTS_CODE: // achievements list
                // The dialog is dismissed before the response is checked, so it closes even when
                // the reply carries a failure status.
                dialog.dismiss();
                // Clearing the adapter first keeps the previous tab's items from staying in the
                // grid while the new reply is handled.
                recyclerView.setAdapter(null);
                GetAchievmentResponse getAchievmentResponse = (GetAchievmentResponse) data;
                if (getAchievmentResponse != null && getAchievmentResponse.getStatus().equals("1")) {
                    List<Achievment> achievmentList = getAchievmentResponse.getAchievments();
                    // An empty or failed response leaves the list cleared.
                    if (achievmentList != null && achievmentList.size() > 0) {
                        // The layout manager is set again on each non-empty reply, always with a
                        // span of two columns.
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        Teamadapter teamadapter = new Teamadapter(achievmentList);
                        recyclerView.setAdapter(teamadapter);
                    }
                }
                break;
            case ServerCode.TROPHY_CODE: // trophy list
                dialog.dismiss();
                recyclerView.setAdapter(null);
                GetTrophyResponse getTrophyResponse = (GetTrophyResponse) data;
                if (getTrophyResponse != null && getTrophyResponse.getStatus().equals("1")) {
                    List<TrophyList> trophyLists = getTrophyResponse.getTrophyList();
                    // As with achievements, a failed status or an empty trophy list leaves the
                    // grid empty.
                    if (trophyLists != null && trophyLists.size() > 0) {
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        TrophiesAdapter trophiesAdapter = new TrophiesAdapter(trophyLists, getActivity());
                        recyclerView.setAdapter(trophiesAdapter);
                    }
                }
                break;
            case ServerCode.USER_HEADER_DETAILS: // user header details
                UserHeaderDetailsResponse headerDetailsResponse = (UserHeaderDetailsResponse) data;
                // The stored keys are the ones initViews and the wallet tab read, so a new image
                // or coin balance appears the next time those views are created, not at once here.
                if (headerDetailsResponse != null && headerDetailsResponse.getStatus().equals("1")) {
                    UserHeaderDetails userHeaderDetails = headerDetailsResponse.getUserHeaderDetails();
                    PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                    preferenceManger.setString(PrefKeys.USERID, userHeaderDetails.getId());
                    preferenceManger.setString(PrefKeys.USERNAME, userHeaderDetails.getUsername());
                    preferenceManger.setString(PrefKeys.PROFILE, userHeaderDetails.getUserProfileImage());
                    preferenceManger.setString(PrefKeys.COVER, userHeaderDetails.getUserCoverImage());
                    preferenceManger.setString(PrefKeys.USERFIRSTNAME, userHeaderDetails.getFirstname());
                    preferenceManger.setString(PrefKeys.USERLASTNAME, userHeaderDetails.getLastname());
                    preferenceManger.setString(PrefKeys.IGLCOINS, userHeaderDetails.getUserCredit());

                }
                break;
        }
    }

    @Override
    public void error(Object data, int requestCode) {
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picker or camera was cancelled
        if (data == null) {
            return;
        }
        // Gallery flow: the picked URI is decoded to a bitmap, run through getImageUri and getPath
        // to get a file path, shown at once with Glide, then uploaded; the reply comes back as
        // COVERUPDATE.
        if (requestCode == PICK_FROM_GALLERY_COVER) {
            try {
                Uri selectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);

                Uri tempUri = getImageUri(getActivity(), bitmap);

                String path = getPath(getActivity(), tempUri);
                File file = new File(path);
                Glide.with(getActivity()).load(file).into(imgCover);
                new Requestor(ServerCode.COVERUPDATE, this).updateCoverImage(new File("" + path));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not load the selected image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_COVER) {
            try {
                Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                Uri tempUri = getImageUri(getActivity(), imageBitmap);

                String path = getPath(getActivity(), tempUri);
                File file = new File(path);

                Glide.with(getActivity()).load(file).into(imgCover);
                new Requestor(ServerCode.COVERUPDATE, this).updateCoverImage(new File("" + path));
            } catch (Exception c) {
                c.printStackTrace();
                Toast.makeText(getContext(), "Could not load the selected image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_GALLERY_PROFILE) {
            try {
                Uri selectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);

                Uri tempUri = getImageUri(getActivity(), bitmap);

                String path = getPath(getActivity(), tempUri);
                File file = new File(path);
                Glide.with(getActivity()).load(file).into(imgProfile);
                new Requestor(ServerCode.PROFILEUPDATE, this).updateProfileImage(new File("" + path));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not load the selected image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_PROFILE) {
            try {
                Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                Uri tempUri = getImageUri(getActivity(), imageBitmap);

                String path = getPath(getActivity(), tempUri);
                File file = new File(path);

                Glide.with(getActivity()).load(file).into(imgProfile);
                new Requestor(ServerCode.PROFILEUPDATE, this).updateProfileImage(new File("" + path));
            } catch (Exception c) {
                c.printStackTrace();
                Toast.makeText(getContext(), "Could not load the selected image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds each achievement to a grid cell showing its text and reward, for example an iglcoins
     * value of 50 shows "50 IGL COINS".
     */
    class Teamadapter extends RecyclerView.Adapter<Teamadapter.MyTournaments> {
        List<Achievment> achievmentList;

        public Teamadapter(List<Achievment> achievmentList) {
            this.achievmentList = achievmentList;

        }

        @NonNull
        @Override
        public Teamadapter.MyTournaments onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating with the parent and false gives the item its layout params from the
            // RecyclerView without attaching it, which the adapter does itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.profile_acchiemnets_items, viewGroup, false);
            return new Teamadapter.MyTournaments(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyTournaments holder, final int i) {
            Achievment achievment = achievmentList.get(i);
            holder.tvTitle.setText("" + achievment.getText());
            holder.tvIglIcons.setText(achievment.getIglcoins() + " IGL COINS");
        }

        @Override
        public int getItemCount() {
            // The size of the list passed in; the adapter keeps that same list, so it must not be
            // changed without notifying the adapter.
            return achievmentList.size();
        }

        /**
         * Holds the two text views found once per inflated cell, so binding does not look them up
         * again.
         */
        class MyTournaments extends RecyclerView.ViewHolder {
            TextView tvTitle, tvIglIcons;

            public MyTournaments(@NonNull View itemView) {
                super(itemView);
                tvIglIcons = itemView.findViewById(R.id.tv_igl_icons);
                tvTitle = itemView.findViewById(R.id.tour_title);

            }
        }
    }

    /**
     * Binds each trophy to a grid cell with team name, trophy name, date and image.
     */
    class TrophiesAdapter extends RecyclerView.Adapter<TrophiesAdapter.MyTournaments> {
        List<TrophyList> trophyList;
        Context context;

        public TrophiesAdapter(List<TrophyList> trophyList, Context context) {
            this.trophyList = trophyList;
            this.context = context;
        }

        @NonNull
        @Override
        public TrophiesAdapter.MyTournaments onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.trophies_item, viewGroup, false);
            return new TrophiesAdapter.MyTournaments(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyTournaments holder, final int i) {
            TrophyList trophy = trophyList.get(i);
            holder.tvTeamName.setText("" + trophy.getTeamName());
            holder.tvTrophyName.setText("" + trophy.getTrophyName());
            holder.tvDate.setText("" + trophy.getTrophyDate());
            // The trophy image is loaded from its stored name through the shared Utility.loadImage
            // helper, the same one used for the header images.
            Utility.loadImage(trophy.getTrophyImageName(), holder.imgTrophy);
        }

        @Override
        public int getItemCount() {
            // Item count follows the list handed in when a non-empty TROPHY_CODE reply arrived.
            return trophyList.size();
        }

        class MyTournaments extends RecyclerView.ViewHolder {
            ImageView imgTrophy;
            TextView tvTeamName, tvTrophyName, tvDate;

            /**
             * The text views are looked up by the item layout's generic ids, so renaming those ids
             * in trophies_item requires changing these lookups.
             */
            public MyTournaments(@NonNull View itemView) {
                super(itemView);
                imgTrophy = itemView.findViewById(R.id.image_tour);
                tvTeamName = itemView.findViewById(R.id.textView14);
                tvTrophyName = itemView.findViewById(R.id.textView13);
                tvDate = itemView.findViewById(R.id.textView17);
            }
        }
    }

}
