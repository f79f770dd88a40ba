/*
 * Shows the details screen for one game. The "gameId" argument is read when the view is built, and
 * that triggers requests for the game's details, its upcoming tournaments and a TV video list.
 * Every Requestor here reports back to this fragment, and the success and error methods pick a
 * branch by the ServerCode action id given when the Requestor was built. Replies fill in the
 * banner, counts, like text, description, a horizontal video gallery and a tournament pager that
 * the arrow buttons step through. The like and add-to-profile actions refresh the screen by asking
 * for the details again. The fields dialog, list_lv and contentLoadingProgressBar are set by the
 * method that starts a request and then read by its callback, so that order must hold.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrovik.Adapter.IglDetailsVideoGalleryAdapter;
import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.gameAddedToProfile.GameAddedToProfileResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameDetails.GameDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.gameDetails.GameDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameLikeMemberList.GameLikeMemberList;
import com.dorrovik.bottomnavigation.ModelsPackage.gameLikeMemberList.Userlist;
import com.dorrovik.bottomnavigation.ModelsPackage.gameLikeResponse.GameLikeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameTeamList.GameTeamListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.gameTeamList.TeamList;
import com.dorrovik.bottomnavigation.ModelsPackage.getChallengeGameList.Gamelist;
import com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse.GetTVListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse.TVlist;
import com.dorrovik.bottomnavigation.ModelsPackage.upcomingTournaments.TournamentList;
import com.dorrovik.bottomnavigation.ModelsPackage.upcomingTournaments.UpcomingTournamentsResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

/**
 * Implements ServerResponse so each Requestor built with this delivers its result to success or
 * error, and implements View.OnClickListener for the two tournament pager arrows.
 */
public class GameDetailsFragment extends MyAbstractFragment implements ServerResponse, View.OnClickListener {

    private CardView tournament_card, challenge_card, cvTeamCount;
    private LinearLayout challenges_ll, like_ll, llLikeCount;
    private ImageView ivGameBannerImage, ivGameContentImage, ivlike, ivForward, ivBackward;
    private TextView tvGameDescription, tvLikeCount, tvTournnamentcount, tvTeamCount, tvChallengeCount, tvLike, llAddedToProfile, add_to_profile_tv, txt_game_title;
    /**
     * Stays empty until initViews reads the argument, and it is sent as is with every later
     * request.
     */
    private String gameId = "";
    /**
     * Holds the isadded value from the last details reply. gameAddedToProfile clears it when a
     * request starts, and updateUI sets it again after the refresh.
     */
    private String isGameAdded = "";
    private ViewPager viewPager;
    private LinearLayout ll_view_more_games,ll_showall_trending,ll_show_all;
    /**
     * Seven identical page layouts, read only by MyViewPagerAdapter, whose page count is the
     * length of this array.
     */
    private int[] layouts;
    /**
     * The likes or teams dialog opened most recently. The row adapters close it when a row is
     * tapped, and each new dialog replaces the stored reference.
     */
    private Dialog dialoglike;
    /**
     * Progress dialog created by gameDetails and gameAddedToProfile and closed in their success
     * and error branches. Each call replaces the stored reference.
     */
    private ProgressDialog dialog;
    /**
     * Set by a successful UPCOMING_TOURNAMENTS reply. ScreenSlidePageAdapter reads it for both its
     * page count and each page's content.
     */
    private List<TournamentList> tournamentLists;
    private FrameLayout frame_upcoming;
    /**
     * Belongs to the dialog built by openTeamMemberDropDown. The GAME_LIKE_MEMBER and
     * GAME_TEAM_LIST replies set its adapter, so those requests must start from that method.
     */
    private ListView list_lv;
    /**
     * The dialog's loading bar. It is shown when a list request starts and hidden once rows arrive
     * or the request fails.
     */
    private ContentLoadingProgressBar contentLoadingProgressBar;
    private RecyclerView rec_videogallerylist;
    /**
     * Stays null until the first non-empty TV list arrives. Later lists go to that same adapter
     * through addTvList.
     */
    private IglDetailsVideoGalleryAdapter iglDetailsVideoGalleryAdapter;
    /**
     * Page number sent with the TV list request. The shown code never changes it from 0.
     */
    public int pno = 0;
    private String value = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_game_details, container, false);
        // A fragment instance can outlive its view, for example when it returns from the back
        // stack. Clearing the adapter here makes the first TV reply for the new view create and
        // attach a fresh adapter to the new RecyclerView instead of adding to the old one.
        iglDetailsVideoGalleryAdapter = null;
        initViews(v);
        // Sent after initViews has read the "gameId" argument.
        loadTVData(String.valueOf(pno), gameId);
        // Must run after initViews, because the listeners attach to view fields that initViews
        // assigns.
        initListeners();
        return v;
    }

    @Override
    public void initViews(View view) {
        rec_videogallerylist = view.findViewById(R.id.rec_videogallerylist);
        // Horizontal scrolling for the video strip. Turning off nested scrolling leaves vertical
        // scrolling to the parent layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rec_videogallerylist.setLayoutManager(linearLayoutManager);
        rec_videogallerylist.setHasFixedSize(true);
        rec_videogallerylist.setNestedScrollingEnabled(false);
        frame_upcoming = view.findViewById(R.id.frame_upcoming);
        viewPager = view.findViewById(R.id.view_pager);
        like_ll = view.findViewById(R.id.like_ll);
        ivGameBannerImage = view.findViewById(R.id.iv_game_banner_image);
        ivGameContentImage = view.findViewById(R.id.iv_game_content_image);
        tvGameDescription = view.findViewById(R.id.tv_game_description);
        tvLikeCount = view.findViewById(R.id.tv_like_count);
        tvTournnamentcount = view.findViewById(R.id.tv_tournament_count);
        tvTeamCount = view.findViewById(R.id.tv_team_count);
        tvChallengeCount = view.findViewById(R.id.tv_challenge_count);
        ivlike = view.findViewById(R.id.iv_like);
        tvLike = view.findViewById(R.id.tv_like);
        llLikeCount = view.findViewById(R.id.ll_like_count);
        llAddedToProfile = view.findViewById(R.id.ll_added_to_profile);
        cvTeamCount = view.findViewById(R.id.cv_team_count);
        ivForward = view.findViewById(R.id.iv_forward);
        ivBackward = view.findViewById(R.id.iv_backword);
        challenges_ll = view.findViewById(R.id.challenges_ll);
        ll_view_more_games = view.findViewById(R.id.ll_view_more_games);
        tournament_card = view.findViewById(R.id.tournament_card);
        challenge_card = view.findViewById(R.id.challenge_card);
        add_to_profile_tv = view.findViewById(R.id.add_to_profile_tv);
        txt_game_title = view.findViewById(R.id.txt_game);
        ll_show_all=view.findViewById(R.id.ll_show_all);
        ll_showall_trending=view.findViewById(R.id.ll_showall_trending);

        layouts = new int[]{
                R.layout.viewpager_item,
                R.layout.viewpager_item,
                R.layout.viewpager_item,
                R.layout.viewpager_item,
                R.layout.viewpager_item,
                R.layout.viewpager_item,
                R.layout.viewpager_item

        };

        // Without arguments neither details nor tournaments are requested. The TV list is still
        // requested from onCreateView.
        if (getArguments() != null) {
            gameId = getArguments().getString("gameId");
            gameDetails(gameId);
            upComingTournaments(gameId);
        }

    }

    /**
     * The reply arrives in success under TV_LIST_CODE. Both values are sent as strings.
     */
    void loadTVData(String pageNo, String recordPerPage) {
        Requestor requestor = new Requestor(ServerCode.TV_LIST_CODE, this);
        requestor.getTvListResponse(pageNo, recordPerPage);
    }

    private void load() {
        UpcomingTournamentFragment upcomingTournamentFragment = new UpcomingTournamentFragment();
        loadFragments(upcomingTournamentFragment);
    }

    /**
     * Uses the activity's fragment manager, so replace swaps out whatever fragment currently fills
     * frame_upcoming. The commit takes effect later, not right away.
     */
    private void loadFragments(Fragment fragment) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frame_upcoming, fragment);
        transaction.commit();
    }


    @Override
    public void initListeners() {

        // Each card opens a screen for the same game by passing gameId under the "gameId" key.
        tournament_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailTournamentFragment gameDetailTournamentFragment = new GameDetailTournamentFragment();
                Bundle args = new Bundle();
                args.putString("gameId", gameId);
                gameDetailTournamentFragment.setArguments(args);
                Common.setPrimaryContentFragment(getActivity(), gameDetailTournamentFragment, true);
            }
        });

        challenges_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseATeamFragment chooseATeamFragment = new ChooseATeamFragment();
                Bundle args = new Bundle();
                args.putString("gameId", gameId);
                // The game as "model", as the Challenges tab hands it over for CREATE A TEAM.
                Gamelist model = new Gamelist();
                model.setGameID(gameId);
                args.putSerializable("model", model);
                chooseATeamFragment.setArguments(args);
                Common.setPrimaryContentFragment(getActivity(), chooseATeamFragment, true);
            }
        });

        challenge_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailChallegesFragment gameDetailChallegesFragment = new GameDetailChallegesFragment();
                Bundle args = new Bundle();
                args.putString("gameId", gameId);
                gameDetailChallegesFragment.setArguments(args);
                Common.setPrimaryContentFragment(getActivity(), gameDetailChallegesFragment, true);
            }
        });

        // Opens the games list without any arguments.
        ll_view_more_games.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileGameFragment profileGameFragment = new ProfileGameFragment();
                Common.setPrimaryContentFragment(getActivity(), profileGameFragment, true);
            }
        });

        // Only sends the request. A successful GAME_LIKE reply asks for the details again, which
        // redraws the like count and label.
        ivlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameLike(gameId);
            }
        });


        // Both the like area and the like counter open the same likes dialog.
        like_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTeamMemberDropDown("Likes");
            }
        });

        llLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTeamMemberDropDown("Likes");
            }
        });

        cvTeamCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTeamMemberDropDown("Teams");
            }
        });

        // Always sends status "1". The reply shows the server's message and then refreshes the
        // details.
        llAddedToProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameAddedToProfile(gameId,"1");
            }
        });
        // Both arrows are handled by this fragment's own onClick, which steps the tournament
        // pager.
        ivForward.setOnClickListener(this);
        ivBackward.setOnClickListener(this);
    }

    /**
     * Shows a blocking progress dialog before the request. The GAME_DETAILS branch of success or
     * error closes it. It runs on first load and again after a like or an add-to-profile.
     */
    void gameDetails(String gameId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Game Details", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.GAME_DETAILS, this);
        requestor.gameDetails(gameId);

    }

    void gameLike(String gameId) {
        Requestor requestor = new Requestor(ServerCode.GAME_LIKE, this);
        requestor.gameLikeResponse(gameId);
    }

    /**
     * The reply fills list_lv in the likes dialog, so the caller must have opened that dialog
     * first.
     */
    void gameLikeMemberList(String gameId) {
        Requestor requestor = new Requestor(ServerCode.GAME_LIKE_MEMBER, this);
        requestor.getGameLikeMemberList(gameId);
    }

    /**
     * openTeamMemberDropDown passes an empty page number. The result fills the dialog's list the
     * same way the likes list does.
     */
    void gameTeamList(String pageNumber, String gameId) {
        Log.e("ContentValues", "gameTeamList: " + gameId);
        Requestor requestor = new Requestor(ServerCode.GAME_TEAM_LIST, this);
        requestor.getGameTeamList(pageNumber, gameId);
    }

    /**
     * Shares the dialog field with gameDetails. Because the OK button in the success reply calls
     * gameDetails, the later dialog replaces this one.
     */
    void gameAddedToProfile(String gameId, String status) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Game Added To Profile", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.GAME_ADDED_TO_PROFILE, this);
        requestor.getGameAddedToProfile(gameId, status);
        isGameAdded = "";
    }

    /**
     * Tournament pages are built only after this reply arrives with a non-empty list.
     */
    void upComingTournaments(String gameId) {
        Requestor requestor = new Requestor(ServerCode.UPCOMING_TOURNAMENTS, this);
        requestor.getUpcomingTournaments(gameId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_forward:
                // Steps forward only while a later tournament exists.
                if (viewPager.getAdapter() != null && viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                break;
            case R.id.iv_backword:
                // Steps back only from pages after the first. With no adapter the current item
                // stays 0, so the tap does nothing.
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                break;
        }
    }

    @Override
    public void success(Object responseObject, int actionId) {

        // Each branch casts the response to the type that belongs to the action id. A branch must
        // match the code passed when that Requestor was built.
        switch (actionId) {
            case ServerCode.TV_LIST_CODE:
                GetTVListResponse getTVListResponse = (GetTVListResponse) responseObject;
                // A status of "1" means success. Any other status, or a null response, shows the
                // same message as an empty list.
                if (getTVListResponse != null && getTVListResponse.getStatus().equals("1")) {
                    List<TVlist> TVlist = getTVListResponse.getTVlist();
                    if (TVlist != null && TVlist.size() > 0) {
                        // The first non-empty list creates and attaches the adapter. Later lists
                        // are handed to addTvList on the same adapter.
                        if (iglDetailsVideoGalleryAdapter == null) {
                            iglDetailsVideoGalleryAdapter = new IglDetailsVideoGalleryAdapter(getContext(), TVlist);
                            rec_videogallerylist.setAdapter(iglDetailsVideoGalleryAdapter);
                        } else {
                            iglDetailsVideoGalleryAdapter.addTvList(TVlist);
                        }
                        rec_videogallerylist.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                }
                break;

            case ServerCode.GAME_DETAILS:
                // Closed before the status is checked, so a reply whose status is not "1" still
                // closes the dialog but leaves the screen unchanged.
                dialog.dismiss();
                GameDetailsResponse gameDetailsResponse = (GameDetailsResponse) responseObject;
                if (gameDetailsResponse != null) {
                    if (gameDetailsResponse.getStatus().equals("1")) {
                        GameDetails gameDetails = gameDetailsResponse.getGameDetails();
                        updateUI(gameDetails);
                    }
                }
                break;
            case ServerCode.GAME_LIKE:
                GameLikeResponse gameLikeResponse = (GameLikeResponse) responseObject;
                if (gameLikeResponse != null) {
                    if (gameLikeResponse.getStatus().equals("1")) {
                        // Asking for the details again updates the like count and label, and shows
                        // the progress dialog once more while it loads.
                        gameDetails(gameId);
                    }
                }
                break;
            case ServerCode.GAME_LIKE_MEMBER:
                GameLikeMemberList gameLikeMemberList = (GameLikeMemberList) responseObject;
                if (gameLikeMemberList != null) {
                    if (gameLikeMemberList.getStatus().equals("1")) {
                        List<Userlist> userlist = gameLikeMemberList.getUserlist();
                        // With an empty list, or a status other than "1", no adapter is set and
                        // the loading bar stays visible.
                        if (userlist != null && userlist.size() > 0) {
                            ListAdapter listAdapter = new ListAdapter(userlist, getActivity());
                            list_lv.setAdapter(listAdapter);
                            contentLoadingProgressBar.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case ServerCode.GAME_TEAM_LIST:
                GameTeamListResponse gameTeamListResponse = (GameTeamListResponse) responseObject;
                if (gameTeamListResponse != null) {
                    if (gameTeamListResponse.getStatus().equals("1")) {
                        List<TeamList> teamList = gameTeamListResponse.getTeamList();
                        // Same handling as the likes list, except rows come from TeamListAdapter
                        // and open a team's page.
                        if (teamList != null && teamList.size() > 0) {
                            TeamListAdapter teamListAdapter = new TeamListAdapter(teamList, getActivity());
                            list_lv.setAdapter(teamListAdapter);
                            contentLoadingProgressBar.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case ServerCode.GAME_ADDED_TO_PROFILE:
                dialog.dismiss();
                GameAddedToProfileResponse gameAddedToProfileResponse = (GameAddedToProfileResponse) responseObject;
                if (gameAddedToProfileResponse != null) {
                    if (gameAddedToProfileResponse.getStatus().equals("1")) {
                        // The "" prefix turns a null message into the text "null". Pressing OK
                        // asks for the details again, so the add-to-profile label is redrawn.
                        new AlertDialog.Builder(getActivity()).setMessage("" + gameAddedToProfileResponse.getMsg())
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        gameDetails(gameId);
                                    }
                                }).show();
                    }

                }
                break;
            case ServerCode.UPCOMING_TOURNAMENTS:
                UpcomingTournamentsResponse upcomingTournamentsResponse = (UpcomingTournamentsResponse) responseObject;
                if (upcomingTournamentsResponse != null) {
                    if (upcomingTournamentsResponse.getStatus().equals("1")) {
                        tournamentLists = upcomingTournamentsResponse.getTournamentList();
                        if (tournamentLists != null && tournamentLists.size() > 0) {
                            // Uses the child fragment manager because the slide pages sit inside
                            // this fragment. An empty list leaves the pager without an adapter,
                            // and the forward arrow's check then blocks stepping.
                            viewPager.setAdapter(new ScreenSlidePageAdapter(getChildFragmentManager()));
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void error(Object errorObject, int actionId) {
        // TV_LIST_CODE and UPCOMING_TOURNAMENTS have no branch here, so their failures show
        // nothing.
        switch (actionId) {
            case ServerCode.GAME_DETAILS:
                Toast.makeText(getActivity(), "" + errorObject.toString(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
            case ServerCode.GAME_LIKE:
                Toast.makeText(getActivity(), "" + errorObject.toString(), Toast.LENGTH_SHORT).show();
                break;
            case ServerCode.GAME_LIKE_MEMBER:
                Toast.makeText(getActivity(), "" + errorObject.toString(), Toast.LENGTH_SHORT).show();
                // Hides the dialog's loading bar so a failed list request doesn't leave it
                // spinning.
                contentLoadingProgressBar.setVisibility(View.GONE);
                break;
            case ServerCode.GAME_TEAM_LIST:
                Toast.makeText(getActivity(), "" + errorObject.toString(), Toast.LENGTH_SHORT).show();
                contentLoadingProgressBar.setVisibility(View.GONE);
                break;
            case ServerCode.GAME_ADDED_TO_PROFILE:
                Toast.makeText(getActivity(), "" + errorObject.toString(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
        }
    }

    void updateUI(GameDetails gameDetails) {
        // Writes to a static title view on MainActivity, so the activity's header shows this
        // game's title.
        MainActivity.tvTitle.setText("" + gameDetails.getGameTitle());
        Utility.loadImage(gameDetails.getGameBannerImage(), ivGameBannerImage);
        Utility.loadImage(gameDetails.getGameContentImage(), ivGameContentImage);
        String game_title = gameDetails.getGameTitle();
        // The description is decoded twice. The inner pass turns escaped entities into markup, and
        // the outer pass renders it: "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>", which then shows a
        // bold x. Appending "" turns a null description into the text "null".
        tvGameDescription.setText(Html.fromHtml(String.valueOf(Html.fromHtml(gameDetails.getGameDescription() + ""))));
        // Concatenating with "" turns each count into text, whatever type the getter returns.
        tvTournnamentcount.setText("" + gameDetails.getTournamentCount());
        tvTeamCount.setText("" + gameDetails.getTeamCount());
        tvChallengeCount.setText("" + gameDetails.getChallengeCount());
        // The server's isadded value is shown upper-cased as the add-to-profile label.
        add_to_profile_tv.setText("" + gameDetails.getIsadded().toUpperCase());
        txt_game_title.setText(game_title);
        // The like count is compared as a string: "0" gives "0 LIKES", "1" gives "1 LIKE", and "5"
        // gives "5 LIKES" by the last branch.
        if (gameDetails.getGlikecount().equals("0")) {
            tvLike.setText("0 LIKES");
            tvLikeCount.setText("0");
        } else if (gameDetails.getGlikecount().equals("1")) {
            tvLike.setText("1 LIKE");
            tvLikeCount.setText("1");
        } else {
            tvLikeCount.setText("" + gameDetails.getGlikecount());
            tvLike.setText("" + gameDetails.getGlikecount() + " LIKES");
        }

        isGameAdded = gameDetails.getIsadded();
    }

    private void openTeamMemberDropDown(String group) {
        // Builds a new dialog on every call and replaces dialoglike, list_lv and
        // contentLoadingProgressBar, which the list callbacks then use.
        dialoglike = new Dialog(getActivity());
        dialoglike.setContentView(R.layout.team_size_dialoge_item);
        list_lv = dialoglike.findViewById(R.id.team_size_list_lv);
        TextView team_size_tv = dialoglike.findViewById(R.id.team_size_tv);
        contentLoadingProgressBar = dialoglike.findViewById(R.id.progressBar);
        ImageView close_img = dialoglike.findViewById(R.id.close_img);

        // Default heading. A group other than "Likes" or "Teams" keeps it and sends no request, so
        // the loading bar stays visible.
        team_size_tv.setText("LIKES");

        if (group.equals("Likes")) {
            team_size_tv.setText("LIKES");
            gameLikeMemberList(gameId);
        } else if (group.equals("Teams")) {
            team_size_tv.setText("Teams");
            gameTeamList("", gameId);
        }
        // The bar is shown when the request starts and hidden by the matching success or error
        // branch.
        contentLoadingProgressBar.setVisibility(View.VISIBLE);

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialoglike.dismiss();
            }
        });

        dialoglike.show();
    }

    /**
     * An inner class so row taps can reach dialoglike and the hosting activity. It lists the
     * game's teams in the dialog.
     */
    public class TeamListAdapter extends BaseAdapter {

        private final FragmentActivity activity;
        List<TeamList> teamList;

        public TeamListAdapter(List<TeamList> teamList, FragmentActivity activity) {
            this.teamList = teamList;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return teamList.size();
        }

        /**
         * Returns the position itself, not the TeamList at that position.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflates a new row on every call and ignores convertView, so rows are never reused.
            View view = inflater.inflate(R.layout.like_dialoge_item, parent, false);

            TextView game_tv = view.findViewById(R.id.game_name_tv);
            ImageView profile_image = view.findViewById(R.id.profile_image);
            View view_recc = view.findViewById(R.id.view);
            LinearLayout ll_game = view.findViewById(R.id.ll);

            view_recc.setVisibility(View.VISIBLE);

            TeamList model = this.teamList.get(position);
            game_tv.setText(model.getTeamName());

            Utility.loadImage(model.getTeamImage(), profile_image);

            // A tapped row opens that team's page, passing its id under "teamId", then closes the
            // dialog.
            ll_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeamDetailFragment teamDetailFragment = new TeamDetailFragment();

                    Bundle args = new Bundle();
                    args.putString("teamId", model.getTeamID());
                    teamDetailFragment.setArguments(args);

                    Common.setPrimaryContentFragment(getActivity(), teamDetailFragment, true);
                    dialoglike.dismiss();
                }
            });

            return view;
        }
    }

    /**
     * Lists the users who liked the game, using the same row layout as the team list. Tapping a
     * row opens that user's profile.
     */
    public class ListAdapter extends BaseAdapter {

        List<Userlist> userlists;
        private final FragmentActivity activity;

        public ListAdapter(List<Userlist> userlists, FragmentActivity activity) {

            this.userlists = userlists;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return userlists.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.like_dialoge_item, parent, false);

            TextView game_tv = view.findViewById(R.id.game_name_tv);
            ImageView profile_image = view.findViewById(R.id.profile_image);
            LinearLayout ll_game = view.findViewById(R.id.ll);
            View view_recc = view.findViewById(R.id.view);

            view_recc.setVisibility(View.VISIBLE);

            Userlist model = this.userlists.get(position);
            game_tv.setText(model.getUsername());

            Utility.loadImage(model.getUserProfileImage(), profile_image);

            ll_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog first, then opens the profile with the user's id under the
                    // "Id" key.
                    dialoglike.dismiss();
                    NestedProfileFragment nestedProfileFragment = new NestedProfileFragment();

                    Bundle args = new Bundle();
                    args.putString("Id", model.getId());
                    nestedProfileFragment.setArguments(args);

                    Common.setPrimaryContentFragment(getActivity(), nestedProfileFragment, true);

                }
            });


            return view;
        }
    }

    /**
     * Builds one SlideImageFragment per upcoming tournament. The state-saving base adapter lets
     * pages that scroll out of view be destroyed and recreated later.
     */
    public class ScreenSlidePageAdapter extends FragmentStatePagerAdapter {

        public ScreenSlidePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // The guard keeps get from running past the list. The page count matches the list
            // size, so the pager never asks for a higher position.
            if (position < tournamentLists.size()) {
                Fragment fragment = new SlideImageFragment();

                TournamentList tournamentList = tournamentLists.get(position);

                Bundle args = new Bundle();
                // Each page receives its tournament serialized under the "model" key.
                args.putSerializable("model", tournamentList);

                fragment.setArguments(args);
                return fragment;
            }

            return null;
        }

        @Override
        public int getCount() {
            // Reads the shared list. That list has at least one entry, because the adapter is only
            // set when it is non-empty.
            return tournamentLists.size();
        }
    }

    /**
     * A plain view pager over the layouts array. Each page is an inflated view, not a fragment.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Gets the inflater from the hosting activity each time a page is created.
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = layoutInflater.inflate(layouts[position], container, false);
            // The view is added to the container and returned as its own key. isViewFromObject
            // then matches by identity, and destroyItem removes that same view.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }


}
