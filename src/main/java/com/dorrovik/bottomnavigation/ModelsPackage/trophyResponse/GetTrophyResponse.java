/*
 * Holds a parsed trophy response for Gson: a status string plus the array under the JSON key
 * "TrophyList", with each entry mapped to a TrophyList object.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.trophyResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTrophyResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("TrophyList")
    @Expose
    private List<TrophyList> trophyList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TrophyList> getTrophyList() {
        return trophyList;
    }

    public void setTrophyList(List<TrophyList> trophyList) {
        this.trophyList = trophyList;
    }

}
