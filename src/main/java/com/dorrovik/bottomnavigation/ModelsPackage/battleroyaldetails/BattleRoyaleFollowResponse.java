package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to following a battle royale: a status, an "isfollow" flag and a message, all kept as
 * strings.
 */
public class BattleRoyaleFollowResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The flag is text, not a boolean, so compare it as a string rather than testing it as true or
     * false.
     */
    @SerializedName("isfollow")
    @Expose
    private String isfollow;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public String getMsg() {
        return msg;
    }

}
