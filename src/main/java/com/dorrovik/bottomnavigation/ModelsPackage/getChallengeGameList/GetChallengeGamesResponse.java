/*
 * Wraps a challenge game-list reply as a status string plus the entries under the "Gamelist" key.
 * The entries are typed by this package's Serializable Gamelist, so no import is needed.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.getChallengeGameList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetChallengeGamesResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Left null when the reply has no "Gamelist" key.
     */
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
