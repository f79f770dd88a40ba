/*
 * Holds one tournament entry as Gson decodes it from a JSON object, with each String field bound
 * to its key by @SerializedName. An instance is a single entry, not a collection. Fee, prize, date
 * and start time all stay raw text, and absent keys leave nulls.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TournamentList {

    @SerializedName("TournamentID")
    @Expose
    private String tournamentID;

    @SerializedName("TournamentTitle")
    @Expose
    private String tournamentTitle;

    /**
     * Date and start time come from two separate keys, so combining them into one moment is left
     * to the caller.
     */
    @SerializedName("TournamentDate")
    @Expose
    private String tournamentDate;

    @SerializedName("TournamentLogo")
    @Expose
    private String tournamentLogo;

    /**
     * Entry fee and winner prize are strings, so a JSON number decodes as its text. Any sum or
     * comparison needs parsing, with null handled first.
     */
    @SerializedName("TournamentEntryFees")
    @Expose
    private String tournamentEntryFees;

    @SerializedName("TournamentWinnerPrize")
    @Expose
    private String tournamentWinnerPrize;

    @SerializedName("TournamentStartTime")
    @Expose
    private String tournamentStartTime;

    /**
     * Getters hand back the stored value as is, null included.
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

    public String getTournamentStartTime() {
        return tournamentStartTime;
    }

    public void setTournamentStartTime(String tournamentStartTime) {
        this.tournamentStartTime = tournamentStartTime;
    }


}
