/*
 * Shows the teams the user belongs to, one row per MemberTeamList entry with team name, member
 * count, game title, team game ID and platform name. The list passed in is kept by reference and
 * alone sets the row count. No method here adds to it, so callers that change it must notify the
 * adapter. Rows are inflated with the parent view's context.
 */
package com.dorrovik.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.R;
import com.dorrovik.bottomnavigation.ModelsPackage.MemberOfTheList.MemberTeamList;

import java.util.List;

public class MemberOfTheTeamsAdapter extends RecyclerView.Adapter<MemberOfTheTeamsAdapter.ViewHolder> {

   private Context mContext;
   private List<MemberTeamList> memberTeamLists;

    /**
     * The constructor takes only the list; the rows get their context from the parent in
     * onCreateViewHolder instead.
     */
    public MemberOfTheTeamsAdapter(List<MemberTeamList> memberTeamLists) {
        this.mContext = mContext;
        this.memberTeamLists = memberTeamLists;
    }

    @Override
    public MemberOfTheTeamsAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Passing the parent supplies layout params, and false leaves attaching the row to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.owner_team, parent, false);
        return new MemberOfTheTeamsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberOfTheTeamsAdapter.ViewHolder holder, int position) {

        // Every field is set on each bind, so a recycled row shows nothing left over from its
        // previous entry.
        holder.txt_team.setText(memberTeamLists.get(position).getTeamName());
        holder.txt_mem.setText(memberTeamLists.get(position).getMemberCount());
        holder.txt_game.setText(memberTeamLists.get(position).getGameTitle());
        holder.txt_gameid.setText(memberTeamLists.get(position).getTeamGameID());
        holder.txt_platform.setText(memberTeamLists.get(position).getPlatformName());
    }

    @Override
    public int getItemCount() {
        return memberTeamLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView txt_team, txt_mem, txt_game, txt_gameid, txt_platform;

        public ViewHolder(View view) {
            super(view);

            txt_team = view.findViewById(R.id.txt_team);
            txt_mem = view.findViewById(R.id.txt_mem);
            txt_game = view.findViewById(R.id.txt_game);
            txt_gameid = view.findViewById(R.id.txt_gameid);
            txt_platform = view.findViewById(R.id.txt_platform);
        }
    }
}
