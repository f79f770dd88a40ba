/*
 * Shows the signed-in user's teams in two horizontal lists: teams the user owns and teams the user
 * belongs to as a member. onCreateView reads the user id from preferences, starts both requests
 * and then looks up the lists. success uses the ServerCode to pick the response type and sets an
 * adapter on the matching list. The create button swaps in CreateTeamNewFragment inside frame_two.
 * newInstance stores two strings that onCreate reads back.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.Adapter.MemberOfTheTeamsAdapter;
import com.dorrovik.Adapter.OwnerTeamAdapter;
import com.dorrovik.bottomnavigation.CreateTeamNewFragment;
import com.dorrovik.bottomnavigation.ModelsPackage.MemberOfTheList.GetMemberOfTheTeams;
import com.dorrovik.bottomnavigation.ModelsPackage.MemberOfTheList.MemberTeamList;
import com.dorrovik.bottomnavigation.ModelsPackage.userProfileTeam.GetUserProfileTeamListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userProfileTeam.TeamList;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

/**
 * Use the {@link TeamFragmentNew#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TeamFragmentNew extends Fragment implements ServerResponse{
    /**
     * These are the Bundle keys newInstance writes and onCreate reads.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private TextView create_team;
    private RecyclerView rec_owner,rec_member;
    private Object GetMemberOfTheTeams;

    public TeamFragmentNew() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TeamFragmentNew.
     */
    public static TeamFragmentNew newInstance(String param1, String param2) {
        // Storing the values in arguments instead of fields means onCreate can read them back
        // whenever the fragment is created again from its arguments.
        TeamFragmentNew fragment = new TeamFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment has no arguments, mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
      View vview =inflater.inflate(R.layout.fragment_team_new, container, false);
        // The user id saved by the header-details flow is the key for both team requests below.
        String userid = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
        Log.e("check_value",userid);
      // Both requests start before init assigns rec_owner and rec_member. success uses those
      // fields, so it relies on init having run first.
      loadUserGameList(userid);
      loadMemberTeams(userid);
      init(vview);


      return vview;
    }

    private void init(View view) {
    create_team = view.findViewById(R.id.create_team);
        rec_owner = view.findViewById(R.id.rec_owner);
        // Horizontal and not reversed. Both lists are set to a fixed size and have nested
        // scrolling turned off.
        LinearLayoutManager manager  = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        rec_owner.setLayoutManager(manager);
        rec_owner.setHasFixedSize(true);
        rec_owner.setNestedScrollingEnabled(false);

        rec_member = view.findViewById(R.id.rec_member);
        LinearLayoutManager manager1  = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        rec_member.setLayoutManager(manager1);
        rec_member.setHasFixedSize(true);
        rec_member.setNestedScrollingEnabled(false);

        create_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateTeamNewFragment fragment = new CreateTeamNewFragment();
                loadFragments(fragment);
            }
        });
    }

    private void loadFragments(Fragment fragment) {
        // Uses the parent's fragment manager, so frame_two must be a container that the parent
        // owns.
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_two,fragment);
        // The transaction is not added to the back stack, so pressing back does not return to this
        // list.
        fragmentTransaction.commit();

    }

    void loadUserGameList (String userId) {
        // USER_PROFILE_TEAM_CODE routes this reply to the owned-teams branch of success.
        Requestor requestor = new Requestor(ServerCode.USER_PROFILE_TEAM_CODE,this);
        requestor.getUserProfileTeam(userId);
    }
    void loadMemberTeams (String userId) {
        // MEMEBER_OF_THE_TEAM routes this reply to the member-teams branch of success.
        Requestor requestor = new Requestor(ServerCode.MEMEBER_OF_THE_TEAM,this);
        requestor.getMemerOfTheTeams(userId);
    }
    @Override
    public void success(Object result, int requestId) {
        switch (requestId){
            case ServerCode.USER_PROFILE_TEAM_CODE:
                GetUserProfileTeamListResponse getUserProfileTeamListResponse = (GetUserProfileTeamListResponse)result ;
                if (getUserProfileTeamListResponse != null && getUserProfileTeamListResponse.getStatus().equals("1")){
                    List<TeamList> teamList = getUserProfileTeamListResponse.getTeamList();
                    // A null or empty list leaves rec_owner with no adapter, so nothing is shown.
                    if (teamList != null && teamList.size() > 0){
                        OwnerTeamAdapter ownerTeamAdapter = new OwnerTeamAdapter(teamList);
                        rec_owner.setAdapter(ownerTeamAdapter);
                    }
                }
                break;
            case ServerCode.MEMEBER_OF_THE_TEAM:
                GetMemberOfTheTeams getMemberOfTheTeams = (GetMemberOfTheTeams) result;
                if (getMemberOfTheTeams != null && getMemberOfTheTeams.getStatus().equals("1")){
                    List<MemberTeamList> teamLists = getMemberOfTheTeams.getTeamList();
                    // The same rule applies to rec_member: it gets an adapter only when at least
                    // one team is returned.
                    if (teamLists != null && teamLists.size() > 0 ){
                        MemberOfTheTeamsAdapter adapter = new MemberOfTheTeamsAdapter(teamLists);
                        rec_member.setAdapter(adapter);

                    }
                }

        }
    }


    /**
     * Failures for both requests are ignored, so the lists simply stay empty.
     */
    @Override
    public void error(Object result, int requestId) {

    }
}
