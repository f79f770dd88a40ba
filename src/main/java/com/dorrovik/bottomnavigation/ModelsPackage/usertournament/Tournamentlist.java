/*
 * Gson model for one tournament entry: each field is filled from the JSON key named in its
 * @SerializedName annotation and read or replaced through plain getters and setters. Every value,
 * including the ID, the date, the entry fee and the prize, is kept as the raw string from the
 * reply, so the model does no parsing or conversion.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.usertournament;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tournamentlist {

    /**
     * Keys are matched case-sensitively, so the reply must use these capitalised names
     * ("TournamentID", not "tournamentId"). A missing key leaves its field null.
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
    @SerializedName("TournamentLogo")
    @Expose
    private String tournamentLogo;
    /**
     * Fees and prize are strings, so a caller must parse them before doing any arithmetic; this
     * class never checks that they are numbers.
     */
    @SerializedName("TournamentEntryFees")
    @Expose
    private String tournamentEntryFees;
    @SerializedName("TournamentWinnerPrize")
    @Expose
    private String tournamentWinnerPrize;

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

}
