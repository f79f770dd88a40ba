/*
 * Holds a status string and two lists of the same entry type. Gson fills them from two JSON keys
 * that differ only in the case of one letter.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBattleroylaelistResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Matched against BattleRoyalelist with a lowercase l. Gson compares keys case-sensitively, so
     * a reply carrying only BattleRoyaleList fills pastbattlelist and leaves this list null.
     */
    @SerializedName("BattleRoyalelist")
    @Expose
    private List<Tournamentlist> tournamentlist = null;
    @SerializedName("BattleRoyaleList")
    @Expose
    private List<Tournamentlist> pastbattlelist= null;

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


    public List<Tournamentlist> getPastbattlelist() {
        return pastbattlelist;
    }

    public void setPastbattlelist(List<Tournamentlist> pastbattlelist) {
        this.pastbattlelist = pastbattlelist;
    }
}
