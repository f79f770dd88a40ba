/*
 * Holds a response made of a "status" string and a "TournamentBrackets" array, which Gson reads
 * into a list of TournamentBracket.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentBracketsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null, not empty, when the TournamentBrackets key is absent, so callers check for null
     * before iterating.
     */
    @SerializedName("TournamentBrackets")
    @Expose
    private List<TournamentBracket> tournamentBrackets = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TournamentBracket> getTournamentBrackets() {
        return tournamentBrackets;
    }

    public void setTournamentBrackets(List<TournamentBracket> tournamentBrackets) {
        this.tournamentBrackets = tournamentBrackets;
    }

}
