/*
 * Holds one tournament-feed entry that Gson reads from JSON: a title and a creation time, both
 * kept as raw strings with no parsing.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentFeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedlist {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The timestamp stays a string, so callers must do any formatting or comparison.
     */
    @SerializedName("TournamentFeedCreatedAt")
    @Expose
    private String tournamentFeedCreatedAt;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTournamentFeedCreatedAt() {
        return tournamentFeedCreatedAt;
    }

    public void setTournamentFeedCreatedAt(String tournamentFeedCreatedAt) {
        this.tournamentFeedCreatedAt = tournamentFeedCreatedAt;
    }

}
