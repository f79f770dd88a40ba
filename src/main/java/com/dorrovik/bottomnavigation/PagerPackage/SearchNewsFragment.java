package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class SearchNewsFragment extends Fragment {


    public SearchNewsFragment() {
        // Required empty public constructor
    }


    /**
     * Only inflates fragment_search_news. attachToRoot is false because the fragment manager adds
     * the returned view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_news, container, false);


        return view;
    }

}
