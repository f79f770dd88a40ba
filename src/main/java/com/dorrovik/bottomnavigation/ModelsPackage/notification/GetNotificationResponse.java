/*
 * Parses a notification list reply. Gson fills status and builds one Notificationlist object per
 * element of the Notificationlist array, in array order. The row type is a static nested class, so
 * Gson can create it without an outer instance, and callers name it
 * GetNotificationResponse.Notificationlist. Every row value is a String, including the id and the
 * read flag.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNotificationResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This field is null, not empty, when the key is absent, so null-check it before iterating or
     * taking its size.
     */
    @SerializedName("Notificationlist")
    @Expose
    private List<Notificationlist> notificationlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Notificationlist> getNotificationlist() {
        return notificationlist;
    }

    public void setNotificationlist(List<Notificationlist> notificationlist) {
        this.notificationlist = notificationlist;
    }

    /**
     * One notification row. NotificationIsRead is "1" when read and "0" when unread.
     */
    public static class Notificationlist {

        /**
         * The id is text. Compare ids with equals rather than ==, because two equal ids parsed
         * separately may be distinct String objects.
         */
        @SerializedName("NotificationID")
        @Expose
        private String notificationID;
        @SerializedName("NotificationTitle")
        @Expose
        private String notificationTitle;
        @SerializedName("NotificationMessage")
        @Expose
        private String notificationMessage;
        @SerializedName("NotificationDate")
        @Expose
        private String notificationDate;
        /**
         * Because the flag is a String, test it with "1".equals(value). That form also handles a
         * missing flag without throwing, whereas value.equals("1") throws NullPointerException
         * when the key was absent.
         */
        @SerializedName("NotificationIsRead")
        @Expose
        private String notificationIsRead;
        /**
         * This field is null when the row has no NotificationUrl key, so check it before opening
         * or parsing it.
         */
        @SerializedName("NotificationUrl")
        @Expose
        private String notificationUrl;

        public String getNotificationID() {
            return notificationID;
        }

        public void setNotificationID(String notificationID) {
            this.notificationID = notificationID;
        }

        public String getNotificationTitle() {
            return notificationTitle;
        }

        public void setNotificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
        }

        public String getNotificationMessage() {
            return notificationMessage;
        }

        public void setNotificationMessage(String notificationMessage) {
            this.notificationMessage = notificationMessage;
        }

        public String getNotificationDate() {
            return notificationDate;
        }

        public void setNotificationDate(String notificationDate) {
            this.notificationDate = notificationDate;
        }

        public String getNotificationIsRead() {
            return notificationIsRead;
        }

        public void setNotificationIsRead(String notificationIsRead) {
            this.notificationIsRead = notificationIsRead;
        }

        public String getNotificationUrl() {
            return notificationUrl;
        }

        public void setNotificationUrl(String notificationUrl) {
            this.notificationUrl = notificationUrl;
        }
    }
}
