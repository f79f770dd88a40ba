/*
 * Shows one challenge between two teams. When the fragment is opened with a "ChallengeID"
 * argument, it requests the challenge details under a progress dialog. The reply fills in both
 * teams' images, names, platforms and games, and the prize amount. The reply is also kept as the
 * model that every click handler reads, so the two team panels and the submit button do nothing
 * until a successful reply has arrived. A team panel opens a team detail screen for its team's id,
 * and the submit button opens the result submission screen with the challenge id, both user ids
 * and both team names.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.challengedetails.ChallengeDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.challengedetails.ChallengeDetailsResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class PlayNowFragment extends MyAbstractFragment implements ServerResponse {

    private TextView team_name1_tv,team_name2_tv,game1_tv,game2_tv,platform_tv,platform2_tv,prize_money_tv;
    private ImageView team1_img, team2_img;
    /**
     * Set only by a successful details reply; every click handler checks it for null, so taps
     * before that reply are ignored.
     */
    private ChallengeDetails model;
    /**
     * Stays null when the fragment has no arguments, because no request is sent in that case.
     */
    private ProgressDialog dialog;
    private RelativeLayout rlTeam1,rlTeam2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play_now,
                container, false);
        // Writes to a title view held statically by MainActivity, so that field must already be
        // set when this view is created.
        MainActivity.tvTitle.setText("CHALLENGE");
        // initViews must run before initListeners, because the listeners are attached to the two
        // team panels that initViews looks up.
        initViews(view);
        initListeners();
        TextView tv_submit_result = view.findViewById(R.id.button);

        tv_submit_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model != null) {
                    Fragment frag = new SubmitResultChallengeFragment();
                    Bundle b = new Bundle();
                    // Everything after the source tag is copied from the loaded challenge, so this
                    // only runs once model is set.
                    b.putString("from","PlayNow");
                    b.putString("ChallengeID",model.getChallengeID());
                    b.putString("ChallengeFromUserID",model.getChallengeFromUserID());
                    b.putString("ChallengeToUserID",model.getChallengeToUserID());
                    b.putString("Team1Name",model.getTeam1Name());
                    b.putString("Team2Name",model.getTeam2Name());
                    frag.setArguments(b);
                    Common.setPrimaryContentFragment(getActivity(), frag, true);
                }
            }
        });

        return view;
    }

    @Override
    public void initViews(View v) {
        team1_img = v.findViewById(R.id.team1_img);
        team2_img = v.findViewById(R.id.team2_img);
        team_name1_tv = v.findViewById(R.id.team_name1_tv);
        team_name2_tv = v.findViewById(R.id.team_name2_tv);
        platform_tv = v.findViewById(R.id.platform_tv);
        platform2_tv = v.findViewById(R.id.platform2_tv);
        game2_tv = v.findViewById(R.id.game2_tv);
        game1_tv = v.findViewById(R.id.game1_tv);
        prize_money_tv = v.findViewById(R.id.prize_money_tv);
        rlTeam1 = v.findViewById(R.id.rl_team1);
        rlTeam2 = v.findViewById(R.id.rl_team2);
        // Without arguments no request is sent and the layout keeps its default texts and images.
        if(getArguments()!=null){
            ChallengeDetails(getArguments().getString("ChallengeID"));
        }
    }

    /**
     * Action id 86 ties the reply to the matching branch in success() or error(), where this
     * dialog is dismissed.
     */
    void ChallengeDetails(String challengeID) {
        dialog = DialogWindow.showProgressDialog(getActivity(),
                "Challenge Details", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.CHALLENGES_DETAILS, this);
        requestor.getChallengeDetails(challengeID);
    }

    @Override
    public void initListeners() {

        // Both panels build the same TeamDetailFragment call and differ only in which team id they
        // pass under "teamId".
        rlTeam1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(model != null) {
                    Fragment f = new TeamDetailFragment();
                    Bundle b = new Bundle();
                    b.putString("teamId", model.getTeam1ID());
                    f.setArguments(b);

                    Common.setPrimaryContentFragment(getActivity(), f, true);
                }

            }
        });

        rlTeam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(model != null) {
                    Fragment f = new TeamDetailFragment();
                    Bundle b = new Bundle();
                    b.putString("teamId", model.getTeam2ID());
                    f.setArguments(b);

                    Common.setPrimaryContentFragment(getActivity(), f, true);
                }

            }
        });

    }

    @Override
    public void success(Object result, int actionId) {

        if(actionId==ServerCode.CHALLENGES_DETAILS){
            // Dismissed before the status check, so the dialog closes whether or not the reply
            // reports success.
            dialog.dismiss();
            ChallengeDetailsResponse resp = (ChallengeDetailsResponse) result;
            // Only status "1" counts as success; any other status leaves model null and the layout
            // unchanged.
            if (resp != null && resp.getStatus().equals("1")) {
                model = resp.getChallengeDetails();
                Utility.loadImage(model.getTeam1Image(),team1_img);
                Utility.loadImage(model.getTeam2Image(),team2_img);
                team_name1_tv.setText(model.getTeam1Name());
                team_name2_tv.setText(model.getTeam2Name());
                platform_tv.setText(model.getTeam1Platform());
                platform2_tv.setText(model.getTeam2Platform());
                game1_tv.setText(model.getTeam1Game());
                game2_tv.setText(model.getTeam2Game());
                // The amount gets a fixed suffix; for example, an amount of 500 is shown as "500
                // IGL COINS".
                prize_money_tv.setText(model.getChallengeAmount()+" IGL COINS");
            }
        }
    }

    @Override
    public void error(Object result, int actionId) {
        // The null check covers the case where no details request was ever made, so there is no
        // dialog to close.
        if (actionId == ServerCode.CHALLENGES_DETAILS && dialog != null) {
            dialog.dismiss();
        }
    }
}
