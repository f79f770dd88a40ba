/*
 * Holds a parsed reply with a status string and a list of BattleRoyaleUserList entries, both set
 * by Gson from the keys in their @SerializedName annotations.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalUserResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BattleRoyaleUserResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply lacks this key. An empty JSON array gives an empty list instead.
     */
    @SerializedName("BattleRoyaleUserList")
    @Expose
    private List<BattleRoyaleUserList> battleRoyaleUserList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BattleRoyaleUserList> getBattleRoyaleUserList() {
        return battleRoyaleUserList;
    }

    public void setBattleRoyaleUserList(List<BattleRoyaleUserList> battleRoyaleUserList) {
        this.battleRoyaleUserList = battleRoyaleUserList;
    }

}
