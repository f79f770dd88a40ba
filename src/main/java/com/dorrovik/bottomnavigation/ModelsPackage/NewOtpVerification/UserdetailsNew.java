/*
 * Holds one user's details as Gson maps them from JSON, with each field bound to an exact key by
 * @SerializedName. Every value is a String: names, contact data, images, per-platform IDs, account
 * fields and status fields. A key missing from the JSON leaves its field null, and the getter
 * returns that null unchanged. Each setter only overwrites its own field, so the order of calls
 * does not matter.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.NewOtpVerification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor, so a new instance has every field null until
 * Gson or a setter fills it.
 */
public class UserdetailsNew {

    /**
     * The id is kept as text, so a JSON number 12 arrives as "12". Compare ids with equals, not
     * ==, because == compares references.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * From here on, the field names start with an upper-case letter to match their keys. The
     * setters take lower-case parameters such as userCoverImage, which is why an assignment
     * without "this." still reaches the field and not the parameter.
     */
    @SerializedName("UserCoverImage")
    @Expose
    private String UserCoverImage;
    @SerializedName("UserProfileImage")
    @Expose
    private String UserProfileImage;
    @SerializedName("UserGender")
    @Expose
    private String UserGender;
    @SerializedName("UserBio")
    @Expose
    private String UserBio;
    /**
     * UserCredit is text, so arithmetic needs parsing first, for example new BigDecimal("10.50").
     * That call fails on null or non-numeric input.
     */
    @SerializedName("UserCredit")
    @Expose
    private String UserCredit;
    /**
     * Each platform ID below has its own key and can be null on its own; a user with only one of
     * these IDs set has null in the others.
     */
    @SerializedName("UserPSID")
    @Expose
    private String UserPSID;
    @SerializedName("UserSteamID")
    @Expose
    private String UserSteamID;
    @SerializedName("UserXboxID")
    @Expose
    private String UserXboxID;
    @SerializedName("UserNintendoID")
    @Expose
    private String UserNintendoID;
    @SerializedName("UserMobileID")
    @Expose
    private String UserMobileID;
    @SerializedName("UserCity")
    @Expose
    private String UserCity;
    @SerializedName("UserGooglePlayID")
    @Expose
    private String UserGooglePlayID;
    @SerializedName("UserIOSID")
    @Expose
    private String UserIOSID;
    @SerializedName("UserEpicID")
    @Expose
    private String UserEpicID;
    @SerializedName("UserPubgID")
    @Expose
    private String UserPubgID;
    @SerializedName("UserDiscordID")
    @Expose
    private String UserDiscordID;
    /**
     * accountno and ifsccode are separate strings, set and read independently. Keeping them as
     * text preserves leading zeros, so "00123" is not turned into 123.
     */
    @SerializedName("accountno")
    @Expose
    private String accountno;
    @SerializedName("ifsccode")
    @Expose
    private String ifsccode;
    /**
     * loggedin is text, not a boolean: a JSON true becomes "true" and a JSON 1 becomes "1".
     * Callers must test it with a string comparison that matches whichever form the JSON sends.
     */
    @SerializedName("loggedin")
    @Expose
    private String loggedin;
    /**
     * reg_token, device_type and staff_type keep the snake case of their keys in both the field
     * and the accessor names, as in getReg_token.
     */
    @SerializedName("reg_token")
    @Expose
    private String reg_token;
    @SerializedName("device_type")
    @Expose
    private String device_type;
    @SerializedName("staff_type")
    @Expose
    private String staff_type;
    /**
     * credited_by_admin is also text, with the same conversion of a JSON true to "true" as
     * loggedin.
     */
    @SerializedName("credited_by_admin")
    @Expose
    private String credited_by_admin;
    /**
     * The three utm_ fields come from independent keys, and each one is null when its key is
     * absent.
     */
    @SerializedName("utm_source")
    @Expose
    private String utm_source;
    @SerializedName("utm_medium")
    @Expose
    private String utm_medium;
    @SerializedName("utm_uniqid")
    @Expose
    private String utm_uniqid;

    /**
     * Returns the field itself; no default replaces a null.
     */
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

    public String getUserCoverImage() {
        return UserCoverImage;
    }

    /**
     * Assigns the capitalised field directly. If the parameter were renamed to UserCoverImage, it
     * would shadow the field, and this line would assign the parameter to itself and leave the
     * field unchanged.
     */
    public void setUserCoverImage(String userCoverImage) {
        UserCoverImage = userCoverImage;
    }

    public String getUserProfileImage() {
        return UserProfileImage;
    }

    public void setUserProfileImage(String userProfileImage) {
        UserProfileImage = userProfileImage;
    }

    public String getUserGender() {
        return UserGender;
    }

    public void setUserGender(String userGender) {
        UserGender = userGender;
    }

    public String getUserBio() {
        return UserBio;
    }

    public void setUserBio(String userBio) {
        UserBio = userBio;
    }

    public String getUserCredit() {
        return UserCredit;
    }

    public void setUserCredit(String userCredit) {
        UserCredit = userCredit;
    }

    public String getUserPSID() {
        return UserPSID;
    }

    public void setUserPSID(String userPSID) {
        UserPSID = userPSID;
    }

    public String getUserSteamID() {
        return UserSteamID;
    }

    public void setUserSteamID(String userSteamID) {
        UserSteamID = userSteamID;
    }

    public String getUserXboxID() {
        return UserXboxID;
    }

    public void setUserXboxID(String userXboxID) {
        UserXboxID = userXboxID;
    }

    public String getUserNintendoID() {
        return UserNintendoID;
    }

    public void setUserNintendoID(String userNintendoID) {
        UserNintendoID = userNintendoID;
    }

    public String getUserMobileID() {
        return UserMobileID;
    }

    public void setUserMobileID(String userMobileID) {
        UserMobileID = userMobileID;
    }

    public String getUserCity() {
        return UserCity;
    }

    public void setUserCity(String userCity) {
        UserCity = userCity;
    }

    public String getUserGooglePlayID() {
        return UserGooglePlayID;
    }

    public void setUserGooglePlayID(String userGooglePlayID) {
        UserGooglePlayID = userGooglePlayID;
    }

    public String getUserIOSID() {
        return UserIOSID;
    }

    public void setUserIOSID(String userIOSID) {
        UserIOSID = userIOSID;
    }

    public String getUserEpicID() {
        return UserEpicID;
    }

    public void setUserEpicID(String userEpicID) {
        UserEpicID = userEpicID;
    }

    public String getUserPubgID() {
        return UserPubgID;
    }

    public void setUserPubgID(String userPubgID) {
        UserPubgID = userPubgID;
    }

    public String getUserDiscordID() {
        return UserDiscordID;
    }

    public void setUserDiscordID(String userDiscordID) {
        UserDiscordID = userDiscordID;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public void setIfsccode(String ifsccode) {
        this.ifsccode = ifsccode;
    }

    public String getLoggedin() {
        return loggedin;
    }

    public void setLoggedin(String loggedin) {
        this.loggedin = loggedin;
    }

    public String getReg_token() {
        return reg_token;
    }

    public void setReg_token(String reg_token) {
        this.reg_token = reg_token;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getStaff_type() {
        return staff_type;
    }

    public void setStaff_type(String staff_type) {
        this.staff_type = staff_type;
    }

    public String getCredited_by_admin() {
        return credited_by_admin;
    }

    public void setCredited_by_admin(String credited_by_admin) {
        this.credited_by_admin = credited_by_admin;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public String getUtm_uniqid() {
        return utm_uniqid;
    }

    /**
     * Overwrites any earlier value with no merge, so passing null clears the field.
     */
    public void setUtm_uniqid(String utm_uniqid) {
        this.utm_uniqid = utm_uniqid;
    }
}
