/*
 * Reply to liking a game; only its "status" string is mapped.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameLikeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameLikeResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
