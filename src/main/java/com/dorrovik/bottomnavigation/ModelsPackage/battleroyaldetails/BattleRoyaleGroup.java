/*
 * Holds one group-stage team row of a battle royale result as read from JSON by Gson, with
 * @SerializedName binding each field to its JSON key. Every value, including rank, kills and
 * score, is kept as text, so callers that sort or add them must parse them first. Instances are
 * filled through reflection or the setters and read back through the getters, and no field is
 * checked or derived.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BattleRoyaleGroup {

    @SerializedName("BRGroupName")
    @Expose
    private String bRGroupName;
    @SerializedName("BRTeamRank")
    @Expose
    private String bRTeamRank;
    @SerializedName("BRTeamKills")
    @Expose
    private String bRTeamKills;
    @SerializedName("BRTeamScore")
    @Expose
    private String bRTeamScore;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    @SerializedName("TeamUserGameID")
    @Expose
    private String teamUserGameID;
    @SerializedName("BRLobbyCode")
    @Expose
    private String bRLobbyCode;
    @SerializedName("UserCity")
    @Expose
    private String userCity;

    @SerializedName("TeamID")
    @Expose
    private String TeamID;



    public String getBRGroupName() {
        return bRGroupName;
    }

    public void setBRGroupName(String bRGroupName) {
        this.bRGroupName = bRGroupName;
    }

    public String getBRTeamRank() {
        return bRTeamRank;
    }

    public void setBRTeamRank(String bRTeamRank) {
        this.bRTeamRank = bRTeamRank;
    }

    public String getBRTeamKills() {
        return bRTeamKills;
    }

    public void setBRTeamKills(String bRTeamKills) {
        this.bRTeamKills = bRTeamKills;
    }

    public String getBRTeamScore() {
        return bRTeamScore;
    }

    public void setBRTeamScore(String bRTeamScore) {
        this.bRTeamScore = bRTeamScore;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamUserGameID() {
        return teamUserGameID;
    }

    public void setTeamUserGameID(String teamUserGameID) {
        this.teamUserGameID = teamUserGameID;
    }

    public String getBRLobbyCode() {
        return bRLobbyCode;
    }

    public void setBRLobbyCode(String bRLobbyCode) {
        this.bRLobbyCode = bRLobbyCode;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getTeamID() {
        return TeamID;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment still writes the
     * field.
     */
    public void setTeamID(String teamID) {
        TeamID = teamID;
    }

}
