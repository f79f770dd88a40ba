/*
 * Profile row holding an int image, a title, a status and an id string. All are set once in the
 * constructor and exposed by getters, with no setters.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class ProfileModel {
    private int titleImage;
    private String  title;
    private String status;
    private String sID;

    public ProfileModel(int titleImage, String title, String status, String sID) {
        this.titleImage = titleImage;
        this.title = title;
        this.status = status;
        this.sID = sID;
    }

    public int getTitleImage() {
        return titleImage;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The getter keeps the field's casing, so callers write getsID.
     */
    public String getsID() {
        return sID;
    }
}
