/*
 * Describes one platform entry from the platform list response, filled by Gson through the
 * @SerializedName keys. All six values stay strings exactly as the server sent them; the getters
 * and setters only read and write the fields, with no conversion or validation.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentPlatformList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Platformlist {

    @SerializedName("PlatformID")
    @Expose
    private String platformID;
    @SerializedName("PlatformName")
    @Expose
    private String platformName;
    @SerializedName("PlatformDescription")
    @Expose
    private String platformDescription;
    /**
     * Held as a single string, not a list; this class does not split or interpret it.
     */
    @SerializedName("PlatformImages")
    @Expose
    private String platformImages;
    @SerializedName("PlatformStatus")
    @Expose
    private String platformStatus;
    /**
     * The creation time is kept as raw text; nothing here parses it into a date, so comparing or
     * formatting it means parsing it first.
     */
    @SerializedName("PlatformCreatedAt")
    @Expose
    private String platformCreatedAt;

    public String getPlatformID() {
        return platformID;
    }

    public void setPlatformID(String platformID) {
        this.platformID = platformID;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformDescription() {
        return platformDescription;
    }

    public void setPlatformDescription(String platformDescription) {
        this.platformDescription = platformDescription;
    }

    public String getPlatformImages() {
        return platformImages;
    }

    public void setPlatformImages(String platformImages) {
        this.platformImages = platformImages;
    }

    public String getPlatformStatus() {
        return platformStatus;
    }

    public void setPlatformStatus(String platformStatus) {
        this.platformStatus = platformStatus;
    }

    public String getPlatformCreatedAt() {
        return platformCreatedAt;
    }

    public void setPlatformCreatedAt(String platformCreatedAt) {
        this.platformCreatedAt = platformCreatedAt;
    }

}
