/*
 * Holds a team-list response split in two: Gson reads "status", then the "EligibleTeam" and
 * "IneligibleTeam" arrays, each into a list of EligibleTeam.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EligibleTeamResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("EligibleTeam")
    @Expose
    private List<EligibleTeam> eligibleTeam = null;

    /**
     * Uses the same element type as the eligible list; it stays null, not empty, when the
     * IneligibleTeam key is missing, so check for null before iterating.
     */
    @SerializedName("IneligibleTeam")
    @Expose
    private List<EligibleTeam> ineligibleTeam = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<EligibleTeam> getEligibleTeam() {
        return eligibleTeam;
    }

    public void setEligibleTeam(List<EligibleTeam> eligibleTeam) {
        this.eligibleTeam = eligibleTeam;
    }

    public List<EligibleTeam> getIneligibleTeam() {
        return ineligibleTeam;
    }

    public void setIneligibleTeam(List<EligibleTeam> ineligibleTeam) {
        this.ineligibleTeam = ineligibleTeam;
    }
}
