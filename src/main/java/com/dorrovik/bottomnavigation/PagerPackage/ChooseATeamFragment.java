/*
 * Displays a searchable list of teams for the game passed in the fragment arguments, and routes
 * the user onward from it. initViews reads the game id and game model from the arguments and
 * starts the team request. On a status "1" reply with teams, success builds a TaskAdapter over
 * them and installs it on the RecyclerView; an error, an empty list or any other status hides the
 * list and shows a toast instead. The SearchView sends queries to the adapter's Filter only once
 * teamLists holds at least one team, so typing before the reply arrives does nothing.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.CreateTeamNewFragment;
import com.dorrovik.bottomnavigation.ModelsPackage.getChallengeGameList.Gamelist;
import com.dorrovik.bottomnavigation.ModelsPackage.userTeamGameList.GetUserTeamGameListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userTeamGameList.TeamList;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's teams for one game, fetched with request code 10. Tapping a row's button opens
 * FindAChallengerFragment for that team; the top button opens CreateTeamNewFragment.
 */
public class ChooseATeamFragment extends MyAbstractFragment implements ServerResponse {
    private RecyclerView choose_team_list;
    private TextView button;
    private SearchView search_team;
    private ProgressDialog dialog;
    /**
     * Stays "" when the fragment has no arguments, and is later passed to FindAChallengerFragment
     * from every row.
     */
    private String gameId = "";
    /**
     * While this is null, the create-team button does nothing.
     */
    private Gamelist gamelist = null;
    /**
     * Set only in success for a status "1" reply, so it stays null until then; the search
     * listeners check it before touching the adapter.
     */
    private List<TeamList> teamLists;
    /**
     * Created only when teamLists is non-empty, so the search guards that require at least one
     * team also keep this from being null when it is used.
     */
    private TaskAdapter taskAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before initListeners, because the listeners are attached to views
        // that initViews looks up.
        View view = inflater.inflate(R.layout.fragment_choose_a_team, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        MainActivity.tvTitle.setText("CHOOSE A TEAM");
        choose_team_list = view.findViewById(R.id.choose_team_list);
        button = view.findViewById(R.id.button);
        search_team = view.findViewById(R.id.search_team);

        // Without arguments no request is made and the list stays empty.
        if (getArguments() != null) {
            gameId = getArguments().getString("gameId");
            // The serialized model is forwarded to CreateTeamNewFragment under "gameList", with
            // "from" set to "Team".
            gamelist = (Gamelist) getArguments().getSerializable("model");
            loadUserTeamGameList(gameId);
        }
    }

    @Override
    public void initListeners() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gamelist != null) {
                    Fragment fragment = new CreateTeamNewFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("gameList", gamelist);
                    args.putString("from", "Team");
                    fragment.setArguments(args);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            }
        });

        search_team.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false from both callbacks leaves the SearchView's default handling in
                // place, while filtering still happens on every keystroke through
                // onQueryTextChange.
                if (teamLists != null) {
                    if (teamLists.size() > 0) {
                        taskAdapter.getFilter().filter(query);
                    }
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (teamLists != null) {
                    if (teamLists.size() > 0) {
                        taskAdapter.getFilter().filter(newText);
                    }
                }
                return false;
            }
        });
    }

    public void loadUserTeamGameList(String gameId) {
        // The dialog is stored in a field so that success or error can dismiss it when the reply
        // arrives.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Game list", "Please Wait...");
        dialog.show();
        // The Requestor gets this fragment as its callback, and the reply comes back to success or
        // error tagged with USER_TEAM_GAME_CODE.
        new Requestor(ServerCode.USER_TEAM_GAME_CODE, this).getUserTeamGameListResponse(gameId);
    }

    @Override
    public void success(Object response, int requestCode) {
        if (requestCode == ServerCode.USER_TEAM_GAME_CODE) {
            // The dialog is dismissed before the detach check, so it closes even if the fragment
            // has left its activity.
            dialog.dismiss();
            // A null activity means the fragment is detached; returning here avoids building views
            // or toasts without a context.
            if (getActivity() == null) {
                return;
            }
            GetUserTeamGameListResponse getUserTeamGameListResponse = (GetUserTeamGameListResponse) response;
            if (getUserTeamGameListResponse != null && getUserTeamGameListResponse.getStatus().equals("1")) {
                teamLists = getUserTeamGameListResponse.getTeamList();
                if (teamLists != null && teamLists.size() > 0) {
                    taskAdapter = new TaskAdapter(teamLists);
                    choose_team_list.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
                    choose_team_list.setAdapter(taskAdapter);
                    choose_team_list.setVisibility(View.VISIBLE);
                } else {
                    choose_team_list.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
            } else {
                choose_team_list.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void error(Object error, int requestCode) {
        if (requestCode == ServerCode.USER_TEAM_GAME_CODE) {
            dialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            choose_team_list.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Holds the full team list and a filtered view of it; rows, the item count and clicks all read
     * the filtered view.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.MyTaskHolder> implements Filterable {
        Context context;
        List<TeamList> teamLists;
        List<TeamList> teamListFilter;

        public TaskAdapter(List<TeamList> teamLists) {
            this.teamLists = teamLists;
            // Both fields start as the same list, so every team shows until a query is filtered.
            this.teamListFilter = teamLists;
        }

        @Override
        public MyTaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row reuses the find_challenges_items layout; its "button" view becomes the
            // row's select button.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_challenges_items, parent, false);
            return new MyTaskHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyTaskHolder myTaskHolder, int position) {
            // Positions index the filtered list, so after a search, position 0 is the first
            // matching team rather than the first team overall.
            final TeamList teamList = teamListFilter.get(position);
            myTaskHolder.taskName.setText(teamList.getTeamName());
            Utility.loadImage(teamList.getTeamImage(), myTaskHolder.imgTeam);
            // The listener captures this row's final teamList, so each button carries its own team
            // id; binding the holder again replaces the listener.
            myTaskHolder.taskDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new FindAChallengerFragment();
                    Bundle args = new Bundle();
                    args.putString("gameId", gameId);
                    args.putString("fromTeamId", teamList.getTeamID());
                    fragment.setArguments(args);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return teamListFilter.size();
        }

        /**
         * Created lazily in getFilter and then reused, so every query runs through the same Filter
         * instance.
         */
        private Filter filter;

        @Override
        public Filter getFilter() {
            if (filter != null) {
                return filter;
            }
            return filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List<TeamList> filtered;
                    // An empty query restores the full list, so clearing the search box shows all
                    // teams again.
                    if (charString.isEmpty()) {
                        filtered = teamLists;
                    } else {
                        ArrayList<TeamList> filteredList = new ArrayList<>();
                        for (TeamList row : teamLists) {
                            // The match is a case-insensitive substring test: the query "wOLF"
                            // keeps both "Red Wolves" and "Wolfpack".
                            if (row.getTeamName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                        filtered = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filtered;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Swaps in the filtered result and redraws every row.
                    teamListFilter = (ArrayList<TeamList>) results.values;
                    notifyDataSetChanged();
                }
            };
        }


        /**
         * taskDate holds the row's button view, not a date; the constructor also sets the
         * adapter's context field from each inflated row.
         */
        class MyTaskHolder extends RecyclerView.ViewHolder {
            TextView taskName, taskDate;
            CircleImageView imgTeam;

            public MyTaskHolder(View view) {
                super(view);
                context = view.getContext();
                taskName = view.findViewById(R.id.textView2);
                taskDate = view.findViewById(R.id.button);
                imgTeam = view.findViewById(R.id.img_team);
            }
        }
    }
}
