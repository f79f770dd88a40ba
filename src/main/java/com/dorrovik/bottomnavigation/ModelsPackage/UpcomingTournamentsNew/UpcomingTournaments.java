/*
 * Describes one tournament entry inside the "Tournamentlist" array of
 * GetUpcomingTournamentsResponse. Gson fills each field by reflection from the JSON key in its
 * SerializedName, so a Java field or accessor name can differ from its key without changing
 * parsing. Only tournamentID and teamjoined are decoded as ints. Dates, times, fees, prizes,
 * points and team counts stay as raw strings for the caller to convert. Absent keys leave String
 * fields null and int fields 0.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.UpcomingTournamentsNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson creates instances through the implicit no-argument
 * constructor and then sets the fields directly rather than through the setters.
 */
public class UpcomingTournaments {
    /**
     * Held as an int here, while Tournamentlist maps the same key to a String. A JSON value that
     * is not an integer makes Gson throw while parsing instead of storing it.
     */
    @SerializedName("TournamentID")
    @Expose
    private int tournamentID;
    /**
     * Gson matches keys by exact case, so "Tournamenttype" here and "tournaments_type" below are
     * two separate values held in two separate fields.
     */
    @SerializedName("Tournamenttype")
    @Expose
    private String tournamentType;
    @SerializedName("TournamentTitle")
    @Expose
    private String tournamentTitle;
    @SerializedName("TournamentDate")
    @Expose
    private String tournamentDate;
    /**
     * "SDate" is kept apart from "TournamentDate" and is not derived from it. Its accessors are
     * getsDate and setsDate, named after the lowercase field.
     */
    @SerializedName("SDate")
    @Expose
    private String sDate;
    @SerializedName("TournamentStartTime")
    @Expose
    private String tournamentStartTime;
    @SerializedName("TournamentExpirationDate")
    @Expose
    private String tournamentExpirationDate;
    @SerializedName("TournamentExpirationTime")
    @Expose
    private String tournamentExpirationTime;
    @SerializedName("TournamentCheckInTime")
    @Expose
    private String tournamentCheckInTime;
    @SerializedName("TournamentCheckOutTime")
    @Expose
    private String tournamentCheckOutTime;
    @SerializedName("TournamentLogo")
    @Expose
    private String tournamentLogo;
    /**
     * Fees and prizes are strings, so any sum or comparison needs an explicit parse, and the
     * caller must handle null or non-numeric text.
     */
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
    /**
     * Points are mapped for the winner and four runner-up places, each from its own key. Placings
     * missing from the JSON stay null independently of the others.
     */
    @SerializedName("TournamentWinnerPoints")
    @Expose
    private String tournamentWinnerPoints;
    @SerializedName("TournamentRunnerup1Points")
    @Expose
    private String tournamentRunnerup1Points;
    @SerializedName("TournamentRunnerup2Points")
    @Expose
    private String tournamentRunnerup2Points;
    @SerializedName("TournamentRunnerup3Points")
    @Expose
    private String tournamentRunnerup3Points;
    /**
     * The field and its accessors are spelled rournamentRunnerup4Points, but the JSON key is
     * "TournamentRunnerup4Points". Renaming the field would not change parsing as long as the
     * annotation stays.
     */
    @Expose
    @SerializedName("TournamentRunnerup4Points")
    private String rournamentRunnerup4Points;

    @SerializedName("GameID")
    @Expose
    private String gameID;
    @Expose
    @SerializedName("GameName")
    private String gameName;

    /**
     * This maps the lowercase "tournaments_type" key, which is distinct from "Tournamenttype"
     * above. Both fields can be filled from the same entry.
     */
    @Expose
    @SerializedName("tournaments_type")
    private String tournaments_Type;

    @Expose
    @SerializedName("PlatformID")
    private String platformID;

    @Expose
    @SerializedName("PlatformName")
    private String platformName;

    /**
     * The team capacity arrives as a string while teamjoined is an int, so comparing joined teams
     * against capacity needs tournamentTeams parsed first.
     */
    @Expose
    @SerializedName("TournamentTeams")
    private String tournamentTeams;

    /**
     * Decoded as an int, unlike the String Teamjoined in Tournamentlist. It is 0 both when the key
     * is absent and when no team has joined.
     */
    @Expose
    @SerializedName("Teamjoined")
    private int teamjoined;

    /**
     * Returns 0 when "TournamentID" was missing, which cannot be told apart from a real ID of 0.
     */
    public int getTournamentID() {
        return tournamentID;
    }

    public void setTournamentID(int tournamentID) {
        this.tournamentID = tournamentID;
    }

    public String getTournamentType() {
        return tournamentType;
    }

    public void setTournamentType(String tournamentType) {
        this.tournamentType = tournamentType;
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

    /**
     * The accessor pair follows the field name sDate, giving getsDate and setsDate rather than
     * getSDate.
     */
    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String getTournamentStartTime() {
        return tournamentStartTime;
    }

    public void setTournamentStartTime(String tournamentStartTime) {
        this.tournamentStartTime = tournamentStartTime;
    }

    public String getTournamentExpirationDate() {
        return tournamentExpirationDate;
    }

    public void setTournamentExpirationDate(String tournamentExpirationDate) {
        this.tournamentExpirationDate = tournamentExpirationDate;
    }

    public String getTournamentExpirationTime() {
        return tournamentExpirationTime;
    }

    public void setTournamentExpirationTime(String tournamentExpirationTime) {
        this.tournamentExpirationTime = tournamentExpirationTime;
    }

    public String getTournamentCheckInTime() {
        return tournamentCheckInTime;
    }

    public void setTournamentCheckInTime(String tournamentCheckInTime) {
        this.tournamentCheckInTime = tournamentCheckInTime;
    }

    public String getTournamentCheckOutTime() {
        return tournamentCheckOutTime;
    }

    public void setTournamentCheckOutTime(String tournamentCheckOutTime) {
        this.tournamentCheckOutTime = tournamentCheckOutTime;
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

    public String getTournamentRunnerup3Points() {
        return tournamentRunnerup3Points;
    }

    public void setTournamentRunnerup3Points(String tournamentRunnerup3Points) {
        this.tournamentRunnerup3Points = tournamentRunnerup3Points;
    }

    /**
     * The accessor names carry the field's rournament spelling, so callers must use
     * getRournamentRunnerup4Points and setRournamentRunnerup4Points.
     */
    public String getRournamentRunnerup4Points() {
        return rournamentRunnerup4Points;
    }

    public void setRournamentRunnerup4Points(String rournamentRunnerup4Points) {
        this.rournamentRunnerup4Points = rournamentRunnerup4Points;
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

    /**
     * Returns the "tournaments_type" value, not the "Tournamenttype" value returned by
     * getTournamentType.
     */
    public String getTournaments_Type() {
        return tournaments_Type;
    }

    public void setTournaments_Type(String tournaments_Type) {
        this.tournaments_Type = tournaments_Type;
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

    public String getTournamentTeams() {
        return tournamentTeams;
    }

    public void setTournamentTeams(String tournamentTeams) {
        this.tournamentTeams = tournamentTeams;
    }

    /**
     * Returns the int decoded from "Teamjoined", defaulting to 0 when the key was not sent.
     */
    public int getTeamjoined() {
        return teamjoined;
    }

    /**
     * Like every setter here, it stores the value as given without range or null checks.
     */
    public void setTeamjoined(int teamjoined) {
        this.teamjoined = teamjoined;
    }
}
