/*
 * Holds the parsed response of a tournament game list request: Gson reads the "status" string and
 * the "Gamelist" array, and turns each array element into a Gamelist.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentGameListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameTournamentListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the response has no Gamelist key, so callers check it before iterating.
     */
    @SerializedName("Gamelist")
    @Expose
    private List<Gamelist> gamelist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Gamelist> getGamelist() {
        return gamelist;
    }

    public void setGamelist(List<Gamelist> gamelist) {
        this.gamelist = gamelist;
    }

}
