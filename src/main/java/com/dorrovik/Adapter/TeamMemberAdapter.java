/*
 * Shows a team's members, inflating one team_member row per Userlist.Member with the member's
 * username and in-game ID. The list is kept as given and only read, because the adapter has no
 * method that changes it. A caller that edits the list must notify the adapter itself, since
 * getItemCount just reports its current size.
 */
package com.dorrovik.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.R;
import com.dorrovik.bottomnavigation.teamDetailsResponse.Userlist;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberAdapter.ViewHolder> {
    private Context mContext;
    private List<Userlist.Member> MemberArr;

    public TeamMemberAdapter(Context mContext, List<Userlist.Member> memberArr) {
        this.mContext = mContext;
        this.MemberArr = memberArr;
    }

    @Override
    public TeamMemberAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.team_member, viewGroup, false);
        return new TeamMemberAdapter.ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(TeamMemberAdapter.ViewHolder holderTrophy, int i) {
        // Fills only the two text views from the member at position i. The text is replaced on
        // each bind, so a recycled row shows no stale member name.
        holderTrophy.txt_mem_name.setText(MemberArr.get(i).getUsername());
        holderTrophy.txt_mem_gameid.setText(MemberArr.get(i).getTeammemgameid());

    }

    @Override
    public int getItemCount() {
        return MemberArr.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so each bind skips the findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_mem_gameid,txt_mem_name;
        private CircleImageView profile_image;
        private String teamId;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_mem_gameid = itemView.findViewById(R.id.txt_mem_gameid);
            txt_mem_name = itemView.findViewById(R.id.txt_mem_name);
            profile_image = itemView.findViewById(R.id.profile_image);




        }
    }
}
