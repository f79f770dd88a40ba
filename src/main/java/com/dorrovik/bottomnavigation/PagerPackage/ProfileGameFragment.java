/*
 * Shows the signed-in user's profile page: name, coin balance, cover and profile pictures read
 * from saved preferences, and a two-column grid of the user's games fetched from the server. Every
 * server call goes through a Requestor built with a request code, and replies come back to success
 * or error, where that code picks the branch. Tapping a camera icon asks for an image from the
 * gallery or camera. onActivityResult turns the result into a file, previews it and uploads it. A
 * successful upload then requests the header details, whose reply rewrites the stored profile
 * preferences.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
import com.dorrovik.bottomnavigation.ModelsPackage.userGameList.Gamelist;
import com.dorrovik.bottomnavigation.ModelsPackage.userGameList.GetUserGameListResponse;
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

import static android.content.ContentValues.TAG;

/**
 * Implements ServerResponse so each Requestor created here can report back through success and
 * error, tagged with the code it was built with.
 */
public class ProfileGameFragment extends MyAbstractFragment implements ServerResponse {
    private RecyclerView recyclerView;
    /**
     * Created in loadUserGameList and dismissed in success for the game-list reply and in error,
     * so it links the request to its reply handlers.
     */
    private ProgressDialog dialog;
    private CircleImageView imgProfile;
    private ImageView imgCover, imgCameraProfile, imgCameraCover;
    /**
     * Four distinct request codes, one per target (cover or profile) and source (gallery or
     * camera), so onActivityResult can tell which picture changed and how to read the returned
     * image.
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_CAMERA_COVER = 1003;
    public static final int PICK_FROM_GALLERY_PROFILE = 1002;
    public static final int PICK_FROM_CAMERA_PROFILE = 1004;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_games_screen, container, false);
        // Views must be bound before initListeners, which attaches click handlers to the camera
        // icons found here.
        initViews(view);
        initListeners();
        return view;
    }

    void loadUserGameList(String userID) {
        Log.e(TAG, "loadUserGameList: "+userID );
        // Kept in the field rather than a local so the asynchronous reply handlers can close it.
        dialog = DialogWindow.showProgressDialog(getActivity(), "User game list", "Please Wait...");
        dialog.show();
        // The code passed here comes back as the from argument of success or error, selecting the
        // USER_GAME_LIST_CODE branch.
        Requestor requestor = new Requestor(ServerCode.USER_GAME_LIST_CODE, this);
        requestor.getUserGameResponse(userID);
        Log.e(TAG, "loadUserGameListStarted" );
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.game_list);
        TextView tvCurrentBalance = view.findViewById(R.id.tv_current_balance);
        imgProfile = view.findViewById(R.id.img_profile);
        imgCover = view.findViewById(R.id.img_cover);
        TextView tvUsername = view.findViewById(R.id.tv_username);
        imgCameraCover = view.findViewById(R.id.img_camera_cover);
        imgCameraProfile = view.findViewById(R.id.img_camera_profile);

        // The stored user ID is the only input to the game-list request started at the end of this
        // method.
        String userId = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
        tvUsername.setText(""+PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.COVER), imgCover);
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE), imgProfile);
        String iglcoins = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);
        // Skips the balance text when the key is missing or empty, leaving the layout's default
        // text in place.
        if (iglcoins != null && !iglcoins.equals("")) {
            // The stored value must be a decimal integer; parsing also strips leading zeros, so
            // "0250" is shown as "CURRENT BALANCE : 250 IGL COINS".
            tvCurrentBalance.setText("CURRENT BALANCE : "+Integer.parseInt(iglcoins)+" IGL COINS");
        }
        // Runs on every view creation, so each return to this screen fetches the list again.
        loadUserGameList(userId);
    }

    @Override
    public void initListeners() {
        // Each icon passes its own gallery/camera code pair to the inherited permission-and-choice
        // dialog; the chosen code returns in onActivityResult.
        imgCameraCover.setOnClickListener(view -> {
            requestStorageAndCameraPermissionWithAlertDialog(getActivity(),PICK_FROM_GALLERY_COVER,PICK_FROM_CAMERA_COVER);
        });
        imgCameraProfile.setOnClickListener(view -> {
            requestStorageAndCameraPermissionWithAlertDialog(getActivity(),PICK_FROM_GALLERY_PROFILE,PICK_FROM_CAMERA_PROFILE);
        });
    }

    @Override
    public void success(Object response, int from) {
        switch (from) {
            case ServerCode.USER_GAME_LIST_CODE:
                // Dismissed before the status check, so the dialog closes even on a rejected or
                // null reply.
                dialog.dismiss();
                GetUserGameListResponse getUserGameListResponse = (GetUserGameListResponse) response;
                // A status of "1" marks success; any other status leaves the grid untouched.
                if (getUserGameListResponse != null && getUserGameListResponse.getStatus().equals("1")) {
                    List<Gamelist> list = getUserGameListResponse.getGamelist();
                    // With a null or empty list no layout manager or adapter is set, so the grid
                    // stays blank and no message is shown.
                    if (list != null && list.size() > 0) {
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        GameAdapter gameAdapter = new GameAdapter(list);
                        recyclerView.setAdapter(gameAdapter);
                    }
                }
                break;
            case ServerCode.USER_HEADER_DETAILS:
                // This reply is requested by loadUserHeaderDetails after a successful image
                // upload.
                UserHeaderDetailsResponse userDetailsResponse = (UserHeaderDetailsResponse) response;
                if (userDetailsResponse != null && userDetailsResponse.getStatus().equals("1")) {
                    UserHeaderDetails userHeaderDetails = userDetailsResponse.getUserHeaderDetails();
                    PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                    // Only preferences change here; initViews reads these keys, so the name,
                    // balance and images on screen follow them when the view is next created.
                    preferenceManger.setString(PrefKeys.USERID, userHeaderDetails.getId());
                    preferenceManger.setString(PrefKeys.USERNAME, userHeaderDetails.getUsername());
                    preferenceManger.setString(PrefKeys.PROFILE, userHeaderDetails.getUserProfileImage());
                    preferenceManger.setString(PrefKeys.COVER, userHeaderDetails.getUserCoverImage());
                    preferenceManger.setString(PrefKeys.USERFIRSTNAME, userHeaderDetails.getFirstname());
                    preferenceManger.setString(PrefKeys.USERLASTNAME, userHeaderDetails.getLastname());
                    preferenceManger.setString(PrefKeys.IGLCOINS, userHeaderDetails.getUserCredit());
                }
                break;
            // On status "1" the server message is shown and the header details are reloaded to
            // refresh the stored image URL; on other statuses only the message is shown, and a
            // null reply shows nothing.
            case ServerCode.COVERUPDATE:
            ResponseModel responseModel = (ResponseModel) response;
                if (responseModel != null && responseModel.getStatus().equals("1")) {
                    Toast.makeText(getContext(), ""+responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else if (responseModel != null) {
                    Toast.makeText(getContext(), ""+responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
            // Same handling as the cover branch, for the profile picture upload.
            case ServerCode.PROFILEUPDATE:
                ResponseModel responseModel1 = (ResponseModel) response;
                if (responseModel1 != null && responseModel1.getStatus().equals("1")) {
                    Toast.makeText(getContext(), ""+responseModel1.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else if (responseModel1 != null) {
                    Toast.makeText(getContext(), ""+responseModel1.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void error(Object o, int from) {
        // Runs for a failure of any request code, dismissing the dialog created by the game-list
        // load; no message is shown.
        dialog.dismiss();
    }

    /**
     * An inner class, so it can use the fragment's getActivity() both to inflate items and to
     * navigate.
     */
    class GameAdapter extends RecyclerView.Adapter<GameAdapter.MyGames> {
        List<Gamelist> gamelists;

        /**
         * Receives the list from success, which has already checked that it is non-null and
         * non-empty.
         */
        public GameAdapter(List<Gamelist> gamelists) {
            this.gamelists = gamelists;
        }

        @NonNull
        @Override
        public MyGames onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.game_item, parent, false);
            MyGames myGames = new MyGames(view);
            return myGames;
        }

        @Override
        public void onBindViewHolder(@NonNull MyGames holder, int position) {
            // Final so the click listener below can capture the game for this position.
            final Gamelist gamelist = gamelists.get(position);
            holder.tvGameTitle.setText(""+gamelist.getGameTitle());
            holder.tvGamePlatform.setText(""+gamelist.getGamePlatform());
            Utility.loadImage(gamelist.getGameImagePath(), holder.imgGamePath);
            // A new listener is set on every bind, so a recycled holder always opens the game it
            // currently shows.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment fragment = new GameDetailsFragment();
                    Bundle bundle = new Bundle();
                    // Only the game ID is passed, under the "gameId" argument key, to the new
                    // details screen.
                    bundle.putString("gameId",gamelist.getGameID());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The item count follows the list given to the constructor.
            return gamelists.size();
        }

        /**
         * Looks up the item's views once when the item is inflated, so binding does not search the
         * layout again.
         */
        public class MyGames extends RecyclerView.ViewHolder {
            TextView tvGameTitle;
            TextView tvGamePlatform;
            ImageView imgGamePath;
            CardView card;
            public MyGames(@NonNull View itemView) {
                super(itemView);
                card = itemView.findViewById(R.id.card);
                tvGameTitle = itemView.findViewById(R.id.tv_title);
                tvGamePlatform = itemView.findViewById(R.id.tv_plateform);
                imgGamePath = itemView.findViewById(R.id.img_game_path);
            }
        }
    }

    /**
     * Unlike the game-list load, this request shows no progress dialog; its reply is handled under
     * USER_HEADER_DETAILS in success.
     */
    public void loadUserHeaderDetails() {
        Requestor requestor = new Requestor(ServerCode.USER_HEADER_DETAILS, this);
        requestor.getUserHeaderDetailsResponse();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker was cancelled without returning a result
        if (data == null) {
            return;
        }
        // The gallery branches read a content Uri from data.getData(), while the camera branches
        // read a Bitmap from the "data" extra; a request code matching none of the four does
        // nothing.
        if (requestCode == PICK_FROM_GALLERY_COVER) {
            try {
                Uri uri = data.getData();
                // Decodes the picked image through the content resolver; a read failure throws
                // IOException, which ends in the toast below.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                // The bitmap goes through getImageUri and getPath to obtain a filesystem path,
                // which both the File preview and the upload need.
                Uri uri1 = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), uri1);
                File fileCover = new File(path);
                // The new cover is previewed locally before the upload finishes; the server's
                // answer arrives later in the COVERUPDATE branch of success.
                Glide.with(getActivity()).load(fileCover).into(imgCover);

                Requestor requestor = new Requestor(ServerCode.COVERUPDATE, this);
                requestor.updateCoverImage(new File(path));

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_COVER) {
            try {
                // Catches every Exception, so missing extras or a failed conversion also ends in
                // the toast instead of a crash.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri uri1 = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), uri1);
                File fileCover = new File(path);
                Glide.with(getActivity()).load(fileCover).into(imgCover);

                // Uses the same COVERUPDATE code as the gallery branch, so both sources share one
                // reply handler.
                Requestor requestor = new Requestor(ServerCode.COVERUPDATE, this);
                requestor.updateCoverImage(new File(path));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_GALLERY_PROFILE) {
            try {
                Uri uri = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                Uri uri1 = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), uri1);
                File fileProfile = new File(path);
                // Previews the picked picture in the circular profile view before the upload.
                Glide.with(getActivity()).load(fileProfile).into(imgProfile);

                // The PROFILEUPDATE code routes this upload's reply to the profile branch of
                // success.
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, this);
                requestor.updateProfileImage(new File(path));

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_PROFILE) {
            try {
                // As with the cover, the camera returns its image in the "data" extra, and a
                // missing extra is caught below.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri uri1 = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), uri1);
                File fileProfile = new File(path);
                Glide.with(getActivity()).load(fileProfile).into(imgProfile);
                // Uploads through the same profile request as the gallery branch.
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, this);
                requestor.updateProfileImage(new File(path));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
