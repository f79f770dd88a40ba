/*
 * Reads the reply to a like request. Gson fills only the "status" string and ignores all other
 * keys.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tvLikeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TvLikeResponse {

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
