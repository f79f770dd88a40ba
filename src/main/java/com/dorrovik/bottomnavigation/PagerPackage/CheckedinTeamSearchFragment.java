/*
 * Lists a tournament's teams, either checked in or joined as chosen by the "from" argument, and
 * filters them by name as the user types in a SearchView. onCreateView builds a Userdetails
 * holding the stored user id and the "tournamentId" argument and sends one of two requests. Both
 * replies use the TournamentCheckinTeam model, and on status "1" they replace teamLists and the
 * SearchAdapter. The query callbacks run the adapter's filter only after a non-empty list has
 * arrived, so typing earlier does nothing. Tapping a row opens TeamDetailFragment with that team's
 * id.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.register.Userdetails;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.Teamlist;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentCheckinTeam;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.ArrayList;
import java.util.List;

public class CheckedinTeamSearchFragment extends Fragment implements ServerResponse {
    private ProgressDialog dialog;
    private ListView list_lv;
    private SearchAdapter adapter;
    /**
     * Stays null until a successful reply; the search listener uses it to tell whether an adapter
     * exists yet.
     */
    private List<Teamlist> teamLists;

    public CheckedinTeamSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkedin_team_search, container, false);
        list_lv = view.findViewById(R.id.list_lv);
        SearchView search_team = view.findViewById(R.id.search_team);
        if (getArguments() != null) {
            String tournamentId = getArguments().getString("tournamentId");
            PreferenceManger pm = PreferenceManger.getPreferenceManger();
            Userdetails userdetails = new Userdetails();
            userdetails.setId(pm.getString(PrefKeys.USERID));
            userdetails.setTournament_id(tournamentId);
            // "from" must be "CheckedInTeam" or "JoinTeam". Any other value sends no request and
            // leaves the title as it was.
            if (getArguments().getString("from").equals("CheckedInTeam")) {
                tournamentcheckinteams(userdetails);
                MainActivity.tvTitle.setText("CHECKED IN TEAMS");
            } else if (getArguments().getString("from").equals("JoinTeam")) {
                tournamentJoinTeams(userdetails);
                MainActivity.tvTitle.setText("JOINED TEAMS");
            }
        }


        search_team.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (teamLists != null && teamLists.size() > 0) {
                    adapter.getFilter().filter(query);
                }
                // Returning false lets the SearchView run its default action for a submitted
                // query.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (teamLists != null && teamLists.size() > 0) {
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });


        return view;
    }

    void tournamentcheckinteams(Userdetails userdetails) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Check in Team", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.TOURNAMENT_CHECK_IN_TEAM, this).getTournamentCheckInTeam(userdetails);
    }

    void tournamentJoinTeams(Userdetails userdetails) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Team List", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.TOURNAMENT_JOIN_TEAM, this).getTournamentJoinTeams(userdetails);
    }

    @Override
    public void success(Object obj, int keys) {
        switch (keys) {
            case ServerCode.TOURNAMENT_CHECK_IN_TEAM:
                dialog.dismiss();
                TournamentCheckinTeam tournamentCheckinTeam = (TournamentCheckinTeam) obj;
                if (tournamentCheckinTeam != null && tournamentCheckinTeam.getStatus().equals("1")) {
                    teamLists = tournamentCheckinTeam.getTeamlist();
                    // A fresh adapter replaces the old one, so any earlier filter is dropped and
                    // the full list is shown.
                    adapter = new SearchAdapter(teamLists, R.layout.fragment_checkedin_team_search, getActivity());
                    list_lv.setAdapter(adapter);
                }


                break;
            case ServerCode.TOURNAMENT_JOIN_TEAM:
                // The joined-teams reply is handled exactly like the checked-in one, since both
                // use the same model.
                dialog.dismiss();
                TournamentCheckinTeam tournamentCheckinTeam1 = (TournamentCheckinTeam) obj;
                if (tournamentCheckinTeam1 != null && tournamentCheckinTeam1.getStatus().equals("1")) {
                    teamLists = tournamentCheckinTeam1.getTeamlist();
                    adapter = new SearchAdapter(teamLists, R.layout.fragment_checkedin_team_search, getActivity());
                    list_lv.setAdapter(adapter);
                }


                break;

        }
    }

    @Override
    public void error(Object obj, int keys) {
        // Runs for either request code, because both requests share one dialog field.
        dialog.dismiss();
        Toast.makeText(getActivity(), obj.toString() + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds the full team list and the subset currently shown; the row count and rows read the
     * subset, and the filter rebuilds it from the full list.
     */
    public class SearchAdapter extends BaseAdapter implements Filterable {
        private final FragmentActivity activity;
        private List<Teamlist> teamLists;
        private List<Teamlist> teamListFilter;

        public SearchAdapter(List<Teamlist> teamLists, int team, FragmentActivity activity) {
            this.teamLists = teamLists;
            // Both start as the same list, so an adapter that has never been filtered shows every
            // team.
            this.teamListFilter = teamLists;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return teamListFilter.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call rather than reusing convertView.
            View view = LayoutInflater.from(activity).inflate(R.layout.check_in_team_search_item, parent, false);
            TextView name_tv = view.findViewById(R.id.name_tv);
            ImageView profile_image = view.findViewById(R.id.profile_image);
            name_tv.setText(teamListFilter.get(position).getTeamName());
            Utility.loadImage(teamListFilter.get(position).getTeamImage(),profile_image);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new TeamDetailFragment();
                    Bundle bundle = new Bundle();
                    // Reads from the filtered subset, so the id belongs to the row as it is shown.
                    bundle.putString("teamId", teamListFilter.get(position).getTeamID());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });
            return view;
        }


        /**
         * Created on first request and reused after that, so every query goes through one Filter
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
                    // Matching ignores case and looks for the query anywhere in the name. For
                    // example, "Ea" lowercases to "ea" and matches "Team Eagles" through "team
                    // eagles". An empty query returns the full list itself.
                    String charString = constraint.toString();
                    List<Teamlist> result;

                    if (charString.isEmpty()) {

                        result = teamLists;
                    } else {

                        ArrayList<Teamlist> filteredList = new ArrayList<>();

                        for (Teamlist teamlist : teamLists) {

                            // case-insensitive team name match

                            if (teamlist.getTeamName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(teamlist);
                            }
                        }

                        result = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    // publishResults assigns teamListFilter from these results on the main thread
                    // before refreshing the rows.
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Filter delivers the results on the main thread; the shown subset is swapped
                    // first so the refresh draws the new rows.
                    teamListFilter = (ArrayList<Teamlist>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
    }

}
