/*
 * Battle royale details reply: a "status" string plus one nested BattleRoyaleDetails object that
 * Gson builds from the key of the same name.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BattleRoyaleDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is absent, for example on a failed lookup, so check it before reading
     * details.
     */
    @SerializedName("BattleRoyaleDetails")
    @Expose
    private BattleRoyaleDetails battleRoyaleDetails;

    public String getStatus() {
        return status;
    }

    public BattleRoyaleDetails getBattleRoyaleDetails() {
        return battleRoyaleDetails;
    }

}
