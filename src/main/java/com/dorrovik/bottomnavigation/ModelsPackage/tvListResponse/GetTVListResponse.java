/*
 * Wraps a TV list response: Gson sets the status string and fills the list from the JSON array
 * under the key "TVlist", matched case-sensitively.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTVListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("TVlist")
    @Expose
    private List<TVlist> tVlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TVlist> getTVlist() {
        return tVlist;
    }

    public void setTVlist(List<TVlist> tVlist) {
        this.tVlist = tVlist;
    }

}
