/*
 * Gson model for a reply that carries a status string and a list of Tournamentlist entries. Gson
 * fills both fields from the keys "status" and "Tournamentlist".
 */
package com.dorrovik.bottomnavigation.ModelsPackage.usertournament;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTournamentResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no "Tournamentlist" key, so a caller must check for null
     * before iterating.
     */
    @SerializedName("Tournamentlist")
    @Expose
    private List<Tournamentlist>tournamentlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Tournamentlist> getTournamentlist() {
        return tournamentlist;
    }

    public void setTournamentlist(List<Tournamentlist> tournamentlist) {
        this.tournamentlist = tournamentlist;
    }

}
