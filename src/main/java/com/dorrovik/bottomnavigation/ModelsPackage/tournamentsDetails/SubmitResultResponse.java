/*
 * Holds a response made of a "status" string and a nested "SubmitDetails" object, which Gson reads
 * into a SubmitDetails and leaves null when that key is missing.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.tournamentsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitResultResponse {

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The field shares its name with its type; where a value is expected, a bare SubmitDetails in
     * this class means the field.
     */
    @Expose
    @SerializedName("SubmitDetails")
    private SubmitDetails SubmitDetails;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SubmitDetails getSubmitDetails() {
        return SubmitDetails;
    }

    public void setSubmitDetails(SubmitDetails submitDetails) {
        SubmitDetails = submitDetails;
    }
}
