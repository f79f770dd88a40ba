/*
 * Wraps a user-profile team-list reply: a status string and the TeamList rows that Gson builds
 * from the "TeamList" array.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.userProfileTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserProfileTeamListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Left null when "TeamList" is absent, so check it before iterating.
     */
    @SerializedName("TeamList")
    @Expose
    private List<TeamList> teamList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TeamList> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<TeamList> teamList) {
        this.teamList = teamList;
    }

}
