/*
 * Wraps a news-detail reply, mapping status and the single nested NewsDetails object from the same
 * package.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.newsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This field is null when the reply has no NewsDetails key, so check it before reading any
     * detail field.
     */
    @SerializedName("NewsDetails")
    @Expose
    private NewsDetails newsDetails;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public NewsDetails getNewsDetails() {
        return newsDetails;
    }

    public void setNewsDetails(NewsDetails newsDetails) {
        this.newsDetails = newsDetails;
    }

}
