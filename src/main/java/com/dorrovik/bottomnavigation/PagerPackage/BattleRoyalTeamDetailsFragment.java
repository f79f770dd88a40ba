/*
 * Shows the details screen for one battle royale event. A header line and an action button are
 * computed from the BattleRoyaleDetails in the arguments, and one middle area switches between
 * checked-in teams, joined teams, the feed, groups and winners. The opening section is picked by
 * the click argument; later sections are picked by buttons. Requests are sent through Requestor
 * with a ServerCode and this fragment as callback, and list requests show a progress dialog first.
 * success and error switch on that code and fill list_view or groups_rv through one of three inner
 * adapters. Groups arrive as one flat list, which createTab slices into pages of teamsInGroup
 * items with one tab per page. The action button decides where to go from its own label, so the
 * label logic in onCreateView and the click handler must agree.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalJoinedTeam.BattleRoyalJoinTeamListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalJoinedTeam.BattleRoyaleJoinedTeamlist;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyaleFeedResponse.BattleRoyalFeedListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleRoyaleFeedResponse.Feedlist;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleCheckedinTeamlist;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleCheckedinTeamlistResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleFollowResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleGroup;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleGroupsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleWinner;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleWinnersResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetailsResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements ServerResponse so every Requestor started here reports back to success or error, with
 * the requestCode naming the request that finished. Fields set in onCreateView are shared with
 * those callbacks and with createTab.
 */
public class BattleRoyalTeamDetailsFragment extends Fragment implements ServerResponse {
    /**
     * list_view shows checked-in teams, joined teams or the feed. groups_rv shows either one page
     * of groups or the winners, so loading one replaces the other's adapter.
     */
    private RecyclerView list_view, groups_rv;
    private TextView add_tv, middle_head_tv;
    /**
     * Holds only the most recently shown progress dialog. The success and error cases of the five
     * list requests dismiss it through this field.
     */
    private ProgressDialog dialog;
    /**
     * Event ID from the arguments. The event requests, and the bundles built by the action button
     * and the follow handler, carry it.
     */
    private String RoyalBattleID;
    /**
     * Deserialized from the arguments. It drives the header text, the action-button label, the
     * submit-result bundle and the tab paging.
     */
    private BattleRoyaleDetails battleRoyaleDetails;
    private TabLayout tabLayout;
    private LinearLayout ll_two_tab, ll_four_tab, ll_br_groups, ll_checked_in;
    /**
     * Full group list from the last successful groups response. createTab, its tab listener and
     * divideGroupList page through it.
     */
    private List<BattleRoyaleGroup> battleRoyaleGroupslist;
    /**
     * Now, check-in and check-out, all parsed with the same minute-precision pattern so they
     * compare at equal precision.
     */
    private Date date, checkindatewithtimedate, checkoutdatewithtimedate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_battle_royal_team_details, container, false);
        list_view = view.findViewById(R.id.list_view);
        groups_rv = view.findViewById(R.id.groups_rv);
        TextView head_tv = view.findViewById(R.id.head_tv);
        add_tv = view.findViewById(R.id.add_tv);
        TextView followed_tv = view.findViewById(R.id.followed_tv);

        LinearLayout ll_view_groups = view.findViewById(R.id.ll_view_groups);
        LinearLayout ll_follow = view.findViewById(R.id.ll_follow);
        LinearLayout ll_add = view.findViewById(R.id.ll_add);
        LinearLayout ll_checkedin_team = view.findViewById(R.id.ll_checkedin_team);

        LinearLayout ll_second_groups = view.findViewById(R.id.ll_second_groups);
        LinearLayout ll_winner = view.findViewById(R.id.ll_winner);
        ll_two_tab = view.findViewById(R.id.ll_two_tab);
        ll_checked_in = view.findViewById(R.id.ll_checked_in);
        ll_four_tab = view.findViewById(R.id.ll_four_tab);
        middle_head_tv = view.findViewById(R.id.middle_head_tv);
        add_tv = view.findViewById(R.id.add_tv);
        ImageView img_cover = view.findViewById(R.id.img_cover);
        ll_br_groups = view.findViewById(R.id.ll_br_groups);
        LinearLayout ll_feed = view.findViewById(R.id.ll_feed);
        LinearLayout ll_share = view.findViewById(R.id.ll_share);
        LinearLayout ll_first_round = view.findViewById(R.id.ll_first_round);

        LinearLayout ll_join_team = view.findViewById(R.id.ll_join_team);
        tabLayout = view.findViewById(R.id.tabLayout);
        // Sent before the arguments are read. Its success only writes user fields to preferences
        // and does not depend on this event.
        loadUserHeaderDetails();
        // Without arguments, the header, label and opening-section logic is skipped and the button
        // keeps its layout text. The click listeners below are still attached.
        if (getArguments() != null) {
            RoyalBattleID = getArguments().getString("RoyalBattleID");
            String click = getArguments().getString("click");
            String coverimage = getArguments().getString("coverimage");
            String platform = getArguments().getString("platform");
            String sum = getArguments().getString("sum");
            // Everything below in this block reads the details object, as does the submit-result
            // navigation, so the arguments are expected to carry it.
            battleRoyaleDetails = (BattleRoyaleDetails) getArguments().getSerializable("battleRoyaleDetails");
            Utility.loadImage(coverimage, img_cover);
            int numberofGroups = 0;
            int teamsinGroup = 0;
            // A missing or blank count is treated as zero. For example, groups "4" with
            // teams-in-group "" gives 4 and 0, so the capacity is 0.
            if (battleRoyaleDetails.getRoyalBattleNumberofGroups() != null && !battleRoyaleDetails.getRoyalBattleNumberofGroups().equals("")) {
                numberofGroups = Integer.parseInt(battleRoyaleDetails.getRoyalBattleNumberofGroups());
            }
            if (battleRoyaleDetails.getRoyalBattleTeamsInGroup() != null && !battleRoyaleDetails.getRoyalBattleTeamsInGroup().equals("")) {
                teamsinGroup = Integer.parseInt(battleRoyaleDetails.getRoyalBattleTeamsInGroup());
            }
            String players = battleRoyaleDetails.getJoinCount();
            // Capacity is groups times teams per group; for example, 4 groups of 25 teams give
            // 100. The join check below computes the same product.
            int sumGroup = numberofGroups * teamsinGroup;
            // Example: platform "PC", join count "37", capacity 100 and prize "500" give
            // "PLATFORM: PC | PLAYERS: 37/100 | PRIZE: 500". Players is the raw join count string,
            // not a parsed number.
            head_tv.setText("PLATFORM: " + platform + " | PLAYERS: " + players + "/" + sumGroup + " | PRIZE: " + sum);
            Calendar calendar1 = Calendar.getInstance();
            // The details date and the check-in and check-out times are joined with a space and
            // must match this pattern: month/day/year, then a 12-hour time with an AM/PM marker,
            // such as "6:30 PM". The pattern uses English AM/PM markers to match the server.
            SimpleDateFormat formatter = new SimpleDateFormat("M/d/yyyy h:mm a", Locale.ENGLISH);
            // Formatting now and parsing it back drops seconds and milliseconds, so now compares
            // at the minute precision of the event times. For example, 6:30:45 PM becomes 6:30 PM,
            // which equals a check-out of 6:30 PM.
            String strDate1 = formatter.format(calendar1.getTime());
            try {
                date = formatter.parse(strDate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                // Both moments use the single event date string, so check-in and check-out fall on
                // the same calendar day.
                String checkindatewithtime = battleRoyaleDetails.getBattleRoyaleDate() + " " + battleRoyaleDetails.getCheckinTime();
                String checkoutdatewithtime = battleRoyaleDetails.getBattleRoyaleDate() + " " + battleRoyaleDetails.getCheckoutTime();
                checkindatewithtimedate = formatter.parse(checkindatewithtime);
                checkoutdatewithtimedate = formatter.parse(checkoutdatewithtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The values tested are distinct, so at most one of these opening blocks runs. An
            // unmatched value opens no section, but the label logic below still runs.
            if (click.equalsIgnoreCase("checkinTeam")) {
                BattleRoyaleCheckIn(RoyalBattleID);
                // Checked-in teams, joined teams and the feed all use list_view inside
                // ll_checked_in and hide the groups panel.
                ll_checked_in.setVisibility(View.VISIBLE);
                middle_head_tv.setText("CHECKED-IN TEAMS");
                ll_br_groups.setVisibility(View.GONE);
            }
            if (click.equalsIgnoreCase("joinTeam")) {
                battleRoyaleJoinedTeam(RoyalBattleID);
                middle_head_tv.setText("JOINED TEAMS");
                ll_checked_in.setVisibility(View.VISIBLE);
                ll_br_groups.setVisibility(View.GONE);
            }
            if (click.equalsIgnoreCase("feed")) {
                loadBattleRoyalFeed(RoyalBattleID);
                middle_head_tv.setText("BATTLE ROYALE FEED");
                ll_checked_in.setVisibility(View.VISIBLE);
                ll_br_groups.setVisibility(View.GONE);
            } 
            // Opening on groups shows the groups panel but leaves ll_checked_in and the middle
            // title as the layout sets them.
            if (click.equalsIgnoreCase("groups")) {
                BattleRoyaleGroup(RoyalBattleID);
                ll_br_groups.setVisibility(View.VISIBLE);
            } 
            // Opening with click "follow" sends the follow request at once. On success, the
            // response handler replaces this fragment with the details fragment.
            if (click.equalsIgnoreCase("follow")) {
                BattleRoyaleFollow(RoyalBattleID);
            }
            followed_tv.setText(battleRoyaleDetails.getIsfollow());
            // Compared as a boxed number. When it is null, or neither 0 nor 1, the button keeps
            // the text its layout gives it.
            if (battleRoyaleDetails.getIsexpire() != null && battleRoyaleDetails.getIsexpire() == 1) {
                add_tv.setText("EXPIRED");
            } else if (battleRoyaleDetails.getIsexpire() != null && battleRoyaleDetails.getIsexpire() == 0) {
                // Join state is matched by exact, case-sensitive text, including the space before
                // "!". Any other isjoin value leaves the label as the layout sets it.
                if (battleRoyaleDetails.getIsjoin().equals("Join NOW !")) {
                    // Joining stays open only while now is strictly before check-out, so at the
                    // check-out minute itself the label is already CHECK IN CLOSED.
                    if (date.compareTo(checkoutdatewithtimedate) < 0) {
                        int availableSlot = numberofGroups * teamsinGroup;
                        int joincount = 0;
                        if (battleRoyaleDetails.getJoinCount() != null && !battleRoyaleDetails.getJoinCount().equals("")) {
                            joincount = Integer.parseInt(battleRoyaleDetails.getJoinCount());
                        }
                        // Example: 100 slots with join count "100" give JOINED FULL, and "99"
                        // gives JOIN NOW!. A blank join count counts as 0.
                        if (availableSlot > joincount) {
                            add_tv.setText("JOIN NOW!");
                        } else {
                            add_tv.setText("JOINED FULL");
                        }
                    } else {
                        add_tv.setText("CHECK IN CLOSED");
                    }

                } else if (battleRoyaleDetails.getIsjoin().equals("Joined")) {

                    // Check-in status is matched ignoring case, but the submit flags must equal
                    // "1" exactly. The first-round flag is tested before the second-round flag,
                    // and both give the same label.
                    if (battleRoyaleDetails.getIscheckin().equalsIgnoreCase("Checked-IN")) {
                        if (battleRoyaleDetails.getSubmitResultFirstRound().equals("1")) {
                            add_tv.setText("SUBMIT RESULT");
                        } else if (battleRoyaleDetails.getSubmitResultSecondRound().equals("1")) {
                            add_tv.setText("SUBMIT RESULT");
                        } else {
                            add_tv.setText("CHECKED IN");
                        }
                    } else {
                        // For a joined team that has not checked in: between the check-in and
                        // check-out times, the label is CHECK IN. Otherwise it is CHECK IN CLOSED
                        // if now is already past check-out. Otherwise a pending result submission
                        // wins over JOINED.
                        if (checkindatewithtimedate.compareTo(date) <= 0 && date.compareTo(checkoutdatewithtimedate) <= 0) {
                            add_tv.setText("CHECK IN");
                        } else {
                            if (date.compareTo(checkoutdatewithtimedate) > 0) {
                                add_tv.setText("CHECK IN CLOSED");
                            } else {
                                // Reached only when now is before check-in opens, so a pending
                                // submission can show SUBMIT RESULT ahead of the window.
                                if (battleRoyaleDetails.getSubmitResultFirstRound().equals("1")) {
                                    add_tv.setText("SUBMIT RESULT");
                                } else if (battleRoyaleDetails.getSubmitResultSecondRound().equals("1")) {
                                    add_tv.setText("SUBMIT RESULT");
                                } else {
                                    add_tv.setText("JOINED");
                                }
                            }
                        }
                    }
                }
            }
        }
        // The button acts on its current label, so the texts set in onCreateView are the contract
        // between the two. Only JOIN NOW (with or without "!"), CHECK IN and SUBMIT RESULT
        // navigate. EXPIRED, JOINED FULL, CHECK IN CLOSED, CHECKED IN, JOINED and any follow text
        // do nothing. JOIN NOW and CHECK IN open BattleRoyalDetailsFragment with click "join" and
        // a status naming the action; SUBMIT RESULT opens BattleRoyaleSubmitFragment.
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both spellings are matched ignoring case. Only the version with "!" is set in
                // onCreateView.
                if (add_tv.getText().toString().equalsIgnoreCase("JOIN NOW!") || add_tv.getText().toString().equalsIgnoreCase("JOIN NOW")) {
                    BattleRoyalDetailsFragment fragment = new BattleRoyalDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoyalBattleID", RoyalBattleID);
                    // Join and check-in open the same fragment with click "join". Only the status
                    // string tells it which action was chosen.
                    bundle.putString("click", "join");
                    bundle.putString("status", "JOIN NOW");
                    fragment.setArguments(bundle);
                    // replace is committed without addToBackStack, so this transaction leaves no
                    // back-stack entry for returning to this screen.
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment);
                    fragmentTransaction.commit();
                } else if (add_tv.getText().toString().equalsIgnoreCase("CHECK IN")) {
                    BattleRoyalDetailsFragment fragment = new BattleRoyalDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoyalBattleID", RoyalBattleID);
                    bundle.putString("click", "join");
                    bundle.putString("status", "CHECK IN");
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment);
                    fragmentTransaction.commit();
                } else if (add_tv.getText().toString().equalsIgnoreCase("SUBMIT RESULT")) {
                    BattleRoyaleSubmitFragment fragment = new BattleRoyaleSubmitFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoyalBattleID", RoyalBattleID);
                    // The submit screen gets the check-in count and group name from the details
                    // read in onCreateView, together with the event ID.
                    bundle.putString("Checkincount", battleRoyaleDetails.getCheckincount());
                    bundle.putString("BRGroupName", battleRoyaleDetails.getBRGroupName());
                    bundle.putString("click", "follow");
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment);
                    fragmentTransaction.commit();
                }
            }
        });
        ll_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follow shows no progress dialog. Its success handler navigates away, and its
                // error handler only shows a toast.
                BattleRoyaleFollow(RoyalBattleID);
            }
        });
        ll_view_groups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts loading groups and switches the middle area to the groups panel. The tabs
                // appear when the response reaches createTab.
                BattleRoyaleGroup(RoyalBattleID);
                ll_checked_in.setVisibility(View.GONE);
                middle_head_tv.setText("BATTLE ROYALE GROUPS");
                ll_br_groups.setVisibility(View.VISIBLE);
            }
        });
        ll_checkedin_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BattleRoyaleCheckIn(RoyalBattleID);
                ll_checked_in.setVisibility(View.VISIBLE);
                middle_head_tv.setText("CHECKED-IN TEAMS");
                ll_br_groups.setVisibility(View.GONE);
            }
        });
        ll_join_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                battleRoyaleJoinedTeam(RoyalBattleID);
                middle_head_tv.setText("JOINED TEAMS");
                ll_checked_in.setVisibility(View.VISIBLE);
                ll_br_groups.setVisibility(View.GONE);
            }
        });
        ll_second_groups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the four-tab strip for the two-tab strip locally, without any request.
                ll_four_tab.setVisibility(View.GONE);
                ll_two_tab.setVisibility(View.VISIBLE);
            }
        });
        ll_winner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Winners fill groups_rv and replace any group page, so the group tabs are hidden
                // here. The first-round button shows them again.
                middle_head_tv.setText("BATTLE ROYALE WINNERS");
                ll_four_tab.setVisibility(View.GONE);
                ll_two_tab.setVisibility(View.GONE);
                BattleRoyaleWinner(RoyalBattleID);
                tabLayout.setVisibility(View.GONE);
            }
        });
        ll_first_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads groups, which rebuilds the tabs from scratch in createTab, and restores
                // the tab strip that the winners view hid.
                BattleRoyaleGroup(RoyalBattleID);
                ll_br_groups.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
            }
        });
        ll_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBattleRoyalFeed(RoyalBattleID);
                middle_head_tv.setText("BATTLE ROYALE FEED");
                ll_checked_in.setVisibility(View.VISIBLE);
                ll_br_groups.setVisibility(View.GONE);
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the share address from the event ID and passes it to the share dialog
                // helper.
                String link = "https://games.example/battleroyale/brdetails/" + RoyalBattleID;
                DialogWindow.shareContent(getActivity(), link);
            }
        });
        return view;
    }


    /**
     * Rebuilds the page tabs from battleRoyaleGroupslist, shows the first page in groups_rv and
     * installs a listener that shows the selected tab's page. There is one tab per teamsInGroup
     * items, plus one tab for any remainder. Example: 10 items with 4 teams in group give tabs 1,
     * 2 and 3, holding items 0-3, 4-7 and 8-9. With 4 or fewer items, a single tab shows the whole
     * list. Nothing is built when the teams-in-group value is null.
     */
    public void createTab() {
        // Clears the tabs from any earlier groups load, so repeated loads do not stack tabs.
        tabLayout.removeAllTabs();
        if (battleRoyaleDetails.getRoyalBattleTeamsInGroup() != null) {
            int teamsInGroup = Integer.parseInt(battleRoyaleDetails.getRoyalBattleTeamsInGroup());
            // The test is strictly greater, so a list exactly teamsInGroup long gets a single tab
            // rather than a full tab plus an empty one.
            if (battleRoyaleGroupslist.size() > teamsInGroup) {
                // Integer division counts the full pages. For example, 8 items of 4 give 2 tabs
                // and no remainder tab.
                int size = battleRoyaleGroupslist.size() / teamsInGroup;
                int i = 0;
                while (i < size) {
                    tabLayout.addTab(tabLayout.newTab().setText("" + (i + 1)));
                    i++;
                }
                // i equals size here, so the extra tab is labelled size + 1. For example, 10 items
                // of 4 give a third tab, "3".
                if (battleRoyaleGroupslist.size() % teamsInGroup != 0) {
                    tabLayout.addTab(tabLayout.newTab().setText("" + (i + 1)));
                }
            } else {
                tabLayout.addTab(tabLayout.newTab().setText("1"));
            }
            // A single tab comes only from the else branch above, where the whole list fits in one
            // page.
            if (tabLayout.getTabCount() == 1) {
                GroupAdapter groupAdapter = new GroupAdapter(getActivity(), battleRoyaleGroupslist);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                groups_rv.setLayoutManager(linearLayoutManager);
                groups_rv.setAdapter(groupAdapter);
                groups_rv.setVisibility(View.VISIBLE);
            } else {
                // With two or more tabs, the list has more than teamsInGroup items, so the first
                // page is the full range from 0 to teamsInGroup.
                int start = teamsInGroup * 0;
                int end = teamsInGroup * 1;
                ArrayList<BattleRoyaleGroup> newlist = divideGroupList(start, end);

                GroupAdapter groupAdapter = new GroupAdapter(getActivity(), newlist);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                groups_rv.setLayoutManager(linearLayoutManager);
                groups_rv.setAdapter(groupAdapter);
                groups_rv.setVisibility(View.VISIBLE);
            }
            // setOnTabSelectedListener replaces the listener installed by any earlier createTab
            // call, so only one listener reacts to tab changes.
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tab count is read when the tab is selected, not captured when the
                    // listener is built.
                    if (tabLayout.getTabCount() == 1) {
                        GroupAdapter groupAdapter = new GroupAdapter(getActivity(), battleRoyaleGroupslist);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        groups_rv.setLayoutManager(linearLayoutManager);
                        groups_rv.setAdapter(groupAdapter);
                        groups_rv.setVisibility(View.VISIBLE);
                    } else {
                        int position = tab.getPosition();
                        // The last tab ends at the list size so it holds the remainder. For
                        // example, 10 items of 4 at position 2 give the range 8 to 10.
                        if (position == tabLayout.getTabCount() - 1) {
                            int start = teamsInGroup * position;
                            int end = battleRoyaleGroupslist.size();
                            ArrayList<BattleRoyaleGroup> newlist = divideGroupList(start, end);

                            GroupAdapter groupAdapter = new GroupAdapter(getActivity(), newlist);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            groups_rv.setLayoutManager(linearLayoutManager);
                            groups_rv.setAdapter(groupAdapter);
                            groups_rv.setVisibility(View.VISIBLE);
                        } else {
                            // Tabs other than the last are full pages. For example, position 1
                            // with 4 per page gives the range 4 to 8.
                            int start = teamsInGroup * position;
                            int end = teamsInGroup * (position + 1);
                            ArrayList<BattleRoyaleGroup> newlist = divideGroupList(start, end);

                            GroupAdapter groupAdapter = new GroupAdapter(getActivity(), newlist);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            groups_rv.setLayoutManager(linearLayoutManager);
                            groups_rv.setAdapter(groupAdapter);
                            groups_rv.setVisibility(View.VISIBLE);
                        }
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Copies items from start (inclusive) to end (exclusive) into a new list, so the adapter gets
     * its own list. Callers keep 0 <= start <= end <= list size. Example: start 4 and end 8 copy
     * items 4, 5, 6 and 7.
     */
    ArrayList<BattleRoyaleGroup> divideGroupList(int start, int end) {
        ArrayList<BattleRoyaleGroup> groupsList = new ArrayList<>();
        for (int i = start; i < end; i++) {
            groupsList.add(battleRoyaleGroupslist.get(i));
        }
        return groupsList;
    }

    /**
     * The success handler stores the returned user fields in preferences; nothing on this screen
     * displays them.
     */
    public void loadUserHeaderDetails() {
        Requestor requestor = new Requestor(ServerCode.USER_HEADER_DETAILS, this);
        requestor.getUserHeaderDetailsResponse();
    }

    /**
     * Sends the follow request without a progress dialog. The result comes back under the
     * BATTLE_ROYLE_Follow code.
     */
    void BattleRoyaleFollow(String battleRoyalId) {
        Requestor requestor = new Requestor(ServerCode.BATTLE_ROYLE_Follow, this);
        requestor.getBattleRoyalFollow(battleRoyalId);
    }

    /**
     * Each list request replaces the dialog field with a new progress dialog before sending, so
     * the matching success or error case can dismiss it.
     */
    void BattleRoyaleCheckIn(String battleRoyalId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Battle royale checkin", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.BATTLE_ROYLE_CHECKIN, this);
        requestor.getBattleRoyalCheckIn(battleRoyalId);
    }

    /**
     * Same pattern as the check-in request; the result returns under BATTLE_ROYAL_JOINED_TEAM.
     */
    void battleRoyaleJoinedTeam(String battleRoyalId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Battle royale joined team", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.BATTLE_ROYAL_JOINED_TEAM, this);
        requestor.getBattleRoyalJoinedTeam(battleRoyalId);
    }

    /**
     * Called by the opening groups section, view groups and first round. Each call leads to a full
     * createTab rebuild on success.
     */
    void BattleRoyaleGroup(String battleRoyalId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Battle royale group", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.BATTLE_ROYLE_GROUP, this);
        requestor.getBattleRoyalGroups(battleRoyalId);
    }

    /**
     * Its success fills groups_rv with WinnerAdapter instead of a group page.
     */
    void BattleRoyaleWinner(String battleRoyalId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Battle royale winner", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.BATTLE_ROYLE_WINNER, this);
        requestor.getBattleRoyalWinner(battleRoyalId);
    }

    /**
     * Its success fills list_view with the feed row layout.
     */
    void loadBattleRoyalFeed(String battleRoyalId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Battle royale Feed", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.BATTLE_ROYAL_FEED, this);
        requestor.getBattleRoyaleFeed(battleRoyalId);
    }

    /**
     * Dispatches on the code the Requestor was built with, and each case casts the response to
     * that request's type. Only status "1" counts as success; other statuses take the not-found
     * path where a case has one.
     */
    @Override
    public void success(Object response, int requestCode) {
        switch (requestCode) {
            case ServerCode.USER_HEADER_DETAILS:
                UserHeaderDetailsResponse userHeaderDetailsResponse = (UserHeaderDetailsResponse) response;
                if (userHeaderDetailsResponse != null && userHeaderDetailsResponse.getStatus().equals("1")) {
                    UserHeaderDetails userHeaderDetails = userHeaderDetailsResponse.getUserHeaderDetails();
                    // Copies the user fields from the response into shared preferences under their
                    // PrefKeys.
                    PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                    preferenceManger.setString(PrefKeys.USERID, userHeaderDetails.getId());
                    preferenceManger.setString(PrefKeys.USERNAME, userHeaderDetails.getUsername());
                    preferenceManger.setString(PrefKeys.PROFILE, userHeaderDetails.getUserProfileImage());
                    preferenceManger.setString(PrefKeys.COVER, userHeaderDetails.getUserCoverImage());
                    preferenceManger.setString(PrefKeys.USERFIRSTNAME, userHeaderDetails.getFirstname());
                    preferenceManger.setString(PrefKeys.USERLASTNAME, userHeaderDetails.getLastname());
                    preferenceManger.setString(PrefKeys.IGLCOINS, userHeaderDetails.getUserCredit());
                }
                break;
            case ServerCode.BATTLE_ROYLE_Follow:
                BattleRoyaleFollowResponse battleRoyaleFollowResponse = (BattleRoyaleFollowResponse) response;
                if (battleRoyaleFollowResponse != null && battleRoyaleFollowResponse.getStatus().equals("1")) {
                    // Puts the follow text on the action label, then replaces this fragment with
                    // the details fragment opened with click "follow".
                    add_tv.setText(battleRoyaleFollowResponse.getIsfollow());
                    BattleRoyalDetailsFragment fragment = new BattleRoyalDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoyalBattleID", RoyalBattleID);
                    bundle.putString("click", "follow");
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment, false);
                }
                break;
            case ServerCode.BATTLE_ROYLE_CHECKIN:
                // Dismissed before the response is inspected, so the dialog also closes on empty
                // or failed data.
                dialog.dismiss();
                BattleRoyaleCheckedinTeamlistResponse battleRoyaleCheckedinTeamlistResponse = (BattleRoyaleCheckedinTeamlistResponse) response;
                if (battleRoyaleCheckedinTeamlistResponse != null && battleRoyaleCheckedinTeamlistResponse.getStatus().equals("1")) {
                    List<BattleRoyaleCheckedinTeamlist> checklist = battleRoyaleCheckedinTeamlistResponse.getBattleRoyaleCheckedinTeamlist();
                    // A missing or empty list hides list_view and shows "Data not found", the same
                    // as a non-"1" status.
                    if (checklist != null && checklist.size() > 0) {
                        // Type 1 is CHECKED in ChallengaesAdapter. The checked list must be set
                        // before the adapter is attached, because getItemCount reads it.
                        ChallengaesAdapter challengaesAdapter = new ChallengaesAdapter(getActivity(), 1);
                        challengaesAdapter.setCheckedList(checklist);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        list_view.setLayoutManager(linearLayoutManager);
                        list_view.setAdapter(challengaesAdapter);
                        list_view.setVisibility(View.VISIBLE);
                    } else {
                        list_view.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    list_view.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
                break;
            case ServerCode.BATTLE_ROYLE_GROUP:
                dialog.dismiss();
                BattleRoyaleGroupsResponse battleRoyaleGroupsResponse = (BattleRoyaleGroupsResponse) response;
                if (battleRoyaleGroupsResponse != null && battleRoyaleGroupsResponse.getStatus().equals("1")) {
                    // Kept in the field because createTab and its tab listener page through it
                    // after this callback returns.
                    battleRoyaleGroupslist = battleRoyaleGroupsResponse.getBattleRoyaleGroups();
                    if (battleRoyaleGroupslist != null && battleRoyaleGroupslist.size() > 0) {
                        createTab();
                    } else {
                        // An empty group list hides groups_rv. A non-"1" status leaves the groups
                        // views as they were.
                        groups_rv.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case ServerCode.BATTLE_ROYLE_WINNER:
                dialog.dismiss();
                BattleRoyaleWinnersResponse battleRoyaleWinnersResponse = (BattleRoyaleWinnersResponse) response;
                if (battleRoyaleWinnersResponse != null && battleRoyaleWinnersResponse.getStatus().equals("1")) {
                    List<BattleRoyaleWinner> model = battleRoyaleWinnersResponse.getBattleRoyaleWinners();
                    if (model != null && model.size() > 0) {
                        // Winners share groups_rv with the group pages and take over its adapter.
                        WinnerAdapter winnerAdapter = new WinnerAdapter(getActivity(), model);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        groups_rv.setLayoutManager(linearLayoutManager);
                        groups_rv.setAdapter(winnerAdapter);
                        groups_rv.setVisibility(View.VISIBLE);
                    } else {
                        groups_rv.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    groups_rv.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
                break;
            case ServerCode.BATTLE_ROYAL_JOINED_TEAM:
                dialog.dismiss();
                BattleRoyalJoinTeamListResponse battleRoyalJoinTeamListResponse = (BattleRoyalJoinTeamListResponse) response;
                if (battleRoyalJoinTeamListResponse != null && battleRoyalJoinTeamListResponse.getStatus().equals("1")) {
                    List<BattleRoyaleJoinedTeamlist> joinedlist = battleRoyalJoinTeamListResponse.getBattleRoyaleJoinedTeamlist();
                    if (joinedlist != null && joinedlist.size() > 0) {
                        // Type 2 is JOINED and uses the same team row layout as checked-in teams.
                        ChallengaesAdapter challengaesAdapter = new ChallengaesAdapter(getActivity(), 2);
                        challengaesAdapter.setJoinedList(joinedlist);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        list_view.setLayoutManager(linearLayoutManager);
                        list_view.setAdapter(challengaesAdapter);
                        list_view.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                        list_view.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    list_view.setVisibility(View.GONE);
                }
                break;

            case ServerCode.BATTLE_ROYAL_FEED:
                dialog.dismiss();
                BattleRoyalFeedListResponse battleRoyalFeedListResponse = (BattleRoyalFeedListResponse) response;
                if (battleRoyalFeedListResponse != null && battleRoyalFeedListResponse.getStatus().equals("1")) {
                    List<Feedlist> model = battleRoyalFeedListResponse.getFeedlist();
                    if (model != null && model.size() > 0) {
                        // Type 3 is FEED, which inflates the feed row layout.
                        ChallengaesAdapter challengaesAdapter = new ChallengaesAdapter(getActivity(), 3);
                        challengaesAdapter.setFeedList(model);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        list_view.setLayoutManager(linearLayoutManager);
                        list_view.setAdapter(challengaesAdapter);
                        list_view.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                        list_view.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    list_view.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void error(Object error, int requestCode) {
        switch (requestCode) {

            case ServerCode.BATTLE_ROYLE_Follow:
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                break;
            case ServerCode.BATTLE_ROYLE_CHECKIN:
                dialog.dismiss();
                list_view.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                break;
            case ServerCode.BATTLE_ROYLE_GROUP:
                dialog.dismiss();
                groups_rv.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();

                break;
            case ServerCode.BATTLE_ROYLE_WINNER:
                dialog.dismiss();
                groups_rv.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                break;

            case ServerCode.BATTLE_ROYAL_JOINED_TEAM:
                dialog.dismiss();
                list_view.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                break;

            case ServerCode.BATTLE_ROYAL_FEED:
                dialog.dismiss();
                list_view.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Shows one page of groups. Its list is either the full group list or a slice built by
     * divideGroupList.
     */
    class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.MyChallenges> {
        Context context;
        private List<BattleRoyaleGroup> battleRoyaleGroupslist;

        public GroupAdapter(Context context, List<BattleRoyaleGroup> battleRoyaleGroups) {
            this.context = context;
            this.battleRoyaleGroupslist = battleRoyaleGroups;
        }

        @Override
        public MyChallenges onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.brd_groups_item, viewGroup, false);
            return new MyChallenges(view);
        }

        @Override
        public void onBindViewHolder(MyChallenges holder, int i) {
            BattleRoyaleGroup battleRoyaleGroup = battleRoyaleGroupslist.get(i);
            holder.group_id_tv.setText("Group id : " + battleRoyaleGroup.getBRGroupName());
            holder.rank_tv.setText("Rank : " + battleRoyaleGroup.getBRTeamRank());
            holder.kill_tv.setText("Kill : " + battleRoyaleGroup.getBRTeamKills());
            holder.score_tv.setText("Score : " + battleRoyaleGroup.getBRTeamScore());
            holder.team_name_tv.setText("Team Name : " + battleRoyaleGroup.getTeamName());
            holder.game_id_tv.setText("Game id : " + battleRoyaleGroup.getTeamUserGameID());
            holder.lobby_tv.setText("Lobby code : " + battleRoyaleGroup.getBRLobbyCode());
            holder.city_tv.setText("City : " + battleRoyaleGroup.getUserCity());
            // Numbering is per page, the adapter position plus one, so each tab starts counting
            // again at 1.
            holder.count_tv.setText("" + (i + 1));

            holder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new TeamDetailFragment();
                    Bundle bundle = new Bundle();
                    // Looks the item up by the bound position when clicked, then opens
                    // TeamDetailFragment with that team's ID.
                    bundle.putString("teamId", battleRoyaleGroupslist.get(i).getTeamID());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(BattleRoyalTeamDetailsFragment.this.getActivity(), fragment, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return battleRoyaleGroupslist.size();
        }

        class MyChallenges extends RecyclerView.ViewHolder {

            TextView group_id_tv, rank_tv, kill_tv, score_tv, team_name_tv, game_id_tv, lobby_tv, city_tv, count_tv;
            LinearLayout llParent;

            public MyChallenges(View itemView) {
                super(itemView);
                group_id_tv = itemView.findViewById(R.id.group_id);
                rank_tv = itemView.findViewById(R.id.rank_tv);
                kill_tv = itemView.findViewById(R.id.kill_tv);
                score_tv = itemView.findViewById(R.id.score_tv);
                team_name_tv = itemView.findViewById(R.id.team_name_tv);
                game_id_tv = itemView.findViewById(R.id.game_id);
                lobby_tv = itemView.findViewById(R.id.lobby_tv);
                city_tv = itemView.findViewById(R.id.city_tv);
                count_tv = itemView.findViewById(R.id.count_tv);
                llParent = itemView.findViewById(R.id.ll_parent);
            }
        }
    }

    /**
     * Shows the winner entries in the order received. The position picks the place icon, and a
     * missing field shows its label with no value.
     */
    class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.MyChallenges> {
        Context context;
        private List<BattleRoyaleWinner> battleRoyaleWinnerlist;

        public WinnerAdapter(Context context, List<BattleRoyaleWinner> battleRoyaleWinnerlist) {
            this.context = context;
            this.battleRoyaleWinnerlist = battleRoyaleWinnerlist;
        }

        @Override
        public MyChallenges onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.brd_winner_item, viewGroup, false);
            return new MyChallenges(view);
        }

        @Override
        public void onBindViewHolder(MyChallenges holder, final int i) {
            BattleRoyaleWinner battleRoyaleWinner = battleRoyaleWinnerlist.get(i);
            // Positions 0 to 4 get the first to fifth place icons. Later positions have their image
            // cleared.
            if (i == 0) {
                holder.img.setImageResource(R.drawable.winner_icon);
            } else if (i == 1) {
                holder.img.setImageResource(R.drawable.second_icon);
            } else if (i == 2) {
                holder.img.setImageResource(R.drawable.third_icon);
            } else if (i == 3) {
                holder.img.setImageResource(R.drawable.fourth_icon);
            } else if (i == 4) {
                holder.img.setImageResource(R.drawable.fifth_icon);
            } else {
                // Needed because holders are recycled; a row reused from one of the first five
                // positions would otherwise keep its icon.
                holder.img.setImageDrawable(null);
            }
            holder.group_id_tv.setText("Group id : " + battleRoyaleWinner.getBRGroupName());
            // Setting a label with no value for null fields also overwrites text left in a
            // recycled holder by an earlier row.
            if (battleRoyaleWinner.getBRTeamRankFinale() != null) {
                holder.rank_tv.setText("Rank : " + battleRoyaleWinner.getBRTeamRankFinale());
            } else {
                holder.rank_tv.setText("Rank : ");
            }
            if (battleRoyaleWinner.getBRTeamKillsFinale() != null) {
                holder.kill_tv.setText("Kill : " + battleRoyaleWinner.getBRTeamKillsFinale());
            } else {
                holder.kill_tv.setText("Kill : ");
            }
            if (battleRoyaleWinner.getBRTeamScore() != null) {
                holder.score_tv.setText("Score : " + battleRoyaleWinner.getBRTeamScore());
            } else {
                holder.score_tv.setText("Score :");
            }
            if (battleRoyaleWinner.getTeamName() != null) {
                holder.team_name_tv.setText("Team Name : " + battleRoyaleWinner.getTeamName());
            } else {
                holder.team_name_tv.setText("Team Name : ");
            }
            if (battleRoyaleWinner.getBRLobbyCode() != null) {
                holder.lobby_tv.setText("Lobby code : " + battleRoyaleWinner.getBRLobbyCode());
            } else {
                holder.lobby_tv.setText("Lobby code : ");
            }
            if (battleRoyaleWinner.getUserCity() != null) {
                holder.city_tv.setText("City : " + battleRoyaleWinner.getUserCity());
            } else {
                holder.city_tv.setText("City : ");
            }

            holder.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new TeamDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("teamId", battleRoyaleWinnerlist.get(i).getTeamID());
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(BattleRoyalTeamDetailsFragment.this.getActivity(), fragment, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return battleRoyaleWinnerlist.size();
        }

        class MyChallenges extends RecyclerView.ViewHolder {

            TextView group_id_tv, rank_tv, kill_tv, score_tv, team_name_tv, game_id_tv, lobby_tv, city_tv;
            ImageView img;
            LinearLayout llParent;

            public MyChallenges(View itemView) {
                super(itemView);
                group_id_tv = itemView.findViewById(R.id.group_id_tv);
                rank_tv = itemView.findViewById(R.id.rank_tv);
                kill_tv = itemView.findViewById(R.id.kill_tv);
                score_tv = itemView.findViewById(R.id.score_tv);
                team_name_tv = itemView.findViewById(R.id.team_name_tv);
                game_id_tv = itemView.findViewById(R.id.game_id);
                lobby_tv = itemView.findViewById(R.id.lobby_tv);
                city_tv = itemView.findViewById(R.id.city_tv);
                img = itemView.findViewById(R.id.img);
                llParent = itemView.findViewById(R.id.ll_parent);
            }
        }
    }

    /**
     * One adapter serves three row kinds, fixed by the type passed at construction. Types 1
     * (CHECKED) and 2 (JOINED) use the team row layout, and type 3 (FEED) uses the feed row
     * layout. Only the list for that type is read, so the caller sets it before attaching. Any
     * other type reports zero items.
     */
    class ChallengaesAdapter extends RecyclerView.Adapter<ChallengaesAdapter.MyChallenges> {
        Context context;
        private int type = -1;
        public int CHECKED = 1;
        public int JOINED = 2;
        public int FEED = 3;
        private List<BattleRoyaleCheckedinTeamlist> battleRoyaleCheckinList;
        List<BattleRoyaleJoinedTeamlist> battleRoyaleJoinedTeamlists;

        List<Feedlist> feedlist;

        public ChallengaesAdapter(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        void setCheckedList(List<BattleRoyaleCheckedinTeamlist> battleRoyaleCheckinList) {
            this.battleRoyaleCheckinList = battleRoyaleCheckinList;
        }

        void setJoinedList(List<BattleRoyaleJoinedTeamlist> battleRoyaleJoinedTeamlists) {
            this.battleRoyaleJoinedTeamlists = battleRoyaleJoinedTeamlists;
        }

        void setFeedList(List<Feedlist> feedlist) {
            this.feedlist = feedlist;
        }

        @Override
        public MyChallenges onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = null;
            // The view stays null only for an unknown type, and getItemCount gives zero rows for
            // it, so no holder is requested then.
            if (type == CHECKED || type == JOINED) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.brd_team_item, viewGroup, false);
            } else if (type == FEED) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.td_feed_item, viewGroup, false);
            }
            return new MyChallenges(view);
        }

        @Override
        public void onBindViewHolder(MyChallenges holder, final int i) {
            if (type == CHECKED) {
                // The row shows BRTeamID, but the click opens TeamDetailFragment with
                // BRTeamTeamID, a separate field.
                holder.s_no_tv.setText("SNO : " + battleRoyaleCheckinList.get(i).getBRTeamID());
                holder.game_id_tv.setText("GAMEID : " + battleRoyaleCheckinList.get(i).getTeamUserGameID());
                holder.team_name_tv.setText("TEAM NAME : " + battleRoyaleCheckinList.get(i).getTeamName());
                holder.city_tv.setText("CITY : " + battleRoyaleCheckinList.get(i).getUserCity());
                holder.llTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new TeamDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("teamId", battleRoyaleCheckinList.get(i).getBRTeamTeamID());
                        fragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(BattleRoyalTeamDetailsFragment.this.getActivity(), fragment, true);
                    }
                });
            } else if (type == JOINED) {
                holder.s_no_tv.setText("SNO : " + battleRoyaleJoinedTeamlists.get(i).getBRTeamID());
                holder.game_id_tv.setText("GAMEID : " + battleRoyaleJoinedTeamlists.get(i).getTeamUserGameID());
                holder.team_name_tv.setText("TEAM NAME : " + battleRoyaleJoinedTeamlists.get(i).getTeamName());
                holder.city_tv.setText("CITY : " + battleRoyaleJoinedTeamlists.get(i).getUserCity());
                holder.llTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new TeamDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("teamId", battleRoyaleJoinedTeamlists.get(i).getBRTeamTeamID());
                        fragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(BattleRoyalTeamDetailsFragment.this.getActivity(), fragment, true);
                    }
                });
            } else if (type == FEED) {
                // Feed rows show the title and creation time as received. A null value is shown as
                // the text "null" because of the string concatenation.
                Feedlist feedlist1 = feedlist.get(i);
                holder.tvTitle.setText("" + feedlist1.getTitle());
                holder.tvDate.setText("" + feedlist1.getBRFeedCreatedAt());
            }
        }

        @Override
        public int getItemCount() {
            if (type == CHECKED) {
                return battleRoyaleCheckinList.size();
            } else if (type == JOINED) {
                return battleRoyaleJoinedTeamlists.size();
            } else if (type == FEED) {
                return feedlist.size();
            } else {
                return 0;
            }
        }

        class MyChallenges extends RecyclerView.ViewHolder {

            TextView tvTitle, tvDate, s_no_tv, game_id_tv, team_name_tv, city_tv;
            LinearLayout llTop;

            /**
             * The holder reads the adapter's type, so only the views for that row kind are looked
             * up. The others stay null, and bind never touches them for this type.
             */
            public MyChallenges(View itemView) {
                super(itemView);
                if (type == CHECKED || type == JOINED) {
                    s_no_tv = itemView.findViewById(R.id.s_no_tv);
                    game_id_tv = itemView.findViewById(R.id.game_id_tv);
                    team_name_tv = itemView.findViewById(R.id.team_name_tv);
                    city_tv = itemView.findViewById(R.id.city_tv);
                    llTop = itemView.findViewById(R.id.ll_top);
                } else if (type == FEED) {
                    tvTitle =  itemView.findViewById(R.id.tv_title);
                    tvDate =  itemView.findViewById(R.id.tv_date);
                }
            }
        }
    }
}
