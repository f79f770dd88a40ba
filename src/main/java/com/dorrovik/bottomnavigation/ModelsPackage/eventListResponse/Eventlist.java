/*
 * One event in a list: id, title, start date, category and image, each kept as the string the
 * server sent.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.eventListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Eventlist {

    /**
     * The id is text, so pass it on unchanged rather than parsing it.
     */
    @SerializedName("EventID")
    @Expose
    private String eventID;
    @SerializedName("EventTitle")
    @Expose
    private String eventTitle;
    /**
     * The field name starts with uppercase letters, so the getter is getSDate; the date is raw
     * text and is not parsed here.
     */
    @SerializedName("SDate")
    @Expose
    private String SDate;
    @SerializedName("EventCategory")
    @Expose
    private String eventCategory;
    /**
     * Holds whatever image string the server sends for the event.
     */
    @SerializedName("EventImage")
    @Expose
    private String eventImage;

    public String getEventID() {
        return eventID;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getSDate() {
        return SDate;
    }

    public String getEventCategory() {
        return eventCategory;
    }

    public String getEventImage() {
        return eventImage;
    }

}
