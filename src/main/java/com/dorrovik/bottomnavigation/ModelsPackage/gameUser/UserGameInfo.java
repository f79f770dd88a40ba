package com.dorrovik.bottomnavigation.ModelsPackage.gameUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user found for a game. The fields match what MemberListModel takes.
 */
public class UserGameInfo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("UserProfileImage")
    @Expose
    private String userProfileImage;
    @SerializedName("TeamUserGameID")
    @Expose
    private String teamUserGameID;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public String getTeamUserGameID() {
        return teamUserGameID;
    }

    public void setTeamUserGameID(String teamUserGameID) {
        this.teamUserGameID = teamUserGameID;
    }

}
