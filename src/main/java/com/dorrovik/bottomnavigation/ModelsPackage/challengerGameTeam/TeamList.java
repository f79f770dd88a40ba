/*
 * Describes one team in a challenger team list as Gson binds it from JSON, each field mapped by
 * @SerializedName to a response key. It shares the simple name TeamList with a class in
 * challengeReceivedResponse, so a file's import decides which of the two it gets.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.challengerGameTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamList {

    @SerializedName("TeamID")
    @Expose
    private String teamID;
    @SerializedName("UserID")
    @Expose
    private String userID;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    /**
     * These three keys are lowercase in the JSON while the others are capitalised. Gson matches
     * the key text exactly, so a response key of Username would leave this field null.
     */
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * isfavorite and loggedin are Strings rather than booleans, so callers compare their text, and
     * a missing key yields null, not false.
     */
    @SerializedName("isfavorite")
    @Expose
    private String isfavorite;
    @SerializedName("loggedin")
    @Expose
    private String loggedin;
    @SerializedName("TeamImage")
    @Expose
    private String teamImage;
    /**
     * The member count is a String, so it must be parsed before any arithmetic or comparison by
     * size.
     */
    @SerializedName("MemberCount")
    @Expose
    private String memberCount;
    @SerializedName("TeamOwnerName")
    @Expose
    private String TeamOwnerName;


    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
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

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public String getTeamOwnerName() {
        return TeamOwnerName;
    }

    public void setTeamOwnerName(String teamOwnerName) {
        TeamOwnerName = teamOwnerName;
    }

    public String getLoggedin() {
        return loggedin;
    }

    public void setLoggedin(String loggedin) {
        this.loggedin = loggedin;
    }
}
