/*
 * Holds one game from a user's game list: the id, title, platform and image path. Gson fills each
 * from a capitalized JSON key, and each is kept as a string.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.userGameList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gamelist {

    @SerializedName("GameID")
    @Expose
    private String gameID;
    @SerializedName("GameTitle")
    @Expose
    private String gameTitle;
    /**
     * The platform is kept as the text the server sends, not as a separate model.
     */
    @SerializedName("GamePlatform")
    @Expose
    private String gamePlatform;
    /**
     * Stored exactly as received; nothing here turns the path into a full address.
     */
    @SerializedName("GameImagePath")
    @Expose
    private String gameImagePath;

    public String getGameID() {
        return gameID;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGamePlatform() {
        return gamePlatform;
    }

    public void setGamePlatform(String gamePlatform) {
        this.gamePlatform = gamePlatform;
    }

    public String getGameImagePath() {
        return gameImagePath;
    }

    public void setGameImagePath(String gameImagePath) {
        this.gameImagePath = gameImagePath;
    }

}
