/*
 * Loads a game's tournaments from the server and shows them as a two-column grid of cards. When
 * the view is created with a "gameId" argument, the fragment sends a request through Requestor and
 * registers itself as the callback. On a successful response it builds a TournamentsAdapter from
 * the list. Tapping a card's join control opens TournamentsDetailsFragment with that tournament's
 * id. The error callback does nothing, so a failed request leaves the list empty.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.gameDetails.GameDetailTournamentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameDetails.TournamentList;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Requestor reports back through the ServerResponse callbacks, passing the request code it was
 * built with.
 */
public class GameDetailTournamentFragment extends Fragment implements ServerResponse {

    private RecyclerView recyclerView;
    private FrameLayout frame_upcoming;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_game_detail_tournament, container, false);

        // recyclerView must be assigned before the request is sent, because success() writes the
        // layout manager and adapter into it.
        recyclerView = v.findViewById(R.id.tournament_list);

        // Without arguments no request is made and the grid stays empty.
        if (getArguments() != null) {
            String gameId = getArguments().getString("gameId");
            // The language id is sent as an empty string.
            gameDetailTournamentList("", gameId);
        }
        return v;
    }

    void gameDetailTournamentList(String languageId, String gameId){
        Requestor requestor = new Requestor(ServerCode.GAME_DEATAIL_TOURNAMENT,this);
        requestor.getGameDetailTournamentList(languageId,gameId);
    }


    @Override
    public void success(Object responseObj, int requestCode) {
        // Responses with any other request code are ignored here.
        if (requestCode == ServerCode.GAME_DEATAIL_TOURNAMENT){
            GameDetailTournamentResponse res = (GameDetailTournamentResponse) responseObj;
            if (res != null){
                // Only status "1" fills the grid; any other status leaves it as it was.
                if (res.getStatus().equals("1")){
                    List<TournamentList> tournamentLists;
                    tournamentLists = res.getTournamentList();

                    // Each successful response installs a new layout manager and adapter,
                    // replacing whatever was shown before.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    TournamentsAdapter tournamentsAdapter = new TournamentsAdapter(tournamentLists, getActivity());
                    recyclerView.setAdapter(tournamentsAdapter);
                }
            }
        }


    }

    @Override
    public void error(Object errorObj, int requestCode) {

    }

/**
 * Declared inside the fragment, so getActivity() in this adapter resolves to the enclosing
 * fragment's activity.
 */
class TournamentsAdapter extends RecyclerView.Adapter<TournamentsAdapter.MyTournaments> {
    Context context;
    private final List<TournamentList> tournamentList;

    public TournamentsAdapter(List<TournamentList> tournamentList, Context context) {
        this.tournamentList = tournamentList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyTournaments onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rows are inflated with the fragment's activity rather than the parent's context.
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.user_tournament_item, parent, false);
        return new MyTournaments(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTournaments holder, int position) {

        TournamentList model = tournamentList.get(position);

        holder.tourTitle.setText(model.getTournamentTitle());
        holder.tourDate.setText(model.getTournamentDate());
       // The prize is joined to the label with no space, so a prize of "500" displays as "500IGL
       // Coins".
       holder.tourPrize.setText(model.getTournamentWinnerPrize()+"IGL Coins");
        Utility.loadImage(model.getTournamentLogo(), holder.tourImage);

        // A new listener is attached on every bind and captures the model for this position, so
        // recycled rows open the tournament they currently show.
        holder.JoinNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment myFragment = new TournamentsDetailsFragment();
                Bundle bun = new Bundle();
                bun.putString("tournamentId", model.getTournamentID());
                myFragment.setArguments(bun);
                // The detail fragment reads the id from the "tournamentId" argument key.
                Common.setPrimaryContentFragment(getActivity(), myFragment, true);
            }
        });

    }

    @Override
    public int getItemCount() {
        return tournamentList.size();
    }


    /**
     * Parses inputdate with the pattern sdate and reformats the result with OutputPattern, using
     * the default locale for both. If parsing fails, the stack trace is printed and an empty
     * string is returned.
     */
    String getFormatedDateTime(String sdate, String OutputPattern, String inputdate) {
        // incoming DF
        String str = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(sdate);

            Date date = sdf.parse(inputdate);

            // outgoing DF
            SimpleDateFormat oupoutFormat = new SimpleDateFormat(OutputPattern);
            str = oupoutFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;

    }

    /**
     * Holds the view lookups for one card, so onBindViewHolder only sets values.
     */
    class MyTournaments extends RecyclerView.ViewHolder {

        TextView tourTitle, tourDate, tourPrize;
        ImageView tourImage;
        LinearLayout JoinNow;

        public MyTournaments(@NonNull View itemView) {
            super(itemView);
            // Overwrites the adapter's context field with the row's context each time a holder is
            // created.
            context = itemView.getContext();
            JoinNow = itemView.findViewById(R.id.join_now);
            tourTitle = itemView.findViewById(R.id.tour_title);
            tourDate = itemView.findViewById(R.id.date_tour);
            tourPrize = itemView.findViewById(R.id.tour_coin);
            tourImage = itemView.findViewById(R.id.image_tour);
        }
    }
}

}
