/*
 * Team-size list reply for the leaderboard filter: a "status" string and a "TeamSize" array of
 * TeamSize entries.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardTeamSize;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTeamResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("TeamSize")
    @Expose
    private List<TeamSize> teamSize = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TeamSize> getTeamSize() {
        return teamSize;
    }

    /**
     * Replaces the list by reference, and null is accepted.
     */
    public void setTeamSize(List<TeamSize> teamSize) {
        this.teamSize = teamSize;
    }

}
