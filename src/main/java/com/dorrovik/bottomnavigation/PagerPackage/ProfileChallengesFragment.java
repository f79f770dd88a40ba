/*
 * Shows the signed-in user's profile header and two lists of challenges, received and made, and
 * lets the user act on each challenge and replace the profile or cover picture. Every server call
 * goes through a Requestor built with a ServerCode and this fragment as listener, and the answer
 * comes back through success or error keyed by that code. The two inner adapters turn each row's
 * win/lose text, status and result status into button labels. Their click handlers read those
 * labels back to pick the request to send. After an action succeeds, challengeType decides which
 * list is fetched again, and picture uploads end by refreshing the header values stored in
 * PreferenceManger.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeMadeResponse.ChallengeList;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeMadeResponse.GetChallengeMadeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeReceivedResponse.ChallengeReceivedResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeReceivedResponse.TeamList;
import com.dorrovik.bottomnavigation.ModelsPackage.commonModel.ResponseModel;
import com.dorrovik.bottomnavigation.ModelsPackage.commonResponse.CommonResponse;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Implements ServerResponse so that each Requestor created here reports back through success or
 * error with its request code. The progress dialog field and the current-row fields below are
 * shared by both adapters and every handler.
 */
public class ProfileChallengesFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * Header images are filled from stored URLs in initViews. onActivityResult replaces them with
     * a local preview before the upload request is made.
     */
    private CircleImageView imgProfile;
    private ImageView imgCover;
    /**
     * Request codes for the cover picker, gallery and camera. onActivityResult matches on exactly
     * these values, so they must stay distinct from the profile codes.
     */
    public static final int PICK_FROM_GALLERY_COVER = 1001;
    public static final int PICK_FROM_CAMERA_COVER = 1003;

    /**
     * Profile picker codes; together with the cover codes all four values differ, which lets
     * onActivityResult tell the target image and the source apart.
     */
    public static final int PICK_FROM_GALLERY_PROFILE = 1002;
    public static final int PICK_FROM_CAMERA_PROFILE = 1004;
    private RecyclerView recyclerView;
    private TextView challenge_recieve_tv, challenge_made_tv, challenge_head_tv;
    /**
     * Holds the progress dialog from the most recent load call. Each load replaces it, and the
     * success and error handlers dismiss whichever dialog it holds when the response arrives.
     */
    private ProgressDialog dialog;
    /**
     * Scratch copies of the row being bound, written at the start of every onBindViewHolder in
     * both adapters and read later in the same call. Between binds they hold only the last row
     * bound, so the click listeners take IDs from the captured row model instead.
     */
    private String ChallengeWinLose, ChallengeStatus, ChallengeStatustext, ChallengeWinLoseStatus, ChallengeResSubBy;
    /**
     * 0 means the received list and 1 means the made list. The tabs set it (some row actions set
     * it again), so that the success handlers for 55, 56 and 90 reload the list the action came
     * from.
     */
    private int challengeType=0;
    /**
     * Camera icons over the cover and the profile image; tapping one starts the picker flow for
     * that image only.
     */
    private ImageView imgCameraCover;
    private ImageView imgCameraProfile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout, binds views and then sets listeners. initListeners uses the fields
        // that initViews assigns, so this order must stay.
        View view = inflater.inflate(R.layout.profile_challengers_screen, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View v) {
        recyclerView = v.findViewById(R.id.challenage__list);
        challenge_recieve_tv = v.findViewById(R.id.challenge_recieve_tv);
        challenge_made_tv = v.findViewById(R.id.challenge_made_tv);
        challenge_head_tv = v.findViewById(R.id.challenge_head_tv);
        // Balance and username are locals because only initViews writes them, and only from stored
        // preferences.
        TextView tvCurrentBalance = v.findViewById(R.id.tv_current_balance);
        imgProfile = v.findViewById(R.id.img_profile);
        imgCover = v.findViewById(R.id.img_cover);
        TextView tvUsername = v.findViewById(R.id.tv_username);
        imgCameraCover = v.findViewById(R.id.img_camera_cover);
        imgCameraProfile = v.findViewById(R.id.img_camera_profile);


        // Tab colours start with the received tab in colorPrimary, matching the received list that
        // is loaded a few lines below.
        challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
        challenge_recieve_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // Concatenating with an empty string shows the text "null" if no username is stored.
        tvUsername.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
        // The received list loads on each view creation, and challengeType starts at 0 to match
        // it.
        loadChallengeReceived(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));

        // Images come from the stored URLs. After an upload, loadUserHeaderDetails rewrites these
        // keys, so the next view creation shows the new pictures.
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.COVER), imgCover);
        Utility.loadImage(PreferenceManger.getPreferenceManger().getString(PrefKeys.PROFILE), imgProfile);
        String IGLcoins = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);
        // A null or blank balance leaves the view's layout text. parseInt turns "0150" into 150
        // and throws NumberFormatException for text such as "12.5".
        if (IGLcoins != null && !IGLcoins.equals("")) {

            tvCurrentBalance.setText("CURRENT BALANCE : " + Integer.parseInt(IGLcoins) + " IGL COINS");
        }
    }

    @Override
    public void initListeners() {
        // Received tab: sets challengeType to 0 before loading, so later action results reload
        // this list.
        challenge_recieve_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                challenge_head_tv.setText("CHALLENGES RECIEVED");
                challenge_recieve_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
                String userId = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                challengeType = 0;
                loadChallengeReceived(userId);
            }
        });
        challenge_made_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends with the made tab in colorPrimary and the received tab in the unselected
                // colour, the reverse of the received tab handler.
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
                challenge_head_tv.setText("CHALLENGES MADE");
                challenge_recieve_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

                String userId = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                // Setting challengeType to 1 makes later accept, loss and update results reload
                // the made list.
                challengeType = 1;
                loadChallengeMade(userId);
            }
        });

        imgCameraCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the cover's gallery and camera request codes, so a result under either
                // one is matched in onActivityResult to the cover image.
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_COVER, PICK_FROM_CAMERA_COVER);
            }
        });

        imgCameraProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow with the profile codes, so the result updates the round profile image
                // instead.
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY_PROFILE, PICK_FROM_CAMERA_PROFILE);
            }
        });
    }

    /**
     * Each list load shows a progress dialog and stores it in dialog; success or error for the
     * same code dismisses it. The request code also tells success which response type to cast to.
     */
    void loadChallengeMade(String uid) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Challenge made list", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.CHALLENGES_MADE_CODE, this).getChallengeMadeResponse(uid);
    }

    /**
     * Same pattern as loadChallengeMade with the received code; success casts the response to
     * ChallengeReceivedResponse.
     */
    void loadChallengeReceived(String uid) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Challenge received list", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.CHALLENGES_RECEIVED_CODE, this).getChallengeReceiveRepsonse(uid);
    }

    /**
     * Runs without a progress dialog; its success case only writes preferences and changes no
     * view.
     */
    public void loadUserHeaderDetails() {
        new Requestor(ServerCode.USER_HEADER_DETAILS, this).getUserHeaderDetailsResponse();
    }

    /**
     * Sends the challenge ID and both user IDs without showing a progress dialog. The success case
     * reloads the list chosen by challengeType.
     */
    public void loadacceptLossRes(String ChallengeId, String ChallengeFromUserID, String ChallengeToUserID) {
        new Requestor(ServerCode.ACCEPT_LOSS_CHALLENGE, this).acceptLossRes(ChallengeId, ChallengeFromUserID, ChallengeToUserID);
    }

    /**
     * Mirrors loadacceptLossRes for a win; the same three IDs are sent and the same reload
     * follows.
     */
    public void loadAcceptWin(String ChallengeId, String ChallengeFromUserID, String ChallengeToUserID) {
        new Requestor(ServerCode.ACCEPT_WIN, this).acceptWin(ChallengeId, ChallengeFromUserID, ChallengeToUserID);
    }

    /**
     * Status changes from both adapters go through this method. Received rows send "0" for REJECT,
     * "2" for ACCEPT, "3" with date and time for a schedule and "5" for Cancel. The last argument
     * is "1" only for ACCEPT in the made list, and date and time are empty except for status "3"
     * and the made list's REJECT.
     */
    void loadChallengeUpdate(String ChallengeId, String sChallengeStatus, String LastDate, String Time, String type) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Update challenge ", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.UPDATE_CHALLENGE, this).getUpdateChallenge(ChallengeId, sChallengeStatus, LastDate, Time, type);
    }


    @Override
    public void success(Object result, int reqId) {
        // Dispatches on the code the Requestor was built with; a code with no case is ignored. A
        // new request type needs a case here and usually one in error.
        switch (reqId) {
            case ServerCode.CHALLENGES_RECEIVED_CODE: // challenges received
                dialog.dismiss();
                // The cast must match the code. A null response, a status other than "1" or an
                // empty list hides the grid and shows "Data not found".
                ChallengeReceivedResponse response = (ChallengeReceivedResponse) result;
                if (response != null && response.getStatus().equals("1")) {
                    List<TeamList> teamList = response.getTeamList();
                    if (teamList != null && teamList.size() > 0) {
                        // A fresh two-column grid and adapter replace the old ones on each load,
                        // so the list is rebuilt rather than updated in place.
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        ChallengeReceivedsdapter challengeReceivedsdapter = new ChallengeReceivedsdapter(teamList, getActivity());
                        recyclerView.setAdapter(challengeReceivedsdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }

                break;

            case ServerCode.CHALLENGES_MADE_CODE: // challenges made
                dialog.dismiss();
                GetChallengeMadeResponse getChallengeMadeResponse = (GetChallengeMadeResponse) result;
                if (getChallengeMadeResponse != null && getChallengeMadeResponse.getStatus().equals("1")) {
                    // Same handling as the received list, with ChallengeList rows and the
                    // made-list adapter.
                    List<ChallengeList> challengeList = getChallengeMadeResponse.getChallengeList();
                    if (challengeList != null && challengeList.size() > 0) {
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        Challengesdapter challengesdapter = new Challengesdapter(challengeList, getActivity());
                        recyclerView.setAdapter(challengesdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
                break;

            case ServerCode.USER_HEADER_DETAILS: // user header details
                // Caches the header fields returned after a picture upload. Nothing here refreshes
                // views, so the new images appear when initViews next runs.
                UserHeaderDetailsResponse userHeaderDetailsResponse = (UserHeaderDetailsResponse) result;
                if (userHeaderDetailsResponse != null && userHeaderDetailsResponse.getStatus().equals("1")) {
                    UserHeaderDetails userHeaderDetails = userHeaderDetailsResponse.getUserHeaderDetails();
                    PreferenceManger mPreferenceManger = PreferenceManger.getPreferenceManger();
                    mPreferenceManger.setString(PrefKeys.USERID, userHeaderDetails.getId());
                    mPreferenceManger.setString(PrefKeys.USERNAME, userHeaderDetails.getUsername());
                    mPreferenceManger.setString(PrefKeys.PROFILE, userHeaderDetails.getUserProfileImage());
                    mPreferenceManger.setString(PrefKeys.COVER, userHeaderDetails.getUserCoverImage());
                    mPreferenceManger.setString(PrefKeys.USERFIRSTNAME, userHeaderDetails.getFirstname());
                    mPreferenceManger.setString(PrefKeys.USERLASTNAME, userHeaderDetails.getLastname());
                    mPreferenceManger.setString(PrefKeys.IGLCOINS, userHeaderDetails.getUserCredit());
                }
                break;
            case ServerCode.ACCEPT_WIN: // accept win
                // On status "1" the server message is shown and the list picked by challengeType
                // is fetched again, which opens a new progress dialog. Any other status only shows
                // the message, and a null response does nothing beyond the dismiss.
                dialog.dismiss();
                CommonResponse commonResponse4 = (CommonResponse) result;
                if (commonResponse4 != null && commonResponse4.getStatus().equals("1")) {
                    Toast.makeText(getContext(), "" + commonResponse4.getMsg(), Toast.LENGTH_SHORT).show();
                    String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                    if (challengeType==0) {
                        loadChallengeReceived(uid);
                    } else {
                        loadChallengeMade(uid);
                    }
                } else if (commonResponse4 != null) {
                    Toast.makeText(getContext(), "" + commonResponse4.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;

            case ServerCode.ACCEPT_LOSS_CHALLENGE: // accept loss
                // Same flow as the accept-win case, for a loss accepted from either list.
                dialog.dismiss();
                CommonResponse commonResponse3 = (CommonResponse) result;
                if (commonResponse3 != null && commonResponse3.getStatus().equals("1")) {
                    Toast.makeText(getContext(), "" + commonResponse3.getMsg(), Toast.LENGTH_SHORT).show();
                    String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                    if (challengeType==0) {
                        loadChallengeReceived(uid);
                    } else {
                        loadChallengeMade(uid);
                    }
                } else if (commonResponse3 != null) {
                    Toast.makeText(getContext(), "" + commonResponse3.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;

            case ServerCode.UPDATE_CHALLENGE: // update challenge

                dialog.dismiss();
                CommonResponse commonResponse = (CommonResponse) result;
                if (commonResponse != null && commonResponse.getStatus().equals("1")) {
                    Toast.makeText(getContext(), "" + commonResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                    // Unlike the two cases above, a challengeType other than 0 or 1 reloads
                    // nothing here; the shown code only ever sets 0 or 1.
                    if (challengeType==0) {
                        loadChallengeReceived(uid);
                    } else if (challengeType==1){
                        loadChallengeMade(uid);
                    }
                } else if (commonResponse != null) {
                    Toast.makeText(getContext(), "" + commonResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;

            case ServerCode.COVERUPDATE: // cover image upload
                // Upload results have no progress dialog. On success the header details are
                // fetched again, so the stored COVER URL points at the new image.
                ResponseModel responseModel = (ResponseModel) result;
                if (responseModel != null && responseModel.getStatus().equals("1")) {
                    Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else if (responseModel != null) {
                    Toast.makeText(getContext(), "" + responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;

            case ServerCode.PROFILEUPDATE: // profile image upload
                // Profile upload result; handled exactly like the cover case, and the refresh
                // updates the stored PROFILE URL.
                ResponseModel responseModel1 = (ResponseModel) result;
                if (responseModel1 != null && responseModel1.getStatus().equals("1")) {
                    Toast.makeText(getContext(), "" + responseModel1.getMsg(), Toast.LENGTH_SHORT).show();
                    loadUserHeaderDetails();
                } else if (responseModel1 != null) {
                    Toast.makeText(getContext(), "" + responseModel1.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void error(Object error, int reqId) {
        // Header and upload codes have no case here, so their failures show nothing. List failures
        // also hide the grid, so an earlier list does not stay on screen.
        switch (reqId) {
            case ServerCode.CHALLENGES_RECEIVED_CODE:
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                recyclerView.setVisibility(View.GONE);
                break;
            case ServerCode.CHALLENGES_MADE_CODE:
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                recyclerView.setVisibility(View.GONE);
                break;
            case ServerCode.UPDATE_CHALLENGE:
                // Action failures leave the current list visible and only show the message and
                // dismiss the dialog.
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;

            case ServerCode.ACCEPT_LOSS_CHALLENGE:
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;

            case ServerCode.ACCEPT_WIN:
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;


        }
    }

    /**
     * Adapter for challenges the user received. Each bind maps the row's win/lose text, status and
     * result status to texts and button labels. The click listeners read those labels back at
     * click time, so any label change here changes the request sent.
     */
    class ChallengeReceivedsdapter extends RecyclerView.Adapter<ChallengeReceivedsdapter.MyTournaments> {
        List<TeamList> teamList;
        Context context;

        public ChallengeReceivedsdapter(List<TeamList> teamList, Context context) {
            this.teamList = teamList;
            this.context = context;
        }

        @NonNull
        @Override
        public MyTournaments onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the activity rather than the parent's context; the made-list adapter
            // uses the same item layout.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.profile_challengers_screen_items, parent, false);
            return new MyTournaments(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ChallengeReceivedsdapter.MyTournaments myTournaments, int position) {

            // The row model and position are captured by the click listeners set below. Each bind
            // replaces all three listeners, so a recycled holder always acts on its current row.
            TeamList model = teamList.get(position);
            ChallengeWinLose = model.getChallengeWinLose();
            ChallengeStatus = model.getChallengeStatus();
            ChallengeStatustext = model.getChallengeStatusText();
            ChallengeWinLoseStatus = model.getChallengeWinLoseStatus();
            ChallengeResSubBy = model.getChallengeResSubBy();

            myTournaments.tour_coin1.setText("" + model.getChallenger());
            myTournaments.date_tour.setText("" + model.getChallengeDate());
            myTournaments.tour_coin.setText(model.getChallengeAmount() + " IGL Coins");
            myTournaments.tour_title.setText("" + model.getChallengeTitle());
            Utility.loadImage(model.getChallengeImagePath(), myTournaments.imgChallenge);

            // "ACCEPT" opens the accept-or-schedule dialog, and "ACCEPT LOSS" and "ACCEPT WIN"
            // call the server directly. Any other label does nothing, and challengeType is left as
            // the tab or last action set it.
            myTournaments.btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (myTournaments.btnAccept.getText().toString().equals("ACCEPT")) {
                        openAcceptSchedulerDialoge(model.getChallengeID());
                    } else if (myTournaments.btnAccept.getText().toString().equals("ACCEPT LOSS")) {
                        loadacceptLossRes(model.getChallengeID(), model.getChallengeFromUserID(), model.getChallengeToUserID());

                    } else if (myTournaments.btnAccept.getText().toString().equals("ACCEPT WIN")) {
                        loadAcceptWin(model.getChallengeID(), model.getChallengeFromUserID(), model.getChallengeToUserID());

                    }
                }
            });

            // Sets challengeType to 0 first. "REJECT" then sends status "0", and "RAISE DISPUTE"
            // opens the result form with the challenge ID and both user IDs as string arguments,
            // with "from" set to "Challenge".
            myTournaments.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    challengeType = 0;
                    if (myTournaments.btnReject.getText().toString().equals("REJECT")) {
                        loadChallengeUpdate(model.getChallengeID(), "0", "", "", "0");
                    } else if (myTournaments.btnReject.getText().toString().equals("RAISE DISPUTE")) {
                        SubmitResultChallengeFragment submitResultChallenge = new SubmitResultChallengeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "Challenge");
                        bundle.putString("ChallengeID", model.getChallengeID());
                        bundle.putString("ChallengeFromUserID", model.getChallengeFromUserID());
                        bundle.putString("ChallengeToUserID", model.getChallengeToUserID());
                        submitResultChallenge.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), submitResultChallenge, true);
                    }
                }
            });


            // The label "Cancel" sends status "5". Any other label, such as the status text set
            // for status "2", opens the play screen with this challenge's ID.
            myTournaments.btnShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myTournaments.btnShow.getText().toString().equals("Cancel")) {
                        loadChallengeUpdate(model.getChallengeID(), "5", "", "", "0");
                        challengeType=0;
                    } else {
                        PlayNowFragment playNowFragment = new PlayNowFragment();
                        Bundle bundle = new Bundle();
                        // Reads the row through the captured position rather than model; both give
                        // the row bound at that position.
                        bundle.putString("ChallengeID", teamList.get(position).getChallengeID());
                        playNowFragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), playNowFragment, true);
                    }
                }
            });

            // Rows with any win/lose text take this branch whatever their status; the status
            // checks below run only when that text is empty. For example, "Lost" with status "4"
            // and result status "1" shows ACCEPT LOSS and RAISE DISPUTE, while result status "2"
            // shows only the status text.
            if (!model.getChallengeWinLose().equals("")) {
                // equalsIgnoreCase also accepts "LOST" or "lost". Any other non-empty text only
                // sets the status view and leaves both buttons as the reused holder last had them.
                if (ChallengeWinLose.equalsIgnoreCase("Lost")) {
                    if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("1")) {
                        myTournaments.btnAccept.setVisibility(View.VISIBLE);
                        myTournaments.btnReject.setVisibility(View.VISIBLE);
                        myTournaments.tour_coin2.setText(model.getChallengeStatusText());
                        myTournaments.btnAccept.setText("ACCEPT LOSS");
                        myTournaments.btnReject.setText("RAISE DISPUTE");
                    } else if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("2")) {
                        myTournaments.btnAccept.setVisibility(View.GONE);
                        myTournaments.btnReject.setVisibility(View.GONE);
                        myTournaments.tour_coin2.setText(model.getChallengeStatusText());
                    } else {
                        myTournaments.btnAccept.setVisibility(View.GONE);
                        myTournaments.btnReject.setVisibility(View.GONE);
                        myTournaments.tour_coin2.setText(model.getChallengeWinLose());
                    }
                } else if (ChallengeWinLose.equalsIgnoreCase("Won")) {
                    // ChallengeResSubBy names the user who submitted the result, and only the
                    // other party gets ACCEPT WIN and RAISE DISPUTE. For example, with stored
                    // USERID "7" and ChallengeResSubBy "9", both buttons show.
                    if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("2")) {
                        String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                        if (!ChallengeResSubBy.equals(uid)) {
                            myTournaments.btnAccept.setVisibility(View.VISIBLE);
                            myTournaments.btnReject.setVisibility(View.VISIBLE);
                            myTournaments.btnAccept.setText("ACCEPT WIN");
                            myTournaments.btnReject.setText("RAISE DISPUTE");
                        } else {
                            myTournaments.tour_coin2.setText(model.getChallengeStatusText());
                            myTournaments.btnAccept.setVisibility(View.GONE);
                            myTournaments.btnReject.setVisibility(View.GONE);
                        }
                    } else {
                        myTournaments.btnAccept.setVisibility(View.GONE);
                        myTournaments.btnReject.setVisibility(View.GONE);
                        myTournaments.tour_coin2.setText(model.getChallengeWinLose());
                    }
                } else {
                    myTournaments.tour_coin2.setText(model.getChallengeWinLose());
                }
                // Every win/lose row hides the show button and the scheduled date and time.
                myTournaments.btnShow.setVisibility(View.GONE);
                myTournaments.llLastDate.setVisibility(View.GONE);
                myTournaments.llTime.setVisibility(View.GONE);
            } else if (model.getChallengeStatus().equals("0")) {
                myTournaments.tour_coin2.setText(ChallengeStatustext);
                myTournaments.btnAccept.setVisibility(View.GONE);
                myTournaments.btnReject.setVisibility(View.GONE);
                myTournaments.btnShow.setVisibility(View.GONE);
                myTournaments.llLastDate.setVisibility(View.GONE);
                myTournaments.llTime.setVisibility(View.GONE);
            } else if (model.getChallengeStatus().equals("1")) {
                // Status "1" is the only status with an empty win/lose text that offers ACCEPT and
                // REJECT.
                myTournaments.tour_coin2.setText(ChallengeStatustext);
                myTournaments.btnAccept.setText("ACCEPT");
                myTournaments.btnReject.setText("REJECT");
                myTournaments.btnAccept.setVisibility(View.VISIBLE);
                myTournaments.btnReject.setVisibility(View.VISIBLE);
                myTournaments.btnShow.setVisibility(View.GONE);
                myTournaments.llLastDate.setVisibility(View.GONE);
                myTournaments.llTime.setVisibility(View.GONE);
            } else if (model.getChallengeStatus().equals("2")) {
                // Status "2": the show button takes the status text as its label, so tapping it
                // opens the play screen rather than cancelling.
                myTournaments.tour_coin2.setText(ChallengeStatustext);
                myTournaments.btnShow.setVisibility(View.VISIBLE);
                myTournaments.btnShow.setText("" + model.getChallengeStatusText());
                myTournaments.btnAccept.setVisibility(View.GONE);
                myTournaments.btnReject.setVisibility(View.GONE);
                myTournaments.llLastDate.setVisibility(View.GONE);
                myTournaments.llTime.setVisibility(View.GONE);
            } else if (model.getChallengeStatus().equals("3")) {
                // Status "3": shows the scheduled date and time from the row, with no buttons.
                myTournaments.tour_coin2.setText(ChallengeStatustext);
                myTournaments.llLastDate.setVisibility(View.VISIBLE);
                myTournaments.llTime.setVisibility(View.VISIBLE);
                myTournaments.tvLastDate.setText("" + model.getLaterDate());
                myTournaments.tvTime.setText("" + model.getChallengeLaterTime());
                myTournaments.btnAccept.setVisibility(View.GONE);
                myTournaments.btnReject.setVisibility(View.GONE);
                myTournaments.btnShow.setVisibility(View.GONE);
            } else if (model.getChallengeStatus().equals("4")) {
                // Status "4" with an empty win/lose text is split by result status. "2" offers
                // ACCEPT WIN to the party who did not submit, "1" offers ACCEPT LOSS to that
                // party, and "3" or "5" show text only. Any other result status leaves the buttons
                // as the holder had them.
                myTournaments.btnShow.setVisibility(View.GONE);
                if (model.getChallengeWinLoseStatus().equals("2")) {
                    String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                    if (!ChallengeResSubBy.equals(uid)) {
                        myTournaments.btnAccept.setVisibility(View.VISIBLE);
                        myTournaments.btnReject.setVisibility(View.VISIBLE);
                        myTournaments.btnAccept.setText("ACCEPT WIN");
                        myTournaments.btnReject.setText("RAISE DISPUTE");
                    } else {
                        myTournaments.tour_coin2.setText(model.getChallengeStatusText());
                        myTournaments.btnAccept.setVisibility(View.GONE);
                        myTournaments.btnReject.setVisibility(View.GONE);
                    }
                    // Sets the status text for both inner branches, after the else above has
                    // already set the same value.
                    myTournaments.tour_coin2.setText(ChallengeStatustext);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                } else if (model.getChallengeWinLoseStatus().equals("1")) {
                    myTournaments.tour_coin2.setText(ChallengeStatustext);
                    String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                    // This comparison starts from the stored user ID, so a null ChallengeResSubBy
                    // counts as a different user and shows the buttons.
                    if (!uid.equals(model.getChallengeResSubBy())) {
                        myTournaments.btnAccept.setVisibility(View.VISIBLE);
                        myTournaments.btnReject.setVisibility(View.VISIBLE);
                        myTournaments.btnAccept.setText("ACCEPT LOSS");
                        myTournaments.btnReject.setText("RAISE DISPUTE");
                        myTournaments.llLastDate.setVisibility(View.GONE);
                        myTournaments.llTime.setVisibility(View.GONE);
                    } else {
                        myTournaments.btnAccept.setVisibility(View.GONE);
                        myTournaments.btnReject.setVisibility(View.GONE);
                        myTournaments.btnShow.setVisibility(View.GONE);
                        myTournaments.llLastDate.setVisibility(View.GONE);
                        myTournaments.llTime.setVisibility(View.GONE);
                    }
                } else if (model.getChallengeWinLoseStatus().equals("3")) {
                    myTournaments.tour_coin2.setText(ChallengeStatustext);
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.btnShow.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                } else if (model.getChallengeWinLoseStatus().equals("5")) {
                    myTournaments.tour_coin2.setText(ChallengeStatustext);
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.btnShow.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                }

            }
        }

        @Override
        public int getItemCount() {
            // Size of the list given at construction; success only builds an adapter for a
            // non-empty list.
            return teamList.size();
        }

        /**
         * Holder for one challenge card; the status view is kept as tour_coin2.
         */
        class MyTournaments extends RecyclerView.ViewHolder {
            ImageView imgChallenge;
            TextView date_tour, tour_coin, tour_coin1, tour_coin2, tour_title, tvLastDate, tvTime;
            private Button btnAccept, btnReject, btnShow;
            private LinearLayout llLastDate, llTime;

            public MyTournaments(@NonNull View itemView) {
                super(itemView);
                imgChallenge = itemView.findViewById(R.id.img_challenge);
                date_tour = itemView.findViewById(R.id.date_tour);
                tour_coin = itemView.findViewById(R.id.tour_coin);
                tour_coin1 = itemView.findViewById(R.id.tour_coin1);
                tour_coin2 = itemView.findViewById(R.id.tv_status);
                tour_title = itemView.findViewById(R.id.tour_title);
                btnAccept = itemView.findViewById(R.id.btn_accept);
                btnReject = itemView.findViewById(R.id.btn_reject);
                btnShow = itemView.findViewById(R.id.btn_show);
                llLastDate = itemView.findViewById(R.id.ll_last_date);
                llTime = itemView.findViewById(R.id.ll_time);
                tvLastDate = itemView.findViewById(R.id.tv_last_date);
                tvTime = itemView.findViewById(R.id.tv_time);
            }
        }

        /**
         * Offers accept now or schedule. Checking the schedule button opens the date and time
         * dialog at once and closes this one. The accept text sends status "2" only when rb_accept
         * is checked, and closes the dialog either way.
         */
        private void openAcceptSchedulerDialoge(String ChallengeId) {
            // This local dialog hides the fragment's progress dialog field, so the dismiss calls
            // in this method close only this popup.
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.dialog_accept_scheduler);
            RadioButton rbAccept = dialog.findViewById(R.id.rb_accept);
            RadioButton rbSchedule = dialog.findViewById(R.id.rb_scheduler);
            RadioGroup rg = dialog.findViewById(R.id.rg);
            TextView tvAccept = dialog.findViewById(R.id.tv_accept);
            rbSchedule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        openDateTimeDialoge(ChallengeId);
                        dialog.dismiss();
                    }
                }
            });

            tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rg.getCheckedRadioButtonId() == R.id.rb_accept) {
                        loadChallengeUpdate(ChallengeId, "2", "", "", "0");
                        challengeType=0;
                    }
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        /**
         * Dialog for choosing a play date and time. The accept text refuses empty fields with a
         * toast, then sends status "3" with both texts as shown and closes; the cross closes
         * without sending.
         */
        private void openDateTimeDialoge(String ChallengeId) {
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.dialog_date_time);
            RelativeLayout rlDate = dialog.findViewById(R.id.rl_date);
            RelativeLayout rlTime = dialog.findViewById(R.id.rl_time);
            TextView tvDate = dialog.findViewById(R.id.tv_date);
            TextView tvTime = dialog.findViewById(R.id.tv_time);
            TextView tvAccept = dialog.findViewById(R.id.tv_accept);
            ImageView imgCross = dialog.findViewById(R.id.close_img);

            rlDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    date(tvDate);
                }
            });

            rlTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    time(tvTime);
                }
            });

            tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The empty check also catches a time that Convert24To12 could not parse,
                    // because that leaves the text empty.
                    if (tvDate.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), "Please select date", Toast.LENGTH_SHORT).show();
                    } else if (tvTime.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), "Please select time", Toast.LENGTH_SHORT).show();
                    } else {
                        // Date and time are sent exactly as the pickers wrote them: yyyy-MM-dd and
                        // hh:mm with an AM/PM marker.
                        loadChallengeUpdate(ChallengeId, "3", tvDate.getText().toString(), tvTime.getText().toString(), "0");
                        dialog.dismiss();
                        challengeType=0;
                    }
                }
            });

            imgCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        /**
         * Opens a date picker on today's date and writes the chosen date as yyyy-MM-dd. DatePicker
         * months start at 0 and Calendar.set uses the same base, so month 2, day 9 prints as
         * "-03-09".
         */
        void date(TextView textView) {
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, month, day);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String format = formatter.format(newDate.getTime());
                    textView.setText(format);
                }
            }, mYear, mMonth, mDay);

            DatePicker datePicker = datePickerDialog.getDatePicker();

            datePickerDialog.show();
        }

        /**
         * Opens a 12-hour time picker on the current time and writes the result through
         * Convert24To12. Hour and minute are joined without padding, so 14 and 5 become "14:5".
         */
        void time(TextView textView) {
            // Get Current Time
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    try {
                        String myTime = selectedHour + ":" + selectedMinute;
                        textView.setText(Convert24To12(myTime));
                    } catch (final Exception e) {
                    }
                }
            }, hour, minute, false);
            mTimePicker.show();
        }

        /**
         * Parses H:mm text and reformats it as hh:mm with an AM/PM marker, both in the default
         * locale. "14:5" parses as 14:05 and prints as "02:05 PM" in an English locale.
         * Unparseable input prints the stack trace and returns an empty string.
         */
        public String Convert24To12(String twentyFourHourTime) {
            String aTime = "";
            try {
                SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
                SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm");
                aTime = displayFormat.format(parseFormat.parse(twentyFourHourTime));
            } catch (final Exception e) {
                e.printStackTrace();
            }
            return aTime;
        }
    }

    /**
     * Adapter for challenges the user made. It uses the same card layout and label-driven clicks
     * as the received adapter, but checks the empty win/lose case first and writes the status into
     * tvStatus.
     */
    class Challengesdapter extends RecyclerView.Adapter<Challengesdapter.MyTournaments> {
        List<TeamList> teamList;
        List<ChallengeList> challengeList;
        Context context;

        public Challengesdapter(List<ChallengeList> challengeList, Context context) {
            this.challengeList = challengeList;
            this.context = context;
        }

        @NonNull
        @Override
        public MyTournaments onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.profile_challengers_screen_items, parent, false);
            return new MyTournaments(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Challengesdapter.MyTournaments myTournaments, int position) {
            ChallengeList model = challengeList.get(position);
            ChallengeWinLose = model.getChallengeWinLose();
            ChallengeStatus = model.getChallengeStatus();
            ChallengeStatustext = model.getChallengeStatusText();
            ChallengeWinLoseStatus = model.getChallengeWinLoseStatus();
            ChallengeResSubBy = model.getChallengeResSubBy();

            myTournaments.date_tour.setText("" + model.getChallengeDate());
            myTournaments.tour_coin.setText(model.getChallengeAmount() + " IGL Coins");
            myTournaments.tour_coin1.setText("" + model.getChallenger());
            myTournaments.tour_title.setText("" + model.getChallengeTitle());
            // Every bind starts the show button hidden and labelled "Cancel", so it acts as cancel
            // unless status "2" relabels it with the status text.
            myTournaments.btn_show.setText("Cancel");
            myTournaments.btn_show.setVisibility(View.GONE);
            myTournaments.tvStatus.setText("" + model.getChallengeStatusText());

            // Cancel on the show button sends status "5" and sets challengeType to 1, so the made
            // list reloads.
            myTournaments.btn_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myTournaments.btn_show.getText().toString().equals("Cancel")) {
                        loadChallengeUpdate(model.getChallengeID(), "5", "", "", "0");
                        challengeType=1;
                    }
                }
            });

            // challengeType is set to 1 before any branch, so each accept from this list reloads
            // the made list. "ACCEPT" here answers a schedule by sending status "3" with the row's
            // shown date and time and type "1".
            myTournaments.btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    challengeType=1;
                    if (myTournaments.btnAccept.getText().toString().equals("ACCEPT LOSS")) {
                        loadacceptLossRes(model.getChallengeID(), model.getChallengeFromUserID(), model.getChallengeToUserID());
                    } else if (myTournaments.btnAccept.getText().toString().equals("ACCEPT WIN")) {
                        loadAcceptWin(model.getChallengeID(), model.getChallengeFromUserID(), model.getChallengeToUserID());
                    } else if (myTournaments.btnAccept.getText().toString().equals("ACCEPT")) {
                        loadChallengeUpdate(model.getChallengeID(), "3", myTournaments.tvLastDate.getText().toString(), myTournaments.tvTime.getText().toString(), "1");

                    }
                }
            });

            // RAISE DISPUTE opens the result form as in the received list. REJECT sends status "0"
            // with the shown date and time, and challengeType is not changed, so the reload
            // follows its current value.
            myTournaments.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myTournaments.btnReject.getText().toString().equals("RAISE DISPUTE")) {
                        SubmitResultChallengeFragment submitResultChallenge = new SubmitResultChallengeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "Challenge");
                        bundle.putString("ChallengeID", model.getChallengeID());
                        bundle.putString("ChallengeFromUserID", model.getChallengeFromUserID());
                        bundle.putString("ChallengeToUserID", model.getChallengeToUserID());
                        submitResultChallenge.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), submitResultChallenge, true);
                    } else if (myTournaments.btnReject.getText().toString().equals("REJECT")) {
                        loadChallengeUpdate(model.getChallengeID(), "0", myTournaments.tvLastDate.getText().toString(), myTournaments.tvTime.getText().toString(), "0");
                    }
                }
            });

            // Reads its label through btn_show, which looks up the same R.id.btn_show view as
            // btnShow, so both listeners in this bind are set on one button.
            myTournaments.btnShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myTournaments.btn_show.getText().toString().equals("Cancel")) {
                        loadChallengeUpdate(model.getChallengeID(), "5", "", "", "0");
                        challengeType=1;
                    } else {
                        PlayNowFragment playNowFragment = new PlayNowFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ChallengeID", model.getChallengeID());
                        playNowFragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), playNowFragment, true);
                    }
                }
            });

            // An empty win/lose text sends the row through the status checks. For example, status
            // "3" with getShowButton() equal to 1 shows the scheduled date and time plus ACCEPT
            // and REJECT; any other value shows only the date and time.
            if (ChallengeWinLose.equals("")) {
                if (ChallengeStatus.equals("1")) {
                    myTournaments.btn_show.setVisibility(View.VISIBLE);
                    myTournaments.btn_show.setText("Cancel");
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                } else if (ChallengeStatus.equals("2")) {
                    myTournaments.btn_show.setText(ChallengeStatustext);
                    myTournaments.btn_show.setVisibility(View.VISIBLE);
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                } else if (ChallengeStatus.equals("3")) {
                    if (model.getShowButton() == 1) {
                        myTournaments.btnAccept.setVisibility(View.VISIBLE);
                        myTournaments.btnReject.setVisibility(View.VISIBLE);
                        myTournaments.btnAccept.setText("ACCEPT");
                        myTournaments.btnReject.setText("REJECT");
                    } else {
                        myTournaments.btnAccept.setVisibility(View.GONE);
                        myTournaments.btnReject.setVisibility(View.GONE);
                    }
                    myTournaments.btn_show.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.VISIBLE);
                    myTournaments.llTime.setVisibility(View.VISIBLE);
                    myTournaments.tvLastDate.setText("" + model.getLaterDate());
                    myTournaments.tvTime.setText("" + model.getChallengeLaterTime());
                } else if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("1")) {
                    String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                    if (!uid.equals(model.getChallengeResSubBy())) {

                        myTournaments.btnAccept.setVisibility(View.VISIBLE);
                        myTournaments.btnReject.setVisibility(View.VISIBLE);
                        myTournaments.btnAccept.setText("ACCEPT LOSS");
                        myTournaments.btnReject.setText("RAISE DISPUTE");
                        myTournaments.llLastDate.setVisibility(View.GONE);
                        myTournaments.llTime.setVisibility(View.GONE);
                    } else {
                        myTournaments.btnAccept.setVisibility(View.GONE);
                        myTournaments.btnReject.setVisibility(View.GONE);
                        myTournaments.btnShow.setVisibility(View.GONE);
                        myTournaments.llLastDate.setVisibility(View.GONE);
                        myTournaments.llTime.setVisibility(View.GONE);
                    }
                } else if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("2")) {
                    String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                    if (!ChallengeResSubBy.equals(uid)) {
                        myTournaments.btnAccept.setVisibility(View.VISIBLE);
                        myTournaments.btnReject.setVisibility(View.VISIBLE);
                        myTournaments.btnAccept.setText("ACCEPT WIN");
                        myTournaments.btnReject.setText("RAISE DISPUTE");
                    } else {
                        myTournaments.btnAccept.setVisibility(View.GONE);
                        myTournaments.btnReject.setVisibility(View.GONE);
                        myTournaments.llLastDate.setVisibility(View.GONE);
                        myTournaments.llTime.setVisibility(View.GONE);
                    }
                } else if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("3")) {
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                } else if (ChallengeStatus.equals("5")) {
                    myTournaments.tvStatus.setText("CANCELED");
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                } else if (ChallengeStatus.equals("0")) {
                    myTournaments.tvStatus.setText("REJECTED");
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                }
            } else if (ChallengeWinLose.equalsIgnoreCase("Lost")) {
                if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("1")) {
                    String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                    if (!uid.equals(model.getChallengeResSubBy())) {
                        myTournaments.btnAccept.setVisibility(View.VISIBLE);
                        myTournaments.btnReject.setVisibility(View.VISIBLE);
                        myTournaments.btnAccept.setText("ACCEPT LOSS");
                        myTournaments.btnReject.setText("RAISE DISPUTE");
                        myTournaments.tvStatus.setText(model.getChallengeStatusText());
                        myTournaments.llLastDate.setVisibility(View.GONE);
                        myTournaments.llTime.setVisibility(View.GONE);
                    } else {
                        myTournaments.btnAccept.setVisibility(View.GONE);
                        myTournaments.btnReject.setVisibility(View.GONE);
                        myTournaments.btnShow.setVisibility(View.GONE);
                        myTournaments.llLastDate.setVisibility(View.GONE);
                        myTournaments.llTime.setVisibility(View.GONE);
                        myTournaments.tvStatus.setText(model.getChallengeStatusText());
                    }
                } else if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("2")) {
                    myTournaments.tvStatus.setText(model.getChallengeStatusText());
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.btnShow.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                } else {
                    myTournaments.tvStatus.setText(model.getChallengeWinLose());
                }
            } else if (ChallengeWinLose.equalsIgnoreCase("Won")) {
                // Won rows: result "1" is text only and result "2" gives both buttons to the
                // non-submitter. Any other combination shows the win/lose text with every control
                // hidden.
                if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("1")) {
                    myTournaments.tvStatus.setText(model.getChallengeStatusText());
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.btnShow.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                } else if (ChallengeStatus.equals("4") && ChallengeWinLoseStatus.equals("2")) {
                    String uid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
                    // One visibility value drives both buttons, so they always show or hide
                    // together. For example, stored USERID "7" with submitter "9" gives VISIBLE.
                    int acceptVisibility = !ChallengeResSubBy.equals(uid) ? View.VISIBLE : View.GONE;
                    myTournaments.btnAccept.setText("ACCEPT WIN");
                    myTournaments.btnReject.setText("RAISE DISPUTE");
                    myTournaments.btnAccept.setVisibility(acceptVisibility);
                    myTournaments.btnReject.setVisibility(acceptVisibility);
                    myTournaments.tvStatus.setText(model.getChallengeStatusText());
                } else {
                    myTournaments.tvStatus.setText(ChallengeWinLose);
                    myTournaments.btnAccept.setVisibility(View.GONE);
                    myTournaments.btnReject.setVisibility(View.GONE);
                    myTournaments.btnShow.setVisibility(View.GONE);
                    myTournaments.llLastDate.setVisibility(View.GONE);
                    myTournaments.llTime.setVisibility(View.GONE);
                }
            } else {
                // Any other win/lose text only sets the status view.
                myTournaments.tvStatus.setText(ChallengeWinLose);
            }
            // The image loads last, after all branching, from the row's own path.
            Utility.loadImage(model.getChallengeImagePath(), myTournaments.imgChallenge);
        }

        @Override
        public int getItemCount() {
            return challengeList.size();
        }

        /**
         * Holder for a made-list card. btn_show and btnShow both look up R.id.btn_show, and
         * tour_title is looked up twice; each pair names one view.
         */
        class MyTournaments extends RecyclerView.ViewHolder {
            ImageView imgChallenge;
            TextView date_tour, tour_coin, tour_coin1, tvStatus, tour_title, tvLastDate, tvTime;
            private Button btnAccept, btnReject, btnShow, btn_show;
            private LinearLayout llLastDate, llTime;

            public MyTournaments(@NonNull View itemView) {
                super(itemView);
                imgChallenge = itemView.findViewById(R.id.img_challenge);
                date_tour = itemView.findViewById(R.id.date_tour);
                tour_coin = itemView.findViewById(R.id.tour_coin);
                tour_coin1 = itemView.findViewById(R.id.tour_coin1);
                tour_title = itemView.findViewById(R.id.tour_title);
                btn_show = itemView.findViewById(R.id.btn_show);
                tour_title = itemView.findViewById(R.id.tour_title);
                btnAccept = itemView.findViewById(R.id.btn_accept);
                btnReject = itemView.findViewById(R.id.btn_reject);
                btnShow = itemView.findViewById(R.id.btn_show);
                llLastDate = itemView.findViewById(R.id.ll_last_date);
                llTime = itemView.findViewById(R.id.ll_time);
                tvLastDate = itemView.findViewById(R.id.tv_last_date);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvStatus = itemView.findViewById(R.id.tv_status);
            }
        }
    }

    /**
     * Handles a picked or captured image for the cover or the profile. Each branch turns the
     * result into a Bitmap, stores it through getImageUri and resolves that to a file path. It
     * shows the file at once with Glide and uploads the same file, and the result returns under
     * COVERUPDATE or PROFILEUPDATE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picker was cancelled, nothing to load
        if (data == null) {
            return;
        }
        // Only the four picker codes are handled; any other request code does nothing. Only a null
        // intent stops processing; the result code plays no part.
        if (requestCode == PICK_FROM_GALLERY_COVER) {
            try {
                // Gallery results carry a content Uri. getBitmap decodes the full image through
                // the content resolver and throws IOException if it cannot be read, which leads to
                // the toast.
                Uri selectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                Uri tempUri = getImageUri(getActivity(), bitmap);
                String finalFile = getPath(getActivity(), tempUri);
                File mFile = new File(finalFile);

                // The preview appears before the upload request, so the new picture shows whatever
                // the server later answers.
                Glide.with(getActivity()).load(mFile).into(imgCover);

                new Requestor(ServerCode.COVERUPDATE, this).updateCoverImage(new File(finalFile));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_COVER) {
            try {
                // Camera results carry the picture as a Bitmap in the "data" extra. A missing
                // extra throws, and this branch catches any Exception.
                Bitmap image = (Bitmap) data.getExtras().get("data");
                Uri tempUri = getImageUri(getActivity(), image);
                String finalFile = getPath(getActivity(), tempUri);
                File mFile = new File(finalFile);

                Glide.with(getActivity()).load(mFile).into(imgCover);

                new Requestor(ServerCode.COVERUPDATE, this).updateCoverImage(new File(finalFile));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_GALLERY_PROFILE) {
            try {
                Uri selectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                Uri tempUri = getImageUri(getActivity(), bitmap);
                String finalFile = getPath(getActivity(), tempUri);
                File mFile = new File(finalFile);

                Glide.with(getActivity()).load(mFile).into(imgProfile);

                // The profile upload reports under PROFILEUPDATE, whose success fetches the header
                // details again.
                new Requestor(ServerCode.PROFILEUPDATE, this).updateProfileImage(new File(finalFile));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICK_FROM_CAMERA_PROFILE) {
            try {
                // Same camera handling as the cover branch, but the preview and the upload target
                // the profile image.
                Bitmap image = (Bitmap) data.getExtras().get("data");
                Uri tempUri = getImageUri(getActivity(), image);
                String finalFile = getPath(getActivity(), tempUri);
                File mFile = new File(finalFile);

                Glide.with(getActivity()).load(mFile).into(imgProfile);

                new Requestor(ServerCode.PROFILEUPDATE, this).updateProfileImage(new File(finalFile));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Could not upload the image", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
