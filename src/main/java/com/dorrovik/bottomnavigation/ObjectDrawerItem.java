package com.dorrovik.bottomnavigation;

/**
 * One row of the drawer: an icon resource and a title.
 */
public class ObjectDrawerItem {

    public int icon;
    public String name;

    public ObjectDrawerItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
