/*
 * Shows a two-tab help screen for challenges, with one text view acting as the tab for the "set a
 * challenge" panel and the other for the "accept a challenge" panel. The fragment sets the shared
 * activity title and starts on the first panel. Each tab click swaps which panel is visible,
 * rewrites the heading and exchanges the two background colours, so the active tab always carries
 * colorPrimary.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.R;

public class HTPChallengesFragment extends Fragment {

    /**
     * The two tabs and the two panels are kept in fields so the click listeners can still reach
     * them after onCreateView returns.
     */
    private TextView challenge_recieve_tv,challenge_made_tv;
    private LinearLayout challenges_ll, accept_ll;
    private TextView heading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_htpchallenges, container, false);
        // MainActivity.tvTitle is a static view shared by every screen, and each screen overwrites
        // it when its view is created.
        MainActivity.tvTitle.setText("HOW TO PLAY CHALLENGES");
        challenge_recieve_tv = view.findViewById(R.id.challenge_recieve_tv);
        challenge_made_tv = view.findViewById(R.id.challenge_made_tv);
        challenges_ll = view.findViewById(R.id.challenges_ll);
        accept_ll = view.findViewById(R.id.accept_ll);
        heading = view.findViewById(R.id.heading);
        // The start state matches the receive tab. GONE takes the other panel out of the layout
        // rather than only hiding it, and the heading keeps the layout's text until a tab is
        // tapped.
        challenges_ll.setVisibility(View.VISIBLE);
        accept_ll.setVisibility(View.GONE);
        challenge_recieve_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_selected_tab));

        challenge_recieve_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts back the same state as the initial setup and also sets the heading text.
                heading.setText("HOW TO SET A CHALLENGES");
                challenges_ll.setVisibility(View.VISIBLE);
                accept_ll.setVisibility(View.GONE);
                challenge_recieve_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_selected_tab));
            }
        });

        challenge_made_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heading.setText("HOW TO ACCEPT A CHALLENGE");
                accept_ll.setVisibility(View.VISIBLE);
                challenges_ll.setVisibility(View.GONE);
                // This mirrors the other listener: the tapped tab gets colorPrimary and the other
                // tab gets color_selected_tab.
                challenge_recieve_tv.setBackgroundColor(getResources().getColor(R.color.color_selected_tab));
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        });

        return view;
    }

}
