/*
 * Describes one trophy entry that Gson fills from a JSON object, reading each field from the
 * exact, case-sensitive key in its SerializedName annotation. Renaming a Java field is harmless,
 * but changing an annotation string breaks the mapping. The Expose annotations matter only when
 * Gson is built to skip fields without them.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.trophyResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrophyList {

    @SerializedName("TeamID")
    @Expose
    private String teamID;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    @SerializedName("TrophyName")
    @Expose
    private String trophyName;
    /**
     * The date is kept as the raw string sent in the JSON; nothing here parses or checks its
     * format.
     */
    @SerializedName("TrophyDate")
    @Expose
    private String trophyDate;
    @SerializedName("TrophyImageName")
    @Expose
    private String trophyImageName;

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

    public String getTrophyName() {
        return trophyName;
    }

    public void setTrophyName(String trophyName) {
        this.trophyName = trophyName;
    }

    public String getTrophyDate() {
        return trophyDate;
    }

    public void setTrophyDate(String trophyDate) {
        this.trophyDate = trophyDate;
    }

    public String getTrophyImageName() {
        return trophyImageName;
    }

    public void setTrophyImageName(String trophyImageName) {
        this.trophyImageName = trophyImageName;
    }

}
