/*
 * Shows the details of one team along with the signed-in user's header (name, cover, profile
 * picture and coin balance), which comes from saved preferences. initViews reads the team id from
 * the arguments, opens a progress dialog and sends a team-details request. The ServerResponse
 * callbacks then fill the member list, the header line, three win/loss pie charts and the team
 * fields. Each Requestor is created with a ServerCode, and success or error receive that same
 * code, which is how a reply is routed. Tapping a camera icon leads to onActivityResult, which
 * shows the chosen image at once and uploads it. A successful upload fetches the user header again
 * and writes it back to preferences.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import static android.content.ContentValues.TAG;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.MemberListAdapter;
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
import com.dorrovik.bottomnavigation.teamDetailsResponse.TeamDetailsResponse;
import com.dorrovik.bottomnavigation.teamDetailsResponse.Userlist;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class TeamDetailFragment extends MyAbstractFragment implements ServerResponse{

    private LinearLayout join_now,llTournamentResult,llTournamentResult1,llTournamentResult2;
    private PieChartView pieChartView,pieChartView1,pieChartView2;
    private TextView tvTeamName,tvOwner,tvMember,tvGame,tvGameId,tvPlatform,challenge_head_tv1;
    private ImageView ivTeamImage,imageView2,imgCameraCover,img_camera_profile;
    private CircleImageView imageView6;
    private RecyclerView Memberlist;
    /**
     * This starts as a LinearLayoutManager built when the fragment is constructed, and initViews
     * replaces it before it is attached.
     */
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
    /**
     * This stays "" when the fragment has no arguments. If arguments exist but lack the "teamId"
     * key, Bundle.getString returns null instead.
     */
    private String teamId="";
    /**
     * The four codes differ so onActivityResult can tell which image (cover or profile) and which
     * source (gallery or camera) a result belongs to.
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_CAMERA_COVER = 1003;
    public static final int PICK_FROM_GALLERY_PROFILE = 1002;
    public static final int PICK_FROM_CAMERA_PROFILE = 1004;
    /**
     * loadTeamdetailsResponse creates this dialog, and success and error dismiss it, so it must be
     * shown before any reply arrives.
     */
    private ProgressDialog dialog;
    /**
     * This is replaced by the member list from the first team entry of each successful
     * team-details reply.
     */
    List<Userlist.Member> membersList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vview =inflater.inflate(R.layout.fragment_team_detail, container, false);
        // initViews must run first: initListeners attaches click handlers to the views that
        // initViews looks up.
        initViews(vview);
        initListeners();
        return vview;
    }
    @Override
    public void initViews(View vview) {
        // The title lives in a static view on MainActivity, so this fragment changes the title
        // shared by the whole screen.
        MainActivity.tvTitle.setText("TEAM'S DETAILS");
        pieChartView=vview.findViewById(R.id.pieChartView);
        pieChartView1=vview.findViewById(R.id.pieChartView1);
        pieChartView2=vview.findViewById(R.id.pieChartView2);
        join_now=vview.findViewById(R.id.join_now);
        TextView tvCurrentBalance=vview.findViewById(R.id.tvCurrentBalance);
        imageView6=vview.findViewById(R.id.imageView6);
        imageView2=vview.findViewById(R.id.imageView2);
        TextView tvUserName=vview.findViewById(R.id.tvUserName);
        ivTeamImage=vview.findViewById(R.id.ivTeamImage);
        tvTeamName=vview.findViewById(R.id.tvTeamName);
        challenge_head_tv1=vview.findViewById(R.id.challenge_head_tv1);
        tvOwner=vview.findViewById(R.id.tvOwner);
        tvMember=vview.findViewById(R.id.tvMember);
        tvGame=vview.findViewById(R.id.tvGame);
        tvGameId=vview.findViewById(R.id.tvGameId);
        tvPlatform=vview.findViewById(R.id.tvPlatform);
        imgCameraCover=vview.findViewById(R.id.img_camera_cover);
        img_camera_profile=vview.findViewById(R.id.img_camera_profile);
        Memberlist=vview.findViewById(R.id.Memberlist);
        // A layout manager serves one RecyclerView, so each new view gets its own.
        layoutManager = new LinearLayoutManager(getContext());
        Memberlist.setLayoutManager(layoutManager);

        llTournamentResult=vview.findViewById(R.id.llTournamentResult);
        llTournamentResult1=vview.findViewById(R.id.llTournamentResult1);
        llTournamentResult2=vview.findViewById(R.id.llTournamentResult2);
        if(getArguments()!=null){
            teamId= getArguments().getString("teamId");
        }
        Log.e(TAG, "initViews: "+ teamId);
        // The request goes out before the header fields below are filled, and its reply is handled
        // later in success under ServerCode.TEAM_DETAILS.
        loadTeamdetailsResponse(teamId);
        tvUserName.setText(""+ PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
        // The cover and profile images come from preference values, which success refreshes after
        // a successful image upload.
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.COVER),imageView2);
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE),imageView6);
        String iglcoins = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);

        // The balance line is set only when a non-empty value is stored. Parsing then reformatting
        // drops leading zeros: "0250" shows as "CURRENT BALANCE : 250 IGL COINS".
        if (!(iglcoins == null || iglcoins.equals(""))) {
            tvCurrentBalance.setText("CURRENT BALANCE : "+Integer.parseInt(iglcoins)+" IGL COINS");
        }
    }

    @Override
    public void initListeners() {
        join_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TournamentResultFragment through Common's helper and passes true as its
                // third argument.
                Common.setPrimaryContentFragment(getActivity(),new TournamentResultFragment(),true);
            }
        });

        imgCameraCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the cover gallery code and the cover camera code to the inherited helper,
                // and onActivityResult later matches these codes.
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_COVER, PICK_FROM_CAMERA_COVER);

            }
        });

        img_camera_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the cover handler, but with the profile codes, so the result updates
                // imageView6 and uses PROFILEUPDATE.
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_PROFILE, PICK_FROM_CAMERA_PROFILE);

            }
        });
    }

    /**
     * The request id TEAM_DETAILS is what sends the reply to the team branch of success and lets
     * error dismiss this dialog.
     */
    void loadTeamdetailsResponse (String teamId) {
        dialog = DialogWindow.showProgressDialog(getActivity(),"Team Details","Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.TEAM_DETAILS,this);
        requestor.getTeamDetails(teamId);
    }

    /**
     * This is called only after a cover or profile upload succeeds, to reload the cached user
     * fields that initViews reads.
     */
    public void loadUserHeaderDetails()
    {
        Requestor requestor = new Requestor(ServerCode.USER_HEADER_DETAILS,this);
        requestor.getUserHeaderDetailsResponse();
    }
    @Override
    public void success(Object result, int requestId) {
        // The dismiss runs first for every request id, including the header and upload replies
        // that never opened this dialog.
        dialog.dismiss();
        switch (requestId) {
            case ServerCode.USER_HEADER_DETAILS:
                UserHeaderDetailsResponse userHeaderDetailsResponse = (UserHeaderDetailsResponse) result;
                // Status "1" counts as success. Each header field is copied into preferences, and
                // the next initViews reads them from there.
                if (userHeaderDetailsResponse != null && userHeaderDetailsResponse.getStatus().equals("1")) {
                    UserHeaderDetails detailsResponse = userHeaderDetailsResponse.getUserHeaderDetails();
                    PreferenceManger pref = PreferenceManger.getPreferenceManger();
                    pref.setString(PrefKeys.USERID, detailsResponse.getId());
                    pref.setString(PrefKeys.USERNAME, detailsResponse.getUsername());
                    pref.setString(PrefKeys.PROFILE, detailsResponse.getUserProfileImage());
                    pref.setString(PrefKeys.COVER, detailsResponse.getUserCoverImage());
                    pref.setString(PrefKeys.USERFIRSTNAME, detailsResponse.getFirstname());
                    pref.setString(PrefKeys.USERLASTNAME, detailsResponse.getLastname());
                    pref.setString(PrefKeys.IGLCOINS, detailsResponse.getUserCredit());

                }
                break;

            case ServerCode.TEAM_DETAILS:
                TeamDetailsResponse detailsResponse = (TeamDetailsResponse) result;
                // A reply that arrives after the user has left the screen is dropped.
                if (getActivity() != null && detailsResponse != null && detailsResponse.getStatus().equals("1")) {
                    // Only the first team entry of the list is used, both for the member adapter
                    // and for updateUi.
                    Userlist teamDetails = detailsResponse.getUserlist().get(0);
                    Log.e(TAG, "success: "+teamDetails );
                    membersList=detailsResponse.getUserlist().get(0).getMemberlist();
                    MemberListAdapter memberListAdapter=new MemberListAdapter(membersList);
                    // A new adapter is set on each reply, so the member list always shows the
                    // latest list from the server.
                    Memberlist.setAdapter(memberListAdapter);

                    updateUi(teamDetails);

                }

                break;

            case ServerCode.COVERUPDATE:
               // The toast shows the server message whether or not the status is "1". Only a
               // successful cover update refetches the header.
               ResponseModel responseModel = (ResponseModel) result;
                if (responseModel != null && responseModel.getStatus().equals("1")) {
                    Toast.makeText(getContext(),"" + responseModel.getMsg(),Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                }else if (responseModel != null) {
                    Toast.makeText(getContext(),"" + responseModel.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;
            case ServerCode.PROFILEUPDATE:
                // Same handling as the cover update, for the profile image.
                ResponseModel responseModel1 = (ResponseModel) result;
                if (responseModel1 != null && responseModel1.getStatus().equals("1")) {
                    Toast.makeText(getContext(),"" + responseModel1.getMsg(),Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                }else if (responseModel1 != null) {
                    Toast.makeText(getContext(),"" + responseModel1.getMsg(),Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public void error(Object result, int requestId) {
        // Only a failed team-details request dismisses the progress dialog. Other failures are
        // ignored here.
        if(requestId == ServerCode.TEAM_DETAILS) {
            dialog.dismiss();
        }
    }

    void updateUi(Userlist teamDetails){

        // Builds one summary line, for example "TEAM MEMBERS: 5 | PLATFORM: PC | GAME: X", from
        // the team size, platform name and game title.
        challenge_head_tv1.setText("TEAM MEMBERS: "+teamDetails.getTeamSize()+" | PLATFORM: "+
                teamDetails.getPlatformName()
                +" | GAME: "+teamDetails.getGameTitle());
        // A slice is added only when its count is non-null, non-empty and not "0". Example: wins
        // "3" and losses "2" give two slices and the chart is shown. Wins "3" and losses "0" give
        // one slice, so the chart and its container are hidden.
        List<SliceValue> pieData = new ArrayList<>();
        if (!(teamDetails.getTournamentWinCount() == null || teamDetails.getTournamentWinCount().equals("")) && !teamDetails.getTournamentWinCount().equals("0")) {
            pieData.add(new SliceValue(Integer.parseInt(teamDetails.getTournamentWinCount()), getResources().getColor(R.color.color_green)));
        }
        if (!(teamDetails.getTournamentLossCount() == null || teamDetails.getTournamentLossCount().equals("")) && !teamDetails.getTournamentLossCount().equals("0")) {
            pieData.add(new SliceValue(Integer.parseInt(teamDetails.getTournamentLossCount()), getResources().getColor(R.color.colorPrimary)));
        }
        // Only a chart with both slices is shown. In the visible case just the chart's visibility
        // is set, and llTournamentResult is left as it was.
        if(pieData.size() == 2) {
            PieChartData pieChartData = new PieChartData(pieData);
            pieChartData.setHasLabels(true);
            pieChartData.setValueLabelsTextColor(getResources().getColor(R.color.color_black));
            pieChartData.setValueLabelBackgroundEnabled(false);
            pieChartView.setPieChartData(pieChartData);
            pieChartView.setVisibility(View.VISIBLE);
        }else{
            llTournamentResult.setVisibility(View.GONE);
            pieChartView.setVisibility(View.GONE);
        }

        // The same two-slice rule, applied to challenge win and loss counts with pieChartView1 and
        // llTournamentResult1.
        List<SliceValue> pieData1 = new ArrayList<>();
        if (!(teamDetails.getChallengeWinCount() == null || teamDetails.getChallengeWinCount().equals("")) && !teamDetails.getChallengeWinCount().equals("0")) {
            pieData1.add(new SliceValue(Integer.parseInt(teamDetails.getChallengeWinCount()), getResources().getColor(R.color.color_green)));
        }
        if (!(teamDetails.getChallengeLossCount() == null || teamDetails.getChallengeLossCount().equals("")) && !teamDetails.getChallengeLossCount().equals("0")) {
            pieData1.add(new SliceValue(Integer.parseInt(teamDetails.getChallengeLossCount()), getResources().getColor(R.color.colorPrimary)));
        }
        if(pieData1.size() == 2) {
            PieChartData pieChartData = new PieChartData(pieData1);
            pieChartData.setHasLabels(true);
            pieChartData.setValueLabelsTextColor(getResources().getColor(R.color.color_black));
            pieChartData.setValueLabelBackgroundEnabled(false);
            pieChartView1.setPieChartData(pieChartData);
            pieChartView1.setVisibility(View.VISIBLE);
        }else{
            pieChartView1.setVisibility(View.GONE);
            llTournamentResult1.setVisibility(View.GONE);
        }

        // The same two-slice rule, applied to the BR win and loss counts with pieChartView2 and
        // llTournamentResult2.
        List<SliceValue> pieData2 = new ArrayList<>();
        if (!(teamDetails.getBRWinCount() == null || teamDetails.getBRWinCount().equals("")) && !teamDetails.getBRWinCount().equals("0")) {
            pieData2.add(new SliceValue(Integer.parseInt(teamDetails.getBRWinCount()), getResources().getColor(R.color.color_green)));
        }
        if (!(teamDetails.getBRLossCount() == null || teamDetails.getBRLossCount().equals("")) && !teamDetails.getBRLossCount().equals("0")) {
            pieData2.add(new SliceValue(Integer.parseInt(teamDetails.getBRLossCount()), getResources().getColor(R.color.colorPrimary)));
        }
        if(pieData2.size() == 2) {
            PieChartData pieChartData = new PieChartData(pieData2);
            pieChartData.setHasLabels(true);
            pieChartData.setValueLabelsTextColor(getResources().getColor(R.color.color_black));
            pieChartData.setValueLabelBackgroundEnabled(false);
            pieChartView2.setPieChartData(pieChartData);
            pieChartView2.setVisibility(View.VISIBLE);
        }else{
            pieChartView2.setVisibility(View.GONE);
            llTournamentResult2.setVisibility(View.GONE);
        }

        // Loads the team image through Utility.loadImage, the same helper used for the user images
        // in initViews.
        Utility.loadImage(teamDetails.getTeamImage(),ivTeamImage);

        // Concatenating with "" turns each value, whatever its type, into the String that setText
        // receives.
        tvTeamName.setText(""+teamDetails.getTeamName());
        tvOwner.setText(""+teamDetails.getUsername());
        tvMember.setText(""+teamDetails.getMemberCount());
        tvGame.setText(""+teamDetails.getGameTitle());
        tvGameId.setText(""+teamDetails.getTeamUserGameID());
        tvPlatform.setText(""+teamDetails.getPlatformName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == PICK_FROM_GALLERY_COVER && data != null){
            try {
                Uri filepath = data.getData();
                // Turns the picked content URI into a Bitmap. The inherited getImageUri and
                // getPath then convert it into a file path that can be uploaded.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),filepath);
                Uri uri = getImageUri(getActivity(),bitmap);
                String fpath = getPath(getActivity(),uri);
                File file= new File(fpath);
                // The chosen image is shown on the cover view right away, before the upload reply
                // arrives.
                Glide.with(getActivity()).load(file).into(imageView2);
                // COVERUPDATE routes the upload reply to the cover branch of success.
                Requestor requestor = new Requestor(ServerCode.COVERUPDATE,this);
                requestor.updateCoverImage(new File(fpath));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode == PICK_FROM_CAMERA_COVER){

            try {

                // The camera result carries the image as a Bitmap in the "data" extra. Any
                // exception here, including a missing extra, ends in the toast.
                Bitmap photo = (Bitmap) data.getExtras().get("data");

                Uri uri1 = getImageUri(getActivity(),photo);
                String fpath1 = getPath(getActivity(),uri1);
                File file= new File(fpath1);
                Glide.with(getActivity()).load(file).into(imageView2);
                Requestor requestor = new Requestor(ServerCode.COVERUPDATE,this);
                requestor.updateCoverImage(new File(fpath1));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();

            }

        }
        else if(requestCode == PICK_FROM_GALLERY_PROFILE && data != null){
            try {
                Uri filepath = data.getData();
                // Same steps as the cover gallery branch, but the image goes to imageView6 and
                // uses PROFILEUPDATE.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),filepath);
                Uri uri = getImageUri(getActivity(),bitmap);
                String fpath = getPath(getActivity(),uri);
                File file= new File(fpath);
                Glide.with(getActivity()).load(file).into(imageView6);
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE,this);
                requestor.updateProfileImage(new File(fpath));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode == PICK_FROM_CAMERA_PROFILE){

            try {

                // Same steps as the cover camera branch, but for the profile image and
                // PROFILEUPDATE.
                Bitmap photo = (Bitmap) data.getExtras().get("data");

                Uri uri1 = getImageUri(getActivity(),photo);
                String fpath1 = getPath(getActivity(),uri1);
                File file= new File(fpath1);
                Glide.with(getActivity()).load(file).into(imageView6);
                Requestor requestor = new Requestor(ServerCode.PROFILEUPDATE,this);
                requestor.updateProfileImage(new File(fpath1));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();

            }

        }
    }
}
