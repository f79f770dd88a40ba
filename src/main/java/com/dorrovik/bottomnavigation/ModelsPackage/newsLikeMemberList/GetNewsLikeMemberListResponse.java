/*
 * Wraps the list of members who liked a news item. Gson reads status plus the Userlist array,
 * which it parses into Userlist objects of this package.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.newsLikeMemberList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetNewsLikeMemberListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This field is null rather than empty when Userlist is absent from the reply.
     */
    @SerializedName("Userlist")
    @Expose
    private List<Userlist> userlist = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Userlist> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<Userlist> userlist) {
        this.userlist = userlist;
    }

}
