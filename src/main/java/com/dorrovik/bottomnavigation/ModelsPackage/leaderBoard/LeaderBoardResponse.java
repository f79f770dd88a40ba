/*
 * Leaderboard reply: a "status" string and the "Leaderboardlist" array, each element one ranked
 * team. The list order is whatever the JSON array holds, since nothing here sorts it.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.leaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is missing; the getter and setter share this same list object without
     * copying it.
     */
    @SerializedName("Leaderboardlist")
    @Expose
    private List<Leaderboardlist> leaderboardlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Leaderboardlist> getLeaderboardlist() {
        return leaderboardlist;
    }

    /**
     * Replaces the whole list, for example with a re-sorted one, and accepts null.
     */
    public void setLeaderboardlist(List<Leaderboardlist> leaderboardlist) {
        this.leaderboardlist = leaderboardlist;
    }

}
