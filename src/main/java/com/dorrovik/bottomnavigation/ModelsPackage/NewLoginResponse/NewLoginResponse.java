/*
 * Login reply read by Gson: a numeric status, a message text and the user_id string that later
 * calls need.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.NewLoginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewLoginResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("user_id")
    @Expose
    private String user_id;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUser_id() {
        return user_id;
    }

}
