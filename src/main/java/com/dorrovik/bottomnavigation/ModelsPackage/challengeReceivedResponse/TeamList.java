/*
 * Holds one entry of a received-challenge list as Gson binds it from JSON, each field tied by
 * @SerializedName to a response key whose capitalisation must match exactly. Values arrive as text
 * and stay as given, since no getter parses, trims or checks them, and a key missing from the JSON
 * leaves its field null. Getters and setters only read and write the matching field, so the object
 * carries no behaviour and no state beyond its own fields.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.challengeReceivedResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * until Gson or the setters fill it.
 */
public class TeamList {

    @SerializedName("ChallengeID")
    @Expose
    private String challengeID;
    @SerializedName("ChallengeTitle")
    @Expose
    private String challengeTitle;
    @SerializedName("ChallengeImagePath")
    @Expose
    private String challengeImagePath;
    @SerializedName("ChallengeDate")
    @Expose
    private String challengeDate;
    /**
     * The amount is kept as a String, so any arithmetic or formatting must parse it first, and a
     * value that is not numeric only shows up at that point.
     */
    @SerializedName("ChallengeAmount")
    @Expose
    private String challengeAmount;
    @SerializedName("ChallengeBannerImage")
    @Expose
    private String challengeBannerImage;
    @SerializedName("ChallengeResSubBy")
    @Expose
    private String challengeResSubBy;
    @SerializedName("Challenger")
    @Expose
    private String challenger;
    @SerializedName("ChallengeStatus")
    @Expose
    private String challengeStatus;
    @SerializedName("ChallengeStatusText")
    @Expose
    private String challengeStatusText;
    /**
     * The one non-String field is an Integer, so a missing or JSON null ShowButton leaves it null,
     * and unboxing it to int, as in a comparison like showButton == 1, would throw
     * NullPointerException.
     */
    @SerializedName("ShowButton")
    @Expose
    private Integer showButton;
    @SerializedName("ChallengeWinLose")
    @Expose
    private String challengeWinLose;
    @SerializedName("ChallengeWinLoseStatus")
    @Expose
    private String challengeWinLoseStatus;

    @SerializedName("ChallengeToUserID")
    @Expose
    private String ChallengeToUserID;

    @SerializedName("ChallengeFromUserID")
    @Expose
    private String ChallengeFromUserID;

    /**
     * LaterDate and ChallengeLaterTime are separate keys kept as separate strings, and nothing
     * here combines them into one moment.
     */
    @SerializedName("LaterDate")
    @Expose
    private String LaterDate;
    @SerializedName("ChallengeLaterTime")
    @Expose
    private String ChallengeLaterTime;

    public String getChallengeID() {
        return challengeID;
    }

    public void setChallengeID(String challengeID) {
        this.challengeID = challengeID;
    }

    public String getChallengeTitle() {
        return challengeTitle;
    }

    public void setChallengeTitle(String challengeTitle) {
        this.challengeTitle = challengeTitle;
    }

    public String getChallengeImagePath() {
        return challengeImagePath;
    }

    public void setChallengeImagePath(String challengeImagePath) {
        this.challengeImagePath = challengeImagePath;
    }

    public String getChallengeBannerImage() {
        return challengeBannerImage;
    }

    public void setChallengeBannerImage(String challengeBannerImage) {
        this.challengeBannerImage = challengeBannerImage;
    }

    public String getChallengeDate() {
        return challengeDate;
    }

    public void setChallengeDate(String challengeDate) {
        this.challengeDate = challengeDate;
    }

    public String getChallengeAmount() {
        return challengeAmount;
    }

    public void setChallengeAmount(String challengeAmount) {
        this.challengeAmount = challengeAmount;
    }

    public String getChallengeResSubBy() {
        return challengeResSubBy;
    }

    public void setChallengeResSubBy(String challengeResSubBy) {
        this.challengeResSubBy = challengeResSubBy;
    }

    public String getChallenger() {
        return challenger;
    }

    public void setChallenger(String challenger) {
        this.challenger = challenger;
    }

    public String getChallengeStatus() {
        return challengeStatus;
    }

    public void setChallengeStatus(String challengeStatus) {
        this.challengeStatus = challengeStatus;
    }

    public String getChallengeStatusText() {
        return challengeStatusText;
    }

    public void setChallengeStatusText(String challengeStatusText) {
        this.challengeStatusText = challengeStatusText;
    }

    public Integer getShowButton() {
        return showButton;
    }

    public void setShowButton(Integer showButton) {
        this.showButton = showButton;
    }

    public String getChallengeWinLose() {
        return challengeWinLose;
    }

    public void setChallengeWinLose(String challengeWinLose) {
        this.challengeWinLose = challengeWinLose;
    }

    public String getChallengeWinLoseStatus() {
        return challengeWinLoseStatus;
    }

    public void setChallengeWinLoseStatus(String challengeWinLoseStatus) {
        this.challengeWinLoseStatus = challengeWinLoseStatus;
    }

    public String getChallengeToUserID() {
        return ChallengeToUserID;
    }

    public void setChallengeToUserID(String challengeToUserID) {
        // The parameter differs from the field only in the case of its first letter, so the bare
        // name on the left resolves to the field and no this qualifier is needed. Renaming the
        // parameter to match the field exactly would turn this into a self-assignment.
        ChallengeToUserID = challengeToUserID;
    }

    public String getChallengeFromUserID() {
        return ChallengeFromUserID;
    }

    public void setChallengeFromUserID(String challengeFromUserID) {
        ChallengeFromUserID = challengeFromUserID;
    }

    public String getLaterDate() {
        return LaterDate;
    }

    public void setLaterDate(String laterDate) {
        LaterDate = laterDate;
    }

    public String getChallengeLaterTime() {
        return ChallengeLaterTime;
    }

    public void setChallengeLaterTime(String challengeLaterTime) {
        ChallengeLaterTime = challengeLaterTime;
    }
}
