/*
 * Shows a ranked team leaderboard that can be filtered by city and by team size. initViews sends
 * three requests at once: the unfiltered first page ("0"), the city list and the team-size list.
 * success routes each reply by request code. The two lists fill the spinners, each with an "all"
 * entry in front, and a leaderboard reply replaces the RecyclerView adapter. Picking a spinner
 * entry updates cityId or teamSize and reloads the first page. Nothing in this class changes
 * month, year or gameId, so they go out empty. Tapping a row opens TeamDetailFragment with that
 * team's id.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.gameListResponse.Gamelist;
import com.dorrovik.bottomnavigation.ModelsPackage.leaderBoard.LeaderBoardResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.leaderBoard.Leaderboardlist;
import com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardCityList.CityList;
import com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardCityList.LeaderBoardCityListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardTeamSize.GetTeamResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardTeamSize.TeamSize;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeaderBoardFragment extends MyAbstractFragment implements ServerResponse {

    private RecyclerView recyclerView;
    private ProgressDialog dialog;
    private LinearLayout llSearch;
    private Spinner city_sp, game_sp, month_sp, teamSize_sp, year_sp;
    /**
     * These lists hold the server data in spinner order without the leading "all" entry, so
     * spinner position p maps to list index p - 1.
     */
    private List<CityList> cityLists;
    private List<Gamelist> gamelists;
    private List<TeamSize> teamSizeList;
    /**
     * These are the current filter values, and an empty string means that no filter is applied.
     */
    private String month = "", year = "", cityId = "", gameId = "", teamSize = "";

    private ArrayList<String> years;
    private String[] Months;
    private String[] MonthsNumber;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board, container, false);
        initViews(view);
        initListeners();

        return view;
    }

    @Override
    public void initViews(View view) {
        MainActivity.tvTitle.setText("LEADERBOARD");
        recyclerView = view.findViewById(R.id.rank_rv);
        llSearch = view.findViewById(R.id.ll_search);
        city_sp = view.findViewById(R.id.city_sp);
        teamSize_sp = view.findViewById(R.id.teamSize_sp);
        // The arguments are pno, month, year, cityID, gameID and team_size, all empty except page
        // "0", which gives the unfiltered first page.
        loadLeaderBoard("0", "", "", "", "", "");
        // The city and team size requests go out at the same time as the leaderboard request and
        // fill the two filters.
        loadCityListData();
        getTeamSize();
    }

    @Override
    public void initListeners() {
        // Entry 0 of each filter is "all"; picking an entry reloads the first page.
        AdapterView.OnItemSelectedListener filter = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent == city_sp) {
                    // For example, if a user picks spinner position 3, the code reads
                    // cityLists.get(2), while position 0 clears the filter. Android's Spinner also
                    // reports its initial position 0 once an adapter is set, so filling each
                    // filter triggers one more first-page load.
                    cityId = position == 0 ? "" : cityLists.get(position - 1).getCityID();
                } else {
                    teamSize = position == 0 ? "" : teamSizeList.get(position - 1).getTeamSize();
                }
                // The page goes back to "0" because a changed filter gives a different result set,
                // and the filter that was not touched keeps its last value.
                loadLeaderBoard("0", month, year, cityId, gameId, teamSize);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        city_sp.setOnItemSelectedListener(filter);
        teamSize_sp.setOnItemSelectedListener(filter);
    }

    void loadCityListData() {
        new Requestor(ServerCode.CITY_LIST, this).getCityList();
    }

    void getTeamSize() {
        new Requestor(ServerCode.GETTEAMSIZE, this).getTeamSize();
    }

    /**
     * This method takes cityID before gameID, but it passes gameID before cityID to
     * getLeaderBoard, so callers must follow this method's own order.
     */
    void loadLeaderBoard(String pno, String month, String year, String cityID, String gameID, String team_size) {
        // Dismissing any dialog still showing from an earlier load leaves a single dialog, for
        // example when a filter changes while a load is pending; the field always points at the
        // latest one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = DialogWindow.showProgressDialog(getActivity(), "Leaderboard list", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.LEADER_BOARD, this).getLeaderBoard(pno, month, year, gameID, cityID, team_size);
    }

    @Override
    public void success(Object data, int requestCode) {
        // City and team-size replies are matched only by request code and non-null data, and no
        // status field is checked for them.
        if (requestCode == ServerCode.CITY_LIST && data != null) {
            cityLists = ((LeaderBoardCityListResponse) data).getCityList();
            // For example, if the server returns cities X and Y, the spinner shows "All cities",
            // X, Y, which keeps the p - 1 mapping.
            List<String> names = new ArrayList<>(Collections.singletonList("All cities"));
            for (CityList city : cityLists) names.add(city.getCity());
            city_sp.setAdapter(new CustomAdapter(getActivity(), names.toArray(new String[0])));
        } else if (requestCode == ServerCode.GETTEAMSIZE && data != null) {
            teamSizeList = ((GetTeamResponse) data).getTeamSize();
            List<String> names = new ArrayList<>(Collections.singletonList("All team sizes"));
            for (TeamSize size : teamSizeList) names.add(size.getTeamSize());
            teamSize_sp.setAdapter(new CustomAdapter(getActivity(), names.toArray(new String[0])));
        }

        // This is a separate if rather than else-if. The dialog is dismissed before any check, so
        // it closes whatever the reply contains.
        if (requestCode == ServerCode.LEADER_BOARD) {
            dialog.dismiss();

            LeaderBoardResponse response = (LeaderBoardResponse) data;
            if (response != null && response.getStatus().equals("1")) {
                List<Leaderboardlist> leaderboardlist = response.getLeaderboardlist();
                if (leaderboardlist != null && leaderboardlist.size() > 0) {
                    // Each reply builds a new adapter and a new layout manager, so the rows are
                    // replaced rather than added to.
                    Adapter leaderboardAdapter = new Adapter(getActivity(), leaderboardlist);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(leaderboardAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only leaderboard failures are handled. A failed city or team-size request leaves its spinner
     * without entries.
     */
    @Override
    public void error(Object data, int requestCode) {
        if (requestCode == ServerCode.LEADER_BOARD) {
            dialog.dismiss();
            Toast.makeText(getActivity(), "" + data.toString(), Toast.LENGTH_SHORT).show();
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each leaderboard entry to a leader_board_items row and holds the list it was given as
     * is.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyTournaments> {

        Context context;
        List<Leaderboardlist> leaderboardlists;

        public Adapter(Context context, List<Leaderboardlist> leaderboardlists) {
            this.context = context;
            this.leaderboardlists = leaderboardlists;
        }

        @Override
        public Adapter.MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.leader_board_items, parent, false);
            return new MyTournaments(view1);
        }

        @Override
        public void onBindViewHolder(Adapter.MyTournaments viewHolder, int position) {
            MyTournaments myTournaments = (MyTournaments) viewHolder;
            Leaderboardlist ledLeaderboardlist = leaderboardlists.get(position);
            myTournaments.tvRank.setText("" + ledLeaderboardlist.getRank());
            myTournaments.tvTeam.setText("" + ledLeaderboardlist.getTeamName());
            myTournaments.tvPoints.setText("" + ledLeaderboardlist.getLeaderboardPoints());
            // A null city shows empty text. Without this check, "" + null would show the word
            // "null".
            if (ledLeaderboardlist.getCity() != null) {
                myTournaments.tvCities.setText("" + ledLeaderboardlist.getCity());
            } else {
                myTournaments.tvCities.setText("");
            }
            Utility.loadImage(ledLeaderboardlist.getTeamImage(), myTournaments.ivTeam);
            // A new listener is set on every bind, so a recycled row opens the team it currently
            // shows.
            myTournaments.llTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new TeamDetailFragment();
                    Bundle bundle = new Bundle();
                    // TeamDetailFragment receives the id under the "teamId" key, so both sides
                    // must use the same key.
                    bundle.putString("teamId", ledLeaderboardlist.getTeamID());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });

        }

        @Override
        public int getItemCount() {
            return leaderboardlists.size();

        }


        class MyTournaments extends RecyclerView.ViewHolder {
            TextView tvTeam, tvRank, tvPoints, tvCities;
            ImageView ivTeam;
            LinearLayout llTop;

            public MyTournaments(View view) {
                super(view);

                this.tvTeam = view.findViewById(R.id.tv_team);
                this.tvRank = view.findViewById(R.id.tv_rank);
                this.tvPoints = view.findViewById(R.id.tv_points);
                this.tvCities = view.findViewById(R.id.tv_cities);
                this.ivTeam = view.findViewById(R.id.iv_team);
                this.llTop = view.findViewById(R.id.ll_top);
            }
        }
    }

    /**
     * Spinner adapter over a plain string array. Selection is handled by position alone, so
     * getItem and getItemId return fixed values.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflter;
        String[] countryNames;

        public CustomAdapter(Context applicationContext, String[] countryNames) {
            this.context = applicationContext;
            this.countryNames = countryNames;
            inflter = (LayoutInflater.from(applicationContext));
        }

        @Override
        public int getCount() {
            return countryNames.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the passed view is not reused; the row's
            // divider is hidden.
            view = inflter.inflate(R.layout.platform_dialoge_item, null);
            TextView names = view.findViewById(R.id.game_name_tv);
            View view1 = view.findViewById(R.id.view);
            view1.setVisibility(View.GONE);
            names.setText(countryNames[i]);
            return view;
        }
    }

}
