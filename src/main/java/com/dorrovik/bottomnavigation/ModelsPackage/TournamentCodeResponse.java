/*
 * Reply to a tournament code submission; only its "status" string is mapped.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TournamentCodeResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

}
