/*
 * Lists challenges the user has received, one row per TeamList entry showing its date, prize
 * amount, challenger, status text, title and image. The list given to the constructor is kept by
 * reference and is both the source of the rows and the target of addTournamentList. Entries
 * appended there therefore appear as new rows after the redraw that method triggers.
 */
package com.dorrovik.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.R;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeReceivedResponse.TeamList;
import com.dorrovik.bottomnavigation.apputil.Utility;

import java.util.List;

public class ChallengesReceivedAdapter extends RecyclerView.Adapter<ChallengesReceivedAdapter.ViewHolder> {

    private Context mContext;
    private List<TeamList> teamList;

    public ChallengesReceivedAdapter(Context mContext, List<TeamList> teamList) {
        this.mContext = mContext;
        this.teamList = teamList;
    }

    @Override
    public ChallengesReceivedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.challenge_received_ly, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChallengesReceivedAdapter.ViewHolder holder, int position) {

        holder.txt_challenges_date.setText(teamList.get(position).getChallengeDate());
        // An amount of 50 shows as "50 IGL Coins", since the fixed suffix is concatenated onto the
        // value.
        holder.txt_price_pool_challenges.setText(teamList.get(position).getChallengeAmount()+" IGL Coins");
        holder.txt_challenger.setText(teamList.get(position).getChallenger());
        holder.txt_status.setText(teamList.get(position).getChallengeStatusText());
        holder.txt_challenge_tittle.setText(teamList.get(position).getChallengeTitle());


        // The image at the entry's path is loaded into the row's ImageView by the app's Utility
        // helper.
        Utility.loadImage(teamList.get(position).getChallengeImagePath(),holder.img_challenegs);
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView txt_challenges_date,txt_challenger, txt_price_pool_challenges, txt_status,txt_challenge_tittle;
        ImageView img_challenegs;

        public ViewHolder(View view) {
            super(view);

            txt_challenges_date = view.findViewById(R.id.txt_challenges_date);
            txt_challenger = view.findViewById(R.id.txt_challenger);
            txt_price_pool_challenges = view.findViewById(R.id.txt_price_pool_challenges);
            txt_status = view.findViewById(R.id.txt_status);
            txt_challenge_tittle = view.findViewById(R.id.txt_challenge_tittle);
            img_challenegs = view.findViewById(R.id.img_challenegs);
        }
    }

    /**
     * Adds to the same list the rows come from, so the row count grows by the number of entries
     * given, with duplicates kept. A null argument is ignored. The constructor's list must allow
     * add, or an UnsupportedOperationException is thrown. notifyDataSetChanged rebinds all rows,
     * not only the new ones.
     */
    public void addTournamentList(List<TeamList> teamLists) {
        if (teamLists != null) {
            for (TeamList teamList : teamLists) {
                this.teamList.add(teamList);
            }
            notifyDataSetChanged();
        }
    }
}
