/*
 * Gson-mapped response carrying a status string and a nested object with a TeamUserGameID value.
 * Each @SerializedName ties a field to its exact JSON key, so Java field names can differ from the
 * keys.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameUsersIdResponse {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("UserGameInfo")
    @Expose
    private UserGameInfo userGameInfo;



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserGameInfo getUserGameInfo() {
        return userGameInfo;
    }

    public void setUserGameInfo(UserGameInfo userGameInfo) {
        this.userGameInfo = userGameInfo;
    }


    /**
     * Filled from the "UserGameInfo" JSON object. Gson leaves missing keys null, so
     * getUserGameInfo returns null when that object is absent.
     */
    public class UserGameInfo {

        @SerializedName("TeamUserGameID")
        @Expose
        private String teamUserGameID;

        public String getTeamUserGameID() {
            return teamUserGameID;
        }

        public void setTeamUserGameID(String teamUserGameID) {
            this.teamUserGameID = teamUserGameID;
        }
    }

}
