/*
 * Describes one bracket match as Gson reads it from a JSON object: two team slots (name, image, ID
 * and owner ID for slots 1 and 2), the winner's name, image, ID and owner ID, and the group's own
 * fields flattened in beside them. FinalBracket holds a list of these under its "Groups" key.
 * Every value stays a string and the accessors only read and write fields, so no method checks
 * that the winner ID matches either team.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BracketModel {

    @SerializedName("Winner_TeamName")
    private String Winner_TeamName;
    /**
     * The key string must match the JSON key letter for letter, including its three n's; the field
     * and accessor names follow it, so rename them only while keeping this key unchanged.
     */
    @SerializedName("Winnner_TeamImage")
    private String Winnner_TeamImage;
    @SerializedName("Winner_TeamID")
    private String Winner_TeamID;
    @SerializedName("TeamName1")
    private String TeamName1;
    @SerializedName("TeamImage1")
    private String TeamImage1;
    @SerializedName("TeamID1")
    private String TeamID1;
    @SerializedName("TeamOwnerID1")
    @Expose
    private String TeamOwnerID1;
    @SerializedName("TeamName2")
    private String TeamName2;
    @SerializedName("TeamImage2")
    private String TeamImage2;
    @SerializedName("TeamID2")
    private String TeamID2;
    @Expose
    @SerializedName("TeamOwnerID2")
    private  String TeamOwnerID2;


    /**
     * These group fields repeat the ones in Group, but here they sit beside the two team slots in
     * one flat object instead of wrapping a teams list.
     */
    @SerializedName("TournamentGroupID")
    @Expose
    private String tournamentGroupID;
    @SerializedName("TournamentGroupName")
    private String tournamentGroupName;
    @SerializedName("TournamentWinnerGroup")
    private String TournamentWinnerGroup;
    @SerializedName("TournamentGroupTournamentID")
    private String TournamentGroupTournamentID;
    @SerializedName("TournamentGroupRoundID")
    private String TournamentGroupRoundID;
    @SerializedName("TournamentGroupType")
    private String TournamentGroupType;
    @SerializedName("TournamentGroupCreatedAt")
    private String TournamentGroupCreatedAt;

    /**
     * Unlike the other keys this one starts in lower case, and Gson matches key case exactly, so a
     * "WinnerTeamOwnerID" key in the JSON would leave this null.
     */
    @Expose
    @SerializedName("winnerTeamOwnerID")
    private String winnerTeamOwnerID;

    public String getTournamentGroupID() {
        return tournamentGroupID;
    }

    public void setTournamentGroupID(String tournamentGroupID) {
        this.tournamentGroupID = tournamentGroupID;
    }

    public String getTournamentGroupName() {
        return tournamentGroupName;
    }

    public void setTournamentGroupName(String tournamentGroupName) {
        this.tournamentGroupName = tournamentGroupName;
    }

    public String getTournamentWinnerGroup() {
        return TournamentWinnerGroup;
    }

    public void setTournamentWinnerGroup(String tournamentWinnerGroup) {
        // The field and the parameter differ only in the case of their first letter, so this bare
        // assignment writes the field; the same holds for the other setters here that assign
        // without this.
        TournamentWinnerGroup = tournamentWinnerGroup;
    }

    public String getTournamentGroupTournamentID() {
        return TournamentGroupTournamentID;
    }

    public void setTournamentGroupTournamentID(String tournamentGroupTournamentID) {
        TournamentGroupTournamentID = tournamentGroupTournamentID;
    }

    public String getTournamentGroupRoundID() {
        return TournamentGroupRoundID;
    }

    public void setTournamentGroupRoundID(String tournamentGroupRoundID) {
        TournamentGroupRoundID = tournamentGroupRoundID;
    }

    public String getTournamentGroupType() {
        return TournamentGroupType;
    }

    public void setTournamentGroupType(String tournamentGroupType) {
        TournamentGroupType = tournamentGroupType;
    }

    public String getTournamentGroupCreatedAt() {
        return TournamentGroupCreatedAt;
    }

    public void setTournamentGroupCreatedAt(String tournamentGroupCreatedAt) {
        TournamentGroupCreatedAt = tournamentGroupCreatedAt;
    }

    public String getTeamID1() {
        return TeamID1;
    }

    public void setTeamID1(String teamID1) {
        TeamID1 = teamID1;
    }

    public String getTeamImage1() {
        return TeamImage1;
    }

    public void setTeamImage1(String teamImage1) {
        TeamImage1 = teamImage1;
    }

    public String getTeamName1() {
        return TeamName1;
    }

    public void setTeamName1(String teamName1) {
        TeamName1 = teamName1;
    }

    public String getTeamID2() {
        return TeamID2;
    }

    public void setTeamID2(String teamID2) {
        TeamID2 = teamID2;
    }

    public String getTeamImage2() {
        return TeamImage2;
    }

    public void setTeamImage2(String teamImage2) {
        TeamImage2 = teamImage2;
    }

    public String getTeamName2() {
        return TeamName2;
    }

    public void setTeamName2(String teamName2) {
        TeamName2 = teamName2;
    }

    public String getWinner_TeamID() {
        return Winner_TeamID;
    }

    public void setWinner_TeamID(String winner_TeamID) {
        Winner_TeamID = winner_TeamID;
    }

    public String getWinner_TeamName() {
        return Winner_TeamName;
    }

    public void setWinner_TeamName(String winner_TeamName) {
        Winner_TeamName = winner_TeamName;
    }

    public String getWinnner_TeamImage() {
        return Winnner_TeamImage;
    }

    public void setWinnner_TeamImage(String winnner_TeamImage) {
        Winnner_TeamImage = winnner_TeamImage;
    }

    public String getTeamOwnerID1() {
        return TeamOwnerID1;
    }

    public void setTeamOwnerID1(String teamOwnerID1) {
        TeamOwnerID1 = teamOwnerID1;
    }

    public String getTeamOwnerID2() {
        return TeamOwnerID2;
    }

    public void setTeamOwnerID2(String teamOwnerID2) {
        TeamOwnerID2 = teamOwnerID2;
    }

    public String getWinnerTeamOwnerID() {
        return winnerTeamOwnerID;
    }

    public void setWinnerTeamOwnerID(String winnerTeamOwnerID) {
        this.winnerTeamOwnerID = winnerTeamOwnerID;
    }
}
