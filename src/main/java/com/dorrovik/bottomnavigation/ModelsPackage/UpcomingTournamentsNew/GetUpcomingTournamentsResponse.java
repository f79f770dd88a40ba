/*
 * Holds one decoded reply to the upcoming-tournaments request. Gson fills the three fields from
 * the JSON keys named in each SerializedName, and callers read them back through the getters.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.UpcomingTournamentsNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUpcomingTournamentsResponse {
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * This field reads the same "Tournamentlist" key as GetTournamentResponse, but its items are
     * UpcomingTournaments. It stays null, not empty, when the key is absent, so check it before
     * iterating.
     */
    @Expose
    @SerializedName("Tournamentlist")
    private List<UpcomingTournaments> upcomingTournaments;

    @Expose
    @SerializedName("msg")
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<UpcomingTournaments> getUpcomingTournaments() {
        return upcomingTournaments;
    }

    public void setUpcomingTournaments(List<UpcomingTournaments> upcomingTournaments) {
        this.upcomingTournaments = upcomingTournaments;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
