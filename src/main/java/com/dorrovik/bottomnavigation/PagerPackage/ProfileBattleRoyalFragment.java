/*
 * Shows the signed-in user's battle royale profile. The header (username, cover, avatar and coin
 * balance) is read from stored preferences, and a two-column grid lists the user's battle royale
 * entries fetched from the server. Each network call goes through a Requestor built with a
 * ServerCode and this fragment, and the reply comes back to success or error, where a switch on
 * that code picks the handler. Tapping a camera icon starts an image pick, and onActivityResult
 * turns the picked or captured picture into a file, previews it with Glide and uploads it. A
 * successful upload triggers a header-details request whose reply rewrites the stored preferences.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalUserResponse.BattleRoyaleUserList;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalUserResponse.BattleRoyaleUserResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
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
 * Implements ServerResponse so the fragment itself can be handed to every Requestor as the
 * callback target.
 */
public class ProfileBattleRoyalFragment extends MyAbstractFragment implements ServerResponse {


    private RecyclerView rvBattleRoyal;
    private CircleImageView imgProfile;
    private ImageView imgCover;
    private ImageView imgCameraCover,imgCameraProfile;
    /**
     * Created by loadBattleRoyalListByUser. success dismisses it only for the list reply, while
     * error dismisses it whatever the request code.
     */
    private ProgressDialog dialog;
    /**
     * Activity request codes. The gallery and camera codes for one image go to the permission
     * helper as a pair, and onActivityResult tells cover from profile and gallery from camera by
     * these values alone, so all four must stay distinct.
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_CAMERA_COVER=1003;
    public static final int PICK_FROM_GALLERY_PROFILE = 1002;
    public static final int PICK_FROM_CAMERA_PROFILE=1004;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_profile_battle_royal, container, false);

        // initViews must run before initListeners, because the listeners are set on the camera
        // icons that initViews looks up.
        initViews(rootView);
        initListeners();
        return rootView;
    }

    @Override
    public void initViews(View view) {
        rvBattleRoyal=view.findViewById(R.id.rv_battle_royal);
        TextView tvCurrentBalance = view.findViewById(R.id.tv_current_balance);
        imgProfile=view.findViewById(R.id.img_profile);
        imgCover=view.findViewById(R.id.img_cover);
        TextView tvUsername=view.findViewById(R.id.tv_username);
        imgCameraCover=view.findViewById(R.id.img_camera_cover);
        imgCameraProfile=view.findViewById(R.id.img_camera_profile);


        // String concatenation turns a missing username into the text "null" instead of passing
        // null to setText.
        tvUsername.setText(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME)+"");
        // The header shows whatever was last saved to preferences, including values written by the
        // USER_HEADER_DETAILS reply; those views are only refreshed the next time initViews runs.
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.COVER),imgCover);
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE),imgProfile);

        // The balance line is set only for a non-empty stored value, and parsing to int normalizes
        // it: "0250" shows as "CURRENT BALANCE : 250 IGL COINS". Otherwise the layout's own text
        // stays.
        String gems=PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);
        if (gems!=null && !gems.equals("")){
            tvCurrentBalance.setText("CURRENT BALANCE : "+Integer.parseInt(gems)+" IGL COINS");
        }
         // Called from initViews, so every time the view is created a new fetch starts and a new
         // progress dialog is shown.
         loadBattleRoyalListByUser();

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
     * Shows a progress dialog, then asks the server for the list. The reply arrives in success
     * under BATTLE_ROYAL_LIST_BY_USER_RESPONSE, where the dialog is dismissed and the grid filled,
     * or in error.
     */
    public void loadBattleRoyalListByUser() {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Battle Royal List", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.BATTLE_ROYAL_LIST_BY_USER_RESPONSE, this);
        requestor.getBattleRoyalListByUser();

    }

    /**
     * An inner, non-static class, so it can call the fragment's getActivity() for inflating cells
     * and for navigation. It binds one grid cell per entry of the list from the server reply.
     */
    class BattleRoyalListAdapter extends RecyclerView.Adapter<BattleRoyalListAdapter.BattleRoyalHolder> {

        private List<BattleRoyaleUserList> battleRoyaleUserList;

        public BattleRoyalListAdapter(List<BattleRoyaleUserList> battleRoyaleUserList) {
            this.battleRoyaleUserList = battleRoyaleUserList;
        }

        @NonNull
        @Override
        public BattleRoyalListAdapter.BattleRoyalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_battle_royale, parent, false);
            return new BattleRoyalListAdapter.BattleRoyalHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BattleRoyalListAdapter.BattleRoyalHolder holder, int position) {
            // Declared final so the click listener can capture it; each listener keeps the entry
            // that was bound at that moment.
            final BattleRoyaleUserList model = battleRoyaleUserList.get(position);
            holder.tvTitle.setText(model.getRoyalBattleTitle() + "");
            holder.tvDateTime.setText(model.getRoyalBattleStartDate() + "");
            // The prize gets a unit suffix, so a prize of 500 shows as "500 IGL Coins".
            holder.tvPrizePool.setText(model.getRoyalBattlePrize() + " IGL Coins");
            holder.tvGameName.setText(model.getGameTitle() + "");
            holder.tvPlateform.setText(model.getRoyalBattlePlatform() + "");
            holder.tvTeamJoined.setText(model.getRoyalBattlePlayers() + "");

            Utility.loadImage(model.getRoyalBattleLogo(), holder.imgBattleRoyal);

            // The listener is replaced on every bind, so a recycled cell always opens the entry it
            // currently shows.
            holder.llViewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details fragment receives the entry's ID under the key "RoyalBattleID"
                    // and has to read it back with that same key.
                    Fragment fragment = new BattleRoyalDetailsFragment();
                    Bundle args = new Bundle();
                    args.putString("RoyalBattleID", model.getRoyalBattleID());
                    fragment.setArguments(args);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });


        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list given to the constructor; an empty list gives
            // an empty grid.
            return battleRoyaleUserList.size();
        }

        /**
         * Looks up the cell's views once per holder, so binding only sets values.
         */
        class BattleRoyalHolder extends RecyclerView.ViewHolder {
            ImageView imgBattleRoyal;
            TextView tvTitle, tvDateTime, tvPrizePool, tvGameName, tvPlateform, tvTeamJoined;
            LinearLayout llViewDetails;

            public BattleRoyalHolder(@NonNull final View itemView) {
                super(itemView);

                imgBattleRoyal = itemView.findViewById(R.id.img_battle_royal);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvDateTime = itemView.findViewById(R.id.tv_date_time);
                tvPrizePool = itemView.findViewById(R.id.tv_price_pool);
                tvGameName = itemView.findViewById(R.id.tv_game_name);
                tvPlateform = itemView.findViewById(R.id.tv_plateform);
                tvTeamJoined = itemView.findViewById(R.id.tv_teams_joined);
                llViewDetails = itemView.findViewById(R.id.ll_view_details);

            }
        }
    }

    @Override
    public void success(Object responseObject, int requestCode) {
            // Each case casts responseObject to the model type of its request code. A code must
            // therefore only be issued with the Requestor method whose reply has that type.
            switch (requestCode){
                case ServerCode.COVERUPDATE:
                    ResponseModel responseModelCover = (ResponseModel) responseObject;
                    // Status "1" counts as success. Both branches toast the server message, but
                    // only success requests fresh header details so that preferences pick up the
                    // new image. A null reply shows nothing.
                    if (responseModelCover!=null && responseModelCover.getStatus().equals("1")){
                        Toast.makeText(getContext(), ""+responseModelCover.getMsg(), Toast.LENGTH_SHORT).show();
                       loadUserHeaderDetails();
                    }
                    else if (responseModelCover!=null)
                    {
                        Toast.makeText(getContext(), ""+responseModelCover.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    break;
                // Handled the same way as the cover update, for replies to profile-image uploads.
                case ServerCode.PROFILEUPDATE:
                    ResponseModel responseModelProfile = (ResponseModel) responseObject;
                    if (responseModelProfile!=null && responseModelProfile.getStatus().equals("1")){
                        Toast.makeText(getContext(), ""+responseModelProfile.getMsg(), Toast.LENGTH_SHORT).show();
                        loadUserHeaderDetails();

                    }
                    else if (responseModelProfile!=null)
                    {
                        Toast.makeText(getContext(), ""+responseModelProfile.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    break;

                case ServerCode.USER_HEADER_DETAILS:
                    UserHeaderDetailsResponse userHeaderDetailsResponse = (UserHeaderDetailsResponse) responseObject;
                    // Stores the id, names, image URLs and coin balance. Nothing on screen is
                    // updated here; the header shows these values the next time initViews runs. A
                    // failed status or a null reply is ignored without a message.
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

                    break;
                case ServerCode.BATTLE_ROYAL_LIST_BY_USER_RESPONSE:
                    // Dismissed before the status check, so the dialog closes whether or not the
                    // list loaded.
                    dialog.dismiss();
                    BattleRoyaleUserResponse battleRoyaleListResponse = (BattleRoyaleUserResponse) responseObject;
                    if (battleRoyaleListResponse != null && battleRoyaleListResponse.getStatus().equals("1")) {
                        List<BattleRoyaleUserList> battleRoyaleUserList = battleRoyaleListResponse.getBattleRoyaleUserList();
                        // A layout manager and a new adapter are set on every reply, so a repeated
                        // load replaces the grid instead of adding to it.
                        rvBattleRoyal.setLayoutManager(new GridLayoutManager(getActivity(),2));
                        BattleRoyalListAdapter adapter = new BattleRoyalListAdapter(battleRoyaleUserList);
                        rvBattleRoyal.setAdapter(adapter);
                    } else {
                        // Also shown when the reply is null.
                        Toast.makeText(getContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    break;


            }

    }
    /**
     * Shows no progress dialog; its reply is handled quietly in the USER_HEADER_DETAILS case of
     * success.
     */
    public void loadUserHeaderDetails() {
        Requestor requestor = new Requestor(ServerCode.USER_HEADER_DETAILS, this);
        requestor.getUserHeaderDetailsResponse();
    }
    @Override
    public void error(Object errorResponse, int requestCode) {
        // Runs for a failure on any request, including uploads and header refreshes that never
        // showed this dialog, and toasts the text of errorResponse.
        dialog.dismiss();
        Toast.makeText(getActivity(), errorResponse.toString() + "", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cover and profile are handled by two separate if chains, and neither checks resultCode.
        // A cancelled pick therefore still reaches them with data null, which the gallery branches
        // filter out.
        super.onActivityResult(requestCode, resultCode, data);



        // Gallery branch: reads the full bitmap behind the picked URI and passes it through
        // getImageUri and getPath to get a file path. It then previews that file in imgCover and
        // uploads it under COVERUPDATE.
        if (requestCode == PICK_FROM_GALLERY_COVER && data != null) {
            try {
                Uri SelectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), SelectedImage);
                Uri tempUri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), tempUri);
                File file = new File(path);
                Glide.with(getActivity()).load(file).into(imgCover);
                Requestor requestor = new Requestor(ServerCode.COVERUPDATE, this);
                requestor.updateCoverImage(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }

        }else if (requestCode ==PICK_FROM_CAMERA_COVER){
            try {

                Bitmap photo = (Bitmap) data.getExtras().get("data");
                Uri tempUri = getImageUri(getActivity(), photo);
                String path = getPath(getActivity(), tempUri);
                File file = new File(path);
                Glide.with(getActivity()).load(file).into(imgCover);
                Requestor requestor = new Requestor(ServerCode.COVERUPDATE, this);
                requestor.updateCoverImage(new File(path));

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();

            }
        }

         // Follows the same steps as the cover chain, but targets imgProfile and the PROFILEUPDATE
         // code, whose reply has its own case in success.
         if (requestCode == PICK_FROM_GALLERY_PROFILE && data != null) {
            try {
                // When an Image is picked
                Uri SelectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), SelectedImage);
                Uri tempUri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), tempUri);
                File file = new File(path);
                Glide.with(getActivity()).load(file).into(imgProfile);
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, this);
                requestor.updateProfileImage(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }

        }else if (requestCode ==PICK_FROM_CAMERA_PROFILE){
            try {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                Uri tempUri = getImageUri(getActivity(), photo);
                String path = getPath(getActivity(), tempUri);
                File file = new File(path);
                Glide.with(getActivity()).load(file).into(imgProfile);
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, this);
                requestor.updateProfileImage(new File(path));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }

        }


    }
}
