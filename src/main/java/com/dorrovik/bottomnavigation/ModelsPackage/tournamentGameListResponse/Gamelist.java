/*
 * Describes one game entry from the tournament game list, filled by Gson from a JSON object whose
 * keys are given in each @SerializedName. Every value is kept as received, with no parsing or
 * checks: ten are strings and one count is an Integer. The getters and setters only read and write
 * the fields, and toString renders all eleven of them on one line.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentGameListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gamelist {

    @SerializedName("GameID")
    @Expose
    private String gameID;
    @SerializedName("GameTitle")
    @Expose
    private String gameTitle;
    @SerializedName("GamePlatform")
    @Expose
    private String gamePlatform;
    @SerializedName("GamePlayers")
    @Expose
    private String gamePlayers;
    @SerializedName("GameImagePath")
    @Expose
    private String gameImagePath;
    @SerializedName("GameBannerImage")
    @Expose
    private String gameBannerImage;
    @SerializedName("GamePrizePool")
    @Expose
    private String gamePrizePool;
    @SerializedName("GamePlayersType")
    @Expose
    private String gamePlayersType;
    /**
     * TournamentCount and TeamCount are strings, so a caller who needs a number must parse them
     * and handle a null or non-numeric value itself.
     */
    @SerializedName("TournamentCount")
    @Expose
    private String tournamentCount;
    /**
     * Unlike the other counts this is an Integer, so Gson expects a JSON number here (or a numeric
     * string such as "3"); the getter returns null, not zero, when the key is absent.
     */
    @SerializedName("ChallengeCount")
    @Expose
    private Integer challengeCount;
    @SerializedName("TeamCount")
    @Expose
    private String teamCount;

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

    public String getGamePlayers() {
        return gamePlayers;
    }

    public void setGamePlayers(String gamePlayers) {
        this.gamePlayers = gamePlayers;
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

    public String getGamePrizePool() {
        return gamePrizePool;
    }

    public void setGamePrizePool(String gamePrizePool) {
        this.gamePrizePool = gamePrizePool;
    }

    public String getGamePlayersType() {
        return gamePlayersType;
    }

    public void setGamePlayersType(String gamePlayersType) {
        this.gamePlayersType = gamePlayersType;
    }

    public String getTournamentCount() {
        return tournamentCount;
    }

    public void setTournamentCount(String tournamentCount) {
        this.tournamentCount = tournamentCount;
    }

    public Integer getChallengeCount() {
        return challengeCount;
    }

    public void setChallengeCount(Integer challengeCount) {
        this.challengeCount = challengeCount;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    @Override
    public String toString() {
        // Builds a one-line text of every field; string fields are wrapped in single quotes and
        // challengeCount is not, so a game with TournamentCount "5" and three challenges prints ",
        // tournamentCount='5', challengeCount=3". A null field prints as the text null.
        return "Gamelist{" +
                "gameID='" + gameID + '\'' +
                ", gameTitle='" + gameTitle + '\'' +
                ", gamePlatform='" + gamePlatform + '\'' +
                ", gamePlayers='" + gamePlayers + '\'' +
                ", gameImagePath='" + gameImagePath + '\'' +
                ", gameBannerImage='" + gameBannerImage + '\'' +
                ", gamePrizePool='" + gamePrizePool + '\'' +
                ", gamePlayersType='" + gamePlayersType + '\'' +
                ", tournamentCount='" + tournamentCount + '\'' +
                ", challengeCount=" + challengeCount +
                ", teamCount='" + teamCount + '\'' +
                '}';
    }
}
