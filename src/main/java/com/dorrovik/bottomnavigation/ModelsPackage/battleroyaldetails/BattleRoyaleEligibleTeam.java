/*
 * Holds one team entry, with ID, image and name all as strings, as Gson reads it; it is the
 * element type of the list in BattleRoyaleEligibleTeamsResponse.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BattleRoyaleEligibleTeam {

    /**
     * Keys and fields are both capitalised; Gson fills fields through the keys, so renaming a
     * field alone does not affect parsing, but changing a key does.
     */
    @SerializedName("TeamID")
    @Expose
    private String TeamID;
    @SerializedName("TeamImage")
    @Expose
    private String TeamImage;
    @SerializedName("TeamName")
    @Expose
    private String TeamName;

    public String getTeamID() {
        return TeamID;
    }

    public void setTeamID(String teamID) {
        this.TeamID = teamID;
    }

    public String getTeamImage() {
        return TeamImage;
    }

    public void setTeamImage(String teamImage) {
        this.TeamImage = teamImage;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        this.TeamName = teamName;
    }

}
