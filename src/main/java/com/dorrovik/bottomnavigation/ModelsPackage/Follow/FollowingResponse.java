/*
 * Gson model of a following reply: a "status" string plus an array whose elements each become one
 * Follweringlist.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.Follow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowingResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key differs from the field name, and only the annotation string decides matching:
     * renaming the field is harmless, but changing the string stops the array from loading.
     */
    @SerializedName("Follweringlist")
    @Expose
    private List<Follweringlist> followinglist = null;

    public String getStatus() {
        return status;
    }

    public List<Follweringlist> getFollowinglist() {
        return followinglist;
    }

}
