/*
 * Fetches one team's details from the server and shows the first user-list entry's team name,
 * username, member count, game, game ID and platform, with that entry's members in a RecyclerView.
 * onCreateView inflates the layout and calls init, which binds the views, reads "teamId" from the
 * arguments and starts the request. The fragment registers itself as the ServerResponse callback,
 * so success or error runs later and first closes the progress dialog that loadTeamdetailsResponse
 * stored in the shared dialog field. That field is only set once a request has started.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.MemberListAdapter;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;
import com.dorrovik.bottomnavigation.teamDetailsResponse.TeamDetailsResponse;
import com.dorrovik.bottomnavigation.teamDetailsResponse.Userlist;

import java.util.ArrayList;
import java.util.List;

public class TeamOverViewFragment extends Fragment implements ServerResponse {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Starts empty and is replaced by the member list from the first user-list entry when a
     * successful response arrives.
     */
    List<Userlist.Member> membersList = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    private RecyclerView rec_team_member;
    private TextView txt_teamName, txt_team, txt_mem, txt_game, txt_platform, txt_gameid;
    /**
     * Stays empty when the fragment has no arguments, and the request is then sent with this empty
     * id.
     */
    private String teamId = "";
    private ProgressDialog dialog;

    public TeamOverViewFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only param1 and param2; the "teamId" value that init reads is not set here, so a
     * caller must add it to the arguments separately.
     */
    public static TeamOverViewFragment newInstance(String param1, String param2) {
        TeamOverViewFragment fragment = new TeamOverViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_team_over_view, container, false);
        init(view);
        return view;
    }


    private void init(View mview) {
        rec_team_member = mview.findViewById(R.id.rec_team_member);
        txt_team = mview.findViewById(R.id.txt_team);
        txt_mem = mview.findViewById(R.id.txt_mem);
        txt_game = mview.findViewById(R.id.txt_game);
        txt_teamName = mview.findViewById(R.id.txt_teamName);
        txt_platform = mview.findViewById(R.id.txt_platform);
        txt_gameid = mview.findViewById(R.id.txt_gameid);
        if (getArguments() != null) {
            // Uses its own "teamId" key, separate from ARG_PARAM1 and ARG_PARAM2.
            teamId = getArguments().getString("teamId");
            Log.e("teamId", teamId);
        }
        // Called from init, which runs from onCreateView, so each time the view is created a new
        // request is sent.
        loadTeamdetailsResponse(teamId);
    }

    void loadTeamdetailsResponse(String teamId) {
        // Kept in a field so that success and error, which run later, can dismiss it.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Team Details", "Please Wait...");
        dialog.show();
        Requestor r = new Requestor(ServerCode.TEAM_DETAILS, TeamOverViewFragment.this);
        r.getTeamDetails(teamId);
    }

    @Override
    public void success(Object serverData, int requestCode) {
        // Dismissed before the request code is checked, so any callback closes the dialog.
        dialog.dismiss();
        if (requestCode == ServerCode.TEAM_DETAILS) {
            TeamDetailsResponse teamDetailsResponse = (TeamDetailsResponse) serverData;

            // Only status "1" fills the screen; any other status closes the dialog and leaves the
            // views as the layout defines them.
            if (teamDetailsResponse != null && teamDetailsResponse.getStatus().equals("1")) {
                // Only the first user-list entry is shown, so the response must carry at least
                // one.
                Userlist userlist = teamDetailsResponse.getUserlist().get(0);
                Log.e("ContentValues", "success: " + userlist);
                membersList = teamDetailsResponse.getUserlist().get(0).getMemberlist();
                MemberListAdapter adapter = new MemberListAdapter(membersList);
                // A new adapter is created on each successful response, replacing any earlier one.
                rec_team_member.setAdapter(adapter);
                updateUi(userlist);
            }

        }
    }

    void updateUi(Userlist userlist) {
        // Concatenating with "" turns every value into a String before setText, so a numeric value
        // is shown as text instead of being read as a resource ID.
        txt_teamName.setText("" + userlist.getTeamName());
        txt_team.setText("" + userlist.getUsername());
        txt_mem.setText("" + userlist.getMemberCount());
        txt_game.setText("" + userlist.getGameTitle());
        txt_gameid.setText("" + userlist.getTeamUserGameID());
        txt_platform.setText("" + userlist.getPlatformName());
    }

    @Override
    public void error(Object serverError, int requestCode) {
        // Only logs the error, so the team views keep their layout defaults.
        dialog.dismiss();
        Log.e("ContentValues", "error: " + serverError);
    }

}
