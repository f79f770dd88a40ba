/*
 * Holds one entry of the per-user battle list carried by BattleRoyaleUserResponse. Gson fills each
 * field from the key in its @SerializedName, and the getters and setters only pass values through.
 * It shares most keys with Tournamentlist, adds checkout time and game title, and reads the prize
 * as a number instead of text.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleRoyalUserResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields whose keys are absent from the JSON stay null. This includes the prize, which is a boxed
 * Integer and so is null rather than 0.
 */
public class BattleRoyaleUserList {

    @SerializedName("RoyalBattleID")
    @Expose
    private String royalBattleID;
    @SerializedName("RoyalBattleTitle")
    @Expose
    private String royalBattleTitle;
    @SerializedName("RoyalBattleStartDate")
    @Expose
    private String royalBattleStartDate;
    @SerializedName("RoyalBattleCheckinTime")
    @Expose
    private String royalBattleCheckinTime;
    @SerializedName("RoyalBattleCheckoutTime")
    @Expose
    private String royalBattleCheckoutTime;
    @SerializedName("RoyalBattleLogo")
    @Expose
    private String royalBattleLogo;
    /**
     * A JSON number such as 500 reads as 500. A value that is not an integer makes Gson's parse of
     * the whole reply fail.
     */
    @SerializedName("RoyalBattlePrize")
    @Expose
    private Integer royalBattlePrize;
    @SerializedName("RoyalBattlePlatform")
    @Expose
    private String royalBattlePlatform;
    @SerializedName("RoyalBattlePlayers")
    @Expose
    private String royalBattlePlayers;
    @SerializedName("GameTitle")
    @Expose
    private String GameTitle;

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

    public String getRoyalBattleCheckinTime() {
        return royalBattleCheckinTime;
    }

    public void setRoyalBattleCheckinTime(String royalBattleCheckinTime) {
        this.royalBattleCheckinTime = royalBattleCheckinTime;
    }

    public String getRoyalBattleCheckoutTime() {
        return royalBattleCheckoutTime;
    }

    public void setRoyalBattleCheckoutTime(String royalBattleCheckoutTime) {
        this.royalBattleCheckoutTime = royalBattleCheckoutTime;
    }

    public String getRoyalBattleLogo() {
        return royalBattleLogo;
    }

    public void setRoyalBattleLogo(String royalBattleLogo) {
        this.royalBattleLogo = royalBattleLogo;
    }

    /**
     * Returns null rather than 0 when the prize was absent, so unboxing the result into an int
     * throws NullPointerException.
     */
    public Integer getRoyalBattlePrize() {
        return royalBattlePrize;
    }

    public void setRoyalBattlePrize(Integer royalBattlePrize) {
        this.royalBattlePrize = royalBattlePrize;
    }

    public String getRoyalBattlePlatform() {
        return royalBattlePlatform;
    }

    public void setRoyalBattlePlatform(String royalBattlePlatform) {
        this.royalBattlePlatform = royalBattlePlatform;
    }

    public String getRoyalBattlePlayers() {
        return royalBattlePlayers;
    }

    public void setRoyalBattlePlayers(String royalBattlePlayers) {
        this.royalBattlePlayers = royalBattlePlayers;
    }

    public String getGameTitle() {
        return GameTitle;
    }

    /**
     * The field is capitalised, so this unqualified assignment reaches it. A parameter named
     * GameTitle would shadow the field.
     */
    public void setGameTitle(String gameTitle) {
        GameTitle = gameTitle;
    }

}
