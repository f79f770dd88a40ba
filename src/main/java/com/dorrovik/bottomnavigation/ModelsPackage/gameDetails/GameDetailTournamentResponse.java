/*
 * Tournament list for a game: a "status" string and a "TournamentList" array whose elements use
 * this package's TournamentList class.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDetailTournamentResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the key is missing, so guard any iteration.
     */
    @SerializedName("TournamentList")
    @Expose
    private List<TournamentList> tournamentList = null;

    public String getStatus() {
        return status;
    }

    public List<TournamentList> getTournamentList() {
        return tournamentList;
    }

}
