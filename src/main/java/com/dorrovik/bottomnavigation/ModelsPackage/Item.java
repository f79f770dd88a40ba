/*
 * Mutable holder for one game name with a plain getter and setter.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class Item {
    String GameName;

    public String getGameName() {
        return GameName;
    }

    public void setGameName(String gameName) {
        GameName = gameName;
    }
}
