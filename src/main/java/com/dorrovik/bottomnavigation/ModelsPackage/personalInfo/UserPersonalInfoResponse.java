/*
 * Wraps a profile reply, holding status plus the nested UserPersonalInfo object of this package.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.personalInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPersonalInfoResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This field is null when the reply has no UserPersonalInfo key, so check it before reading
     * fields such as the follow state.
     */
    @SerializedName("UserPersonalInfo")
    @Expose
    private UserPersonalInfo userPersonalInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserPersonalInfo getUserPersonalInfo() {
        return userPersonalInfo;
    }

    public void setUserPersonalInfo(UserPersonalInfo userPersonalInfo) {
        this.userPersonalInfo = userPersonalInfo;
    }

}
