/*
 * Shows each achievement as one row of a RecyclerView, with its text and its coin value. The
 * adapter keeps the list given to the constructor by reference, so the row count and row content
 * follow that list. Any change to the list must be followed by a notify call on the adapter before
 * the rows reflect it.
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
import com.dorrovik.bottomnavigation.ModelsPackage.achievements.Achievment;

import java.util.List;

public class AchivementsAdapter extends RecyclerView.Adapter<AchivementsAdapter.ViewHolder> {

    private Context mContext;
    private List<Achievment> achievmentList;

    public AchivementsAdapter(Context mContext, List<Achievment> achievmentList) {
        this.mContext = mContext;
        this.achievmentList = achievmentList;
    }

    @Override
    public AchivementsAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Passing the parent gives the row its layout params, and false leaves attaching the row
        // to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.achievements, parent, false);
        return new AchivementsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  AchivementsAdapter.ViewHolder holder, int position) {

        holder.txt_achivement.setText(achievmentList.get(position).getText());
        // String.valueOf gives text for the coin value whatever its type; a bare int handed to
        // setText would be read as a string resource ID instead of shown.
        String str = String.valueOf(achievmentList.get(position).getIglcoins());
         holder.txt_coins.setText(str);
    }

    @Override
    public int getItemCount() {
        return  achievmentList.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{

        TextView txt_coins,txt_achivement;


        public ViewHolder(View view) {
            super(view);
            txt_achivement = view.findViewById(R.id.txt_achivement);
            // The coin count goes into the view with ID txt_achivementtwo, so the row layout must
            // keep that ID on the coin field.
            txt_coins = view.findViewById(R.id.txt_achivementtwo);

        }
    }
}
