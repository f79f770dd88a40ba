/*
 * Holds one game entry from a game-list JSON reply. Gson fills each field from the JSON key named
 * in its @SerializedName, so changing a quoted key changes what is read, while renaming the Java
 * field does not. Gson writes the fields directly by reflection, so the setters only matter for
 * code that builds or edits an entry by hand. GetGameListResponse carries a list of these entries.
 * A key missing from the JSON leaves its field null.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameListResponse;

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

    @SerializedName("GamePlayersType")
    @Expose
    private String gamePlayersType;
    /**
     * The two counts are boxed Integer, so a missing key leaves them null. Unboxing
     * getTournamentCount() or getChallengeCount() into an int in that case throws
     * NullPointerException.
     */
    @SerializedName("TournamentCount")
    @Expose
    private Integer tournamentCount;
    @SerializedName("ChallengeCount")
    @Expose
    private Integer challengeCount;
    /**
     * Unlike the two counts above, this count is kept as a String, so a caller needing a number
     * must parse it. For example, Integer.parseInt("3") gives 3, while null or non-numeric text
     * throws.
     */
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

    public String getGamePlayersType() {
        return gamePlayersType;
    }

    public void setGamePlayersType(String gamePlayersType) {
        this.gamePlayersType = gamePlayersType;
    }

    public Integer getTournamentCount() {
        return tournamentCount;
    }

    public void setTournamentCount(Integer tournamentCount) {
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
}
