/*
 * Runs a global search on typed text and shows the results in one three-column grid, whose content
 * is switched by a strip of nine tabs. The arrow image sends the query through Requestor. The
 * reply comes back through success or error, and both close the progress dialog that was opened
 * before the request. On success all nine result lists go to one Adapter, and the shared tabpos
 * field decides which list that adapter counts, binds and opens on tap. Selecting a tab only
 * updates tabpos and refreshes the adapter, so changing tabs never makes a new request.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.Event;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.Games;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.GlobelSearchResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.Mention;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.News;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.Person;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.Team;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.Tournament;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.Trending;
import com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse.Tv;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;
import com.dorrovik.bottomnavigation.webutils.ExampleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own ServerResponse listener, so search results and failures arrive in success and
 * error on this same fragment.
 */
public class SearchFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * Holds the adapter built by the latest search that produced results, so the tab listener can
     * refresh it. It stays null until a search passes the list checks in success, and it keeps the
     * older adapter if a later search fails those checks.
     */
    public Adapter tournamentsAdapter;
    private RecyclerView list_rv;
    private EditText search_et;
    private TabLayout tabLayout;
    /**
     * Holds the last query read from the text box when the arrow was tapped.
     */
    private String search;
    /**
     * Created in loadGlobelSearchResponse and dismissed in success and error. Those callbacks need
     * a request to have been started first, or this field is still null when they run.
     */
    private ProgressDialog dialog;
    /**
     * Index of the selected tab, read by the tab listener, by success and by every Adapter method.
     * The values 0 to 8 select the people, news, trending, games, teams, TV, events, tournaments
     * and mentions lists, in that order.
     */
    private int tabpos = 0;

    /**
     * Left empty; the view lookups and listeners are set up in onCreateView instead.
     */
    @Override
    public void initViews(View rootView) {

    }

    @Override
    public void initListeners() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Sets the header title on the host activity through its static text view each time this
        // view is created.
        MainActivity.tvTitle.setText(R.string.search);
        final ImageView right_drop_down_img = view.findViewById(R.id.right_drop_down_img);
        list_rv = view.findViewById(R.id.list_rv);
        search_et = view.findViewById(R.id.search_et);

        // The order of these nine tabs is what ties each position to a list: position 0 is PEOPLE
        // and position 8 is MENTIONS, matching the tabpos branches in Adapter. Reordering or
        // inserting a tab here needs the same change there.
        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("PEOPLE"));
        tabLayout.addTab(tabLayout.newTab().setText("NEWS"));
        tabLayout.addTab(tabLayout.newTab().setText("TRENDING"));
        tabLayout.addTab(tabLayout.newTab().setText("GAMES"));
        tabLayout.addTab(tabLayout.newTab().setText("TEAMS"));
        tabLayout.addTab(tabLayout.newTab().setText("IGL TV"));
        tabLayout.addTab(tabLayout.newTab().setText("EVENTS"));
        tabLayout.addTab(tabLayout.newTab().setText("TOURNAMENTS"));
        tabLayout.addTab(tabLayout.newTab().setText("MENTIONS"));

        // Tapping the arrow starts a search only when the box has text. A query of spaces, such as
        // "  ", is not empty, so it is sent as it is.
        right_drop_down_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search = search_et.getText().toString();

                if (!search.isEmpty()) {
                    loadGlobelSearchResponse(search);
                } else {
                    Toast.makeText(getActivity(), "Please enter text", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A tab change keeps the same data and only reruns counting and binding. For example, with
        // 3 people and 5 news items, moving from PEOPLE to NEWS changes getItemCount from 3 to 5
        // after notifyDataSetChanged.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                tabpos = tab.getPosition();

                // Before any search produces results there is no adapter, so only tabpos is
                // stored, and the next adapter built picks it up.
                if (tournamentsAdapter != null) {

                    tournamentsAdapter.notifyDataSetChanged();

                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return view;
    }

    /**
     * Builds a pager adapter with nine SearchProfileFragment pages whose titles follow the tab
     * order, except that positions 0 and 4 are titled PROFILE and TEAM.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The pages are managed by the activity's fragment manager rather than by this fragment's
        // child manager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager());
        adapter.addFragment(new SearchProfileFragment(), "PROFILE");
        adapter.addFragment(new SearchProfileFragment(), "NEWS");
        adapter.addFragment(new SearchProfileFragment(), "TRENDING");
        adapter.addFragment(new SearchProfileFragment(), "GAMES");
        adapter.addFragment(new SearchProfileFragment(), "TEAM");
        adapter.addFragment(new SearchProfileFragment(), "IGL TV");
        adapter.addFragment(new SearchProfileFragment(), "EVENTS");
        adapter.addFragment(new SearchProfileFragment(), "TOURNAMENTS");
        adapter.addFragment(new SearchProfileFragment(), "MENTIONS");
        viewPager.setAdapter(adapter);
    }

    /**
     * Shows the progress dialog and then fires the request. The dialog is kept in the field so
     * that whichever callback answers can close it.
     */
    void loadGlobelSearchResponse(String search) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Global Search", "Please Wait...");
        dialog.show();
        // The request id given here is the one success switches on, so only GLOBEL_SEARCH replies
        // reach the grid code.
        Requestor requestor = new Requestor(ServerCode.GLOBEL_SEARCH, this);
        requestor.globelSearchResponse(search);
    }



    @Override
    public void success(Object obj, int reqid) {
        switch (reqid) {
            case ServerCode.GLOBEL_SEARCH:
                // The dialog is closed before the reply is checked, so it goes away even when the
                // status is not "1" and nothing else on screen changes.
                dialog.dismiss();
                final GlobelSearchResponse globelSearchResponse = (GlobelSearchResponse) obj;


                // Results are shown only for a non-null response whose status is the string "1".
                // The tab strip becomes visible at that point.
                if (globelSearchResponse !=null && globelSearchResponse.getStatus().equals("1")) {
                    tabLayout.setVisibility(View.VISIBLE);
                    List<Person> personList = globelSearchResponse.getPeople();
                    List<News> newsList = globelSearchResponse.getNews();
                    List<Trending> trendingList = globelSearchResponse.getTrending();
                    List<Games> gamesList = globelSearchResponse.getGames();
                    List<Team> teamList = globelSearchResponse.getTeams();
                    List<Tv> tvList = globelSearchResponse.getTv();
                    List<Event> eventList = globelSearchResponse.getEvents();
                    List<Tournament> tournamentList = globelSearchResponse.getTournament();
                    List<Mention> mentionList = globelSearchResponse.getMentions();

                    // Every block below builds the same adapter from all nine lists. The list is
                    // shown when any of them has items.
                    list_rv.setVisibility(View.GONE);
                    // Each check needs a non-null list with at least one item. Only seven lists
                    // are tested here, so a reply whose only items are teams or mentions leaves
                    // the grid hidden.
                    if (tournamentList != null && tournamentList.size() > 0) {
                        // The grid has three columns, so seven results lay out as rows of 3, 3 and
                        // 1.
                        list_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        tournamentsAdapter = new Adapter(getActivity(), personList, newsList, trendingList, gamesList, teamList, tvList, eventList, tournamentList, mentionList);
                        list_rv.setAdapter(tournamentsAdapter);
                        list_rv.setVisibility(View.VISIBLE);
                    }
                    if (eventList != null && eventList.size() > 0) {
                        list_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        tournamentsAdapter = new Adapter(getActivity(), personList, newsList, trendingList, gamesList, teamList, tvList, eventList, tournamentList, mentionList);
                        list_rv.setAdapter(tournamentsAdapter);
                        list_rv.setVisibility(View.VISIBLE);
                    }

                    if (tvList != null && tvList.size() > 0) {
                        list_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        tournamentsAdapter = new Adapter(getActivity(), personList, newsList, trendingList, gamesList, teamList, tvList, eventList, tournamentList, mentionList);
                        list_rv.setAdapter(tournamentsAdapter);
                        list_rv.setVisibility(View.VISIBLE);
                    }


                    if (gamesList != null && gamesList.size() > 0) {
                        list_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        tournamentsAdapter = new Adapter(getActivity(), personList, newsList, trendingList, gamesList, teamList, tvList, eventList, tournamentList, mentionList);
                        list_rv.setAdapter(tournamentsAdapter);
                        list_rv.setVisibility(View.VISIBLE);
                    }
                    if (trendingList != null && trendingList.size() > 0) {
                        list_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        tournamentsAdapter = new Adapter(getActivity(), personList, newsList, trendingList, gamesList, teamList, tvList, eventList, tournamentList, mentionList);
                        list_rv.setAdapter(tournamentsAdapter);
                        list_rv.setVisibility(View.VISIBLE);
                    }

                    if (newsList != null && newsList.size() > 0) {
                        list_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        tournamentsAdapter = new Adapter(getActivity(), personList, newsList, trendingList, gamesList, teamList, tvList, eventList, tournamentList, mentionList);
                        list_rv.setAdapter(tournamentsAdapter);
                        list_rv.setVisibility(View.VISIBLE);
                    }

                    if (personList != null && personList.size() > 0) {
                        list_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        tournamentsAdapter = new Adapter(getActivity(), personList, newsList, trendingList, gamesList, teamList, tvList, eventList, tournamentList, mentionList);
                        list_rv.setAdapter(tournamentsAdapter);
                        list_rv.setVisibility(View.VISIBLE);
                    }
                    // Rereads the selected tab so the new adapter counts and binds the list of the
                    // tab on screen. For example, a search made while TOURNAMENTS is selected
                    // opens the grid on tournamentList.
                    tabpos = tabLayout.getSelectedTabPosition();

                }

                break;

        }

    }

    @Override
    public void error(Object error, int reqId) {
        dialog.dismiss();

        // The empty-string prefix turns the error into a String for makeText.
        Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps fragments and titles in two parallel lists. Each addFragment call adds to both, which
     * keeps getItem and getPageTitle pointing at the same page for a position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the last added fragment throws from ArrayList.get; getCount keeps
            // the pager within range.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Serves all nine result lists through one holder type. The list, the count and the tap target
     * are chosen by the fragment's tabpos at the moment each method runs, so any change to tabpos
     * must be followed by a refresh to keep them in step.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyTournaments> {

        Context context;
        List<Person> personList;
        List<News> newsList;
        List<Trending> trendingList;
        List<Games> gamesList;
        List<Team> teamList;
        List<Tv> tvList;
        List<Event> eventList;
        List<Mention> mentionList;
        List<Tournament> tournamentList;

        /**
         * Keeps the list objects from the response themselves, so any change made to those lists
         * appears on the next refresh.
         */
        public Adapter(Context context, List<Person> personList, List<News> newsList, List<Trending> trendingList, List<Games> gamesList, List<Team> teamList, List<Tv> tvList, List<Event> eventList, List<Tournament> tournamentList, List<Mention> mentionList) {

            this.context = context;
            this.personList = personList;
            this.newsList = newsList;
            this.trendingList = trendingList;
            this.gamesList = gamesList;
            this.teamList = teamList;
            this.tvList = tvList;
            this.eventList = eventList;
            this.mentionList = mentionList;
            this.tournamentList = tournamentList;

        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every item uses the same layout, which holds both the image card and the video
            // frame; binding decides which of the two is shown.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.globle_search_item, parent, false);
            return new MyTournaments(view);
        }

        /**
         * Replaces only the people list, and the grid shows the change after a refresh while tab 0
         * is selected.
         */
        void setPeopleList(List<Person> personList) {
            this.personList = personList;
        }

        @Override
        public void onBindViewHolder(MyTournaments holder, final int position) {

            // Holders are reused across tabs, and a TV item hides the card and shows the frame.
            // Each bind therefore first restores the card to visible and the frame to hidden.
            holder.card.setVisibility(View.VISIBLE);
            holder.fl.setVisibility(View.GONE);
            // The listener reads tabpos at tap time and the position captured at bind time.
            // Because it is set again on every bind, a recycled holder opens the item it currently
            // shows.
            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each branch builds a detail fragment, puts the item's id in its arguments
                    // under a key such as "Id" or "newsId", and hands it to
                    // Common.setPrimaryContentFragment. There is no branch for tabs 5 and 6, so a
                    // tap on those tabs opens nothing.
                    if (tabpos == 0) {
                        Fragment fragment = new NestedProfileFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Id", personList.get(position).getId());
                        fragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), fragment, true);

                    }else if (tabpos == 1) {
                        Fragment fragment = new ReadMoreNewsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("newsId", newsList.get(position).getNewsID());
                        fragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), fragment, true);

                    }else if (tabpos == 2) {
                        // Trending items choose their screen by the type string: "1" opens
                        // GameDetailsFragment, "2" TeamDetailFragment, "4" ReadMoreNewsFragment,
                        // "5" NestedProfileFragment and "7" TournamentsDetailsFragment. The values
                        // "3" and "6", and any other value, open nothing.
                        if (trendingList.get(position).getType().equals("1")) {

                            Fragment fragment = new GameDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("gameId", trendingList.get(position).getId());
                            fragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), fragment, true);

                        } else if (trendingList.get(position).getType().equals("2")) {


                            TeamDetailFragment teamDetailFragment = new TeamDetailFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("teamId", trendingList.get(position).getId());
                            teamDetailFragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), teamDetailFragment, true);

                        } else if (trendingList.get(position).getType().equals("3")) {

                        } else if (trendingList.get(position).getType().equals("4")) {

                            Fragment fragment = new ReadMoreNewsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("newsId", trendingList.get(position).getId());
                            fragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), fragment, true);
                        } else if (trendingList.get(position).getType().equals("5")) {

                            Fragment fragment = new NestedProfileFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("Id", trendingList.get(position).getId());
                            fragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), fragment, true);
                        } else if (trendingList.get(position).getType().equals("6")) {

                        } else if (trendingList.get(position).getType().equals("7")) {

                            Fragment fragment = new TournamentsDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("tournamentId", trendingList.get(position).getId());
                            fragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), fragment, true);
                        }
                    } else if (tabpos == 3) {

                        Fragment fragment = new GameDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("gameId", gamesList.get(position).getGameID());
                        fragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), fragment, true);

                    } else if (tabpos == 4) {

                        TeamDetailFragment teamDetailFragment = new TeamDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("teamId", teamList.get(position).getTeamID());
                        teamDetailFragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), teamDetailFragment, true);

                    } else if (tabpos == 7) {

                        Fragment fragment = new TournamentsDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("tournamentId", tournamentList.get(position).getTournamentID());
                        fragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), fragment, true);

                    } else if (tabpos == 8) {

                        // Mentions follow the same type-to-screen mapping as trending items, and
                        // pass the mention's getId value to every target.
                        if (mentionList.get(position).getType().equals("1")) {

                            Fragment fragment = new GameDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("gameId", mentionList.get(position).getId());
                            fragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), fragment, true);

                        } else if (mentionList.get(position).getType().equals("2")) {


                            TeamDetailFragment teamDetailFragment = new TeamDetailFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("teamId", mentionList.get(position).getId());
                            teamDetailFragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), teamDetailFragment, true);

                        } else if (mentionList.get(position).getType().equals("3")) {

                        } else if (mentionList.get(position).getType().equals("4")) {

                            Fragment fragment = new ReadMoreNewsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("newsId", mentionList.get(position).getId());
                            fragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), fragment, true);
                        } else if (mentionList.get(position).getType().equals("5")) {

                            Fragment fragment = new NestedProfileFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("Id", mentionList.get(position).getId());
                            fragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), fragment, true);
                        } else if (mentionList.get(position).getType().equals("6")) {

                        } else if (mentionList.get(position).getType().equals("7")) {

                            Fragment fragment = new TournamentsDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("tournamentId", mentionList.get(position).getId());
                            fragment.setArguments(bundle);
                            Common.setPrimaryContentFragment(getActivity(), fragment, true);
                        }
                    }

                }
            });

            // Fills the card from the selected tab's list. For example, on tab 3 the image comes
            // from the game image path and the text from the game title.
            if (tabpos == 0) {

                Utility.loadImage(personList.get(position).getUserProfileImage(), holder.imageUserProfile);
                holder.tvUserName.setText(personList.get(position).getUsername());

            } else if (tabpos == 1) {

                Utility.loadImage(newsList.get(position).getNewsImage(), holder.imageUserProfile);
                holder.tvUserName.setText(newsList.get(position).getNewsTitle());

            } else if (tabpos == 2) {

                // Trending and mention items take their image address from the description field
                // and their text from the title field.
                Utility.loadImage(trendingList.get(position).getDescription(), holder.imageUserProfile);
                holder.tvUserName.setText(trendingList.get(position).getTitle());

            } else if (tabpos == 3) {

                Utility.loadImage(gamesList.get(position).getGameImagePath(), holder.imageUserProfile);
                holder.tvUserName.setText(gamesList.get(position).getGameTitle());
            } else if (tabpos == 4) {

                Utility.loadImage(teamList.get(position).getTeamImage(), holder.imageUserProfile);
                holder.tvUserName.setText(teamList.get(position).getTeamName());

            } else if (tabpos == 5) {
                // TV items replace the image card with the video frame inside the same holder.
                holder.card.setVisibility(View.GONE);
                // An inline style block placed before the iframe, so the embedded video fills the
                // width of the WebView.
                String head = "<style>body{width:100%;margin:0;background:#2b2f3b;font-size:14px;color:#fff;line-height:20px;font-family: 'Montserrat', sans-serif;}body a{color:#ffffff}img {max-width:100%;height:auto;} iframe{width:100%;}</style>";

                // Embedded YouTube player for the video
                String embedLink = tvList.get(position).getVideoEmbedLink();
                // The embed link is HTML-escaped before it goes into the single-quoted src
                // attribute, so a quote in the link cannot end the attribute. A null link becomes
                // the text "null".
                String url = head + "<iframe src='https://www.youtube.com/embed/" + TextUtils.htmlEncode(embedLink == null ? "null" : embedLink) + "' frameborder='0' allowfullscreen='allowfullscreen'></iframe>";

                holder.fl.setVisibility(View.VISIBLE);
                // Returning true stops any link followed inside the embed from loading in this
                // small WebView.
                holder.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                // Turns on JavaScript so the embedded player page can run.
                holder.webView.getSettings().setJavaScriptEnabled(true);
                // The HTML is passed inline with loadDataWithBaseURL; nothing is fetched for the page
                // itself apart from the iframe source.
                holder.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                // The full-video control passes the unescaped embed link to ExampleActivity under
                // the "link" extra.
                holder.ll_full_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), ExampleActivity.class).putExtra("link", tvList.get(position).getVideoEmbedLink()));
                    }
                });
                holder.tvUserName.setText(tvList.get(position).getTVTitle());

            } else if (tabpos == 6) {

                Utility.loadImage(eventList.get(position).getEventImage(), holder.imageUserProfile);
                holder.tvUserName.setText(eventList.get(position).getEventTitle());

            } else if (tabpos == 7) {

                Utility.loadImage(tournamentList.get(position).getTournamentLogo(), holder.imageUserProfile);
                holder.tvUserName.setText(tournamentList.get(position).getTournamentTitle());

            } else if (tabpos == 8) {

                Utility.loadImage(mentionList.get(position).getDescription(), holder.imageUserProfile);
                holder.tvUserName.setText(mentionList.get(position).getTitle());

            }


        }

        @Override
        public int getItemCount() {
            // The count follows tabpos, so the list for the selected tab must not be null. A value
            // outside 0 to 8, such as -1 when no tab is selected, falls through to an empty grid.
            if (tabpos == 0) {
                return personList.size();
            } else if (tabpos == 1) {
                return newsList.size();
            } else if (tabpos == 2) {
                return trendingList.size();
            } else if (tabpos == 3) {
                return gamesList.size();
            } else if (tabpos == 4) {
                return teamList.size();
            } else if (tabpos == 5) {
                return tvList.size();
            } else if (tabpos == 6) {
                return eventList.size();
            } else if (tabpos == 7) {
                return tournamentList.size();
            } else if (tabpos == 8) {
                return mentionList.size();
            }
            return 0;
        }

        /**
         * Holds every view that any tab needs, so one holder type serves both the image cards and
         * the TV video frame.
         */
        class MyTournaments extends RecyclerView.ViewHolder {
            ImageView imageUserProfile;
            TextView tvUserName;
            FrameLayout fl;
            WebView webView;
            CardView card;
            LinearLayout ll_full_video;

            public MyTournaments(View itemView) {
                super(itemView);
                imageUserProfile = itemView.findViewById(R.id.image_challenges);
                tvUserName = itemView.findViewById(R.id.tv_user_name);
                fl = itemView.findViewById(R.id.fl);
                webView = itemView.findViewById(R.id.webView);
                card = itemView.findViewById(R.id.card);
                ll_full_video = itemView.findViewById(R.id.ll_full_video);


            }
        }
    }
}
