/*
 * Carries a user game list response: Gson reads the status string and maps the array under the key
 * "Gamelist" into Gamelist objects.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.userGameList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserGameListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("Gamelist")
    @Expose
    private List<Gamelist> gamelist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Gamelist> getGamelist() {
        return gamelist;
    }

    public void setGamelist(List<Gamelist> gamelist) {
        this.gamelist = gamelist;
    }

}
