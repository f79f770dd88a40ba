/*
 * Holds one page's content as the single PageDescription string, which is null when that key is
 * absent from the element.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.pageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagedetail {

    @SerializedName("PageDescription")
    @Expose
    private String pageDescription;

    public String getPageDescription() {
        return pageDescription;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

}
