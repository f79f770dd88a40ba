/*
 * Wraps a page-content reply, holding status plus the Pagedetails array, with each element parsed
 * into a Pagedetail.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.pageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPageDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The list is null if the key is missing and may also be empty, so check both before reading
     * element 0.
     */
    @SerializedName("Pagedetails")
    @Expose
    private List<Pagedetail> pagedetails = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Pagedetail> getPagedetails() {
        return pagedetails;
    }

    public void setPagedetails(List<Pagedetail> pagedetails) {
        this.pagedetails = pagedetails;
    }

}
