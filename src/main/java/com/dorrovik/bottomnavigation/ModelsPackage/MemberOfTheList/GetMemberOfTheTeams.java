/*
 * Wraps a team-list JSON reply for Gson. It holds a "status" string next to a "TeamList" array,
 * and Gson turns each element of that array into a MemberTeamList.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.MemberOfTheList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMemberOfTheTeams {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the reply omits TeamList or sends null, so check getTeamList before
     * iterating.
     */
    @SerializedName("TeamList")
    @Expose
    private List<MemberTeamList> teamList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MemberTeamList> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<MemberTeamList> teamList) {
        this.teamList = teamList;
    }
}
