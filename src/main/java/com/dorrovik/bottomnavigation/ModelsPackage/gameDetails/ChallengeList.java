/*
 * Holds one challenge entry as Gson decodes it from a JSON object, with each String field tied to
 * its key by @SerializedName. The challengeList field in GameDetailChallengesResponse is a list of
 * this type, so Gson builds one instance for each element of that array. Every value stays raw
 * text, and missing keys leave nulls.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each instance holds a single entry's fields, not a collection.
 */
public class ChallengeList {

    @SerializedName("ChallengeID")
    @Expose
    private String challengeID;

    @SerializedName("ChallengeTitle")
    @Expose
    private String challengeTitle;

    @SerializedName("ChallengeImagePath")
    @Expose
    private String challengeImagePath;

    @SerializedName("ChallengeBannerImage")
    @Expose
    private String challengeBannerImage;

    @SerializedName("ChallengeDate")
    @Expose
    private String challengeDate;

    /**
     * The amount is kept as text. A JSON number for this key is read in as its string form, so any
     * arithmetic requires the caller to parse it and to handle null when the key is absent.
     */
    @SerializedName("ChallengeAmount")
    @Expose
    private String challengeAmount;

    @SerializedName("ChallengeResSubBy")
    @Expose
    private String challengeResSubBy;

    @SerializedName("Challenger")
    @Expose
    private String challenger;

    /**
     * ChallengeStatus and ChallengeStatusText are separate JSON keys that are set independently,
     * and nothing here keeps the two consistent.
     */
    @SerializedName("ChallengeStatus")
    @Expose
    private String challengeStatus;

    @SerializedName("ChallengeStatusText")
    @Expose
    private String challengeStatusText;

    /**
     * Accessors only pass values through. Gson does not call them, so logic added to a setter will
     * not run during decoding.
     */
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
}
