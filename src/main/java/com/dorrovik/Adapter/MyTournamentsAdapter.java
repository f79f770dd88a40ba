/*
 * Fills a RecyclerView with tournament rows, each showing title, date plus a 12-hour start time,
 * prize in coins, game, platform and a team count, and loads the logo. Tapping a row's join area
 * opens a details screen chosen by the tournament type, through Common.setPrimaryContentFragment
 * on mContext cast to FragmentActivity. The list given to the constructor is the backing store,
 * and addTournamentList extends it in place and redraws every row. mContext is set by the
 * constructor and then replaced by each new ViewHolder with the context of its inflated row.
 */
package com.dorrovik.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.R;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.activeTournamentResponse.Tournamentlist;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyalDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentsDetailsFragment;
import com.dorrovik.bottomnavigation.apputil.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyTournamentsAdapter extends RecyclerView.Adapter<MyTournamentsAdapter.ViewHolder> {

    /**
     * The caller's list is used directly, with no copy. addTournamentList calls add on it, so it
     * must be mutable, and getItemCount reports its size.
     */
    private List<Tournamentlist> tournamentList;
    /**
     * Cast to FragmentActivity on every tap, so it must be an activity context by the time a row
     * is clicked.
     */
    private Context mContext;

    public MyTournamentsAdapter(Context context, List<Tournamentlist>tournamentList) {
        this.mContext = context;
        this.tournamentList = tournamentList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tournaments_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tourTitle.setText(tournamentList.get(position).getTournamentTitle());
        // The date is shown as received, followed by the start time moved from 24-hour to 12-hour
        // form. For example, "18:05:00" becomes "06:05 PM" in an English locale. If the time does
        // not parse, the row shows only the date and ", ".
        holder.tourDate.setText(tournamentList.get(position).getTournamentDate() + ", " + getFormatedDateTime("HH:mm:ss", "hh:mm a", tournamentList.get(position).getTournamentStartTime()));

        holder.tourPrize.setText(tournamentList.get(position).getTournamentWinnerPrize() + " " + "IGL Coins");
        // The "" + prefix turns a null name into the text "null" instead of passing null to
        // setText.
        holder.txtGameName.setText(""+tournamentList.get(position).getGameName());
        holder.txtplateformName.setText(""+tournamentList.get(position).getPlatformName());
        // Type "1" rows show joined teams over the total, so 3 joined of 16 shows "3/16". Every
        // other type shows only the total.
        if(tournamentList.get(position).getTournamenttype().equalsIgnoreCase("1")){
            holder.txtTeamJoined.setText(tournamentList.get(position).getTeamjoined()+"/"+tournamentList.get(position).getTournamentTeams());
        }else{
            holder.txtTeamJoined.setText(""+tournamentList.get(position).getTournamentTeams());
        }

        Utility.loadImage(tournamentList.get(position).getTournamentLogo(), holder.tourImage);
        // A new listener replaces the old one on every bind. It reads the list at the position
        // captured for this bind.
        holder.JoinNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" opens TournamentsDetailsFragment with the ID under "tournamentId". Any
                // other type opens BattleRoyalDetailsFragment with the ID under "RoyalBattleID".
                // Both put the type under "tournamentType" so the detail screen knows which kind
                // it received.
                if(tournamentList.get(position).getTournamenttype().equalsIgnoreCase("1")){
                    Fragment fragmnet = new TournamentsDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("tournamentId", tournamentList.get(position).getTournamentID());
                    bundle.putString("tournamentType",tournamentList.get(position).getTournamenttype());
                    fragmnet.setArguments(bundle);
                    Common.setPrimaryContentFragment((FragmentActivity) mContext, fragmnet, true);
                }
                else {
                    Fragment fragmnet = new BattleRoyalDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoyalBattleID", tournamentList.get(position).getTournamentID());
                    bundle.putString("tournamentType",tournamentList.get(position).getTournamenttype());
                    fragmnet.setArguments(bundle);
                    Common.setPrimaryContentFragment((FragmentActivity) mContext, fragmnet, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tournamentList.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding only sets text, the image
     * and the listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout JoinNow;
        TextView tourTitle, tourDate, tourPrize;
        TextView txtGameName,txtplateformName,txtTeamJoined;
        ImageView tourImage;


        public ViewHolder(View itemView){
            super(itemView);
            // Overwrites the adapter's mContext with this row's context. As a result, the click
            // handler's FragmentActivity cast uses the context the row was inflated with.
            mContext = itemView.getContext();
            JoinNow = itemView.findViewById(R.id.join_now);
            tourTitle = itemView.findViewById(R.id.tour_title);
            tourDate = itemView.findViewById(R.id.date_tour);
            tourPrize = itemView.findViewById(R.id.tour_coin);
            tourImage = itemView.findViewById(R.id.image_tour);
            txtGameName = itemView.findViewById(R.id.txt_game_name);
            txtplateformName = itemView.findViewById(R.id.txt_platform_name);
            txtTeamJoined = itemView.findViewById(R.id.txt_team_joined);
        }
    }
    /**
     * Parses inputDateStr with the sdfInput pattern and prints the result with sdfOutput, both in
     * the default locale. On a ParseException it prints the stack trace and returns the empty
     * string it started with.
     */
    String getFormatedDateTime(String sdfInput, String sdfOutput, String inputDateStr){

        SimpleDateFormat input = new SimpleDateFormat(sdfInput);
        SimpleDateFormat output = new SimpleDateFormat(sdfOutput);
        Date d = null;
        String formatted="";
        try {
            d = input.parse(inputDateStr);
            formatted = output.format(d);

        }
        catch (ParseException e) {

            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Appends each item of list in order, then calls notifyDataSetChanged so every row rebinds. A
     * null list changes nothing and sends no notification. Duplicate items are added as they come.
     */
    public void addTournamentList(List<Tournamentlist>list){
        if(list != null){
            for(Tournamentlist data : list){
                tournamentList.add(data);
            }
            notifyDataSetChanged();
        }

    }
}
