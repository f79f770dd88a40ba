/*
 * Holds one bracket round read from JSON: the round label, its time as raw text, and the Group
 * objects that Gson builds from the "Groups" array.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentBracket {

    @SerializedName("Round")
    @Expose
    private String round;
    @SerializedName("Time")
    @Expose
    private String time;
    /**
     * Null when the reply has no "Groups" key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("Groups")
    @Expose
    private List<Group> groups = null;

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

}
