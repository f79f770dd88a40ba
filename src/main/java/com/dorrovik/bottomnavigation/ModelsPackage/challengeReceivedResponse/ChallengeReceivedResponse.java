/*
 * Received-challenges reply: a "status" string and a "TeamList" array whose elements are read into
 * this package's own TeamList class.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.challengeReceivedResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeReceivedResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * TeamList has no import, so it resolves to the class in this same package, not to the one in
     * gameTeamList.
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
