/*
 * Gson model of a followers reply: a "status" string plus the "Follwerlist" array, where each
 * element becomes one Follwerlist.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.Follow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowersResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Gson leaves this null when the key is absent, so check it before iterating.
     */
    @SerializedName("Follwerlist")
    @Expose
    private List<Follwerlist> follwerlist = null;

    public String getStatus() {
        return status;
    }

    public List<Follwerlist> getFollwerlist() {
        return follwerlist;
    }

}
