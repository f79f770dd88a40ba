/*
 * Shows a list of upcoming events fetched from the server and lets the user narrow it by category.
 * When the view is created, it sets the shared title, asks for the first page of events with no
 * category, and separately fetches the category list. Both replies come back through success or
 * error, told apart by the request code given to each Requestor. The category picker opens only
 * after the category reply has filled categoryList. Picking a row reloads the events for that
 * category, and tapping an event row opens its details screen.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.Common;
import com.dorrovik.bottomnavigation.ModelsPackage.categoryResponse.Category;
import com.dorrovik.bottomnavigation.ModelsPackage.categoryResponse.GetCategoryResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.eventListResponse.GetEventListResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.eventListResponse.Eventlist;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

public class EventsFragment extends MyAbstractFragment implements ServerResponse {
    private RecyclerView challenge_list;
    private RelativeLayout rl_search;
    private TextView tv_category;
    /**
     * Null means no category reply has been stored yet, and the search row ignores taps until it
     * is set.
     */
    private List<Category> categoryList = null;
    /**
     * Holds the progress dialog from the latest loadEventData call. Each new load replaces it, and
     * success and error dismiss whichever one is current.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_events, container, false);
        initViews(view);
        initListeners();
        return view;
    }


    /**
     * Builds a dialog that lists categoryList. Choosing row i shows that category's name in
     * tv_category, requests page "0" of events filtered by it, and closes the dialog. The caller
     * must make sure categoryList is non-null, as initListeners does.
     */
    private void openTeamMemberDropDown() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.team_size_dialoge_item);

        final ListView team_size_list = dialog.findViewById(R.id.team_size_list_lv);
        TextView team_size_tv = dialog.findViewById(R.id.team_size_tv);
        ImageView close_img = dialog.findViewById(R.id.close_img);

        team_size_tv.setText("CATEGORIES");
        // The adapter and the click handler both index categoryList by the same position, so row i
        // always maps to categoryList.get(i).
        team_size_list.setAdapter(new ListAdapter(categoryList, R.layout.team_size_dialoge_item, getActivity()));
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        team_size_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                String category = categoryList.get(i).getCategory();
                tv_category.setText("" + category);
                // A new filter starts again from page "0", so the list shows the first page of the
                // chosen category.
                loadEventData("0", category);

                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void initViews(View view) {
        // The title view is a static field on MainActivity, so this overwrites whatever title the
        // last screen set.
        MainActivity.tvTitle.setText("UPCOMING EVENTS");
        challenge_list = view.findViewById(R.id.challenge_list);
        rl_search = view.findViewById(R.id.rl_search);
        tv_category = view.findViewById(R.id.tv_category);
        challenge_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The event and category requests are sent back to back, so their replies may arrive in
        // either order. An empty category string asks for the unfiltered list.
        loadEventData("0", "");
        loadEventCategoryData();
    }

    @Override
    public void initListeners() {
        // Taps made before the category reply has been stored do nothing.
        rl_search.setOnClickListener(v -> {
            if (categoryList != null) {
                openTeamMemberDropDown();
            }
        });
    }


    void loadEventData(String pageIndex, String category) {
        // The progress dialog is created and stored before the request goes out, because the event
        // branch of success and error both dismiss it.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Event list", "Please Wait...");
        dialog.show();
        // EVENT_LIST_CODE routes the reply to the event branch of success.
        Requestor requestor = new Requestor(ServerCode.EVENT_LIST_CODE, this);
        requestor.getEventListResponse(pageIndex, category);
    }

    void loadEventCategoryData() {
        // No progress dialog is shown for categories. A null category reply leaves categoryList
        // unchanged, and the search row stays inert.
        Requestor requestor = new Requestor(ServerCode.EVENT_CATEGORY_CODE, this);
        requestor.getEventCategoryResponse();
    }


    @Override
    public void success(Object data, int type) {
        if (type == ServerCode.EVENT_LIST_CODE) {
            // The dialog is dismissed first so it closes whatever the reply contains.
            dialog.dismiss();
            GetEventListResponse response = (GetEventListResponse) data;
            // Status "1" with a non-null list builds a fresh adapter. Any other reply goes to
            // error, which shows "Data not found" and hides the list.
            if (response != null && response.getStatus().equals("1") && response.getEventlist() != null) {
                challenge_list.setAdapter(new Challengesdapter(response.getEventlist()));
                challenge_list.setVisibility(View.VISIBLE);
            } else {
                error(data, type);
            }
        } else if (type == ServerCode.EVENT_CATEGORY_CODE && data != null) {
            categoryList = ((GetCategoryResponse) data).getCategory();
        }
    }

    @Override
    public void error(Object data, int type) {
        dialog.dismiss();
        Toast.makeText(getActivity(), "Data not found", Toast.LENGTH_SHORT).show();
        // Hiding the list clears any earlier results from view, for example after a filter that
        // found nothing.
        challenge_list.setVisibility(View.GONE);
    }

    /**
     * Binds each Eventlist item to an event card. The adapter keeps the list it is given and reads
     * it by position.
     */
    class Challengesdapter extends RecyclerView.Adapter<Challengesdapter.MyTournaments> {

        List<Eventlist> eventlist;

        public Challengesdapter(List<Eventlist> eventlist) {
            this.eventlist = eventlist;
        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.upcoming_igl_events_items, parent, false);
            return new MyTournaments(itemView);
        }

        @Override
        public void onBindViewHolder(MyTournaments holder, int position) {

            Eventlist model = eventlist.get(position);
            holder.tvEventTitle.setText("" + model.getEventTitle());
            // The second line joins the start date and the category with " | ".
            holder.tvEventDate.setText(model.getSDate() + " | " + model.getEventCategory());
            Utility.loadImage(model.getEventImage(), holder.imgEvent);

            // The listener captures this row's model. Each rebind of a recycled holder installs a
            // new listener for the event now shown.
            holder.know_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment fragment = new EventDetailsFragment();
                    Bundle args = new Bundle();
                    // EventDetailsFragment gets the event id plus a "from" value of "event" in its
                    // arguments.
                    args.putString("eventId", model.getEventID());
                    args.putString("from", "event");
                    fragment.setArguments(args);

                    Common.setPrimaryContentFragment(getActivity(), fragment, true);
                }
            });

        }

        @Override
        public int getItemCount() {
            return eventlist.size();
        }

        class MyTournaments extends RecyclerView.ViewHolder {

            ImageView imgEvent;
            TextView tvEventTitle, tvEventDate;
            LinearLayout know_more;

            public MyTournaments(View itemView) {
                super(itemView);

                imgEvent = itemView.findViewById(R.id.imageView3);
                tvEventTitle = itemView.findViewById(R.id.textView4);
                tvEventDate = itemView.findViewById(R.id.textView5);
                know_more = itemView.findViewById(R.id.know_more);

            }
        }

    }

    /**
     * Fills the rows of the category picker dialog. The click handler reads categoryList directly
     * rather than going through getItem.
     */
    public class ListAdapter extends BaseAdapter {
        List<Category> list;

        private final FragmentActivity activity;

        public ListAdapter(final List<Category> list, final int layout, final FragmentActivity activity) {
            this.list = list;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(final int position) {
            return null;
        }

        @Override
        public long getItemId(final int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // A recycled row is reused when one is given, so a row may arrive with its divider
            // already hidden from an earlier bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.platform_dialoge_item, parent, false);
            }
            TextView game_name = convertView.findViewById(R.id.game_name_tv);
            View view = convertView.findViewById(R.id.view);
            // The divider is reset to visible on every bind, so a recycled row that was once the
            // last row shows its divider again.
            view.setVisibility(View.VISIBLE);
            game_name.setText(list.get(position).getCategory());

            // The last row has no divider
            if (list.size() - 1 == position) {
                view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
