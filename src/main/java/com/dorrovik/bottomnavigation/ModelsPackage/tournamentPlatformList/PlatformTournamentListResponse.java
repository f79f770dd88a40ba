/*
 * Holds the parsed response of a tournament platform list request: Gson maps the "status" string
 * and the "Platformlist" array, and each element becomes a Platformlist.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentPlatformList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlatformTournamentListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Left null when the Platformlist key is missing, so callers check it before iterating.
     */
    @SerializedName("Platformlist")
    @Expose
    private List<Platformlist> platformlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Platformlist> getPlatformlist() {
        return platformlist;
    }

    public void setPlatformlist(List<Platformlist> platformlist) {
        this.platformlist = platformlist;
    }

}
