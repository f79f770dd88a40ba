/*
 * Fetches a page of TV videos from the server and shows them in a sideways-scrolling list.
 * onCreateView clears the adapter, sends the TV list request for page pno and gameId, then looks
 * up and configures the RecyclerView. The reply arrives through the ServerResponse callback
 * success, which builds and attaches the adapter on the first non-empty list and passes later
 * lists to addTvList. error is empty, so a failed request leaves the list as it was.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.Adapter.IglDetailsVideoGalleryAdapter;
import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse.GetTVListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse.TVlist;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

public class IGLTVFragment extends MyAbstractFragment implements ServerResponse {


    private ProgressDialog dialog;
    private RecyclerView recycler_videogallerylist;
    private LinearLayoutManager linearLayoutManager;
    private IglDetailsVideoGalleryAdapter iglDetailsVideoGalleryAdapter;
    /**
     * The page number is sent as text through String.valueOf, so 0 goes out as "0"; gameId starts
     * empty.
     */
    public int pno = 0;
    private String gameId = "";
    private ProgressBar progressBar2;

    /**
     * Both hooks are left empty here; view setup happens in inita, which onCreateView calls.
     */
    @Override
    public void initViews(View view) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_igltv, container, false);
        // Clearing the adapter makes the next successful reply build a new adapter for this newly
        // inflated RecyclerView instead of adding to one bound to an earlier view.
        iglDetailsVideoGalleryAdapter = null;
        loadTVData(String.valueOf(pno), gameId);

        inita(view);
        return view;
    }


    private void inita(View view) {
        MainActivity.tvTitle.setText("IGL Tv");
        recycler_videogallerylist = view.findViewById(R.id.recycler_videogallerylist);
        // This local horizontal manager, not the field, is the one attached to the list, which is
        // why the list scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        recycler_videogallerylist.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so changes
        // to the items do not force a new layout pass of the list.
        recycler_videogallerylist.setHasFixedSize(true);
        recycler_videogallerylist.setNestedScrollingEnabled(false);
        this.linearLayoutManager = new LinearLayoutManager(getActivity());
    }

    void loadTVData(String pno, String gameid) {
        new Requestor(ServerCode.TV_LIST_CODE, this).getTvListResponse(pno, gameid);
    }

    @Override
    public void success(Object data, int requestCode) {
        if (requestCode == ServerCode.TV_LIST_CODE) {
            GetTVListResponse getTVListResponse = (GetTVListResponse) data;
            // Only a non-null reply whose status is "1" counts as success, and any other reply
            // shows the same "Data not found" toast as an empty list.
            if (getTVListResponse != null && getTVListResponse.getStatus().equals("1")) {
                List<TVlist> tVlist = getTVListResponse.getTVlist();
                if (tVlist != null && tVlist.size() > 0) {
                    // The first non-empty list creates the adapter and attaches it, and any list
                    // after that goes to addTvList on the same adapter.
                    if (iglDetailsVideoGalleryAdapter == null) {
                        iglDetailsVideoGalleryAdapter = new IglDetailsVideoGalleryAdapter(getContext(), tVlist);
                        recycler_videogallerylist.setAdapter(iglDetailsVideoGalleryAdapter);
                    } else {
                        iglDetailsVideoGalleryAdapter.addTvList(tVlist);
                    }
                    recycler_videogallerylist.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void error(Object data, int requestCode) {

    }
}
