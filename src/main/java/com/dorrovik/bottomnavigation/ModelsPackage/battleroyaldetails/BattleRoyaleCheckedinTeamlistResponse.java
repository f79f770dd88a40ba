/*
 * Wraps a whole response: a status string plus the list of BattleRoyaleCheckedinTeamlist entries
 * that Gson builds from the JSON array under the BattleRoyaleCheckedinTeamlist key.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BattleRoyaleCheckedinTeamlistResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("BattleRoyaleCheckedinTeamlist")
    @Expose
    private List<BattleRoyaleCheckedinTeamlist> battleRoyaleCheckedinTeamlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BattleRoyaleCheckedinTeamlist> getBattleRoyaleCheckedinTeamlist() {
        return battleRoyaleCheckedinTeamlist;
    }

    public void setBattleRoyaleCheckedinTeamlist(List<BattleRoyaleCheckedinTeamlist> battleRoyaleCheckedinTeamlist) {
        this.battleRoyaleCheckedinTeamlist = battleRoyaleCheckedinTeamlist;
    }

}
