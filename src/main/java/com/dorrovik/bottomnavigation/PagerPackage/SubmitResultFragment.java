/*
 * Submits the user's tournament result in two steps. First, initViews reads tournamentId and,
 * together with the stored user id, asks for the submit details. success keeps the returned team
 * and round and shows the team name and game id. The radio group shows the dispute box only while
 * dispute is chosen, and the upload label starts a picture pick whose file onActivityResult keeps.
 * Submit checks the form and sends it with that screenshot. Both requests share one progress
 * dialog, and a second request code tells the final reply apart from the details reply.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleFollowResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.register.Userdetails;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.SubmitDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.SubmitResultResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.io.File;

/**
 * Submits the user's result for the "tournamentId" argument. The team and round come from request
 * 68; the result goes with a screenshot as request 88: status "1" win, "2" loss, or isdispute "1"
 * with the dispute text.
 */
public class SubmitResultFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * These request codes go both to the permission helper and to showPickedPicture, so both calls
     * must use the same pair.
     */
    public static final int PICK_FROM_GALLERY = 1001;
    public static final int PICK_FROM_CAMERA = 1003;
    private TextView tv_team_name, tv_game_id, tv_upload, tv_submit;
    private RadioGroup rg_result;
    private EditText edt_dispute;
    private ImageView img_screenshot;
    private ProgressDialog dialog;
    private String tournamentId;
    /**
     * Null until the details reply succeeds. Submit refuses to send without it, because the round
     * and team ids come from here.
     */
    private SubmitDetails submitDetails;
    private File screenshot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_submit_result, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        MainActivity.tvTitle.setText("SUBMIT RESULT");
        tv_team_name = view.findViewById(R.id.tv_team_name);
        tv_game_id = view.findViewById(R.id.tv_game_id);
        rg_result = view.findViewById(R.id.rg_result);
        edt_dispute = view.findViewById(R.id.edt_dispute);
        img_screenshot = view.findViewById(R.id.img_screenshot);
        tv_upload = view.findViewById(R.id.tv_upload);
        tv_submit = view.findViewById(R.id.tv_submit);
        dialog = DialogWindow.showProgressDialog(getActivity(), "Submit Result", "Please Wait...");
        // With no arguments, no details are fetched. submitDetails then stays null, and submit
        // only shows its toast.
        if (getArguments() != null) {
            tournamentId = getArguments().getString("tournamentId");
            Userdetails userdetails = new Userdetails();
            // PreferenceManger must already be initialised, since getPreferenceManger returns null
            // before that.
            userdetails.setId(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
            userdetails.setTournament_id(tournamentId);
            dialog.show();
            new Requestor(ServerCode.TOURNAMENT_SUBMIT_DETAILS, this).getTournamentSubmitDetails(userdetails);
        }
    }

    @Override
    public void initListeners() {
        rg_result.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the dispute button shows the box. Switching away hides it but keeps the
                // typed text, which submit then replaces with "".
                edt_dispute.setVisibility(checkedId == R.id.rb_dispute ? View.VISIBLE : View.GONE);
            }
        });
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStorageAndCameraPermissionWithAlertDialog(getActivity(), PICK_FROM_GALLERY, PICK_FROM_CAMERA);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checked = rg_result.getCheckedRadioButtonId();
                String disputeText = edt_dispute.getText().toString().trim();
                // Checks stop at the first failure, in this order: no details loaded, no choice
                // made, an empty dispute text, no screenshot.
                if (submitDetails == null) {
                    Toast.makeText(getActivity(), "No team to submit for", Toast.LENGTH_SHORT).show();
                } else if (checked == -1) {
                    Toast.makeText(getActivity(), "Please choose win, loss or dispute", Toast.LENGTH_SHORT).show();
                } else if (checked == R.id.rb_dispute && disputeText.equals("")) {
                    Toast.makeText(getActivity(), "Please describe the dispute", Toast.LENGTH_SHORT).show();
                } else if (screenshot == null) {
                    Toast.makeText(getActivity(), "Please upload a screenshot", Toast.LENGTH_SHORT).show();
                } else {
                    Userdetails userdetails = new Userdetails();
                    userdetails.setTournament_id(tournamentId);
                    // Worked values: win sends isdispute "0" and status "1"; loss sends "0" and
                    // "2"; dispute sends "1", the typed text and status "0".
                    userdetails.setIsdispute(checked == R.id.rb_dispute ? "1" : "0");
                    userdetails.setDisputetext(checked == R.id.rb_dispute ? disputeText : "");
                    userdetails.setStatus(checked == R.id.rb_win ? "1" : checked == R.id.rb_loss ? "2" : "0");
                    // The round and team ids are turned into strings by concatenation, whatever
                    // their type in SubmitDetails.
                    userdetails.setRid("" + submitDetails.getRoundId());
                    userdetails.setTeam_id("" + submitDetails.getTeamID());
                    dialog.show();
                    // Unlike the challenge form, the screenshot travels as a separate argument
                    // instead of inside Userdetails.
                    new Requestor(ServerCode.TOURNAMENT_SUBMIT_DETAILS_BUTTON, SubmitResultFragment.this).submitTournamentResult(userdetails, screenshot);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File picked = showPickedPicture(requestCode, data, PICK_FROM_GALLERY, PICK_FROM_CAMERA, img_screenshot);
        // A null return keeps the earlier screenshot, so a pick that returns nothing does not
        // clear it.
        if (picked != null) {
            screenshot = picked;
        }
    }

    @Override
    public void success(Object response, int requestCode) {
        dialog.dismiss();
        if (requestCode == ServerCode.TOURNAMENT_SUBMIT_DETAILS) {
            SubmitResultResponse submitResultResponse = (SubmitResultResponse) response;
            // submitDetails and the labels change only when the status is "1" and details are
            // present. Otherwise submitDetails keeps its earlier value.
            if (submitResultResponse != null && "1".equals(submitResultResponse.getStatus())
                    && submitResultResponse.getSubmitDetails() != null) {
                submitDetails = submitResultResponse.getSubmitDetails();
                tv_team_name.setText("" + submitDetails.getTeamName());
                tv_game_id.setText("" + submitDetails.getUserGameGameUID());
            } else {
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == ServerCode.TOURNAMENT_SUBMIT_DETAILS_BUTTON) {
            BattleRoyaleFollowResponse submitResponse = (BattleRoyaleFollowResponse) response;
            if (submitResponse != null && "1".equals(submitResponse.getStatus())) {
                Toast.makeText(getActivity(), "Result submitted", Toast.LENGTH_SHORT).show();
                // Popping the back stack returns to the screen that opened this form.
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                Toast.makeText(getActivity(), "Result not submitted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void error(Object error, int requestCode) {
        dialog.dismiss();
        // A null error shows as the text "null".
        Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
    }
}
