/*
 * Wraps a reply made of a status string and a list of UserGameInfo items read from the
 * "UserGameInfo" key.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.gameUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameUsersResponse {
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Because of the null initializer, a reply without this key yields null rather than an empty
     * list, so callers must check before looping.
     */
    @SerializedName("UserGameInfo")
    @Expose
    private List<UserGameInfo> userGameInfo = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<UserGameInfo> getUserGameInfo() {
        return userGameInfo;
    }

    public void setUserGameInfo(List<UserGameInfo> userGameInfo) {
        this.userGameInfo = userGameInfo;
    }
}
