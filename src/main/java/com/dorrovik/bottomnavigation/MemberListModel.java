/*
 * Holds one member's game id, profile image reference, numeric id and username, with plain getters
 * and setters.
 */
package com.dorrovik.bottomnavigation;

public class MemberListModel {
    String TeamUserGameID;
    String UserProfileImage;
    Integer id;
    String username;

    /**
     * The arguments go in the order game id, image, id, username, and each one is stored as given
     * without checks. Two strings come first, so swapping them compiles but puts the wrong values
     * in place.
     */
    public MemberListModel(String gameid, String mem_img, Integer id, String username) {
        TeamUserGameID = gameid;
        UserProfileImage = mem_img;
        this.id=id;
        this.username=username;

    }

    public String getTeamUserGameID() {
        return TeamUserGameID;
    }

    public String getUserProfileImage() {
        return UserProfileImage;
    }

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setTeamUserGameID(String teamUserGameID) {
        TeamUserGameID = teamUserGameID;
    }

    public void setUserProfileImage(String userProfileImage) {
        UserProfileImage = userProfileImage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
