/*
 * Holds a challenge shown on a profile: title, challengers, prize, date, accept and reject strings
 * plus an int image. All are fixed by the constructor and read through getters, with no setters.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class ProfileChallenge {
    private String title;
    private String challengers;
    private String prizess;
    private int image;
    private String date;
    private String accept;
    private String reject;

    /**
     * Arguments are stored in declaration order with no checks, so null values pass straight
     * through to the getters. Because six of the seven are strings, swapping two at a call site
     * still compiles.
     */
    public ProfileChallenge(String title, String challengers, String prizess, int image, String date, String accept, String reject) {
        this.title = title;
        this.challengers = challengers;
        this.prizess = prizess;
        this.image = image;
        this.date = date;
        this.accept = accept;
        this.reject = reject;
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

    public String getAccept() {
        return accept;
    }

    public String getReject() {
        return reject;
    }
}
