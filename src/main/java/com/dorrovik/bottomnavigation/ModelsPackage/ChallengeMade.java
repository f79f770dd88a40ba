/*
 * Holds one challenge entry: title, challengers, prize, date and status strings plus an int image
 * value. All are set once by the constructor and exposed only through getters, so an entry cannot
 * change after creation.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class ChallengeMade {
    private String title;
    private String challengers;
    private String prizess;
    /**
     * Stored as a plain int and returned unchanged. What the number refers to is decided by the
     * code that builds the entry.
     */
    private int image;
    private String date;
    private String stutus;

    public ChallengeMade(String title, String challengers, String prizess, int image, String date, String stutus) {
        this.title = title;
        this.challengers = challengers;
        this.prizess = prizess;
        this.image = image;
        this.date = date;
        this.stutus = stutus;
    }

    public String getTitle() {
        return title;
    }

    public String getChallengers() {
        return challengers;
    }

    public String getPrizess() {
        return prizess;
    }

    public int getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    public String getStutus() {
        return stutus;
    }
}
