/*
 * Holds one challenge entry from a JSON response, with Gson binding each field to its key through
 * @SerializedName; each instance is a single element of GetChallengeMadeResponse's list. Every
 * value except ShowButton is kept as text, including the amount, dates and status codes, and
 * nothing is parsed or validated here. ShowButton is a boxed Integer, so a missing key leaves it
 * null rather than zero. Getters and setters only copy references.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.challengeMadeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
    /**
     * Dates are held as raw strings in whatever format the JSON carries, and no parsing happens
     * here.
     */
    @SerializedName("ChallengeDate")
    @Expose
    private String challengeDate;
    /**
     * The amount is text, so any arithmetic or comparison must parse it first; "100" and "100.00"
     * are different strings here.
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
    @SerializedName("ChallengeStatus")
    @Expose
    private String challengeStatus;
    @SerializedName("ChallengeStatusText")
    @Expose
    private String challengeStatusText;
    @SerializedName("ChallengeWinLose")
    @Expose
    private String challengeWinLose;
    @SerializedName("ChallengeWinLoseStatus")
    @Expose
    private String challengeWinLoseStatus;
    /**
     * Boxed, so an absent key can be told apart from 0; unboxing a null value here into an int
     * throws NullPointerException.
     */
    @SerializedName("ShowButton")
    @Expose
    private Integer showButton;

    @SerializedName("ChallengeToUserID")
    @Expose
    private String ChallengeToUserID;

    @SerializedName("ChallengeFromUserID")
    @Expose
    private String ChallengeFromUserID;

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

    /**
     * May return null, so compare with equals or check for null before unboxing.
     */
    public Integer getShowButton() {
        return showButton;
    }

    public void setShowButton(Integer showButton) {
        this.showButton = showButton;
    }


    public String getChallengeToUserID()
    {
        return ChallengeToUserID;
    }

    /**
     * The parameter starts in lowercase and does not shadow the field, so this assignment would
     * work even without the this prefix.
     */
    public void setChallengeToUserID(String challengeToUserID)
    {
        this.ChallengeToUserID=challengeToUserID;
    }

    public String getChallengeFromUserID()
    {
        return ChallengeFromUserID;
    }

    public void setChallengeFromUserID(String challengeFromUserID)
    {
        this.ChallengeFromUserID=challengeFromUserID;
    }

    public String getLaterDate()
    {
        return LaterDate;
    }

    /**
     * The parameter has the same name as the field, so the this prefix is what makes the
     * assignment reach the field; without it the setter would change nothing.
     */
    public void setLaterDate(String LaterDate)
    {
        this.LaterDate=LaterDate;
    }

    public String getChallengeLaterTime()
    {
        return ChallengeLaterTime;
    }

    /**
     * This has the same shadowing as setLaterDate: dropping this would leave the field untouched.
     */
    public void setChallengeLaterTime(String ChallengeLaterTime)
    {
        this.ChallengeLaterTime=ChallengeLaterTime;
    }

}
