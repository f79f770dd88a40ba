/*
 * Event list reply: a "status" string and the "Eventlist" array, with each element turned into one
 * Eventlist.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.eventListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEventListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is absent; the getter returns this same list, not a copy.
     */
    @SerializedName("Eventlist")
    @Expose
    private List<Eventlist> eventlist = null;

    public String getStatus() {
        return status;
    }

    public List<Eventlist> getEventlist() {
        return eventlist;
    }

}
