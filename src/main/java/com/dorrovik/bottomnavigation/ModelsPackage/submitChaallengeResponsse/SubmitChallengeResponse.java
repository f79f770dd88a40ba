/*
 * Maps the reply to a challenge submission: status and msg strings, each null when its key is
 * missing. Gson skips any other JSON key.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.submitChaallengeResponsse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitChallengeResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
