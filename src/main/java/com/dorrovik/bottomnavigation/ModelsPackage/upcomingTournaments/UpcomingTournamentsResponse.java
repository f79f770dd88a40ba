/*
 * Wraps the upcoming-tournaments reply: a status string plus the TournamentList items that Gson
 * builds from the "TournamentList" array.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.upcomingTournaments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingTournamentsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null if the key is missing and empty for an empty array, so a caller should test both before
     * showing rows.
     */
    @SerializedName("TournamentList")
    @Expose
    private List<TournamentList> tournamentList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TournamentList> getTournamentList() {
        return tournamentList;
    }

    public void setTournamentList(List<TournamentList> tournamentList) {
        this.tournamentList = tournamentList;
    }

}
