/*
 * Wraps a winners payload: Gson reads "status" as text and the "Winnerlist" array into Winnerlist
 * entries, one per array element in the JSON's order.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentWinnersResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null, not empty, when the key is missing from the response.
     */
    @SerializedName("Winnerlist")
    @Expose
    private List<Winnerlist> winnerlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Winnerlist> getWinnerlist() {
        return winnerlist;
    }

    public void setWinnerlist(List<Winnerlist> winnerlist) {
        this.winnerlist = winnerlist;
    }

}
