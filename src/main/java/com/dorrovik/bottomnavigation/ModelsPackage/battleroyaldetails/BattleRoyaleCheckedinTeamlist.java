/*
 * Holds one team entry as Gson reads it from a JSON object, and is the element type of the list in
 * BattleRoyaleCheckedinTeamlistResponse. Each field is bound to a JSON key by @SerializedName and
 * is read or replaced only through its plain getter and setter, which do no checks or conversion.
 * Every field is a String, so Gson turns a JSON number or boolean into its text (5 becomes "5"),
 * and a missing key leaves the field null.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BattleRoyaleCheckedinTeamlist {

    @SerializedName("BRTeamID")
    @Expose
    private String bRTeamID;
    @SerializedName("BRTeamTeamID")
    @Expose
    private String bRTeamTeamID;
    @SerializedName("BRTeamUserID")
    @Expose
    private String bRTeamUserID;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    @SerializedName("TeamGameID")
    @Expose
    private String teamGameID;
    @SerializedName("TeamUserGameID")
    @Expose
    private String teamUserGameID;
    @SerializedName("TeamImage")
    @Expose
    private String teamImage;
    @SerializedName("GameTitle")
    @Expose
    private String gameTitle;
    @SerializedName("PlatformName")
    @Expose
    private String platformName;
    /**
     * This key alone is lower case; changing it to match its neighbours would stop Gson filling
     * the field.
     */
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("UserCity")
    @Expose
    private String userCity;

    /**
     * Getters return the stored value as is, so callers get null for any key the response lacked.
     */
    public String getBRTeamID() {
        return bRTeamID;
    }

    public void setBRTeamID(String bRTeamID) {
        this.bRTeamID = bRTeamID;
    }

    public String getBRTeamTeamID() {
        return bRTeamTeamID;
    }

    public void setBRTeamTeamID(String bRTeamTeamID) {
        this.bRTeamTeamID = bRTeamTeamID;
    }

    public String getBRTeamUserID() {
        return bRTeamUserID;
    }

    public void setBRTeamUserID(String bRTeamUserID) {
        this.bRTeamUserID = bRTeamUserID;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamGameID() {
        return teamGameID;
    }

    public void setTeamGameID(String teamGameID) {
        this.teamGameID = teamGameID;
    }

    public String getTeamUserGameID() {
        return teamUserGameID;
    }

    public void setTeamUserGameID(String teamUserGameID) {
        this.teamUserGameID = teamUserGameID;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

}
