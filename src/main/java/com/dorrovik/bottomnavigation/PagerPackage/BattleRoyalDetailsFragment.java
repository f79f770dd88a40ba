/*
 * Shows one battle royale's details, fetched by the id passed in the arguments, and drives
 * joining, private-code entry, check-in and result submission from a single action label. Every
 * server call goes through a Requestor built with a ServerCode and this fragment, and each reply
 * lands in success or error keyed by that code, so those two methods are the hub for every flow.
 * updateUI fills the screen and writes the action label, and the action row's click reads that
 * text back to pick a flow. The progress dialog field is shared by the requests, and the loaded
 * details object is shared by the click handlers, several of which return early while it is still
 * null.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.CreateTeamNewFragment;
import com.dorrovik.bottomnavigation.ModelsPackage.TournamentCodeResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleEligibleTeam;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleEligibleTeamsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails.BattleRoyaleFollowResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.register.Userdetails;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.JoinTournamentResponse;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Passed as the ServerResponse to every Requestor it creates, so replies for all request codes
 * come back to its success and error methods.
 */
public class BattleRoyalDetailsFragment extends MyAbstractFragment implements ServerResponse {

    /**
     * add_ll is the tappable action row, and its label add_tv carries the current state that the
     * click handler reads back.
     */
    private LinearLayout  add_ll, battle_royal_rule_ll,
            ll_view_groups, ll_whatsapp, ll_discord, ll_checkedin_team, ll_join_team;
    ImageView follow_ll, ll_feed;
    /**
     * RoyalBattleID and RoyalBattleType come from the arguments, and discord and whatsapp hold the
     * loaded links. coverimage, checkincount, teamgroup, sum and platform are copies kept by
     * updateUI so they can be passed on to the team-details screens.
     */
    private String RoyalBattleID="", RoyalBattleType="", discord, whatsapp,coverimage,checkincount,teamgroup,sum,platform;
    /**
     * Progress dialog reused by every request that shows one. Each new request replaces it, and
     * the matching success case or error dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Assigned only when the team chooser is built, so the eligible-team reply draws its rows into
     * that dialog's list.
     */
    private RecyclerView eligible_team_rv;
    private ImageView img_back;
    /**
     * dialog1 is the team chooser and dialoglike is the private-code prompt. success dismisses
     * each of them once its request answers.
     */
    private Dialog dialog1, dialoglike;
    private TextView battle_royal_name_tv, txt_dl_tittle, br_level_tv, br_platform_tv,br_game_tv, br_date_tv,
            br_time_tv, br_expire_time_tv, head_tv, registration_tv,tb_check_in_time,tb_check_close_time;
    private TextView add_tv;
    private ImageView ll_share;
    private LinearLayout how_to_play_ll;
    private CoustomTextView tb_paltform, tb_price_pool, tb_team_join;
    private TextView tb_team_size, entry_fee, tb_royal_teamsize,followed_tv,br_expire_date_tv,battle_royal_start_tv,tb_txt_tournament_schedule;
    /**
     * Starts as "0" until updateUI copies the server's type. A value of "1" makes the join
     * confirmation ask for a private code first.
     */
    private String tournament_type="0";
    /**
     * The current time cut to whole minutes by updateUI; every check-in window comparison is made
     * against it.
     */
    private Date date;
    /**
     * Set in success from the details reply and read by the click handlers, the balance checks and
     * the team chooser.
     */
    private BattleRoyaleDetails battleRoyaleDetails;
    private ImageView img_cover;
    /**
     * Holds the same details object as battleRoyaleDetails, since updateUI is only called with
     * that field. The team list request and the create-team path read this copy.
     */
    private BattleRoyaleDetails battleRoyaleDetail=null;
    private TextView prize_pool_tv;
    /**
     * Check-in start and close instants, parsed in updateUI. The label rules treat a null close
     * time as still open.
     */
    private Date checkindatewithtimedate,checkoutdatewithtimedate;
    /**
     * Set to true the first time a scan finds the app and never reset, so later taps also use the
     * intent pinned to that app's package.
     */
    boolean isWhatsappInstalled = false, isdiscordInstalled = false;

    public BattleRoyalDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_battle_royal_details, container, false);
        // Bound here rather than in initViews, because initListeners needs it.
        ll_checkedin_team = view.findViewById(R.id.ll_checkedin_team);

        // initViews binds the views and starts the header and details requests before
        // initListeners attaches click handlers to those bound views.
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Shows the progress dialog and asks for the details of the given id; the reply comes back
     * under BATTLE_ROYAL_DETAILS, which calls updateUI. It runs on open and again after a
     * successful join or check-in, so the label follows the new state.
     */
    void loadBattleRoyaleDetails(String royalBattleID) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Battle royale details", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.BATTLE_ROYAL_DETAILS, this).getBattleRoyalDetails(royalBattleID);
    }

    /**
     * Routes each reply by the request code it was created with. Status "1" marks success in every
     * response type, and any other status is dropped here with no message to the user.
     */
    @Override
    public void success(Object result, int request_type) {
        switch (request_type) {
            // battle royale details
            case ServerCode.BATTLE_ROYAL_DETAILS: {
                // Dismissed before the null check, so a null reply does not leave the spinner on
                // screen.
                dialog.dismiss();
                BattleRoyaleDetailsResponse response = (BattleRoyaleDetailsResponse) result;
                if (response != null) {
                    if (response.getStatus().equals("1")) {

                        // Kept in the field because the click handlers, the balance checks and the
                        // team chooser all read it later.
                        battleRoyaleDetails = response.getBattleRoyaleDetails();

                        updateUI(battleRoyaleDetails);
                    }
                }
            }
            break;
            // user header details
            case ServerCode.USER_HEADER_DETAILS: {
                UserHeaderDetailsResponse response = (UserHeaderDetailsResponse) result;
                if (response != null) {
                    if (response.getStatus().equals("1")) {
                        UserHeaderDetails userHeaderDetails = response.getUserHeaderDetails();
                        PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                        preferenceManger.setString(PrefKeys.USERID, userHeaderDetails.getId());
                        preferenceManger.setString(PrefKeys.USERNAME, userHeaderDetails.getUsername());
                        preferenceManger.setString(PrefKeys.PROFILE, userHeaderDetails.getUserProfileImage());
                        preferenceManger.setString(PrefKeys.COVER, userHeaderDetails.getUserCoverImage());
                        preferenceManger.setString(PrefKeys.USERFIRSTNAME, userHeaderDetails.getFirstname());
                        preferenceManger.setString(PrefKeys.USERLASTNAME, userHeaderDetails.getLastname());
                        // The coin balance is stored as a string; the balance checks turn it into
                        // a number with Double.parseDouble.
                        preferenceManger.setString(PrefKeys.IGLCOINS, userHeaderDetails.getUserCredit());

                    }
                }

            }
            break;
            // eligible teams
            case ServerCode.BATTLE_ROYAL_TEAM: {
                dialog.dismiss();
                BattleRoyaleEligibleTeamsResponse eligibleTeamsResponse = (BattleRoyaleEligibleTeamsResponse) result;
                if (eligibleTeamsResponse != null) {
                    if (eligibleTeamsResponse.getStatus().equals("1")) {
                        List<BattleRoyaleEligibleTeam> eligibleTeamList = eligibleTeamsResponse.getEligibleTeam();
                        // With a null or empty team list nothing is bound, so the chooser shows no
                        // rows and the user can only close it or create a team.
                        if (eligibleTeamList != null && eligibleTeamList.size() > 0) {
                            // A new adapter and layout manager are set on each reply, which
                            // replaces any rows from an earlier reply.
                            EligibleAdapter adapter = new EligibleAdapter(eligibleTeamList, getActivity());
                            eligible_team_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                            eligible_team_rv.setAdapter(adapter);
                            eligible_team_rv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            break;
            // join battle royale
            case ServerCode.JOIN_BATTLE_ROYAL:
                // The progress dialog and the team chooser both close on any join reply. On status
                // "1" the details reload, so updateUI recomputes the label from the server's
                // joined state.
                dialog.dismiss();
                dialog1.dismiss();
                JoinTournamentResponse JoinBrResponse = (JoinTournamentResponse) result;
                if (JoinBrResponse.getStatus().equals("1")) {
                    dialog1.dismiss();
                    loadBattleRoyaleDetails(RoyalBattleID);
                }
                break;
            // check in
            case ServerCode.BATTLE_ROYLE_CECKIN:
                // A successful check-in reloads the details, so the label then follows the
                // server's new check-in state, such as "CHECKED IN" or "SUBMIT RESULT".
                dialog.dismiss();
                BattleRoyaleFollowResponse followResponse = (BattleRoyaleFollowResponse) result;
                if (followResponse != null) {
                    if (followResponse.getStatus().equals("1")) {
                        loadBattleRoyaleDetails(RoyalBattleID);


                    }
                }

                break;
            // private tournament code
            case ServerCode.TOURNAMENTCODE:
                // Closes the progress dialog and the code prompt before reading the reply. An
                // error reply for this code shows "Invalid code" from error instead.
                dialog.dismiss();
                dialoglike.dismiss();
                TournamentCodeResponse tournamentCodeResponse = (TournamentCodeResponse) result;
                if (tournamentCodeResponse != null) {
                    if (tournamentCodeResponse.getStatus().equals("1")) {
                        // Same balance check as in AlertDialogAdd: a missing or empty balance
                        // counts as 0, and so does an empty fee. A fee of "50" against a balance
                        // of "40.5" fails because 50 is above 40.5 and shows the toast, while an
                        // empty fee always passes and opens the team chooser.
                        double iglcoins = 0;
                        String iglcoinsstr = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);
                        if (iglcoinsstr != null && !iglcoinsstr.equals("")) {
                            iglcoins = Double.parseDouble(iglcoinsstr);
                        }
                        double Ammount = 0;
                        if (battleRoyaleDetails != null) {
                            if (battleRoyaleDetails.getRoyaleBattleEntryFees() != null && !battleRoyaleDetails.getRoyaleBattleEntryFees().equals("")) {
                                Ammount = Double.parseDouble(battleRoyaleDetails.getRoyaleBattleEntryFees());
                            }
                            // Equal amounts pass, so a fee of 50 with exactly 50 coins still opens
                            // the chooser.
                            if (Ammount <= iglcoins) {
                                opnCommentDialoge();
                            } else {
                                Toast.makeText(getActivity(), "You do not have enough wallet balance", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows a fixed how-to-play layout. setCancelable(false) blocks back and outside taps, so only
     * the close icon dismisses it.
     */
    public void howToPlay() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.how_to_play);
        dialog.setCancelable(false);
        ImageView close_img = dialog.findViewById(R.id.img_close);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }


        });
        dialog.show();
    }

    /**
     * Builds the team chooser and asks for the user's teams; the reply fills eligible_team_rv
     * through success, and tapping a team sends the join. Only the eligible list is used, as the
     * ineligible heading, its list and the free-tournament text are hidden. It needs
     * battleRoyaleDetails loaded, and each caller reaches it only after a details reply has set
     * that field.
     */
    private void opnCommentDialoge() {
        dialog1 = new Dialog(getActivity());
        dialog1.setContentView(R.layout.tournament_join_popup);
        // Points the shared field at this dialog's list so the BATTLE_ROYAL_TEAM case in success
        // fills it. teamList has to run after this assignment.
        eligible_team_rv = dialog1.findViewById(R.id.eligible_team_rv);
        RecyclerView ineligible_team_rv = dialog1.findViewById(R.id.ineligible_team_rv);
        TextView free_tournament = dialog1.findViewById(R.id.free_tournament);
        TextView ineligible_team_tv = dialog1.findViewById(R.id.ineligible_team_tv);
        TextView creat_team_tv = dialog1.findViewById(R.id.creat_team_tv);
        free_tournament.setVisibility(View.GONE);
        ineligible_team_tv.setVisibility(View.INVISIBLE);
        ineligible_team_rv.setVisibility(View.GONE);
        ImageView close_img = dialog1.findViewById(R.id.close_img);
        PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
        Userdetails userdetails = new Userdetails();
        userdetails.setId(preferenceManger.getString(PrefKeys.USERID));
        userdetails.setGameID(battleRoyaleDetails.getRoyalBattleGameID());
        userdetails.setTeamSize(battleRoyaleDetails.getRoyalBattleTeamSize());
        userdetails.setPlatform(battleRoyaleDetails.getRoyalBattlePlatformID());

        // Passes battleRoyaleDetail, the copy that updateUI set.
        teamList(preferenceManger.getString(PrefKeys.USERID),battleRoyaleDetail);

        creat_team_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser closes first so it does not stay over the create-team screen. With
                // no loaded details the tap only closes it.
                dialog1.dismiss();
                if (battleRoyaleDetail != null){
                    Fragment fragment = new CreateTeamNewFragment();
                    Bundle bundle = new Bundle();
                    // The argument key and the "from" value must match what CreateTeamNewFragment
                    // reads.
                    bundle.putSerializable("BettleRoyalDetail", battleRoyaleDetail);
                    bundle.putString("from", "BettleRoyalDetail");

                    fragment.setArguments(bundle);
                    // There is no addToBackStack call, so popping the back stack does not undo
                    // this replace.
                    final FragmentTransaction fragmentTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment);
                    fragmentTransaction.commit();


                }
            }
        });

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Fills every view from the loaded details and writes the action label, which the add_ll click
     * later reads back to choose a flow. It also caches values for the team-details screens and
     * reopens the team chooser when the team-created flag is set.
     */
    private void updateUI(BattleRoyaleDetails battleRoyaleDetails) {
        battleRoyaleDetail=battleRoyaleDetails;
        Date currentTime = Calendar.getInstance().getTime();
        // Server dates and times are joined with a space and must match this pattern, with a time
        // part such as "9:30 PM". The AM/PM marker is parsed in English whatever the device's locale.
        final SimpleDateFormat df = new SimpleDateFormat("M/d/yyyy h:mm a", Locale.ENGLISH);
        // Formats now and parses it back so the reference time has the same minute precision as
        // the server times. For example 9:30:45 PM becomes 9:30 PM, so a check-in that opens at
        // 9:30 PM already counts as open.
        final String formattedDate = df.format(currentTime);
        try {
            date = df.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Joins each server date and time with a space. If a parse fails, the catch leaves the
        // failing field and any field after it at its previous value.
        String checkindate = battleRoyaleDetails.getCheckInstartDate()+" "+battleRoyaleDetails.getCheckinTime();
        String checkoutdate = battleRoyaleDetails.getCheckInCloseDate()+" "+battleRoyaleDetails.getCheckoutTime();
        try {
            checkindatewithtimedate = df.parse(checkindate);
            checkoutdatewithtimedate = df.parse(checkoutdate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Capacity is the number of groups times the teams per group, and a null or empty field
        // counts as 0, which makes capacity 0. For example 4 groups of 25 teams give 100, shown as
        // "37/100" when the join count is "37".
        int groupcount=0;
        if(battleRoyaleDetails.getRoyalBattleNumberofGroups()!=null && !(battleRoyaleDetails.getRoyalBattleNumberofGroups().equals(""))){
            groupcount = Integer.parseInt(battleRoyaleDetails.getRoyalBattleNumberofGroups());
        }
        int tnprmgroup=0;
        if(battleRoyaleDetails.getRoyalBattleTeamsInGroup()!=null && !(battleRoyaleDetails.getRoyalBattleTeamsInGroup().equals(""))){
            tnprmgroup = Integer.parseInt(battleRoyaleDetails.getRoyalBattleTeamsInGroup());
        }
        Utility.loadImage(battleRoyaleDetails.getRoyalBattleCoverImage(), img_cover);
        tb_paltform.setText(battleRoyaleDetails.getPlatformName());
        tb_team_size.setText(String.valueOf(battleRoyaleDetail.getRoyalBattleTeamSize()));
        tb_team_join.setText(battleRoyaleDetails.getJoinCount() + "/" + groupcount*tnprmgroup);
        // prizeSum is called three times in this method. Each call needs all five prize fields to
        // hold integer strings, or Integer.parseInt throws.
        tb_price_pool.setText(String.valueOf(prizeSum(battleRoyaleDetails)));
        // Cached for the team-details screens that initListeners opens; they hold the values from
        // the latest load.
        platform = battleRoyaleDetails.getPlatformName();
        checkincount = battleRoyaleDetails.getCheckincount();
        teamgroup = battleRoyaleDetails.getRoyalBattleTeamsInGroup();
        sum = String.valueOf(prizeSum(battleRoyaleDetails));
        registration_tv.setText("CHECK IN: " + battleRoyaleDetails.getCheckinTime() + "\n" + "  CHECK OUT:" + battleRoyaleDetails.getCheckoutTime());
        tb_check_in_time.setText(battleRoyaleDetails.getCheckinTime());
        tb_check_close_time.setText(battleRoyaleDetails.getCheckoutTime());
        battle_royal_start_tv.setText("BATTLE ROYALE STARTS: "+battleRoyaleDetails.getBattleRoyaleDate()+ " " +battleRoyaleDetails.getBattleRoyaleTime());
        tb_txt_tournament_schedule.setText(battleRoyaleDetails.getBattleRoyaleDate());
        battle_royal_name_tv.setText(battleRoyaleDetails.getRoyalBattleTitle());
        txt_dl_tittle.setText(battleRoyaleDetails.getRoyalBattleTitle());
        br_level_tv.setText(battleRoyaleDetails.getRoyalBattleLevel());
        br_platform_tv.setText(battleRoyaleDetails.getPlatformName());
        br_game_tv.setText(battleRoyaleDetails.getGameTitle());
        br_date_tv.setText(battleRoyaleDetails.getBattleRoyaleDate());
        br_time_tv.setText(battleRoyaleDetails.getBattleRoyaleTime());
        br_expire_time_tv.setText(battleRoyaleDetails.getBattleRoyaleEndTime());
        followed_tv.setText(battleRoyaleDetails.getIsfollow());
        prize_pool_tv.setText(prizeSum(battleRoyaleDetails)+" IGL Coins");
        entry_fee.setText(battleRoyaleDetails.getRoyaleBattleEntryFees()+" IGL Coins");
        coverimage = battleRoyaleDetails.getRoyalBattleCoverImage();
        tb_royal_teamsize.setText(battleRoyaleDetails.getRoyalBattleTeamSize());
        // Replaces the default "0". The join confirmation compares it with "1" to decide whether
        // to ask for a private code.
        tournament_type = battleRoyaleDetails.getTournaments_type();
        // Each social row is made visible only when its link is present. A null link leaves that
        // row's visibility as the layout set it.
        if (battleRoyaleDetails.getDiscord() != null){
            ll_discord.setVisibility(View.VISIBLE);
            discord = battleRoyaleDetails.getDiscord();
        }
        if (battleRoyaleDetails.getWhatsapp() != null){
            ll_whatsapp.setVisibility(View.VISIBLE);
            whatsapp = battleRoyaleDetails.getWhatsapp();
        }
            // An expired battle royale offers no join, as its team-details screen shows.
            if (battleRoyaleDetails.getIsexpire() != null && battleRoyaleDetails.getIsexpire() == 1) {
                add_tv.setText("EXPIRED");
            } else if (battleRoyaleDetails.getIsexpire() != null && battleRoyaleDetails.getIsexpire() == 0){
                // The server text "Join NOW !" marks a user who has not joined, and "Joined" marks
                // one who has. Any other value leaves the label unchanged.
                if (battleRoyaleDetails.getIsjoin().equals("Join NOW !")){
                    if (checkindatewithtimedate!=null && checkoutdatewithtimedate!=null){
                        if ((checkindatewithtimedate.compareTo(date)<=0) && (checkoutdatewithtimedate.compareTo(date)>=0)){
                            add_tv.setText("CHECK IN");
                        }else {
                            add_tv.setText("JOINED");
                        }
                    }

                    if (checkoutdatewithtimedate == null || date.compareTo(checkoutdatewithtimedate)<0){
                        int totalpartssize = 0;
                        int currentpartsize = 0;
                        totalpartssize=groupcount*tnprmgroup;

                        if (battleRoyaleDetails.getJoinCount()!=null && !battleRoyaleDetails.getJoinCount().equals("")) {
                            currentpartsize =Integer.parseInt(battleRoyaleDetails.getJoinCount());
                        }
                        if (totalpartssize>currentpartsize){
                            add_tv.setText("JOIN NOW!");
                        }else {
                            add_tv.setText("JOINED FULL");
                        }

                    }else {
                        add_tv.setText("CHECK IN CLOSED");

                    }

                    // Joining counts as open while now is before the close time, or when no close
                    // time parsed. Open with room gives "JOIN NOW!", open and full gives "JOINED
                    // FULL", and after the close time the label is "CHECK IN CLOSED". For example
                    // 100 places with a join count of "100" give "JOINED FULL". An empty join
                    // count counts as 0, so any capacity above 0 gives "JOIN NOW!".
                    if (battleRoyaleDetails.getIsexpire() != null && battleRoyaleDetails.getIsexpire() == 0 && (checkoutdatewithtimedate == null || date.compareTo(checkoutdatewithtimedate)<0)){
                        int totalpartssize = 0;
                        int currentpartsize = 0;
                        totalpartssize=groupcount*tnprmgroup;

                        if (battleRoyaleDetails.getJoinCount()!=null && !battleRoyaleDetails.getJoinCount().equals("")) {
                            currentpartsize =Integer.parseInt(battleRoyaleDetails.getJoinCount());
                        }
                        if (totalpartssize>currentpartsize) {
                            add_tv.setText("JOIN NOW!");
                        }else {
                            add_tv.setText("JOINED FULL");
                        }
                    }
                    else {
                        add_tv.setText("CHECK IN CLOSED");
                    }
                }
                else if (battleRoyaleDetails.getIsjoin().equals("Joined")){
                    // A checked-in user sees "SUBMIT RESULT" while either round's flag is "1", and
                    // "CHECKED IN" otherwise. The first-round flag is tested first, but both flags
                    // lead to the same label.
                    if(battleRoyaleDetails.getIscheckin().equalsIgnoreCase("Checked-IN")){
                        if (battleRoyaleDetails.getSubmitResultFirstRound().equals("1")){
                            add_tv.setText("SUBMIT RESULT");
                        }else if (battleRoyaleDetails.getSubmitResultSecondRound().equals("1")){
                            add_tv.setText("SUBMIT RESULT");
                        }else {
                            add_tv.setText("CHECKED IN");
                        }

                    }else {
                        // Not checked in yet: from the check-in start time until the close time, the
                        // label offers "CHECK IN".
                        if ((checkindatewithtimedate != null) && (checkindatewithtimedate.compareTo(date)<=0) && (checkoutdatewithtimedate == null || date.compareTo(checkoutdatewithtimedate)<=0)){
                            add_tv.setText("CHECK IN");
                        }else {
                            // Once the close time has passed, a joined user who never checked in
                            // gets "CHECK IN CLOSED". Before the start time, or with no parsed
                            // start time, the submit flags choose between "SUBMIT RESULT" and
                            // "JOINED".
                            if ((checkoutdatewithtimedate != null) && (date.compareTo(checkoutdatewithtimedate)>0)){
                                add_tv.setText("CHECK IN CLOSED");
                            }else {
                                if (battleRoyaleDetails.getSubmitResultFirstRound().equals("1")){
                                    add_tv.setText("SUBMIT RESULT");
                                }else if (battleRoyaleDetails.getSubmitResultSecondRound().equals("1")){
                                    add_tv.setText("SUBMIT RESULT");
                                }else {
                                    add_tv.setText("JOINED");
                                }
                            }
                        }
                    }
                }
            }
        // A static flag kept in Constants. The first details load that finds it set clears it and
        // reopens the team chooser. Because it is cleared first, later reloads do not reopen the
        // chooser.
        if (Constants.isTeamCreated){
            Constants.isTeamCreated=false;
            opnCommentDialoge();
        }


    }

    /**
     * Adds the five prize fields as integers. For example "500", "300", "200", "0" and "0" give
     * 1000. Each field must hold an integer string, since an empty string or a decimal such as
     * "10.5" makes Integer.parseInt throw NumberFormatException.
     */
    public int prizeSum(BattleRoyaleDetails battleRoyaleDetails) {
        int sum = Integer.parseInt(battleRoyaleDetails.getRoyaleBattlePointPrize1()) + Integer.parseInt(battleRoyaleDetails.getRoyaleBattlePointPrize2()) +
                Integer.parseInt(battleRoyaleDetails.getRoyaleBattlePointPrize3()) + Integer.parseInt(battleRoyaleDetails.getRoyaleBattlePointPrize4()) +
                Integer.parseInt(battleRoyaleDetails.getRoyaleBattlePointPrize5());
        return sum;

    }

    /**
     * Dismisses the shared progress dialog for any failed request. It then shows "Invalid code"
     * for the private-code request and the reply object's text for every other request.
     */
    @Override
    public void error(Object result, int request_type) {
        dialog.dismiss();
        switch (request_type) {
            case ServerCode.TOURNAMENTCODE:
                Toast.makeText(getActivity(),"Invalid code",Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(getContext(), "" + result.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void initViews(View view) {
        // Sets the title shown in the toolbar, held as a static view on MainActivity.
        MainActivity.tvTitle.setText("BATTLE ROYAL DETAILS");
        add_ll = view.findViewById(R.id.add_ll);
        follow_ll = view.findViewById(R.id.follow_ll);
        battle_royal_rule_ll = view.findViewById(R.id.battle_royal_rule_ll);
        ll_view_groups = view.findViewById(R.id.ll_view_groups);
        ll_share = view.findViewById(R.id.ll_share);
        ll_whatsapp = view.findViewById(R.id.ll_whatsapp);
        ll_discord = view.findViewById(R.id.ll_discord);
        img_cover = view.findViewById(R.id.img_cover);
        tb_team_size = view.findViewById(R.id.tb_team_size);
        tb_team_join = view.findViewById(R.id.tb_team_join);
        tb_price_pool = view.findViewById(R.id.tb_price_pool);
        tb_paltform = view.findViewById(R.id.tb_paltform);
        add_tv = view.findViewById(R.id.add_tv);
        followed_tv = view.findViewById(R.id.followed_tv);
        registration_tv = view.findViewById(R.id.registration_tv);
        tb_check_in_time = view.findViewById(R.id.tb_check_in_time);
        tb_check_close_time = view.findViewById(R.id.tb_check_close_time);
        battle_royal_start_tv = view.findViewById(R.id.battle_royal_start_tv);
        tb_txt_tournament_schedule = view.findViewById(R.id.tb_txt_tournament_schedule);
        battle_royal_name_tv = view.findViewById(R.id.battle_royal_name_tv);
        txt_dl_tittle = view.findViewById(R.id.txt_dl_tittle);
        br_level_tv = view.findViewById(R.id.br_level_tv);
        br_platform_tv = view.findViewById(R.id.br_platform_tv);
        br_game_tv = view.findViewById(R.id.br_game_tv);
        br_date_tv = view.findViewById(R.id.br_date_tv);
        br_time_tv = view.findViewById(R.id.br_time_tv);
        br_expire_time_tv = view.findViewById(R.id.br_expire_time_tv);
        prize_pool_tv = view.findViewById(R.id.prize_pool_tv);
        how_to_play_ll = view.findViewById(R.id.how_to_play_ll);
        ll_join_team = view.findViewById(R.id.ll_join_team);
        ll_feed = view.findViewById(R.id.ll_feed);
        entry_fee = view.findViewById(R.id.entry_fee);
        tb_royal_teamsize = view.findViewById(R.id.tb_royal_teamsize);
        // Requests the user header, whose reply updates the cached coin balance that the balance
        // checks read.
        loadUserHeaderDetails();
        // The details load starts whenever arguments are present. When "click" is "join", the flow
        // named by "status" opens right away as well.
        if (getArguments() != null) {
            RoyalBattleID = getArguments().getString("RoyalBattleID");
            RoyalBattleType = getArguments().getString("tournamentType");
            String movetodetails = getArguments().getString("click");
            loadBattleRoyaleDetails(RoyalBattleID);
            if (movetodetails != null && movetodetails.equals("join")) {
                String checkstatus = getArguments().getString("status");
                // Both spellings open the join confirmation, matching the rules in the add_ll
                // click handler.
                if (checkstatus.equalsIgnoreCase("JOIN NOW!") || checkstatus.equalsIgnoreCase("JOIN NOW")) {
                    AlertDialogAdd();
                } else if (checkstatus.equalsIgnoreCase("CHECK IN")) {
                    AlertDialogChekin();
                } else if (checkstatus.equalsIgnoreCase("SUBMIT RESULT") && battleRoyaleDetails != null) {
                    Fragment fragment = new BattleRoyaleSubmitFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoyalBattleID", RoyalBattleID);
                    bundle.putString("Checkincount", battleRoyaleDetails.getCheckincount());
                    bundle.putString("BRGroupName", battleRoyaleDetails.getBRGroupName());
                    bundle.putString("click", "follow");
                    fragment.setArguments(bundle);
                    final FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container, fragment);
                    fragmentTransaction.commit();
                }
            }
        }

        // Scans the activities that handle a plain ACTION_VIEW intent for a class name containing
        // "com.discord". When one is found the link opens pinned to that package, and otherwise
        // any app may open it. A missing handler shows the exception text in a toast rather than
        // letting the exception escape.
        ll_discord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManager pm = getActivity().getPackageManager();
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);

                for (int i = 0, size = apps.size(); i < size; i++) {
                    if (apps.get(i).activityInfo.name.toLowerCase().contains("com.discord")) {
                        isdiscordInstalled = true;
                    }
                }
                if (isdiscordInstalled) {
                    Intent discord_intent = new Intent(Intent.ACTION_VIEW);
                    discord_intent.setData(Uri.parse(discord));
                    discord_intent.setPackage("com.discord");
                    try {
                        startActivity(discord_intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(discord)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Same flow as the Discord row, using "com.whatsapp" and the whatsapp link.
        ll_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManager pm = getActivity().getPackageManager();
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);

                for (int i = 0, size = apps.size(); i < size; i++) {
                    if (apps.get(i).activityInfo.name.toLowerCase().contains("com.whatsapp")) {
                        isWhatsappInstalled = true;
                    }
                }
                if (isWhatsappInstalled) {
                    Intent whatsapp_intent = new Intent(Intent.ACTION_VIEW);
                    whatsapp_intent.setData(Uri.parse(whatsapp));
                    whatsapp_intent.setPackage("com.whatsapp");
                    try {
                        startActivity(whatsapp_intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(whatsapp)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    @Override
    public void initListeners() {
        // The team-details shortcuts below all pass the loaded details and differ mainly in their
        // "click" value. Each one does nothing until the details have loaded.
        ll_checkedin_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (battleRoyaleDetails == null) return;
                Fragment fragment = new BattleRoyalTeamDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("battleRoyaleDetails", battleRoyaleDetails);
                // Only this shortcut also sets "from" to "CheckedInTeam".
                bundle.putString("from", "CheckedInTeam");
                bundle.putString("RoyalBattleID", RoyalBattleID);
                bundle.putString("click", "checkinTeam");
                bundle.putString("coverimage",coverimage);
                bundle.putString("platform",platform);
                bundle.putString("checkincount",checkincount);
                bundle.putString("teamgroup",teamgroup);
                bundle.putString("sum",sum);
                fragment.setArguments(bundle);
                Common.setPrimaryContentFragment(getActivity(), fragment, true);
            }
        });
        ll_join_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (battleRoyaleDetails == null) return;
                Fragment fragment = new BattleRoyalTeamDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("battleRoyaleDetails", battleRoyaleDetails);
                bundle.putString("RoyalBattleID", RoyalBattleID);
                bundle.putString("click", "joinTeam");
                bundle.putString("coverimage",coverimage);
                bundle.putString("platform",platform);
                bundle.putString("checkincount",checkincount);
                bundle.putString("teamgroup",teamgroup);
                bundle.putString("sum",sum);
                fragment.setArguments(bundle);
                Common.setPrimaryContentFragment(getActivity(), fragment, true);
            }
        });
        ll_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (battleRoyaleDetails == null) return;
                Fragment fragment = new BattleRoyalTeamDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("battleRoyaleDetails", battleRoyaleDetails);
                bundle.putString("RoyalBattleID", RoyalBattleID);
                bundle.putString("click", "feed");
                bundle.putString("coverimage",coverimage);
                bundle.putString("platform",platform);
                bundle.putString("checkincount",checkincount);
                bundle.putString("teamgroup",teamgroup);
                bundle.putString("sum",sum);
                fragment.setArguments(bundle);
                Common.setPrimaryContentFragment(getActivity(), fragment, true);
            }
        });
        ll_view_groups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (battleRoyaleDetails == null) return;
                Fragment fragment = new BattleRoyalTeamDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("battleRoyaleDetails", battleRoyaleDetails);
                bundle.putString("RoyalBattleID", RoyalBattleID);
                bundle.putString("click", "groups");
                bundle.putString("coverimage",coverimage);
                bundle.putString("platform",platform);
                bundle.putString("teamgroup",teamgroup);
                bundle.putString("checkincount",checkincount);
                bundle.putString("sum",sum);

                fragment.setArguments(bundle);
                Common.setPrimaryContentFragment(getActivity(), fragment, true);
            }
        });
        // Passes only the id, the "follow" value and the details. It leaves out the cached cover,
        // platform, counts and prize sum.
        follow_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (battleRoyaleDetails == null) return;
                Fragment fragment = new BattleRoyalTeamDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("RoyalBattleID", RoyalBattleID);
                bundle.putString("click", "follow");
                bundle.putSerializable("battleRoyaleDetails", battleRoyaleDetails);
                fragment.setArguments(bundle);
                Common.setPrimaryContentFragment(getActivity(), fragment, true);

            }
        });

        battle_royal_rule_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rules dialog reads its text from the details, so it opens only after they
                // have loaded.
                if (battleRoyaleDetails != null) openRuleDialoge();
            }
        });
        how_to_play_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                howToPlay();
            }
        });
        // The label written by updateUI is the state here. "JOIN NOW!" or "JOIN NOW" opens the
        // join confirmation, "CHECK IN" opens the check-in confirmation, and "SUBMIT RESULT" opens
        // the submit screen. Any other label, such as "EXPIRED", "JOINED", "JOINED FULL" or "CHECK
        // IN CLOSED", does nothing.
        add_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (add_tv.getText().toString().equalsIgnoreCase("JOIN NOW!") || add_tv.getText().toString().equalsIgnoreCase("JOIN NOW")) {
                    AlertDialogAdd();
                } else if (add_tv.getText().toString().equalsIgnoreCase("CHECK IN")) {
                    AlertDialogChekin();
                } else if (add_tv.getText().toString().equalsIgnoreCase("SUBMIT RESULT")) {
                    // Reads the check-in count and group name from the loaded details and passes
                    // them to the submit screen with the id.
                    Fragment fragment = new BattleRoyaleSubmitFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("RoyalBattleID", RoyalBattleID);
                    bundle.putString("Checkincount", battleRoyaleDetails.getCheckincount());
                    bundle.putString("BRGroupName", battleRoyaleDetails.getBRGroupName());
                    bundle.putString("click", "follow");
                    fragment.setArguments(bundle);
                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }

            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the share link from the battle royale id and hands it to
                // DialogWindow.shareContent.
                String url = "https://games.example/battleroyale/brdetails/" + RoyalBattleID;
                DialogWindow.shareContent(getActivity(), url);
            }
        });
    }

    public void loadUserHeaderDetails() {
        new Requestor(ServerCode.USER_HEADER_DETAILS, this).getUserHeaderDetailsResponse();

    }

    /**
     * Shows the rules text as HTML in a WebView with JavaScript off, wrapped in a white font tag
     * over the popup background colour. The text is loaded with a null base URL as UTF-8, and a
     * null rules text shows up as the word "null" after string concatenation.
     */
    private void openRuleDialoge() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.bt_rules_item);
        dialog.setCancelable(true);
        WebView webview = dialog.findViewById(R.id.webview);
        ImageView close_img = dialog.findViewById(R.id.close_img);
        webview.getSettings().setJavaScriptEnabled(false);
        int color = getResources().getColor(R.color.color_pop_up_bg);
        webview.setBackgroundColor(color);
        String text = "<font color='white'>" + battleRoyaleDetails.getRoyalBattleRulesText() + "</font>";
        Log.e("Rules", String.valueOf(battleRoyaleDetails.getRoyalBattleRulesText()));
        webview.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks the user to confirm the join. On yes, a private battle royale of type "1" goes to the
     * code prompt, whose reply repeats the balance check. Any other type checks the balance here
     * and opens the team chooser, or does nothing if the details are not loaded. The confirmation
     * closes in every case.
     */
    private void AlertDialogAdd() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.join_tournament_popup);
        dialog.setCancelable(true);
        TextView txt_cancel_uid = dialog.findViewById(R.id.no);
        TextView txt_submit_uid = dialog.findViewById(R.id.yes);
        TextView txt_head = dialog.findViewById(R.id.txt_head);
        txt_head.setText("Do you want to join the Battle Royale?");

        txt_cancel_uid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_submit_uid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tournament_type.equalsIgnoreCase("1")) {
                    showPopup(RoyalBattleID, RoyalBattleType);
                } else {
                    double iglcoins = 0;
                    String iglcoinsstr = PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS);
                    if (iglcoinsstr != null && !iglcoinsstr.equals("")) {
                        iglcoins = Double.parseDouble(iglcoinsstr);
                    }
                    double Ammount = 0;
                    if (battleRoyaleDetails != null) {
                        if (battleRoyaleDetails.getRoyaleBattleEntryFees() != null && !battleRoyaleDetails.getRoyaleBattleEntryFees().equals("")) {
                            Ammount = Double.parseDouble(battleRoyaleDetails.getRoyaleBattleEntryFees());
                        }
                        if (Ammount <= iglcoins) {
                            opnCommentDialoge();
                        } else {
                            Toast.makeText(getActivity(), "You do not have enough wallet balance", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirms check-in and quotes the entry fee when the details are loaded. Yes sends the user
     * id and the battle royale id through battleRoyalecheckin, whose successful reply reloads the
     * details.
     */
    private void AlertDialogChekin() {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.join_tournament_popup);
        dialog.setCancelable(true);
        TextView txt_cancel_uid = dialog.findViewById(R.id.no);
        TextView txt_submit_uid = dialog.findViewById(R.id.yes);
        TextView txt_head = dialog.findViewById(R.id.txt_head);
        if (battleRoyaleDetails != null) {
            txt_head.setText(battleRoyaleDetails.getRoyaleBattleEntryFees() + " IGL Coin will be deducted from your a" +
                    "ccount.");
        } else {
            txt_head.setText("IGL Coin will be deducted from your account.");
        }

        txt_cancel_uid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_submit_uid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                Userdetails userdetails = new Userdetails();
                userdetails.setId(preferenceManger.getString(PrefKeys.USERID));
                userdetails.setBattleroyale_id(RoyalBattleID);
                battleRoyalecheckin(userdetails);

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Replaces the shared progress dialog. success or error under BATTLE_ROYLE_CECKIN dismisses
     * it.
     */
    void battleRoyalecheckin(Userdetails userdetails) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Check in", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.BATTLE_ROYLE_CECKIN, this).getBattleRoyalchckin(userdetails);
    }

    /**
     * Fetches the user's teams for these details; the reply fills the chooser's list in success.
     */
    void teamList(String user_id,BattleRoyaleDetails details) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Teams", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.BATTLE_ROYAL_TEAM, this).getBattleRoyalTeam(user_id,details);
    }

    /**
     * Sends the chosen team. The reply closes the chooser, and on status "1" the details reload.
     */
    void joinBattleRoyale(Userdetails userDetail) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Join Tournament", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.JOIN_BATTLE_ROYAL, this).getJoinBattleRoyal(userDetail);
    }

    /**
     * Lists the eligible teams in the chooser. Tapping a row joins with that row's team id, the
     * user id from preferences and this screen's battle royale id.
     */
    class EligibleAdapter extends RecyclerView.Adapter<EligibleAdapter.MyChallenges> {
        private final List<BattleRoyaleEligibleTeam> eligibleTeamList;
        Context context;

        public EligibleAdapter(List<BattleRoyaleEligibleTeam> eligibleTeamList, Context context) {
            this.context = context;
            this.eligibleTeamList = eligibleTeamList;

        }

        @NonNull
        @Override
        public EligibleAdapter.MyChallenges onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.eligible_item, parent, false);
            return new MyChallenges(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EligibleAdapter.MyChallenges holder, final int position) {
            final BattleRoyaleEligibleTeam royaleEligibleTeam = eligibleTeamList.get(position);
            holder.tvTitle.setText("" + royaleEligibleTeam.getTeamName());
            Utility.loadImage(royaleEligibleTeam.getTeamImage(), holder.img);
            holder.team_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                    Userdetails userdetails = new Userdetails();
                    userdetails.setId(preferenceManger.getString(PrefKeys.USERID));
                    userdetails.setBattleroyale_id(RoyalBattleID);
                    // A new adapter is built for each team reply, so the list and its positions
                    // stay fixed while this adapter is shown.
                    userdetails.setTeam_id(eligibleTeamList.get(position).getTeamID());
                    joinBattleRoyale(userdetails);
                }
            });
        }

        @Override
        public int getItemCount() {
            return eligibleTeamList.size();
        }

        /**
         * Holds the title, the image and the tappable row of one team item.
         */
        class MyChallenges extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView img;
            LinearLayout team_ll;

            public MyChallenges(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                img = itemView.findViewById(R.id.img);
                team_ll = itemView.findViewById(R.id.team_ll);

            }
        }
    }

    /**
     * Prompts for a private code, and each tap on the enter row submits the typed text, even when
     * it is empty. success closes the prompt on any reply, while an error leaves it open.
     */
    private void showPopup(final String BRID, final String toPass) {
        dialoglike = new Dialog(getActivity());
        dialoglike.setContentView(R.layout.dialog_private_game);
        TextView team_size_tv = dialoglike.findViewById(R.id.team_size_tv);
        final EditText edit_code = dialoglike.findViewById(R.id.edit_code);
        LinearLayout enter_code = dialoglike.findViewById(R.id.enter_code);
        ImageView close_img = dialoglike.findViewById(R.id.close_img);
        team_size_tv.setText("Enter Code");
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialoglike.dismiss();
            }
        });
        enter_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTournamentCode(BRID, edit_code.getText().toString(), toPass);
            }
        });
        dialoglike.show();
    }

    /**
     * Sends the battle royale id, the code and the type; the reply comes back under
     * TOURNAMENTCODE.
     */
    private void submitTournamentCode(String BRID, String code, String toPass) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Please wait...", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.TOURNAMENTCODE, this).getTournamentCodeResponse(BRID, code, toPass);

    }

}
