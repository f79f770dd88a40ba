/*
 * One user who liked a game: id, username and profile image string, under the same JSON keys as
 * the search result Person.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameLikeMemberList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Userlist {

    /**
     * The id is kept as text, so parse it if a number is needed.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Stays null if the user has no image key in the reply.
     */
    @SerializedName("UserProfileImage")
    @Expose
    private String userProfileImage;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

}
