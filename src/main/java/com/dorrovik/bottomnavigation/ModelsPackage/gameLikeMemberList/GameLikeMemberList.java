/*
 * List of users who liked a game: a "status" string and a "Userlist" array of Userlist entries.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameLikeMemberList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameLikeMemberList {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is missing; the getter hands back this same list.
     */
    @SerializedName("Userlist")
    @Expose
    private List<Userlist> userlist = null;

    public String getStatus() {
        return status;
    }

    public List<Userlist> getUserlist() {
        return userlist;
    }

}
