/*
 * Holds a single flat record that Gson decodes from one JSON object, with each key bound to one
 * field through @SerializedName. The class only stores data: every getter returns the field
 * unchanged and every setter replaces it, with no checks, parsing or derived values. Most values
 * are kept as the raw String Gson produces, a few are Integer, and one is Object, so the Java type
 * decides how a JSON value is read and what callers must convert. It implements Serializable, so
 * an instance can be written whole with Java serialization, which needs every field's runtime
 * value to be serializable too.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.battleroyaldetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to read
 * back with InvalidClassException.
 */
public class BattleRoyaleDetails implements Serializable {

    /**
     * Numeric-looking values such as this ID are kept as the raw String; Gson's String adapter
     * turns a JSON number into text (10 becomes "10"), so callers must parse before any arithmetic
     * and handle null or non-numeric text.
     */
    @SerializedName("RoyalBattleID")
    @Expose
    private String royalBattleID;
    @SerializedName("RoyalBattleTitle")
    @Expose
    private String royalBattleTitle;
    @SerializedName("RoyalBattleLevel")
    @Expose
    private String royalBattleLevel;
    /**
     * The JSON key ends in LevelID while the field ends in LevelId; only the key string affects
     * parsing.
     */
    @SerializedName("RoyalBattleLevelID")
    @Expose
    private String royalBattleLevelId;
    @SerializedName("RoyalBattleGameID")
    @Expose
    private String royalBattleGameID;
    @SerializedName("RoyalBattlePlatformID")
    @Expose
    private String royalBattlePlatformID;
    /**
     * Dates and times arrive as separate plain strings, and nothing here parses or checks them, so
     * any format the server sends, including empty text, is stored as is; combining a date with
     * its time is left to callers.
     */
    @SerializedName("BattleRoyaleDate")
    @Expose
    private String battleRoyaleDate;
    @SerializedName("BattleRoyaleTime")
    @Expose
    private String battleRoyaleTime;
    @SerializedName("BattleRoyaleEndDate")
    @Expose
    private String battleRoyaleEndDate;
    @SerializedName("BattleRoyaleEndTime")
    @Expose
    private String battleRoyaleEndTime;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token: a string gives String, a
     * number gives Double (3 becomes 3.0), an object gives a map, an array gives a list, and null
     * or a missing key gives null; callers must check the type before casting. The key is spelled
     * RoyaBattle, unlike the RoyalBattle keys around it, and Gson needs that exact spelling.
     */
    @SerializedName("RoyaBattleRegistrationDate")
    @Expose
    private Object royaBattleRegistrationDate;
    @SerializedName("RoyalBattleRegistrationTime")
    @Expose
    private String royalBattleRegistrationTime;
    @SerializedName("RoyalBattleLogo")
    @Expose
    private String royalBattleLogo;
    /**
     * Values such as "4" or "25" in these count fields must be parsed to ints before any
     * arithmetic; Integer.parseInt throws on null and on text like "4.0".
     */
    @SerializedName("RoyalBattleNumberofGroups")
    @Expose
    private String royalBattleNumberofGroups;
    @SerializedName("RoyalBattleTeamsInGroup")
    @Expose
    private String royalBattleTeamsInGroup;
    @SerializedName("RoyalBattleTeamSize")
    @Expose
    private String royalBattleTeamSize;
    @SerializedName("RoyalBattlePrize")
    @Expose
    private String royalBattlePrize;
    /**
     * The five point values and the five point-prize values are separate keys with no array behind
     * them, so code that pairs Point n with PointPrize n must name each getter, and a sixth entry
     * would need a new key, field and accessor pair.
     */
    @SerializedName("RoyaleBattlePoint1")
    @Expose
    private String royaleBattlePoint1;
    @SerializedName("RoyaleBattlePoint2")
    @Expose
    private String royaleBattlePoint2;
    @SerializedName("RoyaleBattlePoint3")
    @Expose
    private String royaleBattlePoint3;
    @SerializedName("RoyaleBattlePoint4")
    @Expose
    private String royaleBattlePoint4;
    @SerializedName("RoyaleBattlePoint5")
    @Expose
    private String royaleBattlePoint5;
    @SerializedName("RoyaleBattlePointPrize1")
    @Expose
    private String royaleBattlePointPrize1;
    @SerializedName("RoyaleBattlePointPrize2")
    @Expose
    private String royaleBattlePointPrize2;
    @SerializedName("RoyaleBattlePointPrize3")
    @Expose
    private String royaleBattlePointPrize3;
    @SerializedName("RoyaleBattlePointPrize4")
    @Expose
    private String royaleBattlePointPrize4;
    @SerializedName("RoyaleBattlePointPrize5")
    @Expose
    private String royaleBattlePointPrize5;
    @SerializedName("RoyaleBattleTimeinRounds")
    @Expose
    private String royaleBattleTimeinRounds;
    /**
     * Kept as text, so a value like "10.50" keeps its digits exactly as sent; parsing it with
     * BigDecimal keeps them exact, while a double may not.
     */
    @SerializedName("RoyaleBattleEntryFees")
    @Expose
    private String royaleBattleEntryFees;
    @SerializedName("RoyalBattleMinTeams")
    @Expose
    private String royalBattleMinTeams;
    @SerializedName("GameTitle")
    @Expose
    private String gameTitle;
    /**
     * GamePlayers, CheckInstartDate, CheckInCloseDate, Discord, JoinCount, the two SubmitResult
     * fields and RoyalBattleRulesText start with a capital letter, and their setters assign
     * without this. because the parameter differs in case; renaming such a parameter to the
     * field's exact name would turn that line into a self-assignment that leaves the field
     * unchanged.
     */
    @SerializedName("GamePlayers")
    @Expose
    private String GamePlayers;
    @SerializedName("GamePlayersType")
    @Expose
    private String gamePlayersType;
    @SerializedName("CheckinTime")
    @Expose
    private String checkinTime;
    @SerializedName("CheckoutTime")
    @Expose
    private String checkoutTime;
    /**
     * isfollow and isjoin hold whatever text the server sends, not booleans: a JSON true arrives
     * as "true" and a JSON 1 as "1", so comparisons must match the form the server actually uses.
     */
    @SerializedName("isfollow")
    @Expose
    private String isfollow;
    @SerializedName("isjoin")
    @Expose
    private String isjoin;
    @SerializedName("UserGameGameUID")
    @Expose
    private String userGameGameUID;
    @SerializedName("RoyalBattleCoverImage")
    @Expose
    private String royalBattleCoverImage;
    @SerializedName("CheckInstartDate")
    @Expose
    private String CheckInstartDate;
    @SerializedName("CheckInCloseDate")
    @Expose
    private String CheckInCloseDate;
    @SerializedName("PlatformName")
    @Expose
    private String platformName;

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getCheckInstartDate() {
        return CheckInstartDate;
    }

    public void setCheckInstartDate(String checkInstartDate) {
        CheckInstartDate = checkInstartDate;
    }

    public String getCheckInCloseDate() {
        return CheckInCloseDate;
    }

    public void setCheckInCloseDate(String checkInCloseDate) {
        CheckInCloseDate = checkInCloseDate;
    }

    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getDiscord() {
        return Discord;
    }

    public void setDiscord(String discord) {
        Discord = discord;
    }

    /**
     * Declared after its own getter and setter, which Java allows; Gson binds fields by reflection
     * whatever their position, so moving declarations changes nothing at runtime.
     */
    @SerializedName("Discord")
    @Expose
    private String Discord;

    public String getGamePlayers() {
        return GamePlayers;
    }

    public void setGamePlayers(String gamePlayers) {
        GamePlayers = gamePlayers;
    }

    public String getRoyalBattleID() {
        return royalBattleID;
    }

    public void setRoyalBattleID(String royalBattleID) {
        this.royalBattleID = royalBattleID;
    }

    @SerializedName("JoinCount")
    @Expose
    private String JoinCount;

    public String getJoinCount() {
        return JoinCount;
    }

    public void setJoinCount(String joinCount) {
        JoinCount = joinCount;
    }

    @SerializedName("BRGroupName")
    @Expose
    private String BRGroupName;

    public String getBRGroupName() {
        return BRGroupName;
    }

    public void setBRGroupName(String BRGroupName) {
        this.BRGroupName = BRGroupName;
    }

    @SerializedName("SubmitResultSecondRound")
    @Expose
    private String SubmitResultSecondRound;

    public String getSubmitResultSecondRound() {
        return SubmitResultSecondRound;
    }

    public void setSubmitResultSecondRound(String submitResultSecondRound) {
        SubmitResultSecondRound = submitResultSecondRound;
    }

    @SerializedName("SubmitResultFirstRound")
    @Expose
    private String SubmitResultFirstRound;

    public String getSubmitResultFirstRound() {
        return SubmitResultFirstRound;
    }

    public void setSubmitResultFirstRound(String submitResultFirstRound) {
        SubmitResultFirstRound = submitResultFirstRound;
    }

    /**
     * Like isfollow and isjoin, this is a String, so the same text-comparison rules apply.
     */
    @SerializedName("ischeckin")
    @Expose
    private String ischeckin;

    public String getIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(String ischeckin) {
        this.ischeckin = ischeckin;
    }

    public String getRoyalBattleTitle() {
        return royalBattleTitle;
    }

    public void setRoyalBattleTitle(String royalBattleTitle) {
        this.royalBattleTitle = royalBattleTitle;
    }

    public String getRoyalBattleLevel() {
        return royalBattleLevel;
    }

    public void setRoyalBattleLevel(String royalBattleLevel) {
        this.royalBattleLevel = royalBattleLevel;
    }

    public String getRoyalBattleLevelId() {
        return royalBattleLevelId;
    }

    public void setRoyalBattleLevelId(String royalBattleLevelId) {
        this.royalBattleLevelId = royalBattleLevelId;
    }

    public String getRoyalBattleGameID() {
        return royalBattleGameID;
    }

    public void setRoyalBattleGameID(String royalBattleGameID) {
        this.royalBattleGameID = royalBattleGameID;
    }

    public String getRoyalBattlePlatformID() {
        return royalBattlePlatformID;
    }

    public void setRoyalBattlePlatformID(String royalBattlePlatformID) {
        this.royalBattlePlatformID = royalBattlePlatformID;
    }

    public String getBattleRoyaleDate() {
        return battleRoyaleDate;
    }

    public void setBattleRoyaleDate(String battleRoyaleDate) {
        this.battleRoyaleDate = battleRoyaleDate;
    }

    public String getBattleRoyaleTime() {
        return battleRoyaleTime;
    }

    public void setBattleRoyaleTime(String battleRoyaleTime) {
        this.battleRoyaleTime = battleRoyaleTime;
    }

    public String getBattleRoyaleEndDate() {
        return battleRoyaleEndDate;
    }

    public void setBattleRoyaleEndDate(String battleRoyaleEndDate) {
        this.battleRoyaleEndDate = battleRoyaleEndDate;
    }

    public String getBattleRoyaleEndTime() {
        return battleRoyaleEndTime;
    }

    public void setBattleRoyaleEndTime(String battleRoyaleEndTime) {
        this.battleRoyaleEndTime = battleRoyaleEndTime;
    }

    public Object getRoyaBattleRegistrationDate() {
        return royaBattleRegistrationDate;
    }

    public void setRoyaBattleRegistrationDate(Object royaBattleRegistrationDate) {
        this.royaBattleRegistrationDate = royaBattleRegistrationDate;
    }

    public String getRoyalBattleRegistrationTime() {
        return royalBattleRegistrationTime;
    }

    public void setRoyalBattleRegistrationTime(String royalBattleRegistrationTime) {
        this.royalBattleRegistrationTime = royalBattleRegistrationTime;
    }

    public String getRoyalBattleLogo() {
        return royalBattleLogo;
    }

    public void setRoyalBattleLogo(String royalBattleLogo) {
        this.royalBattleLogo = royalBattleLogo;
    }

    public String getRoyalBattleNumberofGroups() {
        return royalBattleNumberofGroups;
    }

    public void setRoyalBattleNumberofGroups(String royalBattleNumberofGroups) {
        this.royalBattleNumberofGroups = royalBattleNumberofGroups;
    }

    public String getRoyalBattleTeamsInGroup() {
        return royalBattleTeamsInGroup;
    }

    public void setRoyalBattleTeamsInGroup(String royalBattleTeamsInGroup) {
        this.royalBattleTeamsInGroup = royalBattleTeamsInGroup;
    }

    public String getRoyalBattleTeamSize() {
        return royalBattleTeamSize;
    }

    public void setRoyalBattleTeamSize(String royalBattleTeamSize) {
        this.royalBattleTeamSize = royalBattleTeamSize;
    }

    public String getRoyalBattlePrize() {
        return royalBattlePrize;
    }

    public void setRoyalBattlePrize(String royalBattlePrize) {
        this.royalBattlePrize = royalBattlePrize;
    }

    public String getRoyaleBattlePoint1() {
        return royaleBattlePoint1;
    }

    public void setRoyaleBattlePoint1(String royaleBattlePoint1) {
        this.royaleBattlePoint1 = royaleBattlePoint1;
    }

    public String getRoyaleBattlePoint2() {
        return royaleBattlePoint2;
    }

    public void setRoyaleBattlePoint2(String royaleBattlePoint2) {
        this.royaleBattlePoint2 = royaleBattlePoint2;
    }

    public String getRoyaleBattlePoint3() {
        return royaleBattlePoint3;
    }

    public void setRoyaleBattlePoint3(String royaleBattlePoint3) {
        this.royaleBattlePoint3 = royaleBattlePoint3;
    }

    public String getRoyaleBattlePoint4() {
        return royaleBattlePoint4;
    }

    public void setRoyaleBattlePoint4(String royaleBattlePoint4) {
        this.royaleBattlePoint4 = royaleBattlePoint4;
    }

    public String getRoyaleBattlePoint5() {
        return royaleBattlePoint5;
    }

    public void setRoyaleBattlePoint5(String royaleBattlePoint5) {
        this.royaleBattlePoint5 = royaleBattlePoint5;
    }

    public String getRoyaleBattlePointPrize1() {
        return royaleBattlePointPrize1;
    }

    public void setRoyaleBattlePointPrize1(String royaleBattlePointPrize1) {
        this.royaleBattlePointPrize1 = royaleBattlePointPrize1;
    }

    public String getRoyaleBattlePointPrize2() {
        return royaleBattlePointPrize2;
    }

    public void setRoyaleBattlePointPrize2(String royaleBattlePointPrize2) {
        this.royaleBattlePointPrize2 = royaleBattlePointPrize2;
    }

    public String getRoyaleBattlePointPrize3() {
        return royaleBattlePointPrize3;
    }

    public void setRoyaleBattlePointPrize3(String royaleBattlePointPrize3) {
        this.royaleBattlePointPrize3 = royaleBattlePointPrize3;
    }

    public String getRoyaleBattlePointPrize4() {
        return royaleBattlePointPrize4;
    }

    public void setRoyaleBattlePointPrize4(String royaleBattlePointPrize4) {
        this.royaleBattlePointPrize4 = royaleBattlePointPrize4;
    }

    public String getRoyaleBattlePointPrize5() {
        return royaleBattlePointPrize5;
    }

    public void setRoyaleBattlePointPrize5(String royaleBattlePointPrize5) {
        this.royaleBattlePointPrize5 = royaleBattlePointPrize5;
    }

    public String getRoyaleBattleTimeinRounds() {
        return royaleBattleTimeinRounds;
    }

    public void setRoyaleBattleTimeinRounds(String royaleBattleTimeinRounds) {
        this.royaleBattleTimeinRounds = royaleBattleTimeinRounds;
    }

    public String getRoyaleBattleEntryFees() {
        return royaleBattleEntryFees;
    }

    public void setRoyaleBattleEntryFees(String royaleBattleEntryFees) {
        this.royaleBattleEntryFees = royaleBattleEntryFees;
    }

    public String getRoyalBattleMinTeams() {
        return royalBattleMinTeams;
    }

    public void setRoyalBattleMinTeams(String royalBattleMinTeams) {
        this.royalBattleMinTeams = royalBattleMinTeams;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }


    public String getGamePlayersType() {
        return gamePlayersType;
    }

    public void setGamePlayersType(String gamePlayersType) {
        this.gamePlayersType = gamePlayersType;
    }


    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }


    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }


    public String getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }


    public String getIsjoin() {
        return isjoin;
    }

    public void setIsjoin(String isjoin) {
        this.isjoin = isjoin;
    }


    public String getUserGameGameUID() {
        return userGameGameUID;
    }

    public void setUserGameGameUID(String userGameGameUID) {
        this.userGameGameUID = userGameGameUID;
    }


    public String getRoyalBattleCoverImage() {
        return royalBattleCoverImage;
    }

    public void setRoyalBattleCoverImage(String royalBattleCoverImage) {
        this.royalBattleCoverImage = royalBattleCoverImage;
    }

    /**
     * Unlike the String flags, this is an Integer: Gson reads a JSON number or a quoted whole
     * number such as "1" into it, throws JsonSyntaxException for text like "yes" or a fraction
     * like 1.5, which aborts the whole parse, and leaves null when the key is absent, so unboxing
     * it without a null check throws NullPointerException.
     */
    @SerializedName("isexpire")
    @Expose
    private Integer isexpire;

    public Integer getIsexpire() {
        return isexpire;
    }

    public void setIsexpire(Integer isexpire) {
        this.isexpire = isexpire;
    }

    /**
     * This count is a String while TotalJoininCount is an Integer, so the two are read
     * differently: this one needs parsing, the other needs a null check before unboxing.
     */
    @SerializedName("Checkincount")
    @Expose
    private String checkincount;

    public String getCheckincount() {
        return checkincount;
    }

    public void setCheckincount(String checkincount) {
        this.checkincount = checkincount;
    }

    /**
     * Stored whole as one string; any markup or line breaks in it pass through unchanged apart
     * from JSON unescaping.
     */
    @SerializedName("RoyalBattleRulesText")
    @Expose
    private String RoyalBattleRulesText;
    /**
     * An Integer like isexpire, so the same parsing and null rules apply.
     */
    @SerializedName("TotalJoininCount")
    @Expose
    private Integer totalJoininCount;
    /**
     * The only key here written in snake_case; the field and accessors keep that spelling, and the
     * key must match the JSON exactly.
     */
    @SerializedName("tournaments_type")
    @Expose
    private String tournaments_type;

    public String getRoyalBattleRulesText() {
        return RoyalBattleRulesText;
    }

    public void setRoyalBattleRulesText(String royalBattleRulesText) {
        RoyalBattleRulesText = royalBattleRulesText;
    }

    public Integer getTotalJoininCount() {
        return totalJoininCount;
    }

    public void setTotalJoininCount(Integer totalJoininCount) {
        this.totalJoininCount = totalJoininCount;
    }

    public String getTournaments_type() {
        return tournaments_type;
    }

    public void setTournaments_type(String tournaments_type) {
        this.tournaments_type = tournaments_type;
    }
}
