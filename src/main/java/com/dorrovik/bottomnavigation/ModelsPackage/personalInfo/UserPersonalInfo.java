/*
 * Holds a user's profile, including the viewer's relation to that user, as Gson parses it from the
 * UserPersonalInfo object of a profile reply. It covers names and contact details, images, gender,
 * bio, credit, several gaming account ids, and follower and following counts. Every value is a
 * String, so callers parse the numeric ones. A missing key leaves its field null, so the non-null
 * rules stated on the class hold only if the server always sends those keys.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.personalInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * UserGender is "0", "1" or "2" as text and must not be null. following is "0" when
 * the viewer does not follow this user and must parse as an int.
 */
public class UserPersonalInfo {

    /**
     * Both this id and the login Userdetails id are Strings, so comparing them needs equals, not
     * ==.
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
     * The cover and profile image keys come in the reverse order from the login Userdetails. This
     * does no harm, because Gson matches fields by key name, not by position.
     */
    @SerializedName("UserCoverImage")
    @Expose
    private String userCoverImage;
    @SerializedName("UserProfileImage")
    @Expose
    private String userProfileImage;
    /**
     * Integer.parseInt works for the three stated gender values. A null or any other text throws
     * NumberFormatException, so guard the value before switching on the number.
     */
    @SerializedName("UserGender")
    @Expose
    private String userGender;
    @SerializedName("UserBio")
    @Expose
    private String userBio;
    /**
     * Credit is text, as in the login Userdetails, so converting it needs a null check and then a
     * parse.
     */
    @SerializedName("UserCredit")
    @Expose
    private String userCredit;
    /**
     * The gaming ids from here through UserMobileID are separate optional strings. Each is null
     * when its key is absent, and the model requires none of them.
     */
    @SerializedName("UserPSID")
    @Expose
    private String userPSID;
    @SerializedName("UserSteamID")
    @Expose
    private String userSteamID;
    @SerializedName("UserXboxID")
    @Expose
    private String userXboxID;
    @SerializedName("UserNintendoID")
    @Expose
    private String userNintendoID;
    @SerializedName("UserMobileID")
    @Expose
    private String userMobileID;
    /**
     * For example, "0" parses to 0, which is the not-following case. The class comment fixes only
     * that value, so test for equality with 0 rather than assuming any particular non-zero value.
     */
    @SerializedName("following")
    @Expose
    private String following;
    /**
     * These counts keep their snake_case keys, so their getters are getFollower_count and
     * getFollowing_count. Parse them before arithmetic: parseInt of "12" plus 1 gives 13, while
     * parseInt of null throws.
     */
    @SerializedName("follower_count")
    @Expose
    private String follower_count;
    @SerializedName("following_count")
    @Expose
    private String following_count;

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
        return userCoverImage;
    }

    public void setUserCoverImage(String userCoverImage) {
        this.userCoverImage = userCoverImage;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public void setUserProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserBio() {
        return userBio;
    }

    public void setUserBio(String userBio) {
        this.userBio = userBio;
    }

    public String getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(String userCredit) {
        this.userCredit = userCredit;
    }

    public String getUserPSID() {
        return userPSID;
    }

    public void setUserPSID(String userPSID) {
        this.userPSID = userPSID;
    }

    public String getUserSteamID() {
        return userSteamID;
    }

    public void setUserSteamID(String userSteamID) {
        this.userSteamID = userSteamID;
    }

    public String getUserXboxID() {
        return userXboxID;
    }

    public void setUserXboxID(String userXboxID) {
        this.userXboxID = userXboxID;
    }

    public String getUserNintendoID() {
        return userNintendoID;
    }

    public void setUserNintendoID(String userNintendoID) {
        this.userNintendoID = userNintendoID;
    }

    public String getUserMobileID() {
        return userMobileID;
    }

    public void setUserMobileID(String userMobileID) {
        this.userMobileID = userMobileID;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(String follower_count) {
        this.follower_count = follower_count;
    }

    public String getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(String following_count) {
        this.following_count = following_count;
    }

}
