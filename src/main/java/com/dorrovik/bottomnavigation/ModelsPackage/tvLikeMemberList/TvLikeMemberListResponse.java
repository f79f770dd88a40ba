/*
 * Reads a like-member-list reply, but only its "status" string is mapped; Gson skips every other
 * key.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tvLikeMemberList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TvLikeMemberListResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
