/*
 * A fragment that only inflates fragment_search_trending and returns it, with no state or
 * behaviour of its own.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.R;

public class SearchTrendingFragment extends Fragment {


    /**
     * The framework uses this no-argument public constructor when it recreates the fragment.
     */
    public SearchTrendingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_trending, container, false);
    }

}
