/*
 * Challenger team list reply: a "status" string and a "TeamList" array whose elements use the
 * TeamList class in this package.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.challengerGameTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetChallengerGameTeamResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Without an import, TeamList here is this package's own class, and the list is null when the
     * key is absent.
     */
    @SerializedName("TeamList")
    @Expose
    private List<TeamList> teamList = null;

    public String getStatus() {
        return status;
    }

    public List<TeamList> getTeamList() {
        return teamList;
    }

}
