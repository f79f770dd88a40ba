package com.dorrovik.bottomnavigation.apputil;

public class Constants {

    /**
     * Set when a team has been created, so the screen that opened the team form reloads on return.
     */
    public static boolean isTeamCreated = false;
}
