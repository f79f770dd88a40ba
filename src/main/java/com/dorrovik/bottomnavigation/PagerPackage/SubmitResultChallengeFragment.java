/*
 * Collects either a challenge result or a dispute, together with a screenshot, and sends them in
 * one request. initViews reads the challenge and user ids from the arguments, fills the teams line
 * and switches the form between the won/lost radio group and the dispute box. The upload label
 * asks for storage and camera access through the parent class, and onActivityResult keeps the
 * picked file. Submit checks the form in order, builds a Userdetails and sends it. success leaves
 * the screen only when the reply has status "1".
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
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.io.File;

/**
 * Submits a challenge's result with a screenshot (request 87). From PlayNowFragment ("from" is
 * "PlayNow") the user picks won or lost: type "1", result "1" or "2". From a challenge row
 * ("Challenge", RAISE DISPUTE) the user describes the dispute: type "2".
 */
public class SubmitResultChallengeFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * These request codes go both to the permission helper and to showPickedPicture, so both calls
     * must use the same pair.
     */
    public static final int PICK_FROM_GALLERY = 1001;
    public static final int PICK_FROM_CAMERA = 1003;
    private TextView tv_teams, tv_upload, tv_submit;
    private RadioGroup rg_result;
    private EditText edt_dispute;
    private ImageView img_screenshot;
    private ProgressDialog dialog;
    private String challengeID, fromUserID, toUserID;
    /**
     * True only when "from" is "Challenge". It stays false when there are no arguments, so the
     * form then shows result mode.
     */
    private boolean isDispute;
    /**
     * Null until a pick returns a file. Submit refuses to send while it is null.
     */
    private File screenshot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_submit_result_challenge, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        tv_teams = view.findViewById(R.id.tv_teams);
        rg_result = view.findViewById(R.id.rg_result);
        edt_dispute = view.findViewById(R.id.edt_dispute);
        img_screenshot = view.findViewById(R.id.img_screenshot);
        tv_upload = view.findViewById(R.id.tv_upload);
        tv_submit = view.findViewById(R.id.tv_submit);
        dialog = DialogWindow.showProgressDialog(getActivity(), "Submit Result", "Please Wait...");
        if (getArguments() != null) {
            isDispute = "Challenge".equals(getArguments().getString("from"));
            challengeID = getArguments().getString("ChallengeID");
            fromUserID = getArguments().getString("ChallengeFromUserID");
            toUserID = getArguments().getString("ChallengeToUserID");
            // The teams line is filled only when Team1Name is given. Otherwise the layout's own
            // text stays.
            if (getArguments().getString("Team1Name") != null) {
                tv_teams.setText(getArguments().getString("Team1Name") + " VS " + getArguments().getString("Team2Name"));
            }
        }
        // The title, the radio group and the dispute box all follow isDispute, so only one of the
        // two inputs is visible at a time.
        MainActivity.tvTitle.setText(isDispute ? "RAISE DISPUTE" : "SUBMIT RESULT");
        rg_result.setVisibility(isDispute ? View.GONE : View.VISIBLE);
        edt_dispute.setVisibility(isDispute ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListeners() {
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
                // Checks run in order and stop at the first failure: a missing choice in result
                // mode, empty text in dispute mode, then a missing screenshot.
                if (!isDispute && checked == -1) {
                    Toast.makeText(getActivity(), "Please choose won or lost", Toast.LENGTH_SHORT).show();
                } else if (isDispute && disputeText.equals("")) {
                    Toast.makeText(getActivity(), "Please describe the dispute", Toast.LENGTH_SHORT).show();
                } else if (screenshot == null) {
                    Toast.makeText(getActivity(), "Please upload a screenshot", Toast.LENGTH_SHORT).show();
                } else {
                    Userdetails userdetails = new Userdetails();
                    userdetails.setChallenge_id(challengeID);
                    userdetails.setType(isDispute ? "2" : "1");
                    userdetails.setDisputetext(disputeText);
                    // Dispute mode sends an empty result. Otherwise rb_won gives "1" and any other
                    // checked button gives "2".
                    userdetails.setResult(isDispute ? "" : checked == R.id.rb_won ? "1" : "2");
                    userdetails.setChallege_to_user_id(toUserID);
                    userdetails.setChallege_from_user_id(fromUserID);
                    userdetails.setResultImage(screenshot);
                    dialog.show();
                    // The outer this is needed inside the anonymous listener so the reply reaches
                    // this fragment's success or error.
                    new Requestor(ServerCode.CHALLENGES_SUBMIT_DETAILS, SubmitResultChallengeFragment.this).submitChallengeResult(userdetails);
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
        if (requestCode == ServerCode.CHALLENGES_SUBMIT_DETAILS) {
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
