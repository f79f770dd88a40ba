/*
 * One news hit from the global search: id, title and image, all as strings filled by Gson and
 * writable through setters.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class News {

    /**
     * JSON keys are case-sensitive, so "NewsID" must match exactly or the id stays null.
     */
    @SerializedName("NewsID")
    @Expose
    private String newsID;
    @SerializedName("NewsTitle")
    @Expose
    private String newsTitle;
    /**
     * Null when the item has no image key.
     */
    @SerializedName("NewsImage")
    @Expose
    private String newsImage;

    public String getNewsID() {
        return newsID;
    }

    /**
     * Setters overwrite the field without any checks, so null is accepted.
     */
    public void setNewsID(String newsID) {
        this.newsID = newsID;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

}
