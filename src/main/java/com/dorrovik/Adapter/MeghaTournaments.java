/*
 * Lists mega tournaments, one row per MeghaTournamentlist entry, showing its title, date,
 * platform, teams, winner prize and logo. Tapping a row's join area opens a details screen chosen
 * by the entry's tournament type. Type "1" opens TournamentsDetailsFragment with the ID under
 * "tournamentId". Any other type opens BattleRoyalDetailsFragment with the ID under
 * "RoyalBattleID". Both pass the type under "tournamentType". The screen is shown through
 * Common.setPrimaryContentFragment. That call needs the adapter's Context to be a
 * FragmentActivity. addTournamentList appends to the same list the rows come from.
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
import com.dorrovik.bottomnavigation.ModelsPackage.MeghaTournament.MeghaTournamentlist;
import com.dorrovik.bottomnavigation.PagerPackage.BattleRoyalDetailsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.TournamentsDetailsFragment;
import com.dorrovik.bottomnavigation.apputil.Utility;

import java.util.List;

public class MeghaTournaments extends RecyclerView.Adapter<MeghaTournaments.ViewHolder> {

    private Context mContext;
    private List<MeghaTournamentlist> meghaTournamentlists;

    public MeghaTournaments(Context mContext, List<MeghaTournamentlist> meghaTournamentlists) {
        this.mContext = mContext;
        this.meghaTournamentlists = meghaTournamentlists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tournaments_mega_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.up_tittle.setText(meghaTournamentlists.get(position).getTournamentTitle());
        holder.next_match.setText(meghaTournamentlists.get(position).getTournamentDate());

        holder.txt_platform.setText(meghaTournamentlists.get(position).getPlatformName());
        holder.txt_player.setText(meghaTournamentlists.get(position).getTournamentTeams());
        holder.txt_price_pool.setText(meghaTournamentlists.get(position).getTournamentWinnerPrize());

        // The logo at the entry's path is loaded into the row's ImageView through the app's
        // Utility helper.
        Utility.loadImage(meghaTournamentlists.get(position).getTournamentLogo(), holder.up_img);

        // A fresh listener is set on every bind, replacing the one left by the holder's previous
        // row, so a recycled row opens the details of the entry it now shows.
        holder.join_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check ignores case, so "1" selects tournament details, while "2" or any
                // other text selects battle royale details. A null type throws a
                // NullPointerException here.
                if (meghaTournamentlists.get(position).getTournaments_type().equalsIgnoreCase("1")) {
                    Fragment fragment = new TournamentsDetailsFragment();
                    Bundle bundle = new Bundle();
                    // String.valueOf turns the ID into text whatever its type, so the ID is stored
                    // as a String in both branches.
                    bundle.putString("tournamentId", String.valueOf(meghaTournamentlists.get(position).getTournamentID()));
                    bundle.putString("tournamentType", meghaTournamentlists.get(position).getTournaments_type());
                    fragment.setArguments(bundle);
                    // The cast throws a ClassCastException if the adapter was built with a Context
                    // that is not a FragmentActivity.
                    Common.setPrimaryContentFragment((FragmentActivity) mContext, fragment, true);
                } else {
                    Fragment fragment = new BattleRoyalDetailsFragment();
                    Bundle bundle = new Bundle();
                    // This branch stores the ID under a different key than the tournament branch,
                    // so the receiving fragment has to read "RoyalBattleID".
                    bundle.putString("RoyalBattleID", String.valueOf(meghaTournamentlists.get(position).getTournamentID()));
                    bundle.putString("tournamentType", meghaTournamentlists.get(position).getTournaments_type());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment((FragmentActivity) mContext, fragment, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return meghaTournamentlists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView up_img;
        TextView up_tittle, next_match, txt_platform, txt_price_pool, txt_player;
        LinearLayout join_now;

        public ViewHolder(View view) {
            super(view);
            up_img = view.findViewById(R.id.up_img);
            up_tittle = view.findViewById(R.id.up_tittle);
            next_match = view.findViewById(R.id.next_match);
            txt_platform = view.findViewById(R.id.txt_platform);
            txt_player = view.findViewById(R.id.txt_player);
            txt_price_pool = view.findViewById(R.id.txt_price_pool);
            join_now = view.findViewById(R.id.join_now);
        }
    }

    /**
     * Appends each entry in order, with duplicates kept, then rebinds all rows; a null list is
     * skipped. The constructor's list must allow add.
     */
    public void addTournamentList(List<MeghaTournamentlist> tourlist) {
        if (tourlist != null) {
            for (MeghaTournamentlist tournamentlist : tourlist) {
                this.meghaTournamentlists.add(tournamentlist);
            }
            notifyDataSetChanged();
        }
    }
}
