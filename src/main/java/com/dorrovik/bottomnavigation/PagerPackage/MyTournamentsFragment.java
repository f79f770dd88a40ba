/*
 * Shows the user's tournaments in a two-column grid, loaded from the server as soon as the view is
 * created. The fragment passes itself to a Requestor as the ServerResponse callback with
 * ServerCode.ACTIVE_TOURNAMENT_CODE and shows a progress dialog, which success or error then
 * dismisses. success works like the mega tournament screen. A non-empty first page becomes a new
 * adapter, while empty or unsuccessful replies either hide the grid with a toast or set the
 * end-of-data flags, depending on CURRENT_PAGE.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.Adapter.MyTournamentsAdapter;
import com.dorrovik.bottomnavigation.ModelsPackage.activeTournamentResponse.GetTournamentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.activeTournamentResponse.Tournamentlist;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MyTournamentsFragment extends Fragment implements ServerResponse {
    private RecyclerView mytournament;
    private ProgressDialog progressDialog;
    private MyTournamentsAdapter myTournamentsAdapter;
    private GridLayoutManager gridLayoutManager;
    private ProgressBar progressBar;
    private static final int PAGE_START = 0;
    /**
     * This int is what success checks. It is kept apart from the currentPage string that is sent
     * in the request.
     */
    private int CURRENT_PAGE = PAGE_START;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private String gameId = "";
    private String platformId = "";
    /**
     * The page value sent to the server as a string. It is the third argument of
     * getActiveTournamentResponse.
     */
    private String currentPage = "";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public MyTournamentsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyTournamentsFragment.
     */
    public static MyTournamentsFragment newInstance(String param1, String param2) {
        MyTournamentsFragment fragment = new MyTournamentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment was created without newInstance, there are no arguments and both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_tournaments, container, false);
        mytournament = view.findViewById(R.id.mytournament);
        // A span count of 2 places two items per row. The manager is kept in a field as well as
        // being attached to the RecyclerView.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mytournament.setLayoutManager(gridLayoutManager);
        // The argument order here is game, platform, page, which is the reverse of the mega
        // tournament screen.
        loadActiveTournamentResponse(gameId, platformId, currentPage);
        return view;

    }

    /**
     * Each call overwrites progressDialog, so success or error dismisses only the dialog from the
     * latest call.
     */
    void loadActiveTournamentResponse(String gameId, String platformId, String currentPage) {
        progressDialog = DialogWindow.showProgressDialog(getActivity(), "My Tournaments list", "Please Wait...");
        progressDialog.show();
        Requestor requestor = new Requestor(ServerCode.ACTIVE_TOURNAMENT_CODE, this);
        requestor.getActiveTournamentResponse(gameId, platformId, currentPage);
    }

    /**
     * The request ID is not checked here, so an error on any request closes the dialog. No message
     * is shown and the grid keeps its current state.
     */
    @Override
    public void error(Object data, int requestID) {
        if (progressDialog != null)
            progressDialog.dismiss();

    }

    @Override
    public void success(Object data, int requestID) {
        // Only replies to the active-tournament request are handled. Any other code leaves the
        // dialog open.
        if (requestID == ServerCode.ACTIVE_TOURNAMENT_CODE) {
            if (progressDialog != null)
                progressDialog.dismiss();
            // The cast assumes data for this code is a GetTournamentResponse; another type throws
            // ClassCastException.
            GetTournamentResponse response = (GetTournamentResponse) data;
            // A status of "1" means success. Anything else, or a null response, goes to the final
            // else branch.
            if (response != null && response.getStatus().equals("1")) {
                List<Tournamentlist> results = response.getTournamentlist();
                if(results != null && results.size() > 0) {
                    if (CURRENT_PAGE == PAGE_START){
                        // On the first page a new adapter is built from the returned list and
                        // attached, replacing any existing one.
                        MyTournamentsAdapter upcomingTournament = new MyTournamentsAdapter(getActivity(), results);
                        mytournament.setAdapter(upcomingTournament);
                    }else {
                        isLoading = false;
                        myTournamentsAdapter.addTournamentList(results);
                    }
                    // Visibility is restored because a previous empty reply may have set the grid
                    // to GONE.
                    mytournament.setVisibility(View.VISIBLE);
                } else {
                    // An empty first page hides the grid and shows a toast. An empty later page
                    // only marks the end of the data.
                    if(CURRENT_PAGE == PAGE_START) {
                        mytournament.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
            } else {
                // A failed status is treated the same as an empty list, split by page in the same
                // way.
                if (CURRENT_PAGE == PAGE_START) {
                    mytournament.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                } else {
                    isLastPage = true;
                    isLoading = false;
                }
            }
        }
    }
}
