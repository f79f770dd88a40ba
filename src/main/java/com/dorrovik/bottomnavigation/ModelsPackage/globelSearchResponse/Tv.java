/*
 * Holds one video item from a search reply: an ID, a title and an embed link, each read by Gson
 * from the key in its @SerializedName.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tv {
    @SerializedName("TVID")
    @Expose
    private String TVID;
    /**
     * The link is stored as the raw string of the reply. Nothing here checks that it is a usable
     * URL.
     */
    @SerializedName("VideoEmbedLink")
    @Expose
    private String VideoEmbedLink;
    @SerializedName("TVTitle")
    @Expose
    private String TVTitle;

    public String getTVID() {
        return TVID;
    }

    public void setTVID(String tvId) {
        this.TVID = tvId;
    }

    public String getVideoEmbedLink() {
        return VideoEmbedLink;
    }

    public void setVideoEmbedLink(String videoEmbedLink) {
        this.VideoEmbedLink = videoEmbedLink;
    }

    public String getTVTitle() {
        return TVTitle;
    }

    public void setTVTitle(String tvTitle) {
        this.TVTitle = tvTitle;
    }
}
