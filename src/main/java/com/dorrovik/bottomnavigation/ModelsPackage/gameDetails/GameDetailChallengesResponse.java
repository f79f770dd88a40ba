/*
 * Wraps a JSON response holding a status string and a ChallengeList array, which Gson turns into
 * one ChallengeList object per element.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDetailChallengesResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Left null when the key is absent, while an empty JSON array gives an empty list instead.
     */
    @SerializedName("ChallengeList")
    @Expose
    private List<ChallengeList> challengeList = null;
    public String getStatus() { return status; }
    public void setStatus(String status) {
        this.status = status; }

    public List<ChallengeList> getChallengeList() { return challengeList; }

    public void setChallengeList(List<ChallengeList> challengeList) {
        this.challengeList = challengeList; }
}
