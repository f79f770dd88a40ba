/*
 * Holds one game's record as Gson decodes it from a JSON object, with each private String field
 * bound to a fixed key by @SerializedName. Counts, flags and the creation time are all stored as
 * text, so callers must parse or compare them as strings. Gson sets fields by reflection, leaving
 * the setters for app code, and absent keys give null fields.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameDetails {

    @SerializedName("GameID")
    @Expose
    private String gameID;

    @SerializedName("GameTitle")
    @Expose
    private String gameTitle;

    @SerializedName("GameDescription")
    @Expose
    private String gameDescription;

    @SerializedName("GameImagePath")
    @Expose
    private String gameImagePath;

    @SerializedName("GameBannerImage")
    @Expose
    private String gameBannerImage;

    @SerializedName("GameContentImage")
    @Expose
    private String gameContentImage;

    /**
     * The prize pool is text, not a number. A JSON number for this key still decodes, but as its
     * string form.
     */
    @SerializedName("GamePrizePool")
    @Expose
    private String gamePrizePool;

    @SerializedName("GameCreatedAt")
    @Expose
    private String gameCreatedAt;

    /**
     * The key string Glikecount must stay exactly as written, capitalisation included, because
     * matching is case-sensitive. The Java field name itself may change.
     */
    @SerializedName("Glikecount")
    @Expose
    private String glikecount;

    /**
     * The islike and isadded keys are lower-case, unlike the others. They are Strings, so any test
     * on them is a text comparison such as equals, and null must be handled when the key is
     * missing.
     */
    @SerializedName("islike")
    @Expose
    private String islike;

    @SerializedName("isadded")
    @Expose
    private String isadded;

    /**
     * The three counts are held as text. To add or compare them numerically, parse them first;
     * Integer.parseInt throws NumberFormatException for null or non-numeric text.
     */
    @SerializedName("TournamentCount")
    @Expose
    private String tournamentCount;

    @SerializedName("ChallengeCount")
    @Expose
    private String challengeCount;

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

    public String getGameDescription() {
        return gameDescription;
    }

    public void setGameDescription(String gameDescription) {
        this.gameDescription = gameDescription;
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

    public String getGameContentImage() {
        return gameContentImage;
    }

    public void setGameContentImage(String gameContentImage) {
        this.gameContentImage = gameContentImage;
    }

    public String getGamePrizePool() {
        return gamePrizePool;
    }

    public void setGamePrizePool(String gamePrizePool) {
        this.gamePrizePool = gamePrizePool;
    }

    public String getGameCreatedAt() {
        return gameCreatedAt;
    }

    public void setGameCreatedAt(String gameCreatedAt) {
        this.gameCreatedAt = gameCreatedAt;
    }

    public String getGlikecount() {
        return glikecount;
    }

    public void setGlikecount(String glikecount) {
        this.glikecount = glikecount;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    public String getIsadded() {
        return isadded;
    }

    public void setIsadded(String isadded) {
        this.isadded = isadded;
    }

    public String getTournamentCount() {
        return tournamentCount;
    }

    public void setTournamentCount(String tournamentCount) {
        this.tournamentCount = tournamentCount;
    }

    public String getChallengeCount() {
        return challengeCount;
    }

    public void setChallengeCount(String challengeCount) {
        this.challengeCount = challengeCount;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }


}
