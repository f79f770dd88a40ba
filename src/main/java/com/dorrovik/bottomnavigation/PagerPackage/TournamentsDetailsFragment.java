/*
 * Shows one tournament's details screen, and can switch the same layout to a bracket view or a
 * feed view. Every network call is a Requestor built with a ServerCode and this fragment as
 * callback, and each reply comes back to success or error, which switch on that same code. Most
 * request methods first put a progress dialog in the shared field dialog so that the matching
 * branch can dismiss it. onResume reads the "tournamentId" argument and then loads either the
 * details or, when a "from" key is present, the brackets. updateUI caches tournamentDetail,
 * entryFees, gameid and teammember, which the later join, code and check-in dialogs read. Bracket
 * rounds and winner entries are collected in finalteamlist, where pos picks the entry that
 * updateBracketUI shows.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.CreateTeamNewFragment;
import com.dorrovik.bottomnavigation.ModelsPackage.TournamentCodeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.register.Userdetails;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentFeed.Feedlist;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentFeed.TournamentFeedResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.BracketModel;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.CheckInResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.Checkjoin;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.EligibleTeam;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.EligibleTeamResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.FinalBracket;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.JoinTournamentResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentBracket;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentBracketsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentFollowStatus;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentWinnersResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.Winnerlist;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse.UserHeaderDetailsResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Constants;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.CoustomTextView;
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
 * Implements ServerResponse so that every Requestor started here reports back through success or
 * error with its request code.
 */
public class TournamentsDetailsFragment extends MyAbstractFragment implements ServerResponse{

    /**
     * Icon beside the rules header; the rules toggle sets it to the add drawable when the rules
     * are collapsed and to the subtract drawable when they are expanded.
     */
    ImageView plus_img;
    /**
     * Invite links taken from the tournament details. updateUI sets each one only when the server
     * sends a non-null value, and the matching click handler parses it as a Uri.
     */
    String discord,whatsapp;
    TextView txt_dl_end_time;
    CoustomTextView txt_dt_coins;
    CoustomTextView txt_dl_platform;
    CoustomTextView txt_dl_teamjoined;
    CoustomTextView txt_dl_teamsize;
    RecyclerView eligible_team_rv,ineligible_team_rv;
    /**
     * Team picker dialog built by opnCommentDialoge; the JOIN_TOURNAMENT reply dismisses it.
     */
    Dialog dialog1;
    /**
     * Private-code entry dialog built by showPopup; the TOURNAMENTCODE success branch dismisses
     * it, while the error branch leaves it open.
     */
    Dialog dialoglike;
    /**
     * Read from the fragment arguments in onResume and sent with almost every request, the share
     * link and the bundles for child screens.
     */
    private String tournamentId="";
    /**
     * Comes from the arguments and is passed on only to the private-code request; it is separate
     * from tournament_type below.
     */
    private String tournamentType = "";
    private TextView tv_date;
    private TextView tv_check_in_time;
    private TextView tv_check_close_time;
    private WebView rules_tv;
    private TextView tv_tournament_title ;
    private TextView tv_tournament_size;
    private TextView tv_tournament_entry_fees;
    private TextView tv_tournament_level;
    private TextView tv_tournament_plateform;
    private TextView tv_tournament_game;
    private TextView tv_tournament_date;
    private TextView tv_tournament_check_in_time;
    private TextView tv_tournament_check_out_time;
    private TextView tournament_expiration_date;
    private TextView tournament_expiration_time;
    private TextView tv_tournament_start_time;
    private TextView tv_winner_price;
    private TextView tv_winner_points;
    private TextView tv_runner_up_price;
    private TextView first_runner_up_points;
    private TextView second_runner_up_points;
    private TextView status_tv;
    private LinearLayout ll_expand,ll_watch,parent_ll,ll_feed_ui;
    private ImageView ll_feed;
    private AppCompatImageView iv_cover;
    private RelativeLayout rlTournamentRules;
    LinearLayout ll_discord,ll_brackets,ll_whatsapp,ll_checkedin_team;
    LinearLayout ll_joined_team;
    RecyclerView rv,bracket_rv;
    private String gameid;
    private String teammember;
    private String entryFees;
    /**
     * date holds the current time at minute precision. The other two hold the start and end of the
     * check-in window, parsed in updateUI with the same pattern so that compareTo works minute by
     * minute.
     */
    private Date date,checkindatewithtimedate,checkindatewithtimedate2;
    /**
     * Shared progress dialog. Each request that shows one replaces this reference, and the reply
     * branches dismiss whichever dialog it holds at that moment.
     */
    private ProgressDialog dialog;
    private TextView followed_tv;
    /**
     * Set from getTournaments_type in updateUI. The value "1" sends the join confirmation to the
     * private-code popup; the default "0" takes the coin check path.
     */
    private String tournament_type = "0";
    RelativeLayout rl_rule;
    LinearLayout brackets_ll;
    private TextView round_tv;
    /**
     * Index into finalteamlist of the round or winner entry on screen. It is reset to 0 on each
     * bracket load and kept between 0 and size-1 by the previous and next handlers.
     */
    int pos = 0;
    ImageView ll_share;
    /**
     * Null until updateUI runs; the join, code and create-team flows read the entry fee and other
     * details from it.
     */
    private TournamentDetails tournamentDetail=null;
    private TournamentDetailsResponse tournamentDetailsResponseTournamentLevel=null;
    /**
     * One entry per bracket round, followed by one entry per winner once the winner list arrives.
     */
    private ArrayList<FinalBracket> finalteamlist = new ArrayList<>();
    /**
     * Set by the share-row click handlers when the package scan finds a matching activity; they
     * decide between an app-targeted intent and a generic one.
     */
    boolean isWhatsappInstalled = false;
    boolean isdiscordInstalled = false;

    public TournamentsDetailsFragment() {
        // Required empty public constructor
    }


    /**
     * initViews must run before initListeners, because the listeners attach to fields such as
     * rlTournamentRules, ll_share and ll_expand that initViews assigns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tournament_details, container, false);
        initViews(v);
        initListeners();
        return v;
    }


    /**
     * Binds every view, sets the title on the static MainActivity.tvTitle, wires the share-row and
     * bracket-navigation clicks, and starts the user header request so that the stored coin
     * balance is refreshed before any join check.
     */
    @Override
    public void initViews(View v) {
        MainActivity.tvTitle.setText("TOURNAMENT DETAILS");
        plus_img=v.findViewById(R.id.plus_img);
        txt_dl_end_time=v.findViewById(R.id.txt_dl_end_time);
        txt_dt_coins=v.findViewById(R.id.txt_dt_coins);
        txt_dl_platform=v.findViewById(R.id.txt_dl_platform);
        txt_dl_teamjoined=v.findViewById(R.id.txt_dl_teamjoined);
        txt_dl_teamsize=v.findViewById(R.id.txt_dl_teamsize);
        LinearLayout followed = v.findViewById(R.id.ll_followed);
        ll_expand=v.findViewById(R.id.ll_expand);
        ll_brackets=v.findViewById(R.id.ll_brackets);
        ll_checkedin_team=v.findViewById(R.id.ll_checkedin_team);
        parent_ll=v.findViewById(R.id.parent_ll);
        ll_feed=v.findViewById(R.id.ll_feed);
        ll_whatsapp=v.findViewById(R.id.ll_whatsapp);
        ll_discord=v.findViewById(R.id.ll_discord);
        ll_feed_ui=v.findViewById(R.id.ll_feed_ui);
        brackets_ll=v.findViewById(R.id.brackets_ll);
        ll_share=v.findViewById(R.id.ll_share);
        ll_watch=v.findViewById(R.id.ll_watch);
        rv=v.findViewById(R.id.rv);
        bracket_rv=v.findViewById(R.id.bracket_rv);
        rl_rule=v.findViewById(R.id.rl_rule);
        status_tv=v.findViewById(R.id.status_tv);
        rules_tv=v.findViewById(R.id.rules_tv);
        followed_tv=v.findViewById(R.id.followed_tv);
        ImageView previous_img = v.findViewById(R.id.previous_img);
        ImageView next_img = v.findViewById(R.id.next_img);
        TextView next_tv = v.findViewById(R.id.next_tv);
        TextView previous_tv = v.findViewById(R.id.previous_tv);
        round_tv= v.findViewById(R.id.round_tv);
        ll_joined_team=v.findViewById(R.id.ll_joined_team);
        // Looks up the same id as rl_rule, so rl_rule and rlTournamentRules refer to one view.
        rlTournamentRules=v.findViewById(R.id.rl_rule);

        tv_date =v.findViewById(R.id.tv_date);
        tv_check_in_time =v.findViewById(R.id.tv_check_in_time);
        tv_check_close_time =v.findViewById(R.id.tv_check_close_time);
        tv_tournament_title =v.findViewById(R.id.tv_tournament_title);
        tv_tournament_size =v.findViewById(R.id.tv_tournament_size);
        tv_tournament_entry_fees =v.findViewById(R.id.tv_tournament_entry_fees);
        tv_tournament_level =v.findViewById(R.id.tv_tournament_level);
        tv_tournament_plateform =v.findViewById(R.id.tv_tournament_plateform);
        tv_tournament_game =v.findViewById(R.id.tv_tournament_game);
        tv_tournament_date =v.findViewById(R.id.tv_tournament_date);

        tv_tournament_check_out_time =v.findViewById(R.id.tv_tournament_check_out_time);
        tournament_expiration_date =v.findViewById(R.id.tournament_expiration_date);
        tournament_expiration_time =v.findViewById(R.id.tournament_expiration_time);
        tv_tournament_start_time =v.findViewById(R.id.tv_tournament_start_time);
        tv_winner_price =v.findViewById(R.id.tv_winner_price);
        tv_winner_points =v.findViewById(R.id.tv_winner_points);
        tv_runner_up_price =v.findViewById(R.id.tv_runner_up_price);
        first_runner_up_points =v.findViewById(R.id.first_runner_up_points);
        second_runner_up_points =v.findViewById(R.id.second_runner_up_points);
        iv_cover=v.findViewById(R.id.iv_cover);

        // Only the feed list gets its layout manager here. bracket_rv gets a new one on every
        // updateBracketUI call, and the team lists in the join dialog get theirs in the USER_TEAM
        // branch.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        // Its success branch writes the user id and IGLCOINS balance into preferences, and
        // AlertDialog and the TOURNAMENTCODE branch read that balance.
        loadUserHeaderDetails();

        // Opens the discord link in the Discord app when the scan below finds it, and otherwise
        // with any handler of the link. When no activity can take the intent, the
        // ActivityNotFoundException text is shown in a toast.
        ll_discord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // look for the Discord app among the handlers of VIEW intents
                List<ResolveInfo> packages = getActivity().getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW), 0);
                // The query uses a bare ACTION_VIEW intent with no data, and the test matches the
                // lowercased activity class name containing the package prefix, not the package
                // name itself.
                for (int i=0; i<packages.size(); i++) {
                    String  packageInfoname = packages.get(i).activityInfo.name.toLowerCase();
                    if(packageInfoname.contains("com.discord")) {
                        isdiscordInstalled = true;
                    }
                }
                // setPackage limits the intent to that one app; if the app cannot handle the link,
                // startActivity throws and the toast below appears.
                if(isdiscordInstalled)
                {
                    Intent discrd = new Intent(Intent.ACTION_VIEW);
                    discrd.setData(Uri.parse(discord));
                    discrd.setPackage("com.discord");
                    try
                    {
                        startActivity(discrd);
                    }
                    catch(ActivityNotFoundException ex)
                    {
                        Toast.makeText(getActivity(), ""+ex, Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // The fallback leaves the choice of handler to the system.
                    try
                    {
                        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(discord));
                        startActivity(browser);
                    }
                    catch(ActivityNotFoundException ex)
                    {
                        Toast.makeText(getActivity(), ""+ex, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Same flow as the Discord row, using the whatsapp link and the WhatsApp package.
        ll_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // look for the WhatsApp app among the handlers of VIEW intents
                List<ResolveInfo> packages = getActivity().getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW), 0);
                for (int i=0; i<packages.size(); i++) {
                    String  packageInfoname = packages.get(i).activityInfo.name.toLowerCase();
                    if(packageInfoname.contains("com.whatsapp")) {
                        isWhatsappInstalled = true;
                    }
                }
                if(isWhatsappInstalled)
                {
                    Intent whatsaap = new Intent(Intent.ACTION_VIEW);
                    whatsaap.setData(Uri.parse(whatsapp));
                    whatsaap.setPackage("com.whatsapp");
                    try
                    {
                        startActivity(whatsaap);
                    }
                    catch(ActivityNotFoundException ex)
                    {
                        Toast.makeText(getActivity(), ""+ex, Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    try
                    {
                        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(whatsapp));
                        startActivity(browser);
                    }
                    catch(ActivityNotFoundException ex)
                    {
                        Toast.makeText(getActivity(), ""+ex, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Sends the stored user id and this tournament id; the FOLLOOW_TOURNAMENT reply writes the
        // returned isfollow text into followed_tv.
        followed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                Userdetails userdetails = new Userdetails();
                userdetails.setId(preferenceManger.getString(PrefKeys.USERID));
                userdetails.setTournament_id(tournamentId);
                getFollowedStatus(userdetails);
            }
        });

        // The previous text and the previous arrow behave the same. At pos 0 the click does
        // nothing, so the index never goes below zero.
        previous_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos > 0) {
                    pos = pos - 1;
                    updateBracketUI(pos);
                }
            }
        });

        previous_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos > 0) {
                    pos = pos - 1;
                    updateBracketUI(pos);
                }
            }
        });
        // The next arrow and the next text both stop at the last index. For example, with 3 rounds
        // and 2 winners the size is 5 and pos stops at 4; with an empty list the bound is -1, so
        // nothing moves.
        next_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos < finalteamlist.size()-1) {
                    pos = pos + 1;
                    updateBracketUI(pos);
                }
            }
        });
        next_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos < finalteamlist.size()-1) {
                    pos = pos + 1;
                    updateBracketUI(pos);
                }
            }
        });
    }

    /**
     * Sent without a progress dialog, and the USER_HEADER_DETAILS branch dismisses none.
     */
    public void loadUserHeaderDetails() {
        Requestor requestor = new Requestor(ServerCode.USER_HEADER_DETAILS, this);
        requestor.getUserHeaderDetailsResponse();
    }
    /**
     * Toggles the follow state on the server side; the label is updated from the reply in success.
     */
    void getFollowedStatus(Userdetails userdetails) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Follow Status", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.FOLLOOW_TOURNAMENT, this);

        requestor.getFollowedTournamentStatus(userdetails);
    }
    /**
     * Sent without a progress dialog; the CHECK_JOIN reply may overwrite the status label that
     * updateUI has just set.
     */
    void getCheckJoin(Userdetails userdetails) {
        Requestor requestor = new Requestor(ServerCode.CHECK_JOIN, this);

        requestor.getCheckJoin(userdetails);
    }
    /**
     * Called from the check-in confirmation. On success the details are reloaded so that status_tv
     * moves past "CHECK IN".
     */
    void getCheckIn(Userdetails userdetails){
        dialog = DialogWindow.showProgressDialog(getActivity(), "Check In", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.CHECK_IN, this);
        requestor.getCheckIn(userdetails);
    }

    /**
     * Runs on every resume, so the data is fetched again each time the user returns from a child
     * screen. This is what lets updateUI react to Constants.isTeamCreated after a team has been
     * created.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (getArguments() != null) {
            // Only the presence of the "from" key counts, not its value. This path hides the
            // detail sections and shows the brackets directly, without reading tournamentType.
            if(getArguments().containsKey("from"))
            {
                parent_ll.setVisibility(View.GONE);
                rl_rule.setVisibility(View.GONE);
                rules_tv.setVisibility(View.GONE);
                ll_watch.setVisibility(View.GONE);
                brackets_ll.setVisibility(View.VISIBLE);
                tournamentId = getArguments().getString("tournamentId");
                getTournamentBracket(tournamentId);
                MainActivity.tvTitle.setText("TOURNAMENTS BRACKETS");
            }
            else {
                tournamentId = getArguments().getString("tournamentId");
                tournamentType = getArguments().getString("tournamentType");

                loadTournamentDetails(tournamentId);
            }
        }
    }


    /**
     * Wires the rules toggle, share, team lists, bracket and feed switches, and the main action
     * button.
     */
    @Override
    public void initListeners() {
        rlTournamentRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches only between VISIBLE and GONE; a rules view in the INVISIBLE state
                // matches neither branch and stays as it is.
                if (rules_tv.getVisibility() == View.VISIBLE) {
                    rules_tv.setVisibility(View.GONE);
                    plus_img.setImageResource(R.drawable.add);
                } else if (rules_tv.getVisibility() == View.GONE) {
                    rules_tv.setVisibility(View.VISIBLE);
                    plus_img.setImageResource(R.drawable.substract);
                }
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the share link by appending tournamentId to a fixed base path;
                // DialogWindow.shareContent handles the share sheet.
                String inviteLink="http://gamenet.example/tournaments/details/"+tournamentId;
                DialogWindow.shareContent(getActivity(),inviteLink);
            }
        });
        // Opens the team search screen in checked-in mode; the "from" value is what separates it
        // from the joined-team mode below.
        ll_checkedin_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment tdfragment = new CheckedinTeamSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tournamentId", tournamentId);
                bundle.putString("from", "CheckedInTeam");
                tdfragment.setArguments(bundle);
                Common.setPrimaryContentFragment(getActivity(), tdfragment, true);
            }
        });
        // Same screen as the checked-in list, opened in joined-team mode.
        ll_joined_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment tdfragment = new CheckedinTeamSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tournamentId", tournamentId);
                bundle.putString("from", "JoinTeam");
                tdfragment.setArguments(bundle);
                Common.setPrimaryContentFragment(getActivity(), tdfragment, true);
            }
        });
        // Switches the screen into bracket mode, the same layout change onResume makes when a
        // "from" argument is present.
        ll_brackets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent_ll.setVisibility(View.GONE);
                rl_rule.setVisibility(View.GONE);
                rules_tv.setVisibility(View.GONE);
                ll_watch.setVisibility(View.GONE);
                brackets_ll.setVisibility(View.VISIBLE);
                getTournamentBracket(tournamentId);
                MainActivity.tvTitle.setText("TOURNAMENTS BRACKETS");
            }
        });
        // Hides every other section, including brackets_ll, before showing the feed section and
        // requesting its items.
        ll_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent_ll.setVisibility(View.GONE);
                rl_rule.setVisibility(View.GONE);
                rules_tv.setVisibility(View.GONE);
                ll_watch.setVisibility(View.GONE);
                brackets_ll.setVisibility(View.GONE);

                ll_feed_ui.setVisibility(View.VISIBLE);
                loadTournamentFeed(tournamentId);
            }
        });
        // Chooses the action from the label that updateUI or the CHECK_JOIN reply wrote. The three
        // spellings cover "Join NOW !" and "Join NOW!", and the match ignores case. Labels such as
        // EXPIRED, JOINED, CHECKED-IN, JOINED FULL or a team count do nothing, so a label changed
        // elsewhere must be changed here as well.
        ll_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status_tv.getText().toString().equalsIgnoreCase("Join NOW !") || status_tv.getText().toString().equalsIgnoreCase("JOIN NOW")|| status_tv.getText().toString().equalsIgnoreCase("JOIN NOW!")) {
                    AlertDialog();
                } else if (status_tv.getText().toString().equalsIgnoreCase("CHECK IN")) {
                    openCheckInDialoge();
                } else if (status_tv.getText().toString().equalsIgnoreCase("SUBMIT RESULT")) {
                    SubmitResultFragment submitResultFragment = new SubmitResultFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("tournamentId", tournamentId);
                    submitResultFragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), submitResultFragment, true);
                }
            }
        });

    }
        /**
         * Its reply rebuilds finalteamlist and then chains the winner-list request.
         */
        void getTournamentBracket(String tournamentId) {
            dialog = DialogWindow.showProgressDialog(getActivity(), "Tournament Brackets", "Please Wait...");
            dialog.show();
            Requestor requestor = new Requestor(ServerCode.TOURNAMENT_BRACKETS, this);
            requestor.getTournamentsBrackets(tournamentId);
        }
    /**
     * Sent without a progress dialog and only from the bracket success branch, so winner entries
     * are always appended after the round entries.
     */
    void getTournamentWinnerlist(String tournamentId) {
        Requestor requestor = new Requestor(ServerCode.TOURNAMENT_WINNERLIST, this);
        requestor.getTournamentsWinnerlist(tournamentId);
    }

            /**
             * Join confirmation. The local dialog shadows the shared progress field, so dismissing
             * it does not touch a running request dialog.
             */
            void AlertDialog(){
                final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
                dialog.setContentView(R.layout.join_tournament_popup);
                dialog.setCancelable(true);
                TextView nobutton = dialog.findViewById(R.id.no);
                TextView yebutton = dialog.findViewById(R.id.yes);
                TextView txt_head = dialog.findViewById(R.id.txt_head);
                txt_head.setText("Do you want to join the tournament?");
                nobutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                yebutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Private tournaments ask for a code first; the coin check then runs in
                        // the TOURNAMENTCODE success branch instead of here.
                        if(tournament_type.equalsIgnoreCase("1"))
                        {
                            showPopup(tournamentId,tournamentType);
                        }
                        else {
                            PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                            // Balance and fee are both parsed as doubles. With a balance of "150"
                            // and a fee of "100", 100 <= 150 opens the team picker; with a fee of
                            // "200" the balance toast appears.
                            String iglcoins =  preferenceManger.getString(PrefKeys.IGLCOINS);
                            double iglcoins2 = 0;
                            if (iglcoins.equals("") || iglcoins ==null){
                                iglcoins2 = 0;
                            }else {
                                iglcoins2 = Double.parseDouble(iglcoins);
                            }
                            double iglcoinsDeduct = 0;
                            // Reads the fee from tournamentDetail, which updateUI sets; the join
                            // labels that lead here are only written after a details load.
                            if (tournamentDetail.getTournamentEntryFees().equals("") || tournamentDetail.getTournamentEntryFees() ==null){
                                iglcoinsDeduct = 0;
                            }else {
                                iglcoinsDeduct = Double.parseDouble(tournamentDetail.getTournamentEntryFees());
                            }
                            // An exact match passes: a fee of 50 with a balance of 50 still opens
                            // the team picker.
                            if(iglcoinsDeduct<=iglcoins2) {
                                opnCommentDialoge();
                            }
                            else {
                                Toast.makeText(getActivity(),"You do not have enough wallet balance",Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Only the confirmation closes here; the code popup or team picker opened
                        // above are separate Dialog objects and stay open.
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

    /**
     * Check-in confirmation whose message depends on entryFees, cached by updateUI.
     */
    void openCheckInDialoge()
    {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.check_in_popup);
        dialog.setCancelable(true);
        TextView nobutton = dialog.findViewById(R.id.no);
        TextView yebutton = dialog.findViewById(R.id.yes);
        nobutton.setText("CANCEL");
        yebutton.setText("CHECK IN");
        TextView confirm_tv=dialog.findViewById(R.id.confirm_tv);
        // Only the exact strings "00" and "0" count as free; any other form of zero, such as
        // "0.0", gets the deduction message.
        if(entryFees.equals("00") || entryFees.equals("0")) {
            confirm_tv.setText("It is Free, No IGL Coin will be deducted from your account.");
        }
        else{
            confirm_tv.setText(entryFees+" IGLCoin will be deducted from your account.");
        }
        nobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        // Sends the check-in with the stored user id and closes the confirmation at once; progress
        // and the result are handled by getCheckIn and the CHECK_IN branch.
        yebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                Userdetails userdetails = new Userdetails();
                userdetails.setId(preferenceManger.getString(PrefKeys.USERID));
                userdetails.setTournament_id(tournamentId);
                getCheckIn(userdetails);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Code entry dialog for private tournaments. It is kept in dialoglike so that the code reply
     * can close it.
     */
    private void showPopup(String tournamentID, String tournamenttype) {

        dialoglike = new Dialog(getActivity());
        dialoglike.setContentView(R.layout.dialog_private_game);

        final TextView team_size_tv = dialoglike.findViewById(R.id.team_size_tv);
        final EditText edit_code = dialoglike.findViewById(R.id.edit_code);
        LinearLayout enter_code = dialoglike.findViewById(R.id.enter_code);
        ImageView close_img = dialoglike.findViewById(R.id.close_img);

        team_size_tv.setText("Enter Code");
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 dialoglike.dismiss();
            }
        });
        // The typed code is sent as it is, with no local check; an empty field is submitted as an
        // empty string.
        enter_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tournament_id = tournamentID;
                String user_code = edit_code.getText().toString();
                String tournament_type = tournamenttype;
                submitTournamentCode(tournament_id,user_code,tournament_type);
            }
        });
        dialoglike.show();

    }

    /**
     * The TOURNAMENTCODE reply either continues to the coin check and team picker or shows
     * "Invalid code".
     */
    private void submitTournamentCode(String tournament_id, String user_code, String tournament_type) {

        dialog = DialogWindow.showProgressDialog(getActivity(), "Please wait...", "Please Wait...");
        dialog.show();

        Requestor requestor = new Requestor(ServerCode.TOURNAMENTCODE, this);
        requestor.getTournamentCodeResponse(tournament_id,user_code,tournament_type);
    }

    /**
     * Builds the team picker and fills the eligible_team_rv and ineligible_team_rv fields. The
     * USER_TEAM reply writes into those fields, so they must be assigned before the request below
     * is sent.
     */
    private void opnCommentDialoge() {

        dialog1 = new Dialog(getActivity());
        dialog1.setContentView(R.layout.tournament_join_popup);

        eligible_team_rv = dialog1.findViewById(R.id.eligible_team_rv);
        ineligible_team_rv = dialog1.findViewById(R.id.ineligible_team_rv);
        TextView creat_team_tv = dialog1.findViewById(R.id.creat_team_tv);
        ImageView close_img = dialog1.findViewById(R.id.close_img);
        PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
        Userdetails userdetails = new Userdetails();
        userdetails.setId(preferenceManger.getString(PrefKeys.USERID));
        userdetails.setGame_id(gameid);
        userdetails.setTournamentTeamMembers(teammember);
        // Asks for the user's teams against this tournament; the reply fills the two lists in the
        // USER_TEAM branch.
        userTeamList(preferenceManger.getString(PrefKeys.USERID),tournamentDetail);
        // Passes the serialized tournamentDetail to team creation. After returning, onResume
        // reloads the details, and updateUI reopens this picker when Constants.isTeamCreated is
        // set.
        creat_team_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                if(tournamentDetail !=null) {
                    Fragment frg = new CreateTeamNewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tournamentDetail",tournamentDetail);
                    bundle.putString("from", "TournamentDetails");
                    frg.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), frg, true);
                }
            }
        });
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.show();

    }

    /**
     * Called when a row in the eligible list is tapped; success reloads the details so that the
     * status label reflects the join.
     */
    void joinTournament(Userdetails userdetails) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Join Tournament", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.JOIN_TOURNAMENT, this);

        requestor.getJoinTournament(userdetails);
    }
    /**
     * Shows its own progress dialog on top of the open team picker; the USER_TEAM branch dismisses
     * only the progress dialog.
     */
    void userTeamList(String userid,TournamentDetails tournamentDetails) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "User Team", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.USER_TEAM, this);

        requestor.getUserTeam(userid,tournamentDetails);
    }


    /**
     * Also called after a successful join or check-in, so the whole screen, including status_tv,
     * is rebuilt from fresh data.
     */
    void loadTournamentDetails(String tournamentId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Tournament details", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.TOURNAMENT_DETAILS, this);

        requestor.getTournamentsDetails(tournamentId);
    }
    void loadTournamentFeed(String tournamentId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Tournament Feed", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.TOURNAMENT_FEED, this);

        requestor.getTournamentsFeed(tournamentId);
    }

    /**
     * Each case casts data to the response type of its request code; a code that matches no case
     * is ignored.
     */
    @Override
    public void success(Object data, int requestCode) {



        switch (requestCode) {
            // Copies the profile fields into preferences; IGLCOINS is the balance that the join
            // checks compare against the entry fee.
            case ServerCode.USER_HEADER_DETAILS:
                UserHeaderDetailsResponse userHeaderDetailsResponse = (UserHeaderDetailsResponse) data;
                if(userHeaderDetailsResponse != null && userHeaderDetailsResponse.getStatus().equals("1")) {
                    UserHeaderDetails userHeaderDetails = userHeaderDetailsResponse.getUserHeaderDetails();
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
            // The local tournamentDetail shadows the field; updateUI is what assigns the field.
            case ServerCode.TOURNAMENT_DETAILS:
                dialog.dismiss();
                TournamentDetailsResponse tournamentDetailsResponse = (TournamentDetailsResponse) data;
                if (tournamentDetailsResponse != null && tournamentDetailsResponse.getStatus().equals("1")) {
                    TournamentDetails tournamentDetail = tournamentDetailsResponse.getTournamentDetails();
                    updateUI(tournamentDetail);
                }
                break;

            case ServerCode.TOURNAMENT_FEED:
                dialog.dismiss();
                TournamentFeedResponse tournamentFeedResponse = (TournamentFeedResponse) data;
                if (tournamentFeedResponse != null && tournamentFeedResponse.getStatus().equals("1")) {
                    List<Feedlist> feedlists = tournamentFeedResponse.getFeedlist();

                    // An empty or null feed hides the list and shows a "Data not found" toast.
                    if(feedlists != null && feedlists.size()>0) {
                        ChallengaesAdapter adapter = new ChallengaesAdapter(feedlists,getActivity());
                        rv.setAdapter(adapter);
                        rv.setVisibility(View.VISIBLE);
                    }
                    else{
                        rv.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            // The label is replaced only when the returned isfollow text is non-empty.
            case ServerCode.FOLLOOW_TOURNAMENT:
                dialog.dismiss();
                TournamentFollowStatus followStatus = (TournamentFollowStatus) data;
                if(followStatus.getIsfollow()!=null && !followStatus.getIsfollow().isEmpty()) {
                    followed_tv.setText(followStatus.getIsfollow());
                }

                break;
            // Sets "Join NOW !" first, so that any isjoin value other than 1, 2 or 3 keeps it.
            // Because this reply arrives after updateUI's capacity check, it replaces "Join NOW!"
            // or "JOINED FULL". For isjoin "2" with teams "16" and a check-in count of "9", the
            // label reads "16/9".
            case ServerCode.CHECK_JOIN:
                Checkjoin checkjoin = (Checkjoin) data;
                if(checkjoin !=null && checkjoin.getStatus().equals("1")){
                    status_tv.setText("Join NOW !");
                    if(checkjoin.getTournamentdetails().getIsjoin().equals("0"))
                    {
                        status_tv.setText("Join NOW !");
                    }
                    else if(checkjoin.getTournamentdetails().getIsjoin().equals("1"))
                    {
                        status_tv.setText("EXPIRED");
                    }
                    else if(checkjoin.getTournamentdetails().getIsjoin().equals("3"))
                    {
                        status_tv.setText("CHECK IN CLOSED");
                    }
                    else if(checkjoin.getTournamentdetails().getIsjoin().equals("2"))
                    {
                        status_tv.setText(checkjoin.getTournamentdetails().getTournamentTeams() +"/"+ checkjoin.getTournamentdetails().getCheckinCount());
                    }
                }
                break;
            // Eligible rows (type 1) get a click that joins with that team; ineligible rows (type
            // 2) are display only. A null or empty list hides its RecyclerView.
            case ServerCode.USER_TEAM:
                dialog.dismiss();
                EligibleTeamResponse eligibleTeamResponse = (EligibleTeamResponse) data;
                if (eligibleTeamResponse != null && eligibleTeamResponse.getStatus().equals("1")) {
                    List<EligibleTeam> eligibleTeamList = eligibleTeamResponse.getEligibleTeam();
                    List<EligibleTeam> ineligibleTeamList = eligibleTeamResponse.getIneligibleTeam();
                    if(eligibleTeamList != null && eligibleTeamList.size()>0) {
                        EligibleAdapter adapter = null;
                        adapter = new EligibleAdapter(eligibleTeamList,getActivity(),1);
                        eligible_team_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        eligible_team_rv.setAdapter(adapter);
                        eligible_team_rv.setVisibility(View.VISIBLE);
                    }
                    else{
                        eligible_team_rv.setVisibility(View.GONE);
                    }
                    if(ineligibleTeamList != null && ineligibleTeamList.size()>0) {
                        EligibleAdapter adapter = null;
                        adapter = new EligibleAdapter(ineligibleTeamList,getActivity(),2);
                        ineligible_team_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        ineligible_team_rv.setAdapter(adapter);
                        ineligible_team_rv.setVisibility(View.VISIBLE);
                    }
                    else{
                        ineligible_team_rv.setVisibility(View.GONE);
                    }
                }
                break;
            // Closes both the progress dialog and the team picker whatever the status; only status
            // "1" reloads the details.
            case ServerCode.JOIN_TOURNAMENT:
                dialog.dismiss();
                JoinTournamentResponse joinTournamentResponse = (JoinTournamentResponse) data;
                dialog1.dismiss();
                if (joinTournamentResponse.getStatus().equals("1")) {
                    dialog1.dismiss();
                    loadTournamentDetails(tournamentId);
                }
                break;
            // A successful check-in reloads the details so that the status moves on from "CHECK
            // IN".
            case ServerCode.CHECK_IN:
                dialog.dismiss();
                CheckInResponse checkInResponse = (CheckInResponse) data;
                if(checkInResponse != null && checkInResponse.getStatus().equals("1"))
                {
                    loadTournamentDetails(tournamentId);

                }
                break;
            // Rebuilds finalteamlist from scratch and resets pos, so a second bracket load does
            // not keep old rounds or an out-of-range index.
            case ServerCode.TOURNAMENT_BRACKETS:
                dialog.dismiss();
                TournamentBracketsResponse tournamentBracketsResponse=(TournamentBracketsResponse)data;
                if(tournamentBracketsResponse!=null && tournamentBracketsResponse.getStatus().equals("1"))
                {
                    List<TournamentBracket> tournamentBrackets=tournamentBracketsResponse.getTournamentBrackets();
                    // Each server round becomes one FinalBracket holding one BracketModel per
                    // group, in server order from pos 0, the first round.
                    finalteamlist.clear();
                    pos = 0;
                    // For example, 2 rounds holding 4 and 2 groups produce 2 entries whose group
                    // lists have 4 and 2 BracketModels.
                    for(int i=0;i<tournamentBrackets.size();i++) {
                        ArrayList<BracketModel> list = new ArrayList<>();
                        FinalBracket finalBracket=new FinalBracket();
                        TournamentBracket bracket=tournamentBrackets.get(i);
                        finalBracket.setRound(bracket.getRound());
                        finalBracket.setTime(bracket.getTime());
                        for (int j = 0; j < bracket.getGroups().size(); j++) {
                            BracketModel bracketModel = new BracketModel();
                            bracketModel.setTournamentGroupID(bracket.getGroups().get(j).getTournamentGroupID());
                            bracketModel.setTournamentGroupName(bracket.getGroups().get(j).getTournamentGroupName());
                            bracketModel.setTournamentWinnerGroup(bracket.getGroups().get(j).getTournamentWinnerGroup());
                            bracketModel.setTournamentGroupRoundID(bracket.getGroups().get(j).getTournamentGroupRoundID());
                            bracketModel.setTournamentGroupTournamentID(bracket.getGroups().get(j).getTournamentGroupTournamentID());
                            bracketModel.setTournamentGroupType(bracket.getGroups().get(j).getTournamentGroupType());
                            // only groups with two teams get a pairing
                            if(bracket.getGroups().get(j).getTeams()!=null && bracket.getGroups().get(j).getTeams().size()>=2){
                                // Teams past the second in a group are ignored.
                                bracketModel.setTeamID1(bracket.getGroups().get(j).getTeams().get(0).getTeamID());
                                bracketModel.setTeamName1(bracket.getGroups().get(j).getTeams().get(0).getTeamName());
                                bracketModel.setTeamImage1(bracket.getGroups().get(j).getTeams().get(0).getTeamImage());
                                bracketModel.setTeamOwnerID1(bracket.getGroups().get(j).getTeams().get(0).getTeamOwnerID());
                                bracketModel.setTeamID2(bracket.getGroups().get(j).getTeams().get(1).getTeamID());
                                bracketModel.setTeamName2(bracket.getGroups().get(j).getTeams().get(1).getTeamName());
                                bracketModel.setTeamImage2(bracket.getGroups().get(j).getTeams().get(1).getTeamImage());
                                bracketModel.setTeamOwnerID2(bracket.getGroups().get(j).getTeams().get(1).getTeamOwnerID());
                            }

                            // Groups without a pairing are still added with a null TeamID1, which
                            // makes BracketAdapter render them through its winner branch.
                            list.add(bracketModel);
                        }
                        finalBracket.setGroup(list);
                        finalteamlist.add(finalBracket);
                    }
                    // Requested only after the rounds are built, so winner entries land after
                    // them; that reply does not redraw, so winners appear once the user steps
                    // forward with next.
                    getTournamentWinnerlist(tournamentId);
                    // updateBracketUI calls get(pos), so it is only called when at least one round
                    // exists.
                    if (!finalteamlist.isEmpty()) {
                        updateBracketUI(pos);
                    }
                }

                break;
            // Each winner becomes its own FinalBracket holding one BracketModel with only the
            // winner fields set and no time. The null time is what updateBracketUI uses to show a
            // place label instead of a round; a round label is set only for positions "1" to "3".
            case ServerCode.TOURNAMENT_WINNERLIST:
                TournamentWinnersResponse tournamentWinnersResponse=(TournamentWinnersResponse)data;
                if(tournamentWinnersResponse!=null && tournamentWinnersResponse.getStatus().equals("1")){
                    List<Winnerlist> winnerlist=tournamentWinnersResponse.getWinnerlist();
                    for(int k=0;k<winnerlist.size();k++)
                    {
                        FinalBracket winner_bracket=new FinalBracket();
                        BracketModel winner_br=new BracketModel();
                        ArrayList<BracketModel> winner_list = new ArrayList<>();
                        winner_br.setWinner_TeamID(winnerlist.get(k).getTeamID());
                        winner_br.setWinner_TeamName(winnerlist.get(k).getTeamName());

                        winner_br.setWinnner_TeamImage(winnerlist.get(k).getTeamImage());
                        winner_br.setWinnerTeamOwnerID(winnerlist.get(k).getTeamOwnerID());
                        winner_list.add(winner_br);
                        winner_bracket.setGroup(winner_list);
                        if(winnerlist.get(k).getTournamentWinnerPosition().equals("1")) {
                            winner_bracket.setRound("First Winner");
                        }

                        if(winnerlist.get(k).getTournamentWinnerPosition().equals("2")) {
                            winner_bracket.setRound("Second Winner");
                        }
                        if(winnerlist.get(k).getTournamentWinnerPosition().equals("3")) {
                            winner_bracket.setRound("Third Winner");
                        }
                        finalteamlist.add(winner_bracket);
                    }
                }
                break;
            // The code dialog closes whatever the status. An accepted code repeats AlertDialog's
            // balance-against-fee check before opening the team picker.
            case ServerCode.TOURNAMENTCODE:
                dialog.dismiss();
                dialoglike.dismiss();
                TournamentCodeResponse tournamentCodeResponse=(TournamentCodeResponse)data;
                if(tournamentCodeResponse!=null && tournamentCodeResponse.getStatus().equals("1"))
                {
                    PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                    String iglcoins =  preferenceManger.getString(PrefKeys.IGLCOINS);
                    double iglcoins2 = 0;
                    if (iglcoins.equals("") || iglcoins ==null){
                        iglcoins2 = 0;
                    }else {
                        iglcoins2 = Double.parseDouble(iglcoins);
                    }
                    double iglcoinsDeduct = 0;
                    if (tournamentDetail.getTournamentEntryFees().equals("") || tournamentDetail.getTournamentEntryFees() ==null){
                        iglcoinsDeduct = 0;
                    }else {
                        iglcoinsDeduct = Double.parseDouble(tournamentDetail.getTournamentEntryFees());
                    }
                    if(iglcoinsDeduct<=iglcoins2) {
                        opnCommentDialoge();
                    }
                    else {
                        Toast.makeText(getActivity(),"You do not have enough wallet balance",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }

    }
    /**
     * A null time marks a winner entry, whose stored label is mapped to WINNER, 1ST RUNNER UP or
     * 2ND RUNNER UP. Otherwise the text is built from round and time: round "2" with time "5:00
     * PM" gives "Round 2 5:00 PM". A new adapter gets the round label so that winner rows can
     * choose their medal background.
     */
    private void updateBracketUI(int pos) {
        if (finalteamlist.get(pos).getTime() == null){
            round_tv.setText(finalteamlist.get(pos).getRound());
            if (finalteamlist.get(pos).getRound().equalsIgnoreCase("First Winner"))
                round_tv.setText("WINNER");
            else if (finalteamlist.get(pos).getRound().equals("Second Winner"))
                round_tv.setText("1ST RUNNER UP");
            else if (finalteamlist.get(pos).getRound().equals("Third Winner"))
                round_tv.setText("2ND RUNNER UP");
            else
                round_tv.setText(finalteamlist.get(pos).getRound());
        }else {
            round_tv.setText("Round " + finalteamlist.get(pos).getRound() + " " + finalteamlist.get(pos).getTime());
        }
        BracketAdapter BracketAdapter = new BracketAdapter(finalteamlist.get(pos).getGroup(), getActivity(), finalteamlist.get(pos).getRound());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bracket_rv.setLayoutManager(layoutManager);
        bracket_rv.setAdapter(BracketAdapter);
        bracket_rv.setVisibility(View.VISIBLE);
    }

    /**
     * Most cases dismiss the shared progress dialog and show the server text. TOURNAMENTCODE shows
     * a fixed "Invalid code" and leaves the code dialog open for another try. USER_HEADER_DETAILS
     * and TOURNAMENT_WINNERLIST fall to default and show nothing.
     */
    @Override
    public void error(Object data, int requestCode) {
        switch (requestCode) {
            case ServerCode.TOURNAMENT_DETAILS:
                dialog.dismiss();
                Toast.makeText(getActivity(), "" + data.toString(), Toast.LENGTH_SHORT).show();
                break;
            case ServerCode.TOURNAMENT_FEED:
                dialog.dismiss();
                Toast.makeText(getActivity(), "" + data.toString(), Toast.LENGTH_SHORT).show();
                rv.setVisibility(View.GONE);
                break;
            case ServerCode.FOLLOOW_TOURNAMENT:
                dialog.dismiss();
                Toast.makeText(getActivity(), "" + data.toString(), Toast.LENGTH_SHORT).show();
                break;
            case ServerCode.CHECK_JOIN:
                dialog.dismiss();

                break;
            case ServerCode.USER_TEAM:
            case ServerCode.JOIN_TOURNAMENT:
                dialog.dismiss();
                Toast.makeText(getActivity(), "" + data.toString(), Toast.LENGTH_SHORT).show();
                break;
            case ServerCode.CHECK_IN:
                dialog.dismiss();
                Toast.makeText(getActivity(), "" + data.toString(), Toast.LENGTH_SHORT).show();
                break;
            case ServerCode.TOURNAMENT_BRACKETS:
                dialog.dismiss();
                Toast.makeText(getActivity(), "" + data.toString(), Toast.LENGTH_SHORT).show();
                break;
            case ServerCode.TOURNAMENTCODE:
                dialog.dismiss();
                Toast.makeText(getActivity(), "Invalid code", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }

    }

    /**
     * Caches the details for later dialogs, fills every label, loads the rules into the WebView
     * and decides the status label. It can start a CHECK_JOIN request or reopen the team picker.
     */
    void updateUI(TournamentDetails td){
        tournamentDetail = td;
        td.getTournamentGame();

        Utility.loadImage(td.getTournamentCoverImage(), iv_cover);

        // Formatting the current time and parsing it back with the same pattern drops the seconds,
        // so a time of 2:05:37 PM becomes 2:05 PM and matches the minute precision of the check-in
        // bounds.
        Date time = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-dd h:mm a", Locale.ENGLISH);
        String strDate = simpleDateFormat.format(time);
        try {
            date = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The window starts at the check-in start date plus the check-in time and ends at the
        // close date plus the check-out time. Both must match "yyyy-M-dd h:mm a"; if a parse
        // fails, the field keeps its earlier value, which is null on the first load.
        String str_expire_date=td.getTournamentCheckInstartDate()+" "+td.getTournamentCheckInTime();
        String str_join_date=td.getTournamentCheckInCloseDate()+" "+td.getTournamentCheckOutTime();
        try {
            checkindatewithtimedate=simpleDateFormat.parse(str_expire_date);
            checkindatewithtimedate2=simpleDateFormat.parse(str_join_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tournament_type=td.getTournaments_type();
        tv_tournament_title.setText(""+td.getTournamentTitle());
        tv_tournament_size.setText(""+td.getTournamentTeams());
        tv_tournament_entry_fees.setText(td.getTournamentEntryFees()+" IGL Coins");
        tv_tournament_level.setText(""+td.getTournamentLevel());
        tv_tournament_plateform.setText(""+td.getTournamentPlatform());
        tv_tournament_game.setText(""+td.getTournamentGame());
        tv_tournament_date.setText(""+td.getTournamentDate());
        tv_tournament_start_time.setText(""+td.getTournamentStartTime());
        tv_tournament_check_out_time.setText(""+td.getTournamentCheckOutTime());
        tournament_expiration_date.setText(""+td.getTournamentExpirationDate());
        tournament_expiration_time.setText(""+td.getTournamentExpirationTime());
        tv_winner_price.setText(""+td.getTournamentWinnerPrize());
        tv_winner_price.setText(td.getTournamentWinnerPrize()+" IGL Coin");
        tv_winner_points.setText(""+td.getTournamentWinnerPoints());

        tv_runner_up_price.setText(td.getTournamentRunnerupPrize()+" IGL Coin");
        first_runner_up_points.setText(""+td.getTournamentRunnerup1Points());
        second_runner_up_points.setText(""+td.getTournamentRunnerup2Points());
        followed_tv.setText(""+td.getIsfollow());
        // Cached for openCheckInDialoge, opnCommentDialoge and the team request.
        entryFees = td.getTournamentEntryFees();
        gameid = td.getTournamentGameID();
        teammember = td.getTournamentTeamMembers();

        // JavaScript stays off; the rules are shown only as static HTML.
        rules_tv.getSettings().setJavaScriptEnabled(false);
        txt_dl_teamjoined.setText(td.getTotalJoininCount()+"/"+td.getTournamentTeams());
        txt_dl_teamsize.setText(td.getTournamentTeams());
        txt_dl_platform.setText(td.getTournamentPlatform());
        txt_dt_coins.setText(td.getTournamentWinnerPrize());
        txt_dl_end_time.setText(td.getTournamentExpirationTime());

        // A transparent background lets the screen behind show through, and the rules text is
        // wrapped in a white font tag.
        rules_tv.setBackgroundColor(0x00000000);
        String yourData = td.getTournamentRulesText();
        String data = "<font color='white'>" + yourData + "</font>";
        // With a null base URL the rules HTML is loaded straight from the string as UTF-8.
        rules_tv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);


        Log.e("discord", ""+td.getDiscord());
        Log.e("whatsapp", ""+td.getWhatsapp());
        // Each share row is made visible only when its link exists; otherwise it keeps the
        // visibility the layout gives it.
        if(td.getDiscord()!=null)
        {
            ll_discord.setVisibility(View.VISIBLE);
            discord=td.getDiscord();
        }
        if(td.getWhatsapp()!=null)
        {
            ll_whatsapp.setVisibility(View.VISIBLE);
            whatsapp=td.getWhatsapp();
        }
        // isexpire 1 gives EXPIRED and 0 goes on to the join states; null or any other value
        // leaves status_tv unchanged.
        if (td.getIsexpire() != null && td.getIsexpire() == 1) {

            status_tv.setText("EXPIRED");
        } else if (td.getIsexpire() != null && td.getIsexpire() == 0) {


            // A joined team still waiting for check-in sees "CHECK IN" only while now lies inside
            // the window, both ends included. For a window of 6:00 PM to 6:30 PM, 6:15 PM shows
            // CHECK IN and 6:31 PM shows JOINED.
            if (td.getIsjoin() != null && td.getIsjoin().equals("Joined")) {
                if (td.getIscheckin() != null && td.getIscheckin().equals("Check-IN !")) {
                    if (checkindatewithtimedate != null && checkindatewithtimedate2 != null && checkindatewithtimedate.compareTo(date) <= 0 && checkindatewithtimedate2.compareTo(date) >= 0) {
                        status_tv.setText("CHECK IN");
                    } else {
                        status_tv.setText("JOINED");
                    }
                } else if (td.getIscheckin() != null && td.getIscheckin().equals("Checked-In")) {
                    if (td.getShowsubmit() != null && td.getShowsubmit() == 0) {
                        status_tv.setText("CHECKED-IN");
                    } else if (td.getShowsubmit() != null && td.getShowsubmit() == 1) {
                        status_tv.setText("SUBMIT RESULT");
                    } else {
                        Toast.makeText(getActivity(), "something went wrong!!", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    status_tv.setText("JOINED");
                }
            } else if (td.getIsjoin().equals("Join NOW") || td.getIsjoin().equals("Join NOW !")) {
                int tournamentTeams = 0,tournamentJoin=0;

                if(td.getTournamentTeams().equals("") || td.getTournamentTeams() ==null){
                    tournamentTeams = 0;
                }else {
                    tournamentTeams = Integer.parseInt(td.getTournamentTeams());
                }
                if(td.getTotalJoininCount().equals("") || td.getTotalJoininCount() ==null){
                    tournamentJoin = 0;
                }else {
                    tournamentJoin = Integer.parseInt(td.getTotalJoininCount());
                }
                if(tournamentTeams>tournamentJoin) {
                    status_tv.setText("Join NOW!");
                }
                else{
                    status_tv.setText("JOINED FULL");
                }
                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                Userdetails userdetails = new Userdetails();
                userdetails.setId(preferenceManger.getString(PrefKeys.USERID));
                userdetails.setTournament_id(tournamentId);
                getCheckJoin(userdetails);
            }
        }
        tv_date.setText(""+td.getTournamentDate());
        tv_check_in_time.setText("CHECK IN TIME:\n "+td.getTournamentCheckInTime());
        tv_check_close_time.setText("CHECK IN CLOSE:\n "+td.getTournamentCheckOutTime());
        // The flag is cleared before the picker opens, so the picker reappears only once after a
        // team has been created.
        if(Constants.isTeamCreated)
        {
            Constants.isTeamCreated=false;
            opnCommentDialoge();
        }
    }

    /**
     * List for the join dialog; type picks whether rows can be tapped (ELIGIBLE) or only shown
     * (IN_ELIGIBLE).
     */
    class EligibleAdapter extends RecyclerView.Adapter<EligibleAdapter.MyChallenges> {

        Context context;
        private List<EligibleTeam> eligibleTeamList;
        int ELIGIBLE=1;
        int IN_ELIGIBLE=2;
        int type=-1;

        public EligibleAdapter(List<EligibleTeam> eligibleTeamList, Context context,int type) {
            this.context = context;
            this.eligibleTeamList = eligibleTeamList;
            this.type=type;
        }

        @Override
        public MyChallenges onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.eligible_item, parent, false);
            return new MyChallenges(view);
        }

        @Override
        public void onBindViewHolder(MyChallenges holder, final int position) {
            // The click reads the team again by position, giving the same team as eligibleTeam as
            // long as the list has not changed.
            final EligibleTeam eligibleTeam = eligibleTeamList.get(position);
            holder.tvTitle.setText(""+eligibleTeam.getTeamName());
            Utility.loadImage(eligibleTeam.getTeamImage(), holder.img);
            if(type==ELIGIBLE) {
                holder.team_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                        Userdetails userdetails = new Userdetails();
                        userdetails.setId(preferenceManger.getString(PrefKeys.USERID));
                        userdetails.setTournament_id(tournamentId);
                        userdetails.setTeam_id(eligibleTeamList.get(position).getTeamID());
                        joinTournament(userdetails);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return eligibleTeamList.size();
        }

        class MyChallenges extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView img;
            LinearLayout team_ll;

            public MyChallenges(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                img = itemView.findViewById(R.id.img);
                team_ll = itemView.findViewById(R.id.team_ll);
            }
        }
    }

    /**
     * Draws one bracket entry. A row with TeamID1 shows a pairing of two teams; a row without it
     * shows a single winner, whose background comes from the round label passed in.
     */
    class BracketAdapter extends RecyclerView.Adapter<BracketAdapter.MyChallenges> {

        Context context;
        private List<BracketModel> teamlist;
        String round;

        public BracketAdapter(List<BracketModel> teamlist, Context context,String round) {
            this.context = context;
            this.teamlist = teamlist;
            this.round = round;
        }

        @Override
        public MyChallenges onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.brackets_item, parent, false);
            return new MyChallenges(view);
        }

        @Override
        public void onBindViewHolder(MyChallenges holder, final int position) {
            final BracketModel brcktModl = teamlist.get(position);
            // Pairing row: shows the versus separators. The first team is drawn orange when the
            // stored user id equals its owner id, and white otherwise.
            if (brcktModl.getTeamID1() != null) {
                if(brcktModl.getTeamName1() !=null && !brcktModl.getTeamName1().equals(""))holder.team1_name_tv.setText("" + brcktModl.getTeamName1());
                Utility.loadImage(brcktModl.getTeamImage1(), holder.team1_img);
                holder.join_now.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.VISIBLE);
                holder.view1.setVisibility(View.VISIBLE);
                holder.vs_tv.setVisibility(View.VISIBLE);
                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                if (preferenceManger.getString(PrefKeys.USERID).equals(brcktModl.getTeamOwnerID1()))
                {
                    holder.team1_name_tv.setTextColor(getResources().getColor(R.color.color_orange));
                }
                else {
                    holder.team1_name_tv.setTextColor(getResources().getColor(R.color.color_white));
                }

            }
            else {
                // Winner row: hides the versus separators and the lower team area, so only the
                // winner's name and image remain.
                if(brcktModl.getWinner_TeamName() !=null && !brcktModl.getWinner_TeamName().equals(""))  holder.team1_name_tv.setText("" + brcktModl.getWinner_TeamName());

                Utility.loadImage(brcktModl.getWinnner_TeamImage(), holder.team1_img);
                holder.join_now.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);
                holder.vs_tv.setVisibility(View.GONE);
                holder.view1.setVisibility(View.GONE);
                holder.below_ll.setVisibility(View.GONE);
                // The round labels set in the winner branch of success choose gold, silver or
                // bronze; other labels keep the layout's default background.
                if(round.equalsIgnoreCase("First Winner")){
                    holder.join_now.setBackgroundResource(R.drawable.rectangular_bg_gold);
                }
                else if(round.equals("Second Winner")){
                    holder.join_now.setBackgroundResource(R.drawable.rectangular_bg_silver);
                }
                else if(round.equals("Third Winner")){
                    holder.join_now.setBackgroundResource(R.drawable.rectangular_bg_bronze);
                }
                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                if (preferenceManger.getString(PrefKeys.USERID).equals(brcktModl.getWinnerTeamOwnerID()))
                {
                    holder.team1_name_tv.setTextColor(getResources().getColor(R.color.color_orange));
                }
                else {
                    holder.team1_name_tv.setTextColor(getResources().getColor(R.color.color_white));
                }
            }

            // The second team is filled only when its name is non-empty, with the same orange
            // highlight for the user's own team.
            if(brcktModl.getTeamName2() !=null && !brcktModl.getTeamName2().equals("")) {
                holder.team2_tv.setText("" + brcktModl.getTeamName2());
                Utility.loadImage(brcktModl.getTeamImage2(), holder.team2_img);

                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                if (preferenceManger.getString(PrefKeys.USERID).equals(brcktModl.getTeamOwnerID2()))
                {
                    holder.team2_tv.setTextColor(getResources().getColor(R.color.color_orange));
                }
                else {
                    holder.team2_tv.setTextColor(getResources().getColor(R.color.color_white));
                }
            }
            // Opens the team screen for the first team, or for the winner on a winner row.
            holder.join_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment tdfragment = new TeamDetailFragment();
                    Bundle bundle = new Bundle();
                    if(brcktModl.getTeamID1() !=null) {
                        bundle.putString("teamId", brcktModl.getTeamID1());
                    }
                    else {
                        bundle.putString("teamId", brcktModl.getWinner_TeamID());
                    }
                    tdfragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), tdfragment, true);
                }
            });
            // The lower half leads to the second team's screen only when a second team id exists.
            holder.below_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(brcktModl.getTeamID2() != null) {
                        Fragment tdfragment = new TeamDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("teamId", brcktModl.getTeamID2());
                        tdfragment.setArguments(bundle);
                        Common.setPrimaryContentFragment(getActivity(), tdfragment, true);
                    }
                }
            });
            // The last row hides its horizontal separator line.
            if(position == teamlist.size() - 1){
                holder.viewHorizontaline.setVisibility(View.GONE);
            }
            else {
                holder.viewHorizontaline.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return teamlist.size();
        }

        class MyChallenges extends RecyclerView.ViewHolder {

            TextView team1_name_tv,team2_tv,vs_tv;
            ImageView team1_img, team2_img;
            LinearLayout below_ll ,join_now;
            View view, view1,viewHorizontaline;

            public MyChallenges(View itemView) {
                super(itemView);
                team1_name_tv = itemView.findViewById(R.id.team1_name_tv);
                team2_tv = itemView.findViewById(R.id.team2_tv);
                team1_img = itemView.findViewById(R.id.team1_img);
                team2_img = itemView.findViewById(R.id.team2_img);
                below_ll = itemView.findViewById(R.id.below_ll);
                view =  itemView.findViewById(R.id.view);
                view1 =  itemView.findViewById(R.id.view1);
                vs_tv =  itemView.findViewById(R.id.vs_tv);
                join_now =  itemView.findViewById(R.id.join_now);
                viewHorizontaline =  itemView.findViewById(R.id.view_horizontal_line);
            }
        }
    }


    /**
     * Feed list: each row shows a post's title and its creation timestamp as the server sends
     * them.
     */
    class ChallengaesAdapter extends RecyclerView.Adapter<ChallengaesAdapter.MyChallenges> {

        Context context;
        List<Feedlist> feedlists;

        public ChallengaesAdapter(List<Feedlist> feedlists, Context context) {
            this.context = context;
            this.feedlists = feedlists;
        }

        @Override
        public MyChallenges onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.td_feed_item, parent, false);
            return new MyChallenges(view);
        }

        @Override
        public void onBindViewHolder(MyChallenges holder, final int position) {

            final Feedlist fl = feedlists.get(position);
            holder.tvTitle.setText(""+fl.getTitle());
            holder.tv_date.setText(""+fl.getTournamentFeedCreatedAt());
        }

        @Override
        public int getItemCount() {
            return feedlists.size();
        }

        class MyChallenges extends RecyclerView.ViewHolder {
            TextView tvTitle, tv_date;

            public MyChallenges(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tv_date = itemView.findViewById(R.id.tv_date);
            }
        }
    }

}
