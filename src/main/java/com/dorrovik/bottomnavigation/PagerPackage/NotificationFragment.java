/*
 * Shows the user's notifications in a RecyclerView and lets each row switch between read and
 * unread. initViews builds the list, creates one progress dialog, and starts the first load. Both
 * kinds of request show that dialog, and success and error always dismiss it. Replies arrive in
 * success, which tells the list load from the read toggle by the request code handed to Requestor.
 * A successful toggle does not patch the row but starts a fresh load, so the adapter is rebuilt
 * from the server's list each time. An empty or failed list hides the RecyclerView and shows the
 * no-data text.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.notification.GetNotificationResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.readUnreadNoti.ReadUnreadNotificationResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

import java.util.List;

/**
 * The user's notifications (request code 30). A row's read label marks it read or unread
 * (request code 31), after which the list reloads.
 */
public class NotificationFragment extends MyAbstractFragment implements ServerResponse {
    /**
     * Each successful load gives this view a new NotificationAdapter in place of the previous one.
     */
    private RecyclerView notification_list;
    private TextView tv_no_data;
    /**
     * One dialog serves both request kinds. It is created in initViews, so loadNotifications and
     * readUnread must not run before initViews.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        // Writes the title through MainActivity's static title view, so that view must already be
        // set up when this fragment opens.
        MainActivity.tvTitle.setText("NOTIFICATIONS");
        notification_list = view.findViewById(R.id.notification_list);
        // A vertical LinearLayoutManager must be set before any adapter can lay out rows.
        notification_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        tv_no_data = view.findViewById(R.id.tv_no_data);
        // The dialog has to exist before loadNotifications, which calls show on it.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Notifications", "Please Wait...");
        loadNotifications();
    }

    @Override
    public void initListeners() {

    }

    /**
     * The date filter is left empty and the first page "0" is asked for.
     */
    void loadNotifications() {
        dialog.show();
        new Requestor(ServerCode.NOTIFICATION_CODE, this).getNotificationList("", "0");
    }

    /**
     * status "1" marks the notification read, "0" unread.
     */
    void readUnread(String status, String id) {
        dialog.show();
        new Requestor(ServerCode.NOTIFICATION_READ_UNREAD_CODE, this).getReadUnreadNotification(status, id);
    }

    @Override
    public void success(Object response, int requestCode) {
        // Dismissing first closes the dialog for whichever request replied. After a read toggle,
        // loadNotifications then shows it again for the reload.
        dialog.dismiss();
        if (requestCode == ServerCode.NOTIFICATION_CODE) {
            GetNotificationResponse notificationResponse = (GetNotificationResponse) response;
            // Only status "1" with a non-empty list counts as data. A null response, any other
            // status, a null list or zero rows all lead to the no-data view.
            if (notificationResponse != null && "1".equals(notificationResponse.getStatus())
                    && notificationResponse.getNotificationlist() != null && notificationResponse.getNotificationlist().size() > 0) {
                notification_list.setAdapter(new NotificationAdapter(notificationResponse.getNotificationlist()));
                notification_list.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
            } else {
                notification_list.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == ServerCode.NOTIFICATION_READ_UNREAD_CODE) {
            ReadUnreadNotificationResponse readUnreadResponse = (ReadUnreadNotificationResponse) response;
            if (readUnreadResponse != null && "1".equals(readUnreadResponse.getStatus())) {
                // The whole list is reloaded so the toggled row's bold title and label reflect the
                // server's state.
                loadNotifications();
            } else {
                Toast.makeText(getActivity(), "Could not update the notification", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void error(Object error, int requestCode) {
        dialog.dismiss();
        // Concatenating with "" turns a null error into the text "null" instead of throwing.
        Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds each notification to a notification_item row. The list is kept as given, and
     * getItemCount reads its size, so it must not be null; success only passes a non-empty one.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyNotification> {
        private final List<GetNotificationResponse.Notificationlist> notificationlists;

        NotificationAdapter(List<GetNotificationResponse.Notificationlist> notificationlists) {
            this.notificationlists = notificationlists;
        }

        @Override
        public MyNotification onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
            return new MyNotification(itemView);
        }

        @Override
        public void onBindViewHolder(MyNotification holder, int position) {
            final GetNotificationResponse.Notificationlist notification = notificationlists.get(position);
            // Only "1" counts as read. Any other value, null included, is treated as unread.
            final boolean isRead = "1".equals(notification.getNotificationIsRead());
            holder.tv_title.setText("" + notification.getNotificationTitle());
            // Both branches set the typeface explicitly, because a recycled holder still carries
            // the previous row's style.
            holder.tv_title.setTypeface(null, isRead ? Typeface.NORMAL : Typeface.BOLD);
            holder.tv_message.setText("" + notification.getNotificationMessage());
            holder.tv_date.setText("" + notification.getNotificationDate());
            holder.tv_read.setText(isRead ? "MARK UNREAD" : "MARK READ");
            // A new listener is set on every bind, replacing the recycled holder's old one. It
            // captures this row's item and read state.
            holder.tv_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the opposite state: a read row asks for "0" and an unread row asks for
                    // "1".
                    readUnread(isRead ? "0" : "1", notification.getNotificationID());
                }
            });
        }

        @Override
        public int getItemCount() {
            return notificationlists.size();
        }

        /**
         * Holds the row's four text views so each bind does not search the layout again.
         */
        class MyNotification extends RecyclerView.ViewHolder {
            TextView tv_title, tv_message, tv_date, tv_read;

            MyNotification(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_message = itemView.findViewById(R.id.tv_message);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_read = itemView.findViewById(R.id.tv_read);
            }
        }
    }
}
