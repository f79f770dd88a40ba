/*
 * Mutable holder for a single int image value, read and written through one getter and setter
 * pair.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class ChanllangesModel {
    private int challenage_image;

    public int getChallenage_image() {
        return challenage_image;
    }

    public void setChallenage_image(int challenage_image) {
        this.challenage_image = challenage_image;
    }
}
