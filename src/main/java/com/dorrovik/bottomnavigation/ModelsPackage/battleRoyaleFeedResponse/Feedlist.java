package com.dorrovik.bottomnavigation.ModelsPackage.battleRoyaleFeedResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One feed post: a title and a creation time, both stored as the raw strings the server sent.
 */
public class Feedlist {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The time is not parsed here, so formatting or sorting it is left to the caller.
     */
    @SerializedName("BRFeedCreatedAt")
    @Expose
    private String bRFeedCreatedAt;

    public String getTitle() {
        return title;
    }

    public String getBRFeedCreatedAt() {
        return bRFeedCreatedAt;
    }

}
