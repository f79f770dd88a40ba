/*
 * One leaderboard row: a team's id, name and image plus its rank, points and city, all held as
 * strings exactly as sent.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.leaderBoard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Leaderboardlist {

    @SerializedName("TeamID")
    @Expose
    private String teamID;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    @SerializedName("TeamImage")
    @Expose
    private String teamImage;
    /**
     * Rank is text, so sorting rows by it sorts as strings: "10" comes before "9". Parse it with
     * Integer.parseInt for numeric order, which gives 9 before 10.
     */
    @SerializedName("Rank")
    @Expose
    private String rank;
    /**
     * Points are text as well, so summing "40" and "25" without parsing concatenates them into
     * "4025" instead of giving 65. Parse both values first.
     */
    @SerializedName("LeaderboardPoints")
    @Expose
    private String leaderboardPoints;
    /**
     * City is a name string; it can be compared with a CityList entry's City text.
     */
    @SerializedName("City")
    @Expose
    private String city;

    public String getTeamID() {
        return teamID;
    }

    /**
     * Setters write without any checks, so null or non-numeric text can be stored in any field.
     */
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

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getLeaderboardPoints() {
        return leaderboardPoints;
    }

    public void setLeaderboardPoints(String leaderboardPoints) {
        this.leaderboardPoints = leaderboardPoints;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
