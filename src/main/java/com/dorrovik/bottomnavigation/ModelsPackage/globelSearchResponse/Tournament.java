/*
 * Holds one tournament from a search reply, as Gson reads it from the JSON keys given in each
 * @SerializedName. It covers the game and platform, the title, date and logo, the fees, the prizes
 * and points for the top three places, and the team figures. Every value, numbers included, is
 * kept as a String, so callers parse or format them themselves. A key absent from the reply leaves
 * its field null. Gson sets fields directly, so the setters only serve hand-built objects.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tournament {
    @SerializedName("GameName")
    @Expose
    private String gameName;
    @SerializedName("GameID")
    @Expose
    private String gameID;
    @SerializedName("PlatformID")
    @Expose
    private String platformID;
    @SerializedName("PlatformName")
    @Expose
    private String platformName;
    @SerializedName("TournamentID")
    @Expose
    private String tournamentID;
    @SerializedName("TournamentTitle")
    @Expose
    private String tournamentTitle;
    /**
     * The date is kept as the raw text of the reply. No format is checked here, so any conversion
     * to a date type is up to the caller.
     */
    @SerializedName("TournamentDate")
    @Expose
    private String tournamentDate;
    @SerializedName("TournamentLogo")
    @Expose
    private String tournamentLogo;
    /**
     * Fees and prizes stay text, so a caller doing arithmetic must parse them. For example,
     * Integer.parseInt("50") gives 50, but a missing key leaves null and parsing null throws.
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
    /**
     * The keys for the same place are spelt differently: "Tournament2RunnerUpPrize" here but
     * "TournamentRunnerup2Points" below. Gson matches keys case-sensitively, so each string must
     * be kept exactly as written.
     */
    @SerializedName("Tournament2RunnerUpPrize")
    @Expose
    private String tournament2RunnerUpPrize;
    @SerializedName("TournamentWinnerPoints")
    @Expose
    private String tournamentWinnerPoints;
    @SerializedName("TournamentRunnerup1Points")
    @Expose
    private String tournamentRunnerup1Points;
    @SerializedName("TournamentRunnerup2Points")
    @Expose
    private String tournamentRunnerup2Points;
    /**
     * Both team figures are text. As strings, "16" sorts before "9", so a numeric comparison needs
     * parsing first.
     */
    @SerializedName("Teamjoined")
    @Expose
    private String teamjoined;
    /**
     * This field name starts with a capital, unlike its neighbours. Gson binds by the annotation
     * string, so renaming the field alone leaves parsing unchanged.
     */
    @SerializedName("TournamentTeams")
    @Expose
    private String TournamentTeams;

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

    /**
     * The game and platform accessors come after the tournament ones even though their fields are
     * declared first. Member order affects neither Gson nor callers.
     */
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

    public String getTeamjoined() {
        return teamjoined;
    }

    public void setTeamjoined(String teamjoined) {
        this.teamjoined = teamjoined;
    }

    public String getTournamentTeams() {
        return TournamentTeams;
    }

    public void setTournamentTeams(String tournamentTeams) {
        this.TournamentTeams = tournamentTeams;
    }
}
