package com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardCityList;

/**
 * One city of the leaderboard's city filter.
 */
public class CityList {
    private String CityID;
    private String City;

    public String getCityID() {
        return CityID;
    }

    public String getCity() {
        return City;
    }
}
