/*
 * Maps one video entry from the JSON TV list into plain String fields. Gson fills each field by
 * the exact key in its SerializedName annotation, and the getters and setters only read and write
 * those fields. Each entry carries both the ID and the title for its game and tournament. No field
 * is validated or converted here.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TVlist {

    @SerializedName("TVID")
    @Expose
    private String tVID;
    @SerializedName("TVTitle")
    @Expose
    private String tVTitle;
    @SerializedName("TVDate")
    @Expose
    private String tVDate;
    @SerializedName("GameID")
    @Expose
    private String gameID;
    @SerializedName("GameTitle")
    @Expose
    private String gameTitle;
    @SerializedName("TournamentID")
    @Expose
    private String tournamentID;
    @SerializedName("TournamentTitle")
    @Expose
    private String tournamentTitle;
    @SerializedName("TVVideoID")
    @Expose
    private String tVVideoID;
    /**
     * Like counts arrive as strings, so a caller doing arithmetic must parse them and handle null
     * or non-numeric values.
     */
    @SerializedName("TVlike")
    @Expose
    private String tVlike;
    /**
     * The comment count is also a String and must be parsed before any sum or comparison.
     */
    @SerializedName("TVCommentCount")
    @Expose
    private String tVCommentCount;
    /**
     * This key is all lower-case, unlike the others. Gson matches keys exactly, so the annotation
     * must keep this spelling or the field stays unset.
     */
    @SerializedName("islike")
    @Expose
    private String islike;

    public String getTVID() {
        return tVID;
    }

    public void setTVID(String tVID) {
        this.tVID = tVID;
    }

    public String getTVTitle() {
        return tVTitle;
    }

    public void setTVTitle(String tVTitle) {
        this.tVTitle = tVTitle;
    }

    public String getTVDate() {
        return tVDate;
    }

    public void setTVDate(String tVDate) {
        this.tVDate = tVDate;
    }

    public String getGameID() {
        return gameID;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getTournamentID() {
        return tournamentID;
    }

    public void setTournamentID(String tournamentID) {
        this.tournamentID = tournamentID;
    }

    public String getTournamentTitle() {
        return tournamentTitle;
    }

    public void setTournamentTitle(String tournamentTitle) {
        this.tournamentTitle = tournamentTitle;
    }

    public String getTVVideoID() {
        return tVVideoID;
    }

    public void setTVVideoID(String tVVideoID) {
        this.tVVideoID = tVVideoID;
    }

    public String getTVlike() {
        return tVlike;
    }

    public void setTVlike(String tVlike) {
        this.tVlike = tVlike;
    }

    public String getTVCommentCount() {
        return tVCommentCount;
    }

    public void setTVCommentCount(String tVCommentCount) {
        this.tVCommentCount = tVCommentCount;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

}
