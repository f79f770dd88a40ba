/*
 * Lists trophies, binding each TrophyList entry to a tropies_layout row that shows the trophy
 * name, its date as received, and the team ID. The list passed to the constructor is read in place
 * and never changed here. getItemCount follows its size, so any change the caller makes needs an
 * adapter notification before it appears.
 */
package com.dorrovik.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.R;
import com.dorrovik.bottomnavigation.ModelsPackage.trophyResponse.TrophyList;

import java.util.List;

public class TropiesAdapter extends RecyclerView.Adapter<TropiesAdapter.ViewHolder> {

    private Context mContext;
    private List<TrophyList>trophyLists;

    public TropiesAdapter(Context mContext, List<TrophyList> trophyLists) {
        this.mContext = mContext;
        this.trophyLists = trophyLists;
    }

    @Override
    public TropiesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = null;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tropies_layout, viewGroup, false);
        return new TropiesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TropiesAdapter.ViewHolder viewHolder, int i) {
        viewHolder.tropies_tittle.setText(trophyLists.get(i).getTrophyName());
        viewHolder.tropies_date.setText(trophyLists.get(i).getTrophyDate());
        // The view found as echo_1 receives the trophy's team ID value unchanged.
        viewHolder.echo.setText(trophyLists.get(i).getTeamID());

    }

    @Override
    public int getItemCount() {
        return trophyLists.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tropies_tittle,tropies_date,echo;

        public ViewHolder(View itemView) {
            super(itemView);

            tropies_tittle = itemView.findViewById(R.id.tropies_tittle);
            tropies_date = itemView.findViewById(R.id.tropies_date);
            echo = itemView.findViewById(R.id.echo_1);

        }
    }
}
