/*
 * Holds a status string and a list of Teamlist entries that Gson reads from JSON, with each field
 * bound to its exact, case-sensitive JSON key.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentCheckinTeam {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Teamlist")
    @Expose
    private List<Teamlist> teamlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Teamlist> getTeamlist() {
        return teamlist;
    }

    public void setTeamlist(List<Teamlist> teamlist) {
        this.teamlist = teamlist;
    }

}
