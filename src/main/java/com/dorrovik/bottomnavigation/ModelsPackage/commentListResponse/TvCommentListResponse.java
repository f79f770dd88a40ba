/*
 * Wraps a comment-list response as Gson reads it: a status string plus the list of TVComment
 * entries under the TVComment key.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.commentListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TvCommentListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The list stays null when the response lacks the TVComment key, so callers must check for
     * null before iterating, while an empty JSON array gives an empty list instead.
     */
    @SerializedName("TVComment")
    @Expose
    private List<TVComment> tVComment = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TVComment> getTVComment() {
        return tVComment;
    }

    public void setTVComment(List<TVComment> tVComment) {
        this.tVComment = tVComment;
    }

}
