/*
 * Shows the signed-in user's profile page. The cover image, profile image, username and coin
 * balance are read from stored preferences. A two-column grid of achievements is fetched from the
 * server for the stored user id. Tapping either camera icon starts a gallery-or-camera choice
 * whose request code comes back through onActivityResult; that method previews the picked image
 * and uploads it as the new cover or profile image. A successful upload triggers a user header
 * details request, whose reply rewrites the stored user preferences, and all server replies are
 * told apart in success() by their action id.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.ModelsPackage.achievements.Achievment;
import com.dorrovik.bottomnavigation.ModelsPackage.achievements.GetAchievmentResponse;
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

public class ProfileAchievementsFragment extends MyAbstractFragment implements ServerResponse {

    private RecyclerView recyclerView;
    /**
     * The four request codes pair an image source with a target, and onActivityResult picks its
     * branch by them, so they must stay distinct.
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_CAMERA_COVER = 1003;

    public static final int PICK_FROM_GALLERY_PROFILE = 1002;
    public static final int PICK_FROM_CAMERA_PROFILE = 1004;
    private CircleImageView imgProfile;
    private ImageView imgCover,imgCameraCover,imgCameraProfile;
    private ProgressDialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.profile_achievement_screen, container, false);
        initViews(v);
        initListeners();
        return v;
    }

    @Override
    public void initViews(View v) {
        recyclerView = v.findViewById(R.id.achievements__list);
        TextView tvIglCoins = v.findViewById(R.id.textView7);
        imgProfile = v.findViewById(R.id.imageView6);
        imgCover = v.findViewById(R.id.imageView2);
        TextView tvUserName = v.findViewById(R.id.textView15);
        imgCameraCover = v.findViewById(R.id.img_camera_cover);
        imgCameraProfile = v.findViewById(R.id.img_camera_profile);
        // Images, name and balance come only from stored preferences here; this screen does not
        // redraw them when a later header details reply updates those preferences.
        String coverPath = PreferenceManger.getPreferenceManger().getString(PrefKeys.COVER);
        String prifilePath = PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE);
        Utility.loadImage(coverPath,imgCover);
        Utility.loadImage(prifilePath,imgProfile);
        String igliCons = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);
        tvUserName.setText(""+ PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
        // The stored balance must be a decimal integer string or parseInt throws; for example,
        // "0250" is shown as "CURRENT BALANCE : 250 IGL COINS". A null or empty value leaves the
        // layout's own text.
        if(igliCons!=null && !igliCons.equals(""))
            tvIglCoins.setText("CURRENT BALANCE : "+ Integer.parseInt(igliCons)+" IGL COINS");
        // This request creates the progress dialog, so dialog is set before any later upload reply
        // can reach error().
        loadAchiementsList(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
    }

    @Override
    public void initListeners() {
        imgCameraCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both codes are handed over so that whichever source the user picks, the result
                // returns with a code marking the cover as the target.
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(),PICK_FROM_GALLERY_COVER,PICK_FROM_CAMERA_COVER);
            }
        });

        imgCameraProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the cover icon, but with the codes that route the result to the
                // profile image branches.
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(),PICK_FROM_GALLERY_PROFILE,PICK_FROM_CAMERA_PROFILE);
            }
        });
    }

    void loadAchiementsList(String userID) {
        // Dismissed only by the achievements branch of success() or by error().
        dialog = DialogWindow.showProgressDialog(getActivity(),
                "Achievements list", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.ACHIEVEMENTS_CODE, this);
        requestor.getAchievments(userID);
    }

    /**
     * Sent without a progress dialog; its reply only writes preferences and changes no view.
     */
    public void loadUserHeaderDetails() {
        Requestor reqUserDetails = new Requestor(ServerCode.USER_HEADER_DETAILS, this);
        reqUserDetails.getUserHeaderDetailsResponse();
    }

    // 26: achievements list, 3: cover upload, 4: profile upload, 54: user header details
    @Override
    public void success(Object result, int actionId) {

        if(actionId==ServerCode.ACHIEVEMENTS_CODE){
            // Dismissed before the reply is checked, so a failed status still closes the dialog.
            dialog.dismiss();
            GetAchievmentResponse getAchievmentResponse = (GetAchievmentResponse) result;
            if (getAchievmentResponse != null && getAchievmentResponse.getStatus().equals("1")) {
                List<Achievment> achievments = getAchievmentResponse.getAchievments();
                // A null or empty list leaves the grid without an adapter, so nothing is shown.
                if (achievments != null && achievments.size() > 0) {
                    // A fresh layout manager and adapter are installed on each reply instead of
                    // updating an existing adapter.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    Teamadapter adapter = new Teamadapter(achievments);
                    recyclerView.setAdapter(adapter);
                }
            }
        }else  if (actionId == ServerCode.COVERUPDATE) {


            ResponseModel responseModel = (ResponseModel) result;

            if (responseModel != null && responseModel.getStatus().equals("1")) {
                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                // A successful upload refetches the header details so the stored user fields,
                // including the image paths, are refreshed.
                loadUserHeaderDetails();
            } else {

                // A null reply falls back to a fixed failure message; a reply with another status
                // shows the server's own message.
                Toast.makeText(getContext(), "" + (responseModel != null ? responseModel.getMsg() : "Image upload failed"), Toast.LENGTH_SHORT).show();

            }

        }  else if (actionId == ServerCode.PROFILEUPDATE) {

            ResponseModel responseModel = (ResponseModel) result;

            // Handled exactly like the cover upload reply: message toast, then a header details
            // refetch on status "1".
            if (responseModel != null && responseModel.getStatus().equals("1")) {

                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();

                loadUserHeaderDetails();

            } else {

                Toast.makeText(getContext(), "" + (responseModel != null ? responseModel.getMsg() : "Image upload failed"), Toast.LENGTH_SHORT).show();

            }

        }  else if (actionId == ServerCode.USER_HEADER_DETAILS) {

            UserHeaderDetailsResponse resp = (UserHeaderDetailsResponse) result;

            if (resp != null && resp.getStatus().equals("1")) {

                UserHeaderDetails user = resp.getUserHeaderDetails();

                PreferenceManger pm = PreferenceManger.getPreferenceManger();

                // Each reply field overwrites its preference key; initViews reads these keys the
                // next time the view is created.
                pm.setString(PrefKeys.USERID, user.getId());
                pm.setString(PrefKeys.USERNAME, user.getUsername());
                pm.setString(PrefKeys.PROFILE, user.getUserProfileImage());
                pm.setString(PrefKeys.COVER, user.getUserCoverImage());
                pm.setString(PrefKeys.USERFIRSTNAME, user.getFirstname());
                pm.setString(PrefKeys.USERLASTNAME, user.getLastname());
                pm.setString(PrefKeys.IGLCOINS, user.getUserCredit());
            }

        }

    }

    @Override
    public void error(Object result, int actionId) {
        // Dismisses the achievements dialog for every failing action id, including uploads and
        // header details.
        dialog.dismiss();
    }


    /**
     * Adapter over the fetched achievements; it keeps the list it is given and binds each item's
     * text and coin amount by position.
     */
    class Teamadapter extends RecyclerView.Adapter<Teamadapter.MyTournaments> {
        List<Achievment> achievmentList;


        public Teamadapter(List<Achievment> achievmentList) {
            this.achievmentList = achievmentList;

        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
            // Inflates with the enclosing fragment's activity as the context.
            View view = LayoutInflater.from(
                    getActivity()).inflate(
                    R.layout.profile_acchiemnets_items, parent,
                    false);
            return new MyTournaments(view);

        }

        @Override
        public void onBindViewHolder(final MyTournaments holder,
                                     int position) {
             final Achievment achievment = achievmentList.get(position);
            holder.tvTitle.setText(""+achievment.getText());
            // For example, an achievement worth 50 coins is shown as "50 IGL COINS".
            holder.tvIglIcons.setText(achievment.getIglcoins()+" IGL COINS");
        }

        @Override
        public int getItemCount() {
            return achievmentList.size();
        }

        class MyTournaments extends RecyclerView.ViewHolder {

            TextView tvIglIcons,tvTitle;



            public MyTournaments(View itemView) {
                super(itemView);
                tvIglIcons = itemView.findViewById(R.id.tv_igl_icons);
                tvTitle = itemView.findViewById(R.id.tour_title);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // picker or camera was cancelled
        if (data == null) {
            return;
        }

         // The gallery flow decodes the chosen content URI to a bitmap, passes it through
         // getImageUri and getPath to get a file path, previews that file with Glide, then uploads
         // the same file.
         if (requestCode == PICK_FROM_GALLERY_COVER) {
             try {

                 Uri contentURI = data.getData();
                 Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), contentURI);
                 Uri tempUri = getImageUri(getActivity(), bitmap);
                 String imagePath = getPath(getActivity(), tempUri);
                 File bitmapFile = new File(imagePath);
                 // The preview is set before the upload reply arrives, so it remains even when the
                 // server reports failure.
                 Glide.with(getActivity()).load(bitmapFile).into(imgCover);


                 Requestor request = new Requestor(ServerCode.COVERUPDATE, ProfileAchievementsFragment.this);
                 request.updateCoverImage(new File(imagePath));
             } catch (IOException e) {
                 // Only IOException is caught in the gallery branches; any other exception is not
                 // handled here.
                 e.printStackTrace();
                 Toast.makeText(getContext(), "Image upload failed", Toast.LENGTH_SHORT).show();
             }

        }    else if(requestCode == PICK_FROM_CAMERA_COVER) {

             try {

                 // The camera flow takes the bitmap from the result's "data" extra instead of a
                 // URI, then follows the same save, preview and upload steps.
                 Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                 Uri imageUri = getImageUri(getActivity(), bitmap);
                 String imagePath = getPath(getActivity(), imageUri);
                 File bitmapFile = new File(imagePath);
                 Glide.with(getActivity()).load(bitmapFile).into(imgCover);
                 Requestor request = new Requestor(ServerCode.COVERUPDATE, ProfileAchievementsFragment.this);
                 request.updateCoverImage(new File(imagePath));



             } catch (Exception e) {
                 // Catches any Exception, so a missing extras bundle also ends in the failure
                 // toast.
                 e.printStackTrace();
                 Toast.makeText(getContext(), "Image upload failed", Toast.LENGTH_SHORT).show();
             }


         }
        else if (requestCode == PICK_FROM_GALLERY_PROFILE) {
             try {

                 Uri contentURI = data.getData();
                 Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), contentURI);
                 Uri tempUri = getImageUri(getActivity(), bitmap);
                 String imagePath = getPath(getActivity(), tempUri);
                 File bitmapFile = new File(imagePath);
                 Glide.with(getActivity()).load(bitmapFile).into(imgProfile);
                 Requestor request = new Requestor(ServerCode.PROFILEUPDATE, ProfileAchievementsFragment.this);
                 // The reply returns to success() under the profile update action id, which
                 // refetches header details when the status is "1".
                 request.updateProfileImage(new File(imagePath));

             } catch (IOException e) {
                 e.printStackTrace();
                 Toast.makeText(getContext(), "Image upload failed", Toast.LENGTH_SHORT).show();
             }

        }  else if (requestCode == PICK_FROM_CAMERA_PROFILE) {

             try {

                 Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                 Uri imageUri = getImageUri(getActivity(), bitmap);
                 String imagePath = getPath(getActivity(), imageUri);
                 File bitmapFile = new File(imagePath);
                 Glide.with(getActivity()).load(bitmapFile).into(imgProfile);
                 Requestor request = new Requestor(ServerCode.PROFILEUPDATE, ProfileAchievementsFragment.this);
                 request.updateProfileImage(new File(imagePath));
             } catch (Exception e) {
                 e.printStackTrace();
                 Toast.makeText(getContext(), "Image upload failed", Toast.LENGTH_SHORT).show();
             }

        }


    }
}
