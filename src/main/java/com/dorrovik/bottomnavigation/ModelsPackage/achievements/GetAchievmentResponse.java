/*
 * Achievements reply: a "status" string and the "Achievment" array, with each element turned into
 * one Achievment.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.achievements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAchievmentResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the key is missing, so guard any loop or size call.
     */
    @SerializedName("Achievment")
    @Expose
    private List<Achievment> achievments = null;

    public String getStatus() {
        return status;
    }

    public List<Achievment> getAchievments() {
        return achievments;
    }

}
