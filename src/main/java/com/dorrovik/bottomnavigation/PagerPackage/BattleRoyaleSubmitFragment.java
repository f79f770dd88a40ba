/*
 * Collects a battle-royale result and posts it. initViews reads the arguments and builds a
 * progress dialog. The upload button runs the base class's permission check and gallery-or-camera
 * chooser, and onActivityResult keeps the saved picture. The submit button validates the fields,
 * fills a Userdetails and sends it with the picture through Requestor, whose reply reaches success
 * or error. Both dismiss the dialog, and success leaves the screen only when the status is "1".
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Submits a battle-royale result (request 85): the team's rank, kills and round, a dispute flag
 * and a screenshot. Arguments: "RoyalBattleID", "Checkincount" (the rank may not exceed it) and
 * "BRGroupName".
 */
public class BattleRoyaleSubmitFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * These are the request codes for the pick. onActivityResult hands the same pair to
     * showPickedPicture, so the two must stay distinct.
     */
    public static final int PICK_FROM_GALLERY = 1001;
    public static final int PICK_FROM_CAMERA = 1003;
    private TextView tv_group_name, tv_upload, tv_submit;
    private EditText edt_rank, edt_kills, edt_round;
    private CheckBox cb_dispute;
    private ImageView img_screenshot;
    private ProgressDialog dialog;
    /**
     * Both stay null when the fragment has no arguments. checkincount is kept as text and parsed
     * only in the rank check.
     */
    private String royalBattleID, checkincount;
    /**
     * The last successfully saved pick. Submitting is refused while it is null, and a later failed
     * pick keeps the earlier file.
     */
    private File screenshot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_battle_royale_submit, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        MainActivity.tvTitle.setText("SUBMIT RESULT");
        tv_group_name = view.findViewById(R.id.tv_group_name);
        edt_rank = view.findViewById(R.id.edt_rank);
        edt_kills = view.findViewById(R.id.edt_kills);
        edt_round = view.findViewById(R.id.edt_round);
        cb_dispute = view.findViewById(R.id.cb_dispute);
        img_screenshot = view.findViewById(R.id.img_screenshot);
        tv_upload = view.findViewById(R.id.tv_upload);
        tv_submit = view.findViewById(R.id.tv_submit);
        // Built once here and shown only when a submit starts.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Submit Result", "Please Wait...");
        if (getArguments() != null) {
            royalBattleID = getArguments().getString("RoyalBattleID");
            checkincount = getArguments().getString("Checkincount");
            // A missing "BRGroupName" appears as the text "null", because concatenation turns null
            // into that word.
            tv_group_name.setText(getArguments().getString("BRGroupName") + " | " + checkincount + " TEAMS CHECKED IN");
        }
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
                String rank = edt_rank.getText().toString().trim();
                String kills = edt_kills.getText().toString().trim();
                String round = edt_round.getText().toString().trim();
                if (rank.equals("") || kills.equals("") || round.equals("")) {
                    Toast.makeText(getActivity(), "Please enter rank, kills and round", Toast.LENGTH_SHORT).show();
                } else if (!rank.matches("\\d{1,9}") || Integer.parseInt(rank) < 1 || (checkincount != null && checkincount.matches("\\d+")
                        && Integer.parseInt(rank) > Integer.parseInt(checkincount))) {
                    // Reached when the rank is not 1 to 9 digits, is below 1, or exceeds a numeric
                    // checkincount. With "16", ranks "0" and "17" land here and "12" passes. The
                    // 9-digit cap keeps Integer.parseInt from overflowing, and a non-numeric
                    // checkincount drops the upper bound.
                    Toast.makeText(getActivity(), "Rank must be between 1 and " + checkincount, Toast.LENGTH_SHORT).show();
                } else if (screenshot == null) {
                    Toast.makeText(getActivity(), "Please upload a screenshot", Toast.LENGTH_SHORT).show();
                } else {
                    // Kills and round only need to be non-empty and are sent as typed.
                    Userdetails userdetails = new Userdetails();
                    userdetails.setBattleroyale_id(royalBattleID);
                    userdetails.setBRTeamRank(rank);
                    userdetails.setBRTeamKills(kills);
                    userdetails.setBRRound(round);
                    // The server receives the dispute flag as "1" or "0", not as a boolean.
                    userdetails.setDisputeflag(cb_dispute.isChecked() ? "1" : "0");
                    dialog.show();
                    // The reply comes back to success or error with BATTLE_ROYLE_SUBMIT_RESULT as
                    // its request code.
                    new Requestor(ServerCode.BATTLE_ROYLE_SUBMIT_RESULT, BattleRoyaleSubmitFragment.this).submitBattleRoyaleResult(userdetails, screenshot);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns null for other request codes, for a pick returned without data, or for an
        // unreadable picture; in those cases the current screenshot stays.
        File picked = showPickedPicture(requestCode, data, PICK_FROM_GALLERY, PICK_FROM_CAMERA, img_screenshot);
        if (picked != null) {
            screenshot = picked;
        }
    }

    @Override
    public void success(Object response, int requestCode) {
        dialog.dismiss();
        if (requestCode == ServerCode.BATTLE_ROYLE_SUBMIT_RESULT) {
            BattleRoyaleFollowResponse submitResponse = (BattleRoyaleFollowResponse) response;
            // Only status "1" counts as done. A null reply or any other status keeps the form open
            // and shows a failure toast.
            if (submitResponse != null && "1".equals(submitResponse.getStatus())) {
                Toast.makeText(getActivity(), "Result submitted", Toast.LENGTH_SHORT).show();
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                Toast.makeText(getActivity(), "Result not submitted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void error(Object error, int requestCode) {
        dialog.dismiss();
        // Concatenating with "" turns any error object, even null, into text.
        Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
    }
}
