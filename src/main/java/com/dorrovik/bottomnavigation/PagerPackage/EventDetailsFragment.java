/*
 * Shows one event's details and lets the user mark attendance. When the arguments carry "from"
 * equal to "event", initViews takes the eventId and loadEventDetailsData fetches the details
 * behind a progress dialog; success passes them to updateUi, which fills the text views and
 * highlights the button matching the stored answer. Each of the three buttons sends its status
 * through eventGoingNotgoing, with no dialog. A status "1" reply triggers a fresh details load and
 * a toast, so the highlight follows the new choice. eventId is shared by the first load, the
 * buttons and every reload.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.eventDetails.EventDetails;
import com.dorrovik.bottomnavigation.ModelsPackage.eventDetails.EventDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.eventGoingNotgoing.EventUserGoingNotGoingResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class EventDetailsFragment extends MyAbstractFragment implements ServerResponse {
    private ImageView iv_event_image;
    private TextView tv_event_date, tv_event_start_and_end_time, tv_event_location, tv_game_launch, tv_interview,
            tv_experience_zone, tv_giveaways, tv_event_overview;
    private Button btn_going, btn_not_going, btn_intersted;
    private ProgressDialog dialog;
    /**
     * Stays "" unless the arguments supply an event, and the buttons send whatever value it holds.
     */
    private String eventId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_details, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        MainActivity.tvTitle.setText("EVENT DETAILS");
        iv_event_image = view.findViewById(R.id.iv_event_image);
        tv_event_date = view.findViewById(R.id.tv_event_date);
        tv_event_start_and_end_time = view.findViewById(R.id.tv_event_start_and_end_time);
        tv_event_location = view.findViewById(R.id.tv_event_location);
        tv_game_launch = view.findViewById(R.id.tv_game_launch);
        tv_interview = view.findViewById(R.id.tv_interview);
        tv_experience_zone = view.findViewById(R.id.tv_experience_zone);
        tv_giveaways = view.findViewById(R.id.tv_giveaways);
        btn_going = view.findViewById(R.id.btn_going);
        btn_not_going = view.findViewById(R.id.btn_not_going);
        btn_intersted = view.findViewById(R.id.btn_intersted);
        tv_event_overview = view.findViewById(R.id.tv_event_overview);

        if (getArguments() != null) {
            // Only "from" equal to "event" starts a load; with any other value the views stay
            // unfilled and eventId stays "".
            if (getArguments().getString("from").equals("event")) {
                eventId = getArguments().getString("eventId");
                loadEventDetailsData(eventId);
            }
        }
    }

    @Override
    public void initListeners() {
        // Status codes sent to the server: 1 = going, 2 = not going, 3 = interested
        btn_going.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventGoingNotgoing(eventId, "1");
            }
        });
        btn_not_going.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventGoingNotgoing(eventId, "2");
            }
        });
        btn_intersted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventGoingNotgoing(eventId, "3");
            }
        });
    }


    /**
     * The dialog field is replaced on each load, including the reload after a status change, and
     * the next EVENT_DETAILS reply dismisses it.
     */
    void loadEventDetailsData(String eventId) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Event Details", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.EVENT_DETAILS, this).eventDetails(eventId);
    }

    void eventGoingNotgoing(String eventId, String status) {
        // No progress dialog is shown here; the reply arrives tagged EVENT_GOING_NOTG_OING, which
        // success handles without calling dismiss.
        new Requestor(ServerCode.EVENT_GOING_NOTG_OING, this).eventGoingNotgoing(eventId, status);
    }

    @Override
    public void success(Object response, int requestCode) {
        if (requestCode == ServerCode.EVENT_DETAILS) {
            dialog.dismiss();
            EventDetailsResponse eventDetailsResponse = (EventDetailsResponse) response;
            // With a null response or any status other than "1", the dialog closes but the views
            // keep their previous content.
            if (eventDetailsResponse != null && eventDetailsResponse.getStatus().equals("1")) {
                updateUi(eventDetailsResponse.getEventDetails());
            }
        } else if (requestCode == ServerCode.EVENT_GOING_NOTG_OING) {
            EventUserGoingNotGoingResponse eventUserGoingNotGoingResponse = (EventUserGoingNotGoingResponse) response;
            if (eventUserGoingNotGoingResponse != null && eventUserGoingNotGoingResponse.getStatus().equals("1")) {
                // Reloading the details lets updateUi re-highlight the buttons from the server's
                // updated answer rather than from the tapped button.
                loadEventDetailsData(eventId);
                Toast.makeText(getContext(), "" + eventUserGoingNotGoingResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void error(Object error, int requestCode) {
        // Only failures of the details request are shown; a failed status change produces no
        // dialog change and no toast.
        if (requestCode == ServerCode.EVENT_DETAILS) {
            dialog.dismiss();
            Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    void updateUi(EventDetails eventDetails) {
        Utility.loadImage(eventDetails.getEventImage(), iv_event_image);
        // Prefixing "" makes each value a String for setText, whatever type the getter returns.
        tv_event_date.setText("" + eventDetails.getEventDate());
        // The start and end times are joined with " - ": "10:00" and "12:00" display as "10:00 -
        // 12:00".
        tv_event_start_and_end_time.setText(eventDetails.getEventStartTime() + " - " + eventDetails.getEventEndTime());
        tv_event_location.setText("" + eventDetails.getEventLocation());
        tv_game_launch.setText("" + eventDetails.getEventGameLaunch());
        tv_interview.setText("" + eventDetails.getEventInterviews());
        tv_experience_zone.setText("" + eventDetails.getEventExperience());
        tv_giveaways.setText("" + eventDetails.getEventGiveAways());
        tv_event_overview.setText("" + eventDetails.getEventOverview());
        // The button that matches the answer gets btn_back_corner and the other two get
        // btn_back_corner_selected. "Notintrsted" maps to btn_intersted, and any other value
        // leaves all three backgrounds as they were.
        if (eventDetails.getEventIntrested().equals("Going")) {
            btn_going.setBackground(getResources().getDrawable(R.drawable.btn_back_corner));
            btn_not_going.setBackground(getResources().getDrawable(R.drawable.btn_back_corner_selected));
            btn_intersted.setBackground(getResources().getDrawable(R.drawable.btn_back_corner_selected));
        } else if (eventDetails.getEventIntrested().equals("Notgoing")) {
            btn_not_going.setBackground(getResources().getDrawable(R.drawable.btn_back_corner));
            btn_going.setBackground(getResources().getDrawable(R.drawable.btn_back_corner_selected));
            btn_intersted.setBackground(getResources().getDrawable(R.drawable.btn_back_corner_selected));
        } else if (eventDetails.getEventIntrested().equals("Notintrsted")) {
            btn_intersted.setBackground(getResources().getDrawable(R.drawable.btn_back_corner));
            btn_going.setBackground(getResources().getDrawable(R.drawable.btn_back_corner_selected));
            btn_not_going.setBackground(getResources().getDrawable(R.drawable.btn_back_corner_selected));
        }
    }
}
