/*
 * Describes one tournament entry in the "Tournamentlist" array of GetTournamentResponse. Gson
 * fills each field from its SerializedName key, and every field is a String, including the ID and
 * joined-team count, so callers parse numbers themselves. It maps fewer keys than
 * UpcomingTournaments: expiration, check-out, the third and fourth runner-up points and
 * "tournaments_type" have no field, so Gson skips those keys. Absent mapped keys leave fields
 * null.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.activeTournamentResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tournamentlist {

    /**
     * Stored as a String here but as an int in UpcomingTournaments, so matching entries across the
     * two models needs a conversion on one side.
     */
    @SerializedName("TournamentID")
    @Expose
    private String tournamentID;
    @SerializedName("TournamentTitle")
    @Expose
    private String tournamentTitle;
    @SerializedName("TournamentDate")
    @Expose
    private String tournamentDate;
    @SerializedName("TournamentStartTime")
    @Expose
    private String tournamentStartTime;

    /**
     * SDate and Tournamenttype keep capitalized field names. Their accessors are getSDate/setSDate
     * and getTournamenttype/setTournamenttype, and only the annotation ties each to its key.
     */
    @SerializedName("SDate")
    @Expose
    private String SDate;
    @SerializedName("Tournamenttype")
    @Expose
    private String Tournamenttype;

    /**
     * Check-in is the only schedule time mapped besides the start time. A "TournamentCheckOutTime"
     * key in the JSON is ignored.
     */
    @SerializedName("TournamentCheckInTime")
    @Expose
    private String tournamentCheckInTime;

    @SerializedName("TournamentLogo")
    @Expose
    private String tournamentLogo;
    @SerializedName("TournamentEntryFees")
    @Expose
    private String tournamentEntryFees;
    @SerializedName("TournamentWinnerPrize")
    @Expose
    private String tournamentWinnerPrize;
    @SerializedName("TournamentRunnerupPrize")
    @Expose
    private String tournamentRunnerupPrize;
    @SerializedName("Tournament2RunnerUpPrize")
    @Expose
    private String tournament2RunnerUpPrize;
    @SerializedName("TournamentWinnerPoints")
    @Expose
    private String tournamentWinnerPoints;
    /**
     * Only runner-up places 1 and 2 have point fields here, so their values sit alongside the
     * winner points and any further placings are dropped.
     */
    @SerializedName("TournamentRunnerup1Points")
    @Expose
    private String tournamentRunnerup1Points;
    @SerializedName("TournamentRunnerup2Points")
    @Expose
    private String tournamentRunnerup2Points;
    @SerializedName("GameID")
    @Expose
    private String gameID;
    @SerializedName("GameName")
    @Expose
    private String gameName;
    @SerializedName("PlatformID")
    @Expose
    private String platformID;
    @SerializedName("PlatformName")
    @Expose
    private String platformName;
    /**
     * Kept as a String, so an absent key gives null rather than the 0 that UpcomingTournaments
     * yields. A numeric JSON value is read into this field as its text.
     */
    @SerializedName("Teamjoined")
    @Expose
    private String teamjoined;

    /**
     * The capitalized field name differs from the lowercase parameter of its setter only by case,
     * which lets the setter assign it without this.
     */
    @SerializedName("TournamentTeams")
    @Expose
    private String TournamentTeams;

    public String getTournamentStartTime() {
        return tournamentStartTime;
    }

    public void setTournamentStartTime(String tournamentStartTime) {
        this.tournamentStartTime = tournamentStartTime;
    }

    public String getSDate() {
        return SDate;
    }

    public void setSDate(String SDate) {
        this.SDate = SDate;
    }

    public String getTournamenttype() {
        return Tournamenttype;
    }

    /**
     * The parameter tournamenttype and the field Tournamenttype are distinct identifiers because
     * Java is case-sensitive, so the bare assignment writes the field.
     */
    public void setTournamenttype(String tournamenttype) {
        Tournamenttype = tournamenttype;
    }

    /**
     * Returns the ID as text exactly as received, or null when the key was absent.
     */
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

    public String getTournamentDate() {
        return tournamentDate;
    }

    public void setTournamentDate(String tournamentDate) {
        this.tournamentDate = tournamentDate;
    }

    public String getTournamentLogo() {
        return tournamentLogo;
    }

    public void setTournamentLogo(String tournamentLogo) {
        this.tournamentLogo = tournamentLogo;
    }

    public String getTournamentEntryFees() {
        return tournamentEntryFees;
    }

    public void setTournamentEntryFees(String tournamentEntryFees) {
        this.tournamentEntryFees = tournamentEntryFees;
    }

    public String getTournamentWinnerPrize() {
        return tournamentWinnerPrize;
    }

    public void setTournamentWinnerPrize(String tournamentWinnerPrize) {
        this.tournamentWinnerPrize = tournamentWinnerPrize;
    }

    public String getTournamentRunnerupPrize() {
        return tournamentRunnerupPrize;
    }

    public void setTournamentRunnerupPrize(String tournamentRunnerupPrize) {
        this.tournamentRunnerupPrize = tournamentRunnerupPrize;
    }

    public String getTournament2RunnerUpPrize() {
        return tournament2RunnerUpPrize;
    }

    public void setTournament2RunnerUpPrize(String tournament2RunnerUpPrize) {
        this.tournament2RunnerUpPrize = tournament2RunnerUpPrize;
    }

    public String getTournamentWinnerPoints() {
        return tournamentWinnerPoints;
    }

    public void setTournamentWinnerPoints(String tournamentWinnerPoints) {
        this.tournamentWinnerPoints = tournamentWinnerPoints;
    }

    public String getTournamentRunnerup1Points() {
        return tournamentRunnerup1Points;
    }

    public void setTournamentRunnerup1Points(String tournamentRunnerup1Points) {
        this.tournamentRunnerup1Points = tournamentRunnerup1Points;
    }

    public String getTournamentRunnerup2Points() {
        return tournamentRunnerup2Points;
    }

    public void setTournamentRunnerup2Points(String tournamentRunnerup2Points) {
        this.tournamentRunnerup2Points = tournamentRunnerup2Points;
    }


    public String getGameID() {
        return gameID;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getPlatformID() {
        return platformID;
    }

    public void setPlatformID(String platformID) {
        this.platformID = platformID;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    /**
     * May return null, unlike getTeamjoined in UpcomingTournaments, which returns 0, so parse it
     * only after a null check.
     */
    public String getTeamjoined() {
        return teamjoined;
    }

    public void setTeamjoined(String teamjoined) {
        this.teamjoined = teamjoined;
    }

    public String getTournamentTeams() {
        return TournamentTeams;
    }

    /**
     * This setter assigns the capitalized field TournamentTeams, which the lowercase parameter
     * does not shadow.
     */
    public void setTournamentTeams(String tournamentTeams) {
        TournamentTeams = tournamentTeams;
    }

    /**
     * Returns the raw "TournamentCheckInTime" text with no parsing into a time type.
     */
    public String getTournamentCheckInTime() {
        return tournamentCheckInTime;
    }

    public void setTournamentCheckInTime(String tournamentCheckInTime) {
        this.tournamentCheckInTime = tournamentCheckInTime;
    }
}
