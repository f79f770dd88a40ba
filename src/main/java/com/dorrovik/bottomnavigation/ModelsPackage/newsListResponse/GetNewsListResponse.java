/*
 * Wraps the news feed reply, holding status and the Newslist array, which Gson parses in order
 * into Newslist items.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.newsListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNewsListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The explicit null matches Java's default value. The list stays null when the key is absent,
     * so check it before use.
     */
    @SerializedName("Newslist")
    @Expose
    private List<Newslist> newslist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Newslist> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<Newslist> newslist) {
        this.newslist = newslist;
    }

}
