/*
 * Loads the challenges received by the stored user and shows them in a vertical RecyclerView.
 * onCreateView sets up the list and at once sends the request with the USERID preference, showing
 * a progress dialog. The success callback for CHALLENGES_RECEIVED_CODE binds a
 * ChallengesReceivedAdapter when the status is "1" and the list is non-empty. Otherwise it hides
 * the list and shows "Data not found". The error callback dismisses the dialog and asks the user
 * to try again.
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

import com.dorrovik.Adapter.ChallengesReceivedAdapter;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeReceivedResponse.ChallengeReceivedResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.challengeReceivedResponse.TeamList;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

public class ChallengesReceivedFragment extends Fragment implements ServerResponse {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ProgressDialog dialog;
    private RecyclerView rec_challenges_recieved;

    private String mParam1;
    private String mParam2;

    public ChallengesReceivedFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChallengesReceivedFragment.
     */
    public static ChallengesReceivedFragment newInstance(String param1, String param2) {
        // Stores both values as arguments, so onCreate can read them back when the fragment is
        // created or re-created.
        ChallengesReceivedFragment fragment = new ChallengesReceivedFragment();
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
        View view= inflater.inflate(R.layout.fragment_challenges_received, container, false);
        rec_challenges_recieved = view.findViewById(R.id.rec_challenges_recieved);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        rec_challenges_recieved.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not depend on how many challenges it holds.
        rec_challenges_recieved.setHasFixedSize(true);
        rec_challenges_recieved.setNestedScrollingEnabled(false);
        PreferenceManger pm = PreferenceManger.getPreferenceManger();
        // USERID is the cached value written by header-detail handlers such as
        // ChallengePrizeFragment; whatever is stored, even an empty string, is sent as it is.
        loadChallengeReceived(pm.getString(PrefKeys.USERID));
        return view;
    }

    /**
     * The dialog is kept in a field so that whichever callback answers for this request code can
     * dismiss it.
     */
    void loadChallengeReceived(String Userid) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Challenge received list", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.CHALLENGES_RECEIVED_CODE, this).getChallengeReceiveRepsonse(Userid);
    }

    @Override
    public void success(Object obj, int keys) {
        switch (keys) {

            case ServerCode.CHALLENGES_RECEIVED_CODE:
                dialog.dismiss();
                ChallengeReceivedResponse challengeReceivedResponse = (ChallengeReceivedResponse) obj;
                // A null response and a status other than "1" both lead to the same hidden list
                // and toast.
                if (challengeReceivedResponse != null && challengeReceivedResponse.getStatus().equals("1")) {
                    List<TeamList> teamList = challengeReceivedResponse.getTeamList();
                    // A successful reply with an empty or missing team list is treated like a
                    // failure, so the list is hidden.
                    if (teamList != null && teamList.size() > 0) {
                        ChallengesReceivedAdapter adapter = new ChallengesReceivedAdapter(getActivity(), teamList);
                        rec_challenges_recieved.setAdapter(adapter);
                        rec_challenges_recieved.setVisibility(View.VISIBLE);
                    } else {
                        rec_challenges_recieved.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    rec_challenges_recieved.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }


                break;

        }
    }

    @Override
    public void error(Object obj, int keys) {
        // Reacts only to this request's code, and only once a dialog has been created.
        if (keys == ServerCode.CHALLENGES_RECEIVED_CODE && dialog != null) {
            dialog.dismiss();
            Toast.makeText(getActivity(), "Unable to load challenges, please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
