/*
 * Builds the home screen from child areas. frame_one shows tournament lists switched by a tab bar,
 * frame_news shows a NewsFragment given key "1", and a horizontal strip lists TV entries fetched
 * from the server. onCreateView sends the TV request, registers the tab listener, loads the
 * default tournament and news fragments, and then adds three tabs. The TV reply arrives in success
 * under TV_LIST_CODE and either builds the strip's adapter or appends to it. The search icon swaps
 * this whole fragment for SearchFragment in the activity's container.
 */
package com.dorrovik.bottomnavigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dorrovik.Adapter.IglDetailsVideoGalleryAdapter;
import com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse.GetTVListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse.TVlist;
import com.dorrovik.bottomnavigation.PagerPackage.MeghaTournamentFragment;
import com.dorrovik.bottomnavigation.PagerPackage.NewsFragment;
import com.dorrovik.bottomnavigation.PagerPackage.SearchFragment;
import com.dorrovik.bottomnavigation.PagerPackage.UpcomingTournamentFragment;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

public class IntroHomeFragment extends Fragment implements ServerResponse {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1, mParam2;
    private ImageView img_search_new;
    private RecyclerView rec_videogallerylist;
    public int pno = 0;
    private IglDetailsVideoGalleryAdapter iglDetailsVideoGalleryAdapter;
    private String gameId = "";

    private FrameLayout frame_one;

    private TabLayout tabLayout;
    private String value = "1";

    public IntroHomeFragment() {
        // Required empty public constructor
    }

    public static IntroHomeFragment newInstance(String param1, String param2) {
        IntroHomeFragment fragment = new IntroHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_intro_home, container, false);
        // Cleared on each view creation so the first reply builds a fresh adapter for the new
        // RecyclerView instead of appending to one bound to an earlier view.
        iglDetailsVideoGalleryAdapter = null;
        // pno starts at 0 and gameId at an empty string, and both go to the request as strings.
        loadTVData(String.valueOf(pno), gameId);
        tabLayout = view.findViewById(R.id.tab_home);
        frame_one = view.findViewById(R.id.frame_one);
        init(view);
        // The listener is registered before the tabs exist. Adding the first tab to the empty
        // TabLayout selects it and fires onTabSelected for position 0, which replaces frame_one
        // with another MeghaTournamentFragment after load() has put one there.
        tabClick();
        load();
        loadNews();
        tabLayout.addTab(tabLayout.newTab().setText("MEGA TOURNAMENTS"));
        tabLayout.addTab(tabLayout.newTab().setText("UPCOMING"));
        // The third tab has no case in the switch, so choosing it leaves frame_one on the previous
        // tab's content.
        tabLayout.addTab(tabLayout.newTab().setText("LIVE"));
        rec_videogallerylist = view.findViewById(R.id.rec_videogallerylist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rec_videogallerylist.setLayoutManager(layoutManager);
        rec_videogallerylist.setHasFixedSize(true);
        // Nested scrolling is off so the horizontal strip does not hand its scroll movements to an
        // enclosing scrolling parent.
        rec_videogallerylist.setNestedScrollingEnabled(false);
        return view;
    }

    private void init(View view) {
        img_search_new = view.findViewById(R.id.img_search_new);
        img_search_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchFragment fragment = new SearchFragment();
                loadSearchFragments(fragment);
            }
        });

    }

    /**
     * The reply is handled in success under TV_LIST_CODE; calling this again adds the results to
     * the existing strip.
     */
    void loadTVData(String pno, String gameid) {
        Requestor requestor = new Requestor(ServerCode.TV_LIST_CODE, this);
        requestor.getTvListResponse(pno, gameid);
    }

    private void load() {
        MeghaTournamentFragment tournamentFragment = new MeghaTournamentFragment();
        loadFragments(tournamentFragment);
    }

    private void loadNews() {
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        value = "1";
        bundle.putString("key", "1");
        newsFragment.setArguments(bundle);
        loadNewsFragments(newsFragment);
    }

    public void tabClick() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        MeghaTournamentFragment tournamentFragment = new MeghaTournamentFragment();
                        loadFragments(tournamentFragment);
                        break;
                    case 1:
                        UpcomingTournamentFragment upcomingTournamentFragment = new UpcomingTournamentFragment();
                        loadFragments(upcomingTournamentFragment);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void loadFragments(Fragment fm) {
        // Uses this fragment's child fragment manager with no back-stack entry, so Back does not
        // return to the previously shown tab content.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.frame_one, fm);
        ft.commit();
    }

    /**
     * Same pattern as loadFragments, for the news area: a child transaction into frame_news with
     * no back-stack entry.
     */
    private void loadNewsFragments(Fragment fm) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.frame_news, fm);
        ft.commit();
    }

    private void loadSearchFragments(Fragment fm) {
        // Uses the activity's fragment manager, so SearchFragment replaces whatever is in
        // R.id.container, this fragment included, and no back-stack entry is added.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fm);
        ft.commit();
    }

    @Override
    public void success(Object obj, int requestcode) {
        if (requestcode == ServerCode.TV_LIST_CODE) {
            GetTVListResponse getTVListResponse = (GetTVListResponse) obj;
            // A null reply or a status other than "1" gives the same "Data not found" toast as an
            // empty list.
            if (getTVListResponse != null && getTVListResponse.getStatus().equals("1")) {
                List<TVlist> tVlist = getTVListResponse.getTVlist();
                if (tVlist!=null && tVlist.size()>0){
                    // The first non-empty reply after view creation builds the adapter and
                    // attaches it; later replies go to addTvList and extend the same strip.
                    if (iglDetailsVideoGalleryAdapter == null) {
                        iglDetailsVideoGalleryAdapter = new IglDetailsVideoGalleryAdapter(getContext(), tVlist);
                        rec_videogallerylist.setAdapter(iglDetailsVideoGalleryAdapter);
                    }else {
                        iglDetailsVideoGalleryAdapter.addTvList(tVlist);
                    }

                    // Made visible only once entries exist, so with no data the strip keeps the
                    // visibility set by the layout.
                    rec_videogallerylist.setVisibility(View.VISIBLE);
                }else {
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Failed requests show nothing and leave the strip unchanged.
     */
    @Override
    public void error(Object errorMsg, int requestcode) {

    }
}
