/*
 * Generic reply carrying only a status and a message, both as strings, for calls that return
 * nothing more.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.commonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseModel {

    /**
     * Either value stays null when its key is missing from the reply.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

}
