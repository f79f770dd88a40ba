/*
 * Describes one winning team as Gson reads it from an element of a Winnerlist array: its ID, name,
 * image, owner ID and finishing position. Every field is a String, and no getter or setter
 * converts or checks its value.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Winnerlist {

    @SerializedName("TeamID")
    @Expose
    private String teamID;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    /**
     * The position is text, so sorting by it compares characters and puts "10" before "2" unless
     * the caller parses it first. The list order is whatever the JSON gave.
     */
    @SerializedName("TournamentWinnerPosition")
    @Expose
    private String tournamentWinnerPosition;
    @SerializedName("TeamImage")
    @Expose
    private String teamImage;

    /**
     * The field name is capitalised, and setTeamOwnerID assigns it without this because the
     * parameter differs only in case. Renaming that parameter to "TeamOwnerID" would make the
     * assignment a no-op.
     */
    @SerializedName("TeamOwnerID")
    @Expose
    private String TeamOwnerID;

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTournamentWinnerPosition() {
        return tournamentWinnerPosition;
    }

    public void setTournamentWinnerPosition(String tournamentWinnerPosition) {
        this.tournamentWinnerPosition = tournamentWinnerPosition;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }

    public String getTeamOwnerID() {
        return TeamOwnerID;
    }

    public void setTeamOwnerID(String teamOwnerID) {
        TeamOwnerID = teamOwnerID;
    }
}
