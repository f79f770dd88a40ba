/*
 * Wraps a status string and the list of BattleRoyaleWinner rows that Gson builds from the
 * "BattleRoyaleWinners" array, one object per element in array order.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BattleRoyaleWinnersResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("BattleRoyaleWinners")
    @Expose
    private List<BattleRoyaleWinner> battleRoyaleWinners = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BattleRoyaleWinner> getBattleRoyaleWinners() {
        return battleRoyaleWinners;
    }

    public void setBattleRoyaleWinners(List<BattleRoyaleWinner> battleRoyaleWinners) {
        this.battleRoyaleWinners = battleRoyaleWinners;
    }

}
