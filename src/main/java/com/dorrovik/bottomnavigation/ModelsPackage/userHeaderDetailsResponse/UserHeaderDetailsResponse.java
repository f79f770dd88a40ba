/*
 * Holds a response with a status string and a single nested object under "UserHeaderDetails". Gson
 * maps that object into one UserHeaderDetails instance, not a list.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.userHeaderDetailsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserHeaderDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("UserHeaderDetails")
    @Expose
    private UserHeaderDetails userHeaderDetails;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserHeaderDetails getUserHeaderDetails() {
        return userHeaderDetails;
    }

    public void setUserHeaderDetails(UserHeaderDetails userHeaderDetails) {
        this.userHeaderDetails = userHeaderDetails;
    }

}
