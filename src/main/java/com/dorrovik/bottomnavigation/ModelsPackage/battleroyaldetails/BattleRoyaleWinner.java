/*
 * Holds one team row of a battle royale final standing as read from JSON by Gson, using the same
 * keys as BattleRoyaleGroup plus the finale rank, kills and score. The group-stage score stays a
 * String, but the three finale values are typed Object, so their runtime type follows the JSON: a
 * string comes back as String, a number as Double, and null as null. Callers must check the type
 * before casting or parsing.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BattleRoyaleWinner {

    @SerializedName("BRGroupName")
    @Expose
    private String bRGroupName;
    @SerializedName("BRTeamRankFinale")
    @Expose
    private Object bRTeamRankFinale;
    @SerializedName("BRTeamKillsFinale")
    @Expose
    private Object bRTeamKillsFinale;
    @SerializedName("BRTeamScore")
    @Expose
    private String bRTeamScore;
    @SerializedName("BRTeamScoreFinale")
    @Expose
    private Object bRTeamScoreFinale;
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

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getBRTeamScore() {
        return bRTeamScore;
    }

    public void setBRTeamScore(String bRTeamScore) {
        this.bRTeamScore = bRTeamScore;
    }

    /**
     * Returns whatever Gson stored, so the same key may yield a String for one team and a Double
     * for another.
     */
    public Object getBRTeamScoreFinale() {
        return bRTeamScoreFinale;
    }

    public void setBRTeamScoreFinale(Object bRTeamScoreFinale) {
        this.bRTeamScoreFinale = bRTeamScoreFinale;
    }


    public String getBRGroupName() {
        return bRGroupName;
    }

    public void setBRGroupName(String bRGroupName) {
        this.bRGroupName = bRGroupName;
    }

    public Object getBRTeamRankFinale() {
        return bRTeamRankFinale;
    }

    public void setBRTeamRankFinale(Object bRTeamRankFinale) {
        this.bRTeamRankFinale = bRTeamRankFinale;
    }

    public Object getBRTeamKillsFinale() {
        return bRTeamKillsFinale;
    }

    public void setBRTeamKillsFinale(Object bRTeamKillsFinale) {
        this.bRTeamKillsFinale = bRTeamKillsFinale;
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

    public void setTeamID(String teamID) {
        TeamID = teamID;
    }

}
