/*
 * Displays the fragment_htpbattle_royal layout as a fixed page: onCreateView inflates it into the
 * container without attaching, and the fragment holds no state, arguments or listeners.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.R;

public class HTPBattleRoyalFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_htpbattle_royal, container, false);
    }
}
