/*
 * Holds four strings that SubmitResultResponse nests under its "SubmitDetails" key: team ID and
 * name, a game UID and a round ID, read by Gson from the keys shown.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitDetails {

    @Expose
    @SerializedName("TeamID")
    private String TeamID;
    @Expose
    @SerializedName("TeamName")
    private String TeamName;
    @Expose
    @SerializedName("UserGameGameUID")
    private String UserGameGameUID;
    /**
     * The key is "RoundId" with a lower-case d, unlike the ID ending on the other keys; Gson
     * matches it exactly.
     */
    @Expose
    @SerializedName("RoundId")
    private String RoundId;

    public String getTeamID() {
        return TeamID;
    }

    public void setTeamID(String teamID) {
        TeamID = teamID;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public String getUserGameGameUID() {
        return UserGameGameUID;
    }

    public void setUserGameGameUID(String userGameGameUID) {
        UserGameGameUID = userGameGameUID;
    }

    public String getRoundId() {
        return RoundId;
    }

    public void setRoundId(String roundId) {
        RoundId = roundId;
    }
}
