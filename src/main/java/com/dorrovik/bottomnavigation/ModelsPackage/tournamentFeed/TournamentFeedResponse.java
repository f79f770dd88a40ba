/*
 * Wraps a tournament-feed reply: a status string and the Feedlist entries that Gson builds from
 * the "Feedlist" JSON array.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentFeedResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no "Feedlist" key, so callers must check for null before
     * iterating.
     */
    @SerializedName("Feedlist")
    @Expose
    private List<Feedlist> feedlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Feedlist> getFeedlist() {
        return feedlist;
    }

    public void setFeedlist(List<Feedlist> feedlist) {
        this.feedlist = feedlist;
    }

}
