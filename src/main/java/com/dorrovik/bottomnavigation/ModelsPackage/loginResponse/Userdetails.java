/*
 * Carries the logged-in user's profile as Gson parses it from the Userdetails object of a login
 * reply. Every value, id and credit included, is kept as a String, so callers must parse numbers
 * themselves. A key missing from the JSON leaves its field null. A class with the same simple name
 * in the register package holds request values instead, so the import decides which one a caller
 * gets.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.loginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Userdetails {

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
     * This key and the cover image and credit keys below are capitalised, unlike the lower-case
     * keys above. A field can be renamed freely, but each SerializedName value must match the
     * server's key exactly.
     */
    @SerializedName("UserProfileImage")
    @Expose
    private String userProfileImage;
    @SerializedName("UserCoverImage")
    @Expose
    private String userCoverImage;
    /**
     * Credit arrives as text. Integer.parseInt throws on null or on a value such as "1.5", so
     * check the value before converting it.
     */
    @SerializedName("UserCredit")
    @Expose
    private String userCredit;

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

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public void setUserProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }

    public String getUserCoverImage() {
        return userCoverImage;
    }

    public void setUserCoverImage(String userCoverImage) {
        this.userCoverImage = userCoverImage;
    }

    public String getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(String userCredit) {
        this.userCredit = userCredit;
    }

}
