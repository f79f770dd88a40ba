/*
 * Reads a tournament follow-status reply: the request "status" and the "isfollow" flag, both kept
 * as strings, so callers compare text.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TournamentFollowStatus {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key is all lower case. Gson also reads a JSON boolean or number here as text.
     */
    @SerializedName("isfollow")
    @Expose
    private String isfollow;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

}
