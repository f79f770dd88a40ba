/*
 * Wraps a status string and the group list that Gson fills from the "BattleRoyaleGroups" array,
 * building one BattleRoyaleGroup per element.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BattleRoyaleGroupsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("BattleRoyaleGroups")
    @Expose
    private List<BattleRoyaleGroup> battleRoyaleGroups = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BattleRoyaleGroup> getBattleRoyaleGroups() {
        return battleRoyaleGroups;
    }

    public void setBattleRoyaleGroups(List<BattleRoyaleGroup> battleRoyaleGroups) {
        this.battleRoyaleGroups = battleRoyaleGroups;
    }

}
