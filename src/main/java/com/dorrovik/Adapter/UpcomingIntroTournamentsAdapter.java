/*
 * Fills a RecyclerView with upcoming tournaments in tournaments_mega_items rows, showing title,
 * date plus a 12-hour start time, platform, team count, winner prize and logo. The join_now view
 * opens a detail screen picked by tournament type, through Common.setPrimaryContentFragment on
 * mContext cast to FragmentActivity. mContext comes only from the constructor, so taps work only
 * when an activity is passed in. The caller's list is the backing store, and addTournamentList
 * extends it in place with a full redraw.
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
import com.dorrovik.bottomnavigation.ModelsPackage.UpcomingTournamentsNew.UpcomingTournaments;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyalDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentsDetailsFragment;
import com.dorrovik.bottomnavigation.apputil.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UpcomingIntroTournamentsAdapter extends RecyclerView.Adapter<UpcomingIntroTournamentsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Used as given, with no copy. addTournamentList adds to it, so it must be mutable.
     */
    private List<UpcomingTournaments>upcomingTournaments;

    public UpcomingIntroTournamentsAdapter(Context mContext, List<UpcomingTournaments> upcomingTournaments) {
        this.mContext = mContext;
        this.upcomingTournaments = upcomingTournaments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tournaments_mega_items, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingIntroTournamentsAdapter.ViewHolder holder, int position) {

        holder.up_tittle.setText(upcomingTournaments.get(position).getTournamentTitle());
        // The date is shown as received, then the start time is moved from 24-hour to 12-hour
        // form. "09:30:00" becomes "09:30 AM" in an English locale. A time that fails to parse
        // leaves only the date and ", ".
        holder.next_match.setText(upcomingTournaments.get(position).getTournamentDate()+ ", "+ getFormatedDateTime("HH:mm:ss", "hh:mm a", upcomingTournaments.get(position).getTournamentStartTime()));
        holder.txt_platform.setText(upcomingTournaments.get(position).getPlatformName());
        // Team count and prize are shown as received, with no unit or joined count added.
        holder.txt_player.setText(upcomingTournaments.get(position).getTournamentTeams());
        holder.txt_price_pool.setText(upcomingTournaments.get(position).getTournamentWinnerPrize());
        Utility.loadImage(upcomingTournaments.get(position).getTournamentLogo(), holder.up_img);

        // The listener is replaced on every bind and reads the list at the position captured for
        // this bind.
        holder.join_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" opens TournamentsDetailsFragment with the ID under "tournamentId". Any
                // other type opens BattleRoyalDetailsFragment with the ID under "RoyalBattleID".
                // Both put the type under "tournamentType".
                if(upcomingTournaments.get(position).getTournamentType().equalsIgnoreCase("1")){
                    Fragment fragmnet = new TournamentsDetailsFragment();
                    Bundle bundle = new Bundle();
                    // String.valueOf turns the ID into text whatever type the model returns,
                    // because Bundle.putString needs a String.
                    bundle.putString("tournamentId", String.valueOf(upcomingTournaments.get(position).getTournamentID()));
                    bundle.putString("tournamentType",upcomingTournaments.get(position).getTournamentType());
                    fragmnet.setArguments(bundle);
                    Common.setPrimaryContentFragment((FragmentActivity) mContext, fragmnet, true);
                }
                else {
                    Fragment fragmnet = new BattleRoyalDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoyalBattleID", String.valueOf(upcomingTournaments.get(position).getTournamentID()));
                    bundle.putString("tournamentType",upcomingTournaments.get(position).getTournamentType());
                    fragmnet.setArguments(bundle);
                    Common.setPrimaryContentFragment((FragmentActivity) mContext, fragmnet, true);
                }
            }
        });

    }
    /**
     * Parses inputDateStr with the sdfInput pattern and prints the result with sdfOutput, both in
     * the default locale. On a ParseException it prints the stack trace and returns "".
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

    @Override
    public int getItemCount() {
        return upcomingTournaments.size();
    }

    /**
     * Looks up the row's views once when the row is inflated, so each bind only sets content and
     * the listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView up_img;
        TextView up_tittle,next_match,txt_platform,txt_player,txt_price_pool;
        LinearLayout join_now;

        public ViewHolder(View itemView) {
            super(itemView);

            up_img = itemView.findViewById(R.id.up_img);
            up_tittle = itemView.findViewById(R.id.up_tittle);
            next_match = itemView.findViewById(R.id.next_match);
            txt_platform = itemView.findViewById(R.id.txt_platform);
            txt_player = itemView.findViewById(R.id.txt_player);
            txt_price_pool = itemView.findViewById(R.id.txt_price_pool);
            join_now = itemView.findViewById(R.id.join_now);

        }
    }
    /**
     * Appends each item in order, then calls notifyDataSetChanged so every row rebinds. A null
     * list changes nothing and sends no notification. Duplicates are not filtered out.
     */
    public void addTournamentList(List<UpcomingTournaments>list){
        if(list != null){
            for(UpcomingTournaments data : list){
                upcomingTournaments.add(data);
            }
            notifyDataSetChanged();
        }

    }
}
