/*
 * Acts as the menu for the how-to-play section. It sets the shared title and turns three images
 * into links, and each link replaces the main content with a tournament, challenges or battle
 * royale help fragment through Common.setPrimaryContentFragment. The same true flag is passed for
 * all three targets.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.R;

public class HowToPlayFragment extends Fragment {

    ImageView tournament_img,challenges_img,battle_royal_img;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_how_to_play, container, false);
        MainActivity.tvTitle.setText("HOW TO PLAY");
        tournament_img = view.findViewById(R.id.tournament_img);
        challenges_img = view.findViewById(R.id.challenges_img);
        battle_royal_img = view.findViewById(R.id.battle_royal_img);

        // Every tap builds a new fragment instance, so a help screen carries no state from one
        // visit to the next.
        tournament_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.setPrimaryContentFragment(getActivity(), new HTPtournamentFragment(), true);
            }
        });
        challenges_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.setPrimaryContentFragment(getActivity(), new HTPChallengesFragment(), true);
            }
        });
        battle_royal_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.setPrimaryContentFragment(getActivity(), new HTPBattleRoyalFragment(), true);
            }
        });


        return view;
    }

}
