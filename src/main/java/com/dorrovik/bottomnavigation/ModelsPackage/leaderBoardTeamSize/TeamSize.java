package com.dorrovik.bottomnavigation.ModelsPackage.leaderBoardTeamSize;

/**
 * One entry of the leaderboard's team-size filter.
 */
public class TeamSize {
    private String TeamSizeID;
    private String TeamSize;

    public String getTeamSizeID() {
        return TeamSizeID;
    }

    public String getTeamSize() {
        return TeamSize;
    }
}
