/*
 * Holds one full news item as Gson parses it from the NewsDetails object of a detail reply.
 * Besides the title, description, date and image that the list item also has, it adds a share
 * link, a like count and a comment count. Every field is a String and stays null when its key is
 * missing.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.newsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsDetails {

    @SerializedName("NewsTitle")
    @Expose
    private String newsTitle;
    @SerializedName("NewsDescription")
    @Expose
    private String newsDescription;
    @SerializedName("NewsDate")
    @Expose
    private String newsDate;
    @SerializedName("NewsImage")
    @Expose
    private String newsImage;
    @SerializedName("ShareLink")
    @Expose
    private String shareLink;
    /**
     * Nlike and NCommentCount are counts sent as text. Integer.parseInt throws
     * NumberFormatException on null or non-digit input, so guard the value before any arithmetic:
     * "4" parses to 4, and adding one gives 5.
     */
    @SerializedName("Nlike")
    @Expose
    private String nlike;
    @SerializedName("NCommentCount")
    @Expose
    private String nCommentCount;

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsDescription() {
        return newsDescription;
    }

    public void setNewsDescription(String newsDescription) {
        this.newsDescription = newsDescription;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getNlike() {
        return nlike;
    }

    public void setNlike(String nlike) {
        this.nlike = nlike;
    }

    public String getNCommentCount() {
        return nCommentCount;
    }

    public void setNCommentCount(String nCommentCount) {
        this.nCommentCount = nCommentCount;
    }

}
