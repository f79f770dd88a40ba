/*
 * One team in a game's team list: id, name and image, all as strings.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameTeamList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamList {

    /**
     * JSON keys are matched case-sensitively, so "TeamID" must match exactly.
     */
    @SerializedName("TeamID")
    @Expose
    private String teamID;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    /**
     * Null if the server sends no image for the team.
     */
    @SerializedName("TeamImage")
    @Expose
    private String teamImage;

    public String getTeamID() {
        return teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamImage() {
        return teamImage;
    }

}
