/*
 * Carries one tournament's details as Gson fills them from a JSON object, with each field bound by
 * @SerializedName to a key whose spelling and case must match exactly. Every field is a String
 * except isexpire and showsubmit, which are Integer, and rules, which is a List. That means
 * counts, fees, prizes, points, dates and times stay as the raw text sent, and any parsing or
 * arithmetic is the caller's job. No method checks or converts anything: each getter returns the
 * stored value, each setter overwrites it, and a key absent from the JSON leaves its field null.
 * Implementing Serializable lets Java serialization write the object, which also needs whatever
 * list is stored in rules to be serializable.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TournamentDetails implements Serializable {

    /**
     * The field name is capitalised like its key, and setTotalJoininCount assigns it without this.
     * The count arrives as text, so Integer.parseInt on it throws NumberFormatException for
     * non-numeric text and for null.
     */
    @SerializedName("TotalJoininCount")
    @Expose
    private String TotalJoininCount;
    @SerializedName("TournamentID")
    @Expose
    private String tournamentID;
    @SerializedName("TournamentTitle")
    @Expose
    private String tournamentTitle;
    /**
     * The field is capitalised, so its setter's lower-case parameter is a different name, and the
     * bare assignment reaches this field.
     */
    @SerializedName("TournamentLevelID")
    @Expose
    private String TournamentLevelID;
    /**
     * The level text and its ID are separate fields, and nothing here keeps the two consistent.
     */
    @SerializedName("TournamentLevel")
    @Expose
    private String tournamentLevel;
    /**
     * The team count and team member count are kept as text, so a caller must parse them before
     * comparing them to any number.
     */
    @SerializedName("TournamentTeams")
    @Expose
    private String tournamentTeams;
    @SerializedName("TournamentTeamMembers")
    @Expose
    private String tournamentTeamMembers;
    @SerializedName("TournamentPlatformID")
    @Expose
    private String tournamentPlatformID;
    @SerializedName("TournamentPlatform")
    @Expose
    private String tournamentPlatform;
    @SerializedName("TournamentGameID")
    @Expose
    private String tournamentGameID;
    @SerializedName("TournamentGame")
    @Expose
    private String tournamentGame;
    @SerializedName("GamePlayersType")
    @Expose
    private String gamePlayersType;
    /**
     * The start date, date, expiration date, start, expiration, check-in and check-out times, and
     * the time zone are separate strings. None of them is parsed or combined here, so a caller
     * building a point in time must join a date, a time and tournamentTimeZone itself.
     */
    @SerializedName("TournamentStartDate")
    @Expose
    private String tournamentStartDate;
    @SerializedName("TournamentDate")
    @Expose
    private String tournamentDate;
    @SerializedName("TournamentExpirationDate")
    @Expose
    private String tournamentExpirationDate;
    @SerializedName("TournamentStartTime")
    @Expose
    private String tournamentStartTime;
    @SerializedName("TournamentExpirationTime")
    @Expose
    private String tournamentExpirationTime;
    @SerializedName("TournamentCheckInTime")
    @Expose
    private String tournamentCheckInTime;
    @SerializedName("TournamentCheckOutTime")
    @Expose
    private String tournamentCheckOutTime;
    @SerializedName("TournamentTimeZone")
    @Expose
    private String tournamentTimeZone;
    /**
     * The entry fee and the three prize amounts are unparsed text. Summing them as strings
     * concatenates them, so "10" + "5" gives "105" rather than 15.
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
     * The points for the winner and for the two runners-up are kept as text, just like the prizes
     * above.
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
    /**
     * The rules text and the rules list are read from different keys and are stored independently,
     * so one can be null while the other is filled.
     */
    @SerializedName("TournamentRulesText")
    @Expose
    private String tournamentRulesText;
    @SerializedName("UserGameGameUID")
    @Expose
    private String userGameGameUID;
    @SerializedName("TournamentCoverImage")
    @Expose
    private String tournamentCoverImage;
    /**
     * Integer, so it is null when the key is missing. Unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("isexpire")
    @Expose
    private Integer isexpire;
    /**
     * The element type is Object, so Gson fills each element according to the JSON: a String, a
     * Double for any number, a Boolean, a list, or a map for a nested object.
     */
    @SerializedName("Rules")
    @Expose
    private List<Object> rules = null;

    /**
     * This flag and the two below are Strings, not booleans. Compare them with equals rather than
     * ==, and allow for null when the key is absent.
     */
    @SerializedName("isfollow")
    @Expose
    private String isfollow;


    @SerializedName("isjoin")
    @Expose
    private String isjoin;


    @SerializedName("ischeckin")
    @Expose
    private String ischeckin;


    /**
     * The check-in count is text, like TotalJoininCount, and it is read from a separate key.
     */
    @SerializedName("CheckinCount")
    @Expose
    private String checkinCount;

    /**
     * Integer, like isexpire, so it is null when the key is missing and cannot safely be unboxed
     * without a check.
     */
    @SerializedName("showsubmit")
    @Expose
    private Integer showsubmit;

    /**
     * The key is lower-case with an underscore, unlike most keys here, and the getter and setter
     * keep the underscore.
     */
    @SerializedName("tournaments_type")
    @Expose
    private String tournaments_type;

    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;

    /**
     * The field name is capitalised, and setDiscord assigns it without this because the parameter
     * differs only in case.
     */
    @SerializedName("Discord")
    @Expose
    private String Discord;

    /**
     * The check-in window's start and close dates are capitalised fields that are read separately
     * from tournamentCheckInTime and are left unparsed.
     */
    @SerializedName("TournamentCheckInstartDate")
    @Expose
    private String TournamentCheckInstartDate;

    @SerializedName("TournamentCheckInCloseDate")
    @Expose
    private String TournamentCheckInCloseDate;


    public String getTournamentCheckInstartDate() {
        return TournamentCheckInstartDate;
    }

    /**
     * The parameter starts lower-case and the field starts upper-case, so this bare assignment
     * targets the field. Renaming the parameter to match the field exactly would turn it into a
     * self-assignment that drops the value.
     */
    public void setTournamentCheckInstartDate(String tournamentCheckInstartDate) {
        TournamentCheckInstartDate = tournamentCheckInstartDate;
    }

    public String getTournamentCheckInCloseDate() {
        return TournamentCheckInCloseDate;
    }

    /**
     * This uses the same case-difference assignment as setTournamentCheckInstartDate, so the same
     * renaming caution applies.
     */
    public void setTournamentCheckInCloseDate(String tournamentCheckInCloseDate) {
        TournamentCheckInCloseDate = tournamentCheckInCloseDate;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getDiscord() {
        return Discord;
    }

    /**
     * The assignment relies on "discord" and "Discord" being distinct names.
     */
    public void setDiscord(String discord) {
        Discord = discord;
    }

    public String getTournamentID() {
        return tournamentID;
    }

    public void setTournamentID(String tournamentID) {
        this.tournamentID = tournamentID;
    }

    public String getTotalJoininCount() {
        return TotalJoininCount;
    }

    /**
     * The assignment relies on the case difference between the parameter and the capitalised
     * field.
     */
    public void setTotalJoininCount(String totalJoininCount) {
        TotalJoininCount = totalJoininCount;
    }

    public String getTournamentTitle() {
        return tournamentTitle;
    }

    public void setTournamentTitle(String tournamentTitle) {
        this.tournamentTitle = tournamentTitle;
    }

    public String getTournamentLevelID() {
        return TournamentLevelID;
    }

    /**
     * The assignment relies on the case difference between the parameter and the capitalised
     * field.
     */
    public void setTournamentLevelID(String tournamentLevelID) {
        TournamentLevelID = tournamentLevelID;
    }

    public String getTournamentLevel() {
        return tournamentLevel;
    }

    public void setTournamentLevel(String tournamentLevel) {
        this.tournamentLevel = tournamentLevel;
    }

    public String getTournamentTeams() {
        return tournamentTeams;
    }

    public void setTournamentTeams(String tournamentTeams) {
        this.tournamentTeams = tournamentTeams;
    }

    public String getTournamentTeamMembers() {
        return tournamentTeamMembers;
    }

    public void setTournamentTeamMembers(String tournamentTeamMembers) {
        this.tournamentTeamMembers = tournamentTeamMembers;
    }

    public String getTournamentPlatformID() {
        return tournamentPlatformID;
    }

    public void setTournamentPlatformID(String tournamentPlatformID) {
        this.tournamentPlatformID = tournamentPlatformID;
    }

    public String getTournamentPlatform() {
        return tournamentPlatform;
    }

    public void setTournamentPlatform(String tournamentPlatform) {
        this.tournamentPlatform = tournamentPlatform;
    }

    public String getTournamentGameID() {
        return tournamentGameID;
    }

    public void setTournamentGameID(String tournamentGameID) {
        this.tournamentGameID = tournamentGameID;
    }

    public String getTournamentGame() {
        return tournamentGame;
    }

    public void setTournamentGame(String tournamentGame) {
        this.tournamentGame = tournamentGame;
    }

    public String getGamePlayersType() {
        return gamePlayersType;
    }

    public void setGamePlayersType(String gamePlayersType) {
        this.gamePlayersType = gamePlayersType;
    }

    public String getTournamentStartDate() {
        return tournamentStartDate;
    }

    public void setTournamentStartDate(String tournamentStartDate) {
        this.tournamentStartDate = tournamentStartDate;
    }

    public String getTournamentDate() {
        return tournamentDate;
    }

    public void setTournamentDate(String tournamentDate) {
        this.tournamentDate = tournamentDate;
    }

    public String getTournamentExpirationDate() {
        return tournamentExpirationDate;
    }

    public void setTournamentExpirationDate(String tournamentExpirationDate) {
        this.tournamentExpirationDate = tournamentExpirationDate;
    }

    public String getTournamentStartTime() {
        return tournamentStartTime;
    }

    public void setTournamentStartTime(String tournamentStartTime) {
        this.tournamentStartTime = tournamentStartTime;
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

    public String getTournamentTimeZone() {
        return tournamentTimeZone;
    }

    public void setTournamentTimeZone(String tournamentTimeZone) {
        this.tournamentTimeZone = tournamentTimeZone;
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

    public String getTournamentRulesText() {
        return tournamentRulesText;
    }

    public void setTournamentRulesText(String tournamentRulesText) {
        this.tournamentRulesText = tournamentRulesText;
    }

    public String getUserGameGameUID() {
        return userGameGameUID;
    }

    public void setUserGameGameUID(String userGameGameUID) {
        this.userGameGameUID = userGameGameUID;
    }

    public String getTournamentCoverImage() {
        return tournamentCoverImage;
    }

    public void setTournamentCoverImage(String tournamentCoverImage) {
        this.tournamentCoverImage = tournamentCoverImage;
    }

    /**
     * Returns a boxed Integer that may be null, so check it before comparing it with ==, which for
     * Integer objects compares references.
     */
    public Integer getIsexpire() {
        return isexpire;
    }

    public void setIsexpire(Integer isexpire) {
        this.isexpire = isexpire;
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

    public String getIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(String ischeckin) {
        this.ischeckin = ischeckin;
    }


    public String getCheckinCount() {
        return checkinCount;
    }

    public void setCheckinCount(String checkinCount) {
        this.checkinCount = checkinCount;
    }

    /**
     * Returns a boxed Integer that may be null, with the same null and == cautions as getIsexpire.
     */
    public Integer getShowsubmit() {
        return showsubmit;
    }

    public void setShowsubmit(Integer showsubmit) {
        this.showsubmit = showsubmit;
    }

    public String getTournaments_type() {
        return tournaments_type;
    }

    public void setTournaments_type(String tournaments_type) {
        this.tournaments_type = tournaments_type;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it changes this object's
     * rules.
     */
    public List<Object> getRules() {
        return rules;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list show up
     * here.
     */
    public void setRules(List<Object> rules) {
        this.rules = rules;
    }
}
