/*
 * Describes one tournament group as Gson reads it: its ID, name, winner group, tournament and
 * round IDs, type, dispute flag and creation time, all as strings, plus a "teams" array read into
 * a list of Team. Compared with BracketModel, which flattens two team slots into one object, this
 * type keeps the teams in a list of any length. The accessors only read and write fields.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Group {
    @SerializedName("TournamentGroupID")
    @Expose
    private String tournamentGroupID;
    @SerializedName("TournamentGroupName")
    @Expose
    private String tournamentGroupName;
    @SerializedName("TournamentWinnerGroup")
    @Expose
    private String tournamentWinnerGroup;
    @SerializedName("TournamentGroupTournamentID")
    @Expose
    private String tournamentGroupTournamentID;
    @SerializedName("TournamentGroupRoundID")
    @Expose
    private String tournamentGroupRoundID;
    @SerializedName("TournamentGroupType")
    @Expose
    private String tournamentGroupType;
    /**
     * The dispute flag is a string, not a boolean, so callers compare it against the text the
     * server sends rather than testing it directly.
     */
    @SerializedName("TournamentIsDispute")
    @Expose
    private String tournamentIsDispute;
    /**
     * Kept as raw text; nothing here parses it into a date.
     */
    @SerializedName("TournamentGroupCreatedAt")
    @Expose
    private String tournamentGroupCreatedAt;
    /**
     * Stays null when the teams key is absent, while an empty JSON array gives an empty list, so
     * callers must handle both.
     */
    @SerializedName("teams")
    @Expose
    private List<Team> teams = null;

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
        return tournamentWinnerGroup;
    }

    public void setTournamentWinnerGroup(String tournamentWinnerGroup) {
        this.tournamentWinnerGroup = tournamentWinnerGroup;
    }

    public String getTournamentGroupTournamentID() {
        return tournamentGroupTournamentID;
    }

    public void setTournamentGroupTournamentID(String tournamentGroupTournamentID) {
        this.tournamentGroupTournamentID = tournamentGroupTournamentID;
    }

    public String getTournamentGroupRoundID() {
        return tournamentGroupRoundID;
    }

    public void setTournamentGroupRoundID(String tournamentGroupRoundID) {
        this.tournamentGroupRoundID = tournamentGroupRoundID;
    }

    public String getTournamentGroupType() {
        return tournamentGroupType;
    }

    public void setTournamentGroupType(String tournamentGroupType) {
        this.tournamentGroupType = tournamentGroupType;
    }

    public String getTournamentIsDispute() {
        return tournamentIsDispute;
    }

    public void setTournamentIsDispute(String tournamentIsDispute) {
        this.tournamentIsDispute = tournamentIsDispute;
    }

    public String getTournamentGroupCreatedAt() {
        return tournamentGroupCreatedAt;
    }

    public void setTournamentGroupCreatedAt(String tournamentGroupCreatedAt) {
        this.tournamentGroupCreatedAt = tournamentGroupCreatedAt;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }
}
