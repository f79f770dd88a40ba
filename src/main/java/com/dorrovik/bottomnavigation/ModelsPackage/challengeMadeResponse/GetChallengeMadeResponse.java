/*
 * Top-level reply holding a status string and the challenge entries that Gson builds from the
 * "ChallengeList" array, one ChallengeList object per element.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.challengeMadeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetChallengeMadeResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("ChallengeList")
    @Expose
    private List<ChallengeList> challengeList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ChallengeList> getChallengeList() {
        return challengeList;
    }

    public void setChallengeList(List<ChallengeList> challengeList) {
        this.challengeList = challengeList;
    }

}
