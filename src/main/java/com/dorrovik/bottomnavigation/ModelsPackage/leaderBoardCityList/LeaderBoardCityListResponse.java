/*
 * City list reply for the leaderboard filter: a "status" string and a "CityList" array of CityList
 * entries.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardCityList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardCityListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("CityList")
    @Expose
    private List<CityList> cityList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CityList> getCityList() {
        return cityList;
    }

    /**
     * Stores the given list without copying it.
     */
    public void setCityList(List<CityList> cityList) {
        this.cityList = cityList;
    }

}
