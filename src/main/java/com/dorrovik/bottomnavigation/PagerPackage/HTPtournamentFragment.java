/*
 * Shows the static tournament help layout with no logic, and unlike the sibling help screens it
 * leaves the shared activity title as it is.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.R;

public class HTPtournamentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_htptournament, container, false);

        return view;
    }

}
