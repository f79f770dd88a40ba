/*
 * Shows a horizontally scrolling list of mega tournaments fetched from the server. onCreateView
 * sets up the RecyclerView and at once sends a request through a Requestor tagged with
 * ServerCode.MEGHATOURNAMENT, passing the fragment itself as the ServerResponse callback. A
 * progress dialog is shown before the request and dismissed in success or error. success sorts
 * each reply into one of three outcomes: a shown list, a hidden list with a toast, or end-of-data
 * flags. CURRENT_PAGE decides between first-page and later-page handling.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.Adapter.MeghaTournaments;
import com.dorrovik.bottomnavigation.ModelsPackage.MeghaTournament.GetMeghaTournamentsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.MeghaTournament.MeghaTournamentlist;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MeghaTournamentFragment extends Fragment implements   ServerResponse {
    private RecyclerView meghatornamentsrecyle;
    private MeghaTournaments meghaTournaments;
    private String gameId = "";
    private String platformId = "";
    private ProgressDialog progressDialog;
    private List<MeghaTournamentlist> meghaTournamentlists;
    private String PNO= "";
    /**
     * success compares CURRENT_PAGE with this value to choose between building a fresh adapter and
     * extending the shown list.
     */
    private static final int PAGE_START = 0;
    /**
     * Both flags are only ever written in success, which sets isLastPage and clears isLoading when
     * a later page comes back empty or unsuccessful.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int CURRENT_PAGE = PAGE_START;
    private GridLayoutManager gridLayoutManager;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public MeghaTournamentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MeghaTournamentFragment.
     */
    public static MeghaTournamentFragment newInstance(String param1, String param2) {
        MeghaTournamentFragment fragment = new MeghaTournamentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the bare constructor instead of
        // newInstance, and then mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_megha_tournament, container, false);
        meghatornamentsrecyle = view.findViewById(R.id.meghatornaments);
        // Items run left to right in a single row. setHasFixedSize lets RecyclerView skip a
        // relayout when adapter contents change, and disabling nested scrolling stops it passing
        // scroll gestures to an enclosing scrolling parent.
        meghatornamentsrecyle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        meghatornamentsrecyle.setHasFixedSize(true);
        meghatornamentsrecyle.setNestedScrollingEnabled(false);
        // The argument order here is page number, platform, game, matching
        // loadMeghaTournamentResponse's parameters.
        loadMeghaTournamentResponse(PNO, platformId, gameId);
        init();
        return view;
    }

    private void init(){

    }
    void loadMeghaTournamentResponse(String currentPage, String platformId, String gameId) {
        // Any dialog from an earlier call is dismissed before the field is overwritten, so it
        // can't be left on screen with no reference to close it.
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = DialogWindow.showProgressDialog(getActivity(), "Mega Tournaments list", "Please Wait...");
        progressDialog.show();
        // The request code given here comes back as requestID in success and error, which is how
        // those callbacks recognise this reply.
        Requestor requestor = new Requestor(ServerCode.MEGHATOURNAMENT, this);
        requestor.getMeghaTournamentResponse(currentPage, platformId, gameId);
        Log.e("check1", currentPage);
        Log.e("check1", platformId);
        Log.e("check1", gameId);
    }

    @Override
    public void error(Object data, int requestID) {
        // Replies for other request codes are ignored, so the dialog stays open if the code
        // doesn't match.
        if (requestID == ServerCode.MEGHATOURNAMENT) {
            if (progressDialog != null)
                progressDialog.dismiss();
            Toast.makeText(getActivity(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void success(Object data, int requestID) {
        if (requestID == ServerCode.MEGHATOURNAMENT) {
            if (progressDialog != null)
                progressDialog.dismiss();
            // The cast assumes that any data arriving under this request code is a
            // GetMeghaTournamentsResponse; any other type throws ClassCastException.
            GetMeghaTournamentsResponse response = (GetMeghaTournamentsResponse) data;
            // For example, a status of "1" with three items shows the list, while a null response
            // or a status such as "0" falls to the final else branch.
            if (response != null && response.getStatus().equals("1")) {
                List<MeghaTournamentlist> results = response.getMeghaTournamentlists();
                if(results != null && results.size() > 0) {
                    if (CURRENT_PAGE == PAGE_START){
                        // On the first page a new adapter is built from results and attached,
                        // replacing any adapter already on the RecyclerView.
                        MeghaTournaments meghaTournaments = new MeghaTournaments(getActivity(), results);
                        meghatornamentsrecyle.setAdapter(meghaTournaments);
                    }else {
                        isLoading = false;
                        meghaTournaments.addTournamentList(results);
                    }
                    // The list is made visible again here because an earlier empty reply may have
                    // set it to GONE.
                    meghatornamentsrecyle.setVisibility(View.VISIBLE);
                } else {
                    // An empty first page means there is nothing to show, so the list is hidden
                    // and the user is told. On a later page, an empty list only marks the end of
                    // the data.
                    if(CURRENT_PAGE == PAGE_START) {
                        meghatornamentsrecyle.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
            } else {
                // An unsuccessful status or null response is handled the same way as an empty
                // list.
                if(CURRENT_PAGE == PAGE_START) {
                    meghatornamentsrecyle.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                } else {
                    isLastPage = true;
                    isLoading = false;
                }
            }
        }

    }
}
