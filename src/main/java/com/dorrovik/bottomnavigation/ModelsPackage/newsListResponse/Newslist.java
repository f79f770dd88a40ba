/*
 * Holds one news summary from the Newslist array: title, description, date and image. All are
 * Strings that stay null when their key is missing.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.newsListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Newslist {

    @SerializedName("NewsTitle")
    @Expose
    private String newsTitle;
    @SerializedName("NewsDescription")
    @Expose
    private String newsDescription;
    /**
     * NewsDate is raw text, and this class does no parsing. Its format is whatever the server
     * sends, and any date handling is left to callers.
     */
    @SerializedName("NewsDate")
    @Expose
    private String newsDate;
    @SerializedName("NewsImage")
    @Expose
    private String newsImage;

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

}
