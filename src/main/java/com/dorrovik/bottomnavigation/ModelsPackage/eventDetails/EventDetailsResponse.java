/*
 * Event details reply: a "status" string plus one nested EventDetails object, which Gson builds
 * from the "EventDetails" key.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.eventDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is missing, so check it before use.
     */
    @SerializedName("EventDetails")
    @Expose
    private EventDetails eventDetails;

    public String getStatus() {
        return status;
    }

    public EventDetails getEventDetails() {
        return eventDetails;
    }

}
