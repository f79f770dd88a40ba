/*
 * Gson model for one team-details entry: team identity and settings, game and platform names, win
 * and loss counters, and a nested list of members. Each field is bound to its JSON key by
 * @SerializedName, and @Expose keeps it when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Every count and ID is declared as a String and kept as
 * received, so callers must parse before doing arithmetic. A key missing from the response leaves
 * its field, and so its getter, null.
 */
package com.dorrovik.bottomnavigation.teamDetailsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson writes these fields through reflection rather than through the setters, which is why
 * members can look unused here.
 */
@SuppressWarnings("unused")
public class Userlist {

    /**
     * The six win and loss counters arrive as JSON strings; nothing here converts or checks them
     * as numbers, and an absent key leaves the field null.
     */
    @SerializedName("ChallengeLossCount")
    @Expose
    private String challengeLossCount;
    @SerializedName("ChallengeWinCount")
    @Expose
    private String challengeWinCount;
    @SerializedName("TournamentLossCount")
    @Expose
    private String tournamentLossCount;
    @SerializedName("TournamentWinCount")
    @Expose
    private String tournamentWinCount;
    @SerializedName("BRLossCount")
    @Expose
    private String bRLossCount;
    @SerializedName("BRWinCount")
    @Expose
    private String bRWinCount;
    @SerializedName("TeamID")
    @Expose
    private String teamID;
    @SerializedName("TeamUserID")
    @Expose
    private String teamUserID;
    @SerializedName("TeamName")
    @Expose
    private String teamName;
    @SerializedName("TeamGameID")
    @Expose
    private String teamGameID;
    @SerializedName("TeamUserGameID")
    @Expose
    private String teamUserGameID;
    @SerializedName("TeamPlatformID")
    @Expose
    private String teamPlatformID;
    /**
     * Stored exactly as received; nothing in this model builds a URL from it or checks its format.
     */
    @SerializedName("TeamImage")
    @Expose
    private String teamImage;
    @SerializedName("TeamWebsite")
    @Expose
    private String teamWebsite;
    @SerializedName("TeamSize")
    @Expose
    private String teamSize;
    @SerializedName("TeamStatus")
    @Expose
    private String teamStatus;
    @SerializedName("TeamCreatedAt")
    @Expose
    private String teamCreatedAt;
    @SerializedName("GameID")
    @Expose
    private String gameID;
    @SerializedName("GameTitle")
    @Expose
    private String gameTitle;
    @SerializedName("PlatformName")
    @Expose
    private String platformName;
    /**
     * Starts as null and stays null when the memberlist key is absent or JSON null, so readers
     * must check before iterating.
     */
    @SerializedName("memberlist")
    @Expose
    private List<Member> memberlist = null;
    /**
     * A separate server value, not computed from memberlist, so the two can disagree.
     */
    @SerializedName("MemberCount")
    @Expose
    private String memberCount;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * numbers, a Boolean, a map for objects, a list for arrays, or null.
     */
    @SerializedName("UserCity")
    @Expose
    private Object userCity;
    @SerializedName("username")
    @Expose
    private String username;

    /**
     * Getters return the field directly; a value the server never sent reads as null.
     */
    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getTeamUserID() {
        return teamUserID;
    }

    public void setTeamUserID(String teamUserID) {
        this.teamUserID = teamUserID;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamGameID() {
        return teamGameID;
    }

    public void setTeamGameID(String teamGameID) {
        this.teamGameID = teamGameID;
    }

    public String getTeamUserGameID() {
        return teamUserGameID;
    }

    public void setTeamUserGameID(String teamUserGameID) {
        this.teamUserGameID = teamUserGameID;
    }

    public String getTeamPlatformID() {
        return teamPlatformID;
    }

    public void setTeamPlatformID(String teamPlatformID) {
        this.teamPlatformID = teamPlatformID;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }

    public String getTeamWebsite() {
        return teamWebsite;
    }

    public void setTeamWebsite(String teamWebsite) {
        this.teamWebsite = teamWebsite;
    }

    public String getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
    }

    public String getTeamStatus() {
        return teamStatus;
    }

    public void setTeamStatus(String teamStatus) {
        this.teamStatus = teamStatus;
    }

    public String getTeamCreatedAt() {
        return teamCreatedAt;
    }

    public void setTeamCreatedAt(String teamCreatedAt) {
        this.teamCreatedAt = teamCreatedAt;
    }

    public String getGameID() {
        return gameID;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }



    /**
     * Callers receive the raw Object and must check its runtime type before casting.
     */
    public Object getUserCity() {
        return userCity;
    }

    public void setUserCity(Object userCity) {
        this.userCity = userCity;
    }

    /**
     * Returned as the server's string; Integer.parseInt on it throws NumberFormatException if it
     * is null or not a whole number.
     */
    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }



    /**
     * Win and loss getters pair by kind; for example 3 wins and 1 loss give a rate of 3 / (3 + 1)
     * = 0.75 once both strings are parsed.
     */
    public String getTournamentWinCount() {
        return tournamentWinCount;
    }

    public void setTournamentWinCount(String tournamentWinCount) {
        this.tournamentWinCount = tournamentWinCount;
    }

    public String getTournamentLossCount() {
        return tournamentLossCount;
    }

    public void setTournamentLossCount(String tournamentLossCount) {
        this.tournamentLossCount = tournamentLossCount;
    }

    public String getChallengeWinCount() {
        return challengeWinCount;
    }

    public void setChallengeWinCount(String challengeWinCount) {
        this.challengeWinCount = challengeWinCount;
    }

    public String getChallengeLossCount() {
        return challengeLossCount;
    }

    public void setChallengeLossCount(String challengeLossCount) {
        this.challengeLossCount = challengeLossCount;
    }

    public String getBRWinCount() {
        return bRWinCount;
    }

    public void setBRWinCount(String bRWinCount) {
        this.bRWinCount = bRWinCount;
    }

    public String getBRLossCount() {
        return bRLossCount;
    }

    public void setBRLossCount(String bRLossCount) {
        this.bRLossCount = bRLossCount;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object; it is
     * null when the key was missing.
     */
    public List<Member> getMemberlist() {
        return memberlist;
    }

    public void setMemberlist(List<Member> memberlist) {
        this.memberlist = memberlist;
    }
    /**
     * One element of memberlist with its own key mapping; Gson creates one instance per array
     * element.
     */
    public class Member {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("username")
        @Expose
        private String username;

        /**
         * Holds whatever string the server sent for this member, or null if the key was omitted.
         */
        @SerializedName("UserProfileImage")
        @Expose
        private String userProfileImage;

        /**
         * Uses the same JSON key as the outer TeamUserGameID but is read from each member's own
         * object, so values can differ per member.
         */
        @SerializedName("TeamUserGameID")
        @Expose
        private String teamUserGameID;

        /**
         * The key is spelled Teammemgameid with only its first letter capitalised; Gson matches
         * keys case-sensitively, so the response must use this exact spelling.
         */
        @SerializedName("Teammemgameid")
        @Expose
        private String teammemgameid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserProfileImage() {
            return userProfileImage;
        }

        public void setUserProfileImage(String userProfileImage) {
            this.userProfileImage = userProfileImage;
        }

        public String getTeamUserGameID() {
            return teamUserGameID;
        }

        public void setTeamUserGameID(String teamUserGameID) {
            this.teamUserGameID = teamUserGameID;
        }

        public String getTeammemgameid() {
            return teammemgameid;
        }

        public void setTeammemgameid(String teammemgameid) {
            this.teammemgameid = teammemgameid;
        }
    }
}
