/*
 * Lists the teams for one game that the user can challenge, with live name search and a favourite
 * toggle. initViews reads gameId and fromTeamId from the arguments and requests the team list only
 * when arguments exist. The reply builds a TaskAdapter, and that adapter's filter backs the
 * SearchView. Tapping a heart sends a favourite request, and a status "1" reply reloads the whole
 * list, which replaces the adapter. Send challenge opens ChallengePrizeFragment with both team ids
 * and the target team's name.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.challengerGameTeam.GetChallengerGameTeamResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.challengerGameTeam.TeamList;
import com.dorrovik.bottomnavigation.ModelsPackage.makeTeamFavorite.MakeTeamFavoriteResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FindAChallengerFragment extends MyAbstractFragment implements ServerResponse {

    /**
     * Both ids start as "" and are overwritten from the arguments. Bundle.getString returns null
     * for a missing key, so either id can become null.
     */
    private String gameId = "", fromTeamId = "";

    private RecyclerView find_list;
    private ProgressDialog dialog;
    private TaskAdapter taskAdapter;
    /**
     * Stays null until the first team reply and is then replaced by every reply, even an empty
     * one. The search callbacks check that it is non-null and non-empty, which happens only in a
     * reply that also created taskAdapter.
     */
    private List<TeamList> teamLists;
    private SearchView search_team;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.find_challenger_screens, container, false);

        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(final View view) {
        MainActivity.tvTitle.setText("FIND A CHALLENGER");
        find_list = view.findViewById(R.id.find_list);
        search_team = view.findViewById(R.id.search_team);

        if (getArguments() != null) {
            gameId = getArguments().getString("gameId");
            fromTeamId = getArguments().getString("fromTeamId");
            loadUserTeamGameList(gameId);
        }
    }

    @Override
    public void initListeners() {
        // Both submit and every text change run the filter, so results update as the user types.
        // Returning false leaves the SearchView's default handling in place.
        search_team.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (teamLists != null && teamLists.size() > 0) {
                    taskAdapter.getFilter().filter(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (teamLists != null && teamLists.size() > 0) {
                    taskAdapter.getFilter().filter(s);
                }
                return false;
            }
        });
    }


    /**
     * Shows a progress dialog and requests the team list for gameId. It is also called after a
     * favourite change, and each call replaces the stored dialog reference.
     */
    public void loadUserTeamGameList(String gameId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Game Team List", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.CHALLENGE_GAME_TEAM_CODE, this).getChallengerGameTeam(gameId);
    }

    @Override
    public void success(Object data, int requestType) {
        if (requestType == ServerCode.CHALLENGE_GAME_TEAM_CODE) {
            // The dialog is dismissed before the getActivity check, so it still closes when the
            // reply arrives after the fragment has been detached.
            dialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            GetChallengerGameTeamResponse teamResponse = (GetChallengerGameTeamResponse) data;
            if (teamResponse != null && teamResponse.getStatus().equals("1")) {

                List<TeamList> teamList = teamResponse.getTeamList();
                // Stored before the empty check, so a null or empty reply also turns the search
                // callbacks off.
                teamLists = teamList;
                if (teamList != null && teamList.size() > 0) {

                    taskAdapter = new TaskAdapter(teamLists);
                    // A fresh adapter and layout manager are installed on every reply, so any
                    // filter the old adapter applied is dropped.
                    find_list.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
                    find_list.setAdapter(taskAdapter);
                    find_list.setVisibility(View.VISIBLE);

                } else {
                    find_list.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
            } else {
                find_list.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
            }
        } else if (requestType == ServerCode.MAKE_TEAM_FAVORITE_CODE) {
            MakeTeamFavoriteResponse response = (MakeTeamFavoriteResponse) data;
            if (response != null && response.getStatus().equals("1")) {
                loadUserTeamGameList(gameId);
            }
        }

    }

    @Override
    public void error(Object data, int requestType) {
        // Only team-list failures are reported. A favourite request that fails gives no feedback.
        if (requestType == ServerCode.CHALLENGE_GAME_TEAM_CODE) {
            dialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * teamLists holds the full reply, and teamListFilter holds the rows on screen. Both start as
     * the same list, so an empty query puts back exactly what the server sent.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.MyTaskHolder> implements Filterable {
        List<TeamList> teamLists;
        List<TeamList> teamListFilter;
        Context context;

        public TaskAdapter(List<TeamList> teamList) {
            this.teamLists = teamList;
            this.teamListFilter = teamList;
        }

        @Override
        public MyTaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_a_team_items, parent, false);
            return new MyTaskHolder(view);
        }

        @Override
        public void onBindViewHolder(MyTaskHolder holder, int position) {
            // Rows index the filtered list, so the listeners below act on the team the user
            // actually sees at this position.
            TeamList teamList = teamListFilter.get(position);
            holder.txtTeamName.setText(teamList.getTeamName());
            Utility.loadImage(teamList.getTeamImage(), holder.imgTeam);
            holder.txtSendChallenge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment fragment = new ChallengePrizeFragment();
                    Bundle args = new Bundle();
                    args.putString("gameId", gameId);
                    args.putString("fromTeamId", fromTeamId);
                    // The target team's id and name come from this row. gameId and fromTeamId are
                    // the fragment's values, the same for every row.
                    args.putString("toTeamId", teamList.getTeamID());
                    args.putString("TeamName", teamList.getTeamName());
                    fragment.setArguments(args);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });

            // A favourite flag of "1" shows the filled heart, and any other value shows the blank
            // one.
            if (teamList.getIsfavorite().equals("1")) {
                holder.imgFavorite.setImageDrawable(getResources().getDrawable(R.drawable.heart_filled));
            } else {
                holder.imgFavorite.setImageDrawable(getResources().getDrawable(R.drawable.heart_blank));
            }

            holder.imgFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only sends the request. The icon changes after the reply triggers a reload.
                    loadMakeTeamFavorite(teamList.getTeamID());
                }
            });

            if (teamList.getTeamOwnerName() != null) {
                holder.tvTeamOwnerName.setText("" + teamList.getTeamOwnerName());
            }

            // The online label shows only when the team's logged-in flag is "1".
            if (teamList.getLoggedin().equals("1")) {
                holder.txtOnline.setVisibility(View.VISIBLE);
            } else {
                holder.txtOnline.setVisibility(View.GONE);
            }


        }

        @Override
        public int getItemCount() {
            return teamListFilter.size();
        }

        /**
         * Created on the first getFilter call and cached, so every search reuses one Filter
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
                protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                    String search = charSequence.toString();
                    List<TeamList> result;
                    if (search.isEmpty()) {
                        result = teamLists;
                    } else {
                        ArrayList<TeamList> teamArrayList = new ArrayList<>();
                        for (TeamList teamList1 : teamLists) {
                            if (teamList1.getTeamName().toLowerCase().contains(search.toLowerCase())) {
                                teamArrayList.add(teamList1);
                            }
                        }
                        result = teamArrayList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                    // Swaps in the filtered list and redraws every row, since the item positions
                    // may all have shifted.
                    teamListFilter = (ArrayList<TeamList>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        class MyTaskHolder extends RecyclerView.ViewHolder {
            TextView txtTeamName, taskTime, tvTeamOwnerName, txtOnline;
            TextView txtSendChallenge;
            CircleImageView imgTeam;
            ImageView imgFavorite;

            /**
             * Also records the item view's context on the adapter when each holder is built.
             */
            public MyTaskHolder(View view) {
                super(view);
                TaskAdapter.this.context = view.getContext();
                txtTeamName = view.findViewById(R.id.txt_team_name);
                taskTime = view.findViewById(R.id.textView3);
                txtSendChallenge = view.findViewById(R.id.txt_send_challenge);
                imgTeam = view.findViewById(R.id.img_team);
                imgFavorite = view.findViewById(R.id.img_favorite);
                tvTeamOwnerName = view.findViewById(R.id.tv_team_owner_name);
                txtOnline = view.findViewById(R.id.txt_online);
            }
        }
    }


    /**
     * Sends a favourite request for the given team id with no progress dialog. The reply is
     * handled in the favourite branch of success.
     */
    public void loadMakeTeamFavorite(String id) {
        new Requestor(ServerCode.MAKE_TEAM_FAVORITE_CODE, this).getMakeTeamFavorite(id);
    }
}
