/*
 * One account in a followers list, with the same three string values and keys as Follweringlist,
 * so both lists can be displayed by the same kind of code.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.Follow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Follwerlist {

    /**
     * Each value stays null when its key is missing from the element.
     */
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("image")
    @Expose
    private String image;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getImage() {
        return image;
    }

}
