/*
 * Confirmation screen shown after a challenge is submitted: it shows the "TeamName" argument
 * followed by "HAS RECEIVED YOUR CHALLENGES" and sets the title. Its OK button changes the title
 * and replaces the content with ProfileChallengesFragment.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.R;

public class ChallengeSentFragment extends Fragment {


    public ChallengeSentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenges_sent, container, false);
        MainActivity.tvTitle.setText("CHALLENGE SENT");
        Button btn_ok = view.findViewById(R.id.button);
        TextView tv_team_name = view.findViewById(R.id.tv_team_name);
        // With no arguments the label keeps the text from the layout.
        if(getArguments()!=null){

            tv_team_name.setText(getArguments().getString("TeamName") + " HAS RECEIVED YOUR CHALLENGES");
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.tvTitle.setText("CHALLENGES RECIEVED");
                // The title is set here before navigating, and that title stays until the next
                // screen changes it.
                Common.setPrimaryContentFragment(getActivity(), new ProfileChallengesFragment(), true);
            }
        });

        return view;
    }
}
