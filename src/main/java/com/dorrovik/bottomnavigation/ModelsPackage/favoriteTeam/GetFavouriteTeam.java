/*
 * Wraps a JSON response that carries a status string and a FavoriteteamList array, both mapped by
 * Gson through their @SerializedName keys.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.favoriteTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFavouriteTeam {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null, not empty, when the response has no FavoriteteamList key, so callers must check
     * before iterating.
     */
    @SerializedName("FavoriteteamList")
    @Expose
    private List<FavoriteteamList> favoriteteamList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FavoriteteamList> getFavoriteteamList() {
        return favoriteteamList;
    }

    public void setFavoriteteamList(List<FavoriteteamList> favoriteteamList) {
        this.favoriteteamList = favoriteteamList;
    }

}
