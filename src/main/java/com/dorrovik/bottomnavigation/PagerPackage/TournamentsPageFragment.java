/*
 * Shows tournaments in a two-column grid under three tabs, filtered by a platform spinner and a
 * game spinner, and loads more pages as the list is scrolled. onCreateView requests the platform
 * list, the game list and the first unfiltered page of active tournaments. After that, tab and
 * spinner listeners reset paging and request again with the current filters. Each request goes
 * through a Requestor tagged with a code, and success or error on this fragment branch on that
 * code. The fields CURRENT_PAGE, isLoading, isLastPage, strGameId and strPlatformId are shared by
 * the listeners, the load methods and those callbacks; a page-0 reply installs a new adapter and a
 * later page appends to it.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.activeTournamentResponse.GetTournamentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.activeTournamentResponse.Tournamentlist;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentGameListResponse.GameTournamentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentGameListResponse.Gamelist;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentPlatformList.PlatformTournamentListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentPlatformList.Platformlist;
import com.dorrovik.bottomnavigation.ModelsPackage.usertournament.UserTournamentResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.customviews.PaginationScrollListener;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Passes itself as the ServerResponse to every Requestor it creates, so all replies arrive in the
 * one success and error pair below and are told apart only by the code given at construction.
 */
public class TournamentsPageFragment extends MyAbstractFragment implements ServerResponse {
    private RelativeLayout relative_layout_bottom, right_side_rl;
    private RecyclerView tournaments_list;
    private TournamentsAdapter tournamentsAdapter;
    /**
     * The same manager instance is handed to every PaginationScrollListener created below, so they
     * all measure scrolling on this grid.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Zero-based page number, sent to the server as a string. PAGE_START is a compile-time
     * constant, so reading it before its declaration still gives 0. It is set back to 0 whenever a
     * tab is selected or a filter changes, and each load-more raises it by one before the request
     * is posted.
     */
    private int CURRENT_PAGE = PAGE_START;
    private static final int PAGE_START = 0;
    /**
     * Set true when a load-more starts and cleared by success or error when a page reply arrives;
     * the scroll listeners report it through isLoading().
     */
    private boolean isLoading = false;
    /**
     * Set true when a later page comes back empty, with a status other than "1", or with an error.
     * It is cleared only when tab 0 or tab 2 restarts at page 0.
     */
    private boolean isLastPage = false;
    /**
     * Holds the most recently created blocking dialog; each load that shows one overwrites this
     * reference, and success or error dismisses whatever it holds.
     */
    private ProgressDialog progressDialog;
    private Spinner sp_platform, sp_game;
    /**
     * Spinner labels whose entry 0 is a placeholder, so spinner position p names the model at
     * index p - 1 in gamelists or platformlists.
     */
    private List<String> gamelistString, platformlistString;
    /**
     * Replaced wholesale by each game-list reply; every id lookup below first checks that it is
     * non-null and non-empty before indexing.
     */
    private List<Gamelist> gamelists;
    private List<Platformlist> platformlists;
    /**
     * Inline indicator used for loads that do not show the blocking dialog; success and error hide
     * it on every tournament reply.
     */
    private ProgressBar progressBar;
    /**
     * An empty string means no game filter and is sent to the server unchanged; strPlatformId
     * follows the same rule.
     */
    private String strGameId = "";
    private String strPlatformId = "";
    /**
     * The three tabs are told apart only by position 0, 1 or 2, which the listeners and
     * reloadFirstPage compare against.
     */
    private TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds every view and listener here and starts the first requests, since initViews and
        // initListeners are left empty.
        View view = inflater.inflate(R.layout.fragment_touraments_pages,
                container, false);
        tournaments_list = view
                .findViewById(R.id.tournaments_list);
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        tournaments_list.setLayoutManager(gridLayoutManager);
        ImageView imgLeftDropDown = view.findViewById(R.id.left_drop_down);
        ImageView imgRightDropDown = view.findViewById(R.id.right_drop_down_img);
        relative_layout_bottom = view.findViewById(R.id.relative_layout_bottom);
        right_side_rl = view.findViewById(R.id.right_side_rl);
        tabLayout = view.findViewById(R.id.tabLayout);
        sp_platform = view.findViewById(R.id.sp_platform);
        sp_game = view.findViewById(R.id.sp_game);
        progressBar = view.findViewById(R.id.progressBar);

        // Sets the shared toolbar title held statically by MainActivity, so that view has to exist
        // before this fragment builds its view.
        MainActivity.tvTitle.setText(R.string.tournaments);

        // The platform and game lists are requested together and may answer in either order; each
        // reply fills only its own spinner.
        getPlatformList();
        // strPlatformId is still empty here, so the first game list is requested with no platform
        // id.
        getGameList(strPlatformId);

        imgLeftDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the filter panel between VISIBLE and GONE. A panel that is INVISIBLE
                // matches neither branch and stays as it is. The right-hand toggle below works the
                // same way.
                if (relative_layout_bottom.getVisibility() == View.VISIBLE) {
                    relative_layout_bottom.setVisibility(View.GONE);
                } else if (relative_layout_bottom.getVisibility() == View.GONE) {
                    relative_layout_bottom.setVisibility(View.VISIBLE);
                }
            }
        });

        imgRightDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (right_side_rl.getVisibility() == View.VISIBLE) {
                    right_side_rl.setVisibility(View.GONE);
                } else if (right_side_rl.getVisibility() == View.GONE) {
                    right_side_rl.setVisibility(View.VISIBLE);
                }
            }
        });

        // TabLayout selects the first tab added, but the selection listener is attached only after
        // all three, so no onTabSelected fires for UPCOMING at start.
        tabLayout.addTab(tabLayout.newTab().setText("UPCOMING"));
        tabLayout.addTab(tabLayout.newTab().setText("MY TOURNAMENTS"));
        tabLayout.addTab(tabLayout.newTab().setText("PAST"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab selection replaces the scroll listeners with one new one.
                tournaments_list.clearOnScrollListeners();
                // The page number is raised before isLastPage is checked, so a load-more call
                // after the last page still increments CURRENT_PAGE without sending a request.
                tournaments_list.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
                    @Override
                    protected void loadMoreItems() {
                        isLoading = true;
                        CURRENT_PAGE += 1;
                        if (!isLastPage) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (tabLayout.getSelectedTabPosition() == 0) {
                                        loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                    } else if (tabLayout.getSelectedTabPosition() == 2) {
                                        loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                    }
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public boolean isLastPage() {
                        return isLastPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
                // Resolves the filters from the spinners and loads page 0 of active tournaments.
                // Spinner position p maps to list index p - 1; for example, platform at 2 and game
                // at 0 gives strGameId "" and strPlatformId from platformlists.get(1). When a
                // needed list is null or empty, the branch sends nothing and both ids keep their
                // earlier values.
                if (tab.getPosition() == 0) {
                    isLastPage = false;
                    CURRENT_PAGE = 0;
                    if (sp_platform.getSelectedItemPosition() > 0) {
                        if (sp_game.getSelectedItemPosition() > 0) {
                            if (platformlists != null && platformlists.size() > 0 && gamelists != null && gamelists.size() > 0) {
                                strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                            }
                        } else {
                            if (platformlists != null && platformlists.size() > 0) {
                                strGameId = "";
                                strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                            }
                        }

                    } else {
                        // The platform spinner is on its placeholder in this branch, so only a
                        // game filter or no filter can apply.
                        if (sp_game.getSelectedItemPosition() > 0) {
                            if (sp_platform.getSelectedItemPosition() > 0) {
                                if (platformlists != null && platformlists.size() > 0 && gamelists != null && gamelists.size() > 0) {
                                    strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                    strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                    loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                }
                            } else {
                                if (gamelists != null && gamelists.size() > 0) {
                                    strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                    strPlatformId = "";
                                    loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                }
                            }
                        } else {
                            // Both spinners are on their placeholders, so the load goes out
                            // unfiltered and does not wait for the filter lists to arrive.
                            strGameId = "";
                            strPlatformId = "";
                            loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                        }
                    }

                } else if (tab.getPosition() == 1) {
                    // The user's own tournaments, as the profile's TOURNAMENTS tab loads them.
                    CURRENT_PAGE = 0;
                    // The user id is read from stored preferences. isLastPage is not touched, and
                    // the load-more runnables have no branch for tab 1, so scrolling this list
                    // requests nothing further. The reply is handled under USER_TOURNAMENT in
                    // success.
                    new Requestor(ServerCode.USER_TOURNAMENT, TournamentsPageFragment.this).getUserTournamentList(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
                } else if (tab.getPosition() == 2) {
                    // Uses the same filter resolution as tab 0, but every branch calls
                    // loadPastTournamentResponse.
                    isLastPage = false;
                    CURRENT_PAGE = 0;
                    if (sp_platform.getSelectedItemPosition() > 0) {
                        if (sp_game.getSelectedItemPosition() > 0) {
                            if (platformlists != null && platformlists.size() > 0 && gamelists != null && gamelists.size() > 0) {
                                strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                            }
                        } else {
                            if (platformlists != null && platformlists.size() > 0) {
                                strGameId = "";
                                strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                            }
                        }

                    } else {
                        if (sp_game.getSelectedItemPosition() > 0) {
                            if (sp_platform.getSelectedItemPosition() > 0) {
                                if (platformlists != null && platformlists.size() > 0 && gamelists != null && gamelists.size() > 0) {
                                    strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                    strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                    loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                }
                            } else {
                                if (gamelists != null && gamelists.size() > 0) {
                                    strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                    strPlatformId = "";
                                    loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                }
                            }
                        } else {
                            strGameId = "";
                            strPlatformId = "";
                            loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                        }
                    }
                }
            }

            // Nothing is reset when a tab is left; the next onTabSelected or onTabReselected does
            // the reset.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting also replaces the scroll listeners, just as onTabSelected does.
                tournaments_list.clearOnScrollListeners();
                tournaments_list.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
                    @Override
                    protected void loadMoreItems() {
                        isLoading = true;
                        CURRENT_PAGE += 1;
                        if (!isLastPage) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (tabLayout.getSelectedTabPosition() == 0) {
                                        loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                    } else if (tabLayout.getSelectedTabPosition() == 2) {
                                        loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                    }
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public boolean isLastPage() {
                        return isLastPage;
                    }

                    @Override
                    public boolean isLoading() {
                        return isLoading;
                    }
                });
                // For tab 0, paging restarts at page 0, the same as on first selection.
                if (tab.getPosition() == 0) {
                    isLastPage = false;
                    CURRENT_PAGE = 0;
                    if (sp_platform.getSelectedItemPosition() > 0) {
                        if (sp_game.getSelectedItemPosition() > 0) {
                            if (platformlists != null && platformlists.size() > 0 && gamelists != null && gamelists.size() > 0) {
                                strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                            }
                        } else {
                            if (platformlists != null && platformlists.size() > 0) {
                                strGameId = "";
                                strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                            }
                        }

                    } else {
                        if (sp_game.getSelectedItemPosition() > 0) {
                            if (sp_platform.getSelectedItemPosition() > 0) {
                                if (platformlists != null && platformlists.size() > 0 && gamelists != null && gamelists.size() > 0) {
                                    strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                    strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                    loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                }
                            } else {
                                if (gamelists != null && gamelists.size() > 0) {
                                    strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                    strPlatformId = "";
                                    loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                }
                            }
                        } else {
                            strGameId = "";
                            strPlatformId = "";
                            loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                        }
                    }
                } else if (tab.getPosition() == 2) {
                    // For tab 2, paging restarts at page 0, the same as on first selection.
                    isLastPage = false;
                    CURRENT_PAGE = 0;
                    if (sp_platform.getSelectedItemPosition() > 0) {
                        if (sp_game.getSelectedItemPosition() > 0) {
                            if (platformlists != null && platformlists.size() > 0 && gamelists != null && gamelists.size() > 0) {
                                strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                            }
                        } else {
                            if (platformlists != null && platformlists.size() > 0) {
                                strGameId = "";
                                strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                            }
                        }

                    } else {
                        if (sp_game.getSelectedItemPosition() > 0) {
                            if (sp_platform.getSelectedItemPosition() > 0) {
                                if (platformlists != null && platformlists.size() > 0 && gamelists != null && gamelists.size() > 0) {
                                    strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                    strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                                    loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                }
                            } else {
                                if (gamelists != null && gamelists.size() > 0) {
                                    strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                                    strPlatformId = "";
                                    loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                                }
                            }
                        } else {
                            strGameId = "";
                            strPlatformId = "";
                            loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                        }
                    }
                }
            }
        });
        // Does nothing until platformlists holds entries, so a selection made before the platform
        // reply arrives changes nothing.
        sp_platform.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (platformlists != null && platformlists.size() > 0) {
                    // The placeholder at position 0 skips the id lookup, so get(-1) is never
                    // reached and strPlatformId is cleared instead.
                    if (!platformlistString.get(position).equalsIgnoreCase("SELECT A PLATFORM")) {
                        // Inside this callback getSelectedItemPosition equals position; for
                        // example, position 3 reads platformlists.get(2).
                        strPlatformId = platformlists.get(sp_platform.getSelectedItemPosition() - 1).getPlatformID();
                        // Fetches the games for the chosen platform. The reply rebuilds gamelists
                        // and gives the game spinner a new adapter.
                        if (!strPlatformId.equalsIgnoreCase("SELECT A PLATFORM"))
                            getGameList(strPlatformId);
                    } else {
                        strPlatformId = "";
                    }
                    // The game filter is cleared before reloading, so the new platform is not
                    // paired with a game id from the previous game list. No reload happens until a
                    // game list has arrived.
                    if (gamelists != null && gamelists.size() > 0) {
                        strGameId = "";
                        reloadFirstPage();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Does nothing until gamelists holds entries.
        sp_game.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (gamelists != null && gamelists.size() > 0) {
                    // The placeholder skips the lookup, and reloads only when a game filter was set.
                    if (!gamelistString.get(position).equalsIgnoreCase("SELECT A GAME")) {
                        // Position p reads gamelists.get(p - 1), so position 1 gives the first
                        // game's id. Any real game choice reloads page 0 with the current platform
                        // filter.
                        strGameId = gamelists.get(sp_game.getSelectedItemPosition() - 1).getGameID();
                        if (!strGameId.equalsIgnoreCase("SELECT A GAME")) {
                            reloadFirstPage();
                        }
                    } else if (strGameId.length() > 0) {
                        strGameId = "";
                        reloadFirstPage();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // This first listener serves the initial tab until a tab selection or reselection clears
        // it and adds a new one of the same shape.
        tournaments_list.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is raised first, so the listener's isLoading() reports true while the
                // delayed request is pending.
                isLoading = true;
                CURRENT_PAGE += 1;
                if (!isLastPage) {
                    // The request runs 1000 ms later and reads the selected tab and both ids at
                    // that moment, not when scrolling began. Tab 0 loads active tournaments and
                    // tab 2 past ones. Tab 1 has no branch, so nothing is requested for it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tabLayout.getSelectedTabPosition() == 0)
                                loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                            else if (tabLayout.getSelectedTabPosition() == 2)
                                loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
                        }
                    }, 1000);
                }
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Unfiltered first page of active tournaments for the already-selected UPCOMING tab.
        // CURRENT_PAGE is still 0 here, so success installs a new adapter.
        loadActiveTournamentResponse("", "", String.valueOf(CURRENT_PAGE));
        return view;
    }

    /**
     * Requests upcoming tournaments for one game id. currentPage only picks the indicator and is
     * not sent: "0" shows the blocking dialog and any other value shows the inline progressBar.
     * Its reply shares the paging branch in success, which reads CURRENT_PAGE, not this argument.
     */
    void loadUpcomingTournamentResponse(String goldGameID, String currentPage) {
        if (currentPage.equals("0")) {
            progressDialog = DialogWindow.showProgressDialog(getActivity(), "Upcoming Tournaments list", "Please Wait...");
            progressDialog.show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        new Requestor(ServerCode.UPCOMING_TOURNAMENTS, this).getUpcomingTournaments(goldGameID);
    }

    /** Restarts paging at page 0 and reloads the selected tab's list with the current filters. */
    private void reloadFirstPage() {
        // Resets paging for whichever tab is selected. With tab 1 selected, only the counters are
        // reset and nothing is requested.
        isLastPage = false;
        CURRENT_PAGE = 0;
        if (tabLayout.getSelectedTabPosition() == 0)
            loadActiveTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
        else if (tabLayout.getSelectedTabPosition() == 2)
            loadPastTournamentResponse(strGameId, strPlatformId, String.valueOf(CURRENT_PAGE));
    }

    /**
     * Shows the blocking dialog only when current_page equals "1"; every other value, including
     * "0", shows the inline progressBar. Both ids and the page string are passed to the request
     * unchanged.
     */
    void loadActiveTournamentResponse(String gameID, String platformId, String current_page) {
        if (current_page.equals("1")) {
            progressDialog = DialogWindow.showProgressDialog(getActivity(), "Active Tournaments list", "Please Wait...");
            progressDialog.show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        new Requestor(ServerCode.ACTIVE_TOURNAMENT_CODE, this).getActiveTournamentResponse(gameID, platformId, current_page);
    }

    /**
     * Here the dialog is tied to current_page "2"; any other page shows the inline progressBar.
     */
    void loadPastTournamentResponse(String gameID, String platformId, String current_page) {
        if (current_page.equals("2")) {
            progressDialog = DialogWindow.showProgressDialog(getActivity(), "Past Tournaments list", "Please Wait...");
            progressDialog.show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        new Requestor(ServerCode.PAST_TOURNAMENT_CODE, this).getPastTournamentResponse(gameID, platformId, current_page);
    }

    /**
     * The reply arrives in success under GAME_TOURNAMENT_CODE and replaces the game spinner's
     * contents; an empty platformId is passed through as is.
     */
    void getGameList(String platformId) {
        new Requestor(ServerCode.GAME_TOURNAMENT_CODE, this).getGameListWithPlatformResponse(platformId);
    }

    /**
     * The reply arrives in success under PLATEFORM_TOURNAMENT_CODE and fills the platform spinner.
     */
    void getPlatformList() {
        new Requestor(ServerCode.PLATEFORM_TOURNAMENT_CODE, this).getTournamentPlatformResponse();
    }

    /**
     * Left empty; all view lookups happen in onCreateView.
     */
    @Override
    public void initViews(View view) {

    }

    @Override
    public void initListeners() {
    }

    /**
     * Runs for the reply to every request this fragment makes, and the code passed to Requestor
     * decides which branch applies.
     */
    @Override
    public void success(Object result, int method_name) {
        // method_name is the code given to new Requestor: 5 active, 6 past, 58 upcoming, 7 games,
        // 8 platforms, 69 the user's own. The first three share GetTournamentResponse and the
        // paging fields.
        if (method_name == ServerCode.ACTIVE_TOURNAMENT_CODE || method_name == ServerCode.PAST_TOURNAMENT_CODE || method_name == ServerCode.UPCOMING_TOURNAMENTS) {
            // progressDialog is null if no load has shown a dialog yet. The progressBar is hidden
            // in every case, since either indicator may be visible.
            if (progressDialog != null)
                progressDialog.dismiss();
            progressBar.setVisibility(View.GONE);
            GetTournamentResponse tournamentResponse = (GetTournamentResponse) result;
            // A null response or a status other than "1" is handled like an empty page in the else
            // branch.
            if (tournamentResponse != null && tournamentResponse.getStatus().equals("1")) {
                List<Tournamentlist> tournamentLists = tournamentResponse.getTournamentlist();
                if (tournamentLists != null && tournamentLists.size() > 0) {
                    // CURRENT_PAGE is read when the reply arrives, not when the request was made.
                    // At page 0 a new adapter replaces whatever the list showed, including the
                    // user-tournament adapter set for tab 1.
                    if (CURRENT_PAGE == 0) {
                        isLoading = false;
                        tournamentsAdapter = new TournamentsAdapter(tournamentLists, getActivity());
                        tournaments_list.setAdapter(tournamentsAdapter);
                    } else {
                        // isLoading is cleared on appended pages as well as on a rebuild at
                        // page 0.
                        isLoading = false;
                        // Appends to the adapter kept from the last page-0 reply of this branch.
                        tournamentsAdapter.addTournamentList(tournamentLists);
                    }
                    // Makes the list visible again after an earlier empty page 0 hid it.
                    tournaments_list.setVisibility(View.VISIBLE);
                } else {
                    // At page 0 an empty result hides the list and shows a toast. On a later page
                    // it marks the end, so the scroll listener stops asking for more.
                    if (CURRENT_PAGE == 0) {
                        tournaments_list.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    } else {
                        isLastPage = true;
                        isLoading = false;
                    }
                }
            } else {
                if (CURRENT_PAGE == 0) {
                    tournaments_list.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                } else {
                    isLastPage = true;
                    isLoading = false;
                }
            }
        } else if (method_name == ServerCode.USER_TOURNAMENT) {
            // No progress indicator is touched here because the tab-1 request shows none. A null
            // response or a status other than "1" hides the list.
            UserTournamentResponse userTournamentResponse = (UserTournamentResponse) result;
            if (userTournamentResponse != null && userTournamentResponse.getStatus().equals("1")) {
                // This response type is bound with the nested adapter of
                // ProfileTournamentFragment, and the tournamentsAdapter field is left as it was.
                tournaments_list.setAdapter(new ProfileTournamentFragment.TournamentsAdapter(userTournamentResponse.getTournamentlist(), getActivity()));
                tournaments_list.setVisibility(View.VISIBLE);
            } else {
                tournaments_list.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
            }
        } else if (method_name == ServerCode.PLATEFORM_TOURNAMENT_CODE) {
            PlatformTournamentListResponse tournamentListResponse = (PlatformTournamentListResponse) result;
            if (tournamentListResponse != null)
                if (tournamentListResponse.getStatus().equals("1")) {
                    // The placeholder goes first so that spinner position p lines up with
                    // platformlists index p - 1; for example, with two platforms the labels are
                    // the placeholder, the first platform name and the second.
                    platformlistString = new ArrayList<>();
                    platformlistString.add("SELECT A PLATFORM");
                    platformlists = tournamentListResponse.getPlatformlist();
                    if (platformlists != null && platformlists.size() > 0) {
                        for (int i = 0; i < platformlists.size(); i++) {
                            platformlistString.add(platformlists.get(i).getPlatformName());
                        }
                        if (platformlistString != null) {
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                    getActivity(), R.layout.item_my_spinner, platformlistString);

                            // Setting a new adapter makes the platform spinner's selection start
                            // over from its new list.
                            sp_platform.setAdapter(dataAdapter);
                        }
                    }
                }
        } else if (method_name == ServerCode.GAME_TOURNAMENT_CODE) {
            GameTournamentListResponse gameListResponse = (GameTournamentListResponse) result;
            if (gameListResponse != null)
                if (gameListResponse.getStatus().equals("1")) {
                    // Built like the platform labels. Each game reply, including one that follows
                    // a platform change, gives the game spinner a new adapter.
                    gamelistString = new ArrayList<>();
                    gamelistString.add("SELECT A GAME");
                    gamelists = gameListResponse.getGamelist();
                    if (gamelists != null && gamelists.size() > 0) {
                        for (int i = 0; i < gamelists.size(); i++) {
                            gamelistString.add(gamelists.get(i).getGameTitle());
                        }
                        if (gamelistString != null) {
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                    getActivity(), R.layout.item_my_spinner, gamelistString);

                            sp_game.setAdapter(dataAdapter);
                        }
                    }
                }
        }
    }

    @Override
    public void error(Object result, int method_name) {
        // Only the tournament requests 5, 6 and 69 are handled here. Failures of 7, 8 and 58 leave
        // the view unchanged.
        if (method_name == ServerCode.ACTIVE_TOURNAMENT_CODE || method_name == ServerCode.PAST_TOURNAMENT_CODE || method_name == ServerCode.USER_TOURNAMENT) {
            if (progressDialog != null)
                progressDialog.dismiss();
            progressBar.setVisibility(View.GONE);
            // At page 0 a failure hides the list and shows a toast. On a later page it sets
            // isLastPage, so further scrolling sends nothing.
            if (CURRENT_PAGE == 0) {
                tournaments_list.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
            } else {
                isLastPage = true;
                isLoading = false;
            }
        }
    }

    /************************************************************
     * Tournaments Adapter Class
     *************************************************************/
    class TournamentsAdapter extends RecyclerView.Adapter<TournamentsAdapter.MyTournaments> {
        /**
         * Keeps the list object it is given rather than a copy, and addTournamentList appends into
         * that same object.
         */
        List<Tournamentlist> gameTournamentlists;
        /**
         * Set by the constructor, then overwritten by each view holder with its own view's
         * context.
         */
        Context context;

        public TournamentsAdapter(List<Tournamentlist> gameTournamentlists, Context context) {
            this.gameTournamentlists = gameTournamentlists;
            this.context = context;
        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the fragment's activity rather than the context field or the parent's
            // context.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tournaments_items, parent, false);
            MyTournaments tournaments = new MyTournaments(view);
            return tournaments;
        }

        @Override
        public void onBindViewHolder(final MyTournaments holder, int position) {
            // The model is captured as final so that the click listener below reads the tournament
            // bound at this position.
            final Tournamentlist model = gameTournamentlists.get(position);
            holder.tourTitle.setText(model.getTournamentTitle());
            // Joins the date text with the start time rewritten from 24-hour to 12-hour form; for
            // example, "18:05:00" becomes "06:05 PM" in an English locale. If the time fails to
            // parse, the formatter returns "" and the text ends with ", ".
            holder.tourDate.setText(model.getTournamentDate() + ", " +
                    getFormatedDateTime("HH:mm:ss", "hh:mm a", model.getTournamentStartTime()));
            holder.tourPrize.setText(model.getTournamentWinnerPrize() + " IGL Coins");
            // Appending "" turns a null name into the text "null" instead of passing null to
            // setText; the platform name below works the same way.
            holder.txtGameName.setText(model.getGameName() + "");
            holder.txtplateformName.setText(model.getPlatformName() + "");
            // Type "1" shows joined teams over the total, so 3 joined of 8 shows "3/8"; any other
            // type shows only the team total.
            if (model.getTournamenttype().equalsIgnoreCase("1"))
                holder.txtTeamJoined.setText(model.getTeamjoined() + "/" + model.getTournamentTeams());
            else
                holder.txtTeamJoined.setText(model.getTournamentTeams() + "");

            Utility.loadImage(model.getTournamentLogo(), holder.tourImage);

            holder.JoinNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same type test picks the detail screen. Type "1" opens
                    // TournamentsDetailsFragment with the id under "tournamentId", and any other
                    // type opens BattleRoyalDetailsFragment with the id under "RoyalBattleID".
                    // Both screens also receive the type.
                    if (model.getTournamenttype().equalsIgnoreCase("1")) {
                        Fragment fragment = new TournamentsDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("tournamentId", model.getTournamentID());
                        bundle.putString("tournamentType", model.getTournamenttype());
                        fragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), fragment, true);
                    } else {
                        Fragment fragment = new BattleRoyalDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("RoyalBattleID", model.getTournamentID());
                        bundle.putString("tournamentType", model.getTournamenttype());
                        fragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), fragment, true);
                    }
                }
            });
        }

        /**
         * A null list is ignored. The whole data set is reported as changed, so every visible card
         * is rebound, not only the new range.
         */
        public void addTournamentList(List<Tournamentlist> tournamentLists) {
            if (tournamentLists != null) {
                for (Tournamentlist tournament : tournamentLists) {
                    gameTournamentlists.add(tournament);
                }
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, which grows in place as later pages are appended.
            return gameTournamentlists.size();
        }

        class MyTournaments extends RecyclerView.ViewHolder {
            LinearLayout JoinNow;
            TextView tourTitle, tourDate, tourPrize, txtGameName, txtTeamJoined, txtplateformName;
            ImageView tourImage;

            public MyTournaments(View view) {
                super(view);
                // Each holder writes its view's context back into the adapter's context field.
                context = view.getContext();
                JoinNow = view.findViewById(R.id.join_now);
                tourTitle = view.findViewById(R.id.tour_title);
                tourDate = view.findViewById(R.id.date_tour);
                tourPrize = view.findViewById(R.id.tour_coin);
                tourImage = view.findViewById(R.id.image_tour);
                txtGameName = view.findViewById(R.id.txt_game_name);
                txtplateformName = view.findViewById(R.id.txt_platform_name);
                txtTeamJoined = view.findViewById(R.id.txt_team_joined);
            }

        }

    }

    /**
     * Reformats a date string from one SimpleDateFormat pattern to another, using the default
     * locale. Only ParseException is caught: it prints the stack trace and the method returns "",
     * so a value that fails to parse shows as empty text.
     */
    @Override
    String getFormatedDateTime(String strReadFormat, String strWriteFormat, String strDate) {
        String formattedDate = "";
        try {
            SimpleDateFormat readFormat = new SimpleDateFormat(strReadFormat);
            SimpleDateFormat writeFormat = new SimpleDateFormat(strWriteFormat);
            Date date = readFormat.parse(strDate);
            formattedDate = writeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return formattedDate;
        }
        return formattedDate;
    }

}
