/*
 * Describes one team record as Gson reads it from a JSON object: its ID, user fields, name,
 * platform, image, website, member count and game. EligibleTeamResponse uses this same type for
 * both its eligible and ineligible lists, so nothing in an instance says which list it came from.
 * Every value stays a string, and the accessors only read and write fields.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EligibleTeam {

    @Expose
    @SerializedName("TeamID")
    private String TeamID;
    /**
     * TeamUserID and UserID are separate keys; the class keeps both as sent and does not relate or
     * compare them.
     */
    @Expose
    @SerializedName("TeamUserID")
    private String TeamUserID;
    @Expose
    @SerializedName("UserID")
    private String UserID;
    /**
     * This key is all lower case while the others start with a capital, and Gson matches key case
     * exactly.
     */
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("TeamName")
    private String TeamName;
    @Expose
    @SerializedName("TeamPlatformID")
    private String TeamPlatformID;
    @Expose
    @SerializedName("PlatformName")
    private String PlatformName;
    @Expose
    @SerializedName("TeamImage")
    private String TeamImage;
    @Expose
    @SerializedName("TeamWebsite")
    private String TeamWebsite;
    /**
     * The member count arrives as a string, so code that compares or adds counts must parse it and
     * handle null or non-numeric text.
     */
    @Expose
    @SerializedName("MemberCount")
    private String MemberCount;
    @Expose
    @SerializedName("TeamGameID")
    private String TeamGameID;
    @Expose
    @SerializedName("GameTitle")
    private String GameTitle;

    public String getTeamID() {
        return TeamID;
    }

    public void setTeamID(String teamID) {
        // Field and parameter differ only by first-letter case, so the bare assignment reaches the
        // field; the other setters here rely on the same rule.
        TeamID = teamID;
    }

    public String getTeamUserID() {
        return TeamUserID;
    }

    public void setTeamUserID(String teamUserID) {
        TeamUserID = teamUserID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public String getTeamPlatformID() {
        return TeamPlatformID;
    }

    public void setTeamPlatformID(String teamPlatformID) {
        TeamPlatformID = teamPlatformID;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String platformName) {
        PlatformName = platformName;
    }

    public String getTeamWebsite() {
        return TeamWebsite;
    }

    public void setTeamWebsite(String teamWebsite) {
        TeamWebsite = teamWebsite;
    }

    public String getTeamGameID() {
        return TeamGameID;
    }

    public void setTeamGameID(String teamGameID) {
        TeamGameID = teamGameID;
    }

    public String getGameTitle() {
        return GameTitle;
    }

    public void setGameTitle(String gameTitle) {
        GameTitle = gameTitle;
    }

    public String getTeamImage() {
        return TeamImage;
    }

    public void setTeamImage(String teamImage) {
        TeamImage = teamImage;
    }

    public String getMemberCount() {
        return MemberCount;
    }

    public void setMemberCount(String memberCount) {
        MemberCount = memberCount;
    }
}
