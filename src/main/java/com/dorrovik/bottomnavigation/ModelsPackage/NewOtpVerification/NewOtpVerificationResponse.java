/*
 * OTP verification reply: a numeric status, a message and a nested UserdetailsNew object that Gson
 * builds from the "UserdetailsNew" key.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.NewOtpVerification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewOtpVerificationResponse {

    /**
     * Null when absent, and unboxing a null Integer throws NullPointerException, so test for null
     * before comparing with an int.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("UserdetailsNew")
    @Expose
    private UserdetailsNew userdetailsNew;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public UserdetailsNew getUserdetailsNew() {
        return userdetailsNew;
    }

}
