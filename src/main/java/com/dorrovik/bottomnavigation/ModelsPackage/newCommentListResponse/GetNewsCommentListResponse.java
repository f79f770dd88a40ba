/*
 * Wraps a news-comment list reply. Gson reads status and turns the NewsComment array into a list
 * of NewsComment objects in array order.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.newCommentListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNewsCommentListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This field stays null, not empty, when the key is absent, so check it for null before
     * iterating.
     */
    @SerializedName("NewsComment")
    @Expose
    private List<NewsComment> newsComment = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<NewsComment> getNewsComment() {
        return newsComment;
    }

    public void setNewsComment(List<NewsComment> newsComment) {
        this.newsComment = newsComment;
    }

}
