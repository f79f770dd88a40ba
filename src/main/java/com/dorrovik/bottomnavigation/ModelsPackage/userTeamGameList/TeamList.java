/*
 * Holds one team row of a team-game-list reply: the id, name and image, each a string mapped from
 * a capitalized JSON key. It has the same shape as Teamlist in tournamentsDetails.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.userTeamGameList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamList {

    /**
     * The id stays text, so compare it with equals.
     */
    @SerializedName("TeamID")
    @Expose
    private String teamID;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    @SerializedName("TeamImage")
    @Expose
    private String teamImage;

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

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }

}
