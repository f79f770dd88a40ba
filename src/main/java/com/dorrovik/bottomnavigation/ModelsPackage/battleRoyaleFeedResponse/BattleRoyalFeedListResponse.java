/*
 * Battle royale feed reply: a "status" string and the "Feedlist" array, with each element turned
 * into one Feedlist.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleRoyaleFeedResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BattleRoyalFeedListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is missing; the getter returns this same list object, not a copy.
     */
    @SerializedName("Feedlist")
    @Expose
    private List<Feedlist> feedlist = null;

    public String getStatus() {
        return status;
    }

    public List<Feedlist> getFeedlist() {
        return feedlist;
    }

}
