/*
 * Models a login reply. Gson fills status and msg as text and parses the nested Userdetails object
 * into the Userdetails type of this same package.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.loginResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The JSON key is capitalised but the field is not. A reply without this key leaves
     * userdetails null, so check it before reading any user field.
     */
    @SerializedName("Userdetails")
    @Expose
    private Userdetails userdetails;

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

    public Userdetails getUserdetails() {
        return userdetails;
    }

    public void setUserdetails(Userdetails userdetails) {
        this.userdetails = userdetails;
    }

}
