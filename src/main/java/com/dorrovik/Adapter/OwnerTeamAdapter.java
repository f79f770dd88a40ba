/*
 * Lists a user's teams, one owner_team row per TeamList entry, showing team name, team game ID,
 * user game ID, member count, game title and platform. Tapping a row replaces the frame_two
 * container with a TeamOverViewFragment for that row's team ID. Binding records the ID of the last
 * bound team in teamId, which the click handler uses only when the holder has no adapter position.
 * addTournamentList appends more teams to the caller's list and redraws every row.
 */
package com.dorrovik.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.R;
import com.dorrovik.bottomnavigation.ModelsPackage.userProfileTeam.TeamList;
import com.dorrovik.bottomnavigation.PagerPackage.TeamOverViewFragment;

import java.util.List;

public class OwnerTeamAdapter extends RecyclerView.Adapter<OwnerTeamAdapter.ViewHolder> {

    /**
     * The caller's list is held as given. addTournamentList adds to it, so it must be mutable.
     */
    private List<TeamList>teamLists;
    private Context mContext;
    /**
     * Shared by all holders and overwritten on every bind, so it holds the most recently bound
     * row's ID, not a given holder's.
     */
    private String teamId;

    public OwnerTeamAdapter(List<TeamList> teamList) {
        this.mContext = mContext;
        this.teamLists = teamList;
    }
    @Override
    public OwnerTeamAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.owner_team, viewGroup, false);
        return new OwnerTeamAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(OwnerTeamAdapter.ViewHolder holderTrophy, int i) {
        // Recorded for the click fallback in the holder. If rows 0 to 9 bind in order, it ends
        // holding row 9's team ID.
        teamId=teamLists.get(i).getTeamID();
        holderTrophy.txt_team.setText(teamLists.get(i).getTeamUserGameID());
        holderTrophy.txt_mem.setText(teamLists.get(i).getMemberCount());
        holderTrophy.txt_game.setText(teamLists.get(i).getGameTitle());
        holderTrophy.txt_gameid.setText(teamLists.get(i).getTeamGameID());
        holderTrophy.txt_platform.setText(teamLists.get(i).getPlatformName());
        holderTrophy.txt_team_name.setText(teamLists.get(i).getTeamName());

    }



    @Override
    public int getItemCount() {
        return teamLists.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView txt_team,txt_mem,txt_game,txt_gameid,txt_platform,txt_team_name;
        LinearLayout ll_owner_iteam;

        public ViewHolder(View itemView) {
            super(itemView);


            ll_owner_iteam = itemView.findViewById(R.id.ll_owner_iteam);
            txt_team = itemView.findViewById(R.id.txt_team);
            txt_mem = itemView.findViewById(R.id.txt_mem);
            txt_game = itemView.findViewById(R.id.txt_game);
            txt_gameid = itemView.findViewById(R.id.txt_gameid);
            txt_platform = itemView.findViewById(R.id.txt_platform);
            txt_team_name = itemView.findViewById(R.id.txt_team_name);
            // The listener is set once per holder instead of on each bind. It finds its row from
            // getAdapterPosition at click time, so a recycled holder opens the team it currently
            // shows.
            ll_owner_iteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    // A new fragment and arguments Bundle are built on every tap, so each opened
                    // overview receives only the clicked team's ID under "teamId".
                    Fragment myFragment = new TeamOverViewFragment();
                    Bundle bundle = new Bundle();
                    // use the clicked row's team, falling back to the last bound one
                    int pos = getAdapterPosition();
                    String clickedTeamId = pos != RecyclerView.NO_POSITION ? teamLists.get(pos).getTeamID() : teamId;
                    bundle.putString("teamId",clickedTeamId);
                    myFragment.setArguments(bundle);
                    // Replaces whatever frame_two holds, through the manager that holds this
                    // list's screen, and adds the change to that back stack.
                    FragmentManager.findFragment(v).getParentFragmentManager().beginTransaction().replace(R.id.frame_two, myFragment).addToBackStack(null).commit();
                }
            });

        }
    }
    /**
     * Appends every team in list to the backing list and notifies a full data change so all rows
     * rebind. A null list is ignored and sends no notification.
     */
    public void addTournamentList(List<TeamList>list){
        if(list != null){
            for(TeamList data : list){
                teamLists.add(data);
            }
            notifyDataSetChanged();
        }

    }
}
