/*
 * Lets the user pick or type a prize amount for challenging another team, checks it against the
 * coin balance cached in preferences, and submits the challenge to the server. initViews fills a
 * three-column grid of preset amounts whose cells write into the amount field, reads the game and
 * team ids from the arguments, wires two controls to the same validation, and requests the user
 * header details that refresh the cached balance. Server replies come back through success or
 * error, keyed by request code. A successful submit opens ChallengeSentFragment with the team
 * name, and the progress dialog field is set only by loadSubmitChallenge, so only the submit path
 * dismisses it.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.submitChaallengeResponsse.SubmitChallengeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetailsResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.ArrayList;

public class ChallengePrizeFragment extends MyAbstractFragment implements ServerResponse {

        private EditText edt_prize_amount;
        /**
         * The ids start as empty strings and are replaced from the arguments when any are present;
         * Bundle.getString returns null for a key that was not put.
         */
        private String gameId = "", fromTeamId = "", toTeamId = "",teamName="";
    /**
     * Progress dialog shown while a submit is in flight; success and error dismiss it for
     * SUBMIT_CHALLENGE_CODE.
     */
    private ProgressDialog dialog;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.challenges_prizee, container, false);
            initViews(view);

            return view;
        }



        @Override
        public void initViews(View view) {

            // Writes through the static title view held by MainActivity, so that activity must
            // have set it before this fragment is shown.
            MainActivity.tvTitle.setText("CHALLENGE PRIZE");
            edt_prize_amount = view.findViewById(R.id.edt_prize_amount);
            LinearLayout ll_challenge = view.findViewById(R.id.ll_challenge);
            TextView tv_team_name = view.findViewById(R.id.tv_team_name);
            Button btn_challenge = view.findViewById(R.id.btn_challenge);
            // Preset amounts kept as strings; each one is shown in a grid cell and copied into the
            // amount field exactly as written when tapped.
            ArrayList arrayList = new ArrayList();
            arrayList.add("10");
            arrayList.add("20");
            arrayList.add("30");
            arrayList.add("40");
            arrayList.add("60");
            arrayList.add("100");

            RecyclerView find_list = view.findViewById(R.id.find_list);
            find_list.setNestedScrollingEnabled(false);

            TaskAdapter customAdapter = new TaskAdapter(arrayList);
            // Three columns, so the six presets form two rows of three.
            find_list.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 3));
            find_list.setAdapter(customAdapter);

            // Callers pass "gameId", "fromTeamId", "toTeamId" and "TeamName"; without arguments
            // the ids stay empty and are sent to the server that way.
            if (getArguments() != null) {
                gameId = getArguments().getString("gameId");
                fromTeamId = getArguments().getString("fromTeamId");
                toTeamId = getArguments().getString("toTeamId");
                teamName = getArguments().getString("TeamName");
                tv_team_name.setText("CHALLENGE "+teamName);
            }

            // Checks run in order: empty text, then below 10, then above the balance, and only
            // then the submit. The balance comes from the IGLCOINS preference and counts as 0 when
            // empty, so every amount then fails the balance check. Example: with a stored balance
            // of "25", typing "30" gives 30 > 25 and the wallet toast, while "20" passes and is
            // sent as the raw field text "20", not as the parsed double.
            ll_challenge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PreferenceManger pm = PreferenceManger.getPreferenceManger();
                    String myCoin = pm.getString(PrefKeys.IGLCOINS);
                    double coin = 0;
                    if (!myCoin.equals("") && myCoin != null) {
                        coin = Double.parseDouble(myCoin);
                    }

                    double prize = 0;
                    if(!edt_prize_amount.getText().toString().equals("")){
                        prize = Double.parseDouble(edt_prize_amount.getText().toString());
                    }
                    if (edt_prize_amount.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), "Please select prize amount", Toast.LENGTH_SHORT).show();
                    } else if (prize < 10) {
                        Toast.makeText(getActivity(), "Challenge prize amount must be 10 or more than 10", Toast.LENGTH_SHORT).show();
                    } else if (prize > coin) {
                        Toast.makeText(getActivity(), "You do not have enough wallet balance", Toast.LENGTH_SHORT).show();
                    } else {
                        loadSubmitChallenge(gameId, fromTeamId, toTeamId, edt_prize_amount.getText().toString());
                    }

                }
            });

            // Runs the same checks as the ll_challenge listener, so a change to the rules has to
            // be made in both listeners.
            btn_challenge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferenceManger pm = PreferenceManger.getPreferenceManger();
                    String myCoin = pm.getString(PrefKeys.IGLCOINS);
                    double coin = 0;
                    if (!myCoin.equals("") && myCoin != null) {
                        coin = Double.parseDouble(myCoin);
                    }

                    double prize = 0;
                    if(!edt_prize_amount.getText().toString().equals("")){
                        prize = Double.parseDouble(edt_prize_amount.getText().toString());
                    }
                    if (edt_prize_amount.getText().toString().equals("")) {
                        Toast.makeText(getActivity(), "Please select prize amount", Toast.LENGTH_SHORT).show();
                    } else if (prize < 10) {
                        Toast.makeText(getActivity(), "Challenge prize amount must be 10 or more than 10", Toast.LENGTH_SHORT).show();
                    } else if (prize > coin) {
                        Toast.makeText(getActivity(), "You do not have enough wallet balance", Toast.LENGTH_SHORT).show();
                    } else {
                        loadSubmitChallenge(gameId, fromTeamId, toTeamId, edt_prize_amount.getText().toString());
                    }

                }
            });

            // Asks for the header details so the cached IGLCOINS balance is refreshed. The reply
            // arrives later in success, so a tap before then is checked against the previously
            // stored value.
            loadUserHeaderDetails();

        }

        public void loadUserHeaderDetails() {
            // The request code given to Requestor comes back as keys in success or error, and this
            // fragment is the callback.
            new Requestor(ServerCode.USER_HEADER_DETAILS, this).getUserHeaderDetailsResponse();
        }

        @Override
        public void initListeners() {

        }



        /**
         * Inner, non-static adapter, so a tapped cell can write straight into the enclosing
         * fragment's amount field.
         */
        class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.MyTaskHolder> {
        Context context;
        ArrayList<String> arrayList;

        public TaskAdapter(ArrayList<String> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public MyTaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.challenges_prizee_items, parent, false);
            return new MyTaskHolder(view);
        }

        @Override
        public void onBindViewHolder(MyTaskHolder holder, final int position) {


            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only fills the amount field; the challenge is still sent only after one of
                    // the two challenge controls is tapped and the checks pass.
                    edt_prize_amount.setText(arrayList.get(position));
                }
            });

            holder.txtIGLCoins.setText(arrayList.get(position)+ "");





        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        class MyTaskHolder extends RecyclerView.ViewHolder {
            TextView txtIGLCoins, taskTime;
            CardView card;


            public MyTaskHolder(View itemView) {
                super(itemView);
                context = itemView.getContext();

                txtIGLCoins = itemView.findViewById(R.id.text1);
                taskTime = itemView.findViewById(R.id.text2);
                card = itemView.findViewById(R.id.card);


            }
        }
    }


    void loadSubmitChallenge(String gameId, String fromTeamId, String toTeamId, String  prize_amount) {
            // Kept in a field so the asynchronous success or error callback can dismiss it.
            dialog = DialogWindow.showProgressDialog(getActivity(), "Submit Challenge", "Please Wait...");
            dialog.show();
            new Requestor(ServerCode.SUBMIT_CHALLENGE_CODE, this).submitChallengeResponse(gameId, fromTeamId, toTeamId, prize_amount);
        }


        @Override
        public void success(Object obj, int keys) {


            // keys is the request code used to start the call, and it decides which response type
            // obj is cast to.
            switch (keys) {

                case ServerCode.SUBMIT_CHALLENGE_CODE:
                    dialog.dismiss();
                    SubmitChallengeResponse submitChallengeResponse = (SubmitChallengeResponse) obj;
                    // Status "1" moves on to the sent screen. Any other status shows the server
                    // message and stays here, and a null response only dismisses the dialog.
                    if (submitChallengeResponse != null && submitChallengeResponse.getStatus().equals("1")) {
                        Toast.makeText(getContext(), "" + submitChallengeResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        Fragment fragment = new ChallengeSentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("TeamName",teamName);
                        fragment.setArguments(bundle);
                        // Replaces the main content with the confirmation screen, passing along
                        // only the team name.
                        Common.setPrimaryContentFragment(getActivity(), fragment, true);
                    }else if (submitChallengeResponse != null) {
                        Toast.makeText(getContext(), "" + submitChallengeResponse.getMsg(), Toast.LENGTH_SHORT).show();

                    }

                    break;

                case ServerCode.USER_HEADER_DETAILS:
                    UserHeaderDetailsResponse userHeaderDetailsResponse = (UserHeaderDetailsResponse) obj;
                    if (userHeaderDetailsResponse != null) {
                        if (userHeaderDetailsResponse.getStatus().equals("1")) {
                            UserHeaderDetails userHeaderDetails = userHeaderDetailsResponse.getUserHeaderDetails();

                            // Overwrites the cached user fields from the header; IGLCOINS is the
                            // balance that both challenge listeners read.
                            PreferenceManger pm = PreferenceManger.getPreferenceManger();
                            pm.setString(PrefKeys.USERID, userHeaderDetails.getId());
                            pm.setString(PrefKeys.USERNAME, userHeaderDetails.getUsername());
                            pm.setString(PrefKeys.PROFILE, userHeaderDetails.getUserProfileImage());
                            pm.setString(PrefKeys.COVER, userHeaderDetails.getUserCoverImage());
                            pm.setString(PrefKeys.USERFIRSTNAME, userHeaderDetails.getFirstname());
                            pm.setString(PrefKeys.USERLASTNAME, userHeaderDetails.getLastname());
                            pm.setString(PrefKeys.IGLCOINS, userHeaderDetails.getUserCredit());
                        }


                    }
                    break;
            }


        }

        @Override
        public void error(Object obj, int keys) {
            // Only submit failures are handled here; a failed header request is ignored and the
            // cached balance stays as it was.
            switch (keys) {
                case ServerCode.SUBMIT_CHALLENGE_CODE:
                    dialog.dismiss();
                    Toast.makeText(getContext(), "" + obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
            }

        }


    }
