/*
 * Holds the detail record of one challenge between two teams as Gson binds it from JSON, with each
 * field tied by @SerializedName to a response key. Identifiers, the amount and the status text are
 * all Strings taken as given, and any key absent from the response leaves its field null. The two
 * teams are described by parallel Team1 and Team2 field groups, so a field added for one side has
 * no counterpart on the other unless it is added to both.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.challengedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance starts with all seventeen
 * fields null.
 */
public class ChallengeDetails {

    @SerializedName("ChallengeStatusText")
    @Expose
    private String challengeStatusText;
    /**
     * The sending side has both a team ID and a user ID, and the receiving side has ChallengeToID
     * and ChallengeToUserID. These are four distinct keys, and reading one never falls back to
     * another when it is null.
     */
    @SerializedName("ChallengeFromTeamID")
    @Expose
    private String challengeFromTeamID;
    @SerializedName("ChallengeFromUserID")
    @Expose
    private String challengeFromUserID;
    @SerializedName("ChallengeToUserID")
    @Expose
    private String challengeToUserID;
    /**
     * ChallengeToID is bound separately from ChallengeToUserID, so filling one in a response
     * leaves the other null.
     */
    @SerializedName("ChallengeToID")
    @Expose
    private String challengeToID;
    @SerializedName("ChallengeID")
    @Expose
    private String challengeID;
    /**
     * The amount stays a String, so callers must parse it before using it as a number.
     */
    @SerializedName("ChallengeAmount")
    @Expose
    private String challengeAmount;
    /**
     * Team1 fields form one group and Team2 fields a second with the same five suffixes (ID, Name,
     * Platform, Game, Image). Each getter returns only its own side's value, so swapping the sides
     * means swapping all five pairs.
     */
    @SerializedName("Team1ID")
    @Expose
    private String team1ID;
    @SerializedName("Team1Name")
    @Expose
    private String team1Name;
    @SerializedName("Team1Platform")
    @Expose
    private String team1Platform;
    @SerializedName("Team1Game")
    @Expose
    private String team1Game;
    @SerializedName("Team1Image")
    @Expose
    private String team1Image;
    @SerializedName("Team2ID")
    @Expose
    private String team2ID;
    @SerializedName("Team2Name")
    @Expose
    private String team2Name;
    @SerializedName("Team2Platform")
    @Expose
    private String team2Platform;
    @SerializedName("Team2Game")
    @Expose
    private String team2Game;
    @SerializedName("Team2Image")
    @Expose
    private String team2Image;

    public String getChallengeStatusText() {
        return challengeStatusText;
    }

    public void setChallengeStatusText(String challengeStatusText) {
        this.challengeStatusText = challengeStatusText;
    }

    public String getChallengeFromTeamID() {
        return challengeFromTeamID;
    }

    public void setChallengeFromTeamID(String challengeFromTeamID) {
        this.challengeFromTeamID = challengeFromTeamID;
    }

    public String getChallengeFromUserID() {
        return challengeFromUserID;
    }

    public void setChallengeFromUserID(String challengeFromUserID) {
        this.challengeFromUserID = challengeFromUserID;
    }

    public String getChallengeToID() {
        return challengeToID;
    }

    public void setChallengeToID(String challengeToID) {
        this.challengeToID = challengeToID;
    }

    public String getChallengeID() {
        return challengeID;
    }

    public void setChallengeID(String challengeID) {
        this.challengeID = challengeID;
    }

    public String getChallengeAmount() {
        return challengeAmount;
    }

    public void setChallengeAmount(String challengeAmount) {
        this.challengeAmount = challengeAmount;
    }

    public String getTeam1ID() {
        return team1ID;
    }

    public void setTeam1ID(String team1ID) {
        this.team1ID = team1ID;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public String getTeam1Platform() {
        return team1Platform;
    }

    public void setTeam1Platform(String team1Platform) {
        this.team1Platform = team1Platform;
    }

    public String getTeam1Game() {
        return team1Game;
    }

    public void setTeam1Game(String team1Game) {
        this.team1Game = team1Game;
    }

    public String getTeam1Image() {
        return team1Image;
    }

    public void setTeam1Image(String team1Image) {
        this.team1Image = team1Image;
    }

    public String getTeam2ID() {
        return team2ID;
    }

    public void setTeam2ID(String team2ID) {
        this.team2ID = team2ID;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public String getTeam2Platform() {
        return team2Platform;
    }

    public void setTeam2Platform(String team2Platform) {
        this.team2Platform = team2Platform;
    }

    public String getTeam2Game() {
        return team2Game;
    }

    public void setTeam2Game(String team2Game) {
        this.team2Game = team2Game;
    }

    public String getTeam2Image() {
        return team2Image;
    }

    public void setTeam2Image(String team2Image) {
        this.team2Image = team2Image;
    }

    /**
     * These accessors come last, apart from the other fields, but they bind to the
     * ChallengeToUserID key declared with the others above.
     */
    public String getChallengeToUserID() {
        return challengeToUserID;
    }

    public void setChallengeToUserID(String challengeToUserID) {
        this.challengeToUserID = challengeToUserID;
    }

}
