/*
 * Holds one entry of the lists in GetBattleroylaelistResponse. Gson sets each field from the key
 * named in its @SerializedName, and the accessors only copy values in and out without checks.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tournamentlist {

    /**
     * Every value, including the prize, start date and check-in time, is kept as raw JSON text.
     * Nothing here converts it to a number or a date.
     */
    @SerializedName("RoyalBattleID")
    @Expose
    private String royalBattleID;
    @SerializedName("RoyalBattleTitle")
    @Expose
    private String royalBattleTitle;
    @SerializedName("RoyalBattleStartDate")
    @Expose
    private String royalBattleStartDate;
    @SerializedName("RoyalBattleLogo")
    @Expose
    private String royalBattleLogo;
    @SerializedName("RoyalBattlePrize")
    @Expose
    private String royalBattlePrize;
    /**
     * The last three fields start with a capital letter, unlike the others. Gson maps by the
     * annotation, so the Java name does not affect parsing.
     */
    @SerializedName("RoyalBattlePlatform")
    @Expose
    private String RoyalBattlePlatform;
    @SerializedName("RoyalBattlePlayers")
    @Expose
    private String RoyalBattlePlayers;
    @SerializedName("RoyalBattleCheckinTime")
    @Expose
    private String RoyalBattleCheckinTime;

    public String getRoyalBattleID() {
        return royalBattleID;
    }

    public void setRoyalBattleID(String royalBattleID) {
        this.royalBattleID = royalBattleID;
    }

    public String getRoyalBattleTitle() {
        return royalBattleTitle;
    }

    public void setRoyalBattleTitle(String royalBattleTitle) {
        this.royalBattleTitle = royalBattleTitle;
    }

    public String getRoyalBattleStartDate() {
        return royalBattleStartDate;
    }

    public void setRoyalBattleStartDate(String royalBattleStartDate) {
        this.royalBattleStartDate = royalBattleStartDate;
    }

    public String getRoyalBattleLogo() {
        return royalBattleLogo;
    }

    public void setRoyalBattleLogo(String royalBattleLogo) {
        this.royalBattleLogo = royalBattleLogo;
    }

    public String getRoyalBattlePrize() {
        return royalBattlePrize;
    }

    public void setRoyalBattlePrize(String royalBattlePrize) {
        this.royalBattlePrize = royalBattlePrize;
    }

    public String getRoyalBattlePlatform() {
        return RoyalBattlePlatform;
    }

    /**
     * The parameter is lowercase and the field is capitalised, so the unqualified assignment
     * writes the field. Giving the parameter the field's exact name would make it assign to
     * itself.
     */
    public void setRoyalBattlePlatform(String royalBattlePlatform) {
        RoyalBattlePlatform = royalBattlePlatform;
    }

    public String getRoyalBattlePlayers() {
        return RoyalBattlePlayers;
    }

    public void setRoyalBattlePlayers(String royalBattlePlayers) {
        RoyalBattlePlayers = royalBattlePlayers;
    }

    public String getRoyalBattleCheckinTime() {
        return RoyalBattleCheckinTime;
    }

    public void setRoyalBattleCheckinTime(String royalBattleCheckinTime) {
        RoyalBattleCheckinTime = royalBattleCheckinTime;
    }

}
