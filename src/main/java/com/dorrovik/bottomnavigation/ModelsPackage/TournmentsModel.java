/*
 * Mutable tournament tile with an int image and title, date and coin strings, each null or zero
 * until set. Its fields and accessors match those of ProfileTouraments.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class TournmentsModel {

    private int tourImage;
    private String tourTItle;
    private String tourDate;
    private String tourCoin;

    public String getTourTItle() {
        return tourTItle;
    }

    public void setTourTItle(String tourTItle) {
        this.tourTItle = tourTItle;
    }

    public String getTourDate() {
        return tourDate;
    }

    public void setTourDate(String tourDate) {
        this.tourDate = tourDate;
    }

    public String getTourCoin() {
        return tourCoin;
    }

    public void setTourCoin(String tourCoin) {
        this.tourCoin = tourCoin;
    }

    public int getTourImage() {
        return tourImage;
    }

    public void setTourImage(int tourImage) {
        this.tourImage = tourImage;
    }
}
