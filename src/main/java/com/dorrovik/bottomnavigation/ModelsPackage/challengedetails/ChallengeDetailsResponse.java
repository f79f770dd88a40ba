/*
 * Challenge details reply: a "status" string plus one nested ChallengeDetails object, which
 * resolves to this package's class of that name.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.challengedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallengeDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is missing, so check it before reading fields.
     */
    @SerializedName("ChallengeDetails")
    @Expose
    private ChallengeDetails challengeDetails;

    public String getStatus() {
        return status;
    }

    public ChallengeDetails getChallengeDetails() {
        return challengeDetails;
    }

}
