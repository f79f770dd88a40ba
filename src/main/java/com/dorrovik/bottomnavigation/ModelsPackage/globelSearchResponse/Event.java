package com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keeps only the title and image that the search's events tab shows; Gson discards the other
 * fields.
 */
public class Event{
    @SerializedName("EventTitle")
    @Expose
    private String EventTitle;
    @SerializedName("EventImage")
    @Expose
    private String EventImage;

    public String getEventTitle() {
        return EventTitle;
    }

    public String getEventImage() {
        return EventImage;
    }
}
