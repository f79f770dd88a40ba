/*
 * Shows upcoming tournaments, one row per TournamentList entry, and binds only the title and date.
 * The holder also looks up platform, player and prize views, which binding does not write, so they
 * keep what the layout gives them. The list from the constructor is kept by reference, and no
 * method here changes it.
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
import com.dorrovik.bottomnavigation.ModelsPackage.upcomingTournaments.TournamentList;

import java.util.List;

public class MeghaTournamentsAdapter extends RecyclerView.Adapter<MeghaTournamentsAdapter.ViewHolder> {

    private Context mContext;
    private List<TournamentList> tournamentList;

    public MeghaTournamentsAdapter(Context mContext, List<TournamentList> tournamentList) {
        this.mContext = mContext;
        this.tournamentList = tournamentList;
    }

    @Override
    public MeghaTournamentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context drives inflation, and false leaves attaching the row to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_tournaments, parent, false);
        return new MeghaTournamentsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeghaTournamentsAdapter.ViewHolder hol, int pos) {
        // Title and date are the only values written per row. On a recycled row every other view
        // keeps its earlier content.
        hol.up_tittle.setText(tournamentList.get(pos).getTournamentTitle());
        hol.next_match.setText(tournamentList.get(pos).getTournamentDate());



    }

    @Override
    public int getItemCount() {
        return tournamentList.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        /**
         * up_img is not looked up in the constructor, so it stays null in every holder.
         */
        ImageView up_img;
        TextView up_tittle, next_match, txt_platform, txt_price_pool, txt_player;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            up_tittle = itemView.findViewById(R.id.up_tittle);
               next_match = itemView.findViewById(R.id.next_match);
               txt_platform = itemView.findViewById(R.id.txt_platform);
               txt_player = itemView.findViewById(R.id.txt_player);
                txt_price_pool = itemView.findViewById(R.id.txt_price_pool);

        }
    }
}
