/*
 * Shows the challenges for one game as a two-column grid of cards. When arguments are present, it
 * reads gameId and requests the list with an empty filter; with no arguments, nothing is loaded. A
 * reply with status "1" installs an adapter, while any other reply or an error leaves the grid as
 * it was. Each card's button opens PlayNowFragment for that card's challenge id.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.gameDetails.ChallengeList;
import com.dorrovik.bottomnavigation.ModelsPackage.gameDetails.GameDetailChallengesResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

public class GameDetailChallegesFragment extends Fragment implements ServerResponse {
    /**
     * Empty until the first successful reply sets its layout manager and adapter.
     */
    private RecyclerView challenge_list;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_detail_challeges, container, false);
        challenge_list = view.findViewById(R.id.challenge_list);

        if (getArguments() != null) {
            String gameId = getArguments().getString("gameId");
            // An empty filter string asks for the game's challenges without narrowing them.
            gameDetailChalleneList("", gameId);

        }
        return view;
    }

    void gameDetailChalleneList(String filter, String gameId) {
        // GAME_DEATAIL_CHALLENGES routes the reply to the only branch that success handles.
        Requestor requestor = new Requestor(ServerCode.GAME_DEATAIL_CHALLENGES, this);
        requestor.getGameDetailChallengesList(filter, gameId);

    }

    @Override
    public void success(Object data, int requestType) {
        if (requestType == ServerCode.GAME_DEATAIL_CHALLENGES) {//GameDetailChallengesResponse
            final GameDetailChallengesResponse response = (GameDetailChallengesResponse) data;
            // A reply that is null or has a status other than "1" is ignored, so the grid keeps
            // its previous contents or stays empty.
            if (response != null && response.getStatus().equals("1")) {
                List<ChallengeList> challengeList = response.getChallengeList();
                // Span count 2 lays the cards out two per row. The layout manager is set again on
                // every successful reply.
                challenge_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                Challengesdapter challengesdapter = new Challengesdapter(challengeList, getActivity());
                challenge_list.setAdapter(challengesdapter);
            }
        }
    }

    @Override
    public void error(Object data, int requestType) {

    }

    /**
     * Binds each ChallengeList item to a challenge card. It keeps the list it is given and reads
     * it by position.
     */
    class Challengesdapter extends RecyclerView.Adapter<Challengesdapter.MyTournaments> {

        private final List<ChallengeList> challengeList;

        public Challengesdapter(final List<ChallengeList> challengeList, final FragmentActivity activity) {
            this.challengeList = challengeList;
        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.game_detail_challenges_item, parent, false);
            return new MyTournaments(itemView);
        }

        @Override
        public void onBindViewHolder(MyTournaments holder, int position) {

            // Final so the click listener below captures this position's challenge.
            final ChallengeList challenge = challengeList.get(position);
            Utility.loadImage(challenge.getChallengeImagePath(), holder.imgRoyalBattleLogo);
            holder.txtRoyalBattleTitle.setText("" + challenge.getChallengeTitle());
            holder.txtRoyalBattleStartDate.setText("" + challenge.getChallengeDate());
            holder.txtRoyalBattlePrice.setText("" + challenge.getChallengeAmount());
            // The challenger text goes into the view with id txt_game_name, and the status text
            // into txt_platform_name.
            holder.challenged.setText("" + challenge.getChallenger());
            holder.txt_status.setText("" + challenge.getChallengeStatusText());
            // VIEW opens the challenge's details, as the profile's challenge rows do.
            holder.join_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlayNowFragment playNowFragment = new PlayNowFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ChallengeID", challenge.getChallengeID());
                    playNowFragment.setArguments(bundle);
                    // PlayNowFragment receives only the challenge id under the key "ChallengeID".
                    Common.setPrimaryContentFragment(getActivity(), playNowFragment, true);
                }
            });


        }

        @Override
        public int getItemCount() {
            return challengeList.size();
        }

        class MyTournaments extends RecyclerView.ViewHolder {

            ImageView imgRoyalBattleLogo;
            TextView txtRoyalBattleTitle, txtRoyalBattleStartDate, txtRoyalBattlePrice, challenged, txt_status;

            LinearLayout join_now;

            public MyTournaments(View itemView) {
                super(itemView);

                imgRoyalBattleLogo = itemView.findViewById(R.id.image_tour);
                txtRoyalBattleTitle = itemView.findViewById(R.id.tour_title);
                txtRoyalBattleStartDate = itemView.findViewById(R.id.date_tour);
                txtRoyalBattlePrice = itemView.findViewById(R.id.tour_coin);
                challenged = itemView.findViewById(R.id.txt_game_name);
                txt_status = itemView.findViewById(R.id.txt_platform_name);
                join_now = itemView.findViewById(R.id.join_now);

            }
        }

    }

}
