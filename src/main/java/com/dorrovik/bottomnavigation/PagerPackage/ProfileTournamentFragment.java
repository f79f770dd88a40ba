/*
 * Shows the signed-in user's profile header and their tournaments in a two-column grid, and lets
 * the user replace the cover or profile picture. Header values are read from PreferenceManger when
 * the view is built. The tournament list is fetched through Requestor with this fragment as the
 * ServerResponse callback, so every reply lands in success or error, keyed by the ServerCode id
 * given to that Requestor. Tapping a camera icon starts the permission flow with a pair of request
 * codes, and the chosen picture comes back in onActivityResult, where it is previewed with Glide
 * and uploaded. A successful upload triggers a header-details request whose reply rewrites the
 * stored user preferences.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.usertournament.Tournamentlist;
import com.dorrovik.bottomnavigation.ModelsPackage.usertournament.UserTournamentResponse;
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

public class ProfileTournamentFragment extends MyAbstractFragment implements ServerResponse {

    /**
     * There is one distinct request code for each image target and source. Each camera icon hands
     * its gallery and camera pair to the permission flow. onActivityResult compares requestCode
     * against these values to choose which ImageView to preview and which upload call to make.
     */
    public static final int PICK_FROM_GALLERY_COVER = 0x03e9;
    public static final int PICK_FROM_CAMERA_COVER = 0x03eb;
    public static final int PICK_FROM_GALLERY_PROFILE = 0x03ea;
    public static final int PICK_FROM_CAMERA_PROFILE = 0x03ec;

    private RecyclerView recyclerView;
    private CircleImageView imgProfile;
    private ImageView imgCover, imgCameraCover, imgCameraProfile;
    /**
     * This is a field because userTournamentList shows the dialog and the callbacks dismiss it
     * later. It stays null until userTournamentList has run.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.profile_tournaments_screen, container, false);

        // initViews must run before initListeners, because the listeners go on the camera icons
        // that initViews looks up.
        initViews(view);
        initListeners();

        return view;
    }

    @Override
    public void initViews(View view) {

        recyclerView = view.findViewById(R.id.tournament_list);

        TextView tv_current_balance = view.findViewById(R.id.tv_current_balance);

        imgProfile = view.findViewById(R.id.img_profile);
        imgCover = view.findViewById(R.id.img_cover);
        TextView tv_username = view.findViewById(R.id.tv_username);
        imgCameraCover = view.findViewById(R.id.img_camera_cover);
        imgCameraProfile = view.findViewById(R.id.img_camera_profile);

        // Every header value comes from preferences, so the screen shows whatever was last saved
        // under these keys, for example by the USER_HEADER_DETAILS branch of success.
        String userid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);

        tv_username.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));

        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.COVER), imgCover);
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE), imgProfile);

        String user_iglcoins = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);

        // This only starts the request and the progress dialog; the grid is filled later in
        // success.
        userTournamentList(userid);

        // The balance text is set only for a non-empty stored value; otherwise the layout's
        // default text stays.
        if (!(user_iglcoins.equals("")) && !(user_iglcoins == null || user_iglcoins.equals(""))) {
            // The stored value must be a decimal integer string: "250" shows "CURRENT BALANCE :
            // 250 IGL COINS", and "0250" is shown the same way because parseInt drops the leading
            // zero.
            tv_current_balance.setText("CURRENT BALANCE : " + Integer.parseInt(user_iglcoins) + " IGL COINS");
        }

    }

    @Override
    public void initListeners() {

        imgCameraCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cover's gallery and camera codes travel together, so whichever source is
                // used, the result returns with a cover code.
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_COVER, PICK_FROM_CAMERA_COVER);

            }
        });

        imgCameraProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_PROFILE, PICK_FROM_CAMERA_PROFILE);

            }
        });


    }

    /**
     * No dialog is shown for this request; its reply arrives in success under USER_HEADER_DETAILS.
     */
    public void loadUserHeaderDetails() {
        new Requestor(ServerCode.USER_HEADER_DETAILS, this).getUserHeaderDetailsResponse();
    }

    public void userTournamentList(String userId) {
        // The dialog must be assigned before the request is issued, because the reply path
        // dismisses this field.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Tournament List", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.USER_TOURNAMENT, this).getUserTournamentList(userId);
    }

    /**
     * This is the single callback for every Requestor started here. The id given to each Requestor
     * constructor comes back as id and selects the cast, so a branch's cast must match the
     * response type that request produces.
     */
    @Override
    public void success(Object responseObject, int id) {

        switch (id) {

            // cover image upload
            case ServerCode.COVERUPDATE:
                ResponseModel response1 = (ResponseModel) responseObject;
                // Status is compared as the string "1". Any other status shows the server message,
                // and a null response shows an empty toast.
                if (response1 != null && response1.getStatus().equals("1")) {
                    Toast.makeText(getContext(), "" + response1.getMsg(), Toast.LENGTH_SHORT).show();
                    // The header is refetched only after a successful upload, so the stored image
                    // URLs catch up with the server.
                    loadUserHeaderDetails();
                } else {
                    Toast.makeText(getContext(), "" + (response1 != null ? response1.getMsg() : ""), Toast.LENGTH_SHORT).show();
                }
                break;

            // profile image upload
            case ServerCode.PROFILEUPDATE:
                ResponseModel response2 = (ResponseModel) responseObject;
                if (response2 != null && response2.getStatus().equals("1")) {
                    Toast.makeText(getContext(), "" + response2.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else {
                    Toast.makeText(getContext(), "" + (response2 != null ? response2.getMsg() : ""), Toast.LENGTH_SHORT).show();
                }
                break;

            // user header details
            case ServerCode.USER_HEADER_DETAILS:
                UserHeaderDetailsResponse UserRespose = (UserHeaderDetailsResponse) responseObject;

                if (UserRespose != null && UserRespose.getStatus().equals("1")) {
                    UserHeaderDetails data = UserRespose.getUserHeaderDetails();

                    PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();

                    // Each header field is written into preferences, but no view is touched here.
                    // The screen shows the new values the next time initViews runs.
                    preferenceManger.setString(PrefKeys.USERID, data.getId());
                    preferenceManger.setString(PrefKeys.USERNAME, data.getUsername());
                    preferenceManger.setString(PrefKeys.PROFILE, data.getUserProfileImage());
                    preferenceManger.setString(PrefKeys.COVER, data.getUserCoverImage());
                    preferenceManger.setString(PrefKeys.USERFIRSTNAME, data.getFirstname());
                    preferenceManger.setString(PrefKeys.USERLASTNAME, data.getLastname());
                    preferenceManger.setString(PrefKeys.IGLCOINS, data.getUserCredit());
                }
                break;

            // user tournament list
            case ServerCode.USER_TOURNAMENT:
                // The dialog is dismissed before the status check so it closes on both a found and
                // an empty result.
                dialog.dismiss();
                UserTournamentResponse tournament_response = (UserTournamentResponse) responseObject;

                if (tournament_response != null && tournament_response.getStatus().equals("1")) {
                    List<Tournamentlist> tournamentList = tournament_response.getTournamentlist();
                    // The layout manager and adapter are rebuilt on each reply. A span count of 2
                    // gives two cards per row, so five tournaments fill three rows with the last
                    // row half empty.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    TournamentsAdapter tournamentsAdapter = new TournamentsAdapter(tournamentList, getActivity());
                    recyclerView.setAdapter(tournamentsAdapter);
                } else {
                    Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void error(Object responseObject, int id) {
        // Any failed request dismisses the tournament dialog, whatever its id.
        dialog.dismiss();
    }

    /**
     * Static, so the tournaments page's MY TOURNAMENTS tab shows the same rows. Item clicks reach
     * the activity through the context that each holder stores.
     */
    static class TournamentsAdapter extends RecyclerView.Adapter<TournamentsAdapter.MyTournaments> {

        Context context;
        private List<Tournamentlist> tournamentList;

        public TournamentsAdapter(List<Tournamentlist> tournamentList, Context context) {
            // The adapter keeps the caller's list reference as it is, and getItemCount reads its
            // size directly.
            this.tournamentList = tournamentList;
            this.context = context;
        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_tournament_item, parent, false);

            return new MyTournaments(view);
        }

        @Override
        public void onBindViewHolder(MyTournaments holder, final int position) {

            // model is final so the click listener below captures this row. The listener is
            // replaced on every bind, so a recycled holder always opens the row it currently
            // shows.
            final Tournamentlist model = tournamentList.get(position);

            holder.tourTitle.setText(model.getTournamentTitle());
            holder.tourDate.setText(model.getTournamentDate());
            // Prize and suffix are joined with no space, so "500" becomes "500IGL Coins".
            holder.tourPrize.setText(model.getTournamentWinnerPrize() + "IGL Coins");
            Utility.loadImage(model.getTournamentLogo(), holder.tourImage);

            holder.JoinNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment fragmentToShow = new TournamentsDetailsFragment();
                    Bundle bundleValues = new Bundle();
                    // Only the id is passed, under the "tournamentId" key, so renaming the key
                    // means changing it wherever these arguments are read.
                    bundleValues.putString("tournamentId", model.getTournamentID());
                    fragmentToShow.setArguments(bundleValues);
                    // The cast needs the stored context to be a FragmentActivity; any other
                    // Context type throws ClassCastException on tap.
                    Common.setPrimaryContentFragment((FragmentActivity) context, fragmentToShow, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tournamentList.size();
        }

        class MyTournaments extends RecyclerView.ViewHolder {

            TextView tourTitle;
            TextView tourDate;
            ImageView tourImage;
            TextView tourPrize;
            LinearLayout JoinNow;

            public MyTournaments(View itemView) {
                super(itemView);
                // Every holder overwrites the adapter's single context field with its item view's
                // context, replacing the one passed to the constructor.
                context = itemView.getContext();

                JoinNow = itemView.findViewById(R.id.join_now);
                tourTitle = itemView.findViewById(R.id.tour_title);
                tourDate = itemView.findViewById(R.id.date_tour);
                tourPrize = itemView.findViewById(R.id.tour_coin);
                tourImage = itemView.findViewById(R.id.image_tour);
            }
        }
    }

    /**
     * resultCode is not checked; only a null intent stops processing. requestCode picks one of
     * four branches, and each one gets a bitmap, turns it into a file path, previews it and
     * uploads it.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // picker or camera was dismissed without a result
        if (intent == null) {
            return;
        }
        if (requestCode == PICK_FROM_GALLERY_COVER) {
            try {
                Uri dat = intent.getData();
                // The picked content Uri is decoded into a Bitmap, which getImageUri and getPath
                // turn into a filesystem path, so Glide and the upload both work from a plain
                // File.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), dat);
                Uri tempUri = getImageUri(getActivity(), bitmap);
                String filePath = getPath(getActivity(), tempUri);

                File img = new File(filePath);
                // The preview is drawn from the local file at once, before the server answers;
                // success reports the upload outcome separately.
                Glide.with(getActivity())
                        .load(img)
                        .into(imgCover);

                new Requestor(ServerCode.COVERUPDATE, this).updateCoverImage(new File(filePath));

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_COVER) {
            try {
                // The Bitmap is read from the "data" extra. A missing extras bundle throws
                // NullPointerException, which the broad Exception catch turns into the toast.
                Bitmap photo = (Bitmap) intent.getExtras().get("data");

                Uri tempUri = getImageUri(getActivity(), photo);
                String filePath = getPath(getActivity(), tempUri);

                File img = new File(filePath);
                Glide.with(getActivity())
                        .load(img)
                        .into(imgCover);

                // The upload uses the same path as the preview, and its reply comes back to
                // success under COVERUPDATE.
                new Requestor(ServerCode.COVERUPDATE, this).updateCoverImage(new File(filePath));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == PICK_FROM_GALLERY_PROFILE) {
            try {
                Uri dat = intent.getData();
                // These are the same steps as the cover gallery branch, but they target imgProfile
                // and the profile upload.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), dat);
                Uri tempUri = getImageUri(getActivity(), bitmap);
                String filePath = getPath(getActivity(), tempUri);

                File img = new File(filePath);
                Glide.with(getActivity())
                        .load(img)
                        .into(imgProfile);

                new Requestor(ServerCode.PROFILEUPDATE, this).updateProfileImage(new File(filePath));

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_PROFILE) {

            try {
                // As in the cover camera branch, a missing "data" extra ends in the catch below
                // rather than escaping.
                Bitmap photo = (Bitmap) intent.getExtras().get("data");

                Uri tempUri = getImageUri(getActivity(), photo);
                String filePath = getPath(getActivity(), tempUri);

                File img = new File(filePath);
                Glide.with(getActivity())
                        .load(img)
                        .into(imgProfile);
                // The reply arrives in success under PROFILEUPDATE, which refetches the header
                // when the status is "1".
                new Requestor(ServerCode.PROFILEUPDATE, this).updateProfileImage(new File(filePath));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
