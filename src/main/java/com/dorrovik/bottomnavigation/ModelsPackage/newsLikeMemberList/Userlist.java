/*
 * Holds one member entry as Gson reads it from a Userlist array: id, username and profile image.
 * Each is a String and is null when its key is missing.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.newsLikeMemberList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Userlist {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Only this key is capitalised. Its SerializedName must match the server's spelling exactly,
     * or the value will not load.
     */
    @SerializedName("UserProfileImage")
    @Expose
    private String userProfileImage;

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

}
