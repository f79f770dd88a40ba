/*
 * Mutable tournament tile with title, date and coin strings plus an int image. There is no
 * constructor with arguments, so the strings start null and the image starts at zero until their
 * setters are called.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class ProfileTouraments {
    private String tourTItle;
    private String tourDate;
    private String tourCoin;
    private int tourImage;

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
