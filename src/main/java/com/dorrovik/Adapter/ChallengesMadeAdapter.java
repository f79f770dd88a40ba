/*
 * Lists challenges the user has made, one row per ChallengeList entry showing its date, prize
 * amount, challenger, status text, title and image. The list passed to the constructor is kept by
 * reference, and both getItemCount and onBindViewHolder read it, so it alone sets the rows. A
 * second list of TeamList entries starts empty and grows only through addTournamentList, which
 * also makes the view rebind every row.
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
import com.dorrovik.bottomnavigation.ModelsPackage.challengeMadeResponse.ChallengeList;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeReceivedResponse.TeamList;
import com.dorrovik.bottomnavigation.apputil.Utility;

import java.util.ArrayList;
import java.util.List;

public class ChallengesMadeAdapter extends RecyclerView.Adapter<ChallengesMadeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds only what addTournamentList appends; no binding method reads it, so its entries do not
     * change what the rows show.
     */
    List<TeamList> teamList;
    List<ChallengeList> challengeList;
    public ChallengesMadeAdapter(Context mContext, List<ChallengeList> challengeList) {
        this.mContext = mContext;
        this.teamList = new ArrayList<>();
        this.challengeList = challengeList;
    }

    @Override
    public ChallengesMadeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, so rows can be built without the stored
        // mContext.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.challenge_made_ly, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChallengesMadeAdapter.ViewHolder holder, int position) {

        holder.txt_challenges_date.setText(challengeList.get(position).getChallengeDate());
        // The amount is joined with a fixed suffix by string concatenation, so an amount of 50
        // shows as "50 IGL Coins".
        holder.txt_price_pool_challenges.setText(challengeList.get(position).getChallengeAmount()+" IGL Coins");
        holder.txt_challenger.setText(challengeList.get(position).getChallenger());
        holder.txt_status.setText(challengeList.get(position).getChallengeStatusText());
        holder.txt_challenge_tittle.setText(challengeList.get(position).getChallengeTitle());


        // The row image comes from the entry's image path and is loaded into the row's ImageView
        // through the app's Utility helper.
        Utility.loadImage(challengeList.get(position).getChallengeImagePath(),holder.img_challenegs);
    }

    @Override
    public int getItemCount() {
        return challengeList.size();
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
     * Appends each given entry to teamList in order, keeping duplicates, then calls
     * notifyDataSetChanged so every visible row is rebound; a null argument is skipped and causes
     * no redraw.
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
