/*
 * Holds the ID, title and image path of one game in a search reply. Gson binds each field through
 * its @SerializedName key, so the capitalised field names have no effect on parsing. Only the
 * quoted strings must match the JSON.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Games {

    @SerializedName("GameID")
    @Expose
    private String GameID;
    @SerializedName("GameTitle")
    @Expose
    private String GameTitle;
    @SerializedName("GameImagePath")
    @Expose
    private String GameImagePath;

    public String getGameID() {
        return GameID;
    }

    public void setGameID(String gameId) {
        this.GameID = gameId;
    }

    public String getGameTitle() {
        return GameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.GameTitle = gameTitle;
    }

    public String getGameImagePath() {
        return GameImagePath;
    }

    public void setGameImagePath(String gameImagePath) {
        this.GameImagePath = gameImagePath;
    }
}
