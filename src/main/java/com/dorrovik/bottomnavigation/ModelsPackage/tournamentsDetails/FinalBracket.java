/*
 * Describes one bracket round: its round label, time and winner position as strings, plus the
 * "Groups" array read into a list of BracketModel matches.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FinalBracket {

    @SerializedName("Round")
    private String Round;
    @SerializedName("Time")
    private String Time;
    @SerializedName("TournamentWinnerPosition")
    private String TournamentWinnerPosition;

    @Expose
    @SerializedName("Groups")
    private ArrayList<BracketModel>Group = null;

    public String getRound() {
        return Round;
    }

    public void setRound(String round) {
        Round = round;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getTournamentWinnerPosition() {
        return TournamentWinnerPosition;
    }

    public void setTournamentWinnerPosition(String tournamentWinnerPosition) {
        TournamentWinnerPosition = tournamentWinnerPosition;
    }

    public ArrayList<BracketModel> getGroup() {
        return Group;
    }

    public void setGroup(ArrayList<BracketModel> group) {
        // Logs the list size before and after storing it; a null list throws NullPointerException
        // here and leaves the field unchanged. Gson fills fields directly rather than through
        // setters, so these logs appear only when other code calls this method.
        Log.e("modelgroup",""+group.size());
        Group = group;
        Log.e("Group123",""+Group.size());
    }
}
