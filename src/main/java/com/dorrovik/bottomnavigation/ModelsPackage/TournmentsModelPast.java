/*
 * Tournament record with title, date, coin, opponents and results strings plus an int image. All
 * are fixed by the constructor, and unlike TournmentsModel it has no setters.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class TournmentsModelPast {
    private String tourTItle;
    private String tourDate;
    private String tourCoin;
    private int tourImage;
    private String oppents;
    private String results;

    /**
     * The int image is the fourth argument, placed between the strings. Every value is stored as
     * given with no checks, so nulls reach the getters unchanged.
     */
    public TournmentsModelPast(String tourTItle, String tourDate, String tourCoin, int tourImage, String oppents, String results) {
        this.tourTItle = tourTItle;
        this.tourDate = tourDate;
        this.tourCoin = tourCoin;
        this.tourImage = tourImage;
        this.oppents = oppents;
        this.results = results;
    }

    public String getTourTItle() {
        return tourTItle;
    }

    public String getTourDate() {
        return tourDate;
    }

    public String getTourCoin() {
        return tourCoin;
    }

    public int getTourImage() {
        return tourImage;
    }

    public String getOppents() {
        return oppents;
    }

    public String getResults() {
        return results;
    }
}
