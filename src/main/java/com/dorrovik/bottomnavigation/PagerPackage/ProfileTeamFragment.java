/*
 * Shows the signed-in user's profile header (cover, avatar, name and coin balance read from
 * preferences) above a two-column grid of the user's teams. Server calls are made by building a
 * Requestor with a ServerCode and this fragment as callback, and success branches on that code to
 * handle each reply. Team list and delete requests share the dialog field, which their replies or
 * error close. Picked or captured images are previewed, uploaded, and a successful upload triggers
 * a header refresh that rewrites the preference keys initViews reads. The member-list reply fills
 * the ListView that openTeamMemberDropDown creates.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.CreateTeamNewFragment;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
import com.dorrovik.bottomnavigation.ModelsPackage.commonResponse.CommonResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.teamMemberListResonse.TeamMemberListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.teamMemberListResonse.Userlist;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userProfileTeam.GetUserProfileTeamListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userProfileTeam.TeamList;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Each Requestor is built with one ServerCode and this fragment, and its reply arrives in success
 * or error carrying that same code, so one fragment can run several kinds of request.
 */
public class ProfileTeamFragment extends MyAbstractFragment implements ServerResponse {

    private RecyclerView recyclerView;
    /**
     * Scroll view holding the whole screen; the create-team button hides it.
     */
    private NestedScrollView sv1;
    /**
     * Set each time the member dialog opens, so it always points at the most recently built
     * dialog's list.
     */
    private ListView list_lv;
    private ContentLoadingProgressBar contentLoadingProgressBar;
    private ImageView imgCover;
    private CircleImageView imgProfile;
    /**
     * Progress dialog shared by the team-list and delete requests; each call replaces it, and
     * their replies and error dismiss whichever one is stored here.
     */
    private ProgressDialog dialog;
    private ImageView imgCameraCover;
    private ImageView imgCameraProfile;
    /**
     * Four distinct request codes: gallery picks use 1001 and 1002, camera captures 1003 and 1004,
     * and cover versus profile is told apart by the pair passed to the permission helper.
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_CAMERA_COVER = 1003;
    public static final int PICK_FROM_GALLERY_PROFILE = 1002;
    public static final int PICK_FROM_CAMERA_PROFILE = 1004;
    private Button create_a_team_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated, wired and the first network request started before it is returned,
        // so the team list request is in flight as soon as the screen exists.
        View view = inflater.inflate(R.layout.profile_team_screen, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    /**
     * Fills the header from cached preference values rather than a network call, then starts
     * loading the user's teams for the stored user id.
     */
    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.team__list);
        sv1 = view.findViewById(R.id.sv1);
        create_a_team_btn = view.findViewById(R.id.create_a_team_btn);
        imgCameraCover = view.findViewById(R.id.img_camera_cover);
        imgCameraProfile = view.findViewById(R.id.img_camera_profile);

        TextView tvCurrentBalance = view.findViewById(R.id.tv_current_balance);

        imgProfile = view.findViewById(R.id.img_profile);
        imgCover = view.findViewById(R.id.img_cover);
        TextView tvUserName = view.findViewById(R.id.tv_username);


        // These preference values are the ones the USER_HEADER_DETAILS reply writes, so a fresh
        // view after an upload shows the updated images.
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.COVER), imgCover);
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE), imgProfile);

        String iglCoins = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);
        tvUserName.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));


        // The balance line is left at its layout text when no coins value is stored; a stored
        // value is parsed as an int, so "0250" shows as 250.
        if (iglCoins != null && !iglCoins.equals("")) {
            tvCurrentBalance.setText("CURRENT BALANCE : " + Integer.parseInt(iglCoins) + " IGL COINS");
        }
        loadUserGameList(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
    }

    /**
     * Three click targets: the create button swaps in a new fragment, and the two camera icons
     * start image selection for the cover or the profile picture.
     */
    @Override
    public void initListeners() {
        create_a_team_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateTeamNewFragment next = new CreateTeamNewFragment();
                Common.setPrimaryContentFragment(getActivity(), next, true);
                // Nothing in this fragment sets it back to visible; only a newly inflated view
                // from onCreateView shows it again.
                sv1.setVisibility(View.GONE);
            }
        });
        imgCameraCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery and camera codes travel with the request so the result comes back to
                // onActivityResult under one of the cover codes.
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
     * Shows a blocking progress dialog and requests the team list for the given user id; the
     * USER_PROFILE_TEAM_CODE branch of success dismisses it and rebuilds the grid.
     */
    void loadUserGameList(String id) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "User Team list", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.USER_PROFILE_TEAM_CODE, ProfileTeamFragment.this);
        requestor.getUserProfileTeam(id);
    }

    /**
     * Same progress-dialog pattern as the list load; on a status of "1" the DELETE_TEAM branch
     * reloads the list, which opens a fresh progress dialog into the same field.
     */
    void loadDeleteTeam(String id) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Delete Team", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.DELETE_TEAM, ProfileTeamFragment.this);
        requestor.getDeleteTeam(id);
    }

    /**
     * Runs without a progress dialog; its reply only rewrites preferences and does not touch the
     * images or text already on screen.
     */
    public void loadUserHeaderDetails() {
        Requestor requestor = new Requestor(ServerCode.USER_HEADER_DETAILS, ProfileTeamFragment.this);
        requestor.getUserHeaderDetailsResponse();
    }

    /**
     * Each branch casts the reply to the model type that goes with its code, so a code must always
     * be paired with that model.
     */
    @Override
    public void success(Object response, int ServiceCode) {
        if (ServiceCode == ServerCode.USER_PROFILE_TEAM_CODE) {
            dialog.dismiss();
            // An empty team list comes back with status 0, so the grid is cleared first.
            recyclerView.setAdapter(null);
            GetUserProfileTeamListResponse responseModel = (GetUserProfileTeamListResponse) response;
            // A status of "1" is the only one treated as success; any other status leaves the grid
            // empty after the clear above.
            if (responseModel != null && responseModel.getStatus().equals("1")) {
                List<TeamList> teamList = responseModel.getTeamList();
                if (teamList != null && teamList.size() > 0) {
                    // The grid has two columns.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    Teamadapter teamadapter = new Teamadapter(teamList);
                    recyclerView.setAdapter(teamadapter);
                }
            }
        } else if (ServiceCode == ServerCode.COVERUPDATE) {
            // For both image-update codes the server message is toasted whether or not the upload
            // succeeded, but only a success refreshes the cached header details.
            ResponseModel responseModel = (ResponseModel) response;
            if (responseModel != null && responseModel.getStatus().equals("1")) {
                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                loadUserHeaderDetails();
            } else if (responseModel != null) {
                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (ServiceCode == ServerCode.PROFILEUPDATE) {
            ResponseModel responseModel = (ResponseModel) response;
            if (responseModel != null && responseModel.getStatus().equals("1")) {
                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                loadUserHeaderDetails();
            } else if (responseModel != null) {
                Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (ServiceCode == ServerCode.DELETE_TEAM) {
            // The progress dialog opened by loadDeleteTeam is closed before the result is
            // examined, so a failed delete still clears it.
            dialog.dismiss();
            CommonResponse responseModelString = (CommonResponse) response;
            if (responseModelString != null && responseModelString.getStatus().equals("1")) {
                Toast.makeText(getContext(), "" + responseModelString.getMsg(), Toast.LENGTH_SHORT).show();
                // Reloading with the stored user id rebuilds the grid without the deleted team.
                loadUserGameList(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
            } else if (responseModelString != null) {
                Toast.makeText(getContext(), "" + responseModelString.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (ServiceCode == ServerCode.TEAM_MEMBERS_LIST) {
            // The spinner is hidden for every reply, including a failed or empty one, which then
            // leaves the dialog list blank.
            contentLoadingProgressBar.setVisibility(View.GONE);
            TeamMemberListResponse responseModel = (TeamMemberListResponse) response;
            if (responseModel != null && responseModel.getStatus().equals("1")) {
                List<Userlist> userlists = responseModel.getUserlist();
                if (userlists != null && userlists.size() > 0) {
                    TeamListAdapter teamListAdapter = new TeamListAdapter(userlists, getActivity());
                    // list_lv and contentLoadingProgressBar are only assigned in
                    // openTeamMemberDropDown, so this reply relies on that dialog having been
                    // built first.
                    list_lv.setAdapter(teamListAdapter);
                }
            }
        } else if (ServiceCode == ServerCode.USER_HEADER_DETAILS) {
            // Stores the refreshed profile fields under the same keys initViews reads, so the
            // header reflects an upload the next time the view is built.
            UserHeaderDetailsResponse responseModel = (UserHeaderDetailsResponse) response;
            if (responseModel != null && responseModel.getStatus().equals("1")) {
                UserHeaderDetails model = responseModel.getUserHeaderDetails();
                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                preferenceManger.setString(PrefKeys.USERID, model.getId());
                preferenceManger.setString(PrefKeys.USERNAME, model.getUsername());
                preferenceManger.setString(PrefKeys.PROFILE, model.getUserProfileImage());
                preferenceManger.setString(PrefKeys.COVER, model.getUserCoverImage());
                preferenceManger.setString(PrefKeys.USERFIRSTNAME, model.getFirstname());
                preferenceManger.setString(PrefKeys.USERLASTNAME, model.getLastname());
                preferenceManger.setString(PrefKeys.IGLCOINS, model.getUserCredit());
            }
        }
    }

    @Override
    public void error(Object error, int ServiceCode) {
        // Dismisses the stored progress dialog no matter which request failed, including those
        // that never opened one.
        dialog.dismiss();
    }

    // Dialog listing the members of a team
    private void openTeamMemberDropDown(String teamID) {
        // This local dialog hides the dialog field, so success and error never dismiss the member
        // dialog; only its close icon does.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.team_size_dialoge_item);

        list_lv = dialog.findViewById(R.id.team_size_list_lv);
        TextView team_size_tv = dialog.findViewById(R.id.team_size_tv);
        contentLoadingProgressBar = dialog.findViewById(R.id.progressBar);
        ImageView close_img = dialog.findViewById(R.id.close_img);

        team_size_tv.setText("LIKES");


        team_size_tv.setText("Teams");
        // The request is sent before the dialog is shown; the TEAM_MEMBERS_LIST reply later fills
        // list_lv and hides the spinner.
        teamMembersList(teamID);
        // The spinner shows until the member list arrives.
        contentLoadingProgressBar.setVisibility(View.VISIBLE);

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Requests the members of one team; the reply lands in the TEAM_MEMBERS_LIST branch of
     * success.
     */
    void teamMembersList(String id) {
        Requestor requestor = new Requestor(ServerCode.TEAM_MEMBERS_LIST, ProfileTeamFragment.this);
        requestor.getTeamMembers(id);
    }

    /**
     * Rows for the member dialog, one per Userlist entry, each opening that user's profile.
     */
    public class TeamListAdapter extends BaseAdapter {
        List<Userlist> userlists;
        private final FragmentActivity activity;

        public TeamListAdapter(List<Userlist> userlists, FragmentActivity activity) {
            this.userlists = userlists;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return userlists.size();
        }

        /**
         * Returns the position boxed as an Integer rather than the list entry.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }


        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated on every call and the passed-in view is not reused.
            view = LayoutInflater.from(activity).inflate(R.layout.like_dialoge_item, parent, false);
            TextView game_name_tv = view.findViewById(R.id.game_name_tv);
            ImageView profile_image = view.findViewById(R.id.profile_image);
            View view_view = view.findViewById(R.id.view);
            view_view.setVisibility(View.VISIBLE);
            final Userlist model = userlists.get(position);

            game_name_tv.setText(model.getUsername());
            Utility.loadImage(model.getUserProfileImage(), profile_image);

            // The listener sits on the child with id view, not on the whole row, so only that area
            // opens the profile.
            view_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment nextFragment = new NestedProfileFragment();
                    Bundle args = new Bundle();
                    // The profile fragment receives the member's id under the key "Id".
                    args.putString("Id", model.getId());
                    nextFragment.setArguments(args);
                    Common.setPrimaryContentFragment(getActivity(), nextFragment, true);
                }
            });
            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Plain string list rows with a divider below every row except the last.
     */
    public class ListAdapter extends BaseAdapter {
        private final FragmentActivity activity;
        private final ArrayList<String> list;

        public ListAdapter(ArrayList<String> list, int size, FragmentActivity activity) {
            this.list = list;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates only when there is none.
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.platform_dialoge_item, parent, false);
            }
            TextView game_name_tv = view.findViewById(R.id.game_name_tv);
            View view_view = view.findViewById(R.id.view);
            // Reset to visible first because a recycled row may have been the last one, whose
            // divider was hidden.
            view_view.setVisibility(View.VISIBLE);
            String model = list.get(position);

            game_name_tv.setText(model);
            // With three items, positions 0 and 1 keep their divider and position 2 hides it.
            if (list.size() - 1 == position) {
                view_view.setVisibility(View.GONE);
            }
            return view;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker or camera was cancelled
        if (data == null) {
            return;
        }
        // All four branches follow the same path: obtain a Bitmap, save it through getImageUri,
        // resolve a file path with getPath, preview it with Glide, then upload that file under the
        // matching update code.
        if (requestCode == this.PICK_FROM_GALLERY_COVER) {
            try {
                Uri selectedImage = data.getData();
                // Gallery results give a content Uri, which is decoded into a Bitmap through the
                // content resolver.
                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                Uri cameraImageUri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), cameraImageUri);
                File imageFile = new File(path);
                // The preview is set before the upload reply arrives, so it stays even when the
                // COVERUPDATE reply reports a failure.
                Glide.with(getActivity()).load(imageFile).into(imgCover);
                Requestor requestor = new Requestor(ServerCode.COVERUPDATE, ProfileTeamFragment.this);
                requestor.updateCoverImage(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == this.PICK_FROM_CAMERA_COVER) {
            try {
                // Camera results carry the image as a Bitmap in the "data" extra; catching
                // Exception also covers missing extras or a failed cast here.
                final Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri cameraImageUri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), cameraImageUri);
                File imageFile = new File(path);
                Glide.with(getActivity()).load(imageFile).into(imgCover);
                Requestor requestor = new Requestor(ServerCode.COVERUPDATE, ProfileTeamFragment.this);
                requestor.updateCoverImage(new File(path));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == this.PICK_FROM_GALLERY_PROFILE) {
            try {
                Uri selectedImage = data.getData();
                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                Uri cameraImageUri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), cameraImageUri);
                File file = new File(path);
                // Same steps as the cover branch, but the preview goes to the round profile image
                // and the upload uses PROFILEUPDATE.
                Glide.with(getActivity()).load(file).into(imgProfile);
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, ProfileTeamFragment.this);
                requestor.updateProfileImage(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == this.PICK_FROM_CAMERA_PROFILE) {
            try {
                // Camera profile capture reads the Bitmap from the "data" extra, the same way as
                // the camera cover branch.
                final Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri cameraImageUri = getImageUri(getActivity(), bitmap);
                String path = getPath(getActivity(), cameraImageUri);
                File file = new File(path);
                Glide.with(getActivity()).load(file).into(imgProfile);
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE, ProfileTeamFragment.this);
                requestor.updateProfileImage(new File(path));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Grid rows for the user's teams; each row opens team details, the member dialog, or a delete
     * confirmation.
     */
    class Teamadapter extends RecyclerView.Adapter<Teamadapter.MyTournaments> {
        List<TeamList> teamList;

        /**
         * Only builds the confirmation while the fragment is attached; it cannot be dismissed by
         * tapping outside, so the user must choose Ok or No.
         */
        private void showAlertDialog(String teamId) {
            if (getActivity() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                builder.setTitle("Alert");
                builder.setMessage("Do you want to delete ?");
                builder.setCancelable(false);

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ok starts the delete request; the list refresh happens later in the
                        // DELETE_TEAM reply.
                        loadDeleteTeam(teamId);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();

            }
        }

        public Teamadapter(List<TeamList> teamList) {
            this.teamList = teamList;
        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.profile_team_items, parent, false);
            return new MyTournaments(view);
        }

        /**
         * The empty-string prefix makes each value a CharSequence, so a numeric value is shown as
         * text instead of going to the setText overload that takes a resource id.
         */
        @Override
        public void onBindViewHolder(MyTournaments holder, int position) {
            final TeamList model = teamList.get(position);
            Utility.loadImage(model.getTeamImage(), holder.imgProfile);
            holder.tvUserName.setText("" + model.getTeamName());
            holder.tvOwner.setText("" + model.getUsername());
            holder.tvMembers.setText("" + model.getMemberCount());
            holder.tvGames.setText("" + model.getGameTitle());
            holder.tvGameId.setText("" + model.getTeamUserGameID());
            holder.tvPlatform.setText("" + model.getPlatformName());
            holder.parent_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment nextFragment = new TeamDetailFragment();
                    Bundle args = new Bundle();
                    // The team details fragment receives the team id under the key "teamId".
                    args.putString("teamId", model.getTeamID());
                    nextFragment.setArguments(args);
                    Common.setPrimaryContentFragment(getActivity(), nextFragment, true);
                }
            });
            holder.llMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The member count area opens the member dialog for this team rather than the
                    // details screen.
                    openTeamMemberDropDown(model.getTeamID());
                }
            });
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAlertDialog(model.getTeamID());
                }
            });
        }

        @Override
        public int getItemCount() {
            return teamList.size();
        }

        /**
         * Looks up each row's views once when the row is created, so binding only sets their
         * contents.
         */
        class MyTournaments extends RecyclerView.ViewHolder {
            CircleImageView imgProfile;
            TextView tvUserName;
            TextView tvOwner;
            TextView tvMembers;
            TextView tvGames;
            TextView tvGameId;
            TextView tvPlatform;
            RelativeLayout parent_rl;
            LinearLayout llMember;
            AppCompatImageView imgDelete;

            TextView textView10;

            public MyTournaments(View itemView) {
                super(itemView);
                parent_rl = itemView.findViewById(R.id.parent_rl);
                imgProfile = itemView.findViewById(R.id.img_user_profile);
                tvUserName = itemView.findViewById(R.id.tv_user_name);
                tvOwner = itemView.findViewById(R.id.tv_owner);
                tvMembers = itemView.findViewById(R.id.tv_members);
                tvGames = itemView.findViewById(R.id.tv_games);
                tvGameId = itemView.findViewById(R.id.tv_game_id);
                tvPlatform = itemView.findViewById(R.id.tv_platformm);
                textView10 = itemView.findViewById(R.id.textView10);
                llMember = itemView.findViewById(R.id.ll_member);
                imgDelete = itemView.findViewById(R.id.img_delete);
            }
        }
    }
}
