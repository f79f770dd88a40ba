/*
 * Loads one tournament by the "RoyalBattleID" argument and fills a details screen with its title,
 * entry fee, level, platform, game, dates and times, prize, points and cover image. onCreateView
 * calls init first, which binds the views, sets the title on MainActivity's shared tvTitle and
 * reads tournamentId, and only then calls loadTournamentDetails, so the request sees the id from
 * the arguments. The fragment is its own ServerResponse: success passes the response's
 * TournamentDetails to updateUI, which stores it, parses the current minute and the check-in
 * window into Date fields, and writes the text views. Both callbacks close the progress dialog,
 * but only for the TOURNAMENT_DETAILS request code.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails.TournamentDetailsResponse;
import com.dorrovik.bottomnavigation.R;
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

public class TournamentsDetailsNewFragment extends Fragment implements ServerResponse {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Set by updateUI to the detail last shown.
     */
    private TournamentDetails tournamentDetail = null;
    private TournamentDetailsResponse tournamentDetailsResponseTournamentLevel = null;
    private LinearLayout ll_joinnow, ll_teamjoined, ll_checkedinteam, ll_brackets_dg;
    /**
     * date holds the current time cut to the minute; the other two hold the parsed check-in start
     * and check-in close moments.
     */
    private Date date, checkindatewithtimedate, checkindatewithtimedate2;
    private CoustomTextView txt_dt_coins, txt_dl_teamjoined, txt_dl_teamsize, txt_dl_platform;
    private TextView txt_dl_tittle, txt_dl_entry, txt_dl_tournaments_lvl;
    private TextView txt_dl_tournament_game, txt_dl_date_time, txt_dl_schedule, txt_dl_starttime, txt_dl_end_time, txt_dl_checkintime;
    private TextView txt_dl_close, txt_dl_expiration_date, txt_dl_roundtime, txt_dl_team_size;
    private TextView txt_dl_submision, txt_dl_timeandzone, txt_dl_tornament_platform, txt_dl_winnerpoints, txt_dl_winner_price, txt_dl_close_time, txt_dl_runnerup_points, txt_second_runnerup;

    private ImageView img_dl_cover;
    /**
     * Stays empty when the fragment has no arguments, and the request is then sent with this empty
     * id.
     */
    private String tournamentId = "";
    private ProgressDialog dialog;
    private String tournamentType = "";

    /**
     * Starts as "0" and is replaced in updateUI by the value the server sends.
     */
    private String tournament_type = "0";

    public TournamentsDetailsNewFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only param1 and param2; the "RoyalBattleID" value that init reads must be added to
     * the arguments by the caller.
     */
    public static TournamentsDetailsNewFragment newInstance(String param1, String param2) {
        TournamentsDetailsNewFragment fragment = new TournamentsDetailsNewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tournaments_details_new, container, false);
        // Must run before loadTournamentDetails, because init is what copies the id from the
        // arguments into tournamentId.
        init(view);

        loadTournamentDetails(tournamentId);

        return view;
    }

    private void init(View view) {
        // Writes a static view owned by MainActivity, so the shared title changes each time this
        // view is created.
        MainActivity.tvTitle.setText("TOURNAMENT DETAILS");
        img_dl_cover = view.findViewById(R.id.img_dl_cover);
        txt_dl_tittle = view.findViewById(R.id.txt_dl_tittle);
        txt_dt_coins = view.findViewById(R.id.txt_dt_coins);
        txt_dl_platform = view.findViewById(R.id.txt_dl_platform);
        txt_dl_teamjoined = view.findViewById(R.id.txt_dl_teamjoined);
        txt_dl_teamsize = view.findViewById(R.id.txt_dl_teamsize);
        txt_second_runnerup = view.findViewById(R.id.txt_second_runnerup);


        ll_joinnow = view.findViewById(R.id.ll_joinnow);
        ll_teamjoined = view.findViewById(R.id.ll_teamjoined);
        ll_checkedinteam = view.findViewById(R.id.ll_checkedinteam);
        ll_brackets_dg = view.findViewById(R.id.ll_brackets_dg);

        txt_dl_schedule = view.findViewById(R.id.txt_dl_schedule);
        txt_dl_starttime = view.findViewById(R.id.txt_dl_starttime);
        txt_dl_end_time = view.findViewById(R.id.txt_dl_end_time);
        txt_dl_checkintime = view.findViewById(R.id.txt_dl_checkintime);
        txt_dl_close_time = view.findViewById(R.id.txt_dl_close_time);
        txt_dl_tournaments_lvl = view.findViewById(R.id.txt_dl_tournaments_lvl);
        txt_dl_tornament_platform = view.findViewById(R.id.txt_dl_tornament_platform);
        txt_dl_tournament_game = view.findViewById(R.id.txt_dl_tournament_game);
        txt_dl_date_time = view.findViewById(R.id.txt_dl_date_time);
        txt_dl_expiration_date = view.findViewById(R.id.txt_dl_expiration_date);
        txt_dl_roundtime = view.findViewById(R.id.txt_dl_roundtime);
        txt_dl_team_size = view.findViewById(R.id.txt_dl_team_size);
        txt_dl_submision = view.findViewById(R.id.txt_dl_submision);
        txt_dl_timeandzone = view.findViewById(R.id.txt_dl_timeandzone);
        txt_dl_close = view.findViewById(R.id.txt_dl_close);

        txt_dl_entry = view.findViewById(R.id.txt_dl_entry);
        txt_dl_winner_price = view.findViewById(R.id.txt_dl_winner_price);
        txt_dl_winnerpoints = view.findViewById(R.id.txt_dl_winnerpoints);
        txt_dl_runnerup_points = view.findViewById(R.id.txt_dl_runnerup_points);

        if (getArguments() != null) {
            // The id is read from the "RoyalBattleID" key, not from ARG_PARAM1 or ARG_PARAM2.
            tournamentId = getArguments().getString("RoyalBattleID");
            Log.e("tournamentId:", tournamentId);
        }


    }


    void loadTournamentDetails(String tournamentId) {
        // Kept in a field so that success and error, which run later, can dismiss it.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Tournament details", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.TOURNAMENT_DETAILS, TournamentsDetailsNewFragment.this).getTournamentsDetails(tournamentId);
    }

    /**
     * td must be non-null, since its getters are called throughout.
     */
    void updateUI(final TournamentDetails td) {
        tournamentDetail = td;
        td.getTournamentGame();

        Utility.loadImage(td.getTournamentCoverImage(), img_dl_cover);

        // current time, truncated to the minute by the format
        Date now = Calendar.getInstance().getTime();
        // The pattern uses a year, an unpadded month, a two-digit day, a 12-hour hour, minutes and
        // an AM/PM marker in the default locale; the check-in strings below must use the same
        // shape to parse.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-dd h:mm a");
        String systemDate = formatter.format(now);
        try {
            // Formatting and then parsing drops seconds and milliseconds, so a time of 4:30:45.123
            // PM becomes 4:30:00.000 PM. If parsing fails, date keeps its previous value, which is
            // null the first time.
            date = formatter.parse(systemDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        /* date check for team check in*/
        String checkindatewithtime1 = td.getTournamentCheckInstartDate() + " " + td.getTournamentCheckInTime();
        // Each side is a date joined to a time with one space, matching the pattern; the close
        // moment pairs the check-in close date with the check-out time.
        String checkindatewithtime2 = td.getTournamentCheckInCloseDate() + " " + td.getTournamentCheckOutTime();
        try {
            // If the first parse throws, the second is skipped and checkindatewithtimedate2 keeps
            // its previous value.
            checkindatewithtimedate = formatter.parse(checkindatewithtime1);
            checkindatewithtimedate2 = formatter.parse(checkindatewithtime2);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        //Tournament Type
        tournament_type = td.getTournaments_type();

        txt_dl_tittle.setText(td.getTournamentTitle());
        // Appending "" turns each value into a String, so setText never reads a number as a
        // resource ID.
        txt_dl_team_size.setText(td.getTournamentTeams() + "");
        txt_dl_entry.setText(td.getTournamentEntryFees() + " IGL Coins");
        txt_dl_tournaments_lvl.setText(td.getTournamentLevel() + "");
        txt_dl_platform.setText(td.getTournamentPlatform() + "");
        txt_dl_tournament_game.setText(td.getTournamentGame() + "");
        txt_dl_date_time.setText(td.getTournamentDate() + "");

        txt_dl_starttime.setText(td.getTournamentStartTime() + "");
        txt_dl_checkintime.setText(td.getTournamentCheckInTime() + "");
        txt_dl_close_time.setText(td.getTournamentCheckOutTime() + "");
        // Expiration date and time are shown in one view, joined by "|".
        txt_dl_expiration_date.setText(td.getTournamentExpirationDate() + "|" + td.getTournamentExpirationTime() + "");
        txt_dl_winner_price.setText(td.getTournamentWinnerPrize() + "");
        // The winner prize is shown twice, in txt_dl_winner_price and in txt_dt_coins.
        txt_dt_coins.setText(td.getTournamentWinnerPrize() + "");
        txt_dl_winnerpoints.setText(td.getTournamentWinnerPoints() + "");
        txt_dl_runnerup_points.setText(td.getTournamentRunnerup1Points() + "");
        txt_second_runnerup.setText(td.getTournamentRunnerup2Points() + "");


    }

    @Override
    public void success(Object serverData, int requestCode) {
        // Callbacks with any other request code are ignored and leave the dialog open.
        if (requestCode == ServerCode.TOURNAMENT_DETAILS) {
            dialog.dismiss();
            TournamentDetailsResponse tournamentDetailsResponse = (TournamentDetailsResponse) serverData;
            // Only status "1" fills the screen; any other status closes the dialog and leaves the
            // views at their layout defaults.
            if (tournamentDetailsResponse != null && tournamentDetailsResponse.getStatus().equals("1")) {
                updateUI(tournamentDetailsResponse.getTournamentDetails());

            }
        }

    }

    @Override
    public void error(Object serverError, int requestCode) {
        if (requestCode == ServerCode.TOURNAMENT_DETAILS) {
            dialog.dismiss();
            // The response can arrive after the fragment has been detached, when getActivity()
            // returns null and no toast can be built.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Could not load tournament details", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
