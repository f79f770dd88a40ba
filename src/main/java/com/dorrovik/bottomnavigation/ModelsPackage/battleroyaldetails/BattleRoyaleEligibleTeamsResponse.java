/*
 * Wraps a response of a status string and the list of BattleRoyaleEligibleTeam entries that Gson
 * builds from the JSON array under EligibleTeam.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BattleRoyaleEligibleTeamsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("EligibleTeam")
    @Expose
    private List<BattleRoyaleEligibleTeam> EligibleTeam = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BattleRoyaleEligibleTeam> getEligibleTeam() {
        return EligibleTeam;
    }

    public void setEligibleTeam(List<BattleRoyaleEligibleTeam> eligibleTeam) {
        this.EligibleTeam = eligibleTeam;
    }

}
