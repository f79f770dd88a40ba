/*
 * Shows the signed-in user's profile header and a two-column grid of their favourite teams. The
 * header's cover, avatar, name and coin balance come from stored preferences, and the team list is
 * fetched from the server. View setup reads the cached values and starts the favourite-team
 * request. Every server reply comes back through success or error, sorted by the request code each
 * Requestor was built with. The camera icons pass a gallery/camera pair of request codes to
 * requestStorageAndCameraPermissionWithAlertDialog, and the chosen image returns through
 * onActivityResult, where it is previewed and uploaded. A successful upload triggers a
 * header-details reload that rewrites the stored preferences, and tapping a team opens its detail
 * screen.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
import com.dorrovik.bottomnavigation.ModelsPackage.favoriteTeam.FavoriteteamList;
import com.dorrovik.bottomnavigation.ModelsPackage.favoriteTeam.GetFavouriteTeam;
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

public class ProfileFavoritTeamFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * Progress dialog shared by the callbacks. It is created in loadFavouriteTeamList, and it is
     * dismissed in the FAVORITE_TEAM_CODE branch of success and in error.
     */
    private ProgressDialog dialog;
    private RecyclerView recyclerView;
    private TextView tvCurrentBalance;
    private CircleImageView imgProfile;
    private ImageView imgCover;
    private TextView tvUserName;
    private ImageView imgCameraCover;
    private ImageView imgCameraProfile;

    private TextView challenge_head_tv1;

    /**
     * Request codes used to start image picking. Each target (cover or profile) and source
     * (gallery or camera) has its own value, so onActivityResult can tell which image to update
     * and whether to read a content Uri or a camera bitmap.
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_CAMERA_COVER = 1003;
    public static final int PICK_FROM_GALLERY_PROFILE = 1002;
    public static final int PICK_FROM_CAMERA_PROFILE = 1004;

    /**
     * Last file chosen for each image. It is set in onActivityResult and used only for the
     * immediate Glide preview.
     */
    private File cover = null;
    private File profile = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_favorit_team_screen, container, false);
        initViews(view);
        initListeners();

        return view;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.team__list);
        tvCurrentBalance = view.findViewById(R.id.textView7);
        imgProfile = view.findViewById(R.id.imageView6);
        imgCover = view.findViewById(R.id.imageView2);
        tvUserName = view.findViewById(R.id.textView15);
        imgCameraCover = view.findViewById(R.id.img_camera_cover);
        imgCameraProfile = view.findViewById(R.id.img_camera_profile);
        challenge_head_tv1 = view.findViewById(R.id.challenge_head_tv1);


        // Header values come from preferences, which the USER_HEADER_DETAILS branch of success
        // writes. These views are filled only here, so a reload after an upload changes what is
        // shown only the next time the views are created.
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.COVER), imgCover);
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE), imgProfile);
        String iglCoins = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);
        String userName = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME);
        // Concatenating with "" shows a missing username as the text "null".
        tvUserName.setText("" + userName);

        // The balance line is set only when a stored coin value exists. parseInt throws
        // NumberFormatException on non-integer text such as "12.5". For a stored value of "250",
        // the text reads "CURRENT BALANCE : 250 IGL COINS".
        if (iglCoins != null && !iglCoins.equals("")) {
            int split = Integer.parseInt(iglCoins);
            tvCurrentBalance.setText("CURRENT BALANCE : " + split + " IGL COINS");
        }


        // The stored user id is what getFavouriteTeam receives as its token.
        loadFavouriteTeamList(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
    }

    @Override
    public void initListeners() {

        imgCameraCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_COVER, PICK_FROM_CAMERA_COVER);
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
     * Shows the shared dialog before the request. It stays open until the FAVORITE_TEAM_CODE reply
     * or any error callback arrives.
     */
    void loadFavouriteTeamList(String token) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Favorite team list", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.FAVORITE_TEAM_CODE, ProfileFavoritTeamFragment.this);
        requestor.getFavouriteTeam(token);
    }

    /**
     * Shows no dialog. The reply is handled only by storing its fields in preferences.
     */
    public void loadUserHeaderDetails() {
        Requestor requestor = new Requestor(ServerCode.USER_HEADER_DETAILS, this);
        requestor.getUserHeaderDetailsResponse();
    }

    /**
     * Dispatches on the request code. Both upload codes toast the server message, and only status
     * "1" triggers a header reload. The header code stores the user fields, and the team code
     * fills the grid. A null result in any branch does nothing beyond the dialog dismissal.
     */
    @Override
    public void success(Object result, int TAG) {

        if (TAG == ServerCode.COVERUPDATE) {
            ResponseModel responseModel = (ResponseModel) result;
            if (responseModel != null && responseModel.getStatus().equals("1")) {
                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                loadUserHeaderDetails();
            } else if (responseModel != null) {
                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (TAG == ServerCode.PROFILEUPDATE) {
            ResponseModel responseModel = (ResponseModel) result;
            if (responseModel != null && responseModel.getStatus().equals("1")) {
                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                loadUserHeaderDetails();
            } else if (responseModel != null) {
                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (TAG == ServerCode.USER_HEADER_DETAILS) {
            UserHeaderDetailsResponse userHeaderDetailsResponse = (UserHeaderDetailsResponse) result;
            if (userHeaderDetailsResponse != null && userHeaderDetailsResponse.getStatus().equals("1")) {
                UserHeaderDetails userHeaderDetails = userHeaderDetailsResponse.getUserHeaderDetails();
                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                preferenceManger.setString(PrefKeys.USERID, userHeaderDetails.getId());
                preferenceManger.setString(PrefKeys.USERNAME, userHeaderDetails.getUsername());
                preferenceManger.setString(PrefKeys.PROFILE, userHeaderDetails.getUserProfileImage());
                preferenceManger.setString(PrefKeys.COVER, userHeaderDetails.getUserCoverImage());
                preferenceManger.setString(PrefKeys.USERFIRSTNAME, userHeaderDetails.getFirstname());
                preferenceManger.setString(PrefKeys.USERLASTNAME, userHeaderDetails.getLastname());
                preferenceManger.setString(PrefKeys.IGLCOINS, userHeaderDetails.getUserCredit());
            }
        } else if (TAG == ServerCode.FAVORITE_TEAM_CODE) {
            // Dismissed before any check, so the dialog closes even when the reply is null or has
            // a failing status.
            dialog.dismiss();
            GetFavouriteTeam getFavouriteTeam = (GetFavouriteTeam) result;
            if (getFavouriteTeam != null && getFavouriteTeam.getStatus().equals("1")) {
                List<FavoriteteamList> favoriteteamList = getFavouriteTeam.getFavoriteteamList();
                // An empty or missing list leaves the grid without an adapter, so nothing is
                // drawn.
                if (favoriteteamList != null && favoriteteamList.size() > 0) {
                    // Two spans per row. For example, five teams fill three rows, with the last
                    // row half full.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    Teamadapter teamadapter = new Teamadapter(favoriteteamList);
                    recyclerView.setAdapter(teamadapter);
                }
            }
        }
    }

    @Override
    public void error(Object result, int TAG) {
        // Dismisses the shared dialog for every request code, including the uploads and header
        // reloads that never showed it.
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery branches need data because they read its Uri. Camera branches read the "data"
        // extra bitmap without a null check, so a missing intent raises a NullPointerException
        // that their catch turns into the toast.
        if (requestCode == PICK_FROM_GALLERY_COVER && data != null) {
            try {
                Uri imageUri = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                // The picked bitmap goes through getImageUri and getPath to get a file path, which
                // is used both for the preview and for the upload.
                Uri uri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), uri);
                cover = new File(path);
                // The preview is shown before the upload finishes. The server's answer arrives
                // later in success under COVERUPDATE.
                Glide.with(getActivity()).load(cover).into(imgCover);
                Requestor requestor = new Requestor(ServerCode.COVERUPDATE, this);
                requestor.updateCoverImage(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_COVER) {
            try {
                // Camera branches catch every Exception, so a null intent, a missing extras bundle
                // or a path failure all end in the same toast.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri uri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), uri);
                cover = new File(path);
                Glide.with(getActivity()).load(cover).into(imgCover);
                Requestor requestor = new Requestor(ServerCode.COVERUPDATE, this);
                requestor.updateCoverImage(new File(path));

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == PICK_FROM_GALLERY_PROFILE && data != null) {
            try {
                Uri imageUri = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                Uri uri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), uri);
                profile = new File(path);
                Glide.with(getActivity()).load(profile).into(imgProfile);
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, this);
                requestor.updateProfileImage(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_PROFILE) {
            try {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri uri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), uri);
                profile = new File(path);
                Glide.with(getActivity()).load(profile).into(imgProfile);
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, this);
                requestor.updateProfileImage(new File(path));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adapter over the list handed in at construction. It is built only when that list is
     * non-empty, so getItemCount never sees null.
     */
    class Teamadapter extends RecyclerView.Adapter<Teamadapter.MyTournaments> {
        List<FavoriteteamList> favoriteteamList;

        public Teamadapter(List<FavoriteteamList> favoriteteamList) {
            this.favoriteteamList = favoriteteamList;
        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.favorit_team_item, parent, false);
            return new MyTournaments(view);
        }

        @Override
        public void onBindViewHolder(MyTournaments holder, int position) {
            // Final so the click listener below can capture this row's model.
            final FavoriteteamList model = favoriteteamList.get(position);
            holder.tvTeamName.setText("" + model.getTeamName());
            holder.tvUserName.setText("" + model.getUsername());
            Utility.loadImage(model.getTeamImage(), holder.imgFavoriteTeam);

            // The listener is replaced on every bind, so a recycled row opens the team it
            // currently shows.
            holder.parent_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new TeamDetailFragment();
                    Bundle bundle = new Bundle();
                    // The team id is passed under "teamId" in the arguments, which
                    // TeamDetailFragment receives.
                    bundle.putString("teamId", model.getTeamID());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return favoriteteamList.size();
        }

        /**
         * Caches the row's views once per inflated item, so binding does not repeat findViewById.
         */
        class MyTournaments extends RecyclerView.ViewHolder {
            ImageView imgFavoriteTeam;
            TextView tvTeamName;
            TextView tvUserName;
            RelativeLayout parent_rl;

            public MyTournaments(View itemView) {
                super(itemView);
                parent_rl = itemView.findViewById(R.id.parent_rl);
                imgFavoriteTeam = itemView.findViewById(R.id.image_tour);
                tvTeamName = itemView.findViewById(R.id.textView14);
                tvUserName = itemView.findViewById(R.id.textView13);
            }
        }
    }
}
