/*
 * Holds one team row from the "TeamList" array, bound key by key through @SerializedName. Every
 * value is kept as a String, including MemberCount. GetMemberOfTheTeams holds a list of these
 * rows. Fields missing from a row stay null, and each getter or setter touches only its own field.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.MemberOfTheList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberTeamList {
    @SerializedName("TeamID")
    @Expose
    private String teamID;
    /**
     * TeamUserID and UserID come from separate keys, so a row carries both. Neither is derived
     * from the other here.
     */
    @SerializedName("TeamUserID")
    @Expose
    private String teamUserID;
    @SerializedName("UserID")
    @Expose
    private String userID;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    /**
     * TeamPlatformID and PlatformName are stored independently, each exactly as the JSON held it.
     */
    @SerializedName("TeamPlatformID")
    @Expose
    private String teamPlatformID;
    @SerializedName("PlatformName")
    @Expose
    private String platformName;
    @SerializedName("TeamWebsite")
    @Expose
    private String teamWebsite;
    /**
     * TeamGameID, TeamUserGameID and GameTitle are likewise three independent keys, and any of
     * them may be null on its own.
     */
    @SerializedName("TeamGameID")
    @Expose
    private String teamGameID;
    @SerializedName("TeamUserGameID")
    @Expose
    private String teamUserGameID;
    @SerializedName("GameTitle")
    @Expose
    private String gameTitle;
    @SerializedName("TeamImage")
    @Expose
    private String teamImage;
    /**
     * MemberCount is text: a JSON number 4 is stored as "4". Turning it back into a number with
     * Integer.parseInt throws NumberFormatException if the key was absent (null) or the text is
     * non-numeric.
     */
    @SerializedName("MemberCount")
    @Expose
    private String memberCount;

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getTeamUserID() {
        return teamUserID;
    }

    public void setTeamUserID(String teamUserID) {
        this.teamUserID = teamUserID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamPlatformID() {
        return teamPlatformID;
    }

    public void setTeamPlatformID(String teamPlatformID) {
        this.teamPlatformID = teamPlatformID;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getTeamWebsite() {
        return teamWebsite;
    }

    public void setTeamWebsite(String teamWebsite) {
        this.teamWebsite = teamWebsite;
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

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }

    public String getMemberCount() {
        return memberCount;
    }

    /**
     * Stores the given text as it is; nothing here keeps it numeric.
     */
    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }
}
