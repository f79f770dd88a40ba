/*
 * One category name, read from the "category" key of a list element.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.categoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("category")
    @Expose
    private String category;

    public String getCategory() {
        return category;
    }

}
