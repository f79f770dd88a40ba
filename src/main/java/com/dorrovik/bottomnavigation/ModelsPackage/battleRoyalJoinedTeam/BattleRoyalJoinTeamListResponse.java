/*
 * Holds a parsed reply with a status string and a list of joined-team entries. Gson fills both
 * fields from the JSON keys named in their @SerializedName annotations, and callers read them
 * through the getters.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalJoinedTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BattleRoyalJoinTeamListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no such key, so check it before iterating.
     */
    @SerializedName("BattleRoyaleJoinedTeamlist")
    @Expose
    private List<BattleRoyaleJoinedTeamlist> battleRoyaleJoinedTeamlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BattleRoyaleJoinedTeamlist> getBattleRoyaleJoinedTeamlist() {
        return battleRoyaleJoinedTeamlist;
    }

    public void setBattleRoyaleJoinedTeamlist(List<BattleRoyaleJoinedTeamlist> battleRoyaleJoinedTeamlist) {
        this.battleRoyaleJoinedTeamlist = battleRoyaleJoinedTeamlist;
    }

}
