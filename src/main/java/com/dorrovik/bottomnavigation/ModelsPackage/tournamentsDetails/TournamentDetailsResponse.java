/*
 * Wraps one tournament's detail payload: Gson reads "status" as text and the nested
 * "TournamentDetails" object into a TournamentDetails instance.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TournamentDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the JSON has no "TournamentDetails" key, so check it before calling any of its
     * getters.
     */
    @SerializedName("TournamentDetails")
    @Expose
    private TournamentDetails tournamentDetails;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TournamentDetails getTournamentDetails() {
        return tournamentDetails;
    }

    public void setTournamentDetails(TournamentDetails tournamentDetails) {
        this.tournamentDetails = tournamentDetails;
    }
}
