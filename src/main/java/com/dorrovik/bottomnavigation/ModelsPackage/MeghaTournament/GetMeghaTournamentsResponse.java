/*
 * Gson model of a tournament list reply: a "status" string and the "MeghaTournamentlist" array,
 * with each element turned into one MeghaTournamentlist.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.MeghaTournament;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMeghaTournamentsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The singular JSON key maps onto this plural field, and the list stays null when the key is
     * absent.
     */
    @SerializedName("MeghaTournamentlist")
    @Expose
    private List<MeghaTournamentlist> meghaTournamentlists = null;

    public String getStatus() {
        return status;
    }

    public List<MeghaTournamentlist> getMeghaTournamentlists() {
        return meghaTournamentlists;
    }

}
