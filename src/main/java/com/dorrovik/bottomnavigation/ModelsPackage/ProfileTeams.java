/*
 * Holds a team card for a profile: seven strings (title, name, caption, dotATournament, tournament
 * name, tournament date and dateName) plus an int image. All are assigned once by the constructor
 * and read through getters.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class ProfileTeams {
    private String title;
    /**
     * The field starts with a capital letter and the constructor parameter does not, so the
     * constructor assigns it without a this. prefix.
     */
    private String Name;
    private String caption;
    private String dotATournament;
    private String tourmentsName;
    private String tounamentDate;
    private String dateName;
    private int image;

    /**
     * Takes eight positional arguments, seven of them strings. Swapping two string arguments at a
     * call site compiles without complaint and shows the wrong text.
     */
    public ProfileTeams(String title, String name, String caption, String dotATournament, String tourmentsName, String tounamentDate, String dateName, int image) {
        this.title = title;
        Name = name;
        this.caption = caption;
        this.dotATournament = dotATournament;
        this.tourmentsName = tourmentsName;
        this.tounamentDate = tounamentDate;
        this.dateName = dateName;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return Name;
    }

    public String getCaption() {
        return caption;
    }

    public String getDotATournament() {
        return dotATournament;
    }

    public String getTourmentsName() {
        return tourmentsName;
    }

    public String getTounamentDate() {
        return tounamentDate;
    }

    public String getDateName() {
        return dateName;
    }

    public int getImage() {
        return image;
    }
}
