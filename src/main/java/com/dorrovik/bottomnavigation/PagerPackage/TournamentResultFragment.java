/*
 * Shows a two-column grid of result cards with two tabs that switch between a
 * previous-tournament-results view and a previous-challenges-results view. Each tab click installs
 * a new GridLayoutManager and a new adapter, sets the heading text, and recolours both tabs so the
 * tapped one gets colorPrimary. Both inner adapters report a fixed count of ten and bind nothing,
 * so every card shows only what its item layout (result_item or result_item_2) contains. The view
 * first opens with the tournament-results adapter but without the click's heading text or tab
 * colours.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.R;

public class TournamentResultFragment extends Fragment {
    private RecyclerView challenge_list;
    private TextView challenge_receive_tv, challenge_made_tv, challenge_head_tv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament_result, container, false);

        challenge_list = view.findViewById(R.id.challenge_list);
        challenge_receive_tv = view.findViewById(R.id.challenge_receive_tv);
        challenge_made_tv = view.findViewById(R.id.challenge_made_tv);
        challenge_head_tv = view.findViewById(R.id.challenge_head_tv);
        // Two spans per row, so the ten fixed items fill five rows.
        challenge_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        Challengesdapter challengesdapter = new Challengesdapter(getActivity());
        challenge_list.setAdapter(challengesdapter);
        // At start only the made tab is tinted; the receive tab keeps the background given by the
        // layout.
        challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
        challenge_receive_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                challenge_head_tv.setText("PREVIOUS TOURNAMENT RESULTS");
                // The tapped tab gets colorPrimary and the other tab gets
                // color_challenges_made_selected_bg, marking which list is shown.
                challenge_receive_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
                // Replacing both the layout manager and the adapter rebuilds the grid from scratch
                // with the result_item cards.
                challenge_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                Challengesdapter challengesdapter = new Challengesdapter(getActivity());
                challenge_list.setAdapter(challengesdapter);
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
            }
        });
        challenge_made_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                challenge_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                // The made tab switches to the adapter that inflates result_item_2.
                ChallengesMadeadapter challengesdapter = new ChallengesMadeadapter(getActivity());
                challenge_list.setAdapter(challengesdapter);
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
                challenge_head_tv.setText("PREVIOUS CHALLENGES RESULTS");
                challenge_receive_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
                // This call comes after the one above on the same tab, so the made tab ends in
                // colorPrimary.
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        });


        return view;
    }

    /**
     * Inner, not static, so onCreateViewHolder can reach the enclosing fragment's getActivity().
     */
    class ChallengesMadeadapter extends RecyclerView.Adapter<ChallengesMadeadapter.MyTournaments> {
        Context context;

        public ChallengesMadeadapter(Context context) {
            this.context = context;
        }

        @Override
        public MyTournaments onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the fragment's activity, not the context passed to the constructor.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.result_item_2, parent, false);
            MyTournaments myTournaments = new MyTournaments(view);
            return myTournaments;
        }

        @Override
        public int getItemCount() {
            // Always ten rows, whatever data exists.
            return 10;
        }

        @Override
        public void onBindViewHolder(ChallengesMadeadapter.MyTournaments holder, int position) {


        }

        class MyTournaments extends RecyclerView.ViewHolder {

            public MyTournaments(@NonNull View itemView) {
                super(itemView);

            }


        }


    }

    /**
     * Used for the first display and for the receive tab, with result_item as its card layout.
     */
    class Challengesdapter extends RecyclerView.Adapter<Challengesdapter.MyTournaments> {
        Context context;

        public Challengesdapter(Context context) {
            this.context = context;
        }

        @Override
        public MyTournaments onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.result_item, parent, false);
            MyTournaments myTournaments = new MyTournaments(view);
            return myTournaments;
        }

        @Override
        public int getItemCount() {
            // Same fixed count of ten as the other adapter.
            return 10;
        }

        @Override
        public void onBindViewHolder(Challengesdapter.MyTournaments holder, int position) {


        }

        class MyTournaments extends RecyclerView.ViewHolder {

            public MyTournaments(@NonNull View itemView) {
                super(itemView);
                // Each new view holder overwrites the enclosing adapter's context field with the
                // item view's context.
                context = itemView.getContext();

            }


        }


    }
}
