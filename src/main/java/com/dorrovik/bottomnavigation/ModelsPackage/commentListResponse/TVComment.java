/*
 * Represents one comment entry as Gson binds it from JSON, filling each field from the key given
 * in its @SerializedName. Instances arrive in the list held by TvCommentListResponse. All eight
 * values stay Strings as sent, and a missing key leaves its field null.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.commentListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TVComment {

    /**
     * The field names begin with a lowercase t while the getters use getTVComment..., so the Gson
     * binding depends only on the key strings and not on these names.
     */
    @SerializedName("TVCommentID")
    @Expose
    private String tVCommentID;
    @SerializedName("TVCommentTVID")
    @Expose
    private String tVCommentTVID;
    @SerializedName("TVCommentText")
    @Expose
    private String tVCommentText;
    @SerializedName("TVCommentCreatedAt")
    @Expose
    private String tVCommentCreatedAt;
    /**
     * TimeAgo is a separate key from TVCommentCreatedAt. Nothing here derives one from the other,
     * so changing one with its setter leaves the other as it was.
     */
    @SerializedName("TimeAgo")
    @Expose
    private String timeAgo;
    /**
     * The id key is distinct from TVCommentID. The two are stored apart, and neither getter
     * returns the other's value.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("UserProfileImage")
    @Expose
    private String userProfileImage;

    public String getTVCommentID() {
        return tVCommentID;
    }

    public void setTVCommentID(String tVCommentID) {
        this.tVCommentID = tVCommentID;
    }

    public String getTVCommentTVID() {
        return tVCommentTVID;
    }

    public void setTVCommentTVID(String tVCommentTVID) {
        this.tVCommentTVID = tVCommentTVID;
    }

    public String getTVCommentText() {
        return tVCommentText;
    }

    public void setTVCommentText(String tVCommentText) {
        this.tVCommentText = tVCommentText;
    }

    public String getTVCommentCreatedAt() {
        return tVCommentCreatedAt;
    }

    public void setTVCommentCreatedAt(String tVCommentCreatedAt) {
        this.tVCommentCreatedAt = tVCommentCreatedAt;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
