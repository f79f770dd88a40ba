/*
 * Wraps a game-list reply as a status string plus the entries under the "Gamelist" key. The
 * entries are typed by this package's Gamelist, not the class of the same name in
 * getChallengeGameList.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGameListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no "Gamelist" key, so check it before iterating.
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
