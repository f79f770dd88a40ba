/*
 * Gathers the values for one outgoing request in a single mutable object. Callers set only the
 * fields a given request needs and leave the rest null. The fields span account data, tournament,
 * battle royale and challenge ids, result and dispute details, an image file, and team data, so
 * one instance can serve many kinds of request. Nothing here validates or converts a value: each
 * setter stores its argument as given, and each getter returns it unchanged.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.register;

import java.io.File;

/**
 * Request values handed to Requestor. Not parsed from JSON; callers fill what each request sends.
 */
public class Userdetails {

    /**
     * Every field starts null, and the class has no defaults or flags of its own. A reader must
     * therefore treat null as "not set for this request".
     */
    private String id;
    /**
     * Ids here use snake_case, while gameID and teamGameID below use camel case. Both game_id and
     * gameID exist as separate fields, so setting one does not set the other.
     */
    private String tournament_id;
    private String team_id;
    private String battleroyale_id;
    private String game_id;
    /**
     * Tournament team members travel as one String, not a list. Any joining or splitting is up to
     * the code that builds or reads that String.
     */
    private String tournamentTeamMembers;
    private String gameID;
    private String teamSize;
    private String platform;
    private String firstname;
    private String lastname;
    private String username;
    private String userCity;
    private String email;
    private String mobile;
    /**
     * Account values such as this one share the object with match data. Reusing an instance across
     * requests carries old values along unless they are reset to null.
     */
    private String password;
    /**
     * Dispute state is split across isdispute, disputetext and disputeflag. All three are plain
     * text with no link between them, so setting one leaves the others unchanged.
     */
    private String isdispute;
    private String disputetext;
    private String status;
    private String rid;
    private String challenge_id;
    private String type;
    private String result;
    /**
     * The to and from user ids of a challenge are separate fields, and nothing checks that they
     * differ. Swapping the two setter calls swaps the two sides of the challenge.
     */
    private String challege_to_user_id;
    private String challege_from_user_id;
    /**
     * This is the only non-String field. It holds a File reference, and nothing here checks that
     * the file exists or can be read.
     */
    private File resultImage;
    /**
     * Battle royale rank, kills and round are held as text, so no range or number check happens
     * here. Both "3" and "three" are stored unchanged.
     */
    private String bRTeamRank;
    private String disputeflag;
    private String bRTeamKills;
    private String bRRound;
    private String teamName;
    private String teamPlatformID;
    private String teamWebsite;
    private String teamGameID;
    private String teamGameUserID;
    /**
     * The whole team's member list is one String, so the caller must encode several members into
     * it.
     */
    private String memberlist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getBattleroyale_id() {
        return battleroyale_id;
    }

    public void setBattleroyale_id(String battleroyale_id) {
        this.battleroyale_id = battleroyale_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setTournamentTeamMembers(String tournamentTeamMembers) {
        this.tournamentTeamMembers = tournamentTeamMembers;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    public void setTeamSize(String teamSize) {
        this.teamSize = teamSize;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIsdispute() {
        return isdispute;
    }

    public void setIsdispute(String isdispute) {
        this.isdispute = isdispute;
    }

    public String getDisputetext() {
        return disputetext;
    }

    public void setDisputetext(String disputetext) {
        this.disputetext = disputetext;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getChallenge_id() {
        return challenge_id;
    }

    public void setChallenge_id(String challenge_id) {
        this.challenge_id = challenge_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getChallege_to_user_id() {
        return challege_to_user_id;
    }

    public void setChallege_to_user_id(String challege_to_user_id) {
        this.challege_to_user_id = challege_to_user_id;
    }

    public String getChallege_from_user_id() {
        return challege_from_user_id;
    }

    public void setChallege_from_user_id(String challege_from_user_id) {
        this.challege_from_user_id = challege_from_user_id;
    }

    /**
     * Returns the same File reference that was set, not a copy.
     */
    public File getResultImage() {
        return resultImage;
    }

    /**
     * Passing null clears the image, and any reader must handle that as "no image attached".
     */
    public void setResultImage(File resultImage) {
        this.resultImage = resultImage;
    }

    public String getBRTeamRank() {
        return bRTeamRank;
    }

    public void setBRTeamRank(String bRTeamRank) {
        this.bRTeamRank = bRTeamRank;
    }

    public String getDisputeflag() {
        return disputeflag;
    }

    public void setDisputeflag(String disputeflag) {
        this.disputeflag = disputeflag;
    }

    public String getBRTeamKills() {
        return bRTeamKills;
    }

    public void setBRTeamKills(String bRTeamKills) {
        this.bRTeamKills = bRTeamKills;
    }

    public String getBRRound() {
        return bRRound;
    }

    public void setBRRound(String bRRound) {
        this.bRRound = bRRound;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamPlatformID() {
        return teamPlatformID;
    }

    public String getTeamWebsite() {
        return teamWebsite;
    }

    public String getTeamGameID() {
        return teamGameID;
    }

    public String getTeamGameUserID() {
        return teamGameUserID;
    }

    public String getMemberlist() {
        return memberlist;
    }

    /**
     * Each team setter only stores its argument, so a team request is built by calling each setter
     * it needs.
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamPlatformID(String teamPlatformID) {
        this.teamPlatformID = teamPlatformID;
    }

    public void setTeamWebsite(String teamWebsite) {
        this.teamWebsite = teamWebsite;
    }

    public void setTeamGameID(String teamGameID) {
        this.teamGameID = teamGameID;
    }

    public void setTeamGameUserID(String teamGameUserID) {
        this.teamGameUserID = teamGameUserID;
    }

    public void setMemberlist(String memberlist) {
        this.memberlist = memberlist;
    }

}
