/*
 * Lists the games open for challenges in a two-column grid. initViews sets the title, links the
 * header, shows a progress dialog and starts the game-list request at once. The reply reaches
 * success or error, which dismisses the dialog and either installs a GameAdapter or hides the
 * grid. Each cell loads its image and texts and, when tapped, pushes ChooseATeamFragment carrying
 * that game.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.getChallengeGameList.Gamelist;
import com.dorrovik.bottomnavigation.ModelsPackage.getChallengeGameList.GetChallengeGamesResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

/**
 * The bottom bar's Challenges tab: the games open for challenges, fetched with request code 9.
 * Tapping a game opens ChooseATeamFragment with its "gameId" and the game itself as "model"; the
 * header opens ChallengesReceivedFragment.
 */
public class ChallengePager extends MyAbstractFragment implements ServerResponse {
    private RecyclerView game_list;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_pager, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        MainActivity.tvTitle.setText("CHALLENGES");
        game_list = view.findViewById(R.id.game_list);
        // Two cells per row.
        game_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        view.findViewById(R.id.challenge_recieve_tv).setOnClickListener(v ->
                Common.setPrimaryContentFragment(getActivity(), new ChallengesReceivedFragment(), true));
        // This runs on every onCreateView, so the list is fetched again each time this tab's view
        // is rebuilt.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Games", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.CHALLENGE_GAME_LIST_CODE, this).getChallengeGameListResponse();
    }

    /**
     * Left empty: the header link is wired in initViews and each cell's tap in the adapter.
     */
    @Override
    public void initListeners() {

    }

    @Override
    public void success(Object response, int requestCode) {
        // Replies with any other request code are ignored.
        if (requestCode == ServerCode.CHALLENGE_GAME_LIST_CODE) {
            dialog.dismiss();
            GetChallengeGamesResponse gamesResponse = (GetChallengeGamesResponse) response;
            // The grid appears only for status "1" with a non-empty list. A null reply, another
            // status, or a null or empty list hides the grid and shows the same toast.
            if (gamesResponse != null && "1".equals(gamesResponse.getStatus())
                    && gamesResponse.getGamelist() != null && gamesResponse.getGamelist().size() > 0) {
                // A new adapter is built for each reply and holds the reply's list by reference.
                game_list.setAdapter(new GameAdapter(gamesResponse.getGamelist()));
                game_list.setVisibility(View.VISIBLE);
            } else {
                game_list.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void error(Object error, int requestCode) {
        if (requestCode == ServerCode.CHALLENGE_GAME_LIST_CODE) {
            dialog.dismiss();
            game_list.setVisibility(View.GONE);
            // Concatenating with "" makes even a null error printable.
            Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the fetched games to grid cells. It reads its list but never changes it.
     */
    class GameAdapter extends RecyclerView.Adapter<GameAdapter.MyGame> {
        private final List<Gamelist> gamelists;

        GameAdapter(List<Gamelist> gamelists) {
            this.gamelists = gamelists;
        }

        @Override
        public MyGame onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.challenge_game_item, parent, false);
            return new MyGame(itemView);
        }

        @Override
        public void onBindViewHolder(MyGame holder, int position) {
            // Declared final so the click listener below captures this row's game.
            final Gamelist gamelist = gamelists.get(position);
            Utility.loadImage(gamelist.getGameImagePath(), holder.img_game);
            // Prefixing "" shows a null title or platform as the text "null" rather than an empty
            // label.
            holder.txt_game_name.setText("" + gamelist.getGameTitle());
            holder.txt_platform_name.setText("" + gamelist.getPlatformName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new ChooseATeamFragment();
                    Bundle args = new Bundle();
                    // The id is passed both alone as "gameId" and inside the game as "model".
                    // putSerializable compiles only because Gamelist is Serializable.
                    args.putString("gameId", gamelist.getGameID());
                    args.putSerializable("model", gamelist);
                    fragment.setArguments(args);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Never null here, because success builds the adapter only after checking the list.
            return gamelists.size();
        }

        class MyGame extends RecyclerView.ViewHolder {
            ImageView img_game;
            TextView txt_game_name, txt_platform_name;

            /**
             * Looks up the three views once per inflated cell, so binding does not search the
             * layout again.
             */
            MyGame(View itemView) {
                super(itemView);
                img_game = itemView.findViewById(R.id.img_game);
                txt_game_name = itemView.findViewById(R.id.txt_game_name);
                txt_platform_name = itemView.findViewById(R.id.txt_platform_name);
            }
        }
    }
}
