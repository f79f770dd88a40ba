/*
 * Screen that lists battle royale entries in a two-column grid, with two tabs (current and past)
 * and endless paging. A tab tap, or the first build of the view, calls loadFirstPage, which resets
 * pno, past and isLastPage and requests page "0" of the chosen list. The scroll listener then asks
 * for page pno+1 of the same list when a drag reaches the end. Both reply codes go through
 * showPage, which replaces the adapter on page 0 and appends later pages. error rolls pno back, so
 * a failed page is requested again on the next drag. A row's join button opens
 * BattleRoyalDetailsFragment for that entry's ID.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalList.GetBattleroylaelistResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalList.Tournamentlist;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

public class BattleRoyalFragment extends MyAbstractFragment implements ServerResponse {

    private RecyclerView challenge_list;
    private TextView challenge_recieve_tv;
    private TextView challenge_made_tv;
    private ProgressDialog dialog;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The three counters below are refreshed from the layout manager on every onScrolled call and
     * are read only there.
     */
    private int currentItem = 0;
    private int totalItem = 0;
    private int scrollOutItem = 0;
    /**
     * Number of the page requested most recently. 0 means the first page, so showPage replaces the
     * list instead of appending to it.
     */
    public int pno = 0;
    /** Set by the PAST tab, so that paging loads the past list. */
    private boolean past = false;
    /** Set by an empty later page; paging stops until a tab is clicked again. */
    private boolean isLastPage = false;
    /**
     * Built from the page 0 reply and grown by addList on later pages.
     */
    private Challengesdapter adapter;
    /**
     * Set by a touch drag and cleared when a page is requested, so one drag asks for at most one
     * page.
     */
    private boolean isScrolling = false;


    public BattleRoyalFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_battle_royal, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        MainActivity.tvTitle.setText("BATTLE ROYALE");
        challenge_recieve_tv = view.findViewById(R.id.challenge_recieve_tv);
        challenge_made_tv = view.findViewById(R.id.challenge_made_tv);
        challenge_list = view.findViewById(R.id.challenge_list);
        // The scroll listener reads the child count, total count and first visible position from
        // this manager, the grid that both replies attach.
        linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Marks the current tab as selected to match the loadFirstPage(false) call below.
        challenge_recieve_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // Page "0" is the first page. It is the only page of this list that shows a progress
        // dialog. A view rebuilt after Back starts its paging there too.
        loadFirstPage(false);
    }

    @Override
    public void initListeners() {


        challenge_recieve_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The other tab takes the unselected colour; the same pair of colours is swapped
                // in the past-tab handler.
                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
                challenge_recieve_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                loadFirstPage(false);

            }
        });
        challenge_made_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                challenge_made_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                challenge_recieve_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
                loadFirstPage(true);

            }
        });


        // Loads the next page once the user has scrolled to the end of the list
        challenge_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The AbsListView constant SCROLL_STATE_TOUCH_SCROLL has the value 1, the same as
                // RecyclerView's dragging state. A fling on its own does not set the flag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentItem = linearLayoutManager.getChildCount();
                totalItem = linearLayoutManager.getItemCount();
                scrollOutItem = linearLayoutManager.findFirstVisibleItemPosition();

                // Example: 20 items, first visible position 14 and 6 children laid out gives 14 +
                // 6 = 20 >= 20, so the next page is requested. Child count includes rows that are
                // only partly visible.
                if (isScrolling && !isLastPage && (currentItem + scrollOutItem >= totalItem)) {
                    // Cleared before the request, so that further onScrolled calls in the same
                    // gesture do not request the page again.
                    isScrolling = false;
                    // Advanced before the request, so showPage sees pno > 0 and appends. error
                    // undoes this increment if the request fails.
                    pno = pno + 1;

                    if (past) {
                        loadPastBattleRoyalList(String.valueOf(pno));
                    } else {
                        loadBattleRoyalList(String.valueOf(pno));
                    }
                }
            }
        });

    }


    /** Starts paging the current or the past list again from page "0". */
    private void loadFirstPage(boolean pastList) {
        // pno must be 0 before the request so that the reply replaces the old tab's rows. Clearing
        // isLastPage lets paging resume after an earlier empty page.
        pno = 0;
        past = pastList;
        isLastPage = false;
        if (past) {
            loadPastBattleRoyalList("0");
        } else {
            loadBattleRoyalList("0");
        }
    }

    public void loadBattleRoyalList(String page_no) {

        // For the current list only page "0" opens a dialog; later pages load without one.
        if (page_no.equals("0")) {
            dialog = DialogWindow.showProgressDialog(getActivity(), "Battle Royale list", "Please Wait...");
            dialog.show();
        }
        // 14: current battle royale list request
        Requestor req = new Requestor(ServerCode.BATTLE_ROYAL_CODE, this);
        req.getBattleRoyalList(page_no);


    }

    public void loadPastBattleRoyalList(String page_no) {
        // Unlike the current list, the past list opens a dialog for every page, including pages
        // requested by scrolling.
        dialog = DialogWindow.showProgressDialog(getActivity(), " Past  Battle Royale list", "Please Wait...");
        dialog.show();
        // 15: past battle royale list request
        Requestor req = new Requestor(ServerCode.PAST_BATTLE_ROYAL_CODE, this);
        req.getPastBattleRoyalList(page_no);


    }

    @Override
    public void success(Object response, int requestCode) {

        int REQUEST_CODE = requestCode;
        switch (REQUEST_CODE) {
            case ServerCode.BATTLE_ROYAL_CODE:
                dialog.dismiss();
                GetBattleroylaelistResponse getBattleroylaelistResponse = (GetBattleroylaelistResponse) response;
                showPage(getBattleroylaelistResponse != null && getBattleroylaelistResponse.getStatus().equals("1")
                        ? getBattleroylaelistResponse.getTournamentlist() : null);
                break;
            case ServerCode.PAST_BATTLE_ROYAL_CODE:
                dialog.dismiss();
                // The past list comes from getPastbattlelist of the same response type, while the
                // current list comes from getTournamentlist.
                GetBattleroylaelistResponse getBattleroylash_list_pastresponse = (GetBattleroylaelistResponse) response;
                showPage(getBattleroylash_list_pastresponse != null && getBattleroylash_list_pastresponse.getStatus().equals("1")
                        ? getBattleroylash_list_pastresponse.getPastbattlelist() : null);
                break;
        }
    }

    /**
     * Shows one page of a reply; null stands for a null reply or a non-"1" status. On the first
     * page a missing or empty list ends with a "Data not found" toast and a hidden list; on a
     * later page it ends paging. Page 0 replaces the adapter; a later page is added to the rows
     * shown.
     */
    private void showPage(List<Tournamentlist> tournamentlists) {
        if (tournamentlists != null && tournamentlists.size() > 0) {
            // The same grid manager is attached on every non-empty page, and the scroll listener
            // reads that same manager.
            challenge_list.setLayoutManager(linearLayoutManager);
            if (pno == 0) {
                adapter = new Challengesdapter(tournamentlists);
                challenge_list.setAdapter(adapter);
            } else {
                // Appends into the list held from the page 0 reply, so that list must allow
                // additions.
                adapter.addList(tournamentlists);
            }
            // Brings back a list that an earlier empty first page had hidden.
            challenge_list.setVisibility(View.VISIBLE);
        } else if (pno > 0) {
            // pno stays at the empty page, and no more pages are requested until loadFirstPage
            // runs again.
            isLastPage = true;
        } else {
            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
            // Only the view is hidden; the old adapter stays attached until a later non-empty
            // first page replaces it.
            challenge_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(Object error, int requestCode) {

        int REQUEST_CODE = requestCode;
        switch (REQUEST_CODE) {
            // Has no statements of its own and falls through, so both codes are handled the same
            // way.
            case ServerCode.BATTLE_ROYAL_CODE:

            case ServerCode.PAST_BATTLE_ROYAL_CODE:
                dialog.dismiss();
                // Example: page 3 fails, pno goes back to 2, and the next drag to the end requests
                // page 3 again.
                if (pno > 0) {
                    // A later page failed: keep the rows shown and retry this page on the next scroll.
                    pno = pno - 1;
                } else {
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    challenge_list.setVisibility(View.GONE);
                }
                break;

        }
    }


    /**
     * An inner class, so that rows can use the fragment's activity and helpers and open the
     * details screen.
     */
    class Challengesdapter extends RecyclerView.Adapter<Challengesdapter.MyTournaments> {

        List<Tournamentlist> tournamentlist;

        public Challengesdapter(List<Tournamentlist> tournamentlist) {
            this.tournamentlist = tournamentlist;
        }

        /**
         * A null list is ignored. Otherwise each entry is appended in order and the whole list is
         * redrawn once.
         */
        public void addList(List<Tournamentlist> tournamentlists) {

            if (tournamentlists != null) {
                for (Tournamentlist model : tournamentlists) {

                    this.tournamentlist.add(model);

                }
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public MyTournaments onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(getActivity()).inflate(R.layout.battle_item,parent,false);
            return  new MyTournaments(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyTournaments holder, int position) {

            // Declared final so that the click listener below uses this row's entry.
            final Tournamentlist model = tournamentlist.get(position);
            Utility.loadImage(model.getRoyalBattleLogo(),holder.imgRoyalBattleLogo);
            // The "" prefixes here turn a null value into the text "null" rather than leaving it
            // empty.
            holder.txtRoyalBattleTitle.setText(""+model.getRoyalBattleTitle());
            // The start date and the check-in time, reformatted from "HH:mm:ss" to "hh:mm a", are
            // joined with ", ".
            holder.txtRoyalBattleStartDate.setText(model.getRoyalBattleStartDate()+", "+getFormatedDateTime("HH:mm:ss","hh:mm a",model.getRoyalBattleCheckinTime()));
            holder.txtRoyalBattlePrice.setText(""+model.getRoyalBattlePrize());
            holder.platform_tv.setText(""+model.getRoyalBattlePlatform());
            holder.player_tv.setText(""+model.getRoyalBattlePlayers());
            // Set on every bind, replacing the listener of a recycled row, so a tap always opens
            // the entry now shown.
            holder.join_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new BattleRoyalDetailsFragment();
                    Bundle bundle = new Bundle();
                    // The ID is passed in the arguments bundle under the key "RoyalBattleID".
                    bundle.putString("RoyalBattleID", model.getRoyalBattleID());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tournamentlist.size();
        }

        /**
         * Holds the seven views of battle_item, found once per holder. The layout ids differ from
         * the field names, for example image_tour holds the logo.
         */
        class MyTournaments extends RecyclerView.ViewHolder {

            ImageView imgRoyalBattleLogo;
            TextView txtRoyalBattleTitle;
            TextView txtRoyalBattleStartDate;
            TextView txtRoyalBattlePrice;
            LinearLayout join_now;
            TextView platform_tv;
            TextView player_tv;

            public MyTournaments(@NonNull View itemView) {
                super(itemView);

                imgRoyalBattleLogo = itemView.findViewById(R.id.image_tour);
                txtRoyalBattleTitle = itemView.findViewById(R.id.tour_title);
                txtRoyalBattleStartDate = itemView.findViewById(R.id.date_tour);
                txtRoyalBattlePrice = itemView.findViewById(R.id.tour_coin);
                join_now = itemView.findViewById(R.id.join_now);
                platform_tv = itemView.findViewById(R.id.platform_tv);
                player_tv = itemView.findViewById(R.id.player_tv);

            }
        }
    }
}
