/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message becomes a system notification
 * that opens MainActivity. onMessageReceived takes the body, title and url from the notification
 * payload, else from the data map, else uses the app name. send() then builds the notification,
 * recreating the "IGL" channel on Android O and later. onNewToken saves each refreshed token in
 * preferences under PrefKeys.FCMTOKEN.
 */
package com.dorrovik.bottomnavigation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;

import java.util.List;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final static String CHANNEL_ID = "IGL";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);


        // The notification payload is checked first. It carries no url here, so an empty string is
        // passed.
        if (remoteMessage.getNotification() != null) {
            send(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(),"");
        } else if (remoteMessage.getData().size() > 0) {
            // The data keys "body", "title" and "url" are read directly. A missing key gives null
            // for that argument.
            send(remoteMessage.getData().get("body"), remoteMessage.getData().get("title"), remoteMessage.getData().get("url"));
        } else {
            // With neither payload, the app name serves as both the title and the body.
            send(getString(R.string.app_name), getString(R.string.app_name),"");
        }


    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);

        // Each call overwrites the previously stored token.
        PreferenceManger.getPreferenceManger().setString(PrefKeys.FCMTOKEN, s);
    }

    private void send(String messageBody, String titleBody, String url) {
        // The extras let the opened MainActivity see that it came from a notification and which
        // url was attached. CLEAR_TOP removes any activities above an existing MainActivity in the
        // task.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFrom", "notification");
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The id is random in 0..59999 so notifications usually don't replace each other. Two
        // equal draws replace the earlier one. It is also the request code, so each notification
        // keeps its own url.
        int notificationId = new Random().nextInt(60000);
        // FLAG_UPDATE_CURRENT means a matching PendingIntent already held by the system has its
        // extras replaced by this intent's.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final NotificationCompat.Builder notificationBuilder;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. The null check guards the channel calls that follow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            AudioAttributes att = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            // The channel's name and description come from the current message's title and body.
            // They therefore change with every message, since the channel is rebuilt each time.
            NotificationChannel channel =
                    new NotificationChannel(CHANNEL_ID, titleBody, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(messageBody);
            channel.enableLights(true);
            channel.setShowBadge(true);
            // From API 26 the channel's sound and attributes decide how the alert sounds.
            channel.setSound(defaultSoundUri, att);
            channel.enableVibration(true);
            // Drop every existing channel before recreating the app's one
            List<NotificationChannel> list = notificationManager.getNotificationChannels();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    notificationManager.deleteNotificationChannel(list.get(i).getId());
                }
            }
            // Created after the loop above, so the "IGL" channel exists again before the builder
            // below references it.
            notificationManager.createNotificationChannel(channel);

            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(titleBody)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody)).setContentIntent(pendingIntent);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.appicon));
            notificationBuilder.setSmallIcon(R.drawable.appicon);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.color_white));
        } else {
            // Before API 26 there are no channels, and NotificationCompat ignores the channel id
            // on those versions.
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(titleBody)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody)).setContentIntent(pendingIntent);

            // The accent color is set only from Lollipop on. Older versions get just the icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.appicon));
                notificationBuilder.setSmallIcon(R.drawable.appicon);
                notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(),
                        R.color.color_white));
            } else {
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.appicon));
                notificationBuilder.setSmallIcon(R.drawable.appicon);
            }
        }

        Notification notification = notificationBuilder.build();
        // DEFAULT_ALL makes the notification use the system's default sound, vibration and lights.
        notification.defaults = Notification.DEFAULT_ALL;
        // The random id is used here, so each message normally appears as its own entry.
        notificationManager.notify(notificationId, notification);

    }


}
