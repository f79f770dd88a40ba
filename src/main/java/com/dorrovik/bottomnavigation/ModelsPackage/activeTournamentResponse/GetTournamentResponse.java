/*
 * Gson target for the active-tournament reply, mapping "status" and the "Tournamentlist" array
 * into Tournamentlist records. It has no msg field, so a "msg" key in the JSON is skipped.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.activeTournamentResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTournamentResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The explicit null matches the default, so the list stays null when the key is missing.
     */
    @SerializedName("Tournamentlist")
    @Expose
    private List<Tournamentlist> tournamentlist = null;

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
