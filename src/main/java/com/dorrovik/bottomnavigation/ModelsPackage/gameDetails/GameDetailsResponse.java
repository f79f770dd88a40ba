/*
 * Game details reply: a "status" string plus one nested GameDetails object, which resolves to this
 * package's class.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is absent, so check it before reading.
     */
    @SerializedName("GameDetails")
    @Expose
    private GameDetails gameDetails;

    public String getStatus() {
        return status;
    }

    public GameDetails getGameDetails() {
        return gameDetails;
    }

}
