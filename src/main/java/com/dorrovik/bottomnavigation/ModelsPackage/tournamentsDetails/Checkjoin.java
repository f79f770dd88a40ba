/*
 * Holds a response made of a "status" string and a nested "Tournamentdetails" object, which Gson
 * reads into a TournamentDetails; that field stays null when the key is absent, so callers check
 * it before use.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Checkjoin {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("Tournamentdetails")
    private TournamentDetails tournamentdetails;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TournamentDetails getTournamentdetails() {
        return tournamentdetails;
    }

    public void setTournamentdetails(TournamentDetails tournamentdetails) {
        this.tournamentdetails = tournamentdetails;
    }
}
