/*
 * Holds the data for a user's profile header, read from one JSON object by Gson. It covers
 * identity (id, username, first and last name), the profile and cover image strings, the credit
 * and the follower and following counts. Every field is a String, so the counts and the credit
 * must be parsed before any arithmetic. The keys mix lower-case, capitalized and snake_case forms,
 * and each must match exactly or its field stays null.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserHeaderDetails {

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
    @SerializedName("UserProfileImage")
    @Expose
    private String userProfileImage;
    @SerializedName("UserCoverImage")
    @Expose
    private String userCoverImage;
    /**
     * Credit arrives as text. Parse it before comparing or adding, and expect null when the key is
     * missing.
     */
    @SerializedName("UserCredit")
    @Expose
    private String userCredit;
    /**
     * The snake_case field and getter names follow the JSON keys. A count such as "12" stays the
     * string "12".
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
