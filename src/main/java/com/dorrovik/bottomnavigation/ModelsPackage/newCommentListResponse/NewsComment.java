/*
 * Describes one comment as Gson parses it from a NewsComment array. It holds the comment text, a
 * ready-made relative-time string, and the author's username and profile image, all as Strings.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.newCommentListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsComment {

    @SerializedName("NewsCommentText")
    @Expose
    private String newsCommentText;
    /**
     * TimeAgo is kept as the server's text, and no timestamp is held. Ordering comments by time,
     * or recomputing their age, cannot be done from this object.
     */
    @SerializedName("TimeAgo")
    @Expose
    private String timeAgo;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("UserProfileImage")
    @Expose
    private String userProfileImage;

    public String getNewsCommentText() {
        return newsCommentText;
    }

    public void setNewsCommentText(String newsCommentText) {
        this.newsCommentText = newsCommentText;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public void setUserProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }

}
