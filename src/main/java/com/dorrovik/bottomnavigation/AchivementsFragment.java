/*
 * Shows achievements for the user id stored under PrefKeys.USERID in a two-column grid. Each time
 * the view is created, onCreateView wires the grid and calls loadAchiementsList, which opens a
 * progress dialog and sends a request under ACHIEVEMENTS_CODE with this fragment as the callback.
 * The reply arrives in success or error, and both close the dialog for that code. Only success
 * with status "1" and a non-empty list binds an AchivementsAdapter. Replies under any other
 * request code are ignored.
 */
package com.dorrovik.bottomnavigation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.Adapter.AchivementsAdapter;
import com.dorrovik.bottomnavigation.ModelsPackage.achievements.Achievment;
import com.dorrovik.bottomnavigation.ModelsPackage.achievements.GetAchievmentResponse;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

public class AchivementsFragment extends Fragment implements ServerResponse {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView rec_achivements;
    private ProgressDialog dialog;
    private GridLayoutManager gridLayoutManager;

    public AchivementsFragment() {
        // Required empty public constructor
    }
    public static AchivementsFragment newInstance(String param1, String param2) {
        AchivementsFragment fragment = new AchivementsFragment();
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
        View view = inflater.inflate(R.layout.fragment_achivements, container, false);
        rec_achivements = view.findViewById(R.id.rec_achivements);
        gridLayoutManager = new GridLayoutManager(getActivity(),2);
        // The layout manager has to be set before success attaches an adapter, because a
        // RecyclerView without one lays out no items.
        rec_achivements.setLayoutManager(gridLayoutManager);
        String userId  = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
        // Runs on every view creation, so coming back to this fragment fetches the list again and
        // rebuilds the grid.
        loadAchiementsList(userId);
        return view;
    }
    void loadAchiementsList(String userId){
        // The progress dialog stays up until success or error for request code 26 dismisses it.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Achievements list",
                "Please Wait...");
        dialog.show();
        Requestor requestor =new Requestor(ServerCode.ACHIEVEMENTS_CODE,this);
        requestor.getAchievments(userId);
    }

    @Override
    public void success(Object obj, int requestcode) {
        if (requestcode == ServerCode.ACHIEVEMENTS_CODE){
            // Closing the dialog first means it goes away even when the reply is null or its
            // status is not "1".
            dialog.dismiss();
            GetAchievmentResponse response = (GetAchievmentResponse) obj;
            if (response!=null){
                if (response.getStatus().equals("1")){
                    List<Achievment> achievments = response.getAchievments();
                    // An empty or missing list leaves the grid with no adapter, so the screen
                    // stays blank and no message is shown.
                    if (achievments!=null && achievments.size()>0){
                        // Each successful reply creates a new adapter that replaces any earlier
                        // one.
                        AchivementsAdapter adapter = new AchivementsAdapter(getActivity(), achievments);
                        rec_achivements.setAdapter(adapter);
                    }
                }
            }
        }
    }

    @Override
    public void error(Object errorMsg, int requestcode) {
        // The null check covers an error that arrives when loadAchiementsList has not opened a
        // dialog.
        if (requestcode == ServerCode.ACHIEVEMENTS_CODE && dialog != null) {
            dialog.dismiss();
        }
    }
}
