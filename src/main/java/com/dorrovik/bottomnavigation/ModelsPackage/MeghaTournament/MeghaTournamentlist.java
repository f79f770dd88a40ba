/*
 * Holds one tournament record that Gson reads from or writes to JSON. Each private field is bound
 * to an exact, case-sensitive JSON key by @SerializedName, and each getter or setter only reads or
 * replaces its own field. Every value is kept as a String, including dates, times, fees, prizes,
 * points and counts, so any parsing or arithmetic is left to callers. A key missing from the JSON
 * leaves its field null, and the getter passes that null straight through. No accessor depends on
 * another, so they may be called in any order.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.MeghaTournament;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson and callers use the implicit no-argument one, which
 * leaves every field null until it is filled.
 */
public class MeghaTournamentlist {
    @SerializedName("GameID")
    @Expose
    private String gameID;
    @SerializedName("GameName")
    @Expose
    private String gameName;

    // Tournament type
    @SerializedName("tournaments_type")
    @Expose
    private String tournaments_type;


    /**
     * MemberTeamList binds the same "PlatformName" key; each class holds its own copy, filled from
     * its own JSON.
     */
    @SerializedName("PlatformName")
    @Expose
    private String platformName;
    /**
     * The identifier is text, so "007" and "7" stay distinct. Match records with equals on the
     * string rather than by parsing it.
     */
    @SerializedName("TournamentID")
    @Expose
    private String tournamentID;
    @SerializedName("TournamentTitle")
    @Expose
    private String tournamentTitle;
    /**
     * TournamentDate and SDate are separate keys. Both are stored exactly as sent, with no date
     * parsing here, so whatever format the JSON uses reaches callers unchanged.
     */
    @SerializedName("TournamentDate")
    @Expose
    private String tournamentDate;
    @SerializedName("SDate")
    @Expose
    private String sDate;
    /**
     * Start, expiry, check-in and check-out times are plain strings too. Comparing them as strings
     * only follows time order when every value uses the same fixed-width format: "9:00" sorts
     * after "10:00" because '9' is greater than '1'.
     */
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
     * The winner and first-through-fifth runner-up points are six parallel fields rather than a
     * list. Code that walks the placings must call each getter in turn.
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
    @SerializedName("TournamentRunnerup4Points")
    @Expose
    private String tournamentRunnerup4Points;
    @SerializedName("TournamentRunnerup5Points")
    @Expose
    private String tournamentRunnerup5Points;
    /**
     * Gson's String adapter accepts a JSON number here as well as a JSON string. For example, 50
     * is stored as the text "50", and a JSON true would become "true".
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
     * "Tournamenttype" and "tournaments_type" are different keys, so this field and
     * tournaments_type are filled independently. One can be null while the other is set.
     */
    @SerializedName("Tournamenttype")
    @Expose
    private String tournamentype;
    /**
     * Teamjoined and TournamentTeams are both strings. Comparing them as counts needs
     * Integer.parseInt or similar, which throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("Teamjoined")
    @Expose
    private String teamjoined;
    @SerializedName("TournamentTeams")
    @Expose
    private String tournamentTeams;


    /**
     * The accessor names keep the field's spelling "Tournamentype", so callers must use exactly
     * that spelling.
     */
    public String getTournamentype() {
        return tournamentype;
    }

    public void setTournamentype(String tournamentype) {
        this.tournamentype = tournamentype;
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

    public String getTournamentDate() {
        return tournamentDate;
    }

    public void setTournamentDate(String tournamentDate) {
        this.tournamentDate = tournamentDate;
    }

    /**
     * The names come from the field sDate, giving a lower-case s after get and set.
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

    /**
     * Returns the stored reference unchanged; no default is substituted, so a missing key yields
     * null here.
     */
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

    public String getTournamentRunnerup4Points() {
        return tournamentRunnerup4Points;
    }

    public void setTournamentRunnerup4Points(String tournamentRunnerup4Points) {
        this.tournamentRunnerup4Points = tournamentRunnerup4Points;
    }

    public String getTournamentRunnerup5Points() {
        return tournamentRunnerup5Points;
    }

    public void setTournamentRunnerup5Points(String tournamentRunnerup5Points) {
        this.tournamentRunnerup5Points = tournamentRunnerup5Points;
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
     * Reads the field filled from "tournaments_type", which is separate from the one
     * getTournamentype returns.
     */
    public String getTournaments_type() {
        return tournaments_type;
    }

    public void setTournaments_type(String tournaments_type) {
        this.tournaments_type = tournaments_type;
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
     * Returns the joined value as text; callers that need a number must parse it and handle null.
     */
    public String getTeamjoined() {
        return teamjoined;
    }

    public void setTeamjoined(String teamjoined) {
        this.teamjoined = teamjoined;
    }
}
