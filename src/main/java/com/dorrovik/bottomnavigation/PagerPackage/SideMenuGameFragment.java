/*
 * Fills seven horizontal rows of game cards, one per platform id from "1" to "7", by starting
 * seven game list requests while the view is set up. Each Requestor gets its own request code and
 * this fragment as its ServerResponse. The success and error methods branch on that code to find
 * the row a reply belongs to. A reply with status "1" and a non-empty game list gets a
 * TournamentsAdapter on its row and makes the row visible; a missing, failed or empty reply hides
 * the row and shows a "Data not found" toast. Tapping a card's join control opens a game detail
 * screen for that game's id.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.gameListResponse.Gamelist;
import com.dorrovik.bottomnavigation.ModelsPackage.gameListResponse.GetGameListResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

/**
 * Receives the replies to its own requests through success and error, as every Requestor in
 * initViews is built with this fragment.
 */
public class SideMenuGameFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * Marks the first page; success and error compare CURRENT_PAGE with it to choose between
     * building a fresh adapter and appending to the existing one or marking the end.
     */
    private static final int PAGE_START = 0;
    /**
     * The seven rows are set up identically in initViews, and each is filled, hidden or shown only
     * by the reply for its own request code.
     */
    private RecyclerView recyclerView, gam_listt, rec_xbox, rec_nintendo_switch, rec_mobile,
            rec_vr,rec_cross_platform;
    /**
     * Reassigned by every first-page success in any of the seven cases, so it refers to the
     * adapter of whichever row was filled most recently; the later-page branches append to that
     * adapter.
     */
    private TournamentsAdapter tournamentsAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Starts at PAGE_START and nothing in this class changes it, so every reply handled here takes
     * the first-page branch.
     */
    private int CURRENT_PAGE = PAGE_START;
    /**
     * Cleared in the later-page branches of success and error once a later page has been handled.
     */
    private boolean isLoading = false;
    /**
     * Set in the later-page branches when a later page comes back empty, fails its status check or
     * errors.
     */
    private boolean isLastPage = false;
    /**
     * Bound at the end of initViews, after all seven requests have been started.
     */
    private ProgressBar progressBar;
    private String strPlatformId = "1", load = "1", pcLoad = "0";
    private TextView tvPC, tvPsn, tvXbox, tvMobile, tvNintendo;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_side_menu_game, container, false);
        // initViews binds every row before any request is started, which matters because success
        // and error use the row fields directly.
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        // Each row gets its own LinearLayoutManager because one layout manager instance cannot
        // serve two RecyclerViews.
        recyclerView = view.findViewById(R.id.gam_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL,
                false));
        // Declares that item changes never change the row's own size, so RecyclerView can skip a
        // full relayout when items are added or changed.
        recyclerView.setHasFixedSize(true);

        // Same horizontal setup as recyclerView, repeated for each of the other six rows below.
        gam_listt = view.findViewById(R.id.gam_listt);
        gam_listt.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL,
                false));
        gam_listt.setHasFixedSize(true);

        rec_xbox = view.findViewById(R.id.rec_xbox);
        rec_xbox.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL,
                false));
        rec_xbox.setHasFixedSize(true);

        rec_nintendo_switch = view.findViewById(R.id.rec_nintendo_switch);
        rec_nintendo_switch.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL,
                false));
        rec_nintendo_switch.setHasFixedSize(true);

        rec_mobile = view.findViewById(R.id.rec_mobile);
        rec_mobile.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL,
                false));
        rec_mobile.setHasFixedSize(true);

        rec_vr = view.findViewById(R.id.rec_vr);
        rec_vr.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL,
                false));
        rec_vr.setHasFixedSize(true);

        rec_cross_platform = view.findViewById(R.id.rec_cross_platform);
        rec_cross_platform.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL,
                false));
        rec_cross_platform.setHasFixedSize(true);

        // One game list request per platform id; the request code selects the target list in success()
        Requestor requestor = new Requestor(ServerCode.GAME_LIST_CODE_1, this);
        // Request code to list: 18 to recyclerView ("1"), 109 to gam_listt ("2"), 110 to rec_xbox
        // ("3"), 111 to rec_nintendo_switch ("4"), 112 to rec_mobile ("5"), 113 to rec_vr ("6"),
        // 114 to rec_cross_platform ("7"). A new code needs a matching case in success() and listFor().
        requestor.getGameListResponse("1");
        // A separate Requestor per platform keeps the request codes distinct, so success can
        // handle each reply on its own and the rows fill independently of one another.
        Requestor requestor1 = new Requestor(ServerCode.GAME_LIST_CODE_2, this);
        requestor1.getGameListResponse("2");
        Requestor requestor2 = new Requestor(ServerCode.GAME_LIST_CODE_3, this);
        requestor2.getGameListResponse("3");
        Requestor requestor3 = new Requestor(ServerCode.GAME_LIST_CODE_4, this);
        requestor3.getGameListResponse("4");
        Requestor requestor4 = new Requestor(ServerCode.GAME_LIST_CODE_5, this);
        requestor4.getGameListResponse("5");
        Requestor requestor5 = new Requestor(ServerCode.GAME_LIST_CODE_6, this);
        requestor5.getGameListResponse("6");
        Requestor requestor6 = new Requestor(ServerCode.GAME_LIST_CODE_7, this);
        requestor6.getGameListResponse("7");
        // Sets the shared title through MainActivity's static tvTitle, which must already be bound
        // when this view is created or the call throws.
        MainActivity.tvTitle.setText("GAMES");
        progressBar = view.findViewById(R.id.progressBar);
    }

    /**
     * Empty; card taps are wired per item in TournamentsAdapter.onBindViewHolder instead.
     */
    @Override
    public void initListeners() {

    }

    /**
     * Handles one reply at a time; all seven cases share the same steps and differ only in the row
     * they update. Each case casts o to GetGameListResponse, so every code listed here must
     * deliver that type.
     */
    @Override
    public void success(Object o, int requestCode) {
        // A request code without a case here leaves every row untouched.
        switch(requestCode){
            case ServerCode.GAME_LIST_CODE_1: {
                GetGameListResponse getGameListResponse = (GetGameListResponse) o;
                // The null check comes first so getStatus is only called on a real response; any
                // status other than "1" is handled the same as no response at all.
                if (getGameListResponse != null && getGameListResponse.getStatus().equals("1")) {
                    List<Gamelist> gameLists = getGameListResponse.getGamelist();
                    // A null list and an empty list are treated alike: on the first page the row
                    // is hidden, on a later page paging stops.
                    if (gameLists != null && gameLists.size() > 0) {
                        // The first page replaces the row's adapter; a later page appends to
                        // tournamentsAdapter instead of rebuilding it.
                        if (CURRENT_PAGE == PAGE_START) {
                            // The adapter keeps this very list object, not a copy, so addGameList
                            // later adds to the response's own list.
                            tournamentsAdapter = new TournamentsAdapter(gameLists);
                            recyclerView.setAdapter(tournamentsAdapter);
                        } else {
                            // Loading ends as soon as a later page's items are in hand, before
                            // they are appended.
                            isLoading = false;
                            tournamentsAdapter.addGameList(gameLists);
                        }
                        // Shown again on success in case an earlier reply for this row hid it.
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        if (CURRENT_PAGE == PAGE_START) {
                            // GONE, unlike INVISIBLE, also removes the row from layout, so its
                            // space collapses.
                            recyclerView.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                        } else {
                            isLastPage = true;
                            isLoading = false;
                        }
                    }

                } else {
                    // A null response or a status other than "1" goes through the same first-page
                    // and later-page handling as an empty list.
                    if (CURRENT_PAGE == PAGE_START) {
                        recyclerView.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
                break;
            }
            // Same steps as GAME_LIST_CODE_1, applied to gam_listt.
            case ServerCode.GAME_LIST_CODE_2: {
                GetGameListResponse getGameListResponse = (GetGameListResponse) o;
                if (getGameListResponse != null && getGameListResponse.getStatus().equals("1")) {
                    List<Gamelist> gameLists = getGameListResponse.getGamelist();
                    if (gameLists != null && gameLists.size() > 0) {
                        if (CURRENT_PAGE == PAGE_START) {
                            // Example: a reply for GAME_LIST_CODE_2 with three games builds an
                            // adapter of three cards on gam_listt and also makes
                            // tournamentsAdapter point at that adapter.
                            tournamentsAdapter = new TournamentsAdapter(gameLists);
                            gam_listt.setAdapter(tournamentsAdapter);
                        } else {
                            isLoading = false;
                            tournamentsAdapter.addGameList(gameLists);
                        }
                        gam_listt.setVisibility(View.VISIBLE);
                    } else {
                        if (CURRENT_PAGE == PAGE_START) {
                            gam_listt.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                        } else {
                            isLastPage = true;
                            isLoading = false;
                        }
                    }

                } else {
                    if (CURRENT_PAGE == PAGE_START) {
                        gam_listt.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
                break;
            }
            // Same steps, applied to rec_xbox.
            case ServerCode.GAME_LIST_CODE_3:{
                GetGameListResponse getGameListResponse = (GetGameListResponse) o;
                if (getGameListResponse != null && getGameListResponse.getStatus().equals("1")) {
                    List<Gamelist> gameLists = getGameListResponse.getGamelist();
                    if (gameLists != null && gameLists.size() > 0) {
                        if (CURRENT_PAGE == PAGE_START) {
                            tournamentsAdapter = new TournamentsAdapter(gameLists);
                            rec_xbox.setAdapter(tournamentsAdapter);
                        } else {
                            isLoading = false;
                            tournamentsAdapter.addGameList(gameLists);
                        }
                        rec_xbox.setVisibility(View.VISIBLE);
                    } else {
                        if (CURRENT_PAGE == PAGE_START) {
                            rec_xbox.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                        } else {
                            isLastPage = true;
                            isLoading = false;
                        }
                    }

                } else {
                    if (CURRENT_PAGE == PAGE_START) {
                        rec_xbox.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
                break;
            }
            // Same steps, applied to rec_nintendo_switch.
            case ServerCode.GAME_LIST_CODE_4:{
                GetGameListResponse getGameListResponse = (GetGameListResponse) o;
                if (getGameListResponse != null && getGameListResponse.getStatus().equals("1")) {
                    List<Gamelist> gameLists = getGameListResponse.getGamelist();
                    if (gameLists != null && gameLists.size() > 0) {
                        if (CURRENT_PAGE == PAGE_START) {
                            tournamentsAdapter = new TournamentsAdapter(gameLists);
                            rec_nintendo_switch.setAdapter(tournamentsAdapter);
                        } else {
                            isLoading = false;
                            tournamentsAdapter.addGameList(gameLists);
                        }
                        rec_nintendo_switch.setVisibility(View.VISIBLE);
                    } else {
                        if (CURRENT_PAGE == PAGE_START) {
                            rec_nintendo_switch.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                        } else {
                            isLastPage = true;
                            isLoading = false;
                        }
                    }

                } else {
                    if (CURRENT_PAGE == PAGE_START) {
                        rec_nintendo_switch.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
                break;
            }
            // Same steps, applied to rec_mobile.
            case ServerCode.GAME_LIST_CODE_5:{
                GetGameListResponse getGameListResponse = (GetGameListResponse) o;
                if (getGameListResponse != null && getGameListResponse.getStatus().equals("1")) {
                    List<Gamelist> gameLists = getGameListResponse.getGamelist();
                    if (gameLists != null && gameLists.size() > 0) {
                        if (CURRENT_PAGE == PAGE_START) {
                            tournamentsAdapter = new TournamentsAdapter(gameLists);
                            rec_mobile.setAdapter(tournamentsAdapter);
                        } else {
                            isLoading = false;
                            tournamentsAdapter.addGameList(gameLists);
                        }
                        rec_mobile.setVisibility(View.VISIBLE);
                    } else {
                        if (CURRENT_PAGE == PAGE_START) {
                            rec_mobile.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                        } else {
                            isLastPage = true;
                            isLoading = false;
                        }
                    }

                } else {
                    if (CURRENT_PAGE == PAGE_START) {
                        rec_mobile.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
                break;
            }
            // Same steps, applied to rec_vr.
            case ServerCode.GAME_LIST_CODE_6:{
                GetGameListResponse getGameListResponse = (GetGameListResponse) o;
                if (getGameListResponse != null && getGameListResponse.getStatus().equals("1")) {
                    List<Gamelist> gameLists = getGameListResponse.getGamelist();
                    if (gameLists != null && gameLists.size() > 0) {
                        if (CURRENT_PAGE == PAGE_START) {
                            tournamentsAdapter = new TournamentsAdapter(gameLists);
                            rec_vr.setAdapter(tournamentsAdapter);
                        } else {
                            isLoading = false;
                            tournamentsAdapter.addGameList(gameLists);
                        }
                        rec_vr.setVisibility(View.VISIBLE);
                    } else {
                        if (CURRENT_PAGE == PAGE_START) {
                            rec_vr.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                        } else {
                            isLastPage = true;
                            isLoading = false;
                        }
                    }

                } else {
                    if (CURRENT_PAGE == PAGE_START) {
                        rec_vr.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
                break;
            }
            // Same steps, applied to rec_cross_platform.
            case ServerCode.GAME_LIST_CODE_7:{
                GetGameListResponse getGameListResponse = (GetGameListResponse) o;
                if (getGameListResponse != null && getGameListResponse.getStatus().equals("1")) {
                    List<Gamelist> gameLists = getGameListResponse.getGamelist();
                    if (gameLists != null && gameLists.size() > 0) {
                        if (CURRENT_PAGE == PAGE_START) {
                            tournamentsAdapter = new TournamentsAdapter(gameLists);
                            rec_cross_platform.setAdapter(tournamentsAdapter);
                        } else {
                            isLoading = false;
                            tournamentsAdapter.addGameList(gameLists);
                        }
                        rec_cross_platform.setVisibility(View.VISIBLE);
                    } else {
                        if (CURRENT_PAGE == PAGE_START) {
                            rec_cross_platform.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                        } else {
                            isLastPage = true;
                            isLoading = false;
                        }
                    }

                } else {
                    if (CURRENT_PAGE == PAGE_START) {
                        rec_cross_platform.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
                break;
            }
        }
    }

    /**
     * requestCode selects the row to hide, using the same mapping as success(). The other rows
     * keep their current visibility.
     */
    @Override
    public void error(Object o, int requestCode) {
        // Unlike success, there is no response to inspect here, so an error on the first page
        // always hides the row and toasts.
        if (CURRENT_PAGE == PAGE_START) {
            // listFor returns recyclerView for GAME_LIST_CODE_1 and for any code it does not list,
            // so an unknown code hides the first row.
            listFor(requestCode).setVisibility(View.GONE);
            Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
        } else {
            // An error on a later page ends paging instead of hiding the row.
            isLastPage = true;
            isLoading = false;
        }
    }

    /**
     * Inner, non-static class so it can call the fragment's getActivity() to inflate items and to
     * open the detail screen.
     */
    class TournamentsAdapter extends RecyclerView.Adapter<TournamentsAdapter.MyTournaments> {
        /**
         * The list passed in, shared by reference with the response that supplied it; addGameList
         * grows it in place.
         */
        List<Gamelist> gamelistList;
        public TournamentsAdapter(List<Gamelist> gamelistList) {
            this.gamelistList = gamelistList;
        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false since RecyclerView attaches each item view itself; parent
            // still supplies the layout params for the item's root.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.side_menu_game_item, parent, false);
            MyTournaments myTournaments = new MyTournaments(view);
            return myTournaments;
        }

        @Override
        public void onBindViewHolder(MyTournaments holder, int position) {
            // final so the click listener below can capture this item.
            final Gamelist gamelist = gamelistList.get(position);
            // Prefixing "" turns each value into a String, so a null field shows as the text
            // "null" instead of throwing, and a numeric value cannot reach the setText(int)
            // overload that expects a resource id.
            holder.tourDate.setText("" + gamelist.getGamePlatform());
            holder.tourTitle.setText("" + gamelist.getGameTitle());
            holder.tourPrize.setText("" +gamelist.getTournamentCount() );
            holder.txtChallenges.setText("" + gamelist.getChallengeCount());
            holder.txtTeam.setText("" + gamelist.getTeamCount());
            Utility.loadImage(gamelist.getGameImagePath(), holder.tourImage);
            // Holders are recycled, so a new listener is set on every bind; it replaces the one
            // left from the item that last used this holder.
            holder.JoinNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment fragment = new GameDetailsFragment();
                    Bundle bundle = new Bundle();
                    // The detail screen gets the game id as a String argument under the key
                    // "gameId".
                    bundle.putString("gameId",gamelist.getGameID());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });
        }



        @Override
        public int getItemCount() {
            // gamelistList is never null here, because success only builds an adapter after
            // checking the list is non-null and non-empty.
            return gamelistList.size();
        }

        /**
         * Appends in the given order and keeps duplicates; a null list is ignored.
         */
        public void addGameList(List<Gamelist> gamelists) {
            if (gamelists != null) {

                for (Gamelist gamelist : gamelists) {
                    gamelistList.add(gamelist);
                }
                // Rebinds every visible item even when only new ones were added, and still runs
                // when the list passed in is empty.
                notifyDataSetChanged();
            }
        }

        /**
         * Looks up each child view once when the holder is made, so binding only sets values.
         */
        class MyTournaments extends RecyclerView.ViewHolder {
            TextView tourTitle, tourDate;
            ImageView tourImage;
            TextView txtChallenges, txtTeam, tourPrize;
            LinearLayout JoinNow;

            public MyTournaments(View itemView) {
                super(itemView);
                // join_now is the tap target that opens the game's detail screen.
                JoinNow=itemView.findViewById(R.id.join_now);

                tourTitle = itemView.findViewById(R.id.tour_title);
                tourDate = itemView.findViewById(R.id.date_tour);
                txtChallenges = itemView.findViewById(R.id.tour_coin1);
                txtTeam = itemView.findViewById(R.id.tour_coin2);
                tourImage = itemView.findViewById(R.id.image_tour);
                tourPrize = itemView.findViewById(R.id.tour_coin);
            }
        }
    }

    void setBackground(int i) {

    }

    /**
     * Maps a request code to its row for error; the cases here must match the rows chosen in
     * success.
     */
    private RecyclerView listFor(int requestCode) {
        switch (requestCode) {
            case ServerCode.GAME_LIST_CODE_2: return gam_listt;
            case ServerCode.GAME_LIST_CODE_3: return rec_xbox;
            case ServerCode.GAME_LIST_CODE_4: return rec_nintendo_switch;
            case ServerCode.GAME_LIST_CODE_5: return rec_mobile;
            case ServerCode.GAME_LIST_CODE_6: return rec_vr;
            case ServerCode.GAME_LIST_CODE_7: return rec_cross_platform;
            // GAME_LIST_CODE_1 has no case of its own and reaches recyclerView through this
            // default.
            default: return recyclerView;
        }
    }
}
