/*
 * One favourite team entry: team id, team name, a username and the team image, all as strings.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.favoriteTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteteamList {

    /**
     * Keys are case-sensitive, so "TeamID" must match the JSON exactly or this stays null.
     */
    @SerializedName("TeamID")
    @Expose
    private String teamID;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    /**
     * The only value here that is not about the team itself.
     */
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("TeamImage")
    @Expose
    private String teamImage;

    public String getTeamID() {
        return teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getUsername() {
        return username;
    }

    public String getTeamImage() {
        return teamImage;
    }

}
