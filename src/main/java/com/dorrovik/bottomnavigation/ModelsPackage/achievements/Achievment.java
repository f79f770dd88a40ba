/*
 * One achievement entry: a text line and an "iglcoins" amount, which is kept as a string.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.achievements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Achievment {

    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Parse this before doing arithmetic: adding "5" and "10" as strings yields "510", not 15.
     */
    @SerializedName("iglcoins")
    @Expose
    private String iglcoins;

    public String getText() {
        return text;
    }

    public String getIglcoins() {
        return iglcoins;
    }

}
