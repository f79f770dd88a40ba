/*
 * Requests the list of upcoming tournaments and shows it in a horizontal RecyclerView.
 * onCreateView sets up the list and starts the request; success handles only the
 * UPCOMING_TOURNAMENT code. Which path a result takes depends on whether CURRENT_PAGE equals
 * PAGE_START: on the first page a new adapter is installed, or the list is hidden with a "Data not
 * found" toast when nothing usable comes back. On a later page the results are appended, and the
 * isLoading and isLastPage flags are updated.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.Adapter.UpcomingIntroTournamentsAdapter;
import com.dorrovik.bottomnavigation.ModelsPackage.UpcomingTournamentsNew.GetUpcomingTournamentsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.UpcomingTournamentsNew.UpcomingTournaments;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

public class UpcomingTournamentFragment extends Fragment implements ServerResponse {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Page number that marks the first page; results for it replace the list instead of being
     * appended.
     */
    private static final int PAGE_START = 0;
    private String mParam1;
    private String mParam2;
    private ProgressDialog progressDialog;
    private RecyclerView upcomingtournament;
    private String PNO = "0";
    private String paltformId = "";
    private String game_id = "";
    /**
     * Compared with PAGE_START in success to choose between replacing the list and appending to
     * it.
     */
    private int CURRENT_PAGE = PAGE_START;
    /**
     * Cleared when a later page's response arrives, whether it carries data or not.
     */
    private boolean isLoading = false;
    private UpcomingIntroTournamentsAdapter upcomingIntroTournamentsAdapter;
    /**
     * Set once a later page comes back empty or without status "1".
     */
    private boolean isLastPage = false;
    private List<UpcomingTournaments> upcomingTournaments;

    public UpcomingTournamentFragment() {
        // Required empty public constructor
    }

    public static UpcomingTournamentFragment newInstance(String param1, String param2) {
        UpcomingTournamentFragment fragment = new UpcomingTournamentFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upcoming_tournament, container, false);
        upcomingtournament = view.findViewById(R.id.upcomingtournament);

        // Scrolls sideways, with items in normal left-to-right order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        upcomingtournament.setLayoutManager(linearLayoutManager);
        // Lets the RecyclerView skip relayout when the adapter contents change, since its own size
        // does not depend on them.
        upcomingtournament.setHasFixedSize(true);
        // Keeps this horizontal list from passing its scrolling to a parent that scrolls.
        upcomingtournament.setNestedScrollingEnabled(false);
        loadUpcomingTournamentResponse();

        return view;
    }


    void loadUpcomingTournamentResponse() {
        progressDialog = DialogWindow.showProgressDialog(getActivity(), "Upcoming Tournaments list", "Please Wait...");
        // The dialog cannot be cancelled by the user. It stays until success() or error() closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        Requestor r = new Requestor(ServerCode.UPCOMING_TOURNAMENT, UpcomingTournamentFragment.this);
        r.getUpcomingTournamentsResponse();
    }

    @Override
    public void success(Object serverData, int requestCode) {
        if (requestCode == ServerCode.UPCOMING_TOURNAMENT) {
            // Checked because the dialog only exists once loadUpcomingTournamentResponse has run.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            GetUpcomingTournamentsResponse GetUpcomingTournamentsResponse = (GetUpcomingTournamentsResponse) serverData;
            // A null response or any status other than "1" falls through to the same handling as
            // an empty list.
            if (GetUpcomingTournamentsResponse != null && GetUpcomingTournamentsResponse.getStatus().equals("1")) {
                List<UpcomingTournaments> upcomingTournaments = GetUpcomingTournamentsResponse.getUpcomingTournaments();

                // A null list and a list of size zero both count as no data.
                if (upcomingTournaments != null && upcomingTournaments.size() > 0) {
                    // On the first page a new adapter is built from the results, replacing any
                    // list shown before.
                    if (CURRENT_PAGE == PAGE_START) {
                        UpcomingIntroTournamentsAdapter adapter = new UpcomingIntroTournamentsAdapter(getActivity(), upcomingTournaments);
                        upcomingtournament.setAdapter(adapter);
                    } else {
                        isLoading = false;
                        // A later page appends its results to the existing adapter instead of
                        // replacing them.
                        upcomingIntroTournamentsAdapter.addTournamentList(upcomingTournaments);
                    }
                    upcomingtournament.setVisibility(View.VISIBLE);
                } else {
                    // An empty first page hides the list and shows a toast; an empty later page
                    // marks the end of the data instead.
                    if (CURRENT_PAGE == PAGE_START) {
                        upcomingtournament.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
            } else {
                // Same split as for an empty list: hide and toast on the first page, mark the last
                // page otherwise.
                if (CURRENT_PAGE == PAGE_START) {
                    upcomingtournament.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                } else {
                    isLastPage = true;
                    isLoading = false;
                }
            }
        }

    }

    @Override
    public void error(Object serverError, int requestCode) {
        // Only the UPCOMING_TOURNAMENT code is handled; others leave the dialog open.
        if (requestCode == ServerCode.UPCOMING_TOURNAMENT) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Shows a toast but leaves the list's visibility and the paging flags unchanged.
            Toast.makeText(getActivity(), "Unable to load upcoming tournaments", Toast.LENGTH_SHORT).show();
        }
    }


}
