/*
 * Holds one game entry from a challenge game-list reply, filled by Gson from the JSON keys named
 * in each @SerializedName. GetChallengeGamesResponse carries a list of these entries. Compared
 * with the gameListResponse Gamelist, it gives the platform as an ID and name pair and adds a
 * per-user game UID. It implements Serializable, so an entry can be passed on through Java
 * serialization, such as an Android Bundle or Intent extra.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.getChallengeGameList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, which Java serialization handles, so the whole entry serializes with no
 * extra code. Adding a field of a non-serializable type would make serialization fail with
 * NotSerializableException.
 */
public class Gamelist implements Serializable {

    @SerializedName("GameID")
    @Expose
    private String gameID;
    @SerializedName("GameTitle")
    @Expose
    private String gameTitle;
    @SerializedName("PlatformID")
    @Expose
    private String platformID;
    @SerializedName("PlatformName")
    @Expose
    private String platformName;
    @SerializedName("GamePlayers")
    @Expose
    private String gamePlayers;
    @SerializedName("GamePlayersType")
    @Expose
    private String gamePlayersType;
    /**
     * Gson matches keys case-sensitively, so the JSON must spell "UserGameGameUID" exactly as
     * written here. Renaming the Java field leaves parsing unchanged, but editing the quoted
     * string changes which key is read.
     */
    @SerializedName("UserGameGameUID")
    @Expose
    private String userGameGameUID;

    @SerializedName("GameImagePath")
    @Expose
    private String gameImagePath;


    @SerializedName("GameBannerImage")
    @Expose
    private String gameBannerImage;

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

    public String getPlatformID() {
        return platformID;
    }

    public void setPlatformID(String platformID) {
        this.platformID = platformID;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getGamePlayers() {
        return gamePlayers;
    }

    public void setGamePlayers(String gamePlayers) {
        this.gamePlayers = gamePlayers;
    }

    public String getGamePlayersType() {
        return gamePlayersType;
    }

    public void setGamePlayersType(String gamePlayersType) {
        this.gamePlayersType = gamePlayersType;
    }

    public String getUserGameGameUID() {
        return userGameGameUID;
    }

    public void setUserGameGameUID(String userGameGameUID) {
        this.userGameGameUID = userGameGameUID;
    }

    public String getGameImagePath() {
        return gameImagePath;
    }

    public void setGameImagePath(String gameImagePath) {
        this.gameImagePath = gameImagePath;
    }

    public String getGameBannerImage() {
        return gameBannerImage;
    }

    public void setGameBannerImage(String gameBannerImage) {
        this.gameBannerImage = gameBannerImage;
    }

    /**
     * Prints all nine fields in declaration order. A field that Gson left null prints as the text
     * null, for example gameImagePath='null'.
     */
    @Override
    public String toString() {
        return "Gamelist{" +
                "gameID='" + gameID + '\'' +
                ", gameTitle='" + gameTitle + '\'' +
                ", platformID='" + platformID + '\'' +
                ", platformName='" + platformName + '\'' +
                ", gamePlayers='" + gamePlayers + '\'' +
                ", gamePlayersType='" + gamePlayersType + '\'' +
                ", userGameGameUID='" + userGameGameUID + '\'' +
                ", gameImagePath='" + gameImagePath + '\'' +
                ", gameBannerImage='" + gameBannerImage + '\'' +
                '}';
    }
}
