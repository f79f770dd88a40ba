/*
 * Holds the reply to a follow request as Gson reads it; only the JSON "status" string is mapped,
 * and any other keys are dropped.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.Follow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
